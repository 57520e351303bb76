/*
 * Shows a customer list screen. onCreate sets the layout, binds the views with ButterKnife, and
 * builds a ViewPager that holds a single ViewAgentPeopleListFragment and is linked to a
 * CustomizationTab. A page listener records the selected page in currentItem. The back button
 * finishes the activity, and btn3 hands off to Common.turnActivity with 2. A result for request
 * code 137 with RESULT_OK makes the paged fragment reload.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.ui.fragment.ViewAgentPeopleListFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class AgentCustomerListActivity extends BaseActivity {

    @BindView(R.id.activity_agent_customer_list_tab)
    CustomizationTab activity_agent_customer_list_tab;
    @BindView(R.id.activity_agent_customer_list_pager)
    ViewPager activity_agent_customer_list_pager;
    private ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * The page shown at start and updated whenever a page is selected. With one page in the
     * adapter, the only position it can hold is 0.
     */
    private int currentItem = 0;
    ViewAgentPeopleListFragment newViewAgentPeopleListFragment;
    ViewAgentPeopleListFragment oldViewAgentPeopleListFragment;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_customer_list);
        // Binding must come after setContentView because it searches the window's views. initView
        // then depends on the bound tab and pager fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initViewPager();
    }

    private void initViewPager() {
        // Replaces the list from the field initializer, so the adapter receives a list holding
        // only the page added below.
        pageList = new ArrayList<>();
        // Both fragments are created here though only the first is paged; onActivityResult
        // refreshes the paged one alone, as the other has no views to show an answer in.
        newViewAgentPeopleListFragment = ViewAgentPeopleListFragment.getInstance(2,mHeight);
        oldViewAgentPeopleListFragment = ViewAgentPeopleListFragment.getInstance(1,mHeight);

        pageList.add(newViewAgentPeopleListFragment);

        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(),pageList);
        activity_agent_customer_list_pager.setAdapter(adapter);
        activity_agent_customer_list_pager.setOffscreenPageLimit(2);
        activity_agent_customer_list_pager.setCurrentItem(currentItem);
        activity_agent_customer_list_tab.setViewPager(activity_agent_customer_list_pager);

        activity_agent_customer_list_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Both ids share this handler and are told apart by view.getId(). Any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.activity_agent_customer_list_back, R.id.activity_agent_customer_list_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_agent_customer_list_back:
                finish();
                break;
            case R.id.activity_agent_customer_list_btn3:
                Common.turnActivity(AgentCustomerListActivity.this,2);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data){
        // super runs first so that the fragment activity can deliver any result that belongs to a
        // fragment. The check below then handles this screen's own request code.
        super.onActivityResult(requestCode,resultCode,data);
        // The paged list is refreshed only when request code 137 comes back with RESULT_OK. Any
        // other result is left to super alone.
        if (resultCode == Activity.RESULT_OK && requestCode == 137){
            newViewAgentPeopleListFragment.onRefresh();
        }
    }
}
