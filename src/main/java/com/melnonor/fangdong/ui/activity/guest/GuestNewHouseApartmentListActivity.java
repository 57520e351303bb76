/*
 * Shows a list of apartment entries handed over through the launching Intent, filtered by a row of
 * tabs: an "all" tab followed by one tab per group. Choosing a tab points dataList at the matching
 * list, and initAdapter then either shows a hint for an empty list or loads the entries into the
 * ListView. Tapping an entry that has an image path opens a PhotoFragment over the content, and
 * the back key closes that fragment before it leaves the screen. On finish, the list currently on
 * display is returned to the caller as "ApartmentList" with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.model.GuestNewHouseHuxing;
import com.melnonor.fangdong.ui.adapter.GuestAddNewHouseApartmentListAdapter;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

public class GuestNewHouseApartmentListActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)//标题
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_view)//户型列表展示
            ListView activity_agent_add_new_house_apartment_list_view;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_hint)//户型列表提示
            TextView activity_agent_add_new_house_apartment_list_hint;
    @BindView(R.id.activity_guest_add_new_house_apartment_list_tab)//分类tab
            CustomizationTab activity_guest_add_new_house_apartment_list_tab;

    /**
     * Created on the first non-empty list and reused after that; later lists are pushed in through
     * LoadData.
     */
    GuestAddNewHouseApartmentListAdapter guestAddNewHouseApartmentListAdapter;
    private String[] tags;
    private ArrayList<GuestNewHouseHuxing> guestNewHouseHuxingList;//楼盘户型列表
    private ArrayList<BuildingDishDetail.Building_dish_huxing> buildingDishHuxingList;//当前房屋户型列表
    /**
     * Refers to either buildingDishHuxingList or one group's list, with no copy made.
     */
    private ArrayList<BuildingDishDetail.Building_dish_huxing> dataList;//要显示的房屋户型列表
    /**
     * Shown only in the first tab's label, exactly as passed; it is 0 when the extra is missing.
     */
    private int apartmentNum = 0;//户型个数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_add_new_house_apartment_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("户型列表");//标题
        guestNewHouseHuxingList = getIntent().getParcelableArrayListExtra("ApartmentList");
        buildingDishHuxingList = getIntent().getParcelableArrayListExtra("Building_dish_huxing");
        apartmentNum = getIntent().getIntExtra("ApartmentNum", 0);
        // A missing group list becomes empty, so only the "all" tab is built.
        // buildingDishHuxingList gets no default; initAdapter handles null.
        if (guestNewHouseHuxingList == null) {
            guestNewHouseHuxingList = new ArrayList<>();
        }
        //分类tab标题
        tags = new String[guestNewHouseHuxingList.size() + 1];
        // Tab i+1 maps to group i. For example, apartmentNum 5 and groups titled "2" and "3" with
        // 4 and 1 entries give "全部(5)", "2室(4)" and "3室(1)".
        tags[0] = "全部(" + apartmentNum + ")";
        for (int i = 0; i < guestNewHouseHuxingList.size(); i++) {
            tags[i + 1] = guestNewHouseHuxingList.get(i).getTitle() + "室(" + guestNewHouseHuxingList.get(i).getHuxingList().size() + ")";
        }
        // The tabs are set up first, and the initial data then matches tab 0.
        initTag();
        dataList = buildingDishHuxingList;//要显示的数据
        initAdapter();
    }

    private void initTag() {
        activity_guest_add_new_house_apartment_list_tab.setTitles(tags);
        activity_guest_add_new_house_apartment_list_tab.setTabIndex(0);
        activity_guest_add_new_house_apartment_list_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String title, int position) {
                if (position == 0) {
                    dataList = buildingDishHuxingList;//要显示的数据
                    initAdapter();
                } else {
                    // Subtracts 1 because tags has an extra "all" entry at the front, so tab 2
                    // shows group 1.
                    dataList = guestNewHouseHuxingList.get(position - 1).getHuxingList();//要显示的数据
                    initAdapter();
                }
            }
        });
    }

    private void initAdapter() {
        // A null or empty list only swaps visibility; the adapter keeps its previous entries while
        // the list is hidden.
        if (dataList == null || dataList.size() == 0) {
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.VISIBLE);//户型列表提示
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.GONE);//户型列表
        } else {
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.GONE);//户型列表提示
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.VISIBLE);//户型列表
            // The item listener is attached only once, together with the adapter.
            if (guestAddNewHouseApartmentListAdapter == null) {
                guestAddNewHouseApartmentListAdapter = new GuestAddNewHouseApartmentListAdapter(this, dataList);
                activity_agent_add_new_house_apartment_list_view.setAdapter(guestAddNewHouseApartmentListAdapter);
                activity_agent_add_new_house_apartment_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // dataList is read at click time, so after a tab switch the position
                        // indexes the list that the adapter was last loaded with.
                        if (dataList.get(i).getHuxing_image_path() != null) {
                            List<String> list = new ArrayList<>();
                            list.add(dataList.get(i).getHuxing_image_path());
                            photoFragment = PhotoFragment.getInstance();
                            photoFragment.setImageURL(list, 0);
                            // The fragment is added under the tag "PhotoFragment" so that
                            // onBackPressed can find it.
                            getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                        }
                    }
                });
            } else {
                // Hands the new list to the adapter, then refreshes the rows.
                guestAddNewHouseApartmentListAdapter.LoadData(dataList);
                guestAddNewHouseApartmentListAdapter.notifyDataSetChanged();
            }
        }
    }

    private PhotoFragment photoFragment;

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler.
        switch (view.getId()) {
            case R.id.guest_common_head_back://返回
                finish();
                break;
        }
    }


    @Override
    public void finish() {
        // Runs on every way of finishing, so the result is always the list on display. It can be
        // null when no Building_dish_huxing extra was passed and tab 0 is selected.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ApartmentList", dataList);
        this.setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // While the photo view is open, back is passed to the fragment's back() instead of closing
        // the screen.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            PhotoFragment fragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment");
            fragment.back();
        } else {
            super.onBackPressed();
        }
    }
}
