/*
 * Shows the outcome of a real-name identity check. The "State" intent extra picks between an
 * under-review screen and a rejected screen, and sets the image, the two message lines and the
 * button label to match. onCreate binds the views before initView fills them. The click handler
 * reads the same state to decide whether the button closes this screen or opens the authentication
 * screen again.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;

public class AdministratorsSettledInStateActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_settled_in_state_img)
    ImageView activity_administrators_settled_in_state_img;
    @BindView(R.id.activity_administrators_settled_in_state_txt1)
    TextView activity_administrators_settled_in_state_txt1;
    @BindView(R.id.activity_administrators_settled_in_state_txt2)
    TextView activity_administrators_settled_in_state_txt2;
    @BindView(R.id.activity_administrators_settled_in_state_btn)
    TextView activity_administrators_settled_in_state_btn;

    //状态 1审核中  2审核未通过
    private int state;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_settled_in_state);
        // Views must be bound after setContentView inflates the layout and before initView, which
        // writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("实名认证");

        // A missing extra gives 0, which matches neither branch, so the layout's own image and
        // texts stay and the button does nothing when clicked.
        state = getIntent().getIntExtra("State", 0);
        // Under review (1): pending image, wait messages and a button labelled as done.
        if (state == 1) {
            activity_administrators_settled_in_state_img.setImageResource(R.drawable.activity_administrators_settled_in_state2);
            activity_administrators_settled_in_state_txt1.setText("您的证件正在审核中，请耐心等待");
            activity_administrators_settled_in_state_txt2.setText("审核结果将以最快的时间通知您");
            activity_administrators_settled_in_state_btn.setText("完成");
        } else if (state == 2) {
            activity_administrators_settled_in_state_img.setImageResource(R.drawable.activity_administrators_settled_in_state1);
            activity_administrators_settled_in_state_txt1.setText("证件审核失败");
            activity_administrators_settled_in_state_txt2.setText("非所需证件图片或非证件图片");
            activity_administrators_settled_in_state_btn.setText("重新上传");
        }
    }

    /**
     * The header back view and the action button both come here and are told apart by view id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_settled_in_state_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_settled_in_state_btn:
                // The button's action follows the same state as its label: 1 just closes, and 2
                // starts the authentication screen while leaving this one on the back stack.
                if (state == 1) {
                    finish();
                } else if (state == 2) {
                    startActivity(new Intent(this, GuestRealNameAuthenticationActivity.class));
                }
                break;
        }
    }
}
