/*
 * First step of changing a guest's phone number: shows the user name and the masked current number
 * from the starting intent, sends a verification code to that number and checks the code the user
 * types. A confirmed code opens GuestModifyPhoneNextActivity for a result. A 115 result from it is
 * set again on this screen before it finishes, so the logout reaches this screen's caller. The
 * inner MyCount timer and the send callback share the get-code view: a sent code disables it for
 * 60 seconds while it shows the remaining seconds, and onFinish enables it again.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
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
import com.melnonor.fangdong.util.Common;

public class GuestModifyPhoneActivity extends BaseActivity {
    /**
     * Non-null from initView on, so startCountDown and onDestroy can cancel it without a null
     * check.
     */
    private MyCount myCount;
    /**
     * Values read from the UserName and Phone intent extras. phone is shown masked and is sent as
     * mobile in both requests.
     */
    String userName;
    String phone;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_modify_phone_name)
    TextView activity_guest_modify_phone_name;
    @BindView(R.id.activity_guest_modify_phone_phone)
    TextView activity_guest_modify_phone_phone;
    @BindView(R.id.activity_guest_modify_phone_get_code)
    TextView activity_guest_modify_phone_get_code;
    @BindView(R.id.activity_guest_modify_phone_code)
    EditText activity_guest_modify_phone_code;

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_modify_phone_code};
    }

    @Override
    public View[] filterViewByIds() {
        return new View[]{activity_guest_modify_phone_get_code};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_modify_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userName = getIntent().getStringExtra("UserName");
        phone = getIntent().getStringExtra("Phone");
        guest_common_head_title.setText("修改手机号");
        activity_guest_modify_phone_name.setText(userName);
        // Keeps the first three and the last four characters; for example 13812345678 becomes
        // 138****5678.
        activity_guest_modify_phone_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        // A zero-length placeholder timer that is never started, created only so the later cancel
        // calls have an object.
        myCount = new MyCount(0, 0);
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_modify_phone_get_code, R.id.fragment_guest_modify_phone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_modify_phone_get_code:
                bindMobileCode();
                break;
            case R.id.fragment_guest_modify_phone_next:
                checkCode();
                break;
            default:
                break;
        }
    }

    /**
     * 获取改手机号的验证码
     */
    private void bindMobileCode() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("mobile", phone);
        HttpRequest.get("http://api.example/login/bind-mobile-code", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                CommonResponse commonResponse = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    startCountDown();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 检测验证码
     */
    private void checkCode() {
        // The code must be exactly four characters. Empty input fails the first test and any other
        // length fails the second, and in both cases no request is sent.
        if (Common.isEmpty(activity_guest_modify_phone_code.getText().toString()) || activity_guest_modify_phone_code.getText().toString().length() != 4) {
            ToastUtils.show("请输入正确的验证码");
            return;
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("mobile", phone);
        params.addFormDataPart("code", activity_guest_modify_phone_code.getText().toString());
        HttpRequest.get("http://api.example/login/check-code", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                CommonResponse commonResponse = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                // Only a confirmed code opens the next step. Request code 126 is not checked in
                // onActivityResult, which looks only at the result code.
                if (commonResponse.getStatus() == 200) {
                    Intent intent=new Intent(GuestModifyPhoneActivity.this,GuestModifyPhoneNextActivity.class);
                    startActivityForResult(intent, 126);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The condition holds exactly when resultCode is 115, whatever the request code. RESULT_OK
        // and every other code leave this screen open.
        if (resultCode != RESULT_OK && resultCode == 115) {
            setResult(115);//退出登录
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before destruction so it stops ticking against this activity's
        // views.
        myCount.cancel();
        super.onDestroy();
    }

    private void startCountDown() {
        // Cancelling the old timer first means a second successful send restarts the 60 seconds,
        // instead of leaving two timers that both write the label.
        myCount.cancel();
        myCount = new MyCount(1000 * 60, 1000);
        // Stays unclickable until onFinish, so taps on the button do nothing during the countdown.
        activity_guest_modify_phone_get_code.setClickable(false);
        myCount.start();
    }

    /**
     * 计时
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, rounded down: 9500 ms gives 9, shown zero-padded as 09s重新获取, while
            // 42000 ms gives 42s重新获取.
            long second = millisUntilFinished / 1000;
            if (second < 10) {
                if (activity_guest_modify_phone_get_code != null) {
                    activity_guest_modify_phone_get_code.setText("0" + second + "s重新获取");
                }
            } else {
                if (activity_guest_modify_phone_get_code != null) {
                    activity_guest_modify_phone_get_code.setText(second + "s重新获取");
                }
            }
        }

        @Override
        public void onFinish() {
            // When the 60 seconds run out, the button becomes clickable again and gets back its
            // original label.
            if (activity_guest_modify_phone_get_code != null) {
                activity_guest_modify_phone_get_code.setClickable(true);
                activity_guest_modify_phone_get_code.setText("获取验证码");
            }
        }
    }
}
