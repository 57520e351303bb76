/*
 * Hosts the agent's listing screen: a ViewPager with three pages built from
 * ViewAgentHouseListFragment types 1 and 2 and one ViewAgentNewHouseListFragment, all given the
 * height passed to getInstance. When the keyboard's search action fires, the trimmed text in the
 * search box goes to the page at currentItem. Page changes update currentItem and the box's hint.
 * The fragment registers itself as every page's clear-input listener so a page can empty the box.
 * An activity result with request code 134 and a city change both refresh all three pages.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

// 注释：经纪人APP 首页2 房源列表
public class HomeAgentSecondFragment extends BaseFragment implements ViewAgentHouseListFragment.OnClearInputListener, ViewAgentNewHouseListFragment.OnClearInputListener {

    /**
     * The height is stored under "mHeight" and later passed to each child page.
     */
    public static HomeAgentSecondFragment getInstance(int height) {
        HomeAgentSecondFragment fragment = new HomeAgentSecondFragment();
        Bundle args = new Bundle();
        args.putInt("mHeight", height);
        fragment.setArguments(args);
        return fragment;
    }

    private int mHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mHeight keeps its default of 0, and the pages are created with
            // that height.
            mHeight = getArguments().getInt("mHeight");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_agent_second, container, false);
        // Binding has to come before initView, which uses the pager, tab and search box fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view goes away and nulls the reference so that onDestroy skips a second
        // unbind. A second unbind would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached only if onDestroyView did not already unbind and clear the reference.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @BindView(R.id.fragment_home_agent_second_pager)
    ViewPager fragment_home_agent_second_pager;
    @BindView(R.id.fragment_home_agent_second_name)
    EditText fragment_home_agent_second_name;

    private void initView() {
        initViewPager();
        fragment_home_agent_second_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning true consumes it, and any other
                // action returns false so default editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // currentItem follows onPageSelected. For example, after a swipe to page 2 the
                    // query goes to newViewAgentHouseListFragment.
                    switch (currentItem) {
                        case 0:
                            oldSellViewAgentHouseListFragment.search(fragment_home_agent_second_name.getText().toString().trim());
                            break;
                        case 1:
                            oldRentViewAgentHouseListFragment.search(fragment_home_agent_second_name.getText().toString().trim());
                            break;
                        case 2:
                            newViewAgentHouseListFragment.search(fragment_home_agent_second_name.getText().toString().trim());
                            break;
                    }
                    KeyBoardUtils.hideInputForce(getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads the pager's own current item rather than currentItem, and asks that page whether its
     * popup was dismissed. Any index outside 0 to 2 returns false.
     */
    public boolean isDismissPop() {
        int i = fragment_home_agent_second_pager.getCurrentItem();
        switch (i) {
            case 0:
                return oldSellViewAgentHouseListFragment.isDismissPop();
            case 1:
                return oldRentViewAgentHouseListFragment.isDismissPop();
            case 2:
                return newViewAgentHouseListFragment.isDismissPop();
        }
        return false;
    }

    @BindView(R.id.fragment_home_agent_second_tab)
    CustomizationTab fragment_home_agent_second_tab;
    private ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * This value lives on the instance and is not reset, so a recreated view reopens the last
     * selected page.
     */
    private int currentItem = 0;

    ViewAgentHouseListFragment oldSellViewAgentHouseListFragment;
    ViewAgentHouseListFragment oldRentViewAgentHouseListFragment;
    ViewAgentNewHouseListFragment newViewAgentHouseListFragment;

    private void initViewPager() {
        // The list and all three child pages are created anew each time the view is built.
        pageList = new ArrayList<>();
        oldSellViewAgentHouseListFragment = ViewAgentHouseListFragment.getInstance(1, mHeight);
        oldRentViewAgentHouseListFragment = ViewAgentHouseListFragment.getInstance(2, mHeight);
        newViewAgentHouseListFragment = ViewAgentNewHouseListFragment.getInstance(mHeight);
        oldSellViewAgentHouseListFragment.setOnClearInputListener(this);
        oldRentViewAgentHouseListFragment.setOnClearInputListener(this);
        newViewAgentHouseListFragment.setOnClearInputListener(this);
        pageList.add(oldSellViewAgentHouseListFragment);
        pageList.add(oldRentViewAgentHouseListFragment);
        pageList.add(newViewAgentHouseListFragment);
        MyPageAdapter adapter = new MyPageAdapter(getFragmentManager(), pageList);
        fragment_home_agent_second_pager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive. Search, refresh and isDismissPop
        // calls therefore reach pages that stay created while off screen.
        fragment_home_agent_second_pager.setOffscreenPageLimit(2);
        fragment_home_agent_second_pager.setCurrentItem(currentItem);
        // The tab is linked after the adapter is set, so it sees the three pages.
        fragment_home_agent_second_tab.setViewPager(fragment_home_agent_second_pager);
        fragment_home_agent_second_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
                // Page 2 asks for a development's name, and pages 0 and 1 ask for a community or
                // an owner's phone.
                if (i == 2) {
                    fragment_home_agent_second_name.setHint("请输入楼盘名字");
                } else {
                    fragment_home_agent_second_name.setHint("请输入小区或业主电话");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    Unbinder unbinder;

    @OnClick({R.id.fragment_home_agent_second_add_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_agent_second_add_house:
                // Pages 0 and 1 share mode 0, and page 2 uses mode 1, when the add-house screen is
                // opened.
                switch (currentItem) {
                    case 0:
                    case 1:
                        Common.turnActivity(getActivity(), 0);
                        break;
                    case 2:
                        Common.turnActivity(getActivity(), 1);
                        break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Every page is refreshed, not only the visible one, when a result with request code
            // 134 returns RESULT_OK.
            if (requestCode == 134) {
                oldRentViewAgentHouseListFragment.onRefresh();
                oldSellViewAgentHouseListFragment.onRefresh();
                newViewAgentHouseListFragment.onRefresh();
            }
        }
    }

    @Override
    public void onClearInput() {
        // A child page calls this through OnClearInputListener to empty the search box.
        fragment_home_agent_second_name.setText("");
    }

    /**
     * Each page reloads through its own onRefreshBySelectCity.
     */
    public void onRefreshBySelectCity() {
        oldRentViewAgentHouseListFragment.onRefreshBySelectCity();
        oldSellViewAgentHouseListFragment.onRefreshBySelectCity();
        newViewAgentHouseListFragment.onRefreshBySelectCity();
    }
}
