/*
 * Builds three ViewHomeAdministratorsSecondListFragment pages, one for each entry of dateTypes,
 * and shows them in a pager under a tab strip labelled from titles at the same index. The fragment
 * registers itself as each page's refresh listener and keeps the pages in listFragments. A search
 * typed in the input box and a refresh from any page are both sent to every page. After a refresh,
 * the host's listener, if one is set, is called once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

/**
 * 抄表: the landlord's rent orders in one page per period (dateType "1" this month, "2" next
 * month, "3" all), searchable by room number. A saved meter reading reloads every page and tells
 * the host, which refreshes the tab badge.
 */
public class HomeAdministratorsSecondFragment extends BaseFragment implements ViewHomeAdministratorsSecondListFragment.OnViewHomeAdministratorsSecondListFragmentRefreshListener {
    /**
     * Set in onCreateView and released in onDestroy. The null check covers a fragment whose view
     * was never created.
     */
    Unbinder unbinder;

    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.fragment_home_administrators_second_input)
    EditText fragment_home_administrators_second_input;
    @BindView(R.id.fragment_home_administrators_second_tab)
    CustomizationTab fragment_home_administrators_second_tab;
    @BindView(R.id.fragment_home_administrators_second_pager)
    ViewPager fragment_home_administrators_second_pager;

    /**
     * titles and dateTypes are parallel: index i gives both the tab label and the dateType of page
     * i, so they must keep the same length.
     */
    private String[] titles = {"本月", "下月", "全部"};
    private String[] dateTypes = {"1", "2", "3"};
    /**
     * pageList and listFragments hold the same page objects. The first is typed for MyPageAdapter,
     * the second for calling the page methods.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();
    private ArrayList<ViewHomeAdministratorsSecondListFragment> listFragments = new ArrayList<>();
    /**
     * Optional. When null, a refresh updates only the pages.
     */
    private OnHomeAdministratorsSecondFragmentRefreshListener onHomeAdministratorsSecondFragmentRefreshListener;

    /**
     * The bundle is empty. Pages get their dateType in initViewPager instead.
     */
    public static HomeAdministratorsSecondFragment getInstance() {
        HomeAdministratorsSecondFragment fragment = new HomeAdministratorsSecondFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnHomeAdministratorsSecondFragmentRefreshListener(OnHomeAdministratorsSecondFragmentRefreshListener onHomeAdministratorsSecondFragmentRefreshListener) {
        this.onHomeAdministratorsSecondFragmentRefreshListener = onHomeAdministratorsSecondFragmentRefreshListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_administrators_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        // INVISIBLE keeps the back arrow's space in the shared head, so the title keeps its place.
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_title.setText("抄表");
        initViewPager();
        fragment_home_administrators_second_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action filters every page by the room number typed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    for (ViewHomeAdministratorsSecondListFragment listFragment : listFragments) {
                        // The trimmed text is read again for each page, and an empty box is passed
                        // on as an empty string.
                        listFragment.searchRentOrderList(fragment_home_administrators_second_input.getText().toString().trim());
                    }
                    KeyBoardUtils.hideInputForce(getActivity());
                    // Returning true consumes the search action, so it is not handled further.
                    // Other actions return false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    private void initViewPager() {
        // Fresh lists on every call, so listFragments only ever points at the pages now in the
        // pager.
        pageList = new ArrayList<>();
        listFragments = new ArrayList<>();
        for (int i = 0; i < dateTypes.length; i++) {
            ViewHomeAdministratorsSecondListFragment listFragment = ViewHomeAdministratorsSecondListFragment.getInstance(dateTypes[i]);
            // The page calls this listener without a null check after a meter reading is saved.
            listFragment.setOnViewHomeAdministratorsSecondListFragmentRefreshListener(this);
            listFragments.add(listFragment);
            pageList.add(listFragment);
        }
        MyPageAdapter adapter = new MyPageAdapter(getFragmentManager(), pageList);
        // With 3 dateTypes the offscreen limit is 3 - 1 = 2, which keeps both other pages loaded
        // from any tab.
        fragment_home_administrators_second_pager.setAdapter(adapter);
        // Every page stays alive, so a search or a refresh can reach all of them.
        fragment_home_administrators_second_pager.setOffscreenPageLimit(dateTypes.length - 1);
        // The titles must be set before the strip is linked to the pager.
        fragment_home_administrators_second_tab.setTitles(titles);
        fragment_home_administrators_second_tab.setViewPager(fragment_home_administrators_second_pager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewHomeAdministratorsSecondListFragmentRefresh() {
        // Reloads all three pages, including the one that reported the saved reading, because a
        // change can show in more than one period.
        for (ViewHomeAdministratorsSecondListFragment listFragment : listFragments) {
            listFragment.refresh();
        }
        if (onHomeAdministratorsSecondFragmentRefreshListener != null) {
            onHomeAdministratorsSecondFragmentRefreshListener.onHomeAdministratorsSecondFragmentRefresh();
        }
    }

    public interface OnHomeAdministratorsSecondFragmentRefreshListener {
        void onHomeAdministratorsSecondFragmentRefresh();
    }
}
