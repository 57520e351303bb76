/*
 * Shows one repair request fetched from the landlord API and lets the user mark it handled.
 * onCreate reads the token and repair id from the intent and starts the detail request. Its
 * success callback stores a GetLandlordRoomRepair and calls initView to fill the views.
 * onViewClicked finishes, dials the stored mobile number, or sends the update request. A 200 reply
 * to that update sets RESULT_OK and closes the screen, so a caller that started it for a result
 * receives RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.push.administrators;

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
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetLandlordRoomRepair;
import com.melnonor.fangdong.util.Common;

public class PushHousingRepairDetailActivity extends BaseActivity {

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
    @BindView(R.id.activity_administrators_housing_repair_detail_status)
    TextView activity_administrators_housing_repair_detail_status;
    @BindView(R.id.activity_administrators_housing_repair_detail_btn)
    TextView activity_administrators_housing_repair_detail_btn;

    /**
     * Package-visible and null until the detail request succeeds; initView and the call case both
     * read it.
     */
    GetLandlordRoomRepair getLandlordRoomRepair;

    /**
     * Both are read once from the intent extras "Token" and "RepId" and reused unchanged by the
     * detail and update requests.
     */
    private String token;
    private String repairId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_repair_detail);
        ButterKnife.bind(this);
        repairId = getIntent().getStringExtra("RepId");
        token = getIntent().getStringExtra("Token");
        getOneRoomRepair();
    }


    private void getOneRoomRepair() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("repairId", repairId);
        HttpRequest.get("http://api.rental-demo.example/landlord/get-one-room-repair", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The reply is parsed first as a raw CommonResponse, for the status and message
                // only. A 200 status leads to the typed parse into GetLandlordRoomRepair and to
                // initView. Any other status shows the server message as a toast and leaves the
                // views unfilled.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetLandlordRoomRepair> objectCommonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetLandlordRoomRepair>>() {
                    }.getType());
                    getLandlordRoomRepair = objectCommonResponse.getData();
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo,strMsg);
            }
        });
    }

    /**
     * Fills the views from getLandlordRoomRepair. It must only run after the 200 branch above has
     * set that field.
     */
    private void initView() {
        guest_common_head_title.setText("报修详情");
        activity_administrators_housing_repair_detail_number_name.setText(getLandlordRoomRepair.getNumber() + "  房" + getLandlordRoomRepair.getProperty_name());
        activity_administrators_housing_repair_detail_time.setText(getLandlordRoomRepair.getCreate_time());
        activity_administrators_housing_repair_detail_item.setText("报修项目：" + getLandlordRoomRepair.getRepair_type());
        // An empty description is replaced by a fixed placeholder, so the content view is never
        // left blank.
        if (Common.isEmpty(getLandlordRoomRepair.getContent())) {
            activity_administrators_housing_repair_detail_content.setText("无");
        } else {
            activity_administrators_housing_repair_detail_content.setText(getLandlordRoomRepair.getContent());
        }

        // Status "1" shows the red pending label and the handle button; "2" shows the grey handled
        // label and hides the button. Any other value leaves both the label and the button's
        // visibility as the layout defines them.
        if ("1".equals(getLandlordRoomRepair.getStatus())) {
            activity_administrators_housing_repair_detail_status.setText("待处理");
            activity_administrators_housing_repair_detail_status.setTextColor(Color.parseColor("#E00629"));
            activity_administrators_housing_repair_detail_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(getLandlordRoomRepair.getStatus())) {
            activity_administrators_housing_repair_detail_status.setText("已处理");
            activity_administrators_housing_repair_detail_status.setTextColor(Color.parseColor("#666666"));
            activity_administrators_housing_repair_detail_btn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_housing_repair_detail_call_btn, R.id.activity_administrators_housing_repair_detail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_repair_detail_call_btn:
                // Does nothing before the detail has loaded or when no mobile number is present.
                if (getLandlordRoomRepair == null || Common.isEmpty(getLandlordRoomRepair.getMobile())) {
                    return;
                }
                Common.callPhone(getLandlordRoomRepair.getMobile());
                break;
            case R.id.activity_administrators_housing_repair_detail_btn:
                updateRoomRepair();
                break;
        }
    }

    /**
     * Sends only the token and the repair id. Unlike the check-in update, this request carries no
     * status value.
     */
    private void updateRoomRepair() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("repairId", repairId);
        HttpRequest.get("http://api.rental-demo.example/landlord/update-room-repair", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The message is shown whatever the status. Only on 200 does the screen set
                // RESULT_OK and finish, so a failed update keeps the user here with the button
                // still visible.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo,strMsg);
            }
        });
    }
}
