/*
 * Shows a customer-service screen with the hotline number from the app's system settings and dials
 * it on tap. onCreate binds the views and then fills in the title and the hotline text.
 * onViewClicked handles the back button and the phone row.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.util.Common;

/**
 * 描述:在线客服
 */
public class GuestCustomerServiceCenterActivity extends BaseActivity {
    @BindView(R.id.activity_guest_customer_service_center_phone_txt)
    TextView activity_guest_customer_service_center_phone_txt;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_customer_service_center);
        ButterKnife.bind(this);

        initView();
    }

    //初始化布局
    private void initView() {
        guest_common_head_title.setText("在线客服");
        // The settings object is dereferenced without a check, so it must already be set when this
        // screen opens. The click handler reads the same value, so the shown number and the dialed
        // number come from one source.
        activity_guest_customer_service_center_phone_txt.setText("客服热线：" + MyApplication.getInstance().getGetSystemSetting().getHotline());
    }

    //点击事件
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_customer_service_center_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            // The click is bound to the phone row, a different id from the hotline text view, so
            // tapping anywhere on the row dials.
            case R.id.activity_guest_customer_service_center_phone:
                Common.callPhone(MyApplication.getInstance().getGetSystemSetting().getHotline());
                break;
        }
    }
}
