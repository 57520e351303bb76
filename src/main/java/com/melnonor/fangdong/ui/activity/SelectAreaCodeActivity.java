/*
 * Lets the user pick one of four dialing codes and hands it back to the screen that started this
 * one. Each code button sets RESULT_OK with an AreaCode string extra and finishes. The back button
 * finishes without setting a result.
 */
package com.melnonor.fangdong.ui.activity;

import android.app.Activity;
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

public class SelectAreaCodeActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area_code);
        // Binding after setContentView lets the title field be found before initView writes to it.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("选择手机号归属地");
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_select_area_code_86,
            R.id.activity_select_area_code_852, R.id.activity_select_area_code_853,
            R.id.activity_select_area_code_886})
    public void onViewClicked(View view) {
        // Each code case builds a fresh result Intent; for example, the 853 button returns
        // AreaCode "+853" with RESULT_OK.
        Intent intent;
        switch (view.getId()) {
            case R.id.activity_select_area_code_852:
                intent = new Intent();
                intent.putExtra("AreaCode", "+852");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.activity_select_area_code_853:
                intent = new Intent();
                intent.putExtra("AreaCode", "+853");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.activity_select_area_code_86:
                intent = new Intent();
                intent.putExtra("AreaCode", "+86");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.activity_select_area_code_886:
                intent = new Intent();
                intent.putExtra("AreaCode", "+886");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // There is no setResult call here, so the caller receives Android's default
            // RESULT_CANCELED with no data.
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }
}
