/*
 * Shows four appointment-record pages, each a GuestAppointmentRecordsFragment made with a
 * different getInstance argument, in a ViewPager driven by a custom tab strip. Each fragment
 * registers this activity as its refresh listener. When any page reports a change,
 * onGuestAppointmentRecordsFragmentRefresh tells all four to reload, so every page stays in step.
 * The order in pageList sets both the page order and the tab order.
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
import com.melnonor.fangdong.ui.fragment.GuestAppointmentRecordsFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class GuestAppointmentRecordsActivity extends BaseActivity implements GuestAppointmentRecordsFragment.OnGuestAppointmentRecordsFragmentRefreshListener{
    @BindView(R.id.guest_common_head_title) TextView guest_common_head_title;

    @BindView(R.id.activity_guest_appointment_records_tab) CustomizationTab activity_guest_appointment_records_tab;
    @BindView(R.id.activity_guest_appointment_records_pager) ViewPager activity_guest_appointment_records_pager;

    private ArrayList<Fragment> pageList = new ArrayList<>();
    GuestAppointmentRecordsFragment allGuestAppointmentRecordsFragment;
    GuestAppointmentRecordsFragment waitGuestAppointmentRecordsFragment;
    GuestAppointmentRecordsFragment alreadyGuestAppointmentRecordsFragment;
    GuestAppointmentRecordsFragment cancelGuestAppointmentRecordsFragment;
    /**
     * Page index selected when the screen opens; 0 is the first page added to pageList.
     */
    private int currentItem = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_appointment_records);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("约看记录");
        pageList = new ArrayList<>();
        // The arguments 5, 1, 2 and 4 are passed to getInstance as given; each page's content
        // depends on its argument.
        allGuestAppointmentRecordsFragment = GuestAppointmentRecordsFragment.getInstance(5);
        allGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        waitGuestAppointmentRecordsFragment = GuestAppointmentRecordsFragment.getInstance(1);
        waitGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        alreadyGuestAppointmentRecordsFragment = GuestAppointmentRecordsFragment.getInstance(2);
        alreadyGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        cancelGuestAppointmentRecordsFragment = GuestAppointmentRecordsFragment.getInstance(4);
        cancelGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        pageList.add(allGuestAppointmentRecordsFragment);
        pageList.add(waitGuestAppointmentRecordsFragment);
        pageList.add(alreadyGuestAppointmentRecordsFragment);
        pageList.add(cancelGuestAppointmentRecordsFragment);
        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        activity_guest_appointment_records_pager.setAdapter(myPageAdapter);
        // With four pages, a limit of 4 keeps every page attached, so refreshList can update pages
        // that are not on screen.
        activity_guest_appointment_records_pager.setOffscreenPageLimit(4);
        activity_guest_appointment_records_pager.setCurrentItem(currentItem);
        // Attached after the adapter is set, so the tab strip can read the pager's pages.
        activity_guest_appointment_records_tab.setViewPager(activity_guest_appointment_records_pager);
    }

    @OnClick(R.id.guest_common_head_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    /**
     * Refreshes all four pages, including the one that reported the change.
     */
    @Override
    public void onGuestAppointmentRecordsFragmentRefresh() {
        allGuestAppointmentRecordsFragment.refreshList();
        waitGuestAppointmentRecordsFragment.refreshList();
        alreadyGuestAppointmentRecordsFragment.refreshList();
        cancelGuestAppointmentRecordsFragment.refreshList();
    }
}
