/*
 * Collects free-text feedback and sends it, together with the stored login token, as form
 * parameters on an HTTP GET through okhttpfinal. Tapping submit runs userFeedback, which rejects
 * blank input with a toast before any request is made. The response is parsed with the shared Gson
 * into CommonResponse and its message is shown as a toast. The screen closes only on status 200.
 * Request failures are passed to Common.netBackError.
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
import com.melnonor.fangdong.util.Common;

public class AdministratorsFeedbackActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_feedback_input)
    EditText activity_administrators_feedback_input;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_feedback);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_administrators_feedback_input};
    }

    private void initView() {
        guest_common_head_title.setText("意见反馈");
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_feedback_submit:
                userFeedback();
                break;
        }
    }

    private void userFeedback() {
        // The check uses the trimmed text, so input made only of whitespace is refused. The text
        // sent below is not trimmed: "  ok " passes and is sent as "  ok ".
        if(Common.isEmpty(activity_administrators_feedback_input.getText().toString().trim())){
            ToastUtils.show("请输入内容后再提交");
            return ;
        }
        RequestParams requestParams = new RequestParams();
        // The token is read from the application instance when submit is tapped, not when the
        // screen opens.
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("content", activity_administrators_feedback_input.getText().toString());
        HttpRequest.get("http://api.example/landlord/user-feedback", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                // Parses the raw body with the shared Gson instance into the common status and
                // message wrapper.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                // Any other status, such as 400, still shows the server's message but leaves the
                // screen open with the input kept.
                if (commonResponse.getStatus() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Error code and message are passed on unchanged, and the screen stays open.
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
