/*
 * Shows the detail of one customer's housing demand to an agent. onCreate reads the customer id
 * and house type from the intent and requests the detail from the server. On a 200 response the
 * parsed detail is stored in a field and initView fills every bound view from it. Clicks on the
 * action buttons open other screens or dial the customer; back and matching work at once, and all
 * other clicks are ignored until the detail has loaded. The follow, modify and look screens are
 * opened for a result, and when one returns RESULT_OK the detail is fetched again and the views
 * are redrawn.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.CustomersDetail;
import com.melnonor.fangdong.model.WatchDetail;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

/**
 * 经纪人客源详情界面
 */
public class AgentCustomerDemandActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until that call
     * runs.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_customer_demand_head)
    RoundImageView activity_agent_add_customer_demand_head;
    @BindView(R.id.activity_agent_customer_demand_name)
    TextView activity_agent_customer_demand_name;
    @BindView(R.id.activity_agent_customer_demand_phone)
    TextView activity_agent_customer_demand_phone;
    @BindView(R.id.activity_agent_customer_demand_rent_sell_type)
    TextView activity_agent_customer_demand_rent_sell_type;//租购类别
    @BindView(R.id.activity_agent_customer_demand_current_residence)
    TextView activity_agent_customer_demand_current_residence;
    @BindView(R.id.activity_agent_customer_demand_number)
    TextView activity_agent_customer_demand_number;//编号
    @BindView(R.id.activity_agent_customer_demand_category)
    TextView activity_agent_customer_demand_category;//类别
    @BindView(R.id.activity_agent_customer_demand_nature)
    TextView activity_agent_customer_demand_nature;//性质
    @BindView(R.id.activity_agent_customer_demand_state)
    TextView activity_agent_customer_demand_state;//需求状态
    @BindView(R.id.activity_agent_customer_demand_total_money)
    TextView activity_agent_customer_demand_total_money;//售价
    @BindView(R.id.activity_agent_customer_demand_sell_layout)
    LinearLayout activity_agent_customer_demand_sell_layout;
    @BindView(R.id.activity_agent_customer_demand_rent_layout)
    LinearLayout activity_agent_customer_demand_rent_layout;
    @BindView(R.id.activity_agent_customer_demand_rent_money)
    TextView activity_agent_customer_demand_rent_money;//租价
    @BindView(R.id.activity_agent_customer_demand_area)
    TextView activity_agent_customer_demand_area;//面积
    @BindView(R.id.activity_agent_customer_demand_money)
    TextView activity_agent_customer_demand_money;//单价
    @BindView(R.id.activity_agent_customer_demand_floor)
    TextView activity_agent_customer_demand_floor;//楼层
    @BindView(R.id.activity_agent_customer_demand_apartment)
    TextView activity_agent_customer_demand_apartment;//户型
    @BindView(R.id.activity_agent_customer_demand_orientation)
    TextView activity_agent_customer_demand_orientation;//朝向
    @BindView(R.id.activity_agent_customer_demand_year)
    TextView activity_agent_customer_demand_year;//楼龄
    @BindView(R.id.activity_agent_customer_demand_plate)
    TextView activity_agent_customer_demand_plate;//板块
    @BindView(R.id.activity_agent_customer_demand_house_type)
    TextView activity_agent_customer_demand_house_type;//房源类型
    @BindView(R.id.activity_agent_customer_demand_info)
    TextView activity_agent_customer_demand_info;//需求信息
    @BindView(R.id.activity_agent_customer_demand_agent)
    TextView activity_agent_customer_demand_agent;//经纪人
    @BindView(R.id.activity_agent_customer_demand_time)
    TextView activity_agent_customer_demand_time;//创建时间
    @BindView(R.id.activity_agent_customer_demand_modify)
    TextView activity_agent_customer_demand_modify;
    @BindView(R.id.activity_agent_customer_demand_sex)
    TextView activity_agent_customer_demand_sex;
    @BindView(R.id.activity_agent_customer_demand_remark)
    TextView activity_agent_customer_demand_remark;
    @BindView(R.id.activity_agent_customer_demand_look)
    TextView activity_agent_customer_demand_look;//带看按钮
    /**
     * Taken from the "HouseType" intent extra. Only the value 2 makes the look button visible.
     * Inside initView this field is shadowed by a local String of the same name, so it must be
     * read before that local is declared.
     */
    private int houseType;
    /**
     * Stays null until the first successful fetch. onViewClicked tests it before any action that
     * reads its fields.
     */
    private CustomersDetail customersDetail;
    /**
     * Taken from the "CustomerId" intent extra. It is used in the detail URL, in the call log, by
     * the matching screen and as the look record's customer key.
     */
    private String customerId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_agent_customer_demand);
        ButterKnife.bind(this);
        guest_common_head_title.setText("客源详情");
        customerId = getIntent().getStringExtra("CustomerId");
        // Falls back to 1 when the extra is absent, which keeps the look button hidden.
        houseType = getIntent().getIntExtra("HouseType", 1);
        // The request is asynchronous, so the views show their layout defaults until initView runs
        // from the response.
        customersDetail();
    }

    /**
     * Called only from the detail response after customersDetail has been assigned, so it assumes
     * the field is set. Each refresh re-applies every view, including visibility, so the result
     * does not depend on the previous state.
     */
    private void initView() {
        if (houseType == 2) {
            activity_agent_customer_demand_look.setVisibility(View.VISIBLE);
        } else {
            activity_agent_customer_demand_look.setVisibility(View.GONE);
        }
        guest_common_head_title.setText("客源详情");
        Common.setImageHead(this, customersDetail.getAvatar(), activity_agent_add_customer_demand_head);
        activity_agent_customer_demand_name.setText(customersDetail.getName());
        activity_agent_customer_demand_phone.setText(customersDetail.getPhone());
        activity_agent_customer_demand_rent_sell_type.setText(customersDetail.getCustomer_type_change());
        // Province, city and area names are joined with no separator between them.
        activity_agent_customer_demand_current_residence.setText(customersDetail.getProvince_id_change() + customersDetail.getCity_id_change() + customersDetail.getArea_id_change());
        activity_agent_customer_demand_number.setText(customersDetail.getC_number());
        activity_agent_customer_demand_category.setText(customersDetail.getCustomer_category_change());
        activity_agent_customer_demand_nature.setText(customersDetail.getC_nature_change());
        // An empty remark shows a placeholder instead of a blank line.
        if (Common.isEmpty(customersDetail.getRemark())) {
            activity_agent_customer_demand_remark.setText("暂无备注");
        } else {
            activity_agent_customer_demand_remark.setText(customersDetail.getRemark());
        }
        // From here on, houseType means this local String of joined type labels, not the field.
        String houseType = "";
        // Each label gets a trailing comma; the last one is cut off below. For example, ["A","B"]
        // becomes "A,B," and then "A,B", while an empty list stays "".
        for (int i = 0; i < customersDetail.getC_type_change().size(); i++) {
            houseType += customersDetail.getC_type_change().get(i) + ",";
        }
        houseType = houseType.length() > 0 ? houseType.substring(0, houseType.length() - 1) : houseType;
        activity_agent_customer_demand_house_type.setText(houseType);
        activity_agent_customer_demand_state.setText(customersDetail.getCustomer_status_change());
        // The customer type selects the price rows: "1" shows only the sale row, "2" shows only
        // the rent row and "3" shows both. Any other value leaves both layouts as they were.
        if (customersDetail.getCustomer_type().equals("1")) {//出售
            activity_agent_customer_demand_sell_layout.setVisibility(View.VISIBLE);
            activity_agent_customer_demand_rent_layout.setVisibility(View.GONE);
            // The total price range reads "start-end 万", so a start of 100 and an end of 200 show
            // as "100-200 万".
            activity_agent_customer_demand_total_money.setText(customersDetail.getTotal_price_start() + "-" + customersDetail.getTotal_price_end() + " 万");
            activity_agent_customer_demand_money.setText(customersDetail.getUnit_price_start() + "-" + customersDetail.getUnit_price_end() + " 元/㎡");
        } else if (customersDetail.getCustomer_type().equals("2")) {//出租
            activity_agent_customer_demand_sell_layout.setVisibility(View.GONE);
            activity_agent_customer_demand_rent_layout.setVisibility(View.VISIBLE);
            // The monthly rent range uses the same "min-max" form, with the unit 元/月.
            activity_agent_customer_demand_rent_money.setText(customersDetail.getRent_min() + "-" + customersDetail.getRent_max() + " 元/月");
        } else if (customersDetail.getCustomer_type().equals("3")) {//出售和出租
            activity_agent_customer_demand_sell_layout.setVisibility(View.VISIBLE);
            activity_agent_customer_demand_rent_layout.setVisibility(View.VISIBLE);
            activity_agent_customer_demand_total_money.setText(customersDetail.getTotal_price_start() + "-" + customersDetail.getTotal_price_end() + " 万");
            activity_agent_customer_demand_money.setText(customersDetail.getUnit_price_start() + "-" + customersDetail.getUnit_price_end() + " 元/㎡");
            activity_agent_customer_demand_rent_money.setText(customersDetail.getRent_min() + "-" + customersDetail.getRent_max() + " 元/月");
        }
        // The area, floor and building-age ranges are shown whatever the customer type is.
        activity_agent_customer_demand_area.setText(customersDetail.getUsablearea_start() + "-" + customersDetail.getUsablearea_end() + " ㎡");
        activity_agent_customer_demand_floor.setText(customersDetail.getFloor_start() + "-" + customersDetail.getFloor_end() + " 层");
        // The room range reads "min至max室", so 2 and 3 show as "2至3室".
        activity_agent_customer_demand_apartment.setText(customersDetail.getHx_room_min() + "至" + customersDetail.getHx_room_max() + "室");
        String ori = "";
        // The orientation labels are joined with the same trailing-comma trim as the house types.
        for (int i = 0; i < customersDetail.getC_toward_change().size(); i++) {
            ori += customersDetail.getC_toward_change().get(i) + ",";
        }
        ori = ori.length() > 0 ? ori.substring(0, ori.length() - 1) : ori;
        activity_agent_customer_demand_orientation.setText(ori);
        activity_agent_customer_demand_year.setText(customersDetail.getYears_start() + "-" + customersDetail.getYears_end());
        // City, district and region labels are gathered into one comma-separated string, in that
        // order. A null list is skipped. For example, city ["A"], district null and region
        // ["B","C"] give "A,B,C".
        String plate = "";
        if (customersDetail.getXq_city_id_change() != null) {
            for (int i = 0; i < customersDetail.getXq_city_id_change().size(); i++) {
                plate += customersDetail.getXq_city_id_change().get(i) + ",";
            }
        }
        if (customersDetail.getDistrict_id_change() != null) {
            for (int i = 0; i < customersDetail.getDistrict_id_change().size(); i++) {
                plate += customersDetail.getDistrict_id_change().get(i) + ",";
            }
        }
        if (customersDetail.getRegion_id_change() != null) {
            for (int i = 0; i < customersDetail.getRegion_id_change().size(); i++) {
                plate += customersDetail.getRegion_id_change().get(i) + ",";
            }
        }
        plate = plate.length() > 0 ? plate.substring(0, plate.length() - 1) : plate;
        activity_agent_customer_demand_plate.setText(plate);
        // An empty demand remark shows the "no demand information" placeholder.
        if (Common.isEmpty(customersDetail.getXq_remark())) {
            activity_agent_customer_demand_info.setText("暂无需求信息");
        } else {
            activity_agent_customer_demand_info.setText(customersDetail.getXq_remark());
        }
        activity_agent_customer_demand_agent.setText(customersDetail.getBroker_name());
        activity_agent_customer_demand_time.setText(customersDetail.getCreate_time());
        // When the modify button is hidden it also cannot be clicked, so only the agent's own
        // records reach the modify screen.
        if (customersDetail.getIs_self()) {//自己录入的客源才显示修改按钮
            activity_agent_customer_demand_modify.setVisibility(View.VISIBLE);
        } else {
            activity_agent_customer_demand_modify.setVisibility(View.GONE);
        }
        // Only "1" shows 男; every other value shows 女.
        if (customersDetail.getCustomer_sex().equals("1")) {
            activity_agent_customer_demand_sex.setText("男");
        } else {
            activity_agent_customer_demand_sex.setText("女");
        }
    }

    /**
     * 获取我的客源详情
     */
    private void customersDetail() {
        // The session token from the application singleton goes with every request in this screen.
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The customer id is appended to the path, so this request depends on the intent extra
        // read in onCreate.
        HttpRequest.get("https://api.rental.example/broker/customers-detail/" + customerId, mRequestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(@Nullable String responseInfo) {
                super.onSuccess(responseInfo);
                // The first parse uses the raw type, which is enough to read the status and the
                // message.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // Only on status 200 is the body parsed again with CustomersDetail as the type
                // argument, so that getData returns that model rather than a generic map.
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<CustomersDetail>>() {
                    }.getType());
                    // This cast holds only because of the typed TypeToken used just above.
                    customersDetail = (CustomersDetail) commonResponse.getData();
                    initView();
                } else {
                    // On a non-200 status the server message is shown and customersDetail keeps
                    // its previous value. On the first load that value is null, so the guarded
                    // clicks stay inert.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network errors go to the shared handler and leave the current views and data
                // unchanged.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * One handler serves all the listed view ids. An id without a matching case does nothing.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_customer_demand_follow, R.id.activity_agent_customer_demand_follow_record, R.id.activity_agent_customer_demand_call, R.id.activity_agent_customer_demand_modify, R.id.activity_agent_customer_demand_matching, R.id.activity_agent_customer_demand_look, R.id.activity_agent_customer_demand_modify_record, R.id.activity_agent_customer_demand_time, R.id.activity_agent_customer_demand_year})
    public void onViewClicked(View view) {
        Intent mIntent;
        // Back needs only finish(), and matching uses only customerId from the intent, so both
        // work before the detail arrives. Every other case reads customersDetail.
        if (customersDetail == null && view.getId() != R.id.guest_common_head_back && view.getId() != R.id.activity_agent_customer_demand_matching) {
            return;
        }
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_customer_demand_follow_record://点击我的客源详情跟进按钮跟进记录
                mIntent = new Intent(this, AgentFollowRecordActivity.class);
                mIntent.putExtra("FollowType", 2);
                // The record's own primary key is passed here, not the intent extra.
                mIntent.putExtra("CustomerId", customersDetail.getPk_customer_id());
                startActivity(mIntent);
                break;
            case R.id.activity_agent_customer_demand_follow://去添加客源跟进界面
                mIntent = new Intent(this, AgentAddFollowActivity.class);
                mIntent.putExtra("CustomerId", customersDetail.getPk_customer_id());
                mIntent.putExtra("FollowType", 2);
                // The request codes 148, 138 and 141 must match the cases in onActivityResult that
                // trigger a refetch.
                startActivityForResult(mIntent, 148);
                break;
            case R.id.activity_agent_customer_demand_modify_record://修改记录
                mIntent = new Intent(this, AgentModifyRecordListActivity.class);
                mIntent.putExtra("Type", 3);
                mIntent.putExtra("CustomerId", customersDetail.getPk_customer_id());
                startActivity(mIntent);
                break;
            case R.id.activity_agent_customer_demand_call://拨打客户电话
                // Dialing only starts when the phone passes the mobile-number check, and it then
                // goes through mobileLog. Otherwise the toast asks the agent to follow up first to
                // get the full number.
                if (Common.isMobileNumber(customersDetail.getPhone())) {
                    mobileLog();
                } else {
                    ToastUtils.show("请跟进后获取完整号码再试");
                }
                break;
            case R.id.activity_agent_customer_demand_modify://修改客源信息
                mIntent = new Intent(this, AgentModifyCustomerDemandActivity.class);
                // The whole detail object travels as an extra, so the model has to be serializable
                // or parcelable.
                mIntent.putExtra("CustomersDetail", customersDetail);
                startActivityForResult(mIntent, 138);
                break;
            case R.id.activity_agent_customer_demand_matching://去匹配源
                mIntent = new Intent(this, AgentMatchingHouseListActivity.class);
                mIntent.putExtra("CustomerId", customerId);
                startActivity(mIntent);
                break;
            case R.id.activity_agent_customer_demand_look://去带看
                mIntent = new Intent(this, AgentAddLookActivity.class);
                mIntent.putExtra("Type", 1);
                // The look screen is prefilled from the loaded detail. Its customer key comes from
                // customerId, and the price, room, area and nature values are copied from the
                // model.
                WatchDetail watchDetail = new WatchDetail();
                watchDetail.setFk_customer_id(customerId);
                watchDetail.setCustomer_avatar(customersDetail.getAvatar());
                watchDetail.setCustomer_name(customersDetail.getName());
                watchDetail.setHx_room_min(customersDetail.getHx_room_min());
                watchDetail.setHx_room_max(customersDetail.getHx_room_max());
                watchDetail.setTotal_price_start(customersDetail.getTotal_price_start());
                watchDetail.setTotal_price_end(customersDetail.getTotal_price_end());
                watchDetail.setRent_min(customersDetail.getRent_min());
                watchDetail.setRent_max(customersDetail.getRent_max());
                watchDetail.setC_nature(customersDetail.getC_nature());
                watchDetail.setC_nature_change(customersDetail.getC_nature_change());
                watchDetail.setCustomer_type(customersDetail.getCustomer_type());
                watchDetail.setUsablearea_start(customersDetail.getUsablearea_start());
                watchDetail.setUsablearea_end(customersDetail.getUsablearea_end());
                watchDetail.setCustomer_create_time(customersDetail.getCreate_time());
                mIntent.putExtra("WatchDetail", watchDetail);
                startActivityForResult(mIntent, 141);
                break;
            case R.id.activity_agent_customer_demand_time://拨打号码
                // This row dials getMobile, which is a different field from the phone used by the
                // call button. It skips the server log and does nothing when the value is empty.
                if (!Common.isEmpty(customersDetail.getMobile())) {
                    Common.callPhone(customersDetail.getMobile());
                }
                break;
        }
    }

    /**
     * 记录拨打客户电话，成功后拨号
     */
    private void mobileLog() {
        // The call is logged on the server before dialing. The dial happens only in onSuccess with
        // status 200, so a failed or rejected log means no call is placed.
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        mRequestParams.addFormDataPart("fk_customer_id", customerId);
        HttpRequest.get("https://api.rental.example/broker/mobile-log", mRequestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(@Nullable String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // This dials the same phone number that passed the mobile check in
                    // onViewClicked.
                    Common.callPhone(customersDetail.getPhone());
                } else {
                    // A rejected log shows the server message and places no call.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the shared handler reports the error and the phone is not
                // dialed.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the shown data as it is.
        if (resultCode == RESULT_OK) {
            // All three request codes lead to the same full refetch, which in turn redraws every
            // view through initView.
            switch (requestCode) {
                //客源是否更新成功
                case 138:
                    customersDetail();
                    break;
                case 148://新增跟进成功
                    customersDetail();
                    break;
                case 141:
                    customersDetail();
                    break;
            }
        }
    }
}
