/*
 * Handles the second step of a phone change: the user enters a new number, requests a code for it
 * and submits the number with the code. Getting a code starts a 60-second MyCount timer that
 * disables the get-code view and relabels it each second. Submitting sends the token, number and
 * code. On a 200 status, logout signs out of the IM client and the server, clears the app session
 * and finishes with result 115. Replies are parsed into CommonResponse, and network failures go to
 * Common.netBackError.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

public class GuestModifyPhoneNextActivity extends BaseActivity {

  @BindView(R.id.guest_common_head_title)
  TextView guest_common_head_title;
  @BindView(R.id.activity_guest_modify_phone_next_phone)
  EditText activity_guest_modify_phone_next_phone;
  @BindView(R.id.activity_guest_modify_phone_next_code)
  EditText activity_guest_modify_phone_next_code;
  @BindView(R.id.activity_guest_modify_phone_next_get_code)
  TextView activity_guest_modify_phone_next_get_code;

  /**
   * Set in initView and then only replaced, so startCountDown can call cancel on it directly.
   */
  private MyCount myCount;
  @Override
  public int[] hideSoftByEditViewIds() {
    // The ids of the two input fields, handed to the base class hook.
    return new int[]{R.id.activity_guest_modify_phone_next_phone, R.id.activity_guest_modify_phone_next_code};
  }

  @Override
  public View[] filterViewByIds() {
    // Reads the field at call time, so the array holds null if the base class calls this before
    // ButterKnife.bind runs in onCreate.
    return new View[]{activity_guest_modify_phone_next_get_code};
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guest_modify_phone_next);
    // Binding must come before initView, which writes to the title field.
    ButterKnife.bind(this);
    initView();
  }

  @Override public void onDestroy() {
    // Stops a running countdown so its ticks do not keep updating a view of a finished activity.
    if (myCount != null) {
      myCount.cancel();
    }
    super.onDestroy();
  }

  private void initView(){
    guest_common_head_title.setText("手机验证");
    // A zero-length timer that is never started, so that the first cancel in startCountDown has an
    // object to act on.
    myCount = new MyCount(0, 0);
  }

  @OnClick({R.id.guest_common_head_back, R.id.activity_guest_modify_phone_next_get_code, R.id.fragment_guest_modify_phone_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.guest_common_head_back:
        finish();
        break;
      case R.id.fragment_guest_modify_phone_next:
        changeMobile();
        break;
      case R.id.activity_guest_modify_phone_next_get_code:
        bindMobileCode();
        break;
    }
  }
  private void changeMobile(){
    if (!Common.isMobileNumber(activity_guest_modify_phone_next_phone.getText().toString())){
      ToastUtils.show("请输入正确的手机号");
      return;
    }
    // Both checks run locally before any request. The code must be exactly four characters, so
    // "123" or "12345" is rejected with a toast.
    if (Common.isEmpty(activity_guest_modify_phone_next_code.getText().toString())
            || activity_guest_modify_phone_next_code.getText().toString().length() != 4
            ){
      ToastUtils.show("请输入正确的验证码");
      return;
    }
    RequestParams params = new RequestParams();
    // Uses the token held by MyApplication, so the user must still be logged in.
    params.addFormDataPart("token",MyApplication.getInstance().getToken());
    params.addFormDataPart("mobile",activity_guest_modify_phone_next_phone.getText().toString());
    params.addFormDataPart("code",activity_guest_modify_phone_next_code.getText().toString());

    HttpRequest.get("http://api.host.example/user/change-mobile", params, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String s) {
        super.onSuccess(s);
        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
        }.getType());
        // The server message is shown whatever the status is.
        ToastUtils.show(response.getMsg());
        // Only status 200 leads to logout. Any other status leaves the user on this screen to try
        // again.
        if (response.getStatus() == 200){
          logout();
        }
      }


      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Common.netBackError(errorCode,msg);
      }
    });
  }
  public void logout(){
    // The IM client logs out before the server request is sent, so it stays logged out even if
    // that request fails.
    JMessageClient.logout();

    RequestParams params = new RequestParams();
    params.addFormDataPart("token",MyApplication.getInstance().getToken());
    // Sends the stored registration id, or an empty string when none was saved.
    params.addFormDataPart("regId", SharedUtil.getString("RegistrationId",""));
    HttpRequest.get("http://api.host.example/user/logout",params, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String s) {
        super.onSuccess(s);
        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
        }.getType());
        if (response.getStatus() == 200){
          MyApplication.getInstance().logout();
          // Result code 115 tells the calling screen that the number changed and the session has
          // ended.
          setResult(115);
          finish();
        }else {
          ToastUtils.show(response.getMsg());
        }
      }


      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Common.netBackError(errorCode,msg);
      }
    });
  }
  private void bindMobileCode(){
    // Only the number is checked here; the code field plays no part in requesting a code.
    if (!Common.isMobileNumber(activity_guest_modify_phone_next_phone.getText().toString())){
      ToastUtils.show("请输入正确的手机号");
      return;
    }

    RequestParams params = new RequestParams();
    params.addFormDataPart("mobile",activity_guest_modify_phone_next_phone.getText().toString());

    HttpRequest.get("http://api.host.example/login/bind-mobile-code", params, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String s) {
        super.onSuccess(s);
        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
        }.getType());
        ToastUtils.show(response.getMsg());
        // The countdown starts only on status 200, so a failed request leaves the get-code view
        // clickable.
        if (response.getStatus() == 200){
          startCountDown();
        }
      }


      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Common.netBackError(errorCode,msg);
      }
    });
  }
  /**
   * 验证码发送倒计时
   */
  private void startCountDown() {
    // Cancelling first keeps an earlier timer from ticking alongside the new one.
    myCount.cancel();
    // Runs for 60,000 ms with a tick every 1,000 ms.
    myCount = new MyCount(1000 * 60, 1000 * 1);
    // The view stays unclickable until onFinish, which blocks repeat code requests during the
    // countdown.
    activity_guest_modify_phone_next_get_code.setClickable(false);
    myCount.start();
  }
  /**
   * 倒计时计时器
   */
  class MyCount extends CountDownTimer {

    public MyCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      long remain;
      // Integer division truncates. With 8,500 ms left, remain is 8 and is shown as "08s" plus the
      // suffix; with 45,000 ms left it shows "45s".
      remain = millisUntilFinished / 1000;
      if (remain < 10) {
        // These null checks cover the field being cleared by the binding's unbind while the timer
        // is still running.
        if (activity_guest_modify_phone_next_get_code != null) {
          activity_guest_modify_phone_next_get_code.setText("0" + remain + "s重新获取");
        }
      } else {
        if (activity_guest_modify_phone_next_get_code != null) {
          activity_guest_modify_phone_next_get_code.setText(remain + "s重新获取");
        }
      }
    }

    @Override
    public void onFinish() {
      if (activity_guest_modify_phone_next_get_code != null) {
        // Makes the view clickable again and restores its original label.
        activity_guest_modify_phone_next_get_code.setClickable(true);
        activity_guest_modify_phone_next_get_code.setText("获取验证码");
      }
    }
  }
}
