/*
 * Reads the owner's details and the listing id from the starting Intent and handles four buttons:
 * back, calling the owner, adding a follow-up and opening the follow-up record. initView saves the
 * phone and the listing id in fields because the click handler needs them later. Both follow-up
 * screens receive the same HouseId and a FollowType of 1.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.util.Common;

/**
 * 业主信息: the owner's name, phone and remark of one listing, passed in as "OwnerName",
 * "OwnerPhone", "OwnerRemark" and "HouseId". The broker can call the owner and add or read the
 * listing's follow-ups.
 */
public class AgentOwnerInfoActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_owner_info_name)
    TextView activity_agent_owner_info_name;
    @BindView(R.id.activity_agent_owner_info_phone)
    TextView activity_agent_owner_info_phone;
    @BindView(R.id.activity_agent_owner_info_remark)
    TextView activity_agent_owner_info_remark;

    /**
     * Read once in initView; the call button checks it for emptiness before dialing.
     */
    private String ownerPhone;
    /**
     * Forwarded unchanged as HouseId to both follow-up screens, and null if the caller did not
     * pass it.
     */
    private String houseId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_owner_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("业主信息");
        ownerPhone = getIntent().getStringExtra("OwnerPhone");
        houseId = getIntent().getStringExtra("HouseId");
        activity_agent_owner_info_name.setText(getIntent().getStringExtra("OwnerName"));
        activity_agent_owner_info_phone.setText(ownerPhone);
        // A missing name or remark extra shows as empty text.
        activity_agent_owner_info_remark.setText(getIntent().getStringExtra("OwnerRemark"));
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_owner_info_call, R.id.activity_agent_owner_info_follow, R.id.activity_agent_owner_info_follow_record})
    public void onViewClicked(View view) {
        // Declared once so that the two navigation branches can share it.
        Intent intent;
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_owner_info_call://拨打业主电话
                // An empty or missing number shows a toast instead of dialing.
                if (!Common.isEmpty(ownerPhone)) {
                    Common.callPhone(ownerPhone);
                } else {
                    ToastUtils.show("暂无业主电话");
                }
                break;
            case R.id.activity_agent_owner_info_follow://添加房源跟进
                intent = new Intent(this, AgentAddFollowActivity.class);
                intent.putExtra("HouseId", houseId);
                // The record branch below sends the same HouseId and FollowType pair, so both
                // branches must be kept in step.
                intent.putExtra("FollowType", 1);
                startActivity(intent);
                break;
            case R.id.activity_agent_owner_info_follow_record://房源跟进记录
                intent = new Intent(this, AgentFollowRecordActivity.class);
                intent.putExtra("HouseId", houseId);
                intent.putExtra("FollowType", 1);
                startActivity(intent);
                break;
        }
    }
}
