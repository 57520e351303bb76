/*
 * Hosts the agent's customer list as the single page of a ViewPager and connects a search box and
 * an add button to it. The height from getInstance travels through the arguments Bundle into
 * onCreate and is then handed to the list page when initView builds it. onCreateView binds the
 * views with ButterKnife before initView runs, because initView uses the bound pager and search
 * field. The search field's listener talks to the same page instance the adapter shows. The
 * binding is released in onDestroy.
 */
package com.melnonor.fangdong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

import java.util.ArrayList;

// 注释：经纪人APP 首页3 客源列表
public class HomeAgentThirdFragment extends BaseFragment {

    /**
     * The height goes in the arguments Bundle and is passed on to the list page, which sizes its
     * filter panel with it.
     */
    public static HomeAgentThirdFragment getInstance(int height) {
        HomeAgentThirdFragment fragment = new HomeAgentThirdFragment();
        Bundle args = new Bundle();
        args.putInt("mHeight", height);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays 0 when the fragment was created without arguments, for example directly rather than
     * through getInstance.
     */
    private int mHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, which runs before onCreateView, so initView already sees the
            // height.
            mHeight = getArguments().getInt("mHeight");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_agent_third, container, false);
        // Must happen before initView, which dereferences the bound pager and search field. The
        // Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @BindView(R.id.fragment_home_agent_third_pager)
    ViewPager fragment_home_agent_third_pager;
    @BindView(R.id.fragment_home_agent_third_search)
    TextView fragment_home_agent_third_search;

    private ArrayList<Fragment> pageList = new ArrayList<>();

    /**
     * Kept as a field so the search listener reaches the very page instance the adapter displays.
     */
    ViewAgentPeopleListFragment newViewAgentPeopleListFragment;

    private void initView() {
        // A fresh list and a fresh page are built on each view creation, so a recreated view does
        // not get a second page appended.
        pageList = new ArrayList<>();
        newViewAgentPeopleListFragment = ViewAgentPeopleListFragment.getInstance(2, mHeight);
        pageList.add(newViewAgentPeopleListFragment);
        // getFragmentManager() is the manager this fragment itself lives in, so the page is added
        // beside this fragment rather than as its child.
        MyPageAdapter adapter = new MyPageAdapter(getFragmentManager(), pageList);
        fragment_home_agent_third_pager.setAdapter(adapter);
        fragment_home_agent_third_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action reloads the list filtered by customer name.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    newViewAgentPeopleListFragment.onRefresh(fragment_home_agent_third_search.getText().toString().trim());
                    // The keyboard is hidden only after the query has been handed to the page.
                    KeyBoardUtils.hideInputForce(getActivity());
                    // Returning true consumes the search action. Any other action returns false so
                    // the default editor handling still applies.
                    return true;
                }
                return false;
            }
        });
    }

    Unbinder unbinder;

    @OnClick({R.id.fragment_home_agent_third_btn3})
    public void onViewClicked(View view) {
        // Only one id is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.fragment_home_agent_third_btn3://添加客源
                Common.turnActivity(getActivity(), 2);
                break;
        }
    }
}
