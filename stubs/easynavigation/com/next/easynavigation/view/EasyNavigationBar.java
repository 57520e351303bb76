/*
 * Stand-in for EasyNavigationBar of the EasyNavigation library (com.next.easynavigation.view), which no
 * registry serves. Only the members the app calls: a bottom tab bar (icon over title per tab, a red count
 * badge on the icon) under a ViewPager of the given fragments; tapping a tab or swiping turns the page and
 * marks the tab selected.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * build(), run after the chained setters, makes a ViewPager that takes the leftover height, then a
 * 1px divider, then a 50dp row of equal-width tabs. Each tab's icon, title and badge go into three
 * lists by tab index. Tab taps and page changes both end in selectTab, which recolors the titles
 * and swaps the icons, skipping any icon whose array is too short.
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * A ViewPager whose swiping can be turned off.
     */
    public static class NavigationViewPager extends ViewPager {
        private boolean canScroll = true;

        public NavigationViewPager(Context context) {
            super(context);
        }

        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return canScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }
    }

    private String[] titleItems = new String[0];
    private int tabTextTop = 2;
    private int normalTextColor = 0xFF666666;
    private int selectTextColor = 0xFF333333;
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private boolean smoothScroll;
    private boolean canScroll;

    private NavigationViewPager mViewPager;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    /**
     * Gap between a tab's icon and its title, in dp.
     */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    /**
     * 0 is the plain bar, the only one built here.
     */
    public EasyNavigationBar mode(int mode) {
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Whether a tab tap turns the page with a scroll.
     */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /**
     * Whether the pages can be swiped.
     */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        icons.clear();
        titles.clear();
        badges.clear();

        mViewPager = new NavigationViewPager(getContext());
        mViewPager.setId(View.generateViewId());
        mViewPager.setCanScroll(canScroll);
        // Every page stays alive, since the home screens call into fragments that are not shown.
        mViewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size() - 1));
        mViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout tabBar = new LinearLayout(getContext());
        tabBar.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < titleItems.length; i++) {
            tabBar.addView(createTab(i), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        selectTab(0);
        return this;
    }

    private View createTab(final int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(index, smoothScroll);
            }
        });

        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.CENTER);
        iconParams.setMargins(dp(8), dp(2), dp(8), 0);
        iconFrame.addView(icon, iconParams);

        TextView badge = new TextView(getContext());
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(15));
        badge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xFFFF3B30);
        red.setCornerRadius(dp(8));
        badge.setBackground(red);
        badge.setVisibility(GONE);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(15), Gravity.TOP | Gravity.END));
        tab.addView(iconFrame);

        TextView title = new TextView(getContext());
        title.setText(titleItems[index]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(tabTextTop);
        tab.addView(title, titleParams);

        icons.add(icon);
        titles.add(title);
        badges.add(badge);
        return tab;
    }

    private void selectTab(int position) {
        for (int i = 0; i < icons.size(); i++) {
            int[] iconItems = i == position ? selectIconItems : normalIconItems;
            if (i < iconItems.length) {
                icons.get(i).setImageResource(iconItems[i]);
            }
            titles.get(i).setTextColor(i == position ? selectTextColor : normalTextColor);
        }
    }

    /**
     * Shows count on the tab's red badge; 0 hides it, more than 99 shows "99+".
     */
    public void setMsgPointCount(int position, int count) {
        if (position < 0 || position >= badges.size()) {
            return;
        }
        TextView badge = badges.get(position);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public NavigationViewPager getmViewPager() {
        return mViewPager;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
