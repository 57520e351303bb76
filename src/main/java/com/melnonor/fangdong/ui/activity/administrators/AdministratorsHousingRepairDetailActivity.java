/*
 * Shows one repair request passed in through the launching Intent and lets the user mark it
 * handled or phone the number on the record. onCreate binds the views through ButterKnife and then
 * fills them from the parcelable in initView. initView must run after binding because it writes
 * straight into the bound TextViews. The handle button sends the repair id and session token to
 * the server, and a 200 status ends the screen with RESULT_OK. The call button dials the stored
 * mobile number, and the back arrow just finishes.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melnonor.fangdong.model.GetLandlordRoomRepair;
import com.melnonor.fangdong.util.Common;

public class AdministratorsHousingRepairDetailActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_housing_repair_detail_number_name)
    TextView activity_administrators_housing_repair_detail_number_name;
    @BindView(R.id.activity_administrators_housing_repair_detail_time)
    TextView activity_administrators_housing_repair_detail_time;
    @BindView(R.id.activity_administrators_housing_repair_detail_item)
    TextView activity_administrators_housing_repair_detail_item;
    @BindView(R.id.activity_administrators_housing_repair_detail_content)
    TextView activity_administrators_housing_repair_detail_content;
    /**
     * Repair record read from the Intent extra in initView. The click handler and the update
     * request read its mobile number and id later, so it must be set before any click is handled.
     */
    GetLandlordRoomRepair getLandlordRoomRepair;
    @BindView(R.id.activity_administrators_housing_repair_detail_status)
    TextView activity_administrators_housing_repair_detail_status;
    @BindView(R.id.activity_administrators_housing_repair_detail_btn)
    TextView activity_administrators_housing_repair_detail_btn;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_repair_detail);
        // Binding must come before initView, which writes into the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        guest_common_head_title.setText("报修详情");
        // The extra key must match the key used by whatever started this activity.
        getLandlordRoomRepair = getIntent().getParcelableExtra("GetLandlordRoomRepair");
        // Joins the number and the property name with two spaces and a literal character, e.g.
        // number 302 and name X give "302  房X".
        activity_administrators_housing_repair_detail_number_name.setText(getLandlordRoomRepair.getNumber()+"  房"+getLandlordRoomRepair.getProperty_name());
        activity_administrators_housing_repair_detail_time.setText(getLandlordRoomRepair.getCreate_time());
        activity_administrators_housing_repair_detail_item.setText("报修项目："+ getLandlordRoomRepair.getRepair_type());
        // Empty content shows a placeholder text instead of a blank line.
        if(Common.isEmpty(getLandlordRoomRepair.getContent())){
            activity_administrators_housing_repair_detail_content.setText("无");
        }else{
            activity_administrators_housing_repair_detail_content.setText(getLandlordRoomRepair.getContent());
        }
        //1、待处理2、已处理
        if("1".equals(getLandlordRoomRepair.getStatus())){
            activity_administrators_housing_repair_detail_status.setText("待处理");
            activity_administrators_housing_repair_detail_status.setTextColor(Color.parseColor("#E00629"));
            activity_administrators_housing_repair_detail_btn.setVisibility(View.VISIBLE);
        }else if("2".equals(getLandlordRoomRepair.getStatus())){
            activity_administrators_housing_repair_detail_status.setText("已处理");
            activity_administrators_housing_repair_detail_status.setTextColor(Color.parseColor("#666666"));
            activity_administrators_housing_repair_detail_btn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.activity_administrators_housing_repair_detail_btn,R.id.activity_administrators_housing_repair_detail_call_btn,R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_administrators_housing_repair_detail_btn:
                updateRoomRepair();
                break;
            case R.id.activity_administrators_housing_repair_detail_call_btn:
                // With no mobile number the tap does nothing and shows no message.
                if(!Common.isEmpty(getLandlordRoomRepair.getMobile())) {
                    Common.callPhone(getLandlordRoomRepair.getMobile());
                }
                break;
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }


    private void updateRoomRepair() {
        // The request carries only the session token and the repair id; the server decides the new
        // status.
        final RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("repairId", getLandlordRoomRepair.getPk_room_repair_id());
        HttpRequest.get("https://api.rental.example/landlord/update-room-repair", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            protected void onSuccess(String info) {
                super.onSuccess(info);
                // Parsed without a data type, since only the status and the message are read.
                CommonResponse commonResponse = Common.getGson().fromJson(info, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whatever the status, so a refusal is reported the
                // same way as a success.
                ToastUtils.show(commonResponse.getMsg());
                // Only status 200 closes the screen, with RESULT_OK so that an activity that
                // started this one for a result can tell the repair changed. Other statuses keep
                // the screen open for another try.
                if (commonResponse.getStatus()==200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network-level errors go to the shared helper, and the screen stays open.
                Common.netBackError(errorCode, msg);
            }
        });
    }

}
