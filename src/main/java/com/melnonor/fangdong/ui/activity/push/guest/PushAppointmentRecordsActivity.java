/*
 * Shows four PushAppointmentRecordsFragment pages in a ViewPager linked to a CustomizationTab,
 * under a fixed header title. Each page is built with its own numeric code plus the token read
 * from the launching Intent's "Token" extra. onCreate binds the views and reads the token before
 * calling initView, which must come after both because every page is created with that token. The
 * activity registers itself as the refresh listener on all four pages, so a refresh reported by
 * any one page makes all four reload. The header's back button closes the screen.
 */
package com.melnonor.fangdong.ui.activity.push.guest;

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
import com.melnonor.fangdong.ui.fragment.push.PushAppointmentRecordsFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class PushAppointmentRecordsActivity extends BaseActivity implements PushAppointmentRecordsFragment.OnPushAppointmentRecordsFragmentRefreshListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_appointment_records_tab)
    CustomizationTab activity_guest_appointment_records_tab;
    @BindView(R.id.activity_guest_appointment_records_pager)
    ViewPager activity_guest_appointment_records_pager;
    /**
     * Pages in tab order. MyPageAdapter serves them by index, so the order of the add calls below
     * fixes which page sits at which position.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();//存放fragment界面
    /**
     * The four pages are kept in fields so that the refresh callback can reach each of them
     * directly.
     */
    PushAppointmentRecordsFragment allGuestAppointmentRecordsFragment;
    PushAppointmentRecordsFragment waitGuestAppointmentRecordsFragment;
    PushAppointmentRecordsFragment alreadyGuestAppointmentRecordsFragment;
    PushAppointmentRecordsFragment cancelGuestAppointmentRecordsFragment;
    private  String token;
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_appointment_records);
        ButterKnife.bind(this);
        // This is null when the Intent carries no "Token" extra. The value is handed unchanged to
        // every page.
        token = getIntent().getStringExtra("Token");
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("约看记录");
        pageList = new ArrayList<>();//存放fragment界面
        // The pages get the codes 5, 1, 2 and 4 in page order. The fragment decides what each code
        // selects.
        allGuestAppointmentRecordsFragment = PushAppointmentRecordsFragment.getInstance(5,token);
        // The same listener is set on every page, so any page can trigger the shared refresh
        // below.
        allGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        waitGuestAppointmentRecordsFragment = PushAppointmentRecordsFragment.getInstance(1,token);
        waitGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        alreadyGuestAppointmentRecordsFragment = PushAppointmentRecordsFragment.getInstance(2,token);
        alreadyGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        cancelGuestAppointmentRecordsFragment = PushAppointmentRecordsFragment.getInstance(4,token);
        cancelGuestAppointmentRecordsFragment.setOnGuestAppointmentRecordsFragmentRefreshListener(this);
        // The add order makes the indexes 0 to 3 correspond to the codes 5, 1, 2 and 4.
        pageList.add(allGuestAppointmentRecordsFragment);
        pageList.add(waitGuestAppointmentRecordsFragment);
        pageList.add(alreadyGuestAppointmentRecordsFragment);
        pageList.add(cancelGuestAppointmentRecordsFragment);
        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(),pageList);
        activity_guest_appointment_records_pager.setAdapter(myPageAdapter);
        // With four pages, a limit of 4 covers every page's neighbours. No page's fragment is torn
        // down while swiping.
        activity_guest_appointment_records_pager.setOffscreenPageLimit(4);
        // The screen opens on index 2, the third page (code 2), not the first.
        activity_guest_appointment_records_pager.setCurrentItem(2);
        activity_guest_appointment_records_tab.setViewPager(activity_guest_appointment_records_pager);
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, but its id is still checked before the
        // screen is closed.
        if (view.getId() == R.id.guest_common_head_back){
            finish();
        }
    }

    /**
     * Called by whichever page reports a refresh. It reloads all four pages, including the caller,
     * so the lists stay in step after one of them changes.
     */
    @Override
    public void onPushAppointmentRecordsFragmentRefresh() {
        allGuestAppointmentRecordsFragment.refreshList();
        waitGuestAppointmentRecordsFragment.refreshList();
        alreadyGuestAppointmentRecordsFragment.refreshList();
        cancelGuestAppointmentRecordsFragment.refreshList();
    }
}
