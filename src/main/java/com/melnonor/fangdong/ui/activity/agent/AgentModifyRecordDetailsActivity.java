/*
 * Shows the details of one change record for an agent. The screen reads a GetLog from the
 * launching intent, fills in the author's name and time, and lists the log's content entries
 * through an adapter. The only action is the back button, which closes the screen.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.GetLog;
import com.melnonor.fangdong.ui.adapter.AgentModifyRecordDetailsAdapter;
import com.melnonor.fangdong.view.NoneScrollListView;

/**
 * 修改记录详情
 */
public class AgentModifyRecordDetailsActivity extends BaseActivity {
    /**
     * 主标题
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**
     * Shows the record author's user name; the next field shows the record's creation time.
     */
    @BindView(R.id.activity_agent_modify_record_details_name)
    TextView activity_agent_modify_record_details_name;
    @BindView(R.id.activity_agent_modify_record_details_time)
    TextView activity_agent_modify_record_details_time;
    @BindView(R.id.activity_agent_modify_record_details_list)
    NoneScrollListView activity_agent_modify_record_details_list;
    /**
     * 记录数据
     */
    private GetLog getLog;
    /**
     * Created on the first initView run; after that it is reloaded in place instead of replaced.
     */
    AgentModifyRecordDetailsAdapter agentModifyRecordDetailsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since binding searches the window for each
        // required view id.
        setContentView(R.layout.activity_agent_modify_record_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        guest_common_head_title.setText("修改记录");
        // Expects a Parcelable GetLog under "LogContent", which the record list screen puts there
        // for the tapped row.
        getLog = (GetLog) getIntent().getParcelableExtra("LogContent");
        activity_agent_modify_record_details_name.setText(getLog.getUser_name());
        activity_agent_modify_record_details_time.setText(getLog.getCreate_time());
        // On the first run the field is still null, so a new adapter is attached to the list. A
        // later run passes the new content to LoadData and refreshes it instead.
        if (agentModifyRecordDetailsAdapter == null) {
            agentModifyRecordDetailsAdapter = new AgentModifyRecordDetailsAdapter(this, getLog.getLog_content());
            activity_agent_modify_record_details_list.setAdapter(agentModifyRecordDetailsAdapter);
        } else {
            agentModifyRecordDetailsAdapter.LoadData(getLog.getLog_content());
            agentModifyRecordDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The back button is the only id handled; any other view passed in does nothing.
     */
    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }
}
