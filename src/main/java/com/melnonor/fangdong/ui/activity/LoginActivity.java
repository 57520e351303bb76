/*
 * Runs SMS-code login: the user enters a phone number, the server sends a code, and a
 * GuestCodeFragment is laid over the screen to take it. A 60-second CountDownTimer writes the
 * remaining time to both the button and the fragment, and re-enables the button when it ends.
 * Password login is started for a result, and either route ends this activity with RESULT_OK. The
 * terms text has two tappable parts that open WebViewActivity with URLs from the system settings
 * cached on MyApplication. When no settings are cached, the settings are fetched first.
 */
package com.melnonor.fangdong.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.annotation.JMLinkRouter;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.ui.fragment.GuestCodeFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

/**
 * 登录
 */
@JMLinkRouter(keys = {"youjuyuan"})
public class LoginActivity extends BaseActivity implements GuestCodeFragment.GuestCodeFragmentListener{

    String TAG = "LoginActivity";

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_login_phone)
    EditText activity_login_phone;
    @BindView(R.id.activity_login_get_code)
    TextView activity_login_get_code;
    @BindView(R.id.activity_login_user_protocol)
    TextView activity_login_user_protocol;

    // Set only after a successful code request. Until then the timer callbacks skip it through
    // their null checks.
    private GuestCodeFragment guestCodeFragment;
    // Always holds a timer, never null, so onDestroy, startCountDown and timeStop can cancel it
    // without a null check.
    private MyCount myCount;
    private String phoneNumber;
    private String u_id;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        //读取链接携带的 u_id 参数并保存
        u_id = JMLinkAPI.getInstance().getParam("u_id");
        if (!Common.isEmpty(u_id)) {
            SharedUtil.putString("u_id", JMLinkAPI.getInstance().getParam("u_id"));
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // The ids of edit views for the base activity's soft-keyboard hiding; only the phone field
        // is listed.
        return new int[]{R.id.activity_login_phone};
    }

    private void initView(){
        guest_common_head_title.setText("登录");
        // A zero-length placeholder timer that is never started. It exists only so later cancel
        // calls have a target.
        myCount = new MyCount(0, 0);
        activity_login_user_protocol.setText(getClickableSpan());
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their listeners.
        activity_login_user_protocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        // Uses the cached settings when present. Otherwise it fetches them, and
        // getGetSystemSetting opens the page after the response.
        View.OnClickListener l1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().getGetSystemSetting() == null){
                    getGetSystemSetting("用户协议");
                }else {
                    Log.i("onCreate", MyApplication.getInstance().getGetSystemSetting().toString());
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("urlTitle", "用户协议");
                    intent.putExtra("urlString",  MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                    startActivity(intent);
                }
            }
        };
        View.OnClickListener l2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().getGetSystemSetting() == null){
                    getGetSystemSetting("隐私政策");
                }else {
                    Log.i("onCreate", "http://wap.landlord-app.example/article/privacy-policy");
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("urlTitle", "隐私政策");
                    intent.putExtra("urlString",  MyApplication.getInstance().getGetSystemSetting().getPrivacy_url());
                    startActivity(intent);
                }
            }
        };
        String strTv = "新用户初次登录将自动注册，登录成功即视为已阅读并同意用户协议、隐私政策";
        SpannableString span = new SpannableString(strTv);
        // All spans are set on this copy, which is returned; span itself stays unstyled.
        SpannableString spanTT = new SpannableString(span);
        // 26-30 为“用户协议”，31-35 为“隐私政策”
        spanTT.setSpan(new Clickable(l1), 26, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTT.setSpan(new Clickable(l2), 31, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours indexes 26 to 35, which covers both links and the separator at index 30 between
        // them.
        spanTT.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 26, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanTT;
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_login_get_code, R.id.activity_login_password_login})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_login_password_login:  //密码登录
                Intent intent = new Intent(this, LoginPasswordActivity.class);
                // Request code 77 is matched in onActivityResult so that a successful password
                // login also ends this activity.
                startActivityForResult(intent, 77);
                break;
            case R.id.activity_login_get_code: //获取短信验证码
                getCode();
                break;
        }
    }

    // Fetches the settings, caches them on MyApplication for later taps, then opens the page named
    // by title. Any title other than the privacy one gets the agreement URL.
    private void getGetSystemSetting(String title) {
        HttpRequest.get("http://api.landlord-app.example/login/get-system-setting", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseObj) {
                super.onSuccess(responseObj);
                CommonResponse commonResponse = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetSystemSetting> response = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse<GetSystemSetting>>() {
                    }.getType());
                    MyApplication.getInstance().setGetSystemSetting(response.getData());
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("urlTitle", title);
                    if ("隐私政策".equals(title)){
                        intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getPrivacy_url());
                    }else {
                        intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                    }
                    startActivity(intent);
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

    /**
     * 获取验证码
     */
    private void getCode(){
        // phoneNumber is kept in a field because the async callback passes it to the fragment.
        phoneNumber = activity_login_phone.getText().toString();
        if (!Common.isMobileNumber(phoneNumber)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("mobile", phoneNumber);

        HttpRequest.get("http://api.landlord-app.example/login/send-verification-code", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseObj) {
                super.onSuccess(responseObj);
                // 解析
                CommonResponse response = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whatever the status. The fragment and countdown are
                // started only on status 200.
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200) {
                    guestCodeFragment = GuestCodeFragment.getInstance(phoneNumber);
                    guestCodeFragment.setGuestCodeFragmentListener(LoginActivity.this);
                    // The fragment is added on top of the activity's content root under a tag.
                    // onBackPressed uses that tag to find it.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, guestCodeFragment, "GuestCodeFragment")
                            .commit();
                    // The button stays unclickable until the countdown's onFinish makes it
                    // clickable again.
                    activity_login_get_code.setClickable(false);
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

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from calling back into this destroyed activity.
        myCount.cancel();
        super.onDestroy();
    }

    // Cancels any running timer before starting a new 60-second one that ticks each second, so
    // only one countdown updates the views at a time.
    private void startCountDown() {
        myCount.cancel();
        myCount = new MyCount(60 * 1000, 1000);
        myCount.start();
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. For example, 9,400 ms left gives 9, shown
            // padded as "09", while 12,000 ms gives 12 with no padding.
            long second = (millisUntilFinished / 1000);
            if (second < 10) {
                if (activity_login_get_code != null) {
                    activity_login_get_code.setText("0" + second + "秒后重新获取验证码");
                }
                if (guestCodeFragment != null) {
                    guestCodeFragment.setTimeTxt("0" + second + "秒后重新获取验证码");
                }
            } else {
                if (activity_login_get_code != null) {
                    activity_login_get_code.setText(second + "秒后重新获取验证码");
                }
                if (guestCodeFragment != null) {
                    guestCodeFragment.setTimeTxt(second + "秒后重新获取验证码");
                }
            }
        }

        @Override
        public void onFinish() {
            if (activity_login_get_code != null) {
                activity_login_get_code.setClickable(true);
                activity_login_get_code.setText("获取短信验证码");
            }
            if (guestCodeFragment != null) {
                // When the time runs out, the code fragment is closed through its back method as
                // well.
                guestCodeFragment.back();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the code fragment is showing, back closes it through its own back method instead of
        // ending the activity.
        if (getSupportFragmentManager().findFragmentByTag("GuestCodeFragment") != null) {
            ((GuestCodeFragment) getSupportFragmentManager().findFragmentByTag("GuestCodeFragment")).back();
        } else {
            this.finish();
        }
    }

    @Override
    public void onLogin() {
        // Called by the fragment after a successful code login. It hands RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void timeStop() {
        myCount.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 77) {
            setResult(RESULT_OK);
            finish();
        }
    }

    // A ClickableSpan that passes taps to a View.OnClickListener and draws its text without an
    // underline.
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); //去除下划线
        }
    }
}
