/*
 * Screen where an agent creates or edits a viewing appointment that links one customer, one
 * property and a viewing time, then posts them to the server. The launching Intent's "Type" extra
 * and optional WatchDetail decide what is prefilled: 1 fills the customer card, 2 the property
 * card, 3 both plus the time, and any other value nothing. Customers and properties can also be
 * picked from list screens started for result, whose extras are copied into watchDetail and into
 * customerId or houseId. Saving checks time, customer and property in that order, sends an update
 * for Type 3 or an add otherwise, and on status 200 returns RESULT_OK and closes.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.WatchDetail;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 添加带看
 */
public class AgentAddLookActivity extends BaseActivity {
    /**
     * Customer card. It is made visible, and its hint hidden, once a customer is known, either
     * from the Intent (Type 1 or 3) or from the customer list result.
     */
    @BindView(R.id.activity_agent_add_look_customer_layout)
    LinearLayout activity_agent_add_look_customer_layout;
    @BindView(R.id.activity_agent_add_look_customer_head)
    RoundImageView activity_agent_add_look_customer_head;
    @BindView(R.id.activity_agent_add_look_customer_name)
    TextView activity_agent_add_look_customer_name;
    @BindView(R.id.activity_agent_add_look_customer_info)
    TextView activity_agent_add_look_customer_info;
    @BindView(R.id.activity_agent_add_look_customer_time)
    TextView activity_agent_add_look_customer_time;
    @BindView(R.id.activity_agent_add_look_customer_tips)
    TextView activity_agent_add_look_customer_tips;

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    /**
     * Property card. initView also measures it to size the image inside it.
     */
    @BindView(R.id.activity_agent_add_look_house_layout)
    LinearLayout activity_agent_add_look_house_layout;
    @BindView(R.id.activity_agent_add_look_house_img)
    ImageView activity_agent_add_look_house_img;
    @BindView(R.id.activity_agent_add_look_house_name)
    TextView activity_agent_add_look_house_name;
    @BindView(R.id.activity_agent_add_look_house_setting)
    TextView activity_agent_add_look_house_setting;
    @BindView(R.id.activity_agent_add_look_house_area)
    TextView activity_agent_add_look_house_area;
    @BindView(R.id.activity_agent_add_look_house_money)
    TextView activity_agent_add_look_house_money;
    @BindView(R.id.activity_agent_add_look_house_time)
    TextView activity_agent_add_look_house_time;
    @BindView(R.id.activity_agent_add_look_house_tips)
    TextView activity_agent_add_look_house_tips;

    @BindView(R.id.activity_agent_add_look_agent_name)
    TextView activity_agent_add_look_agent_name;

    /**
     * Shows the chosen viewing time and is also the click target that opens the picker. Its text
     * is the value that is validated and sent as watch_time.
     */
    @BindView(R.id.activity_agent_add_look_time)
    TextView activity_agent_add_look_time;

    /**
     * Both ids start null and are set only by initView (Type 1, 2 or 3) or by a list result.
     * Saving is refused while either is empty.
     */
    private String customerId;//客源ID
    private String houseId;//房源ID
    /**
     * Source of every value shown on the two cards. It comes from the Intent or is created empty
     * in onActivityResult, and list results overwrite its fields.
     */
    private WatchDetail watchDetail;

    /**
     * Read once from the Intent. Besides choosing what to prefill, 3 also changes the title and
     * makes the save button call watchUpdate instead of watchAdd.
     */
    private int type = 0;//0:最初状态 1:客源导入 2:房源导入 3:编辑

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist, and initView must
     * follow both because it writes to those views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_look);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("添加带看");

        // A missing extra gives 0, which matches no case below, so nothing is prefilled.
        type = getIntent().getIntExtra("Type", 0);
        // May be null when no extra was passed. Types 1 to 3 dereference it, so a launcher using
        // those types must also supply it.
        watchDetail = getIntent().getParcelableExtra("WatchDetail");


        // Measuring with UNSPECIFIED specs gives the property card's natural height before any
        // layout pass, independent of the screen size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        activity_agent_add_look_house_layout.measure(widthMeasureSpec, heightMeasureSpec);
        int height = activity_agent_add_look_house_layout.getMeasuredHeight();

        // Sets the image width so it keeps a 414:324 width-to-height ratio against the card
        // height. For example, a measured height of 324 gives 324*414/324 = 414, and 162 gives
        // 207. Integer division truncates the result.
        int width = height * 414 / 324;

        // Width is the value computed above and height follows the parent card. Wrapping it in
        // LinearLayout.LayoutParams is needed because the image sits in a LinearLayout.
        ViewGroup.MarginLayoutParams ml = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ml);
        activity_agent_add_look_house_img.setLayoutParams(lp);

        // Types 1 and 2 fill only one card and set only the matching id, so the other must still
        // be imported before saving. Type 3 fills both cards and the time.
        switch (type) {
            case 1://客源导入
                // Only the customer id is taken here, so houseId stays null until a property is
                // chosen.
                customerId = watchDetail.getFk_customer_id();

                activity_agent_add_look_customer_layout.setVisibility(View.VISIBLE);
                activity_agent_add_look_customer_tips.setVisibility(View.GONE);
                Common.setImageHead(this, watchDetail.getCustomer_avatar(), activity_agent_add_look_customer_head);
                activity_agent_add_look_customer_name.setText(watchDetail.getCustomer_name());

                // Customer type "2" shows a monthly rent range and any other value shows a total
                // price range. For example, rooms 2 to 3, rent 3000 to 5000 and area 60 to 90 give
                // "2-3 室  3000-5000 元/月  60-90㎡".
                if (watchDetail.getCustomer_type() != null && watchDetail.getCustomer_type().equals("2")) {//租房
                    activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                            watchDetail.getRent_min() + "-" + watchDetail.getRent_max() + " 元/月  " +
                            watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                } else {//买房
                    activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                            watchDetail.getTotal_price_start() + "-" + watchDetail.getTotal_price_end() + " 万  " +
                            watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                }

                activity_agent_add_look_customer_time.setText(watchDetail.getCustomer_create_time());
                break;
            case 2://房源导入
                // Only the property id is taken here, so customerId stays null until a customer is
                // chosen.
                houseId = watchDetail.getFk_housing_id();

                activity_agent_add_look_house_layout.setVisibility(View.VISIBLE);
                activity_agent_add_look_house_tips.setVisibility(View.GONE);
                Common.setRoundCornersImage(this, watchDetail.getHousing_img_change(), activity_agent_add_look_house_img);

                // The unit text is appended after the estate name, separated by one space, only
                // when it is non-empty.
                if (Common.isEmpty(watchDetail.getUnit_change())) {
                    activity_agent_add_look_house_name.setText(watchDetail.getEstate_name());
                } else {
                    activity_agent_add_look_house_name.setText(watchDetail.getEstate_name() + " " + watchDetail.getUnit_change());
                }
                // Joins fit-up, room, hall and toilet counts, orientation and garage into one
                // line, with the 室/厅/卫 units placed after the counts.
                activity_agent_add_look_house_setting.setText(watchDetail.getFit_up_change() + " " + watchDetail.getHuxing_room() + "室" +
                        watchDetail.getHuxing_hall() + "厅" + watchDetail.getHuxing_toilet() + "卫 " + watchDetail.getToward_change() + "  " + watchDetail.getGarage_change());

                // House type "2" shows the monthly rent and any other value shows the sale price
                // in 万.
                if (watchDetail.getHouse_type() != null && watchDetail.getHouse_type().equals("2")) {//租售
                    activity_agent_add_look_house_money.setText("租金 " + watchDetail.getRent() + " 元/月");
                } else {
                    activity_agent_add_look_house_money.setText("售价 " + watchDetail.getTotal_price() + " 万");
                }
                activity_agent_add_look_house_area.setText(watchDetail.getUsablearea()+ " ㎡");

                activity_agent_add_look_agent_name.setText("经纪人 " + watchDetail.getHousing_broker_name());
                activity_agent_add_look_house_time.setText("发布于 " + watchDetail.getHousing_create_time());
                break;
            // Edit mode sets both ids and repeats the customer and property display code from
            // cases 1 and 2. A change to one copy has to be made in the other, and in
            // onActivityResult, as well.
            case 3://编辑
                guest_common_head_title.setText("修改带看");

                customerId = watchDetail.getFk_customer_id();
                houseId = watchDetail.getFk_housing_id();

                // Prefilling the time lets an edit be saved without opening the picker, because
                // validation only checks that this text is non-empty.
                activity_agent_add_look_time.setText(watchDetail.getWatch_time());

                activity_agent_add_look_customer_layout.setVisibility(View.VISIBLE);
                activity_agent_add_look_customer_tips.setVisibility(View.GONE);
                activity_agent_add_look_house_layout.setVisibility(View.VISIBLE);
                activity_agent_add_look_house_tips.setVisibility(View.GONE);

                Common.setImageHead(this, watchDetail.getCustomer_avatar(), activity_agent_add_look_customer_head);
                activity_agent_add_look_customer_name.setText(watchDetail.getCustomer_name());
                if (watchDetail.getCustomer_type() != null && watchDetail.getCustomer_type().equals("2")) {//租房
                    activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                            watchDetail.getRent_min() + "-" + watchDetail.getRent_max() + " 元/月  " +
                            watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                } else {//买房
                    activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                            watchDetail.getTotal_price_start() + "-" + watchDetail.getTotal_price_end() + " 万  " +
                            watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                }
                activity_agent_add_look_customer_time.setText(watchDetail.getCustomer_create_time());


                Common.setRoundCornersImage(this, watchDetail.getHousing_img_change(), activity_agent_add_look_house_img);

                if (Common.isEmpty(watchDetail.getUnit_change())) {
                    activity_agent_add_look_house_name.setText(watchDetail.getEstate_name());
                } else {
                    activity_agent_add_look_house_name.setText(watchDetail.getEstate_name() + " " + watchDetail.getUnit_change());
                }
                activity_agent_add_look_house_setting.setText(watchDetail.getFit_up_change() + " " + watchDetail.getHuxing_room() + "室" +
                        watchDetail.getHuxing_hall() + "厅" + watchDetail.getHuxing_toilet() + "卫 " + watchDetail.getToward_change() + "  " + watchDetail.getGarage_change());

                if (watchDetail.getHouse_type() != null && watchDetail.getHouse_type().equals("2")) {//租售
                    activity_agent_add_look_house_money.setText("租金 " + watchDetail.getRent() + " 元/月");
                } else {
                    activity_agent_add_look_house_money.setText("售价 " + watchDetail.getTotal_price() + " 万");
                }
                activity_agent_add_look_house_area.setText(watchDetail.getUsablearea()+ " ㎡");

                activity_agent_add_look_agent_name.setText("经纪人 " + watchDetail.getHousing_broker_name());
                activity_agent_add_look_house_time.setText("发布于 " + watchDetail.getHousing_create_time());
                break;
        }
    }

    /**
     * One handler for the back button, the time field, both import buttons and the save button,
     * told apart by view id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_look_time, R.id.activity_agent_add_look_customer_import,
            R.id.activity_agent_add_look_house_import, R.id.activity_agent_add_look_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_look_time:
                selectTime();
                break;
            case R.id.activity_agent_add_look_customer_import:
                // Request code 139 is matched in onActivityResult to read a customer selection.
                startActivityForResult(new Intent(this, AgentLockPeopleListActivity.class), 139);
                break;
            case R.id.activity_agent_add_look_house_import:
                // Request code 140 is matched in onActivityResult to read a property selection.
                startActivityForResult(new Intent(this, AgentLockHouseListActivity.class), 140);
                break;
            case R.id.activity_agent_add_look_preserve:
                // The same form data is sent in both cases. Only edit mode (type 3) targets an
                // existing watch id.
                if (type == 3) {
                    watchUpdate();
                } else {
                    watchAdd();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates anything, so backing out of a list keeps the previous selection
        // and ids. Both cases read data and write into watchDetail, which is created empty here
        // when the starting Intent did not pass one.
        if (resultCode == Activity.RESULT_OK) {
            if (watchDetail == null) {
                watchDetail = new WatchDetail();
            }
            // Each case overwrites only its own side's fields and id, so choosing a customer keeps
            // an already chosen property and the other way round.
            switch (requestCode) {
                case 139://客源选择
                    // The id is read from the result extras rather than from watchDetail, and this
                    // id is what gets submitted.
                    customerId = data.getStringExtra("fk_customer_id");
                    watchDetail.setCustomer_avatar(data.getStringExtra("customer_avatar"));
                    watchDetail.setCustomer_name(data.getStringExtra("customer_name"));
                    watchDetail.setHx_room_min(data.getStringExtra("hx_room_min"));
                    watchDetail.setHx_room_max(data.getStringExtra("hx_room_max"));
                    watchDetail.setTotal_price_start(data.getStringExtra("total_price_start"));
                    watchDetail.setTotal_price_end(data.getStringExtra("total_price_end"));
                    watchDetail.setUsablearea_start(data.getStringExtra("usablearea_start"));
                    watchDetail.setUsablearea_end(data.getStringExtra("usablearea_end"));
                    watchDetail.setCustomer_create_time(data.getStringExtra("customer_create_time"));
                    watchDetail.setRent_min(data.getStringExtra("rent_min"));
                    watchDetail.setRent_max(data.getStringExtra("rent_max"));
                    watchDetail.setC_nature(data.getStringExtra("c_nature"));
                    watchDetail.setCustomer_type(data.getStringExtra("customer_type"));

                    // This repeats the customer rendering from initView so the card shows the
                    // picked customer, including the rent-or-price choice on customer type.
                    activity_agent_add_look_customer_layout.setVisibility(View.VISIBLE);
                    activity_agent_add_look_customer_tips.setVisibility(View.GONE);
                    Common.setImageHead(this, watchDetail.getCustomer_avatar(), activity_agent_add_look_customer_head);
                    activity_agent_add_look_customer_name.setText(watchDetail.getCustomer_name());

                    if (watchDetail.getCustomer_type() != null && watchDetail.getCustomer_type().equals("2")){//租房
                        activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                                watchDetail.getRent_min() + "-" + watchDetail.getRent_max() + " 元/月  " +
                                watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                    }else {//买房
                        activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min() + "-" + watchDetail.getHx_room_max() + " 室  " +
                                watchDetail.getTotal_price_start() + "-" + watchDetail.getTotal_price_end() + " 万  " +
                                watchDetail.getUsablearea_start() + "-" + watchDetail.getUsablearea_end() + "㎡");
                    }

                    activity_agent_add_look_customer_time.setText(watchDetail.getCustomer_create_time());
                    break;
                case 140://房源选择
                    // Only houseId is used for submission. The remaining extras are copied into
                    // watchDetail for display only.
                    houseId = data.getStringExtra("fk_housing_id");
                    watchDetail.setHousing_img_change(data.getStringExtra("housing_img_chage"));
                    watchDetail.setEstate_name(data.getStringExtra("estate_name"));
                    watchDetail.setHuxing_room(data.getStringExtra("huxing_room"));
                    watchDetail.setHuxing_hall(data.getStringExtra("huxing_hall"));
                    watchDetail.setHuxing_toilet(data.getStringExtra("huxing_toilet"));
                    watchDetail.setFit_up_change(data.getStringExtra("fit_up_change"));
                    watchDetail.setToward_change(data.getStringExtra("toward_change"));
                    watchDetail.setGarage_change(data.getStringExtra("garage_change"));
                    watchDetail.setTotal_price(data.getStringExtra("total_price"));
                    watchDetail.setUsablearea(data.getStringExtra("usablearea"));
                    watchDetail.setHousing_broker_name(data.getStringExtra("housing_broker_name"));
                    watchDetail.setHousing_create_time(data.getStringExtra("housing_create_time"));
                    watchDetail.setRent(data.getStringExtra("rent"));
                    watchDetail.setHouse_type(data.getStringExtra("house_type"));
                    watchDetail.setUnit_change(data.getStringExtra("unit_change"));

                    // This repeats the property rendering from initView for the picked property.
                    activity_agent_add_look_house_layout.setVisibility(View.VISIBLE);
                    activity_agent_add_look_house_tips.setVisibility(View.GONE);
                    Common.setRoundCornersImage(AgentAddLookActivity.this, watchDetail.getHousing_img_change(), activity_agent_add_look_house_img);
                    if (Common.isEmpty(watchDetail.getUnit_change())) {
                        activity_agent_add_look_house_name.setText(watchDetail.getEstate_name());
                    } else {
                        activity_agent_add_look_house_name.setText(watchDetail.getEstate_name() + " " + watchDetail.getUnit_change());
                    }
                    activity_agent_add_look_house_setting.setText(watchDetail.getFit_up_change() + " " + watchDetail.getHuxing_room() + "室" +
                            watchDetail.getHuxing_hall() + "厅" + watchDetail.getHuxing_toilet() + "卫 " + watchDetail.getToward_change() + "  " + watchDetail.getGarage_change());
                    if (watchDetail.getHouse_type() != null && watchDetail.getHouse_type().equals("2")) {//租售
                        activity_agent_add_look_house_money.setText("租金 " + watchDetail.getRent() + " 元/月");
                    } else {
                        activity_agent_add_look_house_money.setText("售价 " + watchDetail.getTotal_price() + " 万");
                    }
                    activity_agent_add_look_house_area.setText(watchDetail.getUsablearea()+ " ㎡");
                    activity_agent_add_look_agent_name.setText("经纪人 " + watchDetail.getHousing_broker_name());
                    activity_agent_add_look_house_time.setText("发布于 " + watchDetail.getHousing_create_time());

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilt on every selectTime call. It is kept as a field so the selection listener can
     * dismiss it.
     */
    private TimePickerView pvTime;

    //更新带看
    private void watchUpdate() {
        // Validation stops at the first missing value, in the order time, customer, property, so
        // only one toast appears per tap.
        if (Common.isEmpty(activity_agent_add_look_time.getText().toString())) {
            ToastUtils.show("请选择带看时间");
            return;
        }
        if (Common.isEmpty(customerId)) {
            ToastUtils.show("请关联客源");
            return;
        }
        if (Common.isEmpty(houseId)) {
            ToastUtils.show("请关联房源");
            return;
        }

        // The form carries the session token from the application object, the two linked ids and
        // the displayed time text.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("fk_customer_id", customerId);
        params.addFormDataPart("fk_housing_id", houseId);
        params.addFormDataPart("watch_time", activity_agent_add_look_time.getText().toString());

        // The watch being edited is identified by appending watchDetail's primary key to the path,
        // so edit mode depends on the Intent having supplied it.
        HttpRequest.post("https://api.rental-service.example/broker/watch-update/" + watchDetail.getPk_watch_id(), params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // The body is parsed into CommonResponse, and its message is shown whether or not
                // the call succeeded.
                CommonResponse bean = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(bean.getMsg());
                // Only status 200 sets RESULT_OK and closes, which lets the caller refresh. Any
                // other status leaves the form open with its data, so the agent can retry.
                if (bean.getStatus() == 200) {//修改成功，刷新数据
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // HTTP-level failures are passed to the shared Common.netBackError handler, and
                // the screen stays open.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //添加带看
    private void watchAdd(){
        // Same checks, in the same order, as watchUpdate.
        if (Common.isEmpty(activity_agent_add_look_time.getText().toString())) {
            ToastUtils.show("请选择带看时间");
            return;
        }
        if (Common.isEmpty(customerId)) {
            ToastUtils.show("请关联客源");
            return;
        }
        if (Common.isEmpty(houseId)) {
            ToastUtils.show("请关联房源");
            return;
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("fk_customer_id", customerId);
        params.addFormDataPart("fk_housing_id", houseId);
        params.addFormDataPart("watch_time", activity_agent_add_look_time.getText().toString());

        // Unlike the update call, no id goes into the path, so the server receives only the form
        // fields.
        HttpRequest.post("https://api.rental-service.example/broker/watch-add", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                CommonResponse bean = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(bean.getMsg());
                // Same handling as in watchUpdate: the message is always shown, and the screen
                // closes with RESULT_OK only on status 200.
                if (bean.getStatus() == 200) {//添加成功，刷新数据
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures are reported through the same shared handler used by watchUpdate.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Builds and shows a year-month-day-hour-minute wheel picker whose range runs from the start
     * of last year to about six months ahead.
     */
    private void selectTime() {
        Date nowDate = new Date(System.currentTimeMillis());
        // Formats the current date with the device default time zone and reads the year, month and
        // day back as ints. For example, "09" parses to 9. The month here is 1-based.
        int nowYear=(int)Double.parseDouble(new SimpleDateFormat("yyyy").format(nowDate));
        int nowMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(nowDate));
        int nowDay = (int) Double.parseDouble(new SimpleDateFormat("dd").format(nowDate));

        // The picker always opens at the current moment, not at a previously chosen time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 and day 1 give January 1 of the previous year as
        // the earliest selectable day.
        startDate.set(nowYear-1, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Because nowMonth is 1-based and Calendar months are 0-based, nowMonth+5 lands six months
        // after the current month. For example, 3 becomes index 8, which is September, and 10
        // becomes index 15, which a lenient Calendar rolls into April of the next year.
        endDate.set(nowYear,nowMonth+5,nowDay);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Common.getTimeForMin turns the picked Date into the text that is later validated
                // and submitted as watch_time.
                activity_agent_add_look_time.setText(Common.getTimeForMin(date));
                pvTime.dismiss();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setSubmitColor(0xFFE00629)//确定按钮文字颜色
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setContentSize(16)
                .setTitleSize(16)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Each call creates and shows a new picker instance and replaces the reference held in
        // pvTime.
        pvTime.show();
    }
}
