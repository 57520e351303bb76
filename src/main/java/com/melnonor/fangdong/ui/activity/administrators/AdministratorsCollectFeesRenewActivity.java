/*
 * Shows a screen that only sets its header title and closes when the back view is tapped. Its
 * views are bound by ButterKnife in onCreate after the layout is inflated.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;

public class AdministratorsCollectFeesRenewActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_collect_fees_renew);
        // ButterKnife.bind must follow setContentView, or the required title lookup throws.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("续费");
    }

    /**
     * Only the back id is registered for this method, so the switch has a single case.
     */
    @OnClick(R.id.guest_common_head_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }
}
