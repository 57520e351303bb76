/*
 * Runs the last step of the forgot-password flow. It shows the mobile number received as the
 * "Phone" extra, lets the user toggle whether the new password is visible, and sends the number
 * and new password to the server. A 200 status sets RESULT_OK and closes the screen;
 * LoginForgetActivity receives this as request 116 and then closes too. Any other status only
 * shows the server message.
 */
package com.melnonor.fangdong.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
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
import com.melnonor.fangdong.view.LastInputEditText;

public class LoginForgetSetActivity extends BaseActivity {
	@BindView(R.id.guest_common_head_title)
	TextView guest_common_head_title;
	@BindView(R.id.activity_login_forget_phone)
	TextView activity_login_forget_phone;
	@BindView(R.id.activity_login_forget_set_password)
	LastInputEditText activity_login_forget_set_password;
	@BindView(R.id.activity_login_forget_set_password_eye)
	ImageView activity_login_forget_set_password_eye;

	/**
	 * Taken from the intent in initView and sent unchanged with the new password.
	 */
	private String phone;

	/**
	 * Tracks whether the password is currently shown in plain text; it must stay in step with the
	 * field's transformation method and the eye icon.
	 */
	private boolean isOpenEye = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_forget_set);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public View[] filterViewByIds() {
		return new View[]{activity_login_forget_set_password_eye};
	}

	@Override
	public int[] hideSoftByEditViewIds() {
		return new int[]{R.id.activity_login_forget_set_password};
	}

	/**
	 * 初始化布局
	 */
	private void initView() {
		phone = getIntent().getStringExtra("Phone");

		guest_common_head_title.setText("设置新密码");
		// The prompt embeds the number so the user sees which account is being reset.
		activity_login_forget_phone.setText("请为你的账号 " + phone + " 设置新密码");
	}

	@OnClick({R.id.guest_common_head_back, R.id.activity_login_forget_set_password_eye, R.id.activity_login_forget_set_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.guest_common_head_back:
				finish();
				break;
			case R.id.activity_login_forget_set_password_eye:
				// Switching to HideReturnsTransformationMethod displays the typed characters, and
				// switching back to PasswordTransformationMethod masks them again.
				if (!isOpenEye) {
					isOpenEye = true;
					activity_login_forget_set_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					activity_login_forget_set_password_eye.setImageResource(R.drawable.activity_register_eye_true);
				} else {
					isOpenEye = false;
					activity_login_forget_set_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
					activity_login_forget_set_password_eye.setImageResource(R.drawable.activity_register_eye);
				}
				break;
			case R.id.activity_login_forget_set_next:
				findBackPasswd();
				break;
			default:
				break;
		}
	}
	/**
	 * 重置密码
	 */
	private void findBackPasswd() {
		// Common.isPassword decides validity; a rejected password stops here with no request sent.
		if (!Common.isPassword(activity_login_forget_set_password.getText().toString())) {
			ToastUtils.show("请输入6-18位数字与字母结合的密码");
			return;
		}
		RequestParams params = new RequestParams();
		params.addFormDataPart("mobile", phone);
		params.addFormDataPart("password", activity_login_forget_set_password.getText().toString());
		HttpRequest.get("http://api.example/login/find-back-passwd", params, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String responseInfo) {
				super.onSuccess(responseInfo);
				CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
				}.getType());
				// Only status 200 counts as success; for any other status the user stays on this
				// screen to try again.
				if(response.getStatus() == 200){
					ToastUtils.show("修改成功");
					setResult(RESULT_OK);
					finish();
				}else{
					ToastUtils.show(response.getMsg());
				}
			}

			@Override
			public void onFailure(int errorCode, String t) {
				super.onFailure(errorCode, t);
				// Network-level failures go to the shared error handler rather than to the status
				// check above.
				Common.netBackError(errorCode, t);
			}
		});
	}
}
