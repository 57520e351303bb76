/*
 * Shows a paged list of building listings from the broker building-dish-list endpoint and narrows
 * it with four filter panels held in one lazily built popup: location (district and area, metro
 * line and station, or distance from a location result), price, room count, and a "more" panel of
 * tag groups built from two server calls. Each filter choice writes plain fields, and
 * getHousingList turns them into query parameters. initList or onRefresh restart at page 1, and
 * onScrollToEnd appends later pages. A one-shot AMap location request feeds the distance option
 * and stores the located city in MyApplication. The host must call setOnClearInputListener before
 * any filter reset.
 */
package com.melnonor.fangdong.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.BuildingDishList;
import com.melnonor.fangdong.model.BuildingDishListConfig;
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.model.StoreListModel;
import com.melnonor.fangdong.ui.activity.agent.AgentNewHouseDetailsActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestMapSearchActivity;
import com.melnonor.fangdong.ui.adapter.AgentNewHouseListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentNearbyListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList2Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList2Adapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, scroll and tag-change listener, so the swipe layout, the custom scroll
 * view and the more-panel adapter all call straight back into this fragment's paging and filter
 * state.
 */
public class ViewAgentNewHouseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener, SelectAgentMoreListAdapter.OnTagChangeListener {
    /**
     * Height in pixels passed through the arguments. Half of it becomes the height of the popup's
     * content area, so 1920 gives 960.
     */
    private int mHeight;

    /**
     * Stores the height in the argument bundle rather than a field. The framework restores
     * arguments, but not fields, when it recreates the fragment, and onCreate reads the value back
     * from there.
     */
    public static ViewAgentNewHouseListFragment getInstance(int mHeight) {

        ViewAgentNewHouseListFragment viewAgentNewHouseListFragment = new ViewAgentNewHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mHeight", mHeight);
        viewAgentNewHouseListFragment.setArguments(bundle);
        return viewAgentNewHouseListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mHeight stays 0, which would give the popup content a height of 0.
        if (getArguments() != null) {
            mHeight = getArguments().getInt("mHeight");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_agent_house_list, container, false);
        // Keeps the binding so onDestroy can release the bound views. The generated unbinder sets
        // those fields back to null, which the list request's success callback checks for.
        unbinder = ButterKnife.bind(this, view);
        // The view is rebuilt each time, so the list adapter is dropped here and initAdapter
        // creates and attaches a fresh one to the new ListView. isHead is cleared so a pending
        // location result is not treated as a request the user made.
        isHead = false;
        agentNewHouseListAdapter = null;
        initView();
        return view;
    }

    /**
     * Starts a fresh location request. Any earlier client is destroyed first, so only one client
     * delivers to mLocationListener, and the application context keeps the client from holding the
     * activity. An interval of 3500 ms is set, but the listener stops the client after its first
     * success or error, so each call yields one result unless onStart restarts it.
     */
    private void getCurrentLocationLatLng() {
        //声明LocationClient类
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());

        mLocationClient.setLocationListener(mLocationListener);

        //声明mLocationOption对象
        mLocationOption = new AMapLocationClientOption();

        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Handles each location result. isHead marks a request the user started from the nearby
     * option: only then does it toast about GPS and fill the popup with nearby choices. Otherwise
     * a result just reloads the list.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A disabled GPS provider ends the request before the result is read, even if network
            // positioning produced a valid location.
            if (!IsGpsWork.isGpsEnabled(getActivity().getApplicationContext())) {
                if (isHead) {
                    // The toast appears only for user-started requests, so a restart from onStart
                    // stays silent.
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation();
                return;
            }
            // A null location is ignored and leaves the client running.
            if (location != null) {
                // AMap reports success with error code 0. Any other code is logged and the client
                // is stopped.
                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    int locationType = location.getLocationType();//获取当前定位结果来源
                    // Stopping at once turns the periodic client into a one-shot request.
                    mLocationClient.stopLocation();
                    latitude = location.getLatitude();//获取纬度
                    longitude = location.getLongitude();//获取经度
                    // Resolves the city name to the server's city record. getLocationCity does
                    // nothing when the result carries no city.
                    getLocationCity(location.getCity());
                    if (isHead) {
                        pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                        pop_agent_select_region_list2.setVisibility(View.GONE);
                        // Cleared so that later results, such as one after onStart restarts the
                        // client, only reload the list.
                        isHead = false;
                        // Uses the cached nearby options if they were already fetched. Otherwise
                        // getNearbyList fetches them and attaches an adapter with the same
                        // selection behaviour.
                        if (nearbyList != null) {
                            if (selectAgentNearbyListAdapter == null) {
                                // The adapter is built once. Its callback reads nearbyList and the
                                // filter fields at tap time, so it always works on current values.
                                selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(getActivity(), nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentNearbyListAdapterCheckedChanged(int position) {
                                        // Single choice: only the tapped entry stays checked.
                                        // Tapping index 2 of four entries leaves just index 2
                                        // checked.
                                        for (int i = 0; i < nearbyList.size(); i++) {
                                            if (i == position) {
                                                nearbyList.get(position).setIsCheck(true);
                                            } else {
                                                nearbyList.get(i).setIsCheck(false);
                                            }
                                        }
                                        selectAgentNearbyListAdapter.LoadData(nearbyList);
                                        selectAgentNearbyListAdapter.notifyDataSetChanged();
                                        // Distance search excludes region and metro filters.
                                        // initSearchData also wipes the price, room and more-panel
                                        // choices, so a nearby pick starts from a clean filter
                                        // set.
                                        regionId = null;
                                        state_id = null;
                                        subwayId = null;
                                        stationId = null;
                                        initSearchData();
                                        // Entry 0 means no distance limit, so radius is cleared.
                                        // Any other entry supplies its own radius string.
                                        if (position == 0) {
                                            radius = null;
                                        } else {
                                            radius = nearbyList.get(position).getRadius();
                                        }
                                        view_agent_house_list_select_region.setText(nearbyList.get(position).getName());
                                        // Restarts at page 1 with the new filter set.
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                            }
                            // Attaching here replaces whatever district or metro adapter the first
                            // popup list was showing.
                            pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                        } else {
                            getNearbyList();
                        }
                    } else {
                        initList();
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    /**
     * Looks up the located city by name and, on status 200, stores its name and id in
     * MyApplication. Other statuses show the server message, and network failures go to
     * Common.netBackError.
     */
    private void getLocationCity(String city) {
        // An empty city name sends no request.
        if (Common.isEmpty(city)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityName", city);
        HttpRequest.get("http://api.rental.example/looking-room/get-location-city", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // The response is parsed twice: first untyped to read the status, then with the
                // concrete data type. An error body is therefore never bound to GetLocationCity.
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    MyApplication.getInstance().setLocationCity(((GetLocationCity) commonResponse.getData()).getName());
                    MyApplication.getInstance().setLocationCityId(((GetLocationCity) commonResponse.getData()).getId());
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Releases the view bindings and the location client. After this the bound view fields are
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Restarts a client created earlier, so returning to the screen requests one more location.
     * With isHead false, that result only reloads the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops updates while the fragment is not in the foreground. The client object is kept so
     * onStart can restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Must be called before any filter reset, because initSearchData and onRefreshBySelectCity
     * invoke the listener without a null check.
     */
    public void setOnClearInputListener(OnClearInputListener onClearInputListener) {
        this.onClearInputListener = onClearInputListener;
    }

    /**
     * Wires the swipe layout and scroll view to this fragment, hides the room-type tab and loads
     * page 1. The fields used here are bound just before in onCreateView, so that call order must
     * stay.
     */
    private void initView() {
        view_agent_house_list_refresh.setOnRefreshListener(this);
        view_agent_house_list_scroll.setOnScrollChangeListener(this);
        view_agent_house_list_select_type.setVisibility(View.GONE);
        initList();
    }

    /**
     * Page number sent to the server, counted from 1. It is incremented before a load-more request
     * and stepped back when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;
    /**
     * Set when the server reports that the current page equals the total page count. It blocks
     * further load-more calls until initList or onRefresh resets it.
     */
    private boolean isLoadAll = false;
    /**
     * True while a list request is running, so a second scroll-to-end event does not start another
     * one.
     */
    private boolean isLoading = false;
    /**
     * Rows from all loaded pages, in order. It is recreated on a page-1 result and shared by the
     * adapter and the item click handler.
     */
    private List<BuildingDishList.DataList> dataList;
    private AgentNewHouseListAdapter agentNewHouseListAdapter;

    /**
     * Resets paging and fetches page 1. These are the same steps as onRefresh, used after a filter
     * change.
     */
    private void initList() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * Builds the list query from the token, page, page size, current city id and every filter
     * field that is not empty, then loads one page. Empty filters are left out rather than sent
     * blank, so clearing a field removes that condition. A page-1 result replaces dataList and
     * later pages append to it.
     */
    private void getHousingList() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        requestParams.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());
        // watchSelf true is sent as 1 and false as 2. Choosing the second 经纪人 value, whose type is
        // "2", sets watchSelf true and sends watchSelf=1.
        if (watchSelf) {
            requestParams.addFormDataPart("watchSelf", 1);
        } else {
            requestParams.addFormDataPart("watchSelf", 2);
        }
        if (!Common.isEmpty(type)) {
            requestParams.addFormDataPart("wy_type", type);
        }
        if (!Common.isEmpty(type2)) {
            requestParams.addFormDataPart("jz_type", type2);
        }
        if (!Common.isEmpty(year)) {
            requestParams.addFormDataPart("property", year);
        }
        if (!Common.isEmpty(room)) {
            requestParams.addFormDataPart("huxing_type", room);
        }
        if (!Common.isEmpty(regionId)) {
            requestParams.addFormDataPart("region_id", regionId);
        }
        if (!Common.isEmpty(state_id)) {
            requestParams.addFormDataPart("state_id", state_id);
        }
        // From the price panel, only the unit-price pair is sent, as reference_price_start and
        // reference_price_end.
        if (!Common.isEmpty(startUnitMoney)) {
            requestParams.addFormDataPart("reference_price_start", startUnitMoney);
        }
        if (!Common.isEmpty(endUnitMoney)) {
            requestParams.addFormDataPart("reference_price_end", endUnitMoney);
        }
        // name carries the text passed to search().
        if (!Common.isEmpty(name)) {
            requestParams.addFormDataPart("estate_name", name);
        }
        if (!Common.isEmpty(fk_agency_id)) {
            requestParams.addFormDataPart("fk_agency_id", fk_agency_id);
        }
        if (!Common.isEmpty(staff_id)) {
            requestParams.addFormDataPart("staff_id", staff_id);
        }
        // Set before the request so overlapping scroll-to-end events are ignored until a callback
        // clears the flag.
        isLoading = true;
        HttpRequest.get("http://api.rental.example/broker/building-dish-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // Cleared before the view check so loading can resume even if the view was torn
                // down meanwhile.
                isLoading = false;
                // The view may have been destroyed while the request ran. The bound fields are
                // then null, so nothing is drawn.
                if (view_agent_house_list_refresh == null) {
                    return;
                }
                view_agent_house_list_refresh.setRefreshing(false);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<BuildingDishList>>() {
                    }.getType());
                    // A page-1 result starts a new list, dropping the rows loaded under the
                    // previous filter set.
                    if (pageIndex == 1) {
                        dataList = new ArrayList<>();
                    }
                    // Marks the last page when the current and total page values are equal by
                    // equals. A current page of 3 with a total of 3 stops further loads.
                    if (((BuildingDishList) commonResponse.getData()).getCurrentPage().equals(((BuildingDishList) commonResponse.getData()).getTotalPage())) {
                        isLoadAll = true;
                    }
                    dataList.addAll(((BuildingDishList) commonResponse.getData()).getDataList());
                    initAdapter();
                } else {
                    // Undoes the increment from onScrollToEnd so the same page is retried. A
                    // failed page 3 leaves pageIndex at 2, and the next scroll asks for 3 again.
                    // Page 1 is never decremented.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isLoading = false;
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (view_agent_house_list_refresh != null) {
                    view_agent_house_list_refresh.setRefreshing(false);
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * An empty or missing dataList shows the hint text instead of the list. Otherwise the adapter
     * and its item click are created once per view, and later pages or refreshes only push the
     * current list into it.
     */
    private void initAdapter() {
        if (dataList == null || dataList.size() == 0) {
            view_agent_house_list_hint.setVisibility(View.VISIBLE);
            view_agent_house_list_list.setVisibility(View.GONE);
        } else {
            view_agent_house_list_hint.setVisibility(View.GONE);
            view_agent_house_list_list.setVisibility(View.VISIBLE);
            if (agentNewHouseListAdapter == null) {
                agentNewHouseListAdapter = new AgentNewHouseListAdapter(getActivity(), dataList);
                view_agent_house_list_list.setAdapter(agentNewHouseListAdapter);
                view_agent_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AgentNewHouseDetailsActivity.class);
                        // Passes the tapped row's building id to the details screen. Request code
                        // 144 makes onActivityResult reload the list when that screen returns.
                        intent.putExtra("NewHouseId", dataList.get(position).getPk_building_dish_id());
                        startActivityForResult(intent, 144);
                    }
                });
            } else {
                // LoadData hands over dataList again, because a page-1 result replaces the list
                // object the adapter was built with.
                agentNewHouseListAdapter.LoadData(dataList);
                agentNewHouseListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Swipe-to-refresh and the clear and confirm buttons of the price and room panels come here to
     * reload page 1 with the current fields.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * Nothing happens at the top; refreshing is left to the swipe layout.
     */
    @Override
    public void onScrollToStart() {

    }

    /**
     * Loads the next page when the scroll view reaches the bottom, unless the last page is loaded
     * or a request is running. After page 2 loads, reaching the end requests page 3.
     */
    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getHousingList();
        }
    }

    // 定位相关
    AMapLocationClient mLocationClient = null;
    /**
     * Recreated together with each new client in getCurrentLocationLatLng.
     */
    public AMapLocationClientOption mLocationOption = null;


    Unbinder unbinder;
    /**
     * The bound views below exist only between onCreateView and the unbind in onDestroy.
     */
    @BindView(R.id.view_agent_house_list_list)
    NoneScrollListView view_agent_house_list_list;
    @BindView(R.id.view_agent_house_list_refresh)
    SwipeRefreshLayout view_agent_house_list_refresh;
    @BindView(R.id.view_agent_house_list_scroll)
    CustomScrollView view_agent_house_list_scroll;
    /**
     * Anchor for the popup: the filter bar that the panels drop down from.
     */
    @BindView(R.id.view_agent_house_list_select)
    LinearLayout view_agent_house_list_select;
    @BindView(R.id.view_agent_house_list_select_region)
    DrawableRightCenterTextView view_agent_house_list_select_region;
    @BindView(R.id.view_agent_house_list_select_rent)
    DrawableRightCenterTextView view_agent_house_list_select_rent;
    @BindView(R.id.view_agent_house_list_select_type)
    DrawableRightCenterTextView view_agent_house_list_select_type;
    @BindView(R.id.view_agent_house_list_select_more)
    DrawableRightCenterTextView view_agent_house_list_select_more;
    /**
     * Shown instead of the list when no rows are loaded.
     */
    @BindView(R.id.view_agent_house_list_hint)
    TextView view_agent_house_list_hint;

    /**
     * One popup serves all four filter panels. It is built on the first showPopupWindow call and
     * reused, so the view fields below stay null until then.
     */
    private Solve7PopupWindow mMorePopWindow;
    private RelativeLayout pop_agent_select_bg;
    private RelativeLayout pop_agent_select_layout_bg;
    private LinearLayout pop_agent_select_region_layout;
    private LinearLayout pop_agent_select_money_layout;
    private LinearLayout pop_agent_select_type_layout;
    private LinearLayout pop_agent_select_more_layout;
    private RadioGroup pop_agent_select_region_group;
    private RadioButton pop_agent_select_region_radio2;
    private RadioButton pop_agent_select_region_radio3;
    private LinearLayout pop_agent_select_region_linear;
    private ListView pop_agent_select_region_list1;
    private ListView pop_agent_select_region_list2;
    private TextView pop_agent_select_total_money_title;
    private LinearLayout pop_agent_select_total_money_layout;
    private EditText pop_agent_select_total_money_start;
    private EditText pop_agent_select_total_money_end;
    private EditText pop_agent_select_unit_money_start;
    private EditText pop_agent_select_unit_money_end;
    private RadioButton pop_agent_select_type_radio1;
    private RadioButton pop_agent_select_type_radio2;
    private RadioButton pop_agent_select_type_radio3;
    private RadioButton pop_agent_select_type_radio4;
    private RadioButton pop_agent_select_type_radio5;
    private RadioButton pop_agent_select_type_radio6;
    private RadioButton pop_agent_select_type_radio7;
    private RadioButton pop_agent_select_type_radio8;
    private TextView pop_agent_select_money_clear;
    private TextView pop_agent_select_money_confirm;
    private TextView pop_agent_select_type_clear;
    private TextView pop_agent_select_type_confirm;
    private TextView pop_agent_select_more_clear;
    private TextView pop_agent_select_more_confirm;
    private ListView pop_agent_select_more_list;

    /**
     * Opens the panel for the tapped filter tab. The region and more panels need server data
     * first; when it is not cached, the fetch opens the panel itself on success. A failed fetch
     * therefore leaves the panel closed, and the next tap tries again.
     */
    @OnClick({R.id.view_agent_house_list_select_region, R.id.view_agent_house_list_select_rent, R.id.view_agent_house_list_select_type, R.id.view_agent_house_list_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_agent_house_list_select_region:
                if (cityRegionLists == null) {
                    getCityRegionList();
                } else {
                    showPopupWindow(0);
                }
                break;
            case R.id.view_agent_house_list_select_rent:
                showPopupWindow(1);
                break;
            case R.id.view_agent_house_list_select_type:
                showPopupWindow(2);
                break;
            case R.id.view_agent_house_list_select_more:
                if (moreSearchList == null) {
                    getMore();
                } else {
                    showPopupWindow(3);
                }
                break;
        }
    }

    /**
     * Filter state read by getHousingList, where null or empty means no condition. The selection
     * callbacks keep the region, metro and nearby fields mutually exclusive.
     */
    private String startTotalMoney;
    private String endTotalMoney;
    private String startUnitMoney;
    private String endUnitMoney;
    private String room;
    private String type;
    private String type2;
    private String year;
    /**
     * false matches the default 不限 value of the 经纪人 group.
     */
    private boolean watchSelf;
    private String name;
    private String regionId;
    private String state_id;
    private String subwayId;
    private String stationId;
    /**
     * Set from the last successful location result and zeroed when an area or station is picked.
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度
    /**
     * null means no distance limit.
     */
    private String radius;//范围
    /**
     * Cached server lists. null means not fetched for the current city, which makes the next use
     * fetch them.
     */
    private List<CityRegionList> cityRegionLists;
    private SelectAgentRegionList1Adapter selectAgentRegionList1Adapter;
    private SelectAgentRegionList2Adapter selectAgentRegionList2Adapter;
    private List<CitySubwayList> citySubwayLists;
    private SelectAgentSubwayList1Adapter selectAgentSubwayList1Adapter;
    private SelectAgentSubwayList2Adapter selectAgentSubwayList2Adapter;
    private List<MoreSearch> moreSearchList;
    private SelectAgentMoreListAdapter selectAgentMoreListAdapter;
    /**
     * Store list from getAgencyStaff. Its order matches the values of the 门店 group, which
     * onTagChange relies on to find a store's staff by index.
     */
    List<StoreListModel> storeListModelList;
    private String fk_agency_id;
    private String staff_id;
    private List<Nearby> nearbyList;
    private SelectAgentNearbyListAdapter selectAgentNearbyListAdapter;


    /**
     * Single choice within one more-panel group, where tapping a selected value turns it off. The
     * old state is read before every value in the group is cleared. With values [A, B] and A
     * selected, tapping A leaves none selected, while tapping B selects B and sets the group's
     * shown text to B's name.
     */
    @Override
    public void onTagChange(int parent, int childPosition) {
        boolean isSelect = moreSearchList.get(parent).getValue().get(childPosition).getIsSelect();
        for (int i = 0; i < moreSearchList.get(parent).getValue().size(); i++) {
            moreSearchList.get(parent).getValue().get(i).setIsSelect(false);
        }
        if (isSelect) {
            moreSearchList.get(parent).getValue().get(childPosition).setIsSelect(false);
        } else {
            if (!moreSearchList.get(parent).getValue().get(childPosition).getIsSelect()) {
                moreSearchList.get(parent).getValue().get(childPosition).setIsSelect(true);
                moreSearchList.get(parent).setStrValue(moreSearchList.get(parent).getValue().get(childPosition).getName());
            }
        }
        // Tapping a store rebuilds the staff group from that store's staff, all unselected, and
        // drops any staff filter. This runs on deselecting a store too, since the branch does not
        // check the new state.
        if (moreSearchList.get(parent).getName().equals("门店")) {
            List<MoreSearch.Value> valueList = new ArrayList<>();
            for (int i = 0; i < storeListModelList.get(childPosition).getStaff_list().size(); i++) {
                valueList.add(new MoreSearch.Value(storeListModelList.get(childPosition).getStaff_list().get(i).getStaff_id(), storeListModelList.get(childPosition).getStaff_list().get(i).getStaff_name(), false));
            }
            staff_id = null;
            // Index 2 holds the 员工 group only because getAgencyStaff inserts 门店 at 1 and 员工 at 2.
            // The order is then 经纪人, 门店, 员工, 物业类型, 建筑类型, 产权年限.
            moreSearchList.set(2, new MoreSearch("员工", valueList));
        }
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * Expands only the tapped group header and collapses every other group.
     */
    @Override
    public void onHeadClick(int position) {
        for (int i = 0; i < moreSearchList.size(); i++) {
            moreSearchList.get(i).setIsShow(false);
        }
        moreSearchList.get(position).setIsShow(true);
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the price, room and more-panel filters and their inputs, and is called before a
     * location choice is applied. Setting moreSearchList to null makes the next more-tab tap fetch
     * its groups again. It needs the popup views to exist, which holds because only popup
     * callbacks call it, and it needs a clear-input listener.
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
        type = null;
        type2 = null;
        year = null;
        watchSelf = false;
        name = null;
        fk_agency_id = null;
        staff_id = null;
        moreSearchList = null;
        onClearInputListener.onClearInput();
        // Resets the price and room tab labels; the caller then sets the region label.
        view_agent_house_list_select_rent.setText("租金");
        view_agent_house_list_select_type.setText("房型");
    }

    /**
     * Request codes: 100 for the permission request made from the nearby option, 101 for the
     * request whose grant opens the map search, and 1315 for returning from a settings screen.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    private static final int BAIDU_READ_PHONE_STATE2 = 101;//定位权限请求
    private static final int PRIVATE_CODE = 1315;//开启GPS权限

    /**
     * Builds the more-panel groups. A fixed 经纪人 group comes first with 不限 selected, then one group
     * each for the wy_type, jz_type and property options from the config call. It then calls
     * getAgencyStaff, which adds the store and staff groups and opens the panel, so the panel
     * appears only when both calls succeed.
     */
    private void getMore() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/broker/building-dish-list-config", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<BuildingDishListConfig>>() {
                    }.getType());
                    moreSearchList = new ArrayList<>();
                    List<MoreSearch.Value> valueList1 = new ArrayList<>();
                    // The first value is preselected so the agent group starts on 不限, matching
                    // watchSelf false.
                    valueList1.add(new MoreSearch.Value("1", "不限", true));
                    valueList1.add(new MoreSearch.Value("2", "只看自己", false));
                    moreSearchList.add(new MoreSearch("经纪人", valueList1));
                    List<MoreSearch.Value> valueList2 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig) commonResponse.getData()).getWy_type().size(); i++) {
                        valueList2.add(new MoreSearch.Value(((BuildingDishListConfig) commonResponse.getData()).getWy_type().get(i).getType(), ((BuildingDishListConfig) commonResponse.getData()).getWy_type().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("物业类型", valueList2));
                    List<MoreSearch.Value> valueList3 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig) commonResponse.getData()).getJz_type().size(); i++) {
                        valueList3.add(new MoreSearch.Value(((BuildingDishListConfig) commonResponse.getData()).getJz_type().get(i).getType(), ((BuildingDishListConfig) commonResponse.getData()).getJz_type().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("建筑类型", valueList3));
                    List<MoreSearch.Value> valueList4 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig) commonResponse.getData()).getProperty().size(); i++) {
                        valueList4.add(new MoreSearch.Value(((BuildingDishListConfig) commonResponse.getData()).getProperty().get(i).getType(), ((BuildingDishListConfig) commonResponse.getData()).getProperty().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("产权年限", valueList4));
                    // The shown text starts as 不限 for the first group and empty for the rest, and
                    // every group starts collapsed.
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
                    ToastUtils.show(commonResponse.getMsg());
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
     * Fetches stores with their staff and inserts a store group at index 1 and an empty staff
     * group at index 2, then shows the more panel. It must run after getMore has created
     * moreSearchList, which is the only order used here.
     */
    private void getAgencyStaff() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/broker/agency-staff", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<StoreListModel>>>() {
                    }.getType());
                    storeListModelList = (List<StoreListModel>) commonResponse.getData();
                    List<MoreSearch.Value> valueList = new ArrayList<>();
                    for (int i = 0; i < storeListModelList.size(); i++) {
                        // Each store value keeps its store id as its type, which the more-panel
                        // confirm handler sends as fk_agency_id.
                        valueList.add(new MoreSearch.Value(storeListModelList.get(i).getStore_id(), storeListModelList.get(i).getStore_name(), false));
                    }
                    moreSearchList.add(1, new MoreSearch("门店", valueList));
                    List<MoreSearch.Value> valueList2 = new ArrayList<>();
                    moreSearchList.add(2, new MoreSearch("员工", valueList2));
                    showPopupWindow(3);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Fetches the distance options with no parameters and attaches them to the first popup list.
     * Choosing one clears the other location filters and reloads, just as the handler built in the
     * location listener does.
     */
    private void getNearbyList() {
        RequestParams requestParams = new RequestParams();
        HttpRequest.get("http://api.rental.example/looking-room/get-nearby", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    nearbyList = (List<Nearby>) commonResponse.getData();
                    if (selectAgentNearbyListAdapter == null) {
                        selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(getActivity(), nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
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
                                if (position == 0) {
                                    radius = null;
                                } else {
                                    radius = nearbyList.get(position).getRadius();
                                }
                                regionId = null;
                                state_id = null;
                                subwayId = null;
                                stationId = null;
                                initSearchData();
                                view_agent_house_list_select_region.setText(nearbyList.get(position).getName());
                                initList();
                                mMorePopWindow.dismiss();
                            }
                        });
                    }
                    pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Fetches metro lines with their stations for the current city and shows the lines in the
     * first popup list.
     */
    private void getCitySubwayList() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-subway-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = (List<CitySubwayList>) commonResponse.getData();
                    // An empty or null result becomes an empty list plus a toast, so the adapter
                    // is still built and the callbacks never read a null list.
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectAgentSubwayList1Adapter == null) {
                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(getActivity(), citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int position) {
                                // Picking a line checks it alone, clears every station check on
                                // all lines and records the line id. That line's stations are then
                                // shown in the second list through a new adapter.
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == position) {
                                        citySubwayLists.get(position).setIsCheck(true);
                                        subwayId = citySubwayLists.get(position).getPk_subway_id();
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
                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(getActivity(), citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                            if (i == position2) {
                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                            }
                                        }
                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();
                                        // A station choice sets stationId, clears the region and
                                        // distance fields and the other panels, reloads page 1 and
                                        // closes the popup. subwayId keeps the line picked in the
                                        // first list.
                                        stationId = citySubwayLists.get(position).getItem().get(position2).getPk_subway_station_id();
                                        view_agent_house_list_select_region.setText(citySubwayLists.get(position).getItem().get(position2).getStation_name());
                                        regionId = null;
                                        state_id = null;
                                        latitude = 0;
                                        longitude = 0;
                                        radius = null;
                                        initSearchData();
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                                pop_agent_select_region_list2.setAdapter(selectAgentSubwayList2Adapter);
                            }
                        });
                    }
                    pop_agent_select_region_list1.setAdapter(selectAgentSubwayList1Adapter);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Fetches districts with their areas for the current city, caches them and opens the region
     * panel, which builds its adapter from this cache.
     */
    private void getCityRegionList() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-region-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<CityRegionList>>>() {
                    }.getType());
                    cityRegionLists = (List<CityRegionList>) commonResponse.getData();
                    showPopupWindow(0);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Returns true only when it closed a popup that was showing, so a caller can tell whether the
     * call had any effect.
     */
    public boolean isDismissPop() {
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Resets every filter and cached list after the current city changes, then reloads page 1. The
     * cached lists and adapters are nulled because they belong to the old city, so the next panel
     * opening fetches and rebuilds them. The popup views are null-checked because the popup may
     * never have been built.
     */
    public void onRefreshBySelectCity() {
        regionId = null;
        state_id = null;
        subwayId = null;
        stationId = null;
        latitude = 0;
        longitude = 0;
        radius = null;
        if (pop_agent_select_total_money_start != null) {
            pop_agent_select_total_money_start.setText("");
        }
        if (pop_agent_select_total_money_end != null) {
            pop_agent_select_total_money_end.setText("");
        }
        if (pop_agent_select_unit_money_start != null) {
            pop_agent_select_unit_money_start.setText("");
        }
        if (pop_agent_select_unit_money_end != null) {
            pop_agent_select_unit_money_end.setText("");
        }
        if (pop_agent_select_region_list2 != null) {
            pop_agent_select_region_list2.setVisibility(View.GONE);
        }
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        room = null;
        type = null;
        type2 = null;
        year = null;
        watchSelf = false;
        name = null;
        fk_agency_id = staff_id = null;
        cityRegionLists = null;
        citySubwayLists = null;
        nearbyList = null;
        moreSearchList = null;
        selectAgentRegionList1Adapter = null;
        selectAgentSubwayList1Adapter = null;
        selectAgentSubwayList2Adapter = null;
        selectAgentNearbyListAdapter = null;
        // Called without a check, so a listener must already be set.
        onClearInputListener.onClearInput();
        view_agent_house_list_select_region.setText("区域");
        view_agent_house_list_select_type.setText("房型");
        initList();
    }

    /**
     * position 0 to 3 picks the region, price, room or more panel. On the first call the popup is
     * inflated, its views are looked up and every button handler is wired; later calls reuse all
     * of that. Each call hides every panel, then shows the chosen one below the filter bar.
     */
    private void showPopupWindow(int position) {
        if (mMorePopWindow == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_agent_select, null);
            mMorePopWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mMorePopWindow.setContentView(view);
            pop_agent_select_bg = view.findViewById(R.id.pop_agent_select_bg);
            pop_agent_select_layout_bg = view.findViewById(R.id.pop_agent_select_layout_bg);
            // The content area is full width and half of mHeight tall, so a height of 1600 gives
            // 800 pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_agent_select_layout_bg.setLayoutParams(layoutParams);
            pop_agent_select_region_layout = view.findViewById(R.id.pop_agent_select_region_layout);
            pop_agent_select_money_layout = view.findViewById(R.id.pop_agent_select_money_layout);
            pop_agent_select_type_layout = view.findViewById(R.id.pop_agent_select_type_layout);
            pop_agent_select_more_layout = view.findViewById(R.id.pop_agent_select_more_layout);
            pop_agent_select_region_group = view.findViewById(R.id.pop_agent_select_region_group);
            pop_agent_select_region_radio2 = view.findViewById(R.id.pop_agent_select_region_radio2);
            pop_agent_select_region_radio3 = view.findViewById(R.id.pop_agent_select_region_radio3);
            pop_agent_select_region_linear = view.findViewById(R.id.pop_agent_select_region_linear);
            pop_agent_select_region_list1 = view.findViewById(R.id.pop_agent_select_region_list1);
            pop_agent_select_region_list2 = view.findViewById(R.id.pop_agent_select_region_list2);
            pop_agent_select_total_money_title = view.findViewById(R.id.pop_agent_select_total_money_title);
            pop_agent_select_total_money_layout = view.findViewById(R.id.pop_agent_select_total_money_layout);
            pop_agent_select_total_money_start = view.findViewById(R.id.pop_agent_select_total_money_start);
            pop_agent_select_total_money_end = view.findViewById(R.id.pop_agent_select_total_money_end);
            pop_agent_select_unit_money_start = view.findViewById(R.id.pop_agent_select_unit_money_start);
            pop_agent_select_unit_money_end = view.findViewById(R.id.pop_agent_select_unit_money_end);
            pop_agent_select_type_radio1 = view.findViewById(R.id.pop_agent_select_type_radio1);
            pop_agent_select_type_radio2 = view.findViewById(R.id.pop_agent_select_type_radio2);
            pop_agent_select_type_radio3 = view.findViewById(R.id.pop_agent_select_type_radio3);
            pop_agent_select_type_radio4 = view.findViewById(R.id.pop_agent_select_type_radio4);
            pop_agent_select_type_radio5 = view.findViewById(R.id.pop_agent_select_type_radio5);
            pop_agent_select_type_radio6 = view.findViewById(R.id.pop_agent_select_type_radio6);
            pop_agent_select_type_radio7 = view.findViewById(R.id.pop_agent_select_type_radio7);
            pop_agent_select_type_radio8 = view.findViewById(R.id.pop_agent_select_type_radio8);
            pop_agent_select_money_clear = view.findViewById(R.id.pop_agent_select_money_clear);
            pop_agent_select_money_confirm = view.findViewById(R.id.pop_agent_select_money_confirm);
            pop_agent_select_type_clear = view.findViewById(R.id.pop_agent_select_type_clear);
            pop_agent_select_type_confirm = view.findViewById(R.id.pop_agent_select_type_confirm);
            pop_agent_select_more_clear = view.findViewById(R.id.pop_agent_select_more_clear);
            pop_agent_select_more_confirm = view.findViewById(R.id.pop_agent_select_more_confirm);
            pop_agent_select_more_list = view.findViewById(R.id.pop_agent_select_more_list);
            mMorePopWindow.setOutsideTouchable(true);
            // A non-null background with outside touch enabled lets taps outside the popup close
            // it. Focusable lets the popup receive key events such as back.
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopWindow.setFocusable(true);
            // Empties the four price inputs and their fields, reloads page 1 and closes the popup.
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
            // Copies the four inputs as typed, without parsing, and reloads page 1.
            pop_agent_select_money_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTotalMoney = pop_agent_select_total_money_start.getText().toString();
                    endTotalMoney = pop_agent_select_total_money_end.getText().toString();
                    startUnitMoney = pop_agent_select_unit_money_start.getText().toString();
                    endUnitMoney = pop_agent_select_unit_money_end.getText().toString();
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Returns the room radios to the first option, clears room and resets the tab label.
            pop_agent_select_type_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    view_agent_house_list_select_type.setText("房型");
                    mMorePopWindow.dismiss();
                }
            });
            // Maps the checked radio to a room value and tab label. The second through fifth
            // radios give 1 to 4 rooms, and the sixth sends 5 with the label 4室以上. The first,
            // seventh and eighth leave room null.
            pop_agent_select_type_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop_agent_select_type_radio1.isChecked()) {
                        room = null;
                        view_agent_house_list_select_type.setText("不限");
                    } else if (pop_agent_select_type_radio2.isChecked()) {
                        room = "1";
                        view_agent_house_list_select_type.setText("1室");
                    } else if (pop_agent_select_type_radio3.isChecked()) {
                        room = "2";
                        view_agent_house_list_select_type.setText("2室");
                    } else if (pop_agent_select_type_radio4.isChecked()) {
                        room = "3";
                        view_agent_house_list_select_type.setText("3室");
                    } else if (pop_agent_select_type_radio5.isChecked()) {
                        room = "4";
                        view_agent_house_list_select_type.setText("4室");
                    } else if (pop_agent_select_type_radio6.isChecked()) {
                        room = "5";
                        view_agent_house_list_select_type.setText("4室以上");
                    } else if (pop_agent_select_type_radio7.isChecked()) {
                        room = null;
                    } else if (pop_agent_select_type_radio8.isChecked()) {
                        room = null;
                    }
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Restores every group to its starting state. The first group's text becomes 不限 and
            // the others empty, all groups collapse, only the first 经纪人 value stays selected and
            // the staff group is emptied. All more-panel filter fields are then cleared and page 1
            // is reloaded.
            pop_agent_select_more_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                            // Replacing the staff values inside this loop ends the loop after one
                            // pass, because the new list is empty. The following loop applies the
                            // same selection rule to whatever list each group now holds.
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
                    type = null;
                    type2 = null;
                    watchSelf = false;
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
                    // A choice tapped off leaves its filter unset.
                    type = type2 = year = fk_agency_id = staff_id = null;
                    watchSelf = false;
                    // Walks every group and takes its selected value by group name. Since
                    // onTagChange allows at most one selection per group, each field receives at
                    // most one value, and a group with nothing selected leaves its field null.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // Type "1" is the 不限 value; any other selected agent value sets
                                // watchSelf true.
                                if (moreSearchList.get(i).getValue().get(j).getType().equals("1")) {
                                    watchSelf = false;
                                } else {
                                    watchSelf = true;
                                }
                            } else if (moreSearchList.get(i).getName().equals("物业类型") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                type = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("建筑类型") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                type2 = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("产权年限") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                year = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("门店") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                fk_agency_id = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("员工") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                staff_id = moreSearchList.get(i).getValue().get(j).getType();
                            }
                        }
                    }
                    // initList performs the same page reset that onRefresh would.
                    initList();
                    mMorePopWindow.dismiss();
                }
            });
            // 拦截内容区域的点击，避免触发背景的关闭
            pop_agent_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Tapping the background outside the content area closes the popup.
            pop_agent_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }
        // Every panel, the metro and nearby radio buttons, and the total-price title and row are
        // hidden on each showing. Only the chosen panel is made visible again.
        pop_agent_select_region_layout.setVisibility(View.GONE);
        pop_agent_select_money_layout.setVisibility(View.GONE);
        pop_agent_select_type_layout.setVisibility(View.GONE);
        pop_agent_select_more_layout.setVisibility(View.GONE);
        pop_agent_select_region_radio2.setVisibility(View.GONE);
        pop_agent_select_region_radio3.setVisibility(View.GONE);
        pop_agent_select_total_money_title.setVisibility(View.GONE);
        pop_agent_select_total_money_layout.setVisibility(View.GONE);
        switch (position) {
            case 0:
                pop_agent_select_region_layout.setVisibility(View.VISIBLE);
                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                // The district adapter is created once from cityRegionLists. The list is non-null
                // here because the region tab fetches it before opening this panel.
                if (selectAgentRegionList1Adapter == null) {
                    selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(getActivity(), cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectAgentRegionList1AdapterCheckedChanged(int position) {
                            // Picking a district checks it alone, clears every area check in all
                            // districts and shows that district's areas in the second list.
                            for (int i = 0; i < cityRegionLists.size(); i++) {
                                if (i == position) {
                                    cityRegionLists.get(position).setIsCheck(true);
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
                            selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(getActivity(), cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                    for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                        if (i == position2) {
                                            cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                        }
                                    }
                                    selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                    selectAgentRegionList2Adapter.notifyDataSetChanged();
                                    // An area choice sets regionId from the area id and state_id
                                    // from its district's id. It then clears the metro and
                                    // distance fields, clears the other panels through
                                    // initSearchData, reloads and closes the popup.
                                    regionId = "" + cityRegionLists.get(position).getItem().get(position2).getPk_region_id();
                                    state_id = cityRegionLists.get(position).getId();
                                    view_agent_house_list_select_region.setText(cityRegionLists.get(position).getItem().get(position2).getRegion_name());
                                    subwayId = null;
                                    stationId = null;
                                    latitude = 0;
                                    longitude = 0;
                                    radius = null;
                                    initSearchData();
                                    initList();
                                    mMorePopWindow.dismiss();
                                }
                            });
                            pop_agent_select_region_list2.setAdapter(selectAgentRegionList2Adapter);
                        }
                    });
                    pop_agent_select_region_list1.setAdapter(selectAgentRegionList1Adapter);
                }
                // The listener is set again on every opening of the region panel, each time
                // replacing the previous one.
                pop_agent_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // Switching source hides the second list and clears the checks in the
                            // other two sources through initSelect, so only one source can show a
                            // selection.
                            case R.id.pop_agent_select_region_radio1:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                initSelect(0);
                                if (cityRegionLists != null) {
                                    if (selectAgentRegionList1Adapter == null) {
                                        selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(getActivity(), cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentRegionList1AdapterCheckedChanged(int position) {
                                                for (int i = 0; i < cityRegionLists.size(); i++) {
                                                    if (i == position) {
                                                        cityRegionLists.get(position).setIsCheck(true);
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
                                                selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(getActivity(), cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                                        for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                                            if (i == position2) {
                                                                cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                                        selectAgentRegionList2Adapter.notifyDataSetChanged();
                                                        regionId = "" + cityRegionLists.get(position).getItem().get(position2).getPk_region_id();
                                                        state_id = cityRegionLists.get(position).getId();
                                                        view_agent_house_list_select_region.setText(cityRegionLists.get(position).getItem().get(position2).getRegion_name());
                                                        subwayId = null;
                                                        stationId = null;
                                                        latitude = 0;
                                                        longitude = 0;
                                                        radius = null;
                                                        initSearchData();
                                                        initList();
                                                        mMorePopWindow.dismiss();
                                                    }
                                                });
                                                pop_agent_select_region_list2.setAdapter(selectAgentRegionList2Adapter);
                                            }
                                        });
                                    }
                                    pop_agent_select_region_list1.setAdapter(selectAgentRegionList1Adapter);
                                } else {
                                    // Without cached districts the fetch runs again, and its
                                    // success reopens this panel.
                                    getCityRegionList();
                                }
                                break;
                            case R.id.pop_agent_select_region_radio2:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                initSelect(1);
                                if (citySubwayLists != null) {
                                    if (selectAgentSubwayList1Adapter == null) {
                                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(getActivity(), citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int position) {
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position) {
                                                        subwayId = citySubwayLists.get(position).getPk_subway_id();
                                                        citySubwayLists.get(position).setIsCheck(true);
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
                                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(getActivity(), citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                                            if (i == position2) {
                                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();
                                                        stationId = citySubwayLists.get(position).getItem().get(position2).getPk_subway_station_id();
                                                        view_agent_house_list_select_region.setText(citySubwayLists.get(position).getItem().get(position2).getStation_name());
                                                        regionId = null;
                                                        state_id = null;
                                                        latitude = 0;
                                                        longitude = 0;
                                                        radius = null;
                                                        initSearchData();
                                                        initList();
                                                        mMorePopWindow.dismiss();
                                                    }
                                                });
                                                pop_agent_select_region_list2.setAdapter(selectAgentSubwayList2Adapter);
                                            }
                                        });
                                    }
                                    pop_agent_select_region_list1.setAdapter(selectAgentSubwayList1Adapter);
                                } else {
                                    getCitySubwayList();
                                }
                                break;
                            // The nearby option starts the GPS and permission checks. A successful
                            // location result then fills the list through the location listener.
                            case R.id.pop_agent_select_region_radio3:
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
            // The more adapter is created once with this fragment as its listener. Later openings
            // hand it the current moreSearchList, which may be a newly fetched one.
            case 3:
                pop_agent_select_more_layout.setVisibility(View.VISIBLE);
                if (selectAgentMoreListAdapter == null) {
                    selectAgentMoreListAdapter = new SelectAgentMoreListAdapter(getActivity(), moreSearchList, this);
                    pop_agent_select_more_list.setAdapter(selectAgentMoreListAdapter);
                } else {
                    selectAgentMoreListAdapter.LoadData(moreSearchList);
                    selectAgentMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Drops the popup down below the filter bar.
        mMorePopWindow.showAsDropDown(view_agent_house_list_select);
    }

    /**
     * Sets the name filter, sent as estate_name, and reloads page 1 while keeping all other
     * filters.
     */
    public void search(String content) {
        name = content;
        onRefresh();
    }

    private OnClearInputListener onClearInputListener;

    /**
     * Lets the host clear its search input whenever this fragment resets its filters.
     */
    public interface OnClearInputListener {
        void onClearInput();
    }

    /**
     * True while a location request started from the nearby option is pending. It decides whether
     * a result fills the nearby list or only reloads the listings.
     */
    private boolean isHead = false;

    /**
     * Both location permissions are requested together, though only the fine one is checked before
     * requesting.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private LocationManager lm;

    /**
     * Chains the checks needed before locating. If the GPS provider is off, the user is sent to
     * the location settings. On API level M and later without fine location permission, a runtime
     * request is made and onRequestPermissionsResult continues the flow. Otherwise locating starts
     * at once with isHead set.
     */
    public void showGPSContacts() {
        //GPS已开启时检查定位权限，没有权限时执行申请权限请求
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location on is treated
        // as off.
        boolean res = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (res) {
            // Below API level M permissions are granted at install, so no runtime check is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    isHead = true;
                    getCurrentLocationLatLng();
                }
            } else {
                isHead = true;
                getCurrentLocationLatLng();
            }
        } else {
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // This request code is not handled on return, so after enabling GPS the user has to
            // pick the nearby option again.
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    /**
     * Continues the permission flows. A grant for the nearby request starts locating and a grant
     * for the map request opens GuestMapSearchActivity; a denial of either opens this app's
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 144:
                onRefresh();
                break;
            case BAIDU_READ_PHONE_STATE:
                // Only the first result is checked. An empty result array, which Android delivers
                // when the request is cancelled, counts as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    isHead = true;
                    getCurrentLocationLatLng();
                } else {
                    //用户不同意，引导用户开启定位
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Targets this app's own details page through a package URI.
                    intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            case BAIDU_READ_PHONE_STATE2:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startActivity(new Intent(getActivity(),GuestMapSearchActivity.class));
                } else {
                    //用户不同意，引导用户开启定位
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads page 1 when the details screen opened from a list row returns, whatever its result
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 144) {
            onRefresh();
        }
    }

    /**
     * Clears the check marks in the sources other than the chosen one. 0 (districts) clears metro
     * and nearby, 1 (metro) clears districts and nearby, and 2 (nearby) clears districts and
     * metro. Null lists and null child lists are skipped.
     */
    private void initSelect(int i) {
        switch (i) {
            case 0:
                if (citySubwayLists != null) {
                    for (int j = 0; j < citySubwayLists.size(); j++) {
                        citySubwayLists.get(j).setIsCheck(false);
                        if (citySubwayLists.get(j).getItem() != null) {
                            for (int k = 0; k < citySubwayLists.get(j).getItem().size(); k++) {
                                citySubwayLists.get(j).getItem().get(k).setIsCheck(false);
                            }
                        }
                    }
                }
                if (nearbyList != null) {
                    for (int j = 0; j < nearbyList.size(); j++) {
                        nearbyList.get(j).setIsCheck(false);
                    }
                }
                break;
            case 1:
                if (cityRegionLists != null) {
                    for (int j = 0; j < cityRegionLists.size(); j++) {
                        cityRegionLists.get(j).setIsCheck(false);
                        if (cityRegionLists.get(j).getItem() != null) {
                            for (int k = 0; k < cityRegionLists.get(j).getItem().size(); k++) {
                                cityRegionLists.get(j).getItem().get(k).setIsCheck(false);
                            }
                        }
                    }
                }
                if (nearbyList != null) {
                    for (int j = 0; j < nearbyList.size(); j++) {
                        nearbyList.get(j).setIsCheck(false);
                    }
                }
                break;
            case 2:
                if (cityRegionLists != null) {
                    for (int j = 0; j < cityRegionLists.size(); j++) {
                        cityRegionLists.get(j).setIsCheck(false);
                        if (cityRegionLists.get(j).getItem() != null) {
                            for (int k = 0; k < cityRegionLists.get(j).getItem().size(); k++) {
                                cityRegionLists.get(j).getItem().get(k).setIsCheck(false);
                            }
                        }
                    }
                }
                if (citySubwayLists != null) {
                    for (int j = 0; j < citySubwayLists.size(); j++) {
                        citySubwayLists.get(j).setIsCheck(false);
                        if (citySubwayLists.get(j).getItem() != null) {
                            for (int k = 0; k < citySubwayLists.get(j).getItem().size(); k++) {
                                citySubwayLists.get(j).getItem().get(k).setIsCheck(false);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * When the fragment is marked not visible to the user, any open popup is closed so it does not
     * stay over other content.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
                mMorePopWindow.dismiss();
            }
        }
    }
}
