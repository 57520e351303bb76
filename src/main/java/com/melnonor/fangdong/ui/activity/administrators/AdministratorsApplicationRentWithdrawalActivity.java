package com.melnonor.fangdong.ui.activity.administrators;

import android.graphics.Color;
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
import com.melnonor.fangdong.model.GetCheckInApplication;
import com.melnonor.fangdong.ui.fragment.AdministratorsUnbindGuestFragment;
import com.melnonor.fangdong.util.Common;

public class AdministratorsApplicationRentWithdrawalActivity extends BaseActivity implements AdministratorsUnbindGuestFragment.OnAdministratorsUnbindGuestFragmentSuccessListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_name)
    TextView activity_administrators_application_rent_withdrawal_name;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_state)
    TextView activity_administrators_application_rent_withdrawal_state;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_time)
    TextView activity_administrators_application_rent_withdrawal_time;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_tenant_name)
    TextView activity_administrators_application_rent_withdrawal_tenant_name;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_tenant_phone)
    TextView activity_administrators_application_rent_withdrawal_tenant_phone;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_check_in_time)
    TextView activity_administrators_application_rent_withdrawal_check_in_time;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_maturity_time)
    TextView activity_administrators_application_rent_withdrawal_maturity_time;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_deposit)
    TextView activity_administrators_application_rent_withdrawal_deposit;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_rent)
    TextView activity_administrators_application_rent_withdrawal_rent;
    @BindView(R.id.activity_administrators_application_rent_withdrawal_layout)
    LinearLayout activity_administrators_application_rent_withdrawal_layout;

    private GetCheckInApplication getCheckInApplication;
    private AdministratorsUnbindGuestFragment administratorsUnbindGuestFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_application_rent_withdrawal);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        guest_common_head_title.setText("退租申请");
        getCheckInApplication = getIntent().getParcelableExtra("GetCheckInApplication");
        activity_administrators_application_rent_withdrawal_name.setText(getCheckInApplication.getRoom_no() + "  房    " + getCheckInApplication.getProperty_name());
        if ("1".equals(getCheckInApplication.getStatus())){
            activity_administrators_application_rent_withdrawal_state.setText("待审核");
            activity_administrators_application_rent_withdrawal_state.setTextColor(Color.parseColor("#0F73EE"));
            activity_administrators_application_rent_withdrawal_layout.setVisibility(View.VISIBLE);
        }else if ("2".equals(getCheckInApplication.getStatus())){
            activity_administrators_application_rent_withdrawal_state.setText("已处理");
            activity_administrators_application_rent_withdrawal_state.setTextColor(Color.parseColor("#666666"));
            activity_administrators_application_rent_withdrawal_layout.setVisibility(View.GONE);
        }else if ("3".equals(getCheckInApplication.getStatus())){
            activity_administrators_application_rent_withdrawal_state.setText("已拒绝");
            activity_administrators_application_rent_withdrawal_state.setTextColor(Color.parseColor("#E00629"));
            activity_administrators_application_rent_withdrawal_layout.setVisibility(View.GONE);
        }

        activity_administrators_application_rent_withdrawal_time.setText("退租日期：" + getCheckInApplication.getRent_date());
        activity_administrators_application_rent_withdrawal_tenant_name.setText(getCheckInApplication.getUser_name());
        activity_administrators_application_rent_withdrawal_tenant_phone.setText(getCheckInApplication.getMobile());
        activity_administrators_application_rent_withdrawal_check_in_time.setText(getCheckInApplication.getCheck_in_time());
        activity_administrators_application_rent_withdrawal_maturity_time.setText(getCheckInApplication.getCheck_out_time());
        activity_administrators_application_rent_withdrawal_deposit.setText(getCheckInApplication.getDeposit());
        activity_administrators_application_rent_withdrawal_rent.setText(getCheckInApplication.getRent());
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_application_rent_withdrawal_tenant_call_btn, R.id.activity_administrators_application_rent_withdrawal_refuse, R.id.activity_administrators_application_rent_withdrawal_adopt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_application_rent_withdrawal_tenant_call_btn:
                if (!Common.isEmpty(getCheckInApplication.getMobile())){
                    Common.callPhone(getCheckInApplication.getMobile());
                }
                break;
            case R.id.activity_administrators_application_rent_withdrawal_refuse:
                updateCheckInApplication();
                break;
            case R.id.activity_administrators_application_rent_withdrawal_adopt:
                administratorsUnbindGuestFragment = AdministratorsUnbindGuestFragment.getInstance(getCheckInApplication.getFk_property_id(),getCheckInApplication.getFk_property_room_id(),2);
                administratorsUnbindGuestFragment.setOnAdministratorsUnbindGuestFragmentSuccessListener(this);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, administratorsUnbindGuestFragment, "AdministratorsUnbindGuestFragment").commit();
                break;
            default:
                break;
        }
    }

    private void updateCheckInApplication() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", "3");
        params.addFormDataPart("applicId", getCheckInApplication.getPk_property_room_application_id());
        params.addFormDataPart("type","2");

        HttpRequest.get("http://rooms.example/landlord/update-check-in-application",params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo,new TypeToken<CommonResponse>(){}.getType());
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200){
                    setResult(RESULT_OK);
                    finish();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void updateCheckInApplication(String water,String electricity) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", "2");
        params.addFormDataPart("applicId", getCheckInApplication.getPk_property_room_application_id());
        params.addFormDataPart("type","2");
        params.addFormDataPart("water",water);
        params.addFormDataPart("electricity",electricity);

        HttpRequest.get("http://rooms.example/landlord/update-check-in-application",params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo,new TypeToken<CommonResponse>(){}.getType());
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200){
                    administratorsUnbindGuestFragment.back();
                    setResult(RESULT_OK);
                    finish();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }



    @Override
    public void onAdministratorsUnbindGuestFragmentSuccess(String water, String electricity) {
        updateCheckInApplication(water,electricity);
    }
}
