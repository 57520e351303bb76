/*
 * Lets the current user set a login password. The old-password row is hidden, and the user types
 * the new password twice. Submit checks both entries locally, then posts the application's token
 * and the new password as form fields. The reply is parsed into a CommonResponse whose message is
 * always shown, and only status 200 closes the screen. All three eye icons share one isOpenEye
 * flag, so a tap on any of them reveals or masks all three fields together. finish is overridden
 * so that the caller receives RESULT_OK on every exit.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.melnonor.fangdong.util.Common;

/**
 * <pre>
 *     desc   : 设置登陆密码
 * </pre>
 */
public class GuestSettingPasswordActivity extends BaseActivity {
    //标题
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    //旧密码相关
    @BindView(R.id.activity_guest_modify_password_current_eye)
    ImageView activity_guest_modify_password_current_eye;
    /**
     * The old-password layout and divider are bound only so initView can hide them. The
     * old-password EditText and its eye stay bound because the eye toggles still write to them
     * while they are hidden.
     */
    @BindView(R.id.activity_guest_modify_password_current_layout)
    LinearLayout activity_guest_modify_password_current_layout;
    @BindView(R.id.activity_guest_modify_password_current_line)
    View activity_guest_modify_password_current_line;
    @BindView(R.id.activity_guest_modify_password_current)
    EditText activity_guest_modify_password_current;
    //新密码相关
    @BindView(R.id.activity_guest_modify_password_new_eye)
    ImageView activity_guest_modify_password_new_eye;
    @BindView(R.id.activity_guest_modify_password_new)
    EditText activity_guest_modify_password_new;
    @BindView(R.id.activity_guest_modify_password_new_again_eye)
    ImageView activity_guest_modify_password_new_again_eye;
    @BindView(R.id.activity_guest_modify_password_new_again)
    EditText activity_guest_modify_password_new_again;


    /**
     * Hidden in initView, so it never shows on this screen.
     */
    @BindView(R.id.fragment_guest_modify_password_goto)
    TextView fragment_guest_modify_password_goto;

    /**
     * One flag for all three eyes; false means masked. Example: tapping the new-password eye
     * reveals all fields (false→true), and then tapping the confirm eye masks them all again
     * (true→false).
     */
    private boolean isOpenEye = false;//是否展示密码

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife.bind searches the window,
        // and initView needs the bound fields.
        setContentView(R.layout.activity_guest_modify_password);
        ButterKnife.bind(this);
        initView();
    }

    //重写来需要控制隐藏键盘的EditText的Id
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_modify_password_current,R.id.activity_guest_modify_password_new,R.id.activity_guest_modify_password_new_again};
    }
    //重写来过滤不需要隐藏键盘的点击事件
    @Override
    public View[] filterViewByIds() {
        return new View[]{activity_guest_modify_password_current_eye,activity_guest_modify_password_new_eye,activity_guest_modify_password_new_again_eye};
    }

    private void initView() {
        guest_common_head_title.setText("设置密码");
        fragment_guest_modify_password_goto.setVisibility(View.GONE);

        //隐藏旧密码 这个页面是用户设置新密码用的 不是修改密码
        activity_guest_modify_password_current_layout.setVisibility(View.GONE);
        activity_guest_modify_password_current_line.setVisibility(View.GONE);
    }


    @OnClick({R.id.fragment_guest_modify_password_submit,R.id.guest_common_head_back,R.id.activity_guest_modify_password_current_eye,R.id.activity_guest_modify_password_new_eye,R.id.activity_guest_modify_password_new_again_eye})
    public void onViewClicked(View view) {
        // Handles every click the binding wires up; each case id must match one listed in
        // @OnClick, or that click does nothing.
        switch (view.getId()) {
            case R.id.guest_common_head_back://返回
                finish();
                break;
            case R.id.fragment_guest_modify_password_submit://提交
                saveLoginPwd();
                break;
            case R.id.activity_guest_modify_password_current_eye://旧密码 眼睛点击事件
                // HideReturnsTransformationMethod shows the characters as typed and
                // PasswordTransformationMethod masks them; each icon switches between the eye_true
                // and eye drawables to match the flag.
                if (!isOpenEye) {
                    isOpenEye = true;
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
            // Same effect as the old-password eye: because the flag is shared, this branch also
            // changes the other two fields and their icons.
            case R.id.activity_guest_modify_password_new_eye://新密码 眼睛点击事件
                if (!isOpenEye) {
                    isOpenEye = true;
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
            // Identical to the two eye branches above, so any eye leaves all three fields in the
            // same state.
            case R.id.activity_guest_modify_password_new_again_eye://确定新密码 眼睛点击事件
                if (!isOpenEye) {
                    isOpenEye = true;
                    activity_guest_modify_password_current.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye_true);

                    activity_guest_modify_password_new_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置其密码可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye_true);
                } else {
                    isOpenEye = false;
                    activity_guest_modify_password_current.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_current_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_eye.setImageResource(R.drawable.activity_register_eye);

                    activity_guest_modify_password_new_again.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置其密码不可见
                    activity_guest_modify_password_new_again_eye.setImageResource(R.drawable.activity_register_eye);
                }
                break;
        }
    }

    /**
     * 设置登陆密码
     */
    private void saveLoginPwd() {
        // The checks run in order and stop at the first failure, so at most one toast appears.
        // Example: new "abc123" and confirm "abc124" pass the format checks only if
        // Common.isPassword accepts each, and then fail at equality with the mismatch toast.
        if (!Common.isPassword(activity_guest_modify_password_new.getText().toString())) {//新密码
            ToastUtils.show("请输入6-18位数字与字母结合的新密码");
            return;
        }

        if (!Common.isPassword(activity_guest_modify_password_new_again.getText().toString())) {//确认新密码
            ToastUtils.show("请输入6-18位数字与字母结合的确认新密码");
            return;
        }

        // Compares the raw text without trimming, so a trailing space in only one field counts as
        // a mismatch.
        if (!activity_guest_modify_password_new.getText().toString().equals(activity_guest_modify_password_new_again.getText().toString())) {
            ToastUtils.show("两次密码不一致，请重新输入");
            return;
        }

        final RequestParams params = new RequestParams();
        // The token comes from the application singleton; only it and the new password are sent,
        // with no old password.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("password", activity_guest_modify_password_new.getText().toString());
        HttpRequest.post("https://rental-api.example/user/save-login-pwd", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // The reply is parsed into a CommonResponse; its message is toasted whatever the
                // status. Any status other than 200 leaves the fields filled so the user can
                // retry.
                CommonResponse response = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport or HTTP errors go to Common.netBackError with the code and message,
                // and the screen stays open.
                Common.netBackError(errorCode, msg);
            }
        });
    }


    @Override
    public void finish() {
        // Runs after a 200 reply and also on the back button, so the caller gets RESULT_OK either
        // way.
        setResult(RESULT_OK);
        super.finish();
    }
}
