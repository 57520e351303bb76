/*
 * Hosts three repair-list pages in a ViewPager with a tab strip, plus a back button. initView
 * builds three AdministratorsHousingRepairFragment instances from getInstance with the arguments
 * 3, 1 and 2, in that page order. It registers this activity as each fragment's refresh listener
 * and hands them to MyPageAdapter. When any fragment reports a refresh, the activity calls refresh
 * on all three, so a change made on one page shows on the other two. setOffscreenPageLimit keeps
 * the other pages alive, so those refresh calls reach fragments that still exist.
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
import com.melnonor.fangdong.ui.fragment.AdministratorsHousingRepairFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class AdministratorsHousingRepairActivity extends BaseActivity implements AdministratorsHousingRepairFragment.OnAdministratorsHousingRepairFragmentRefreshListener{

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_housing_repair_tab)
    CustomizationTab activity_administrators_housing_repair_tab;
    @BindView(R.id.activity_administrators_housing_repair_view_pager)
    ViewPager activity_administrators_housing_repair_view_pager;

    private AdministratorsHousingRepairFragment allAdministratorsHousingRepairFragment;
    private AdministratorsHousingRepairFragment waitAdministratorsHousingRepairFragment;
    private AdministratorsHousingRepairFragment alreadyAdministratorsHousingRepairFragment;
    /**
     * Rebuilt in initView, so the list initialised here is replaced before use.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_repair);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        guest_common_head_title.setText("房屋报修");

        // Order of adds below defines page order: index 0 is the fragment from getInstance(3),
        // then 1, then 2.
        pageList = new ArrayList<>();
        // Each fragment's argument is passed straight to getInstance; this activity does not
        // interpret it.
        allAdministratorsHousingRepairFragment = AdministratorsHousingRepairFragment.getInstance(3);
        waitAdministratorsHousingRepairFragment = AdministratorsHousingRepairFragment.getInstance(1);
        alreadyAdministratorsHousingRepairFragment = AdministratorsHousingRepairFragment.getInstance(2);

        // All three fragments share this activity as listener, so a refresh from any page fans out
        // to all of them.
        allAdministratorsHousingRepairFragment.setOnAdministratorsHousingRepairFragmentRefreshListener(this);
        waitAdministratorsHousingRepairFragment.setOnAdministratorsHousingRepairFragmentRefreshListener(this);
        alreadyAdministratorsHousingRepairFragment.setOnAdministratorsHousingRepairFragmentRefreshListener(this);

        pageList.add(allAdministratorsHousingRepairFragment);
        pageList.add(waitAdministratorsHousingRepairFragment);
        pageList.add(alreadyAdministratorsHousingRepairFragment);
        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(),pageList);
        activity_administrators_housing_repair_view_pager.setAdapter(myPageAdapter);
        // With three pages, a limit of 3 keeps every page's fragment retained whichever page is
        // shown.
        activity_administrators_housing_repair_view_pager.setOffscreenPageLimit(3);
        activity_administrators_housing_repair_view_pager.setCurrentItem(0);
        // The tab is attached after the adapter and current item are set, so it reads the pager's
        // final state.
        activity_administrators_housing_repair_tab.setViewPager(activity_administrators_housing_repair_view_pager);
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    @Override
    public void onAdministratorsHousingRepairFragmentRefresh() {
        // Calls all three regardless of which fragment asked, including the one that triggered the
        // refresh.
        allAdministratorsHousingRepairFragment.refresh();
        waitAdministratorsHousingRepairFragment.refresh();
        alreadyAdministratorsHousingRepairFragment.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to super, so results still reach any fragments that started activities.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
