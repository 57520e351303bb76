/*
 * Password login screen: it checks a phone number and password, posts them with device details to
 * the login endpoint, stores the returned session values on the MyApplication singleton, and
 * routes by the returned client value. ButterKnife binds the views and sends every click to
 * onViewClicked, which dispatches to login, to the password-recovery screen, or to the agreement
 * page. The agreement URL comes from a system-settings object cached on MyApplication. When that
 * cache is empty, the settings are fetched first and the web page is opened from the response
 * callback.
 */
package com.melnonor.fangdong.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.model.LoginByCode;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.util.AndroidInfo;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

public class LoginPasswordActivity extends BaseActivity {

    /**
     * The four view fields are filled by ButterKnife.bind from the layout ids in their
     * annotations, so they stay null until onCreate calls bind.
     */
    @BindView(R.id.activity_login_password_phone)
    EditText activity_login_password_phone;
    @BindView(R.id.activity_login_password_txt)
    EditText activity_login_password_txt;
    @BindView(R.id.activity_login_password_user_protocol)
    TextView activity_login_password_user_protocol;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView must follow binding because it writes to the bound title and
        // protocol fields.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_login_password_phone,
                R.id.activity_login_password_txt};
    }

    private void initView() {
        guest_common_head_title.setText("登录");
        // Html.fromHtml turns the font tag into a span, so only the bracketed agreement title is
        // drawn in black while the rest keeps the view's own color; tapping this text opens the
        // agreement through onViewClicked.
        activity_login_password_user_protocol.setText(Html.fromHtml("新用户初次登录将自动注册，注册成功即视为已阅读并同意<font color=\"#000000\">《用户使用条款和隐私声明》</font>"));
    }

    /**
     * One handler serves all five clickable views and dispatches on the view id; the binding class
     * forwards each click here.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_login_password_login,
            R.id.activity_login_password_code, R.id.activity_login_password_user_protocol,
            R.id.activity_login_password_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_login_password_code:
                this.finish();
                break;
            case R.id.activity_login_password_forget:
                Intent intent = new Intent(this, LoginForgetActivity.class);
                intent.putExtra("Title", "找回登录密码");
                // Started for result with request code 133, so whatever the recovery screen
                // returns arrives tagged with that code.
                startActivityForResult(intent, 133);
                break;
            case R.id.activity_login_password_login:
                login();
                break;
            case R.id.guest_common_head_back:
                this.finish();
                break;
            case R.id.activity_login_password_user_protocol:
                // On the first tap the cached settings are null, so the fetch runs and its success
                // callback opens the page; later taps open the page straight from the cache.
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting();
                } else {
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                    intent2.putExtra("urlTitle", "用户协议");
                    intent2.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Fetches the system settings, caches them on MyApplication and opens the agreement page; it
     * is called only when the cache is empty.
     */
    private void getGetSystemSetting() {
        HttpRequest.get("http://api.rental.example/login/get-system-setting", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                // The first parse uses the raw CommonResponse type just to read status and msg
                // without committing to a data type; the body is parsed again with the typed token
                // only when status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(t,
                        new TypeToken<CommonResponse>() {
                        }.getType());

                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetSystemSetting> sys = Common.getGson().fromJson(t,
                            new TypeToken<CommonResponse<GetSystemSetting>>() {
                            }.getType());

                    // Caching before the intent is built lets the next lines read the URL back
                    // from MyApplication, and makes later agreement taps skip this request.
                    MyApplication.getInstance().setGetSystemSetting(sys.getData());

                    Intent intent = new Intent(LoginPasswordActivity.this, WebViewActivity.class);
                    intent.putExtra("urlTitle", "用户协议");
                    intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                    startActivity(intent);
                } else {
                    // A non-200 status shows the server's msg and opens nothing.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures are passed to Common.netBackError with their code and
                // message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty or non-mobile phone number, then
     * the Common.isPassword rule; the request is sent only when both pass.
     */
    private void login() {
        if (Common.isEmpty(activity_login_password_phone.getText().toString())
                || !Common.isMobileNumber(activity_login_password_phone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号");
        } else if (!Common.isPassword(activity_login_password_txt.getText().toString())) {
            ToastUtils.show("请输入6-18位数字与字母结合的密码");
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("mobile", activity_login_password_phone.getText().toString());
            params.addFormDataPart("password", activity_login_password_txt.getText().toString());
            // Falls back to an empty string when no RegistrationId has been stored, so the regId
            // part is always sent.
            params.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
            params.addFormDataPart("phone_model", AndroidInfo.getPhoneModel());
            params.addFormDataPart("imei", AndroidInfo.getUniqueID(this));
            params.addFormDataPart("mac_address", AndroidInfo.getMacAddress(this));

            HttpRequest.post("https://api.rental.example/login/login-by-passwd", params, new StringHttpRequestCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                protected void onSuccess(String t) {
                    super.onSuccess(t);

                    CommonResponse commonResponse = Common.getGson().fromJson(t,
                            new TypeToken<CommonResponse>() {
                            }.getType());

                    if (commonResponse.getStatus() == 200) {
                        CommonResponse<LoginByCode> login = Common.getGson().fromJson(t,
                                new TypeToken<CommonResponse<LoginByCode>>() {
                                }.getType());

                        ToastUtils.show("登录成功");
                        // All four session values are stored on MyApplication before routing, so
                        // the next screen can read them; client is stored as the type and also
                        // drives the switch below.
                        MyApplication.getInstance().setToken(login.getData().getToken());
                        MyApplication.getInstance().setType(login.getData().getClient());
                        MyApplication.getInstance().setLoginId(login.getData().getLoginId());
                        MyApplication.getInstance().setUserId(login.getData().getUserId());

                        // Client 1 sets RESULT_OK and closes, returning to the screen that started
                        // this one; 2 and 3 open the agent or administrator home on top without
                        // finishing this screen; any other value opens nothing, and the stored
                        // session stays in place.
                        switch (login.getData().getClient()) {
                            case 1:
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                            case 2:
                                startActivity(new Intent(LoginPasswordActivity.this, AgentHomeActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(LoginPasswordActivity.this, AdministratorsHomeActivity.class));
                                break;
                        }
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
    }
}
