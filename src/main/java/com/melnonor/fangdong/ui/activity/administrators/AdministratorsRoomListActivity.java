/*
 * Shows rooms in three pages of AdministratorsRoomsListFragment behind a tab strip, and lets the
 * user filter them through a popup of search conditions. The starting page comes from the
 * "CurrentItem" intent extra, and currentItem keeps following the visible page after that. The
 * first tap on the screen button fetches the conditions into dataList through
 * getRoomSearchCondition, and that request's callback opens the popup; later taps open it straight
 * from the cached list. Confirming the popup joins the checked room_type values into one
 * comma-separated string, passes it to all three fragments, and may switch the page to match a
 * checked room_status. The fragments report their counts back through onTagNumber, which retitles
 * the tabs.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetRoomSearchCondition;
import com.melnonor.fangdong.ui.adapter.MyPageAdapter;
import com.melnonor.fangdong.ui.adapter.roomlistscreen.RoomListSelectAdapter;
import com.melnonor.fangdong.ui.adapter.roomlistscreen.RoomListSelectBodyModel;
import com.melnonor.fangdong.ui.adapter.roomlistscreen.RoomListSelectTitleModel;
import com.melnonor.fangdong.ui.fragment.AdministratorsRoomsListFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.GridSectionAverageGapItemDecoration;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnTagNumberListener so that each page fragment can push its room counts into the tab
 * titles.
 */
public class AdministratorsRoomListActivity extends BaseActivity implements AdministratorsRoomsListFragment.OnTagNumberListener {

    @BindView(R.id.activity_administrators_room_list_tab)
    CustomizationTab activity_administrators_room_list_tab;
    @BindView(R.id.activity_administrators_room_list_pager)
    ViewPager activity_administrators_room_list_pager;
    @BindView(R.id.activity_administrators_room_list_screen)
    TextView activity_administrators_room_list_screen;
    /**
     * The order of fragments in this list sets the page index that both setCurrentItem and the
     * room_status mapping rely on.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * Index of the visible page. showSelectPop also reads it to pre-check the room_status item at
     * the same position.
     */
    private int currentItem = 0;
    /**
     * Kept as fields so that the popup's confirm handler can send the filter string to each page.
     */
    AdministratorsRoomsListFragment allAdministratorsRoomsListFragment, nobodyAdministratorsRoomsListFragment, alreadyAdministratorsRoomsListFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_list);
        // Binding must follow setContentView so that the bound views exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Falls back to 0, the first page, when the caller passes no extra.
        currentItem = getIntent().getIntExtra("CurrentItem", 0);
        initViewPager();
    }

    private void initViewPager() {
        pageList = new ArrayList<>();
        // Each fragment is created with the index of its own position in pageList.
        allAdministratorsRoomsListFragment = AdministratorsRoomsListFragment.getInstance(0);
        nobodyAdministratorsRoomsListFragment = AdministratorsRoomsListFragment.getInstance(1);
        alreadyAdministratorsRoomsListFragment = AdministratorsRoomsListFragment.getInstance(2);

        // Registering this activity on all three fragments means whichever one reports counts
        // updates the tab titles.
        allAdministratorsRoomsListFragment.setOnTagNumberListener(this);
        nobodyAdministratorsRoomsListFragment.setOnTagNumberListener(this);
        alreadyAdministratorsRoomsListFragment.setOnTagNumberListener(this);

        pageList.add(allAdministratorsRoomsListFragment);
        pageList.add(nobodyAdministratorsRoomsListFragment);
        pageList.add(alreadyAdministratorsRoomsListFragment);

        MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        activity_administrators_room_list_pager.setAdapter(pageAdapter);
        // With only three pages, a limit of 3 keeps every fragment attached while it is off
        // screen.
        activity_administrators_room_list_pager.setOffscreenPageLimit(3);
        activity_administrators_room_list_pager.setCurrentItem(currentItem);
        activity_administrators_room_list_tab.setViewPager(activity_administrators_room_list_pager);

        // Updates currentItem on every swipe, so the room_status pre-check follows the page. It
        // only takes effect while the popup list is being built.
        activity_administrators_room_list_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick({R.id.activity_administrators_room_list_back, R.id.activity_administrators_room_list_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_administrators_room_list_back:
                finish();
                break;
            case R.id.activity_administrators_room_list_screen:
                // dataList stays null until a fetch succeeds, so a failed or non-200 fetch is
                // simply retried on the next tap.
                if (dataList == null) getRoomSearchCondition();
                else {
                    showSelectPop();
                }
                break;
        }
    }

    private Solve7PopupWindow mMorePopWindow;
    private TextView pop_room_list_select_confirm;
    private RecyclerView pop_room_list_select_list;
    private LinearLayout pop_room_list_select_bg;
    private RoomListSelectAdapter roomListSelectAdapter;
    private List<RoomListSelectTitleModel> roomListSelectTitleModelList;
    private void showSelectPop() {
        // The view is inflated on every call, but only the first inflation is used. Later calls
        // reuse the window and the views that were found on that first pass.
        View allTypePopContentView = LayoutInflater.from(this).inflate(R.layout.pop_room_list_select, null);
        if (mMorePopWindow == null) {
            mMorePopWindow = new Solve7PopupWindow(allTypePopContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mMorePopWindow.setContentView(allTypePopContentView);
            pop_room_list_select_list = (RecyclerView) allTypePopContentView.findViewById(R.id.pop_room_list_select_list);
            pop_room_list_select_confirm = (TextView) allTypePopContentView.findViewById(R.id.pop_room_list_select_confirm);
            pop_room_list_select_bg = (LinearLayout) allTypePopContentView.findViewById(R.id.pop_room_list_select_bg);

            // Four items per row. Header rows go through the same adapter.
            pop_room_list_select_list.setLayoutManager(new GridLayoutManager(this, 4));
            pop_room_list_select_list.addItemDecoration(new GridSectionAverageGapItemDecoration(10f, 10f, 10f, 10f));
            roomListSelectTitleModelList = new ArrayList<>();
            // Flattens each condition into one header row followed by one body row per item. For
            // example, room_type with 3 items and room_status with 3 items give 1+3+1+3 = 8 rows.
            for (int i = 0; i < dataList.size(); i++) {
                RoomListSelectTitleModel roomListSelectTitleModel = new RoomListSelectTitleModel(true, "");
                roomListSelectTitleModel.setGetRoomSearchCondition(dataList.get(i));
                roomListSelectTitleModelList.add(roomListSelectTitleModel);
                for (int j = 0; j < dataList.get(i).getItem().size(); j++) {
                    RoomListSelectBodyModel roomListSelectBodyModel = new RoomListSelectBodyModel();
                    // Only the room_status item whose position equals currentItem starts checked.
                    // For example, opening on page 1 checks the second status item. The list is
                    // built only once, so later swipes do not change this.
                    if (dataList.get(i).getParam().equals("room_status") && j == currentItem) {
                        roomListSelectBodyModel.setIsCheck(true);
                    }else {
                        roomListSelectBodyModel.setIsCheck(false);
                    }
                    roomListSelectBodyModel.setParam(roomListSelectTitleModel.getGetRoomSearchCondition().getParam());
                    // Copies the condition's select mode onto each item, so the body row's
                    // listener can tell single-select from multi-select.
                    dataList.get(i).getItem().get(j).setSelect(roomListSelectTitleModel.getGetRoomSearchCondition().getSelect());
                    roomListSelectBodyModel.setItem(dataList.get(i).getItem().get(j));
                    RoomListSelectTitleModel roomListSelectTitleModel1 = new RoomListSelectTitleModel(roomListSelectBodyModel);
                    roomListSelectTitleModelList.add(roomListSelectTitleModel1);
                }
            }

            roomListSelectAdapter = new RoomListSelectAdapter(R.layout.adapter_rooms_list_select_body, R.layout.adapter_rooms_list_select_title, roomListSelectTitleModelList, new RoomListSelectAdapter.OnRoomListSelectAdapterCheckedChangeListener() {
                @Override
                public void onBodyCheckedChanged(int position, boolean isChecked) {
                    // Mode "2" toggles each row on its own. In mode "1", checking a row first
                    // clears every row with the same param and then checks this one. Unchecking a
                    // mode "1" row changes nothing, so once a choice has been made it stays.
                    if (roomListSelectTitleModelList.get(position).t.getItem().getSelect().equals("2")) {
                        roomListSelectTitleModelList.get(position).t.setIsCheck(isChecked);
                    }else if (roomListSelectTitleModelList.get(position).t.getItem().getSelect().equals("1")) {
                        if (isChecked) {
                            for (int i = 0; i < roomListSelectTitleModelList.size(); i++) {
                                // Header rows have no body model and are skipped.
                                if (roomListSelectTitleModelList.get(i).t != null ) {
                                    if (roomListSelectTitleModelList.get(i).t.getParam().equals(roomListSelectTitleModelList.get(position).t.getParam())) {
                                        roomListSelectTitleModelList.get(i).t.setIsCheck(false);
                                    }
                                }
                            }
                            roomListSelectTitleModelList.get(position).t.setIsCheck(true);
                        }
                    }
                    // Redraws the whole list so that rows cleared in the same group show as
                    // unchecked.
                    roomListSelectAdapter.notifyDataSetChanged();
                }
            });
            pop_room_list_select_list.setAdapter(roomListSelectAdapter);

            // Together with a background drawable, this lets a touch outside the popup dismiss it.
            mMorePopWindow.setOutsideTouchable(true);
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // The listener is reassigned on every show. It reads the current check states in
        // roomListSelectTitleModelList.
        pop_room_list_select_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked room_type values build a string such as "1,3,". The trailing comma is
                // removed below, giving "1,3".
                String param = "";
                for (int i = 0; i < roomListSelectTitleModelList.size(); i++) {
                    if (roomListSelectTitleModelList.get(i).t != null ) {
                        if (roomListSelectTitleModelList.get(i).t.getParam().equals("room_type")) {
                            if (roomListSelectTitleModelList.get(i).t.getIsCheck()) param += roomListSelectTitleModelList.get(i).t.getItem().getValue()+",";
                        }else if (roomListSelectTitleModelList.get(i).t.getParam().equals("room_status")) {
                            if (roomListSelectTitleModelList.get(i).t.getIsCheck()) {
                                // A checked room_status value of "0", "1" or "2" selects the page
                                // with that index. Any other value leaves the page as it is.
                                if (roomListSelectTitleModelList.get(i).t.getItem().getValue().equals("0")) activity_administrators_room_list_pager.setCurrentItem(0);
                                else if (roomListSelectTitleModelList.get(i).t.getItem().getValue().equals("1")) activity_administrators_room_list_pager.setCurrentItem(1);
                                else if (roomListSelectTitleModelList.get(i).t.getItem().getValue().equals("2")) activity_administrators_room_list_pager.setCurrentItem(2);
                            }
                        }
                    }
                }
                // Every page receives the same filter. An empty string is sent when no room_type
                // is checked.
                if (param.length() > 0) {
                    param = param.substring(0, param.length() - 1);
                    allAdministratorsRoomsListFragment.getPropertyRoomList(param);
                    nobodyAdministratorsRoomsListFragment.getPropertyRoomList(param);
                    alreadyAdministratorsRoomsListFragment.getPropertyRoomList(param);
                }else {
                    allAdministratorsRoomsListFragment.getPropertyRoomList("");
                    nobodyAdministratorsRoomsListFragment.getPropertyRoomList("");
                    alreadyAdministratorsRoomsListFragment.getPropertyRoomList("");
                }
                mMorePopWindow.dismiss();
            }
        });

        // Tapping the dimmed background closes the popup without applying anything.
        pop_room_list_select_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMorePopWindow.dismiss();
            }
        });

        for (int i = 0; i < roomListSelectTitleModelList.size(); i++) {

        }

        // Anchors the popup below the screen button.
        mMorePopWindow.showAsDropDown(activity_administrators_room_list_screen);
    }

    /**
     * Stays null until the first successful fetch. A non-null value tells onViewClicked that the
     * popup can open at once.
     */
    private List<GetRoomSearchCondition> dataList;
    private void getRoomSearchCondition() {
        RequestParams params = new RequestParams();
        // The session token from MyApplication is sent as a form field.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental-app.example/landlord/get-room-search-condition", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // The body is parsed once without a data type, to read the status and message.
                // Only on status 200 is it parsed again with the typed list.
                CommonResponse commonStatusResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {}.getType());
                if (commonStatusResponse.getStatus() == 200) {
                    CommonResponse<List<GetRoomSearchCondition>> commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse<List<GetRoomSearchCondition>>>() {}.getType());
                    dataList = commonResponse.getData();
                    // The popup opens only while the screen is still there.
                    if (!isFinishing()) {
                        showSelectPop();
                    }
                }else {
                    // On a non-200 status, the server's message is shown and dataList stays null.
                    ToastUtils.show(commonStatusResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures are passed to Common.netBackError.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    @Override
    public void onTagNumber(String all, String nobody, String already) {
        // The counts are appended as strings directly after each label (all, vacant, rented). For
        // example, all = "12" gives "全部12".
        activity_administrators_room_list_tab.setTitles("全部"+all, "闲置"+nobody, "已租"+already);
    }
}
