/*
 * Shows the administrator's settings. Once the views are bound, it sets the header title and
 * requests the member profile with the stored token, then fills the avatar, nickname and mobile
 * fields from the reply. The reply is parsed once for its status and, only on 200, parsed again
 * for its data. Taps on the header's back view finish the screen through onViewClicked.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.os.Bundle;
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
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

/**
 * 管理员信息
 */
public class AdministratorsSettingActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_setting_head)
    RoundImageView activity_administrators_setting_head;
    @BindView(R.id.activity_administrators_setting_name)
    EditText activity_administrators_setting_name;
    @BindView(R.id.activity_administrators_setting_phone)
    EditText activity_administrators_setting_phone;
    /**
     * Only the name and phone fields are filled from the profile. This field is not set here.
     */
    @BindView(R.id.activity_administrators_setting_code)
    EditText activity_administrators_setting_code;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_setting);
        // Binding must follow setContentView, because initView writes to the bound title view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the three input field ids to BaseActivity's hideSoftByEditViewIds hook. A new
        // array is built on each call.
        return new int[]{R.id.activity_administrators_setting_name, R.id.activity_administrators_setting_phone, R.id.activity_administrators_setting_code};
    }

    private void initView() {
        guest_common_head_title.setText("设置");
        // The profile request starts as soon as the screen is created.
        getMyUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getMyUserInfo() {
        RequestParams params = new RequestParams();
        // The session token from MyApplication is sent as a form field.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental-app.example/user/get-member-new-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // A first parse without a data type reads the status and message. The typed
                // GetMemberInfo parse happens only when the status is 200.
                CommonResponse commonStatusResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {}.getType());
                if (commonStatusResponse.getStatus() == 200) {
                    CommonResponse<GetMemberInfo> commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse<GetMemberInfo>>() {}.getType());
                    // Common.setImage puts head_img into the round avatar view, with this activity
                    // passed as the context.
                    Common.setImage(AdministratorsSettingActivity.this,commonResponse.getData().getHead_img(),activity_administrators_setting_head);
                    activity_administrators_setting_name.setText(commonResponse.getData().getNick_name());
                    activity_administrators_setting_phone.setText(commonResponse.getData().getMobile());
                }else {
                    // On a non-200 status, the server's message is shown and the fields stay as
                    // they were.
                    ToastUtils.show(commonStatusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures are passed to Common.netBackError.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    @OnClick({R.id.activity_administrators_setting_head_modify, R.id.activity_administrators_setting_get_code, R.id.guest_common_head_back, R.id.activity_administrators_setting_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_administrators_setting_head_modify:
                break;
            case R.id.activity_administrators_setting_get_code:
                break;
            case R.id.guest_common_head_back:
                // Closing the activity returns to the previous screen.
                finish();
                break;
        }
    }
}
