/*
 * Shows a paged, filterable list of rental rooms fetched from a room-list endpoint, with a filter
 * bar whose four buttons share one drop-down popup for region/subway/nearby, rent, room type and
 * extra tags. Filter changes, searches, pull-to-refresh and location results reset to page 1
 * through initList, which bumps listRequestId so that replies to older requests are dropped.
 * Scrolling to the end fetches the next page while isLoading and isLoadAll allow it. The option
 * lists behind the filter buttons are fetched on first use and cached in fields, and each fetch
 * reply then opens its popup panel. An AMap location client supplies coordinates, and a city
 * lookup stored in MyApplication decides whether those coordinates and a radius go with the list
 * request.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.GetNearbyRoomList;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.model.RentRange;
import com.melnonor.fangdong.model.RoomType;
import com.melnonor.fangdong.ui.adapter.GetNearbyRoomListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectNearbyList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectRegionList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectRegionList2Adapter;
import com.melnonor.fangdong.ui.adapter.SelectRentListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRoomTypeListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectSubwayList1Adapter;
import com.melnonor.fangdong.ui.adapter.SelectSubwayList2Adapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.PopupWindowInterface;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.Solve7PopupWindowImpl;

import java.util.ArrayList;
import java.util.List;

public class GuestHouseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener, SelectMoreListAdapter.OnTagChangeListener, PopupWindowInterface {
    /**
     * Both location permissions are requested together, but the grant checks in
     * onRequestPermissionsResult read only grantResults[0], the result for the first entry,
     * ACCESS_COARSE_LOCATION.
     */
    static final String[] LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code shared by the system location-source settings screen (opened when the GPS
     * provider is off) and this app's details settings screen (opened after a permission refusal).
     */
    private static final int PRIVATE_CODE = 1315;
    /**
     * Permission request code used by showGPSContacts() for the nearby filter; a grant fetches a
     * location fix with isHead set.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Permission request code used by showGPSContacts(boolean) for the map button; a grant opens
     * the map search screen and finishes this one.
     */
    private static final int BAIDU_READ_PHONE_STATE2 = 101;
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_search)
    EditText guest_common_head_search;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.fragment_home_guest_second_refresh)
    SwipeRefreshLayout fragment_home_guest_second_refresh;
    /**
     * Reports reaching its end to onScrollToEnd, which drives loading of the next page.
     */
    @BindView(R.id.fragment_home_guest_second_scroll)
    CustomScrollView fragment_home_guest_second_scroll;
    @BindView(R.id.fragment_home_guest_second_list)
    NoneScrollListView fragment_home_guest_second_list;
    /**
     * Shown in place of the room list whenever the accumulated result list is null or empty, see
     * initAdapter.
     */
    @BindView(R.id.fragment_home_guest_second_hint)
    TextView fragment_home_guest_second_hint;
    @BindView(R.id.fragment_home_guest_second_select_region)
    DrawableRightCenterTextView fragment_home_guest_second_select_region;
    @BindView(R.id.fragment_home_guest_second_select_rent)
    DrawableRightCenterTextView fragment_home_guest_second_select_rent;
    @BindView(R.id.fragment_home_guest_second_select_type)
    DrawableRightCenterTextView fragment_home_guest_second_select_type;
    @BindView(R.id.fragment_home_guest_second_select_more)
    DrawableRightCenterTextView fragment_home_guest_second_select_more;
    /**
     * Filter bar holding the four filter buttons; the popup drops down directly below it.
     */
    @BindView(R.id.fragment_home_guest_second_select)
    LinearLayout fragment_home_guest_second_select;
    Unbinder unbinder;
    /**
     * Cached option lists for the filter panels; null means not fetched yet, which switchClick and
     * the region radio buttons use to choose between fetching and showing.
     */
    private List<CityRegionList> cityRegionLists;
    private List<CitySubwayList> citySubwayLists;
    private List<RoomType> roomTypeList;
    private List<RentRange> rentRangeList;
    private List<MoreSearch> moreSearchList;
    private List<Nearby> nearbyList;
    /**
     * Rows of every page loaded so far for the current filters; a page-1 reply replaces it and
     * later pages append to it.
     */
    private List<GetNearbyRoomList> getNearbyRoomLists;
    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;
    private SelectRentListAdapter selectRentListAdapter;
    private SelectMoreListAdapter selectMoreListAdapter;
    private SelectRegionList1Adapter selectRegionList1Adapter;
    private SelectRegionList2Adapter selectRegionList2Adapter;
    private SelectNearbyList1Adapter selectNearbyList1Adapter;
    private SelectSubwayList1Adapter selectSubwayList1Adapter;
    private SelectSubwayList2Adapter selectSubwayList2Adapter;
    private GetNearbyRoomListAdapter getNearbyRoomListAdapter;
    /**
     * A single popup, built lazily in showPopupWindow and reused for all four filters; which panel
     * it shows depends on which of its four layouts is visible.
     */
    private Solve7PopupWindow mMorePopWindow;
    private TextView pop_guest_select_more_btn;
    /**
     * These popup views are looked up only when the popup is first built, so they stay null until
     * showPopupWindow has run once.
     */
    private LinearLayout pop_guest_select_region_layout, pop_guest_select_region_linear, pop_guest_select_rent_layout, pop_guest_select_type_layout, pop_guest_select_more_layout;
    private RadioGroup pop_guest_select_region_group;
    private ListView pop_guest_select_region_list1, pop_guest_select_region_list2, pop_guest_select_rent_list, pop_guest_select_type_list, pop_guest_select_more_list;
    private RelativeLayout pop_guest_select_layout_bg;
    private RelativeLayout pop_guest_select_bg;
    /**
     * pageIndex is the page of the current or next list request and starts at 1; pageSize is both
     * the requested page size and the threshold that marks the last page.
     */
    private int pageIndex = 1, pageSize = 10;
    //筛选条件
    private String regionId, rent, room, oriented, source, name, state_id, subwayId, stationId;
    /**
     * True while a location fix was asked for by the nearby option; that fix then also fills the
     * nearby panel, and the flag is cleared once it has.
     */
    private boolean isHead = false;
    /**
     * Radius string of the picked nearby option; null means no radius parameter is sent.
     */
    private String radius;
    /**
     * Container of the second-level list, shown and hidden together with
     * pop_guest_select_region_list2.
     */
    LinearLayout ll_listview22;
    private LocationManager lm;
    /**
     * Zero in either coordinate means no usable fix; region and station picks set both to 0, so no
     * coordinates are sent for those searches.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Set when a page returns fewer than pageSize rows; it stops end-of-scroll loading until
     * initList clears it.
     */
    private boolean isLoadAll = false;
    /**
     * True while the current list request is pending, so onScrollToEnd does not start a second
     * page request on top of it.
     */
    private boolean isLoading = false;
    /**
     * Incremented by each initList; a list reply whose captured id differs from this value belongs
     * to an older request and is ignored.
     */
    private int listRequestId = 0;
    /**
     * Records whether the map button started the permission flow; a later grant under
     * BAIDU_READ_PHONE_STATE then also opens the map screen.
     */
    private boolean isMap = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_guest_second);
        ButterKnife.bind(this);
        // The fix from this start-up request is a background one: it refreshes the list but does
        // not fill the nearby panel or show the GPS toast.
        isHead = false;
        initView();
        getCurrentLocationLatLng();
    }

    /**
     * Reports the search box id to BaseActivity through this override.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.guest_common_head_search};
    }

    /**
     * Replaced by every call to getCurrentLocationLatLng, and null until onCreate first calls it.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Every path except a null result with GPS on ends in stopLocation, so each start of the
     * client yields one handled result rather than the repeating updates the interval would give.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // GPS is checked before the result is read; the toast appears only for a fix asked for
            // by the nearby option, so the silent start-up fix shows nothing.
            if (!IsGpsWork.isGpsEnabled(getApplicationContext())) {
                //提示用户未打开GPS
                if (isHead)
                    ToastUtils.show("请开启GPS后再试");
                mLocationClient.stopLocation();
            } else {
                if (null != aMapLocation) {
                    if(aMapLocation.getErrorCode() == 0){
                        //可在其中解析amapLocation获取相应内容。
                        aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        // Stopping right after the first good fix keeps the 3500 ms interval from
                        // delivering more results to this listener.
                        mLocationClient.stopLocation();
                        //获取经纬度信息
                        latitude = aMapLocation.getLatitude();//获取纬度
                        longitude = aMapLocation.getLongitude();//获取经度
                        //联网查询城市id
                        getLocationCity(aMapLocation.getCity());
                        // A fix asked for by the nearby option fills the region panel with nearby
                        // options; any other fix only refreshes the list.
                        if (isHead) {
                            // Shows only the first-level list, since nearby options have no second
                            // level.
                            pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                            pop_guest_select_region_list2.setVisibility(View.GONE);
                            // Cleared here so that later fixes, for example after onStart restarts
                            // the client, do not rebuild the nearby panel.
                            isHead = false;
                            // Uses the cached nearby options when present; otherwise getNearbyList
                            // fetches them and installs an equivalent adapter.
                            if (nearbyList != null) {
                                // Created once and reused; the listener reads the nearbyList field
                                // at click time, so it sees the current list.
                                if (selectNearbyList1Adapter == null) {
                                    selectNearbyList1Adapter = new SelectNearbyList1Adapter(GuestHouseListActivity.this, nearbyList, new SelectNearbyList1Adapter.SelectNearbyList1AdapterCheckedChangeListener() {
                                        @Override
                                        public void onSelectNearbyList1AdapterCheckedChanged(int position) {
                                            // Single choice: picking position 2 of three options
                                            // leaves the flags false, false, true.
                                            for (int i = 0; i < nearbyList.size(); i++) {
                                                if (i == position) {
                                                    nearbyList.get(position).setIsCheck(true);
                                                } else {
                                                    nearbyList.get(i).setIsCheck(false);
                                                }
                                            }

                                            selectNearbyList1Adapter.LoadData(nearbyList);
                                            selectNearbyList1Adapter.notifyDataSetChanged();

                                            // Nearby excludes region and subway filters; clearing
                                            // them lets the nearby branch of getNearbyRoomList add
                                            // coordinates and radius.
                                            regionId = null;
                                            state_id = null;
                                            subwayId = null;
                                            stationId = null;
                                            // 重置筛选条件
                                            initSearchData();
                                            // The first option stands for no radius: position 0
                                            // sends coordinates without a radius, while any other
                                            // position sends that option's radius as well.
                                            if (position == 0) {
                                                radius = null;
                                            } else {
                                                radius = nearbyList.get(position).getRadius();
                                            }

                                            // The region button shows the picked nearby option's
                                            // name as its label.
                                            fragment_home_guest_second_select_region.setText(nearbyList.get(position).getName());
                                            // Page-1 request with the new nearby choice; the popup
                                            // closes right after.
                                            initList();
                                            mMorePopWindow.dismiss();
                                        }
                                    });
                                }

                                // One ListView hosts the region, subway or nearby first-level
                                // adapter, whichever radio button is active; setting this one
                                // replaces the previous one.
                                pop_guest_select_region_list1.setAdapter(selectNearbyList1Adapter);
                            } else {
                                getNearbyList();
                            }
                        } else {
                            // 刷新列表. Without a stored location city, the city lookup reply
                            // refreshes the list instead.
                            if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()))
                                initList();
                        }
                    }else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // On a location error the client stops and latitude/longitude keep their
                        // previous values.
                        mLocationClient.stopLocation();
                    }

                }


            }
        }
    };

    /**
     * Destroys any previous client first, so that two clients never both call the shared listener,
     * then starts a high-accuracy request; callers are onCreate, the nearby radio and a permission
     * grant.
     */
    private void getCurrentLocationLatLng() {
        //初始化client
        if (mLocationClient != null) mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(3500);
        // The option must be set before startLocation for the mode and interval to apply to this
        // request.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    /**
     * Looks up the city id for the fix's city name; an empty name sends no request.
     */
    private void getLocationCity(String cityName) {
        // A fix whose city name is empty leaves the stored location city unchanged.
        if (Common.isEmpty(cityName)) return;
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityName", cityName);
        HttpRequest.get("http://api.rental.example/looking-room/get-location-city", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // The reply is parsed twice: first untyped to read the status, then with the
                // concrete TypeToken so getData returns a GetLocationCity; the same pattern recurs
                // in every request below.
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    // Captured before setLocationCity overwrites it, so it tells whether any city
                    // was stored before this reply.
                    boolean firstCity = Common.isEmpty(MyApplication.getInstance().getLocationCity());
                    MyApplication.getInstance().setLocationCity(((GetLocationCity) response.getData()).getName());
                    MyApplication.getInstance().setLocationCityId(((GetLocationCity) response.getData()).getId());
                    // Only the first stored city triggers a refresh here; once a city is stored,
                    // the location listener refreshes the list itself right after each fix.
                    if (firstCity) initList();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures are handed to Common.netBackError; the stored city stays as it
                // was.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLocationClient != null)
            mLocationClient.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }

    /**
     * Sets up the header for this screen (back, search box and map button visible, title hidden),
     * wires refresh and scroll callbacks, and sends the first page request.
     */
    private void initView() {
        guest_common_head_back.setVisibility(View.VISIBLE);
        guest_common_head_search.setVisibility(View.VISIBLE);
        guest_common_head_title.setVisibility(View.INVISIBLE);
        guest_common_head_map.setVisibility(View.VISIBLE);
        fragment_home_guest_second_refresh.setOnRefreshListener(this);
        fragment_home_guest_second_scroll.setOnScrollChangeListener(this);

        // Only the keyboard's search action runs a search; other actions return false so the
        // default handling goes on.
        guest_common_head_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed text becomes the name filter; an empty box sends no name parameter.
                    name = guest_common_head_search.getText().toString().trim();
                    initList();
                    // The keyboard is hidden after the request is sent, because the search stays
                    // in this screen.
                    KeyBoardUtils.hideInputForce(GuestHouseListActivity.this);
                    return true;
                }
                return false;
            }
        });

        // The first page-1 request goes out before any location fix is known, with the current
        // city id only.
        initList();
    }

    /**
     * Resets paging and marks every in-flight list request as stale before asking for page 1;
     * scroll-end loading is the only path that calls getNearbyRoomList without it.
     */
    private void initList() {
        pageIndex = 1;
        isLoadAll = false;
        // Example: with listRequestId at 3 and page 2 pending, a filter change makes it 4, so the
        // page-2 reply, captured with 3, is dropped.
        listRequestId++;
        getNearbyRoomList();
    }

    /**
     * Builds the parameters from the fields as they are at call time; changing a filter afterwards
     * does not affect a request already sent.
     */
    private void getNearbyRoomList() {
        RequestParams params = new RequestParams();
        // The list is always scoped to the current city id from MyApplication, which may differ
        // from the located city.
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        //筛选项
        if (!Common.isEmpty(oriented)) {
            params.addFormDataPart("oriented", oriented);
        }
        if (!Common.isEmpty(regionId)) {
            params.addFormDataPart("regionId", regionId);
        }
        if (!Common.isEmpty(state_id)) {
            params.addFormDataPart("state_id", state_id);
        }
        if (!Common.isEmpty(subwayId)) {
            params.addFormDataPart("subwayId", subwayId);
        }
        if (!Common.isEmpty(stationId)) {
            params.addFormDataPart("stationId", stationId);
        }
        if (!Common.isEmpty(source)) {
            params.addFormDataPart("source", source);
        }
        if (!Common.isEmpty(name)) {
            params.addFormDataPart("name", name);
        }
        if (!Common.isEmpty(rent)) {
            params.addFormDataPart("rent", rent);
        }
        if (!Common.isEmpty(room)) {
            params.addFormDataPart("room", room);
        }
        //附近筛选：仅在定位城市与当前城市一致且未选区域、站点时生效
        if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()) && Common.isEmpty(regionId) && Common.isEmpty(stationId)) {
            if (MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) != -1) {
                // Both coordinates are needed; a zero in either omits both, while the radius may
                // still be sent on its own.
                if (longitude != 0 && latitude != 0) {
                    params.addFormDataPart("longitude", longitude);
                    params.addFormDataPart("latitude", latitude);
                }
                if (!Common.isEmpty(radius)) {
                    params.addFormDataPart("radius", radius);
                }
            }
        }

        // Page and request id are captured for the callbacks, because pageIndex and listRequestId
        // may change before the reply arrives.
        final int page = pageIndex;
        final int requestId = listRequestId;
        // Cleared by the current request's reply or failure; onScrollToEnd waits on it.
        isLoading = true;
        HttpRequest.get("http://api.rental.example/looking-room/get-nearby-room-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // A stale reply returns before clearing isLoading, which stays true until the
                // current request resolves.
                if (requestId != listRequestId) return;
                isLoading = false;
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<GetNearbyRoomList>>>() {
                    }.getType());
                    // A page-1 reply starts a new list, dropping rows from the previous filters;
                    // later pages append to the existing list.
                    if (page == 1) {
                        getNearbyRoomLists = new ArrayList<>();
                    }
                    // With pageSize 10, a reply of 7 rows sets isLoadAll; a reply of exactly 10
                    // leaves more pages possible, and a later empty page then sets it.
                    if (((List) response.getData()).size() < pageSize) {
                        isLoadAll = true;
                    }

                    // The refresh spinner stops on a 200 reply, on an error status and on a network failure.
                    fragment_home_guest_second_refresh.setRefreshing(false);
                    getNearbyRoomLists.addAll((List<GetNearbyRoomList>) response.getData());
                    // initAdapter decides between showing the list and showing the empty hint.
                    initAdapter();
                } else {
                    // An error status also stops the spinner; the list and pageIndex stay
                    // unchanged.
                    fragment_home_guest_second_refresh.setRefreshing(false);
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the current request's failure rolls back paging: a failed page 3 puts
                // pageIndex back to 2, and a failed page 1 leaves it at 1.
                if (requestId == listRequestId) {
                    isLoading = false;
                    if (page > 1) pageIndex = page - 1;
                }
                // The spinner stops and the error is reported even for a stale failure.
                fragment_home_guest_second_refresh.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Shows the list when it has rows, otherwise the hint; the adapter is created on the first
     * non-empty result and reloaded after that.
     */
    private void initAdapter() {
        if (getNearbyRoomLists != null && getNearbyRoomLists.size() != 0) {
            fragment_home_guest_second_list.setVisibility(View.VISIBLE);
            fragment_home_guest_second_hint.setVisibility(View.GONE);
            // The adapter and click listener are created once; the listener reads the
            // getNearbyRoomLists field at click time, so after a page-1 reply replaces the list,
            // clicks index into the new rows.
            if (getNearbyRoomListAdapter == null) {
                getNearbyRoomListAdapter = new GetNearbyRoomListAdapter(GuestHouseListActivity.this, getNearbyRoomLists);
                fragment_home_guest_second_list.setAdapter(getNearbyRoomListAdapter);
                fragment_home_guest_second_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuestHouseListActivity.this, GuestHouseDetailsActivity.class);
                        // The detail screen receives the property id and room id of the tapped row
                        // under the keys PropertyId and RoomId.
                        intent.putExtra("PropertyId", getNearbyRoomLists.get(position).getFk_property_id());
                        intent.putExtra("RoomId", getNearbyRoomLists.get(position).getPk_property_room_id());
                        startActivity(intent);
                    }
                });
            } else {
                // The new list object is handed to the adapter, since a page-1 reply replaces the
                // list that the adapter was created with.
                getNearbyRoomListAdapter.LoadData(getNearbyRoomLists);
                getNearbyRoomListAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty result hides the list and shows the hint; the adapter keeps its old data
            // until the next non-empty result.
            fragment_home_guest_second_list.setVisibility(View.GONE);
            fragment_home_guest_second_hint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.fragment_home_guest_second_head, R.id.guest_common_head_map, R.id.fragment_home_guest_second_select_region, R.id.fragment_home_guest_second_select_rent, R.id.fragment_home_guest_second_select_type, R.id.fragment_home_guest_second_select_more})
    public void onViewClicked(View view) {
        // The four filter buttons all go through switchClick, which decides between opening and
        // closing the popup.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.guest_common_head_map:
                // The map button goes through the GPS and permission checks with isMap set; when
                // they pass, this screen is replaced by the map search screen.
                showGPSContacts(true);
                break;
            case R.id.fragment_home_guest_second_head:
                // Tapping the header area closes an open popup and does nothing otherwise.
                if (mMorePopWindow!=null&& mMorePopWindow.isShowing()){
                    mMorePopWindow.dismiss();
                }
                break;
            case R.id.fragment_home_guest_second_select_region:
                switchClick(view);
                break;
            case R.id.fragment_home_guest_second_select_rent:
                switchClick(view);
                break;
            case R.id.fragment_home_guest_second_select_type:
                switchClick(view);
                break;
            case R.id.fragment_home_guest_second_select_more:
                switchClick(view);
                break;
        }
    }

    /**
     * Map-button path: once the GPS provider is on and fine location is granted, it opens the map
     * search screen and finishes this one; otherwise it asks for the permission or opens the
     * location settings.
     */
    public void showGPSContacts(boolean b) {
        // Kept so that a later grant under BAIDU_READ_PHONE_STATE knows whether to open the map as
        // well.
        isMap = b;
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; a device with only network location enabled is sent to
        // the location settings.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            // Runtime permissions apply from API 23, so older devices go straight to the map
            // screen.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult under
                    // BAIDU_READ_PHONE_STATE2.
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE2);
                } else {
                    startActivity(new Intent(GuestHouseListActivity.this, GuestMapSearchActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(GuestHouseListActivity.this, GuestMapSearchActivity.class));
                finish();
            }
        } else {
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Opens the system location-source settings with PRIVATE_CODE; this screen stays open
            // underneath.
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    @Override
    public void onTagChange(int position, int positions) {
        if (moreSearchList.get(position).getName().equals("来源")) {
            for (int i = 0; i < moreSearchList.get(position).getValue().size(); i++) {
                moreSearchList.get(position).getValue().get(i).setIsSelect(false);
            }
        }
        // After the clearing above, a tag in the 来源 group always reads as unselected here and is
        // therefore set to selected.
        if (moreSearchList.get(position).getValue().get(positions).getIsSelect()) {
            moreSearchList.get(position).getValue().get(positions).setIsSelect(false);
        } else {
            if (!moreSearchList.get(position).getValue().get(positions).getIsSelect())
                moreSearchList.get(position).getValue().get(positions).setIsSelect(true);
        }
        // Only the popup's display changes here; source and oriented are rebuilt from these flags
        // when the confirm button is tapped.
        selectMoreListAdapter.LoadData(moreSearchList);
        selectMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears rent, room type, source, orientation and the search name, together with their labels,
     * but not region, subway or radius, which each caller sets itself. The search box is cleared
     * too, so its text matches the cleared name.
     */
    public void initSearchData() {
        rent = null;
        room = null;
        source = null;
        oriented = null;
        name = null;
        guest_common_head_search.setText("");
        fragment_home_guest_second_select_rent.setText("租金");
        fragment_home_guest_second_select_type.setText("房型");
    }

    /**
     * position picks the panel: 0 region/subway/nearby, 1 rent, 2 room type, 3 more tags. The
     * window and its views are built on the first call and reused by later calls.
     */
    private void showPopupWindow(int position) {
        if (mMorePopWindow == null) {
            View customView = LayoutInflater.from(GuestHouseListActivity.this).inflate(R.layout.pop_guest_select, null);
            //创建弹窗
            mMorePopWindow = new Solve7PopupWindowImpl(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, this);
            mMorePopWindow.setContentView(customView);
            //给PopupWindow用的背景
            pop_guest_select_bg = (RelativeLayout) customView.findViewById(R.id.pop_guest_select_bg);
            //给listView用的背景
            pop_guest_select_layout_bg = (RelativeLayout) customView.findViewById(R.id.pop_guest_select_layout_bg);
            // The panel area is two fifths of mHeight with integer division: an mHeight of 1920
            // gives 768, and 1000 gives 400.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mHeight * 2 / 5);
            pop_guest_select_layout_bg.setLayoutParams(params);
            //4个布局
            pop_guest_select_region_layout = (LinearLayout) customView.findViewById(R.id.pop_guest_select_region_layout);
            pop_guest_select_rent_layout = (LinearLayout) customView.findViewById(R.id.pop_guest_select_rent_layout);
            pop_guest_select_type_layout = (LinearLayout) customView.findViewById(R.id.pop_guest_select_type_layout);
            pop_guest_select_more_layout = (LinearLayout) customView.findViewById(R.id.pop_guest_select_more_layout);
            //各个ListView
            pop_guest_select_region_group = (RadioGroup) customView.findViewById(R.id.pop_guest_select_region_group);
            pop_guest_select_region_linear = (LinearLayout) customView.findViewById(R.id.pop_guest_select_region_linear);
            pop_guest_select_region_list1 = (ListView) customView.findViewById(R.id.pop_guest_select_region_list1);
            pop_guest_select_region_list2 = (ListView) customView.findViewById(R.id.pop_guest_select_region_list2);
            ll_listview22 = (LinearLayout) customView.findViewById(R.id.ll_listview2);
            pop_guest_select_region_list1.setDivider(null);
            pop_guest_select_region_list2.setDivider(null);
            pop_guest_select_rent_list = (ListView) customView.findViewById(R.id.pop_guest_select_rent_list);
            pop_guest_select_rent_list.setDivider(null);
            pop_guest_select_type_list = (ListView) customView.findViewById(R.id.pop_guest_select_type_list);
            pop_guest_select_type_list.setDivider(null);
            pop_guest_select_more_list = (ListView) customView.findViewById(R.id.pop_guest_select_more_list);
            pop_guest_select_more_btn = (TextView) customView.findViewById(R.id.pop_guest_select_more_btn);
            Drawable drawable = new BitmapDrawable();
            mMorePopWindow.setBackgroundDrawable(drawable);
            // Confirm button of the more panel: it scans every tag group, takes source from the
            // selected tag in the 来源 group and joins the selected types of the 朝向 group with
            // commas, then sends page 1.
            pop_guest_select_more_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String oriented_temp0 = "";
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("来源")) {
                                if (moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                    // The last selected tag wins; onTagChange keeps this group to
                                    // at most one selected tag.
                                    source = moreSearchList.get(i).getValue().get(j).getType();
                                }
                            } else if (moreSearchList.get(i).getName().equals("朝向")) {
                                if (moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                    // Selected types 2 and 4 build "2,4,", and the trimming below
                                    // turns it into "2,4".
                                    oriented_temp0 = oriented_temp0 + moreSearchList.get(i).getValue().get(j).getType() + ",";
                                }
                            }
                        }
                    }
                    // No selected orientation sets oriented to null, so the parameter is left out
                    // of the request.
                    if (!Common.isEmpty(oriented_temp0)) {
                        oriented_temp0 = oriented_temp0.substring(0, oriented_temp0.length() - 1);
                        oriented = oriented_temp0;
                    } else {
                        oriented = null;
                    }
                    initList();
                    mMorePopWindow.dismiss();
                }
            });
            //拦截内容区域的点击，避免关闭弹窗
            pop_guest_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Taps on the dimmed area outside the panel dismiss the popup.
            pop_guest_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }
        //PopWindow选中，先隐藏
        pop_guest_select_region_layout.setVisibility(View.GONE);
        pop_guest_select_rent_layout.setVisibility(View.GONE);
        pop_guest_select_type_layout.setVisibility(View.GONE);
        pop_guest_select_more_layout.setVisibility(View.GONE);
        switch (position) {
            // Region panel: the first-level list shows regions by default, and the radio group
            // switches it between regions, subway lines and nearby options.
            case 0://区域
                pop_guest_select_region_layout.setVisibility(View.VISIBLE);
                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                // The first-level adapter is built once; the second-level adapter is rebuilt on
                // every first-level pick for the picked region's items.
                if (selectRegionList1Adapter == null) {
                    selectRegionList1Adapter = new SelectRegionList1Adapter(GuestHouseListActivity.this, cityRegionLists, new SelectRegionList1Adapter.SelectRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectRegionList1AdapterCheckedChanged(int position) {
                            // Checks only the picked region and clears every sub-item of all
                            // regions, so a district picked under another region no longer shows
                            // as checked.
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

                            selectRegionList1Adapter.LoadData(cityRegionLists);
                            selectRegionList1Adapter.notifyDataSetChanged();

                            // The second level appears only after a first-level pick; the radio
                            // handlers hide it again.
                            pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                            ll_listview22.setVisibility(View.VISIBLE);
                            // The inner listener captures the first-level position, so its index
                            // lookups always refer to this region's item list.
                            selectRegionList2Adapter = new SelectRegionList2Adapter(GuestHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectRegionList2Adapter.SelectRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectRegionList2AdapterCheckedChanged(int subPosition) {
                                    for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                        if (i == subPosition) {
                                            cityRegionLists.get(position).getItem().get(subPosition).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                        }
                                    }

                                    selectRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                    selectRegionList2Adapter.notifyDataSetChanged();

                                    // Appending "" turns the district id into the string that
                                    // regionId holds; state_id takes the parent region's id.
                                    regionId = cityRegionLists.get(position).getItem().get(subPosition).getPk_region_id() + "";
                                    state_id = cityRegionLists.get(position).getId();

                                    fragment_home_guest_second_select_region.setText(cityRegionLists.get(position).getItem().get(subPosition).getRegion_name());
                                    // A region pick excludes subway and nearby filters, so
                                    // station, coordinates and radius are all cleared before the
                                    // request.
                                    subwayId = null;
                                    stationId = null;
                                    latitude = 0;
                                    longitude = 0;
                                    radius = null;
                                    // 重置筛选条件
                                    initSearchData();
                                    // 刷新列表
                                    initList();
                                    mMorePopWindow.dismiss();
                                }
                            });
                            pop_guest_select_region_list2.setAdapter(selectRegionList2Adapter);
                        }
                    });
                    // This adapter is set on the shared first-level list each time the region
                    // panel is built for the first time.
                    pop_guest_select_region_list1.setAdapter(selectRegionList1Adapter);
                }
                // The radio listener is set again each time the region panel opens; the new one
                // replaces the old.
                pop_guest_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // Region radio: hides the second level, clears the subway and nearby
                            // checks, and puts the region adapter back on the shared list, or
                            // fetches the regions, whose reply calls showPopupWindow(0).
                            case R.id.pop_guest_select_region_radio1:
                                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                                pop_guest_select_region_list2.setVisibility(View.GONE);
                                ll_listview22.setVisibility(View.GONE);
                                initSelect(0);
                                if (cityRegionLists != null) {
                                    if (selectRegionList1Adapter == null) {
                                        // Uses the same single-choice handling as the region
                                        // adapter above; it is built here only when none exists
                                        // yet.
                                        selectRegionList1Adapter = new SelectRegionList1Adapter(GuestHouseListActivity.this, cityRegionLists, new SelectRegionList1Adapter.SelectRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectRegionList1AdapterCheckedChanged(int position) {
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

                                                selectRegionList1Adapter.LoadData(cityRegionLists);
                                                selectRegionList1Adapter.notifyDataSetChanged();

                                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                                ll_listview22.setVisibility(View.VISIBLE);
                                                selectRegionList2Adapter = new SelectRegionList2Adapter(GuestHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectRegionList2Adapter.SelectRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectRegionList2AdapterCheckedChanged(int subPosition) {
                                                        for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                                            if (i == subPosition) {
                                                                cityRegionLists.get(position).getItem().get(subPosition).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }

                                                        selectRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                                        selectRegionList2Adapter.notifyDataSetChanged();
                                                        regionId = cityRegionLists.get(position).getItem().get(subPosition).getPk_region_id() + "";
                                                        state_id = cityRegionLists.get(position).getId();
                                                        fragment_home_guest_second_select_region.setText(cityRegionLists.get(position).getItem().get(subPosition).getRegion_name());
                                                        subwayId = null;
                                                        stationId = null;
                                                        latitude = 0;
                                                        longitude = 0;
                                                        radius = null;
                                                        // 重置筛选条件
                                                        initSearchData();
                                                        // 刷新列表
                                                        initList();
                                                        mMorePopWindow.dismiss();
                                                    }
                                                });
                                                pop_guest_select_region_list2.setAdapter(selectRegionList2Adapter);
                                            }
                                        });
                                    }
                                    pop_guest_select_region_list1.setAdapter(selectRegionList1Adapter);
                                } else {
                                    getCityRegionList();
                                }
                                break;
                            // Subway radio: same steps as the region radio, but a fetch goes
                            // through getCitySubwayList, which installs its adapter without
                            // reopening the popup.
                            case R.id.pop_guest_select_region_radio2:
                                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                                pop_guest_select_region_list2.setVisibility(View.GONE);
                                ll_listview22.setVisibility(View.GONE);
                                initSelect(1);
                                if (citySubwayLists != null) {
                                    if (selectSubwayList1Adapter == null) {
                                        selectSubwayList1Adapter = new SelectSubwayList1Adapter(GuestHouseListActivity.this, citySubwayLists, new SelectSubwayList1Adapter.SelectSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectSubwayList1AdapterCheckedChanged(int position) {
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position) {
                                                        citySubwayLists.get(position).setIsCheck(true);
                                                    } else {
                                                        citySubwayLists.get(i).setIsCheck(false);
                                                    }
                                                    for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                                        citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                                                    }
                                                }

                                                // The line id is stored as soon as a line is picked,
                                                // but the list is refreshed only after a station is
                                                // picked.
                                                subwayId = citySubwayLists.get(position).getPk_subway_id();

                                                selectSubwayList1Adapter.LoadData(citySubwayLists);
                                                selectSubwayList1Adapter.notifyDataSetChanged();
                                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                                ll_listview22.setVisibility(View.VISIBLE);
                                                selectSubwayList2Adapter = new SelectSubwayList2Adapter(GuestHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectSubwayList2Adapter.SelectSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectSubwayList2AdapterCheckedChanged(int subPosition) {
                                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                                            if (i == subPosition) {
                                                                citySubwayLists.get(position).getItem().get(subPosition).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }

                                                        selectSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                                        selectSubwayList2Adapter.notifyDataSetChanged();

                                                        // A station pick excludes region and nearby filters;
                                                        // the nearby branch of getNearbyRoomList is also
                                                        // skipped because stationId is set.
                                                        stationId = citySubwayLists.get(position).getItem().get(subPosition).getPk_subway_station_id();

                                                        fragment_home_guest_second_select_region.setText(citySubwayLists.get(position).getItem().get(subPosition).getStation_name());
                                                        regionId = null;
                                                        state_id = null;
                                                        latitude = 0;
                                                        longitude = 0;
                                                        radius = null;
                                                        // 重置筛选条件
                                                        initSearchData();
                                                        // 刷新列表
                                                        initList();
                                                        mMorePopWindow.dismiss();
                                                    }
                                                });
                                                pop_guest_select_region_list2.setAdapter(selectSubwayList2Adapter);
                                            }
                                        });
                                    }
                                    pop_guest_select_region_list1.setAdapter(selectSubwayList1Adapter);
                                } else {
                                    getCitySubwayList();
                                }

                                break;
                            // Nearby radio: starts the GPS and permission checks, then clears the
                            // region and subway checks at once, without waiting for the fix.
                            case R.id.pop_guest_select_region_radio3:
                                showGPSContacts();
                                initSelect(2);
                                break;
                        }
                    }
                });
                break;
            // Rent panel: a single-choice list that sends page 1 with the picked rent and closes
            // the popup.
            case 1://租金
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);

                // The adapter and click listener are built once; later openings only reload the
                // data so the isShow marks redraw.
                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(GuestHouseListActivity.this, rentRangeList);
                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);
                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Only the tapped range keeps isShow true, so exactly one range is
                            // highlighted.
                            for (int i = 0; i < rentRangeList.size(); i++) {
                                rentRangeList.get(i).setIsShow(false);
                            }
                            rentRangeList.get(position).setIsShow(true);

                            // The picked range's rent value becomes the filter, and its name
                            // becomes the button label.
                            rent = rentRangeList.get(position).getRent();
                            fragment_home_guest_second_select_rent.setText(rentRangeList.get(position).getName());
                            // 刷新列表
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRentListAdapter.LoadData(rentRangeList);
                    selectRentListAdapter.notifyDataSetChanged();
                }
                break;
            // Room-type panel: the same single-choice pattern as rent, filling room and the type
            // button's label.
            case 2:
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);

                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(GuestHouseListActivity.this, roomTypeList);
                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);
                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < roomTypeList.size(); i++) {
                                roomTypeList.get(i).setIsShow(false);
                            }
                            roomTypeList.get(position).setIsShow(true);
                            // The picked type's room value becomes the filter; initSearchData
                            // clears it again on a later region, station or nearby pick.
                            room = roomTypeList.get(position).getRoom();
                            fragment_home_guest_second_select_type.setText(roomTypeList.get(position).getName());
                            // 刷新列表
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRoomTypeListAdapter.LoadData(roomTypeList);
                    selectRoomTypeListAdapter.notifyDataSetChanged();
                }
                break;
            // More panel: tag taps only change flags through onTagChange; the filters apply when
            // the confirm button is tapped.
            case 3:
                pop_guest_select_more_layout.setVisibility(View.VISIBLE);

                if (selectMoreListAdapter == null) {
                    selectMoreListAdapter = new SelectMoreListAdapter(GuestHouseListActivity.this, moreSearchList, this);
                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);
                    selectMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }

        // Every call, whether it builds the window or reuses it, shows it anchored under the
        // filter bar.
        mMorePopWindow.showAsDropDown(fragment_home_guest_second_select);
    }

    /**
     * Fetches the rent ranges on the first rent tap, caches them and opens panel 1; a failure
     * leaves the cache null, so the next tap fetches again.
     */
    private void getRentRange() {
        HttpRequest.get("http://api.rental.example/looking-room/get-rent-range", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<RentRange>>>() {
                    }.getType());
                    rentRangeList = (List<RentRange>) response.getData();
                    showPopupWindow(1);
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
     * Same flow as getRentRange for room types, opening panel 2 on success.
     */
    private void getRoomType() {
        HttpRequest.get("http://api.rental.example/looking-room/get-room-type", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<RoomType>>>() {
                    }.getType());
                    roomTypeList = (List<RoomType>) response.getData();
                    showPopupWindow(2);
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
     * Same flow for the more-search tag groups, opening panel 3 on success.
     */
    private void getMore() {
        HttpRequest.get("http://api.rental.example/looking-room/get-more-search", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                    }.getType());
                    moreSearchList = (List<MoreSearch>) response.getData();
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

    /**
     * Fetches the regions of the current city; the reply caches them and opens panel 0, which
     * builds the region adapter.
     */
    private void getCityRegionList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-region-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<CityRegionList>>>() {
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
     * Fetches the subway lines of the current city while the popup is already open on the subway
     * radio, so the reply installs its adapter directly instead of reopening the popup.
     */
    private void getCitySubwayList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-subway-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = (List<CitySubwayList>) response.getData();
                    // An empty or null reply becomes an empty list with a toast, so the cache is
                    // non-null and the next subway tap does not fetch again.
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectSubwayList1Adapter == null) {
                        selectSubwayList1Adapter = new SelectSubwayList1Adapter(GuestHouseListActivity.this, citySubwayLists, new SelectSubwayList1Adapter.SelectSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectSubwayList1AdapterCheckedChanged(int position) {
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == position) {
                                        citySubwayLists.get(position).setIsCheck(true);
                                    } else {
                                        citySubwayLists.get(i).setIsCheck(false);
                                    }
                                    for (int j = 0; j < citySubwayLists.get(i).getItem().size(); j++) {
                                        citySubwayLists.get(i).getItem().get(j).setIsCheck(false);
                                    }
                                }

                                subwayId = citySubwayLists.get(position).getPk_subway_id();

                                selectSubwayList1Adapter.LoadData(citySubwayLists);
                                selectSubwayList1Adapter.notifyDataSetChanged();
                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                ll_listview22.setVisibility(View.VISIBLE);
                                selectSubwayList2Adapter = new SelectSubwayList2Adapter(GuestHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectSubwayList2Adapter.SelectSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectSubwayList2AdapterCheckedChanged(int subPosition) {
                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                            if (i == subPosition) {
                                                citySubwayLists.get(position).getItem().get(subPosition).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                            }
                                        }

                                        selectSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                        selectSubwayList2Adapter.notifyDataSetChanged();

                                        stationId = citySubwayLists.get(position).getItem().get(subPosition).getPk_subway_station_id();

                                        fragment_home_guest_second_select_region.setText(citySubwayLists.get(position).getItem().get(subPosition).getStation_name());
                                        regionId = null;
                                        state_id = null;
                                        latitude = 0;
                                        longitude = 0;
                                        radius = null;
                                        // 重置筛选条件
                                        initSearchData();
                                        // 刷新列表
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                                pop_guest_select_region_list2.setAdapter(selectSubwayList2Adapter);
                            }
                        });
                    }

                    // The shared first-level list switches to the subway adapter even when there
                    // are no lines, which leaves it empty.
                    pop_guest_select_region_list1.setAdapter(selectSubwayList1Adapter);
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
     * Fetches the nearby options when a nearby fix finds none cached; the reply caches them and
     * installs the nearby adapter on the shared list.
     */
    private void getNearbyList() {
        HttpRequest.get("http://api.rental.example/looking-room/get-nearby", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                CommonResponse response = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    response = Common.getGson().fromJson(result, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    nearbyList = (List<Nearby>) response.getData();

                    if (selectNearbyList1Adapter == null) {
                        selectNearbyList1Adapter = new SelectNearbyList1Adapter(GuestHouseListActivity.this, nearbyList, new SelectNearbyList1Adapter.SelectNearbyList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectNearbyList1AdapterCheckedChanged(int position) {
                                for (int i = 0; i < nearbyList.size(); i++) {
                                    if (i == position) {
                                        nearbyList.get(position).setIsCheck(true);
                                    } else {
                                        nearbyList.get(i).setIsCheck(false);
                                    }
                                }

                                selectNearbyList1Adapter.LoadData(nearbyList);
                                selectNearbyList1Adapter.notifyDataSetChanged();

                                regionId = null;
                                state_id = null;
                                subwayId = null;
                                stationId = null;
                                // 重置筛选条件
                                initSearchData();
                                // As in the location listener, position 0 means no radius.
                                if (position == 0) {
                                    radius = null;
                                } else {
                                    radius = nearbyList.get(position).getRadius();
                                }

                                fragment_home_guest_second_select_region.setText(nearbyList.get(position).getName());
                                initList();
                                mMorePopWindow.dismiss();
                            }
                        });
                    }

                    pop_guest_select_region_list1.setAdapter(selectNearbyList1Adapter);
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
     * Returns true when it closed a showing popup, so the caller knows the tap or key was used up.
     */
    public boolean isDismissPop() {
        if (mMorePopWindow != null) {
            if (mMorePopWindow.isShowing()) {
                mMorePopWindow.dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup; only a second back finishes the screen.
        if (!isDismissPop()) finish();
    }

    @Override
    public void onRefresh() {
        initList();
    }

    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading) {
            // The page number advances before the request. On a failure the next scroll asks for
            // the same page again.
            pageIndex++;
            getNearbyRoomList();
        }
    }

    @Override
    public void onScrollToStart() {

    }

    /**
     * Nearby path: when GPS is on and permission granted it sets isHead and starts a fresh fix,
     * whose result fills the nearby panel; otherwise it asks for permission or opens the location
     * settings.
     */
    public void showGPSContacts() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives under BAIDU_READ_PHONE_STATE, whose grant branch sets
                    // isHead and starts the fix.
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);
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
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // A grant starts the nearby fix with isHead set.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isHead = true;
                    getCurrentLocationLatLng();
                    // isMap is true only when the map button started the flow, and then the grant
                    // also opens the map screen and finishes this one.
                    if (isMap){
                        startActivity(new Intent(GuestHouseListActivity.this, GuestMapSearchActivity.class));
                        finish();
                    }
                } else {
                    // A refusal asks for the location permission and opens this app's settings
                    // screen with PRIVATE_CODE.
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            case BAIDU_READ_PHONE_STATE2:
                // Map-button grant: opens the map screen and finishes this one; a refusal goes to
                // the app settings, as in the case above.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(GuestHouseListActivity.this, GuestMapSearchActivity.class));
                    finish();
                } else {
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            default:
                break;
        }
    }

    // 切换区域/地铁/附近时，清除其他两类的选中状态
    private void initSelect(int i) {
        // i is the group just chosen: 0 region, 1 subway, 2 nearby. Each case leaves its own
        // group's flags alone, so reopening a panel still shows the earlier pick in that group;
        // lists not yet fetched and item lists that are null are skipped.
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
     * Toggles a filter button: a missing tag or "0" opens its panel, and "1" closes the popup.
     * Tapping rent while the region panel is open finds rent at "0", so the same popup switches to
     * the rent panel and the region highlight is reset.
     */
    private void switchClick(View view) {
        //Tag为"1"表示该项弹窗已打开
        String tag = view.getTag() != null ? view.getTag().toString() : "";
        if (view.getTag() == null || "0".equals(tag)) {
            switch (view.getId()) {
                case R.id.fragment_home_guest_second_select_region:
                    // A null list has never been fetched; the fetch reply opens the panel, so the
                    // first tap shows it only once the reply arrives.
                    if (cityRegionLists == null) {
                        getCityRegionList();
                    } else {
                        showPopupWindow(0);
                    }
                    break;
                case R.id.fragment_home_guest_second_select_rent:
                    if (rentRangeList == null) {
                        getRentRange();
                    } else {
                        showPopupWindow(1);
                    }
                    break;
                case R.id.fragment_home_guest_second_select_type:
                    if (roomTypeList == null) {
                        getRoomType();
                    } else {
                        showPopupWindow(2);
                    }
                    break;
                case R.id.fragment_home_guest_second_select_more:
                    if (moreSearchList == null) {
                        getMore();
                    } else {
                        showPopupWindow(3);
                    }
                    break;
            }
            // The button is highlighted and tagged "1" at once, even while its option fetch is
            // still pending.
            setBackgroundColor(view);
        } else {
            closePopWindow();
        }
    }

    @Override
    public void ondismiss() {
        setResetBackgroundColor();
    }

    /**
     * Resets the buttons before dismissing; ondismiss may then reset them a second time.
     */
    private void closePopWindow() {
        setResetBackgroundColor();
        if (mMorePopWindow != null) {
            mMorePopWindow.dismiss();
        }
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so the bounds are set from its
     * minimum size first; one drawable instance is shared by all four buttons.
     */
    public void setResetBackgroundColor() {
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fragment_home_guest_second_select_region.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_rent.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_type.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_more.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_region.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_region.setTag("0");
        fragment_home_guest_second_select_rent.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_rent.setTag("0");
        fragment_home_guest_second_select_type.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_type.setTag("0");
        fragment_home_guest_second_select_more.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_more.setTag("0");
    }

    /**
     * Resets every button first, so only the tapped one is highlighted. The cast relies on the
     * view being one of the four filter buttons, which is what switchClick passes in.
     */
    public void setBackgroundColor(View view) {
        setResetBackgroundColor();
        view.setTag("1");
        DrawableRightCenterTextView textView = (DrawableRightCenterTextView) view;
        Drawable drawable1 = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable1, null);
        textView.setTextColor(Color.parseColor("#00AE66"));
    }

}
