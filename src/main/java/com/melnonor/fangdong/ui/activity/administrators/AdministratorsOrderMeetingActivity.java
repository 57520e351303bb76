/*
 * Hosts three AdministratorsOrderMeetingFragment pages in a ViewPager, with CustomizationTab tabs
 * bound to the pager. initView creates the fragments through getInstance with the codes 5, 1 and
 * 2, registers this activity as each fragment's refresh listener, and attaches the pager adapter.
 * When any fragment calls onAdministratorsOrderMeetingFragmentRefresh, all three fragments are
 * refreshed so the pages stay in step with each other.
 */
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
import com.melnonor.fangdong.ui.fragment.AdministratorsOrderMeetingFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

/**
 * 管理员-预约看房界面
 */
public class AdministratorsOrderMeetingActivity extends BaseActivity implements AdministratorsOrderMeetingFragment.OnAdministratorsOrderMeetingFragmentRefreshListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_order_meeting_tab)
    CustomizationTab activity_administrators_order_meeting_tab;

    @BindView(R.id.activity_administrators_order_meeting_view_pager)
    ViewPager activity_administrators_order_meeting_view_pager;

    /**
     * The order in which pages are added sets the tab order: first the code-5 fragment, then the
     * code-1 and code-2 fragments.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * Kept as fields so that onAdministratorsOrderMeetingFragmentRefresh can reach every page.
     */
    private AdministratorsOrderMeetingFragment allAdministratorsOrderMeetingFragment, waitAdministratorsOrderMeetingFragment, alreadyAdministratorsOrderMeetingFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_order_meeting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("预约看房");
        pageList = new ArrayList<>();
        allAdministratorsOrderMeetingFragment = AdministratorsOrderMeetingFragment.getInstance(5);
        waitAdministratorsOrderMeetingFragment = AdministratorsOrderMeetingFragment.getInstance(1);
        alreadyAdministratorsOrderMeetingFragment = AdministratorsOrderMeetingFragment.getInstance(2);
        // Every page reports to this activity, which passes the refresh on to all three.
        allAdministratorsOrderMeetingFragment.setOnAdministratorsOrderMeetingFragmentRefreshListener(this);
        waitAdministratorsOrderMeetingFragment.setOnAdministratorsOrderMeetingFragmentRefreshListener(this);
        alreadyAdministratorsOrderMeetingFragment.setOnAdministratorsOrderMeetingFragmentRefreshListener(this);
        //设置viewPager的数据源
        pageList.add(allAdministratorsOrderMeetingFragment);
        pageList.add(waitAdministratorsOrderMeetingFragment);
        pageList.add(alreadyAdministratorsOrderMeetingFragment);
        //适配器
        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        // The pager's offscreen limit is set to 3, which covers every page, so the fragments are
        // not torn down when the user swipes between them.
        activity_administrators_order_meeting_view_pager.setAdapter(myPageAdapter);
        //设置缓冲页面数量
        activity_administrators_order_meeting_view_pager.setOffscreenPageLimit(3);
        //默认显示第0个
        activity_administrators_order_meeting_view_pager.setCurrentItem(0);
        //设置viewpager
        activity_administrators_order_meeting_tab.setViewPager(activity_administrators_order_meeting_view_pager);
    }

    @OnClick({
            R.id.guest_common_head_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    @Override
    public void onAdministratorsOrderMeetingFragmentRefresh() {
        // Refreshes all three pages, including the one that raised the event.
        allAdministratorsOrderMeetingFragment.refresh();
        waitAdministratorsOrderMeetingFragment.refresh();
        alreadyAdministratorsOrderMeetingFragment.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only passes the call on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
