/*
 * Shows a screen with a fixed monthly-calendar title, and its only interaction is the back button,
 * which closes the activity. onCreate sets the layout before ButterKnife.bind because binding
 * finds the views in that layout, and initView then uses the bound title.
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

public class AgentClockInMonthlyCalendarActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_agent_clock_in_monthly_calendar);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.guest_common_head_title.setText("考勤月历");
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        // Only the back button closes the screen, and any other id is ignored.
        if (view.getId() != R.id.guest_common_head_back) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
    }
}
