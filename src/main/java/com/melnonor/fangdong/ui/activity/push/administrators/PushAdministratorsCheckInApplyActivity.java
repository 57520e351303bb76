/*
 * Shows one check-in application fetched from the landlord API and lets the user refuse it, or
 * approve it with water and electricity meter readings. onCreate reads the token and application
 * id from the intent and starts the detail request. That request's success callback stores the
 * parsed GetCheckInApplication and calls initView to fill the views. Clicks arrive in
 * onViewClicked, which finishes, dials the tenant, or sends one of the two
 * updateCheckInApplication overloads. Both overloads call the same endpoint and differ only in the
 * status code and the readings they send. The screen closes itself only when an update reply
 * carries status 200.
 */
package com.melnonor.fangdong.ui.activity.push.administrators;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.melnonor.fangdong.model.GetCheckInApplication;
import com.melnonor.fangdong.util.Common;

public class PushAdministratorsCheckInApplyActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.dialog_administrators_check_in_apply_name)
    TextView dialog_administrators_check_in_apply_name;
    @BindView(R.id.dialog_administrators_check_in_apply_state)
    TextView dialog_administrators_check_in_apply_state;
    @BindView(R.id.dialog_administrators_check_in_apply_time)
    TextView dialog_administrators_check_in_apply_time;

    @BindView(R.id.dialog_administrators_check_in_apply_tenant_name)
    TextView dialog_administrators_check_in_apply_tenant_name;
    @BindView(R.id.dialog_administrators_check_in_apply_tenant_phone)
    TextView dialog_administrators_check_in_apply_tenant_phone;

    @BindView(R.id.dialog_administrators_check_in_apply_layout)
    LinearLayout dialog_administrators_check_in_apply_layout;
    @BindView(R.id.dialog_administrators_check_in_apply_electric_layout)
    RelativeLayout dialog_administrators_check_in_apply_electric_layout;
    @BindView(R.id.dialog_administrators_check_in_apply_water_layout)
    RelativeLayout dialog_administrators_check_in_apply_water_layout;

    @BindView(R.id.dialog_administrators_check_in_apply_electric)
    EditText dialog_administrators_check_in_apply_electric;
    @BindView(R.id.dialog_administrators_check_in_apply_water)
    EditText dialog_administrators_check_in_apply_water;

    /**
     * Null until the detail request succeeds. initView and the call button both read it, which is
     * why the call case checks it for null first.
     */
    private GetCheckInApplication getCheckInApplication;
    /**
     * Read once in onCreate from the intent extras "Token" and "ApplicId", then reused unchanged
     * by the detail request and by both update requests.
     */
    private String token;
    private String applicId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_check_in_apply);
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("Token");
        applicId = getIntent().getStringExtra("ApplicId");
        // The request is asynchronous, so the views show only what the layout defines until a 200
        // reply arrives and initView runs.
        applicationDetail();
    }

    private void applicationDetail() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("applicId", applicId);
        params.addFormDataPart("type",1);
        HttpRequest.get("http://api.rental-demo.example/landlord/application-detail", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The reply is parsed twice. The first parse, as a raw CommonResponse, only reads
                // the status and message. Only when the status is 200 is it parsed again as
                // CommonResponse<GetCheckInApplication>, so the data field is typed. Any other
                // status shows the server message as a toast and leaves the screen unfilled.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetCheckInApplication> objectCommonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetCheckInApplication>>() {
                    }.getType());
                    getCheckInApplication = objectCommonResponse.getData();
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Transport-level failures go to the shared error handler instead of a toast here,
                // and getCheckInApplication stays null.
                Common.netBackError(errorNo,strMsg);
            }
        });
    }

    /**
     * Fills every view from getCheckInApplication. It must only run after that field is set, which
     * applicationDetail ensures by calling it from the 200 branch.
     */
    private void initView() {
        guest_common_head_title.setText("入住申请");
        dialog_administrators_check_in_apply_name.setText(getCheckInApplication.getRoom_no() + "  房    " + getCheckInApplication.getProperty_name());

        // The status string picks the label, its color and whether the reading inputs show. "1"
        // gives the blue label and shows all three input layouts. "2" and "3" hide those layouts
        // and give grey and red labels. These are the same codes the two update calls send: "2" on
        // approve and "3" on refuse. Any other value leaves the label text and the layout
        // visibility as the layout file sets them.
        if ("1".equals(getCheckInApplication.getStatus())) {
            dialog_administrators_check_in_apply_state.setText("待审核");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#0F73EE"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.VISIBLE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.VISIBLE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.VISIBLE);
        } else if ("2".equals(getCheckInApplication.getStatus())) {
            dialog_administrators_check_in_apply_state.setText("已处理");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#666666"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.GONE);
        } else if ("3".equals(getCheckInApplication.getStatus())) {
            dialog_administrators_check_in_apply_state.setText("已拒绝");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#E00629"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.GONE);
        }

        dialog_administrators_check_in_apply_time.setText("入住日期：" + getCheckInApplication.getRent_date());
        dialog_administrators_check_in_apply_tenant_name.setText(getCheckInApplication.getUser_name());
        dialog_administrators_check_in_apply_tenant_phone.setText(getCheckInApplication.getMobile());
    }

    /**
     * One click handler, bound by the generated view binding to the back, call, refuse and approve
     * views. It tells them apart by the clicked view's id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.dialog_administrators_check_in_apply_tenant_call_btn, R.id.dialog_administrators_check_in_apply_refuse, R.id.dialog_administrators_check_in_apply_adopt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.dialog_administrators_check_in_apply_tenant_call_btn:
                // Does nothing if the detail has not loaded yet or the tenant has no mobile
                // number.
                if (getCheckInApplication == null || Common.isEmpty(getCheckInApplication.getMobile()))return;
                Common.callPhone(getCheckInApplication.getMobile());
                break;
            case R.id.dialog_administrators_check_in_apply_refuse:
                // Refusing needs no input, so the update is sent at once with no confirmation
                // step.
                updateCheckInApplication();
                break;
            case R.id.dialog_administrators_check_in_apply_adopt:
                // The water reading is checked before the electricity reading, so with both empty
                // only the water prompt appears. Only emptiness is checked; the text is sent
                // exactly as typed, without being parsed as a number.
                if (Common.isEmpty(dialog_administrators_check_in_apply_water.getText().toString())) {
                    ToastUtils.show("请输入水表读数");
                    return;
                }
                if (Common.isEmpty(dialog_administrators_check_in_apply_electric.getText().toString())) {
                    ToastUtils.show("请输入电表读数");
                    return;
                }
                updateCheckInApplication(dialog_administrators_check_in_apply_water.getText().toString(), dialog_administrators_check_in_apply_electric.getText().toString());
                break;
        }
    }

    /**
     * Refuses the application by sending status "3" together with the token, the application id
     * and type "1".
     */
    private void updateCheckInApplication() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("status","3");
        params.addFormDataPart("applicId", applicId);
        params.addFormDataPart("type","1");
        HttpRequest.get("http://api.rental-demo.example/landlord/update-check-in-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whatever the status. The screen finishes only on
                // 200, so after a rejected update the user stays here and can try again.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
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

    /**
     * Approves the application by sending status "2" plus the water and electricity readings.
     * Apart from those three parts, the request matches the refuse overload, and its reply is
     * handled the same way.
     */
    private void updateCheckInApplication(String water,String electricity) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("status","2");
        params.addFormDataPart("applicId", applicId);
        params.addFormDataPart("type","1");
        params.addFormDataPart("water", water);
        params.addFormDataPart("electricity",electricity);
        HttpRequest.get("http://api.rental-demo.example/landlord/update-check-in-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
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
