/*
 * Shows a paged list of broker housing that the user can filter and search, and returns the tapped
 * row's details to the caller as the activity result. Filter values live in string fields;
 * getHousingList sends each non-empty one with the page request, and the popup panels
 * (region/subway/nearby, price, room type, more) set those fields and then reload from page 1. An
 * AMap location client supplies coordinates and the location city. The isHead flag tells its
 * listener whether to fill the nearby panel or just reload the list. Region, subway, nearby and
 * "more" option lists are fetched on first use and cached until onRefreshBySelectCity drops them,
 * and further pages load when the scroll view reaches its end.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AgentHousingList;
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.HousingListConfig;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.model.StoreListModel;
import com.melnonor.fangdong.ui.activity.guest.GuestMapSearchActivity;
import com.melnonor.fangdong.ui.adapter.AgentHouseListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentNearbyListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList2Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList2Adapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the swipe-refresh listener (reload page 1), the scroll listener (next page at the
 * bottom) and the tag listener for the More panel's adapter.
 */
public class AgentLockHouseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        CustomScrollView.OnScrollChangeListener, SelectAgentMoreListAdapter.OnTagChangeListener {

    //搜索参数
    private String staff_id;
    /**
     * Price bounds are kept as the raw text typed into the popup's four EditTexts and are sent as
     * total_price_min/max and unit_price_min/max only when Common.isEmpty reports them non-empty.
     */
    private String startTotalMoney;
    private String endTotalMoney;
    private String startUnitMoney;
    private String endUnitMoney;
    /**
     * Sent as huxing_type: "1" to "5" from the room-type radios, or null when no room limit
     * applies.
     */
    private String room;
    /**
     * status, nature, tag, fit_up, year and oriented are copied from the "type" of the value
     * selected in the matching More group when the More panel is confirmed.
     */
    private String status;
    private String nature;
    private String tag;
    private String fit_up;
    /**
     * Set from the "经纪人" group; getHousingList sends watchSelf=1 when true and 2 when false, so
     * the parameter is present on every request.
     */
    private boolean watchSelf;
    private String year;
    private String oriented;
    /**
     * regionId and state_id form the region filter. They are set together from the two-level
     * region list and cleared when a subway station or a nearby radius is chosen, so only one kind
     * of location filter is in force.
     */
    private String regionId;
    /**
     * subwayId is set as soon as a line is tapped, while stationId is set only when a station is
     * tapped, which is the step that reloads the list.
     */
    private String subwayId;
    private String stationId;
    private String state_id;
    private String name;
    /**
     * Distance from the nearby list. It is null for the first nearby entry and is sent only under
     * the location-city condition checked in getHousingList.
     */
    private String radius;
    private String fk_agency_id;
    /**
     * A null value means "not loaded yet". onViewClicked and the region radio fetch the list
     * before showing it, and onRefreshBySelectCity sets it back to null so the next city reloads.
     */
    private List<CityRegionList> cityRegionLists;
    private List<CitySubwayList> citySubwayLists;
    private List<Nearby> nearbyList;
    /**
     * Stores with their staff, in the same order as the "门店" values built from it, so onTagChange
     * can use a tapped store's position as an index here.
     */
    List<StoreListModel> storeListModelList;
    /**
     * Filter groups for the More panel. After getMore and getAgencyStaff the order is 经纪人, 门店, 员工,
     * 状态, 性质, 特色, 装修, 朝向, 房龄. onTagChange replaces index 2 and the clear button treats index 0
     * specially, so both depend on this order. Null means it must be fetched again.
     */
    private List<MoreSearch> moreSearchList;


    //界面参数
    private SelectAgentSubwayList1Adapter selectAgentSubwayList1Adapter;
    /**
     * The level-2 adapters are rebuilt on every level-1 tap, since each one wraps the sub-list of
     * the line or district that was tapped.
     */
    private SelectAgentSubwayList2Adapter selectAgentSubwayList2Adapter;
    private SelectAgentRegionList1Adapter selectAgentRegionList1Adapter;
    private SelectAgentRegionList2Adapter selectAgentRegionList2Adapter;
    private SelectAgentNearbyListAdapter selectAgentNearbyListAdapter;
    private SelectAgentMoreListAdapter selectAgentMoreListAdapter;

    /**
     * Built once, on the first showPopupWindow call. Every pop_ view field below stays null until
     * then.
     */
    private Solve7PopupWindow mMorePopWindow;
    /**
     * Rows shown so far. It is replaced with a new list on page 1 and appended to for later pages.
     */
    private List<AgentHousingList.DataList> dataList;
    private AgentHouseListAdapter agentHouseListAdapter;
    /**
     * Page numbers are 1-based. onScrollToEnd adds one before the request, and a failed request
     * takes one away again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set when the response's page equals its total page count; it stops onScrollToEnd from asking
     * for more.
     */
    private boolean isLoadAll = false;
    /**
     * True only while a location fix was requested from the nearby radio, in which case the
     * listener fills the nearby panel instead of just reloading the list.
     */
    private boolean isHead = false;
    /**
     * A value of 0 means "no fix". getHousingList leaves coordinates out when either one is 0, and
     * picking a region or subway station sets both back to 0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    @BindView(R.id.activity_agent_lock_house_list_select_region)
    DrawableRightCenterTextView activity_agent_lock_house_list_select_region;
    @BindView(R.id.activity_agent_lock_house_list_select_rent)
    DrawableRightCenterTextView activity_agent_lock_house_list_select_rent;
    @BindView(R.id.activity_agent_lock_house_list_select_type)
    DrawableRightCenterTextView activity_agent_lock_house_list_select_type;
    @BindView(R.id.activity_agent_lock_house_list_select_more)
    DrawableRightCenterTextView activity_agent_lock_house_list_select_more;
    /**
     * The filter bar. The popup is shown as a drop-down anchored below it.
     */
    @BindView(R.id.activity_agent_lock_house_list_select)
    LinearLayout activity_agent_lock_house_list_select;
    @BindView(R.id.activity_agent_lock_house_list_list)
    NoneScrollListView activity_agent_lock_house_list_list;
    /**
     * Shown instead of the list when there are no rows.
     */
    @BindView(R.id.activity_agent_lock_house_list_hint)
    TextView activity_agent_lock_house_list_hint;
    @BindView(R.id.activity_agent_lock_house_list_refresh)
    SwipeRefreshLayout activity_agent_lock_house_list_refresh;
    @BindView(R.id.activity_agent_lock_house_list_scroll)
    CustomScrollView activity_agent_lock_house_list_scroll;
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.guest_common_head_search)
    EditText guest_common_head_search;


    /**
     * These popup views are looked up from the inflated popup layout in showPopupWindow, not bound
     * by ButterKnife.
     */
    private TextView pop_agent_select_money_clear;
    private TextView pop_agent_select_money_confirm;
    private TextView pop_agent_select_type_clear;
    private TextView pop_agent_select_type_confirm;
    private TextView pop_agent_select_more_clear;
    private TextView pop_agent_select_more_confirm;
    private LinearLayout pop_agent_select_region_layout;
    private LinearLayout pop_agent_select_money_layout;
    private LinearLayout pop_agent_select_type_layout;
    private LinearLayout pop_agent_select_more_layout;
    private LinearLayout pop_agent_select_region_linear;
    private RadioGroup pop_agent_select_region_group;
    private RadioButton pop_agent_select_type_radio1;
    private RadioButton pop_agent_select_type_radio2;
    private RadioButton pop_agent_select_type_radio3;
    private RadioButton pop_agent_select_type_radio4;
    private RadioButton pop_agent_select_type_radio5;
    private RadioButton pop_agent_select_type_radio6;
    private RadioButton pop_agent_select_type_radio7;
    private RadioButton pop_agent_select_type_radio8;
    private EditText pop_agent_select_total_money_start;
    private EditText pop_agent_select_total_money_end;
    private EditText pop_agent_select_unit_money_start;
    private EditText pop_agent_select_unit_money_end;
    private RelativeLayout pop_agent_select_bg;
    private RelativeLayout pop_agent_select_layout_bg;
    private ListView pop_agent_select_region_list1;
    private ListView pop_agent_select_region_list2;
    private ListView pop_agent_select_more_list;

    Unbinder unbinder;
    /**
     * Request code passed when opening the system location settings or this app's settings page.
     */
    private static final int PRIVATE_CODE = 1315;
    /**
     * Request code for the location permission asked for by the nearby radio. A grant continues
     * with a location fix in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Request code whose grant opens GuestMapSearchActivity in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE2 = 101;
    /**
     * Both location permissions are requested together, while the check in showGPSContacts looks
     * only at fine location.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private LocationManager lm; //位置控制器


    //高德定位
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Receives each location fix. It stops the client after one result, whether that result is a
     * success, an error or a GPS-off case, so a single fix is taken per start.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // With GPS off the client is stopped. The toast appears only when the user asked for
            // nearby results, not for the background fix taken at startup or on onStart.
            if (!IsGpsWork.isGpsEnabled(getApplicationContext())) {
                if (isHead) {
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation();
            } else {
                if (null != amapLocation) {
                    // An AMap error code of 0 means the fix succeeded. Any other code is logged
                    // and the client is stopped.
                    if (amapLocation.getErrorCode() == 0) {
                        amapLocation.getLocationType();
                        // Stopping on the first good fix means the 3500 ms interval only matters
                        // while no fix has come in yet.
                        mLocationClient.stopLocation();
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();
                        // Records the city of the fix in MyApplication. getHousingList later
                        // compares it with the current city before it sends coordinates.
                        getLocationCity(amapLocation.getCity());
                        // Nearby path: show the level-1 list with the level-2 list hidden, then
                        // fill level 1 with nearby distances. isHead is reset so later fixes only
                        // reload the list.
                        if (isHead) {
                            pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                            pop_agent_select_region_list2.setVisibility(View.GONE);
                            isHead = false;
                            // Uses the cached nearby list if there is one. Otherwise getNearbyList
                            // fetches it and attaches the same kind of adapter itself.
                            if (nearbyList != null) {
                                if (selectAgentNearbyListAdapter == null) {
                                    selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(AgentLockHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
                                        @Override
                                        public void onSelectAgentNearbyListAdapterCheckedChanged(int position) {
                                            // Single choice: only the tapped distance keeps its
                                            // check flag.
                                            for (int i = 0; i < nearbyList.size(); i++) {
                                                if (i == position) {
                                                    nearbyList.get(position).setIsCheck(true);
                                                } else {
                                                    nearbyList.get(i).setIsCheck(false);
                                                }
                                            }
                                            selectAgentNearbyListAdapter.LoadData(nearbyList);
                                            selectAgentNearbyListAdapter.notifyDataSetChanged();
                                            // Choosing a distance clears the region and subway
                                            // filters, so the location filter comes from the
                                            // radius alone.
                                            regionId = null;
                                            state_id = null;
                                            subwayId = null;
                                            stationId = null;
                                            // Resets price, room type, More filters and the search
                                            // text. It does not touch the location fields set
                                            // around it.
                                            initSearchData();
                                            // Entry 0 means no distance limit, so radius becomes
                                            // null and getHousingList leaves out coordinates and
                                            // radius.
                                            if (position == 0) {
                                                radius = null;
                                            } else {
                                                radius = nearbyList.get(position).getRadius();
                                            }
                                            activity_agent_lock_house_list_select_region.setText(nearbyList.get(position).getName());
                                            initList();
                                            mMorePopWindow.dismiss();
                                        }
                                    });
                                }
                                pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                            } else {
                                getNearbyList();
                            }
                        } else {
                            // Startup or onStart path: reload from page 1 once a fix exists.
                            // Coordinates are still sent only after a radius has been chosen.
                            initList();
                        }
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        mLocationClient.stopLocation();
                    }

                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_lock_house_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.guest_common_head_search};
    }

    /**
     * Sets up the shared header as a search bar, starts a background location fix and asks for
     * page 1 without waiting for that fix.
     */
    private void initView() {
        guest_common_head_back.setVisibility(View.VISIBLE);
        guest_common_head_search.setVisibility(View.VISIBLE);
        guest_common_head_title.setVisibility(View.INVISIBLE);
        guest_common_head_map.setVisibility(View.GONE);
        guest_common_head_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                    // The trimmed text becomes the estate_name filter. initList keeps every other
                    // filter while reloading page 1.
                    name = guest_common_head_search.getText().toString().trim();
                    initList();
                    KeyBoardUtils.hideInputForce(AgentLockHouseListActivity.this);//隐藏软键盘
                    return true;
                }
                return false;
            }
        });
        // With isHead false, the first fix only records the city and reloads the list; it does not
        // touch the popup, which does not exist yet.
        isHead = false;
        getCurrentLocationLatLng();
        dataList = new ArrayList();
        activity_agent_lock_house_list_refresh.setOnRefreshListener(this);
        activity_agent_lock_house_list_scroll.setOnScrollChangeListener(this);
        // Sent right away, so the first page goes out without coordinates even if a fix arrives
        // later.
        getHousingList();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_lock_house_list_select_region, R.id.activity_agent_lock_house_list_select_rent,
            R.id.activity_agent_lock_house_list_select_type, R.id.activity_agent_lock_house_list_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_lock_house_list_select_region:
                // getCityRegionList calls showPopupWindow(0) on success, so on a failed request
                // the click shows nothing.
                if (cityRegionLists == null) {
                    getCityRegionList();
                } else {
                    showPopupWindow(0);
                }
                break;
            case R.id.activity_agent_lock_house_list_select_rent:
                showPopupWindow(1);
                break;
            case R.id.activity_agent_lock_house_list_select_type:
                showPopupWindow(2);
                break;
            case R.id.activity_agent_lock_house_list_select_more:
                if (moreSearchList == null) {
                    // getMore chains into getAgencyStaff, which opens panel 3 once both lists are
                    // in place.
                    getMore();
                } else {
                    showPopupWindow(3);
                }
                break;
        }
    }

    private void getCurrentLocationLatLng() {
        // The old client is destroyed first so two clients never deliver fixes to the same
        // listener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode with a 3500 ms interval. The listener stops the client after its
        // first result.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void getLocationCity(String cityName) {
        // A fix without a city name leaves the stored location city unchanged.
        if (Common.isEmpty(cityName)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityName", cityName);
        HttpRequest.get("https://api.rental.example/looking-room/get-location-city", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                // Parsed twice: first as a raw CommonResponse to read the status, then with the
                // concrete data type only when the status is 200.
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    // The name and id go into MyApplication, where getHousingList reads the name
                    // for its same-city check.
                    MyApplication.getInstance().setLocationCity(((GetLocationCity) response.getData()).getName());
                    MyApplication.getInstance().setLocationCityId(((GetLocationCity) response.getData()).getId());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Starts over from page 1 with the current filters. Its effect is the same as onRefresh.
     */
    private void initList() {
        dataList = new ArrayList<>();
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * Builds the request from the current page and every non-empty filter, then either replaces
     * the rows (page 1) or appends them (later pages) and updates isLoadAll.
     */
    private void getHousingList() {
        RequestParams params = new RequestParams();
        // Token, page, pageSize and city_id are sent on every request, whatever the filters are.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());
        if (watchSelf) {
            params.addFormDataPart("watchSelf", 1);
        } else {
            params.addFormDataPart("watchSelf", 2);
        }
        if (!Common.isEmpty(fit_up)) {
            params.addFormDataPart("fit_up", fit_up);
        }
        if (!Common.isEmpty(nature)) {
            params.addFormDataPart("nature", nature);
        }
        if (!Common.isEmpty(oriented)) {
            // The field names differ from the parameter names: oriented is sent as toward, year as
            // years_type and room as huxing_type.
            params.addFormDataPart("toward", oriented);
        }
        if (!Common.isEmpty(status)) {
            params.addFormDataPart("status", status);
        }
        if (!Common.isEmpty(year)) {
            params.addFormDataPart("years_type", year);
        }
        if (!Common.isEmpty(tag)) {
            params.addFormDataPart("tag", tag);
        }
        if (!Common.isEmpty(room)) {
            params.addFormDataPart("huxing_type", room);
        }
        if (!Common.isEmpty(regionId)) {
            params.addFormDataPart("region_id", regionId);
        }
        if (!Common.isEmpty(state_id)) {
            params.addFormDataPart("state_id", state_id);
        }
        if (!Common.isEmpty(startTotalMoney)) {
            params.addFormDataPart("total_price_min", startTotalMoney);
        }
        if (!Common.isEmpty(endTotalMoney)) {
            params.addFormDataPart("total_price_max", endTotalMoney);
        }
        if (!Common.isEmpty(startUnitMoney)) {
            params.addFormDataPart("unit_price_min", startUnitMoney);
        }
        if (!Common.isEmpty(endUnitMoney)) {
            params.addFormDataPart("unit_price_max", endUnitMoney);
        }
        if (!Common.isEmpty(name)) {
            params.addFormDataPart("estate_name", name);
        }
        // Location parameters apply only when the location city is known, a radius is set, and the
        // location city's name contains the current city's name. For example, a location city of
        // "X City" with current city "X" passes, while current city "Y" fails.
        if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()) &&
                !Common.isEmpty(radius) &&
                MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) != -1) {
            // Both coordinates are left out when either one is 0, which is the value used for "no
            // fix".
            if (longitude != 0 && latitude != 0) {
                params.addFormDataPart("longitude", longitude);
                params.addFormDataPart("latitude", latitude);
            }
            // A radius of "0" is not sent, even when coordinates are.
            if (!Common.isEmpty(radius) && !radius.equals("0")) {
                params.addFormDataPart("radius", radius);
            }
        }
        if (!Common.isEmpty(subwayId)) {
            params.addFormDataPart("subway_id", subwayId);
        }
        if (!Common.isEmpty(stationId)) {
            params.addFormDataPart("subway_station_id", stationId);
        }
        if (!Common.isEmpty(fk_agency_id)) {
            params.addFormDataPart("fk_agency_id", fk_agency_id);
        }
        if (!Common.isEmpty(staff_id)) {
            params.addFormDataPart("staff_id", staff_id);
        }
        HttpRequest.get("https://api.rental.example/broker/housing-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                // The refresh spinner is stopped on success and on failure.
                activity_agent_lock_house_list_refresh.setRefreshing(false);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<AgentHousingList>>() {
                    }.getType());
                    // Marks the last page. For example, page "3" with totalPage "3" sets
                    // isLoadAll, and onScrollToEnd then stops asking for more.
                    if (((AgentHousingList) response.getData()).getPage().equals(((AgentHousingList) response.getData()).getTotalPage())) {
                        isLoadAll = true;
                    }
                    // Page 1 replaces the rows, so a reload does not add to what was shown before.
                    if (pageIndex == 1) {
                        dataList = new ArrayList<>();
                    }
                    dataList.addAll(((AgentHousingList) response.getData()).getDataList());
                    initAdapter();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                activity_agent_lock_house_list_refresh.setRefreshing(false);
                // Rolls the page back so the next scroll to the end asks for the same page again.
                // Page 1 is left as it is.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {
        // With no rows the list is hidden and the hint is shown.
        if (dataList == null || dataList.size() == 0) {
            activity_agent_lock_house_list_list.setVisibility(View.GONE);
            activity_agent_lock_house_list_hint.setVisibility(View.VISIBLE);
        } else {
            activity_agent_lock_house_list_list.setVisibility(View.VISIBLE);
            activity_agent_lock_house_list_hint.setVisibility(View.GONE);
            // The adapter and click listener are created once. Later loads pass the new list
            // through LoadData, and the listener reads the dataList field when a row is tapped, so
            // it sees the current rows.
            if (agentHouseListAdapter == null) {
                agentHouseListAdapter = new AgentHouseListAdapter(this, dataList);
                activity_agent_lock_house_list_list.setAdapter(agentHouseListAdapter);
                activity_agent_lock_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row's fields go back to the caller as extras with RESULT_OK,
                        // and the activity finishes, so this screen works as a picker.
                        Intent intent = new Intent();
                        intent.putExtra("fk_housing_id", dataList.get(position).getPk_housing_id());
                        intent.putExtra("estate_name", dataList.get(position).getEstate_name());
                        intent.putExtra("huxing_room", dataList.get(position).getHuxing_room());
                        intent.putExtra("huxing_hall", dataList.get(position).getHuxing_hall());
                        intent.putExtra("huxing_toilet", dataList.get(position).getHuxing_toilet());
                        intent.putExtra("fit_up_change", dataList.get(position).getFit_up_change());
                        intent.putExtra("garage_change", dataList.get(position).getGarage_change());
                        intent.putExtra("toward_change", dataList.get(position).getToward_change());
                        intent.putExtra("total_price", dataList.get(position).getTotal_price());//总价
                        intent.putExtra("usablearea", dataList.get(position).getUsablearea());//面积
                        intent.putExtra("housing_create_time", dataList.get(position).getCreate_time());//创建时间
                        intent.putExtra("housing_img_chage", dataList.get(position).getImage_cover());//图片
                        intent.putExtra("housing_broker_name", dataList.get(position).getBroker_name());
                        intent.putExtra("house_type", dataList.get(position).getHouse_type());
                        intent.putExtra("rent", dataList.get(position).getRent()); //租金
                        intent.putExtra("unit_change", dataList.get(position).getUnit_change());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                agentHouseListAdapter.LoadData(dataList);
                agentHouseListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTagChange(int headPosition, final int bodyPosition) {
        for (int i = 0; i < moreSearchList.get(headPosition).getValue().size(); i++) {
            moreSearchList.get(headPosition).getValue().get(i).setIsSelect(false);
        }
        if (moreSearchList.get(headPosition).getValue().get(bodyPosition).getIsSelect()) {
            moreSearchList.get(headPosition).getValue().get(bodyPosition).setIsSelect(false);
        } else {
            if (!moreSearchList.get(headPosition).getValue().get(bodyPosition).getIsSelect()) {
                moreSearchList.get(headPosition).getValue().get(bodyPosition).setIsSelect(true);
                moreSearchList.get(headPosition).setStrValue(moreSearchList.get(headPosition).getValue().get(bodyPosition).getName());
            }
        }
        // Choosing a store rebuilds the staff group at index 2 from that store's staff, with
        // nothing selected, and clears staff_id. For example, tapping the first store lists
        // storeListModelList.get(0)'s staff.
        if (moreSearchList.get(headPosition).getName().equals("门店")) {
            List<MoreSearch.Value> values = new ArrayList<>();
            for (int i = 0; i < storeListModelList.get(bodyPosition).getStaff_list().size(); i++) {
                values.add(new MoreSearch.
                        Value(storeListModelList.get(bodyPosition).getStaff_list().get(i).getStaff_id(),
                        storeListModelList.get(bodyPosition).getStaff_list().get(i).getStaff_name(), false));
            }
            staff_id = null;
            moreSearchList.set(2, new MoreSearch("员工", values));
        }
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHeadClick(int headPosition) {
        for (int i = 0; i < moreSearchList.size(); i++) {
            moreSearchList.get(i).setIsShow(false);
        }
        moreSearchList.get(headPosition).setIsShow(true);
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * Resets price, room type, More and search filters along with their labels. It sets
     * moreSearchList to null, so the More panel fetches its options again. Region, subway and
     * nearby fields are left for callers to set.
     */
    public void initSearchData() {
        pop_agent_select_total_money_start.setText("");
        pop_agent_select_total_money_end.setText("");
        pop_agent_select_unit_money_start.setText("");
        pop_agent_select_unit_money_end.setText("");
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        room = null;
        status = null;
        nature = null;
        tag = null;
        fit_up = null;
        year = null;
        watchSelf = false;
        oriented = null;
        name = null;
        fk_agency_id = null;
        staff_id = null;
        moreSearchList = null;
        guest_common_head_search.setText("");
        activity_agent_lock_house_list_select_rent.setText("租金");
        activity_agent_lock_house_list_select_type.setText("房型");
    }

    /**
     * Builds the popup and wires its buttons on first use, then shows just the requested panel: 0
     * region/subway/nearby, 1 price, 2 room type, 3 More. The popup must exist before the region,
     * price and More callbacks run, since they use its views.
     */
    private void showPopupWindow(int type) {
        if (mMorePopWindow == null) {
            //设置contentView
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_agent_select, null);
            mMorePopWindow = new Solve7PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mMorePopWindow.setContentView(contentView);
            pop_agent_select_bg = contentView.findViewById(R.id.pop_agent_select_bg);
            pop_agent_select_layout_bg = contentView.findViewById(R.id.pop_agent_select_layout_bg);
            // The panel takes half of the inherited mHeight and fills the width.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_agent_select_layout_bg.setLayoutParams(layoutParams);
            pop_agent_select_region_layout = contentView.findViewById(R.id.pop_agent_select_region_layout);
            pop_agent_select_money_layout = contentView.findViewById(R.id.pop_agent_select_money_layout);
            pop_agent_select_type_layout = contentView.findViewById(R.id.pop_agent_select_type_layout);
            pop_agent_select_more_layout = contentView.findViewById(R.id.pop_agent_select_more_layout);
            pop_agent_select_region_group = contentView.findViewById(R.id.pop_agent_select_region_group);
            pop_agent_select_region_linear = contentView.findViewById(R.id.pop_agent_select_region_linear);
            pop_agent_select_region_list1 = contentView.findViewById(R.id.pop_agent_select_region_list1);
            pop_agent_select_region_list2 = contentView.findViewById(R.id.pop_agent_select_region_list2);
            pop_agent_select_total_money_start = contentView.findViewById(R.id.pop_agent_select_total_money_start);
            pop_agent_select_total_money_end = contentView.findViewById(R.id.pop_agent_select_total_money_end);
            pop_agent_select_unit_money_start = contentView.findViewById(R.id.pop_agent_select_unit_money_start);
            pop_agent_select_unit_money_end = contentView.findViewById(R.id.pop_agent_select_unit_money_end);
            pop_agent_select_type_radio1 = contentView.findViewById(R.id.pop_agent_select_type_radio1);
            pop_agent_select_type_radio2 = contentView.findViewById(R.id.pop_agent_select_type_radio2);
            pop_agent_select_type_radio3 = contentView.findViewById(R.id.pop_agent_select_type_radio3);
            pop_agent_select_type_radio4 = contentView.findViewById(R.id.pop_agent_select_type_radio4);
            pop_agent_select_type_radio5 = contentView.findViewById(R.id.pop_agent_select_type_radio5);
            pop_agent_select_type_radio6 = contentView.findViewById(R.id.pop_agent_select_type_radio6);
            pop_agent_select_type_radio7 = contentView.findViewById(R.id.pop_agent_select_type_radio7);
            pop_agent_select_type_radio8 = contentView.findViewById(R.id.pop_agent_select_type_radio8);
            pop_agent_select_money_clear = contentView.findViewById(R.id.pop_agent_select_money_clear);
            pop_agent_select_money_confirm = contentView.findViewById(R.id.pop_agent_select_money_confirm);
            pop_agent_select_type_clear = contentView.findViewById(R.id.pop_agent_select_type_clear);
            pop_agent_select_type_confirm = contentView.findViewById(R.id.pop_agent_select_type_confirm);
            pop_agent_select_more_clear = contentView.findViewById(R.id.pop_agent_select_more_clear);
            pop_agent_select_more_confirm = contentView.findViewById(R.id.pop_agent_select_more_confirm);
            pop_agent_select_more_list = contentView.findViewById(R.id.pop_agent_select_more_list);
            //设置弹出窗体外部可点击
            mMorePopWindow.setOutsideTouchable(true);
            //设置弹出窗体的背景
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            // The popup is focusable so its EditTexts can take input. Together with the
            // outside-touchable flag and background drawable set above, touches outside dismiss
            // it.
            mMorePopWindow.setFocusable(true);
            // Clears both price ranges and reloads page 1 with the other filters kept.
            pop_agent_select_money_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop_agent_select_total_money_start.setText("");
                    pop_agent_select_total_money_end.setText("");
                    pop_agent_select_unit_money_start.setText("");
                    pop_agent_select_unit_money_end.setText("");
                    startTotalMoney = null;
                    endTotalMoney = null;
                    startUnitMoney = null;
                    endUnitMoney = null;
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_money_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the four texts as typed. Empty fields are left out later by the
                    // isEmpty checks in getHousingList.
                    startTotalMoney = pop_agent_select_total_money_start.getText().toString();
                    endTotalMoney = pop_agent_select_total_money_end.getText().toString();
                    startUnitMoney = pop_agent_select_unit_money_start.getText().toString();
                    endUnitMoney = pop_agent_select_unit_money_end.getText().toString();
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_type_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Radio 1 is the "no limit" choice. The filter bar label goes back to "房型".
                    pop_agent_select_type_radio1.setChecked(true);
                    pop_agent_select_type_radio2.setChecked(false);
                    pop_agent_select_type_radio3.setChecked(false);
                    pop_agent_select_type_radio4.setChecked(false);
                    pop_agent_select_type_radio5.setChecked(false);
                    pop_agent_select_type_radio6.setChecked(false);
                    pop_agent_select_type_radio7.setChecked(false);
                    pop_agent_select_type_radio8.setChecked(false);
                    room = null;
                    onRefresh();
                    activity_agent_lock_house_list_select_type.setText("房型");
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_type_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the checked radio to a room count. For example, radio 3 gives room "2"
                    // and label "2室", while radio 6 gives "5" shown as "4室以上". Radios 7 and 8
                    // clear room and leave the label as it is.
                    if (pop_agent_select_type_radio1.isChecked()) {
                        room = null;
                        activity_agent_lock_house_list_select_type.setText("不限");
                    } else if (pop_agent_select_type_radio2.isChecked()) {
                        room = "1";
                        activity_agent_lock_house_list_select_type.setText("1室");
                    } else if (pop_agent_select_type_radio3.isChecked()) {
                        room = "2";
                        activity_agent_lock_house_list_select_type.setText("2室");
                    } else if (pop_agent_select_type_radio4.isChecked()) {
                        room = "3";
                        activity_agent_lock_house_list_select_type.setText("3室");
                    } else if (pop_agent_select_type_radio5.isChecked()) {
                        room = "4";
                        activity_agent_lock_house_list_select_type.setText("4室");
                    } else if (pop_agent_select_type_radio6.isChecked()) {
                        room = "5";
                        activity_agent_lock_house_list_select_type.setText("4室以上");
                    } else if (pop_agent_select_type_radio7.isChecked()) {
                        room = null;
                    } else if (pop_agent_select_type_radio8.isChecked()) {
                        room = null;
                    }
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_more_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every More group: the first group shows "不限", the others show empty
                    // text, and all groups collapse. In "经纪人" the first value is selected again;
                    // in every other group all values are cleared.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        if (i == 0) {
                            moreSearchList.get(i).setStrValue("不限");
                        } else {
                            moreSearchList.get(i).setStrValue("");
                        }
                        moreSearchList.get(i).setIsShow(false);
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") && j == 0) {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);
                            } else {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);
                            }
                            // The staff group is emptied, so it has nothing to show until a store
                            // is picked again.
                            if (moreSearchList.get(i).getName().equals("员工")) {
                                moreSearchList.get(i).setValue(new ArrayList<MoreSearch.Value>());
                            }
                        }

                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") && j == 0) {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);
                            } else {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);
                            }
                        }
                    }
                    // Clears the filter fields that the More groups feed. The price, room type and
                    // location filters stay.
                    status = null;
                    nature = null;
                    tag = null;
                    fit_up = null;
                    watchSelf = false;
                    oriented = null;
                    year = null;
                    fk_agency_id = null;
                    staff_id = null;
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_more_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the type of each selected value into the field named by its group. A
                    // group with nothing selected leaves its field as it was.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // Type "1" in "经纪人" is the "不限" value, so watchSelf is false; any
                                // other type ("2") means the user's own listings.
                                if (moreSearchList.get(i).getValue().get(j).getType().equals("1")) {
                                    watchSelf = false;
                                } else {
                                    watchSelf = true;
                                }
                            } else if (moreSearchList.get(i).getName().equals("状态") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                status = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("性质") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                nature = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("特色") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // Tags are sent wrapped in brackets. For example, type "4" becomes
                                // "[4]".
                                tag = "[" + moreSearchList.get(i).getValue().get(j).getType() + "]";
                            } else if (moreSearchList.get(i).getName().equals("装修") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                fit_up = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("朝向") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                oriented = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("房龄") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                year = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("门店") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // A selected store's value type is its store_id, and the selected
                                // staff member's type is their staff_id.
                                fk_agency_id = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("员工") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                staff_id = moreSearchList.get(i).getValue().get(j).getType();
                            }
                        }
                    }
                    initList();
                    mMorePopWindow.dismiss();
                }
            });
            // Gives the panel area a click listener that does nothing, so taps there are handled
            // by it, while taps on pop_agent_select_bg dismiss the popup.
            pop_agent_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            pop_agent_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }
        // All four panels are hidden on each call, and only the requested one is shown again
        // below.
        pop_agent_select_region_layout.setVisibility(View.GONE);
        pop_agent_select_money_layout.setVisibility(View.GONE);
        pop_agent_select_type_layout.setVisibility(View.GONE);
        pop_agent_select_more_layout.setVisibility(View.GONE);
        switch (type) {
            case 0:
                pop_agent_select_region_layout.setVisibility(View.VISIBLE);
                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                // The level-1 region adapter is created only once. After onRefreshBySelectCity
                // sets it to null, it is rebuilt from the newly fetched list.
                if (selectAgentRegionList1Adapter == null) {
                    selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(this, cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectAgentRegionList1AdapterCheckedChanged(final int position1) {
                            // Marks only the tapped district and clears every second-level check,
                            // so a new district starts with no area chosen.
                            for (int i = 0; i < cityRegionLists.size(); i++) {
                                if (i == position1) {
                                    cityRegionLists.get(position1).setIsCheck(true);
                                } else {
                                    cityRegionLists.get(i).setIsCheck(false);
                                }
                                for (int j = 0; j < cityRegionLists.get(i).getItem().size(); j++) {
                                    cityRegionLists.get(i).getItem().get(j).setIsCheck(false);
                                }
                            }
                            selectAgentRegionList1Adapter.LoadData(cityRegionLists);
                            selectAgentRegionList1Adapter.notifyDataSetChanged();
                            pop_agent_select_region_list2.setVisibility(View.VISIBLE);
                            // A new level-2 adapter is built over the tapped district's areas.
                            selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(AgentLockHouseListActivity.this, cityRegionLists.get(position1).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                    for (int i = 0; i < cityRegionLists.get(position1).getItem().size(); i++) {
                                        if (i == position2) {
                                            cityRegionLists.get(position1).getItem().get(position2).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(position1).getItem().get(i).setIsCheck(false);
                                        }
                                        selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position1).getItem());
                                        selectAgentRegionList2Adapter.notifyDataSetChanged();
                                        // The area's primary key is turned into a string by
                                        // concatenation, and state_id is the parent district's id.
                                        regionId = "" + cityRegionLists.get(position1).getItem().get(position2).getPk_region_id();
                                        state_id = cityRegionLists.get(position1).getId();
                                        activity_agent_lock_house_list_select_region.setText(cityRegionLists.get(position1).getItem().get(position2).getRegion_name());
                                        subwayId = null;
                                        stationId = null;
                                        // Picking an area drops the subway and nearby filters,
                                        // coordinates included, so a later nearby choice needs a
                                        // new fix.
                                        latitude = 0;
                                        longitude = 0;
                                        radius = null;
                                        // Resets the non-location filters after the region fields
                                        // are set. initSearchData does not touch the region
                                        // fields, so they survive.
                                        initSearchData();
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                }
                            });
                            pop_agent_select_region_list2.setAdapter(selectAgentRegionList2Adapter);
                        }
                    });
                    pop_agent_select_region_list1.setAdapter(selectAgentRegionList1Adapter);
                }
                // The radio listener is set again each time panel 0 opens. It switches level 1
                // between regions, subway lines and nearby distances.
                pop_agent_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.pop_agent_select_region_radio1:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                // Clears the subway and nearby check flags so only the region
                                // source keeps a highlighted row.
                                initSelect(0);
                                if (cityRegionLists != null) {
                                    if (selectAgentRegionList1Adapter == null) {
                                        selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(AgentLockHouseListActivity.this, cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentRegionList1AdapterCheckedChanged(final int position1) {
                                                for (int i = 0; i < cityRegionLists.size(); i++) {
                                                    if (i == position1) {
                                                        cityRegionLists.get(position1).setIsCheck(true);
                                                    } else {
                                                        cityRegionLists.get(i).setIsCheck(false);
                                                    }
                                                    for (int j = 0; j < cityRegionLists.get(i).getItem().size(); j++) {
                                                        cityRegionLists.get(i).getItem().get(j).setIsCheck(false);
                                                    }
                                                }
                                                selectAgentRegionList1Adapter.LoadData(cityRegionLists);
                                                selectAgentRegionList1Adapter.notifyDataSetChanged();
                                                pop_agent_select_region_list2.setVisibility(View.VISIBLE);
                                                selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(AgentLockHouseListActivity.this, cityRegionLists.get(position1).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                                        for (int i = 0; i < cityRegionLists.get(position1).getItem().size(); i++) {
                                                            if (i == position2) {
                                                                cityRegionLists.get(position1).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position1).getItem().get(i).setIsCheck(false);
                                                            }
                                                            selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position1).getItem());
                                                            selectAgentRegionList2Adapter.notifyDataSetChanged();
                                                            regionId = "" + cityRegionLists.get(position1).getItem().get(position2).getPk_region_id();
                                                            state_id = cityRegionLists.get(position1).getId();
                                                            activity_agent_lock_house_list_select_region.setText(cityRegionLists.get(position1).getItem().get(position2).getRegion_name());
                                                            subwayId = null;
                                                            stationId = null;
                                                            latitude = 0;
                                                            longitude = 0;
                                                            radius = null;
                                                            initSearchData();
                                                            initList();
                                                            mMorePopWindow.dismiss();
                                                        }
                                                    }
                                                });
                                                pop_agent_select_region_list2.setAdapter(selectAgentRegionList2Adapter);
                                            }
                                        });
                                    }
                                    pop_agent_select_region_list1.setAdapter(selectAgentRegionList1Adapter);
                                } else {
                                    // With no regions cached, getCityRegionList fetches them and
                                    // then calls showPopupWindow(0), which attaches its own
                                    // adapter.
                                    getCityRegionList();
                                }
                                break;
                            case R.id.pop_agent_select_region_radio2:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                // Clears the region and nearby check flags before the subway lines
                                // are shown.
                                initSelect(1);
                                if (citySubwayLists != null) {
                                    if (selectAgentSubwayList1Adapter == null) {
                                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(AgentLockHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentSubwayList1AdapterCheckedChanged(final int position1) {
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position1) {
                                                        // The line is saved as subwayId on tap without a
                                                        // reload. The list reloads only when a station is
                                                        // picked.
                                                        subwayId = citySubwayLists.get(position1).getPk_subway_id();
                                                        citySubwayLists.get(position1).setIsCheck(true);
                                                    } else {
                                                        citySubwayLists.get(i).setIsCheck(false);
                                                    }
                                                    for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                                        citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                                                    }
                                                }
                                                selectAgentSubwayList1Adapter.LoadData(citySubwayLists);
                                                selectAgentSubwayList1Adapter.notifyDataSetChanged();
                                                pop_agent_select_region_list2.setVisibility(View.VISIBLE);
                                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(AgentLockHouseListActivity.this, citySubwayLists.get(position1).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                                        for (int i = 0; i < citySubwayLists.get(position1).getItem().size(); i++) {
                                                            if (i == position2) {
                                                                citySubwayLists.get(position1).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position1).getItem().get(i).setIsCheck(false);
                                                            }
                                                            selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position1).getItem());
                                                            selectAgentSubwayList2Adapter.notifyDataSetChanged();
                                                            // The station becomes the filter, the region and
                                                            // nearby filters are cleared, and page 1 reloads.
                                                            stationId = citySubwayLists.get(position1).getItem().get(position2).getPk_subway_station_id();
                                                            activity_agent_lock_house_list_select_region.setText(citySubwayLists.get(position1).getItem().get(position2).getStation_name());
                                                            regionId = null;
                                                            state_id = null;
                                                            latitude = 0;
                                                            longitude = 0;
                                                            radius = null;
                                                            initSearchData();
                                                            initList();
                                                            mMorePopWindow.dismiss();
                                                        }
                                                    }
                                                });
                                                pop_agent_select_region_list2.setAdapter(selectAgentSubwayList2Adapter);
                                            }
                                        });
                                    }
                                    pop_agent_select_region_list1.setAdapter(selectAgentSubwayList1Adapter);
                                } else {
                                    // Fetches the lines, then attaches the level-1 adapter once
                                    // the response arrives.
                                    getCitySubwayList();
                                }
                                break;
                            case R.id.pop_agent_select_region_radio3:
                                // Checks GPS and permission, then starts a fix with isHead set.
                                // The location listener fills level 1 with distances when the fix
                                // arrives.
                                showGPSContacts();

                                initSelect(2);
                                break;
                        }
                    }
                });
                break;
            case 1:
                pop_agent_select_money_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                pop_agent_select_type_layout.setVisibility(View.VISIBLE);
                break;
            case 3:
                pop_agent_select_more_layout.setVisibility(View.VISIBLE);
                // The More adapter is created once with this activity as its tag listener. Later
                // openings hand it the current list.
                if (selectAgentMoreListAdapter == null) {
                    selectAgentMoreListAdapter = new SelectAgentMoreListAdapter(this, moreSearchList, this);
                    pop_agent_select_more_list.setAdapter(selectAgentMoreListAdapter);
                } else {
                    selectAgentMoreListAdapter.LoadData(moreSearchList);
                    selectAgentMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Anchored under the filter bar.
        mMorePopWindow.showAsDropDown(activity_agent_lock_house_list_select);
    }

    /**
     * Clears the check flags of the two location sources other than the one being shown: 0 region,
     * 1 subway, 2 nearby. Lists and sub-item lists that are null are skipped.
     */
    private void initSelect(int type) {
        switch (type) {
            case 0:
                if (citySubwayLists != null) {
                    for (int i = 0; i < citySubwayLists.size(); i++) {
                        citySubwayLists.get(i).setIsCheck(false);
                        if (citySubwayLists.get(i).getItem() != null) {
                            for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                            }
                        }
                    }
                }
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 1:
                if (cityRegionLists != null) {
                    for (int i = 0; i < cityRegionLists.size(); i++) {
                        cityRegionLists.get(i).setIsCheck(false);
                        if (cityRegionLists.get(i).getItem() != null) {
                            for (int j = 0; j < cityRegionLists.get(i).getItem().size(); j++) {
                                cityRegionLists.get(i).getItem().get(j).setIsCheck(false);
                            }
                        }
                    }
                }
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 2:
                if (cityRegionLists != null) {
                    for (int i = 0; i < cityRegionLists.size(); i++) {
                        cityRegionLists.get(i).setIsCheck(false);
                        if (cityRegionLists.get(i).getItem() != null) {
                            for (int j = 0; j < cityRegionLists.get(i).getItem().size(); j++) {
                                cityRegionLists.get(i).getItem().get(j).setIsCheck(false);
                            }
                        }
                    }
                }
                if (citySubwayLists != null) {
                    for (int i = 0; i < citySubwayLists.size(); i++) {
                        citySubwayLists.get(i).setIsCheck(false);
                        if (citySubwayLists.get(i).getItem() != null) {
                            for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Fetches the More options and builds the groups 经纪人, 状态, 性质, 特色, 装修, 朝向, 房龄. The 经纪人 and 房龄
     * values are fixed here, and the others come from the server. getAgencyStaff is then called to
     * insert the store and staff groups.
     */
    private void getMore() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental.example/broker/housing-list-config", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<HousingListConfig>>() {
                    }.getType());
                    moreSearchList = new ArrayList<>();
                    List<MoreSearch.Value> values1 = new ArrayList<>();
                    // Value "1" (不限) starts selected, and the clear button restores this default.
                    values1.add(new MoreSearch.Value("1", "不限", true));
                    values1.add(new MoreSearch.Value("2", "只看自己", false));
                    moreSearchList.add(new MoreSearch("经纪人", values1));
                    List<MoreSearch.Value> values2 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) response.getData()).getStatus().size(); i++) {
                        values2.add(new MoreSearch.Value(((HousingListConfig) response.getData()).getStatus().get(i).getType(),
                                ((HousingListConfig) response.getData()).getStatus().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("状态", values2));
                    List<MoreSearch.Value> values3 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) response.getData()).getNature().size(); i++) {
                        values3.add(new MoreSearch.Value(((HousingListConfig) response.getData()).getNature().get(i).getType(),
                                ((HousingListConfig) response.getData()).getNature().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("性质", values3));
                    List<MoreSearch.Value> values4 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) response.getData()).getTag().size(); i++) {
                        values4.add(new MoreSearch.Value(((HousingListConfig) response.getData()).getTag().get(i).getType(),
                                ((HousingListConfig) response.getData()).getTag().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("特色", values4));
                    List<MoreSearch.Value> values5 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) response.getData()).getFit_up().size(); i++) {
                        values5.add(new MoreSearch.Value(((HousingListConfig) response.getData()).getFit_up().get(i).getType(),
                                ((HousingListConfig) response.getData()).getFit_up().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("装修", values5));
                    List<MoreSearch.Value> values6 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) response.getData()).getToward().size(); i++) {
                        values6.add(new MoreSearch.Value(((HousingListConfig) response.getData()).getToward().get(i).getType(),
                                ((HousingListConfig) response.getData()).getToward().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("朝向", values6));
                    List<MoreSearch.Value> values7 = new ArrayList<>();
                    // The building-age types "1" to "5" are sent as years_type.
                    values7.add(new MoreSearch.Value("1", "5年以内", false));
                    values7.add(new MoreSearch.Value("2", "10年以内", false));
                    values7.add(new MoreSearch.Value("3", "15年以内", false));
                    values7.add(new MoreSearch.Value("4", "20年以内", false));
                    values7.add(new MoreSearch.Value("5", "20年以上", false));
                    moreSearchList.add(new MoreSearch("房龄", values7));
                    // Gives the first group "不限" as its shown text and the others empty text, and
                    // collapses them all, matching what the clear button resets to.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        if (i == 0) {
                            moreSearchList.get(i).setStrValue("不限");
                        } else {
                            moreSearchList.get(i).setStrValue("");
                        }
                        moreSearchList.get(i).setIsShow(false);
                    }
                    getAgencyStaff();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Loads the stores with their staff, inserts "门店" at index 1 and an empty "员工" at index 2,
     * which pushes the later groups down, and then opens the More panel.
     */
    private void getAgencyStaff() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental.example/broker/agency-staff", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<List<StoreListModel>>>() {
                    }.getType());
                    // Kept in the same order as the "门店" values so onTagChange can index it by the
                    // tapped position.
                    storeListModelList = (List<StoreListModel>) response.getData();
                    List<MoreSearch.Value> values = new ArrayList<>();
                    for (int i = 0; i < storeListModelList.size(); i++) {
                        values.add(new MoreSearch.Value(storeListModelList.get(i).getStore_id(),
                                storeListModelList.get(i).getStore_name(), false));
                    }
                    moreSearchList.add(1, new MoreSearch("门店", values));

                    List<MoreSearch.Value> values1 = new ArrayList<>();
                    moreSearchList.add(2, new MoreSearch("员工", values1));
                    showPopupWindow(3);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void getNearbyList() {
        // Loads the nearby distances, caches them, and attaches the nearby adapter to level 1 of
        // the region panel.
        HttpRequest.get("https://api.rental.example/looking-room/get-nearby", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    nearbyList = (List<Nearby>) response.getData();
                    if (selectAgentNearbyListAdapter == null) {
                        selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(AgentLockHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentNearbyListAdapterCheckedChanged(int position) {
                                for (int i = 0; i < nearbyList.size(); i++) {
                                    if (i == position) {
                                        nearbyList.get(position).setIsCheck(true);
                                    } else {
                                        nearbyList.get(i).setIsCheck(false);
                                    }
                                }
                                selectAgentNearbyListAdapter.LoadData(nearbyList);
                                selectAgentNearbyListAdapter.notifyDataSetChanged();
                                // Entry 0 means no distance limit, and any other entry supplies
                                // its radius.
                                if (position == 0) {
                                    radius = null;
                                } else {
                                    radius = nearbyList.get(position).getRadius();
                                }
                                // A distance choice clears the region and subway filters and
                                // resets the others before page 1 reloads.
                                regionId = null;
                                state_id = null;
                                subwayId = null;
                                stationId = null;
                                initSearchData();
                                activity_agent_lock_house_list_select_region.setText(nearbyList.get(position).getName());
                                initList();
                                mMorePopWindow.dismiss();
                            }
                        });
                    }
                    pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void getCitySubwayList() {
        RequestParams params = new RequestParams();
        // The lines are requested for the current city id.
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("https://api.rental.example/looking-room/get-city-subway-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = (List<CitySubwayList>) response.getData();
                    // A missing or empty result becomes an empty list, with a toast, so the
                    // adapter below still gets a list.
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectAgentSubwayList1Adapter == null) {
                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(AgentLockHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentSubwayList1AdapterCheckedChanged(final int position1) {
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == position1) {
                                        citySubwayLists.get(position1).setIsCheck(true);
                                        subwayId = citySubwayLists.get(position1).getPk_subway_id();
                                    } else {
                                        citySubwayLists.get(i).setIsCheck(false);
                                    }
                                    for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                        citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                                    }
                                }
                                selectAgentSubwayList1Adapter.LoadData(citySubwayLists);
                                selectAgentSubwayList1Adapter.notifyDataSetChanged();
                                pop_agent_select_region_list2.setVisibility(View.VISIBLE);
                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(AgentLockHouseListActivity.this, citySubwayLists.get(position1).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                        for (int i = 0; i < citySubwayLists.get(position1).getItem().size(); i++) {
                                            if (i == position2) {
                                                citySubwayLists.get(position1).getItem().get(position2).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position1).getItem().get(i).setIsCheck(false);
                                            }
                                            selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position1).getItem());
                                            selectAgentSubwayList2Adapter.notifyDataSetChanged();

                                            stationId = citySubwayLists.get(position1).getItem().get(position2).getPk_subway_station_id();
                                            activity_agent_lock_house_list_select_region.setText(citySubwayLists.get(position1).getItem().get(position2).getStation_name());
                                            regionId = null;
                                            state_id = null;
                                            latitude = 0;
                                            longitude = 0;
                                            radius = null;
                                            initSearchData();
                                            initList();
                                            mMorePopWindow.dismiss();
                                        }
                                    }
                                });
                                pop_agent_select_region_list2.setAdapter(selectAgentSubwayList2Adapter);
                            }
                        });
                    }
                    pop_agent_select_region_list1.setAdapter(selectAgentSubwayList1Adapter);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void getCityRegionList() {
        RequestParams params = new RequestParams();
        // The regions are requested for the current city id. On success the region panel opens.
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("https://api.rental.example/looking-room/get-city-region-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                CommonResponse response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<List<CityRegionList>>>() {
                    }.getType());
                    cityRegionLists = (List<CityRegionList>) response.getData();
                    showPopupWindow(0);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Closes the popup when it is showing and returns true; otherwise it returns false and does
     * nothing.
     */
    public boolean isDismissPop() {
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Clears every filter, the cached option lists and their adapters, so the next panel opening
     * refetches for the current city, then reloads page 1. The price EditTexts come from the
     * popup, so the popup must have been built before this is called.
     */
    public void onRefreshBySelectCity() {
        regionId = null;
        state_id = null;
        subwayId = null;
        stationId = null;
        latitude = 0;
        longitude = 0;
        radius = null;
        //搜索参数
        pop_agent_select_total_money_start.setText("");
        pop_agent_select_total_money_end.setText("");
        pop_agent_select_unit_money_start.setText("");
        pop_agent_select_unit_money_end.setText("");
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        room = null;
        status = null;
        nature = null;
        tag = null;
        fit_up = null;
        year = null;
        watchSelf = false;
        oriented = null;
        name = null;
        fk_agency_id = null;
        staff_id = null;
        cityRegionLists = null;
        citySubwayLists = null;
        nearbyList = null;
        moreSearchList = null;
        //初始化参数
        selectAgentRegionList1Adapter = null;
        selectAgentSubwayList1Adapter = null;
        selectAgentSubwayList2Adapter = null;
        selectAgentNearbyListAdapter = null;
        guest_common_head_search.setText("");
        activity_agent_lock_house_list_select_region.setText("区域");
        activity_agent_lock_house_list_select_type.setText("房型");
        initList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<>();
        getHousingList();
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        if (!isLoadAll) {
            pageIndex = pageIndex + 1;
            getHousingList();
        }
    }

    //检查GPS定位开关及定位权限
    public void showGPSContacts() {
        // GPS off opens the system location settings. GPS on then checks the fine-location
        // permission on API 23 and up, requesting it if missing; otherwise it starts a fix with
        // isHead set.
        lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Sends the user to enable GPS instead of taking a fix now, so nearby results wait for
            // another tap.
            startActivityForResult(intent, PRIVATE_CODE);
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(AgentLockHouseListActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult under
                    // BAIDU_READ_PHONE_STATE.
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    // With isHead true, the location listener fills the nearby list instead of
                    // only reloading the houses.
                    isHead = true;
                    getCurrentLocationLatLng();
                }
            } else {
                isHead = true;
                getCurrentLocationLatLng();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // A grant continues the nearby lookup. A denial or empty result sends the user to
                // this app's settings instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isHead = true;
                    getCurrentLocationLatLng();
                } else {
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            case BAIDU_READ_PHONE_STATE2:
                // A grant opens GuestMapSearchActivity. A denial sends the user to this app's
                // settings page.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, GuestMapSearchActivity.class));
                } else {
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
        }
    }
}
