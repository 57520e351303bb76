/*
 * Shows one repair record, identified by intent extras, and lets the tenant delete it. onCreate
 * reads the token and repair id, then roomRepairDetail requests the record. On a 200 status the
 * response is parsed again into a GetMemberRoomRepair, cached in a field and rendered by initView.
 * The delete view calls deleteRoomRepair with the same token and id; a 200 reply sets RESULT_OK
 * and closes the screen. Both requests pass transport failures to Common.netBackError.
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
import com.melnonor.fangdong.model.GetMemberRoomRepair;
import com.melnonor.fangdong.util.Common;

/**
 * The tenant's repair record opened from a push: it is fetched by the pushed "RepId" with the
 * pushed "Token", shown as in GuestHousingRepairDetailActivity, and can be deleted.
 */
public class PushGuestHousingRepairDetailActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate from the shared repair-detail layout; these fields
     * must not be read before that call.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_housing_repair_detail_name)
    TextView activity_guest_housing_repair_detail_name;
    @BindView(R.id.activity_guest_housing_repair_detail_state)
    TextView activity_guest_housing_repair_detail_state;
    @BindView(R.id.activity_guest_housing_repair_detail_time)
    TextView activity_guest_housing_repair_detail_time;
    @BindView(R.id.activity_guest_housing_repair_detail_content)
    TextView activity_guest_housing_repair_detail_content;
    @BindView(R.id.activity_guest_housing_repair_detail_remarks)
    TextView activity_guest_housing_repair_detail_remarks;
    /**
     * Null until the detail request succeeds; only initView reads it, and only after it has been
     * set.
     */
    private GetMemberRoomRepair getMemberRoomRepair;
    /**
     * Both come from intent extras and are sent unchanged with the detail and delete requests; a
     * missing extra leaves the field null.
     */
    private String token;
    private String repairId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_housing_repair_detail);
        // Binding must follow setContentView because the lookups search the layout that was just
        // set.
        ButterKnife.bind(this);
        guest_common_head_title.setText("报修详情");
        token = getIntent().getStringExtra("Token");
        repairId = getIntent().getStringExtra("RepId");
        // The request is asynchronous; the views show their layout defaults until onSuccess calls
        // initView.
        roomRepairDetail();
    }

    private void roomRepairDetail() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("repairId", repairId);
        HttpRequest.get("http://api.rental.example/user/room-repair-detail", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The first parse uses the raw CommonResponse type only to read status and
                // message, before the data's type is chosen.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // The reparse with the typed token makes Gson build data as a
                    // GetMemberRoomRepair; the raw parse would not produce that type, and the cast
                    // would fail.
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetMemberRoomRepair>>() {
                    }.getType());
                    getMemberRoomRepair = (GetMemberRoomRepair) commonResponse.getData();
                    initView();
                } else {
                    // A non-200 reply only shows the server message; the views stay unfilled.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initView() {
        // Name and number are joined with two spaces and followed by a fixed suffix; for example,
        // name "A" and number "12" give "A  12" plus the suffix.
        activity_guest_housing_repair_detail_name.setText(getMemberRoomRepair.getProperty_name() + "  " + getMemberRoomRepair.getNumber() + " 号");
        // Comparing from the constant side keeps a null status from throwing. Statuses "1" and "2"
        // pick the two text colours; any other status leaves the state view's text and colour as
        // the layout defines them.
        if ("1".equals(getMemberRoomRepair.getStatus())) {
            activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#E00629"));
            activity_guest_housing_repair_detail_state.setText(getMemberRoomRepair.getStatus_msg());
        } else if ("2".equals(getMemberRoomRepair.getStatus())) {
            activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#666666"));
            activity_guest_housing_repair_detail_state.setText(getMemberRoomRepair.getStatus_msg());
        }
        // Each line is a fixed label prefix followed by the server value; a null value is appended
        // as the text "null".
        activity_guest_housing_repair_detail_time.setText("报修日期：" + getMemberRoomRepair.getCreate_time());
        activity_guest_housing_repair_detail_content.setText("报修项目：" + getMemberRoomRepair.getRepair_type());
        activity_guest_housing_repair_detail_remarks.setText("备注：" + getMemberRoomRepair.getContent());
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_housing_repair_detail_delete})
    public void onViewClicked(View view) {
        // One handler serves both bound views and chooses by view id; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_housing_repair_detail_delete:
                deleteRoomRepair();
                break;
        }
    }

    private void deleteRoomRepair() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", token);
        params.addFormDataPart("repairId", repairId);
        HttpRequest.get("http://api.rental.example/user/delete-room-repair", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whatever the status, but only a 200 reply closes the
                // screen.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    // RESULT_OK tells a caller that started this activity for a result that the
                    // record was removed.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
