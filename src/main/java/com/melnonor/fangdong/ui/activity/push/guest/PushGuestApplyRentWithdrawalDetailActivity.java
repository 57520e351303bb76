/*
 * Fetches one application record by the "ApplicId" and "Token" extras and shows its property and
 * room, status, application date, out-type message and remark. The user can delete the record.
 * onCreate binds views, reads both extras and then starts a GET request. The views are filled only
 * when the reply has status 200; otherwise only the server message is shown as a toast. The delete
 * button sends a second GET carrying the same id, and on status 200 the screen returns RESULT_OK
 * and closes. The fetched record is shared between the request callback and initView, which must
 * not run before the record is set.
 */
package com.melnonor.fangdong.ui.activity.push.guest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melnonor.fangdong.model.GetCheckInOutApplication;
import com.melnonor.fangdong.util.Common;

public class PushGuestApplyRentWithdrawalDetailActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_housing_repair_detail_state)
    TextView activity_guest_housing_repair_detail_state;
    @BindView(R.id.activity_guest_housing_repair_detail_name)
    TextView activity_guest_housing_repair_detail_name;
    @BindView(R.id.activity_guest_housing_repair_detail_time)
    TextView activity_guest_housing_repair_detail_time;
    @BindView(R.id.activity_guest_housing_repair_detail_content)
    TextView activity_guest_housing_repair_detail_content;
    @BindView(R.id.activity_guest_housing_repair_detail_remarks)
    TextView activity_guest_housing_repair_detail_remarks;
    /**
     * This stays null until the detail request succeeds. initView reads it without a null check,
     * so it must only be called afterwards.
     */
    private GetCheckInOutApplication getCheckInOutApplication;
    private String token;
    private String applicId;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_housing_repair_detail);
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("Token");
        // Both extras are null if the Intent lacks them. They are sent as they are in the form
        // parts below.
        applicId = getIntent().getStringExtra("ApplicId");
        checkInOutApplicationDetail();
    }

    private void checkInOutApplicationDetail() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        // The detail request uses the key applicId for the id. The delete request sends the same
        // value under applicationId.
        params.addFormDataPart("applicId", applicId);
        HttpRequest.get("http://api.rental.example/user/check-in-out-application-detail", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The first parse reads only status and msg. The data is bound to
                // GetCheckInOutApplication only after status 200 is seen, so an error reply is
                // never cast.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200){
                    // The same response string s is parsed a second time with the data typed, and
                    // this parse supplies the record.
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetCheckInOutApplication>>() {
                    }.getType());
                    getCheckInOutApplication = (GetCheckInOutApplication)commonResponse.getData();
                    // initView is reached only through this branch, after the record has been
                    // assigned.
                    initView();
                }else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network failure is handled by Common.netBackError alone, and the views stay as
                // the layout set them.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    private void initView() {
        guest_common_head_title.setText("退租详情");
        // For example, property "A" and room "101" give "A  101 号", with two spaces between the
        // parts.
        activity_guest_housing_repair_detail_name.setText(getCheckInOutApplication.getProperty_name() +"  "+getCheckInOutApplication.getRoom_no()+" 号");
        // The literal sits on the left, so a null status fails each test instead of throwing. Any
        // value besides "1", "2" and "3" leaves the state text and colour untouched.
        if ("1".equals(getCheckInOutApplication.getStatus())){
            activity_guest_housing_repair_detail_state.setText("待处理");
            activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#0F73EE"));
        }else if ("2".equals(getCheckInOutApplication.getStatus())){
            activity_guest_housing_repair_detail_state.setText("已处理");
            activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#666666"));
        }else if ("3".equals(getCheckInOutApplication.getStatus())){
            activity_guest_housing_repair_detail_state.setText("已拒绝");
            activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#E00629"));
        }
        // The date line uses create_time. This screen's label differs from the one on the move-in
        // detail screen.
        activity_guest_housing_repair_detail_time.setText("申请日期："+getCheckInOutApplication.getCreate_time());
        // This screen also shows out_type_msg, in the content view that the move-in screen does
        // not have.
        activity_guest_housing_repair_detail_content.setText("退租原因："+getCheckInOutApplication.getOut_type_msg());
        activity_guest_housing_repair_detail_remarks.setText("备注："+getCheckInOutApplication.getOut_remark());
    }

    /**
     * Both the back and delete clicks arrive here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_housing_repair_detail_delete})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_housing_repair_detail_delete:
                // The delete request is sent at once, with no confirmation step.
                deleteRoomApplication();
                break;
        }
    }

    private void deleteRoomApplication() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("applicationId", applicId);
        HttpRequest.get("http://api.rental.example/user/delete-room-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown on success and on failure alike.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200){
                    // The result is set before finish so the caller gets RESULT_OK after a
                    // successful delete.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the screen stays open and no result is set for the caller.
                Common.netBackError(errorCode,msg);
            }
        });
    }
}
