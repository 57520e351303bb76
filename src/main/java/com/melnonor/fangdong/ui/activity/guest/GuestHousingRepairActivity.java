/*
 * Shows a guest's house repair requests on three swipeable pages and lets the guest open a screen
 * to add one. Each page is a ViewGuestHousingRepair fragment created with a different argument.
 * The activity listens to all three pages and refreshes them together whenever any page reports a
 * change or the add screen returns RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.guest;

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
import com.melnonor.fangdong.ui.fragment.ViewGuestHousingRepair;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class GuestHousingRepairActivity extends BaseActivity implements ViewGuestHousingRepair.OnViewGuestHousingRepairRefreshListener {


  @BindView(R.id.guest_common_head_title)
  TextView guest_common_head_title;

  @BindView(R.id.activity_guest_housing_repair_tab)
  CustomizationTab activity_guest_housing_repair_tab;

  @BindView(R.id.activity_guest_housing_repair_pager)
  ViewPager activity_guest_housing_repair_pager;

  @BindView(R.id.activity_guest_housing_repair_add)
  TextView activity_guest_housing_repair_add;

  private ArrayList<Fragment> pageList = new ArrayList<>();

  /**
   * Index of the shown page. It starts at the first page and is updated by the page change
   * listener, but it is read only when the pager is first set up.
   */
  private int currentItem = 0;
  ViewGuestHousingRepair allViewGuestHousingRepair,waitViewGuestHousingRepair,alreadyViewGuestHousingRepair;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guest_housing_repair);

    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    guest_common_head_title.setText("房屋报修");
    // The add button is made clickable and given the active background only when the IsBind extra
    // equals "2"; any other value leaves it unclickable with the inactive background.
    if(getIntent().getStringExtra("IsBind").equals("2")){
      activity_guest_housing_repair_add.setClickable(true);
      activity_guest_housing_repair_add.setBackgroundResource(R.drawable.activity_guest_housing_repair_btn_bg);
    }else {
      activity_guest_housing_repair_add.setClickable(false);
      activity_guest_housing_repair_add.setBackgroundResource(R.drawable.activity_guest_apply_rent_withdrawal_list_bg_false);
    }
    initViewPager();
  }

  /**
   * 初始化ViewPager
   */
  private void initViewPager() {
    pageList = new ArrayList<>();
    // Each fragment gets this activity as its refresh listener, so a change reported by any page
    // reloads all three pages through OnViewGuestHousingRepairRefresh.
    allViewGuestHousingRepair = ViewGuestHousingRepair.getInstance(3);
    allViewGuestHousingRepair.setOnViewGuestHousingRepairRefreshListener(this);
    waitViewGuestHousingRepair = ViewGuestHousingRepair.getInstance(1);
    waitViewGuestHousingRepair.setOnViewGuestHousingRepairRefreshListener(this);
    alreadyViewGuestHousingRepair = ViewGuestHousingRepair.getInstance(2);
    alreadyViewGuestHousingRepair.setOnViewGuestHousingRepairRefreshListener(this);
    // The order of insertion sets the page order: page 0 holds the fragment built with 3, page 1
    // the one built with 1, and page 2 the one built with 2.
    pageList.add(allViewGuestHousingRepair);
    pageList.add(waitViewGuestHousingRepair);
    pageList.add(alreadyViewGuestHousingRepair);

    MyPageAdapter adapter=new MyPageAdapter(getSupportFragmentManager(), pageList);
    activity_guest_housing_repair_pager.setAdapter(adapter);
    // An offscreen limit equal to the page count keeps every page inside the retained range, so
    // swiping away never tears a page down before refreshList reaches it.
    activity_guest_housing_repair_pager.setOffscreenPageLimit(pageList.size());
    activity_guest_housing_repair_pager.setCurrentItem(currentItem);
    activity_guest_housing_repair_tab.setViewPager(activity_guest_housing_repair_pager);
    activity_guest_housing_repair_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      //页面跳转完后调用
      @Override
      public void onPageSelected(int position) {
        currentItem = position;
      }
      //页面滑动时调用
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }
      //页面滑动状态发生改变时调用
      @Override
      public void onPageScrollStateChanged(int position) {

      }
    });
  }

  @OnClick({R.id.guest_common_head_back,R.id.activity_guest_housing_repair_add})
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.activity_guest_housing_repair_add:
        Intent intent = new Intent(GuestHousingRepairActivity.this,GuestAddHousingRepairActivity.class);
        // Request code 128 ties the add screen's reply to the check in onActivityResult.
        startActivityForResult(intent,128);
        break;
      case R.id.guest_common_head_back:
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to request 128 reloads the pages; a cancelled add screen or another
    // request code changes nothing.
    if(resultCode == RESULT_OK){
      if(requestCode== 128){
        allViewGuestHousingRepair.refreshList();
        waitViewGuestHousingRepair.refreshList();
        alreadyViewGuestHousingRepair.refreshList();
      }
    }
  }

  @Override
  public void OnViewGuestHousingRepairRefresh() {
    allViewGuestHousingRepair.refreshList();
    waitViewGuestHousingRepair.refreshList();
    alreadyViewGuestHousingRepair.refreshList();
  }
}
