package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.ui.fragment.AdministratorsApplyListFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class AdministratorsApplicationForAdmissionActivity extends BaseActivity implements AdministratorsApplyListFragment.OnAdministratorsApplyListFragmentRefreshListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_application_for_admission_tab)
    CustomizationTab activity_administrators_application_for_admission_tab;
    @BindView(R.id.activity_administrators_application_for_admission_view_pager)
    ViewPager activity_administrators_application_for_admission_view_pager;

    private int type;
    private ArrayList<Fragment> pageList = new ArrayList<>();
    private AdministratorsApplyListFragment allAdministratorsApplyListFragment;
    private AdministratorsApplyListFragment waitAdministratorsApplyListFragment;
    private AdministratorsApplyListFragment processedAdministratorsApplyListFragment;
    private AdministratorsApplyListFragment rejectedAdministratorsApplyListFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_application_for_admission);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        type = getIntent().getIntExtra("Type",1);
        if (type == 1){
            guest_common_head_title.setText("入住申请");
        }else {
            guest_common_head_title.setText("退租申请");
        }

        pageList = new ArrayList<>();
        allAdministratorsApplyListFragment = AdministratorsApplyListFragment.getInstance(type,5);
        waitAdministratorsApplyListFragment = AdministratorsApplyListFragment.getInstance(type,1);
        processedAdministratorsApplyListFragment = AdministratorsApplyListFragment.getInstance(type,2);
        rejectedAdministratorsApplyListFragment = AdministratorsApplyListFragment.getInstance(type,3);

        allAdministratorsApplyListFragment.setOnAdministratorsApplyListFragmentRefreshListener(this);
        waitAdministratorsApplyListFragment.setOnAdministratorsApplyListFragmentRefreshListener(this);
        processedAdministratorsApplyListFragment.setOnAdministratorsApplyListFragmentRefreshListener(this);
        rejectedAdministratorsApplyListFragment.setOnAdministratorsApplyListFragmentRefreshListener(this);

        pageList.add(allAdministratorsApplyListFragment);
        pageList.add(waitAdministratorsApplyListFragment);
        pageList.add(processedAdministratorsApplyListFragment);
        pageList.add(rejectedAdministratorsApplyListFragment);
        MyPageAdapter fragmentAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        activity_administrators_application_for_admission_view_pager.setAdapter(fragmentAdapter);
        activity_administrators_application_for_admission_view_pager.setOffscreenPageLimit(4);
        activity_administrators_application_for_admission_view_pager.setCurrentItem(0);
        activity_administrators_application_for_admission_tab.setViewPager(activity_administrators_application_for_admission_view_pager);
    }




    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        allAdministratorsApplyListFragment.refresh();
        waitAdministratorsApplyListFragment.refresh();
        processedAdministratorsApplyListFragment.refresh();
        rejectedAdministratorsApplyListFragment.refresh();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
