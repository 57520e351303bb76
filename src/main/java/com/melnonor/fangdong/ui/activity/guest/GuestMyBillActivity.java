/*
 * Shows the guest's bills as three swipeable pages with a tab strip above them. Each page is a
 * ViewGuestMyBill built with a different argument (3, 2 and 1) and supplied to the pager through
 * an adapter over pageList. The tab strip is tied to the pager, and a listener records the
 * selected page index in currentItem. The header back button only finishes the activity.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import com.melnonor.fangdong.ui.fragment.ViewGuestMyBill;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class GuestMyBillActivity extends BaseActivity {
  @BindView(R.id.guest_common_head_title)
  TextView guest_common_head_title;
  @BindView(R.id.activity_guest_my_order_tab)
  CustomizationTab activity_guest_my_order_tab;
  @BindView(R.id.activity_guest_my_order_pager)
  ViewPager activity_guest_my_order_pager;
  ViewGuestMyBill allViewGuestMyBill;
  ViewGuestMyBill waitViewGuestMyBill;
  ViewGuestMyBill alreadyViewGuestMyBill;
  private ArrayList<Fragment> pageList = new ArrayList<>();
  private int currentItem = 0;
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guest_my_bill);
    ButterKnife.bind(this);
    initView();
  }
  private void initView(){
    guest_common_head_title.setText("我的账单");
    initViewPager();
  }

  private void initViewPager() {
    pageList = new ArrayList<>();
    // Pages appear in the order they are added below: allViewGuestMyBill first, then
    // waitViewGuestMyBill, then alreadyViewGuestMyBill.
    allViewGuestMyBill = ViewGuestMyBill.getInstance(3);
    waitViewGuestMyBill = ViewGuestMyBill.getInstance(2);
    alreadyViewGuestMyBill = ViewGuestMyBill.getInstance(1);
    pageList.add(allViewGuestMyBill);
    pageList.add(waitViewGuestMyBill);
    pageList.add(alreadyViewGuestMyBill);

    MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
    activity_guest_my_order_pager.setAdapter(myPageAdapter);
    // With three pages, a limit of 3 keeps every page attached, so swiping between them does not
    // rebuild any of them.
    activity_guest_my_order_pager.setOffscreenPageLimit(3);
    // currentItem is still 0 at this point, so the pager opens on the first page.
    activity_guest_my_order_pager.setCurrentItem(currentItem);
    // The tab strip is attached after the adapter is set, so it sees all three pages.
    activity_guest_my_order_tab.setViewPager(activity_guest_my_order_pager);
    activity_guest_my_order_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {
        // Records the index of the page now shown, from 0 to 2.
        currentItem = i;
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @OnClick(R.id.guest_common_head_back)
  public void onViewClicked(View view) {
    // Only the back button is wired to this method, so the switch has a single case.
    switch (view.getId()) {
      case R.id.guest_common_head_back:
        finish();
        break;
    }
  }
}
