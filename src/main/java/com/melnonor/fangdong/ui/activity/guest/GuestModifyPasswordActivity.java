/*
 * Lets a signed-in guest change the login password, with one shared flag switching the three
 * password fields between masked and plain text together. Submitting runs local format and match
 * checks, then sends the session token, the new password and the current password to the server. A
 * 200 status leads to logout. Logout closes the JMessage session, then asks the server to log out
 * with the token and the push registration id; on a 200 it clears the app session, sets result
 * code 115 and finishes. The forgot-password link opens LoginForgetActivity for a result, and a
 * RESULT_OK back from it also leads to logout.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.ui.activity.LoginForgetActivity;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

public class GuestModifyPasswordActivity extends BaseActivity {
    /**
     * Single visibility state for all three password fields. Whichever eye icon is tapped flips
     * this flag and applies the new state to every field and every icon, so the three fields never
     * show different states.
     */
    private boolean isOpenEye = false;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_modify_password_current)
    EditText activity_guest_modify_password_current;
    @BindView(R.id.activity_guest_modify_password_new)
    EditText activity_guest_modify_password_new;
    @BindView(R.id.activity_guest_modify_password_new_again)
    EditText activity_guest_modify_password_new_again;
    @BindView(R.id.activity_guest_modify_password_current_eye)
    ImageView activity_guest_modify_password_current_eye;
    @BindView(R.id.activity_guest_modify_password_new_eye)
    ImageView activity_guest_modify_password_new_eye;
    @BindView(R.id.activity_guest_modify_password_new_again_eye)
    ImageView activity_guest_modify_password_new_again_eye;
    /**
     * Link text under the form; tapping it starts the forgot-password flow in onViewClicked, and
     * its coloured text is set in initView.
     */
    @BindView(R.id.fragment_guest_modify_password_goto)
    TextView fragment_guest_modify_password_goto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_modify_password);
        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout. It must come before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Ids of the three password EditTexts, returned for the base class hook of this name.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_modify_password_current, R.id.activity_guest_modify_password_new, R.id.activity_guest_modify_password_new_again};
    }

    /**
     * The three eye icons, returned for the base class hook of this name. They are bound fields,
     * so before ButterKnife.bind has run this array would hold nulls.
     */
    @Override
    public View[] filterViewByIds() {
        return new View[]{activity_guest_modify_password_current_eye, activity_guest_modify_password_new_eye, activity_guest_modify_password_new_again_eye};
    }

    private void initView() {
        guest_common_head_title.setText("修改密码");
        // Html.fromHtml renders the font tag, so only the phrase about the phone verification code
        // is drawn in the colour #0E88D5 and the rest keeps the view's own colour.
        fragment_guest_modify_password_goto.setText(Html.fromHtml("若您忘记当前密码，可以尝试使用<font color=\"#0E88D5\">手机验证码</font>找回密码。"));
    }

    /**
     * One handler for every clickable view on this screen. The binding class routes each listener
     * here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.activity_guest_modify_password_current_eye, R.id.activity_guest_modify_password_new_again_eye, R.id.activity_guest_modify_password_new_eye, R.id.fragment_guest_modify_password_goto, R.id.fragment_guest_modify_password_submit, R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three eye cases run the same code: a tap on any icon toggles isOpenEye and then
            // sets all three fields and all three icons. Example: with isOpenEye false, tapping
            // the new-password eye sets it true, shows plain text in every field and switches
            // every icon to activity_register_eye_true; a second tap on any icon masks them all
            // again.
            case R.id.activity_guest_modify_password_current_eye:
                if (!isOpenEye) {
                    isOpenEye = true;
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod, used in the else branch, masks them.
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
            case R.id.activity_guest_modify_password_new_again_eye:
                if (!isOpenEye) {
                    isOpenEye = true;
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
            case R.id.activity_guest_modify_password_new_eye:
                if (!isOpenEye) {
                    isOpenEye = true;
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);
                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);
                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
            case R.id.fragment_guest_modify_password_goto:
                // The forgot-password screen is reused here with a title extra. Request code 133
                // is the value onActivityResult matches to log out when that screen returns
                // RESULT_OK.
                Intent intent = new Intent(GuestModifyPasswordActivity.this, LoginForgetActivity.class);
                intent.putExtra("Title", "修改密码");
                startActivityForResult(intent, 133);
                break;
            case R.id.fragment_guest_modify_password_submit:
                // All validation and the network call happen in saveLoginPwd.
                saveLoginPwd();
                break;
            case R.id.guest_common_head_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK that comes back from request 133 logs out. Any other result, or a
        // RESULT_OK under another request code, leaves the user on this screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 133) {
                logout();
            }
        }
    }

    /**
     * Checks run in this order: current, new, confirm, then new equals confirm. The first failure
     * shows its toast and returns without sending a request, so each tap produces at most one
     * message. The format rule itself lives in Common.isPassword; the messages describe it as 6 to
     * 18 characters mixing digits and letters.
     */
    private void saveLoginPwd() {
        if (!Common.isPassword(activity_guest_modify_password_current.getText().toString())) {
            ToastUtils.show("请输入6-18位数字与字母结合的当前密码");
            return;
        }
        if (!Common.isPassword(activity_guest_modify_password_new.getText().toString())) {
            ToastUtils.show("请输入6-18位数字与字母结合的新密码");
            return;
        }
        if (!Common.isPassword(activity_guest_modify_password_new_again.getText().toString())) {
            ToastUtils.show("请输入6-18位数字与字母结合的确认新密码");
            return;
        }
        // Exact, case-sensitive string comparison between the new and the confirm field; differing
        // only in letter case counts as a mismatch.
        if (!activity_guest_modify_password_new.getText().toString().equals(activity_guest_modify_password_new_again.getText().toString())) {
            ToastUtils.show("两次密码不一致，请重新输入");
            return;
        }
        RequestParams params = new RequestParams();
        // The session token comes from MyApplication. The new password is sent as password and the
        // current one as oPwd.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("password", activity_guest_modify_password_new.getText().toString());
        params.addFormDataPart("oPwd", activity_guest_modify_password_current.getText().toString());
        HttpRequest.get("http://api.example/user/save-login-pwd", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // The body is parsed into CommonResponse with Gson; only its msg and status are
                // read here.
                CommonResponse commonResponse = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is toasted whatever the status, so a rejected change still
                // tells the user why.
                ToastUtils.show(commonResponse.getMsg());
                // Only a 200 ends the session through logout, and logout is where this activity
                // finishes. On any other status the form stays open with its input for another
                // try.
                if (commonResponse.getStatus() == 200) {
                    logout();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport or HTTP failures go to Common.netBackError with the code and message;
                // the form is left as it was.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Shared by onActivityResult and the save callback. The IM SDK logout runs first and does not
     * wait for the server, so if the server request fails the IM session is already closed while
     * the app session stays.
     */
    public void logout() {
        JMessageClient.logout();//退出登录极光sdk
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        // Push registration id saved under RegistrationId, or an empty string when none was saved.
        params.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
        HttpRequest.get("http://api.example/user/logout", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                CommonResponse commonResponse = Common.getGson().fromJson(response, new TypeToken<CommonResponse>() {
                }.getType());
                // Local state is cleared only after the server answers 200. MyApplication.logout
                // runs after the request was built, so the token could still be read for it.
                if (commonResponse.getStatus() == 200) {
                    MyApplication.getInstance().logout();
                    // Result 115 tells the caller that this screen ended with a logout.
                    // GuestModifyPhoneActivity reacts to the same code from its own child by
                    // setting it again and finishing.
                    setResult(115);//退出登录
                    finish();
                } else {
                    // A non-200 logout leaves the app signed in and this screen open, and only
                    // shows the server message.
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
