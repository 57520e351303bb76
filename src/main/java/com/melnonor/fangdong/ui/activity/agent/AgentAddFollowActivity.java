/*
 * Screen where the user writes a follow-up note for a house or a customer and posts it to the
 * server. The caller supplies HouseId, CustomerId and FollowType as intent extras, and initView
 * reads them. A missing or zero FollowType closes the screen at once with RESULT_OK. On submit,
 * the text length is checked, then a form with the token, the text, the id matching the type and
 * the type itself is posted. A 200 status returns RESULT_OK to the caller.
 */
package com.melnonor.fangdong.ui.activity.agent;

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

public class AgentAddFollowActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_follow_input)
    EditText activity_agent_add_follow_input;

    private String houseId;
    private String customerId;
    private int followType;

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_add_follow_input};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_follow);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("添加跟进");
        houseId=getIntent().getStringExtra("HouseId");
        customerId=getIntent().getStringExtra("CustomerId");
        // FollowType defaults to 0 when the extra is absent. In checkInput, 1 sends the house id,
        // 2 sends the customer id, and any other nonzero value sends neither.
        followType=getIntent().getIntExtra("FollowType",0);
        if (followType==0){
            // Closes with RESULT_OK even though nothing was saved, so the caller cannot tell this
            // case apart from a successful submit.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_follow_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_follow_submit:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        // The empty check uses the raw text, but the length check trims first. For example, "  abc
        // " is 7 chars raw but only 3 after trimming, so it is rejected. Length counts chars, so
        // six Chinese characters pass.
        if (Common.isEmpty(activity_agent_add_follow_input.getText().toString()) || (activity_agent_add_follow_input.getText().toString().trim().length() < 6)) {
            ToastUtils.show("请输入不少于6个字的跟进信息再提交");
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("token", MyApplication.getInstance().getToken());
            // Sends the untrimmed text, so leading and trailing spaces reach the server.
            params.addFormDataPart("follow_content",activity_agent_add_follow_input.getText().toString());
            if (followType==1){
                params.addFormDataPart("fk_housing_id",houseId);
            }else if (followType==2){
                params.addFormDataPart("fk_customer_id",customerId);
            }
            params.addFormDataPart("follow_type",followType);
            HttpRequest.post("https://api.rental.example/broker/follow-add", params, new StringHttpRequestCallback() {

                @Override
                public void onStart() {
                    super.onStart();

                }

                @Override
                protected void onSuccess(String json) {
                    super.onSuccess(json);

                    CommonResponse taskRegisterResponse = Common.getGson().fromJson(json,
                            new TypeToken<CommonResponse>() {}.getType());
                    ToastUtils.show(taskRegisterResponse.getMsg());
                    // Any other status still shows the server's msg but leaves the screen open, so
                    // the user can edit and submit again.
                    if (taskRegisterResponse.getStatus() == 200) {
                        setResult(RESULT_OK);
                        AgentAddFollowActivity.this.finish();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // Network or HTTP failures are passed to Common.netBackError, and the screen
                    // stays open for another try.
                    Common.netBackError(errorCode, msg);
                }
            });
        }
    }
}
