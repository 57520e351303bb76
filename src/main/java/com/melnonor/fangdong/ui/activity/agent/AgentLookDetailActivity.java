/*
 * Shows one viewing record, fetched from the server by the id passed in the "LookId" extra, and
 * lets the agent edit or delete it. onCreate binds the views, and initView sizes the house image
 * and hides the import and save controls. getLookDetail then loads the record into the shared
 * watchDetail field, and initData fills the customer and house panels from it. Clicks open the
 * edit screen with watchDetail, call watchDelete, or open picker lists. onActivityResult either
 * copies picked customer or house fields into watchDetail and redraws that panel, or reloads the
 * record after an edit. Both of those paths dereference watchDetail, so the first load must have
 * succeeded.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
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

public class AgentLookDetailActivity extends BaseActivity {


    /**
     * Every view below is injected by ButterKnife.bind in onCreate, so none may be touched before
     * that call. The ids come from the activity_agent_add_look layout; its import, tips and
     * preserve views are hidden or swapped in initView and initData.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_look_time)
    TextView activity_agent_add_look_time;
    @BindView(R.id.activity_agent_add_look_customer_import)
    TextView activity_agent_add_look_customer_import;
    @BindView(R.id.activity_agent_add_look_customer_tips)
    TextView activity_agent_add_look_customer_tips;
    @BindView(R.id.activity_agent_add_look_customer_head)
    RoundImageView activity_agent_add_look_customer_head;
    @BindView(R.id.activity_agent_add_look_customer_name)
    TextView activity_agent_add_look_customer_name;
    @BindView(R.id.activity_agent_add_look_customer_info)
    TextView activity_agent_add_look_customer_info;
    @BindView(R.id.activity_agent_add_look_customer_time)
    TextView activity_agent_add_look_customer_time;
    @BindView(R.id.activity_agent_add_look_customer_layout)
    LinearLayout activity_agent_add_look_customer_layout;
    @BindView(R.id.activity_agent_add_look_house_import)
    TextView activity_agent_add_look_house_import;
    @BindView(R.id.activity_agent_add_look_house_tips)
    TextView activity_agent_add_look_house_tips;
    @BindView(R.id.activity_agent_add_look_house_img)
    ImageView activity_agent_add_look_house_img;
    @BindView(R.id.activity_agent_add_look_house_name)
    TextView activity_agent_add_look_house_name;
    @BindView(R.id.activity_agent_add_look_house_setting)
    TextView activity_agent_add_look_house_setting;
    @BindView(R.id.activity_agent_add_look_house_money)
    TextView activity_agent_add_look_house_money;
    @BindView(R.id.activity_agent_add_look_house_area)
    TextView activity_agent_add_look_house_area;
    @BindView(R.id.activity_agent_add_look_agent_name)
    TextView activity_agent_add_look_agent_name;
    @BindView(R.id.activity_agent_add_look_house_time)
    TextView activity_agent_add_look_house_time;
    @BindView(R.id.activity_agent_add_look_house_layout)
    LinearLayout activity_agent_add_look_house_layout;
    @BindView(R.id.activity_agent_add_look_layout)
    LinearLayout activity_agent_add_look_layout;
    @BindView(R.id.activity_agent_add_look_preserve)
    TextView activity_agent_add_look_preserve;

    private TimePickerView pvTime;
    /**
     * lookId comes from the launching intent and forms the last path segment of both the detail
     * and delete requests; customerId and houseId are copied from the loaded record and replaced
     * when a picker returns a new selection.
     */
    private String houseId,customerId,lookId;
    /**
     * Holds the record last loaded from the server, plus any fields overwritten locally by picker
     * results; it stays null until getLookDetail's first successful response.
     */
    private WatchDetail watchDetail;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and binding must finish before
        // initView, because initView reads the bound views right away.
        setContentView(R.layout.activity_agent_add_look);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Prepares the screen for viewing an existing record rather than creating one, then starts the
     * network load as its last step.
     */
    private void initView() {
        guest_common_head_title.setText("带看");
        lookId =getIntent().getStringExtra("LookId");
        // Size 0 with UNSPECIFIED lets the house layout report its natural size even though it has
        // not been laid out on screen yet.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        activity_agent_add_look_house_layout.measure(w, h);

        // The image width follows the measured layout height in a 414:324 ratio with integer
        // division; for example a height of 324 px gives 414, and a height of 100 gives 41400/324
        // = 127 after truncation.
        int imgW = (activity_agent_add_look_house_layout.getMeasuredHeight()*414)/324;
        ViewGroup.MarginLayoutParams params =
                new ViewGroup.MarginLayoutParams(imgW, ViewGroup.LayoutParams.MATCH_PARENT);
        // The margin params, with the computed width and MATCH_PARENT height, are wrapped as
        // LinearLayout.LayoutParams before being applied to the image view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
        activity_agent_add_look_house_img.setLayoutParams(layoutParams);

        // In detail mode the import buttons and the save button are hidden, so the customer and
        // house panels can only change through the picker results handled in onActivityResult.
        activity_agent_add_look_layout.setVisibility(View.VISIBLE);
        activity_agent_add_look_customer_import.setVisibility(View.GONE);
        activity_agent_add_look_house_import.setVisibility(View.GONE);
        activity_agent_add_look_preserve.setVisibility(View.GONE);

        getLookDetail();
    }

    /**
     * Requests the viewing record with the session token as a form part. Called once from initView
     * and again after the edit screen returns RESULT_OK for request 141.
     */
    private void getLookDetail(){
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/broker/watch-detail/"+lookId, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The body is parsed twice. The untyped pass only reads status and message without
                // committing to a data shape, and only on status 200 is it parsed again with
                // WatchDetail as the type argument so that getData can be cast.
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus()==200){
                    response = Common.getGson().fromJson(s, new TypeToken<CommonResponse<WatchDetail>>() {
                    }.getType());
                    watchDetail = (WatchDetail) response.getData();
                    initData();
                }else {
                    // On any status other than 200 the server message is toasted and watchDetail
                    // keeps its previous value, which is null on the first load.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport or HTTP failures are passed with their code and message to
                // Common.netBackError.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    /**
     * Copies the loaded record into both panels and the time field, revealing each panel and
     * hiding its placeholder tips.
     */
    private void initData(){
        customerId = watchDetail.getFk_customer_id();
        houseId = watchDetail.getFk_housing_id();

        activity_agent_add_look_customer_layout.setVisibility(View.VISIBLE);
        activity_agent_add_look_customer_tips.setVisibility(View.GONE);

        activity_agent_add_look_house_layout.setVisibility(View.VISIBLE);
        activity_agent_add_look_house_tips.setVisibility(View.GONE);

        Common.setImageHead(this,watchDetail.getCustomer_avatar(),activity_agent_add_look_customer_head);
        activity_agent_add_look_customer_name.setText(watchDetail.getCustomer_name());
        // Customer type "2" shows a rent range, and any other value, including null, shows a
        // total-price range. For example, rooms 2 to 3, rent 3000 to 5000 and area 60 to 90 give
        // "2-3 室  3000-5000 元/月  60-90㎡". The null check comes before equals so a missing type
        // falls through to the price branch.
        if (watchDetail.getCustomer_type()!= null && (watchDetail.getCustomer_type().equals("2"))){
            activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min()+"-"+watchDetail.getHx_room_max()+" 室"
                    +"  "+watchDetail.getRent_min()+"-"+watchDetail.getRent_max()+" 元/月"+"  "+
                    watchDetail.getUsablearea_start()+"-"+watchDetail.getUsablearea_end()+"㎡");
        }else {
            activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min()+"-"+watchDetail.getHx_room_max()+" 室  "
                    +watchDetail.getTotal_price_start()+"-"+watchDetail.getTotal_price_end()+" 万  "+
                    watchDetail.getUsablearea_start()+"-"+watchDetail.getUsablearea_end()+"㎡");
        }
        activity_agent_add_look_customer_time.setText(watchDetail.getCustomer_create_time());

        Common.setRoundCornersImage(this,watchDetail.getHousing_img(),activity_agent_add_look_house_img);
        // The unit text is appended after the estate name, separated by a space, only when
        // Common.isEmpty reports it as non-empty.
        if (Common.isEmpty(watchDetail.getUnit_change())){
            activity_agent_add_look_house_name.setText(watchDetail.getEstate_name());
        }else {
            activity_agent_add_look_house_name.setText(watchDetail.getEstate_name()+" "+watchDetail.getUnit_change());
        }

        activity_agent_add_look_house_setting.setText(watchDetail.getFit_up_change()+" "+watchDetail.getHuxing_room()+"室"+watchDetail.getHuxing_hall()+"厅"
                +watchDetail.getHuxing_toilet()+"卫 "+watchDetail.getToward_change()+"  "+watchDetail.getGarage_change());
        // As with customers, house type "2" shows the monthly rent, while anything else, null
        // included, shows the total price.
        if (watchDetail.getHouse_type() != null && watchDetail.getHouse_type().equals("2")){
            activity_agent_add_look_house_money.setText("租金 "+watchDetail.getRent()+" 元/月");
        }else {
            activity_agent_add_look_house_money.setText("售价 "+watchDetail.getTotal_price()+" 万");
        }
        activity_agent_add_look_house_area.setText(watchDetail.getUsablearea()+" ㎡");

        activity_agent_add_look_agent_name.setText("经纪人 "+watchDetail.getHousing_broker_name());
        activity_agent_add_look_house_time.setText("发布于 "+watchDetail.getHousing_create_time());
        activity_agent_add_look_time.setText(watchDetail.getWatch_time());
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_look_customer_import, R.id.activity_agent_add_look_house_import,R.id.activity_agent_add_look_update,R.id.activity_agent_add_look_delete,R.id.activity_agent_add_look_time,R.id.activity_agent_add_look_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_look_customer_import:
                // Request codes 139 and 140 are matched in onActivityResult, which copies the
                // picked customer or house back into watchDetail.
                startActivityForResult(new Intent(AgentLookDetailActivity.this,AgentLockPeopleListActivity.class),139);
                break;
            case R.id.activity_agent_add_look_house_import:
                startActivityForResult(new Intent(AgentLookDetailActivity.this,AgentLockHouseListActivity.class),140);
                break;
            case R.id.activity_agent_add_look_update:
                Intent intent = new Intent(AgentLookDetailActivity.this,AgentAddLookActivity.class);
                // The edit screen gets mode 3 and the whole WatchDetail object as extras, which
                // requires WatchDetail to be Serializable or Parcelable. Request code 141 makes
                // onActivityResult reload the record when the edit returns RESULT_OK.
                intent.putExtra("Type",3);
                intent.putExtra("WatchDetail",watchDetail);
                startActivityForResult(intent,141);

                break;
            case R.id.activity_agent_add_look_delete:
                watchDelete();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the delete request for lookId with the session token. The server message is toasted
     * whatever the status, and the screen closes only on status 200.
     */
    private void watchDelete() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/broker/watch-delete/"+lookId, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(response.getMsg());
                if (response.getStatus()==200){
                    // Result code 147 is handed to the launching activity before finishing; it is
                    // not RESULT_OK, so the caller has to test for this exact value.
                    setResult(147);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode,msg);
            }
        });
    }

    /**
     * Only RESULT_OK is handled, so a picker or edit screen closed any other way leaves the screen
     * and watchDetail unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode) {
                case 139:
                    // The customer picker returns its selection as string extras. Each one is
                    // written into watchDetail so that a later edit launch carries the new values,
                    // and the panel redraw below repeats initData's customer logic.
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

                    activity_agent_add_look_customer_layout.setVisibility(View.VISIBLE);
                    activity_agent_add_look_customer_tips.setVisibility(View.GONE);

                    Common.setImageHead(this,watchDetail.getCustomer_avatar(),activity_agent_add_look_customer_head);
                    activity_agent_add_look_customer_name.setText(watchDetail.getCustomer_name());
                    if (watchDetail.getCustomer_type()!= null && (watchDetail.getCustomer_type().equals("2"))){
                        activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min()+"-"+watchDetail.getHx_room_max()+" 室"
                                +"  "+watchDetail.getRent_min()+"-"+watchDetail.getRent_max()+" 元/月"+"  "+
                                watchDetail.getUsablearea_start()+"-"+watchDetail.getUsablearea_end()+"㎡");
                    }else {
                        activity_agent_add_look_customer_info.setText(watchDetail.getHx_room_min()+"-"+watchDetail.getHx_room_max()+" 室  "
                                +watchDetail.getTotal_price_start()+"-"+watchDetail.getTotal_price_end()+" 万  "+
                                watchDetail.getUsablearea_start()+"-"+watchDetail.getUsablearea_end()+"㎡");
                    }
                    break;
                case 140:
                    // The house picker's image comes from the "housing_img_chage" extra and is
                    // stored in housing_img_change. The redraw draws from that field, whereas
                    // initData draws from housing_img.
                    houseId =data.getStringExtra("fk_housing_id");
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

                    activity_agent_add_look_house_layout.setVisibility(View.VISIBLE);
                    activity_agent_add_look_house_tips.setVisibility(View.GONE);

                    Common.setRoundCornersImage(this,watchDetail.getHousing_img_change(),activity_agent_add_look_house_img);
                    // The redraw from here to the end of this case repeats initData's house
                    // formatting, so the two must be kept in step when the display format changes.
                    if (Common.isEmpty(watchDetail.getUnit_change())){
                        activity_agent_add_look_house_name.setText(watchDetail.getEstate_name());
                    }else {
                        activity_agent_add_look_house_name.setText(watchDetail.getEstate_name()+" "+watchDetail.getUnit_change());
                    }

                    activity_agent_add_look_house_setting.setText(watchDetail.getFit_up_change()+" "+
                            watchDetail.getHuxing_room()+"室"+watchDetail.getHuxing_hall()+"厅"+watchDetail.getHuxing_toilet()+"卫 "
                            +watchDetail.getToward_change()+"  "+watchDetail.getGarage_change());
                    if (watchDetail.getHouse_type() != null && watchDetail.getHouse_type().equals("2")){
                        activity_agent_add_look_house_money.setText("租金 "+watchDetail.getRent()+" 元/月");
                    }else {
                        activity_agent_add_look_house_money.setText("售价 "+watchDetail.getTotal_price()+" 万");
                    }
                    activity_agent_add_look_house_area.setText(watchDetail.getUsablearea()+" ㎡");

                    activity_agent_add_look_agent_name.setText("经纪人 "+watchDetail.getHousing_broker_name());
                    activity_agent_add_look_house_time.setText("发布于 "+watchDetail.getHousing_create_time());
                    break;
                case 141:
                    //更新带看数据
                    getLookDetail();
                    break;
                default:
                    break;
            }
        }
    }
}
