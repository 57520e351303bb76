/*
 * Shows three house-list pages in a ViewPager under a custom tab strip, with one search box shared
 * by all of them. Pages 0 and 1 are ViewAgentHouseListFragment instances created with types 1 and
 * 2, and page 2 is a ViewAgentNewHouseListFragment. The start page comes from the "DisplayType"
 * intent extra. After that, currentItem is updated by the page-change listener, and the search
 * action, the hint text and the add-house button all branch on it. The fragments call back
 * onClearInput to empty the shared box, and an OK result for request code 134 refreshes all three
 * pages.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.ui.fragment.ViewAgentHouseListFragment;
import com.melnonor.fangdong.ui.fragment.ViewAgentNewHouseListFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

/**
 * Implements the clear-input callback of both fragment classes, so whichever page is showing can
 * empty the shared search box.
 */
public class AgentHouseListActivity extends BaseActivity implements ViewAgentHouseListFragment.OnClearInputListener, ViewAgentNewHouseListFragment.OnClearInputListener {

    @BindView(R.id.activity_agent_house_list_tab)
    CustomizationTab activity_agent_house_list_tab;
    @BindView(R.id.activity_agent_house_list_pager)
    ViewPager activity_agent_house_list_pager;
    @BindView(R.id.activity_agent_house_list_name)
    EditText activity_agent_house_list_name;

    //页面列表
    private ArrayList<Fragment> pageList = new ArrayList<>();

    /**
     * Pages 0 and 1 of the pager; both are the same fragment class and differ only in the type
     * argument (1 or 2) given to getInstance.
     */
    ViewAgentHouseListFragment oldSellViewAgentHouseListFragment, oldRentViewAgentHouseListFragment;

    /**
     * Page 2 of the pager.
     */
    ViewAgentNewHouseListFragment newViewAgentHouseListFragment;

    //当前指针位置
    private int currentItem = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_house_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_house_list_name};
    }

    private void initView() {
        // Must be read before initViewPager, which passes currentItem to setCurrentItem. A missing
        // extra gives 0, the first page.
        currentItem = getIntent().getIntExtra("DisplayType", 0);
        initViewPager();


        activity_agent_house_list_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to default handling. The text is trimmed and sent to the
                // fragment for currentItem, so typing " 138 " on page 1 searches "138" in the
                // second list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (currentItem) {
                        case 0:
                            oldSellViewAgentHouseListFragment.search(activity_agent_house_list_name.getText().toString().trim());
                            break;
                        case 1:
                            oldRentViewAgentHouseListFragment.search(activity_agent_house_list_name.getText().toString().trim());
                            break;
                        case 2:
                            newViewAgentHouseListFragment.search(activity_agent_house_list_name.getText().toString().trim());
                            break;
                    }
                    // The keyboard is hidden only after the query has been handed to the fragment.
                    KeyBoardUtils.hideInputForce(AgentHouseListActivity.this);
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * 判断是否关闭弹窗
     */
    public boolean isDismissPop() {
        // Uses the pager's own current item rather than currentItem, and asks only the visible
        // page. Any index outside 0 to 2 returns false.
        switch (activity_agent_house_list_pager.getCurrentItem()) {
            case 0:
                return oldSellViewAgentHouseListFragment.isDismissPop();
            case 1:
                return oldRentViewAgentHouseListFragment.isDismissPop();
            case 2:
                return newViewAgentHouseListFragment.isDismissPop();
        }
        return false;
    }

    private void initViewPager() {
        // The order of the add calls below fixes the page indexes 0, 1 and 2, which every switch
        // in this class relies on.
        pageList = new ArrayList<>();
        // mHeight is inherited and passed unchanged to each fragment factory.
        oldSellViewAgentHouseListFragment = ViewAgentHouseListFragment.getInstance(1,mHeight);
        oldRentViewAgentHouseListFragment = ViewAgentHouseListFragment.getInstance(2,mHeight);
        newViewAgentHouseListFragment = ViewAgentNewHouseListFragment.getInstance(mHeight);

        // Each page reports back through onClearInput, so all three must be registered before the
        // user can type.
        oldSellViewAgentHouseListFragment.setOnClearInputListener(this);
        oldRentViewAgentHouseListFragment.setOnClearInputListener(this);
        newViewAgentHouseListFragment.setOnClearInputListener(this);

        pageList.add(oldSellViewAgentHouseListFragment);
        pageList.add(oldRentViewAgentHouseListFragment);
        pageList.add(newViewAgentHouseListFragment);

        MyPageAdapter tabPageAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        activity_agent_house_list_pager.setAdapter(tabPageAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages every fragment
        // stays created. The search, popup and refresh code call the fragments directly and depend
        // on this.
        activity_agent_house_list_pager.setOffscreenPageLimit(2);
        activity_agent_house_list_pager.setCurrentItem(currentItem);
        // The tab strip is attached only after the adapter and start page are set on the pager.
        activity_agent_house_list_tab.setViewPager(activity_agent_house_list_pager);

        activity_agent_house_list_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //重新记录位置
                currentItem = position;
                // The new-house page gets its own hint, and pages 0 and 1 share the other hint.
                if (position == 2) {
                    activity_agent_house_list_name.setHint("请输入楼盘名字");
                } else {
                    activity_agent_house_list_name.setHint("请输入小区或业主电话");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The start page was set before the listener existed, so apply its hint here.
        if (activity_agent_house_list_pager.getCurrentItem() == 2) {
            activity_agent_house_list_name.setHint("请输入楼盘名字");
        }

    }


    @OnClick({R.id.activity_agent_house_list_back, R.id.activity_agent_house_list_add_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_agent_house_list_back:
                finish();
                break;
            case R.id.activity_agent_house_list_add_house:
                // Pages 0 and 1 both open the add-house flow with argument 0, and page 2 opens it
                // with argument 1.
                switch (currentItem){
                    case 0:
                    case 1:
                        Common.turnActivity(this,0);
                        break;
                    case 2:
                        Common.turnActivity(this,1);
                        break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 134 has an effect here: it refreshes all three
        // pages. Other codes and non-OK results do nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 134:
                    oldRentViewAgentHouseListFragment.onRefreshBySelectCity();
                    oldSellViewAgentHouseListFragment.onRefreshBySelectCity();
                    newViewAgentHouseListFragment.onRefreshBySelectCity();
                    break;
            }
        }
    }

    @Override
    public void onClearInput() {
        // Only empties the box; it does not run a new search.
        activity_agent_house_list_name.setText("");
    }
}
