/*
 * Searches listings of one of three kinds (rental rooms, second-hand houses, new properties) by
 * name and shows them as a paged list that grows as the user scrolls to the bottom. A keyboard
 * search calls initList, which resets the paging state and dispatches on showType to one of three
 * fetch methods. Each fetch parses the reply, switches between the empty-result text and the
 * scroll view, appends the page to its list and rebuilds the adapter through initAdapter.
 * onScrollToEnd requests the next page through the same fetch method, and the type popup changes
 * showType and clears the results and query. The fields searchSeq, isLoading and isLoadAll are
 * shared by all three fetches and keep stale or overlapping replies from changing the list.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.melnonor.fangdong.model.BuildingDishList;
import com.melnonor.fangdong.model.GetNearbyRoomList;
import com.melnonor.fangdong.model.GetSecondHandHouseList;
import com.melnonor.fangdong.ui.adapter.GetNearbyRoomListAdapter;
import com.melnonor.fangdong.ui.adapter.GuestNewHouseListAdapter;
import com.melnonor.fangdong.ui.adapter.GuestOldHouseListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements CustomScrollView.OnScrollChangeListener so the scroll view can report reaching its
 * end, which is what drives paging.
 */
public class GuestSearchActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {

    @BindView(R.id.activity_guest_search_search)
    EditText activity_guest_search_search;
    @BindView(R.id.activity_guest_search_scroll)
    CustomScrollView activity_guest_search_scroll;
    @BindView(R.id.activity_guest_search_list)
    NoneScrollListView activity_guest_search_list;
    @BindView(R.id.activity_guest_search_select)
    TextView activity_guest_search_select;
    /**
     * Shown instead of the scroll view when the first page of a search comes back empty; its text
     * quotes the searched name.
     */
    @BindView(R.id.activity_guest_search_null)
    TextView activity_guest_search_null;
    @BindView(R.id.activity_guest_search_layout)
    LinearLayout activity_guest_search_layout;

    /**
     * ButterKnife.bind must run after setContentView because it looks the views up in the inflated
     * layout, and initView then relies on those bound fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guest_search);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Hook from BaseActivity that receives edit view ids; only the search box is listed.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{
                R.id.activity_guest_search_search
        };
    }

    /**
     * Both the back arrow and the type label route here; the type label opens the popup that
     * changes showType.
     */
    @OnClick({R.id.activity_guest_search_back, R.id.activity_guest_search_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_search_back:
                finish();
                break;
            case R.id.activity_guest_search_select:
                showPopupWindow();
                break;
        }
    }

    private void initView() {
        // Only the keyboard's search action starts a query. It returns true to consume that action
        // and false for any other, so default handling continues for those.
        activity_guest_search_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before the check, so input of only spaces counts as
                    // empty and shows a toast instead of searching.
                    if (!Common.isEmpty(activity_guest_search_search.getText().toString().trim())) {
                        // name is kept in a field because each fetch reads it for the request and
                        // the empty-result message, and later pages reuse it.
                        name = activity_guest_search_search.getText().toString().trim();
                        initList();
                        KeyBoardUtils.hideInputForce(GuestSearchActivity.this);
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // Registers this activity for scroll callbacks; onScrollToEnd is where further pages are
        // requested.
        activity_guest_search_scroll.setOnScrollChangeListener(this);
    }

    /**
     * Accumulated items for each showType; only the list that matches showType is filled, and
     * initAdapter hands it to a new adapter.
     */
    private List<GetNearbyRoomList> getNearbyRoomLists;
    private GetNearbyRoomListAdapter getNearbyRoomListAdapter;
    private List<GetSecondHandHouseList.DataList> getSecondHandHouseListDataList;
    private GuestOldHouseListAdapter guestOldHouseListAdapter;
    private List<BuildingDishList.DataList> buildingDishListDataList;
    private GuestNewHouseListAdapter guestNewHouseListAdapter;
    /**
     * Current query; it is null after a type switch, and then the fetches send no name filter.
     */
    private String name;
    /**
     * Starts a new search from page one for the current showType. searchSeq is bumped before the
     * fetch, so any reply still in flight from an earlier search carries an old seq and is
     * ignored. isLoading is set here so onScrollToEnd cannot start another request until this one
     * answers.
     */
    private void initList() {
        // Fresh lists drop the results of the previous search; the fetch then appends to them.
        getNearbyRoomLists = new ArrayList<>();
        getSecondHandHouseListDataList = new ArrayList<>();
        buildingDishListDataList = new ArrayList<>();
        pageIndex = 1;
        isLoadAll = false;
        searchSeq++;
        isLoading = true;
        // showType is 1, 2 or 3 as set by the popup; it picks the endpoint and the response type.
        switch (showType) {
            case 1:
                getNearbyRoomList();
                break;
            case 2:
                getSecondHandHouseList();
                break;
            case 3:
                getNewPropertyList();
                break;
        }
    }

    /**
     * 1 is rental rooms, 2 second-hand houses, 3 new properties, matching the popup's radio
     * buttons and the cases in initList, initAdapter and onScrollToEnd.
     */
    private int showType = 1;
    /**
     * pageIndex is 1-based and sent as the page part; pageSize is both the request size and, for
     * rental rooms, the threshold for detecting the last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * isLoadAll stops further paging once the last page has been seen; isLoading blocks a second
     * request while one is pending.
     */
    private boolean isLoadAll = false;
    private boolean isLoading = false;
    /**
     * Incremented for each new search. Each request captures it and its callbacks compare it on
     * return, so only the newest search may change state. Example: search A sends with seq 3,
     * search B raises it to 4, and A's late reply sees 3 != 4 and is dropped.
     */
    private int searchSeq = 0;

    /**
     * Requests one page of rental rooms for the current city and pageIndex, filtered by name when
     * one is set.
     */
    private void getNearbyRoomList() {
        final int seq = searchSeq;
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        // The name part is left out entirely when there is no query.
        if (!Common.isEmpty(name))
            params.addFormDataPart("name", name);
        HttpRequest.get("http://api.rental.example/looking-room/get-nearby-room-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String jsonString) {
                super.onSuccess(jsonString);
                // A reply whose seq is older than searchSeq belongs to a superseded search and
                // must not touch the lists or isLoading.
                if (seq != searchSeq) return;
                isLoading = false;
                // Read the status first, then parse the typed payload
                CommonResponse response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse>() {
                }.getType());
                // The body is parsed again with the typed TypeToken only on status 200, so a
                // failure body whose data has another shape is never read into the typed model.
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse<List<GetNearbyRoomList>>>() {
                    }.getType());
                    // On the first page the result decides between the empty message and the list;
                    // later pages always show the list.
                    if (pageIndex == 1) {
                        if (response.getData() != null && ((List<GetNearbyRoomList>) response.getData()).size() != 0) {
                            activity_guest_search_null.setVisibility(View.GONE);
                            activity_guest_search_scroll.setVisibility(View.VISIBLE);
                        } else {
                            activity_guest_search_null.setText("没有找到\"" + GuestSearchActivity.this.name + "\"相关内容");
                            activity_guest_search_null.setVisibility(View.VISIBLE);
                            activity_guest_search_scroll.setVisibility(View.GONE);
                        }
                    } else {
                        activity_guest_search_null.setVisibility(View.GONE);
                        activity_guest_search_scroll.setVisibility(View.VISIBLE);
                    }
                    // Null data marks the end of results; returning here skips initAdapter, so the
                    // list stays as it was.
                    if (response.getData() == null) {
                        isLoadAll = true;
                        return;
                    }
                    // A short page means there are no more pages: with pageSize 10, a page of 7
                    // sets isLoadAll, while a full page of 10 allows another request.
                    if (((List<GetNearbyRoomList>) response.getData()).size() < pageSize) {
                        isLoadAll = true;
                    }
                    // Items append to the accumulated list, and initAdapter rebuilds the adapter
                    // over all of them.
                    getNearbyRoomLists.addAll((Collection<? extends GetNearbyRoomList>) response.getData());
                    initAdapter();
                } else {
                    ToastUtils.show(response.getMsg());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // isLoading is released only for the current search, so a failing stale request
                // cannot reopen paging while a newer request is still pending.
                super.onFailure(errorCode, msg);
                if (seq == searchSeq) isLoading = false;
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Same flow as getNearbyRoomList, but the reply wraps the items in a page object whose page
     * and totalPage values decide the end of results.
     */
    private void getSecondHandHouseList() {
        final int seq = searchSeq;
        RequestParams params = new RequestParams();
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        // This endpoint takes city_id and estate_name rather than the cityId and name used for
        // rental rooms.
        params.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());
        if (!Common.isEmpty(name))
            params.addFormDataPart("estate_name", name);
        HttpRequest.get("http://api.rental.example/second-hand-house/get-second-hand-house-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String jsonString) {
                super.onSuccess(jsonString);
                if (seq != searchSeq) return;
                isLoading = false;
                CommonResponse response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse<GetSecondHandHouseList>>() {
                    }.getType());
                    if (pageIndex == 1) {
                        if (response.getData() != null && ((GetSecondHandHouseList) response.getData()).getDataList() != null &&
                                ((GetSecondHandHouseList) response.getData()).getDataList().size() != 0) {
                            activity_guest_search_null.setVisibility(View.GONE);
                            activity_guest_search_scroll.setVisibility(View.VISIBLE);
                        } else {
                            activity_guest_search_null.setText("没有找到\"" + GuestSearchActivity.this.name + "\"相关内容");
                            activity_guest_search_null.setVisibility(View.VISIBLE);
                            activity_guest_search_scroll.setVisibility(View.GONE);
                        }
                    } else {
                        activity_guest_search_null.setVisibility(View.GONE);
                        activity_guest_search_scroll.setVisibility(View.VISIBLE);
                    }
                    if (response.getData() == null || ((GetSecondHandHouseList) response.getData()).getDataList() == null) {
                        isLoadAll = true;
                        return;
                    }
                    // The last page is reached when page equals totalPage, compared as objects
                    // with equals; for example, page 3 of totalPage 3 sets isLoadAll.
                    if (((GetSecondHandHouseList) response.getData()).getPage().equals(((GetSecondHandHouseList) response.getData()).getTotalPage())) {
                        isLoadAll = true;
                    }
                    // On page one the list is replaced so the results start clean; later pages
                    // append.
                    if (pageIndex == 1)
                        getSecondHandHouseListDataList = new ArrayList<>();
                    getSecondHandHouseListDataList.addAll(((GetSecondHandHouseList) response.getData()).getDataList());
                    initAdapter();
                } else {
                    ToastUtils.show(response.getMsg());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (seq == searchSeq) isLoading = false;
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Same flow for new properties; it also sends the user token and compares currentPage with
     * totalPage to find the last page.
     */
    private void getNewPropertyList() {
        RequestParams params = new RequestParams();
        final int seq = searchSeq;
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());
        if (!Common.isEmpty(name))
            params.addFormDataPart("estate_name", name);
        HttpRequest.get("http://api.rental.example/new-house/get-new-property-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String jsonString) {
                super.onSuccess(jsonString);
                if (seq != searchSeq) return;
                isLoading = false;
                CommonResponse response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(jsonString, new TypeToken<CommonResponse<BuildingDishList>>() {
                    }.getType());
                    if (pageIndex == 1) {
                        if (response.getData() != null && ((BuildingDishList) response.getData()).getDataList() != null &&
                                ((BuildingDishList) response.getData()).getDataList().size() != 0) {
                            activity_guest_search_null.setVisibility(View.GONE);
                            activity_guest_search_scroll.setVisibility(View.VISIBLE);
                        } else {
                            activity_guest_search_null.setText("没有找到\"" + GuestSearchActivity.this.name + "\"相关内容");
                            activity_guest_search_null.setVisibility(View.VISIBLE);
                            activity_guest_search_scroll.setVisibility(View.GONE);
                        }
                    } else {
                        activity_guest_search_null.setVisibility(View.GONE);
                        activity_guest_search_scroll.setVisibility(View.VISIBLE);
                    }
                    if (response.getData() == null || ((BuildingDishList) response.getData()).getDataList() == null) {
                        isLoadAll = true;
                        return;
                    }
                    // For example, currentPage 2 with totalPage 5 keeps paging open, while 5 of 5
                    // sets isLoadAll.
                    if (((BuildingDishList) response.getData()).getCurrentPage().equals(((BuildingDishList) response.getData()).getTotalPage())) {
                        isLoadAll = true;
                    }
                    if (pageIndex == 1)
                        buildingDishListDataList = new ArrayList<>();
                    buildingDishListDataList.addAll(((BuildingDishList) response.getData()).getDataList());
                    initAdapter();
                } else {
                    ToastUtils.show(response.getMsg());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (seq == searchSeq) isLoading = false;
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Builds a new adapter over the list for showType and sets it on the list view, with a click
     * listener that opens the matching details screen. It runs after every page, so the adapter is
     * replaced rather than notified. The listeners read the list fields at click time, so
     * positions match the latest list.
     */
    private void initAdapter() {
        switch (showType) {
            case 1:
                getNearbyRoomListAdapter = new GetNearbyRoomListAdapter(this, getNearbyRoomLists);
                activity_guest_search_list.setAdapter(getNearbyRoomListAdapter);
                activity_guest_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuestSearchActivity.this, GuestHouseDetailsActivity.class);
                        // The rental details screen needs both the property id and the room id.
                        intent.putExtra("PropertyId", getNearbyRoomLists.get(position).getFk_property_id());
                        intent.putExtra("RoomId", getNearbyRoomLists.get(position).getPk_property_room_id());
                        startActivity(intent);
                    }
                });
                break;
            case 2:
                guestOldHouseListAdapter = new GuestOldHouseListAdapter(this, getSecondHandHouseListDataList);
                activity_guest_search_list.setAdapter(guestOldHouseListAdapter);
                activity_guest_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuestSearchActivity.this, GuestOldHouseDetailsActivity.class);
                        intent.putExtra("HouseId", getSecondHandHouseListDataList.get(position).getPk_housing_id());
                        startActivity(intent);
                    }
                });
                break;
            case 3:
                guestNewHouseListAdapter = new GuestNewHouseListAdapter(this, buildingDishListDataList);
                activity_guest_search_list.setAdapter(guestNewHouseListAdapter);
                activity_guest_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuestSearchActivity.this, GuestNewHouseDetailActivity.class);
                        intent.putExtra("NewHouseId", buildingDishListDataList.get(position).getPk_building_dish_id());
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Reaching the top of the scroll triggers nothing.
     */
    @Override
    public void onScrollToStart() {

    }

    /**
     * The next page is requested only when the last page has not been seen and no request is
     * pending. isLoading is set before the fetch so further scroll callbacks during the request do
     * nothing. pageIndex is advanced first because the fetch reads it for the page part. searchSeq
     * is left unchanged, so the reply counts as part of the current search.
     */
    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading) {
            isLoading = true;
            ++pageIndex;
            switch (showType) {
                case 1:
                    getNearbyRoomList();
                    break;
                case 2:
                    getSecondHandHouseList();
                    break;
                case 3:
                    getNewPropertyList();
                    break;
            }
        }
    }

    /**
     * Created on first use and reused; the radio group is kept so its listener can be set each
     * time the popup opens.
     */
    Solve7PopupWindow selectTypePopWindow;
    RadioGroup pop_guest_search_select_group;

    private void showPopupWindow() {
        // Inflation and window setup happen only once.
        if (selectTypePopWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_guest_search_select, new LinearLayout(this));
            selectTypePopWindow = new Solve7PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            selectTypePopWindow.setContentView(layout);
            pop_guest_search_select_group = (RadioGroup) layout.findViewById(R.id.pop_guest_search_select_group);

            selectTypePopWindow.setOutsideTouchable(true);
            selectTypePopWindow.setBackgroundDrawable(new BitmapDrawable());  //点击返回PopupWindow消失
            // Outside touch together with focus lets a tap outside the popup close it.
            selectTypePopWindow.setFocusable(true);
        }

        // The listener is reassigned on every open. RadioGroup fires it only when the checked
        // button changes, so picking the type that is already checked does nothing.
        pop_guest_search_select_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int select) {
                // Each choice resets paging, empties all three lists, clears the query and shows
                // an empty list for the new type; no request is made until the user searches
                // again.
                switch (select) {
                    case R.id.pop_guest_search_select_radio1:
                        showType = 1;
                        activity_guest_search_select.setText("租房");
                        getNearbyRoomLists = new ArrayList<>();
                        getSecondHandHouseListDataList = new ArrayList<>();
                        buildingDishListDataList = new ArrayList<>();
                        pageIndex = 1;
                        isLoadAll = false;
                        activity_guest_search_search.setText("");
                        name = null;
                        initAdapter();
                        selectTypePopWindow.dismiss();
                        activity_guest_search_search.setHint("请输入小区或公寓名字");
                        break;
                    case R.id.pop_guest_search_select_radio2:
                        showType = 2;
                        activity_guest_search_select.setText("二手房");
                        getNearbyRoomLists = new ArrayList<>();
                        getSecondHandHouseListDataList = new ArrayList<>();
                        buildingDishListDataList = new ArrayList<>();
                        pageIndex = 1;
                        isLoadAll = false;
                        activity_guest_search_search.setText("");
                        name = null;
                        initAdapter();
                        selectTypePopWindow.dismiss();
                        activity_guest_search_search.setHint("请输入小区或公寓名字");
                        break;
                    case R.id.pop_guest_search_select_radio3:
                        showType = 3;
                        activity_guest_search_select.setText("新楼盘");
                        getNearbyRoomLists = new ArrayList<>();
                        getSecondHandHouseListDataList = new ArrayList<>();
                        buildingDishListDataList = new ArrayList<>();
                        pageIndex = 1;
                        isLoadAll = false;
                        activity_guest_search_search.setText("");
                        name = null;
                        initAdapter();
                        selectTypePopWindow.dismiss();
                        activity_guest_search_search.setHint("请输入楼盘名字");
                        break;
                }
            }
        });
        // Shows the popup anchored below the header layout.
        selectTypePopWindow.showAsDropDown(activity_guest_search_layout);
    }
}
