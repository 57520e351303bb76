/*
 * Shows one move-in application passed in as a parcelable extra and lets the guest delete it.
 * initView fills in the property name with the room number, a coloured status label, the date and
 * the remark from that object. The object is then kept so the delete request can read its
 * application id. A delete answered with status 200 sets RESULT_OK and closes the screen; other
 * replies only show the server's message.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetCheckInOutApplication;
import com.melnonor.fangdong.util.Common;

public class GuestApplyMoveIntoDetailActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_apply_move_into_detail_name)
    TextView activity_guest_apply_move_into_detail_name;
    @BindView(R.id.activity_guest_apply_move_into_detail_state)
    TextView activity_guest_apply_move_into_detail_state;
    @BindView(R.id.activity_guest_apply_move_into_detail_time)
    TextView activity_guest_apply_move_into_detail_time;
    @BindView(R.id.activity_guest_apply_move_into_detail_remarks)
    TextView activity_guest_apply_move_into_detail_remarks;
    /**
     * Set once in initView from the intent and read again by deleteRoomApplication, so the extra
     * must be present when the screen opens.
     */
    private GetCheckInOutApplication getCheckInOutApplication;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_apply_move_into_detail);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 初始化
     */
    private void initView() {
        guest_common_head_title.setText("申请详情");
        getCheckInOutApplication = getIntent().getParcelableExtra("GetCheckInOutApplication");
        // Joins the name and the room number with two spaces; for example, property A with room
        // 302 reads "A  302 号".
        activity_guest_apply_move_into_detail_name.setText(getCheckInOutApplication.getProperty_name() + "  " + getCheckInOutApplication.getRoom_no() + " 号");
        // Status codes are compared as strings: 1 is pending (blue), 2 is processed (grey) and 3
        // is rejected (red). Any other value, null included, matches no branch, and the label
        // keeps whatever text the layout gave it.
        if ("1".equals(getCheckInOutApplication.getStatus())) {
            activity_guest_apply_move_into_detail_state.setText("待处理");
            activity_guest_apply_move_into_detail_state.setTextColor(Color.parseColor("#0F73EE"));
        } else if ("2".equals(getCheckInOutApplication.getStatus())) {
            activity_guest_apply_move_into_detail_state.setText("已处理");
            activity_guest_apply_move_into_detail_state.setTextColor(Color.parseColor("#666666"));
        } else if ("3".equals(getCheckInOutApplication.getStatus())) {
            activity_guest_apply_move_into_detail_state.setText("已拒绝");
            activity_guest_apply_move_into_detail_state.setTextColor(Color.parseColor("#E00629"));
        }
        activity_guest_apply_move_into_detail_time.setText("入住日期：" + getCheckInOutApplication.getCreate_time());
        activity_guest_apply_move_into_detail_remarks.setText("备注：" + getCheckInOutApplication.getOut_remark());
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_apply_move_into_detail_delete})
    public void onViewClicked(View view) {
        // Only the back control and the delete button have listeners, so each click matches one
        // case.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_apply_move_into_detail_delete:
                deleteRoomApplication();
                break;
        }
    }

    /**
     * 删除入住申请
     */
    private void deleteRoomApplication() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The id comes from the object read in initView and is sent along with the session token.
        params.addFormDataPart("applicationId", getCheckInOutApplication.getPk_property_room_application_id());
        HttpRequest.get("http://api.rental-service.example/user/delete-room-application", params, new StringHttpRequestCallback() {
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
                // Only status 200 closes the screen, with RESULT_OK so the launching screen knows
                // the application is gone; otherwise the toast above is the only feedback.
                if (response.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Network or HTTP failures go to the shared handler and leave the detail screen
                // open.
                Common.netBackError(errorNo, strMsg);
            }
        });
    }
}
