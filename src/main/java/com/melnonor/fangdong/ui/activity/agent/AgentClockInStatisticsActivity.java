/*
 * Statistics screen with a fixed title. Clicks on the back button and on the monthly-calendar
 * entry both reach onViewClicked, which picks the action by view id. The calendar entry opens
 * AgentClockInMonthlyCalendarActivity on top of this screen, while back finishes this activity.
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

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;

public class AgentClockInStatisticsActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_agent_clock_in_statistics);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.guest_common_head_title.setText("统计");
    }

    /**
     * Ids outside the two branches fall through and do nothing.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_clock_in_statistics_monthly_calendar})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.activity_agent_clock_in_statistics_monthly_calendar) {
            // Started without extras and not for a result, so the calendar screen receives no data
            // from here and returns none.
            startActivity(new Intent(this, AgentClockInMonthlyCalendarActivity.class));
        } else if (id == R.id.guest_common_head_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
    }
}
