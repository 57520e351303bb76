/*
 * Runs the first step of the forgot-password flow: the user enters a mobile number, asks for a
 * verification code, then submits it, and a passing check opens LoginForgetSetActivity for the new
 * password. getCode saves the number it validated in phone, and checkCode sends that saved value,
 * so the code is checked against the number it went to. One MyCount timer, replaced on each
 * successful request, locks the get-code button for sixty seconds. onActivityResult takes the area
 * code back from request 911 and closes this screen when request 116 reports a reset.
 */
package com.melnonor.fangdong.ui.activity;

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

public class LoginForgetActivity extends BaseActivity {

	@BindView(R.id.guest_common_head_title)
	TextView guest_common_head_title;
	@BindView(R.id.activity_login_forget_region)
	TextView activity_login_forget_region;
	@BindView(R.id.activity_login_forget_area_code)
	TextView activity_login_forget_area_code;
	@BindView(R.id.activity_login_forget_phone)
	EditText activity_login_forget_phone;
	@BindView(R.id.activity_login_forget_code)
	EditText activity_login_forget_code;
	@BindView(R.id.activity_login_forget_get_code)
	TextView activity_login_forget_get_code;

	/**
	 * Starts at "+86" and is replaced by the value the area selection screen returns.
	 */
	private String areaCode="+86";

	private String phone;

	//获取验证码
	private MyCount myCount = new MyCount(0, 0);

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_forget);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public int[] hideSoftByEditViewIds() {
		return new int[]{R.id.activity_login_forget_phone,R.id.activity_login_forget_code};
	}

	@Override
	public View[] filterViewByIds() {
		return new View[]{activity_login_forget_get_code};
	}

	/**
	 * 初始化布局
	 */
	private void initView() {
		guest_common_head_title.setText(getIntent().getStringExtra("Title"));
	}

	@OnClick({R.id.guest_common_head_back, R.id.activity_login_forget_area_code, R.id.activity_login_forget_get_code, R.id.activity_login_forget_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.guest_common_head_back://返回
				finish();
				break;
			case R.id.activity_login_forget_area_code://选择国家
				// 911 tags this request so onActivityResult can tell its reply from the password
				// screen's reply.
				startActivityForResult(new Intent(this, SelectAreaCodeActivity.class), 911);
				break;
			case R.id.activity_login_forget_get_code://获取验证码
				getCode();
				break;
			case R.id.activity_login_forget_next://下一步
				checkCode();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Non-OK results, such as a cancelled child screen, change nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 116://重置密码成功
					// Reports RESULT_OK to whichever screen started this one for a result.
					setResult(RESULT_OK);
					finish();
					break;
				case 911://选择国家服务返回
					areaCode = data.getStringExtra("AreaCode");
					activity_login_forget_area_code.setText(areaCode);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 验证验证码
	 */
	private void checkCode() {
		// The code must be exactly four characters: "123" and "12345" are both rejected without a
		// request.
		if (Common.isEmpty(activity_login_forget_code.getText().toString()) || activity_login_forget_code.getText().toString().length() != 4) {
			ToastUtils.show("请输入正确的验证码");
			return;
		}
		RequestParams params = new RequestParams();
		// Uses the number saved by the last getCode, not the field's current text.
		params.addFormDataPart("mobile", phone);
		params.addFormDataPart("code", activity_login_forget_code.getText().toString());
		HttpRequest.get("http://api.example/login/check-code", params, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String responseInfo) {
				super.onSuccess(responseInfo);
				CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
				}.getType());
				// Only status 200 moves on; otherwise the server's message is shown and the user
				// stays here.
				if (response.getStatus() == 200) {//成功
					Intent intent = new Intent(LoginForgetActivity.this, LoginForgetSetActivity.class);
					intent.putExtra("Phone", phone);
					// Request code 116 lets onActivityResult close this screen once the new
					// password is saved.
					startActivityForResult(intent, 116);
				} else {//失败
					ToastUtils.show(response.getMsg());
				}
			}

			@Override
			public void onFailure(int errorCode, String t) {
				super.onFailure(errorCode, t);
				Common.netBackError(errorCode, t);
			}
		});
	}

	/**
	 * 获取验证码
	 */
	private void getCode() {
		// Saved before validation, so phone holds whatever was typed even when it is rejected.
		phone = activity_login_forget_phone.getText().toString();
		if(!Common.isMobileNumber(phone)){
			ToastUtils.show("请输入正确的手机号");
			return;
		}
		RequestParams params = new RequestParams();
		params.addFormDataPart("mobile", phone);
		HttpRequest.get("http://api.example/login/find-back-code", params, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String responseInfo) {
				super.onSuccess(responseInfo);
				CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
				}.getType());
				ToastUtils.show(response.getMsg());
				if (response.getStatus() == 200) {
					// Stays unclickable until MyCount.onFinish enables it again.
					activity_login_forget_get_code.setClickable(false);
					startCountDown();
				}
			}

			@Override
			public void onFailure(int errorCode, String t) {
				super.onFailure(errorCode, t);
				Common.netBackError(errorCode, t);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so no further ticks reach this screen.
		myCount.cancel();
		super.onDestroy();
	}

	/**
	 * 开始倒计时
	 */
	private void startCountDown() {
		// Cancelling the old timer first keeps two countdowns from writing the label at once.
		// Because myCount starts as a zero-length timer, this call works before any countdown has
		// run.
		myCount.cancel();
		myCount = new MyCount(60000, 1000);
		myCount.start();
	}

	/**
	 * 倒计时
	 */
	class MyCount extends CountDownTimer {
		/**
		 * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
		 *                          until the countdown is done and {@link #onFinish()} is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long l) {
			// Integer division turns milliseconds into whole seconds, e.g. 9500 becomes 9 and
			// 42000 becomes 42.
			l = l / 1000;
			// Single digits get a leading zero, so 9 shows as "09".
			if (l < 10) {
				if (null != activity_login_forget_get_code)
					activity_login_forget_get_code.setText("0" + l + "秒后重新获取");
			} else {
				if (null != activity_login_forget_get_code)
					activity_login_forget_get_code.setText(l + "秒后重新获取");
			}
		}

		@Override
		public void onFinish() {
			// Sixty seconds after start, the button is clickable again with its original label.
			if (null != activity_login_forget_get_code) {
				activity_login_forget_get_code.setClickable(true);
				activity_login_forget_get_code.setText("获取验证码");
			}
		}
	}
}
