/*
 * Lets the user change either the nickname or the user name, chosen by the boolean "IsNickName"
 * intent extra. initView sets that flag and a label that is then reused in the title and in the
 * validation toast. Tapping complete sends the typed text and the session token to the user-info
 * endpoint. A status of 200 returns RESULT_OK and closes the screen, and any other status leaves
 * it open with the server's message. The back button finishes without setting a result.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import com.melnonor.fangdong.util.Common;

public class GuestModifyNameActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_modify_name_input)
    EditText activity_guest_modify_name_input;

    /**
     * Decides which form field carries the input: "nickname" when true, "name" otherwise.
     */
    private boolean isNickName = false;
    /**
     * Label chosen in initView, joined into the title and the empty-input toast.
     */
    private String  name       = "";

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_modify_name_input};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_modify_name);
        // Binding has to follow setContentView because it looks views up in the window; initView
        // then needs the bound title view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra defaults to false, so the screen falls back to editing the user name.
        isNickName = getIntent().getBooleanExtra("IsNickName", false);
        if (isNickName) {
            name = "昵称";
        } else {
            name = "用户名";
        }
        guest_common_head_title.setText("修改" + name);
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_modify_name_complete})
    public void onViewClicked(View view) {
        // These ids are the two that the binding routes here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_modify_name_complete:
                updateUserInfo();
                break;
        }
    }

    private void updateUserInfo() {

        // Only empty input, as Common.isEmpty judges it, is rejected before the request. The text
        // is sent as typed, without trimming.
        if (Common.isEmpty(activity_guest_modify_name_input.getText().toString())) {
            ToastUtils.show("请输入2-10个字符，支持中文、英文、数字的" + name);
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // Exactly one of the two name fields is added, next to the token.
        if (isNickName) {
            requestParams.addFormDataPart("nickname", activity_guest_modify_name_input.getText().toString());
        } else {
            requestParams.addFormDataPart("name", activity_guest_modify_name_input.getText().toString());
        }

        HttpRequest.get("https://api.rental-service.example/user/update-user-info", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Parses the body into a CommonResponse; only status 200 counts as success.
                CommonResponse commonResponse = Common.getGson()
                        .fromJson(responseInfo, new TypeToken<CommonResponse>() {
                        }.getType());
                if (commonResponse.getStatus() == 200) {
                    ToastUtils.show("修改成功");
                    // RESULT_OK tells the calling screen that the name changed, for example so it
                    // can reload user info.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport or HTTP failures go to Common.netBackError; the screen stays open for
                // another try.
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
