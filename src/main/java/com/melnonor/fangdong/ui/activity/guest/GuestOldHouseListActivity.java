/*
 * Shows a paged, filterable list of second-hand houses and lets the user narrow it by region,
 * subway, nearby radius, price, room count and extra tags, all picked in one shared popup. Each
 * filter is held in a String field, and getHousingList turns the non-empty ones into query
 * parameters. Filter handlers set their fields, usually clear the competing ones through
 * initSearchData, then call initList to reload from page 1. Pages are appended on scroll-to-end,
 * and a sequence number drops responses from requests that have since been replaced. An AMap
 * location client supplies coordinates and the located city for the nearby tab and the radius
 * search, while a separate path checks GPS and permission before opening the map search screen.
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
import android.view.WindowManager;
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
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.GetSecondHandHouseList;
import com.melnonor.fangdong.model.HousingListConfig;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.ui.adapter.GuestOldHouseListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentMoreListAdapter2;
import com.melnonor.fangdong.ui.adapter.SelectAgentNearbyListAdapter2;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList1Adapter2;
import com.melnonor.fangdong.ui.adapter.SelectAgentRegionList2Adapter2;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList1Adapter2;
import com.melnonor.fangdong.ui.adapter.SelectAgentSubwayList2Adapter2;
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

/**
 * 功能：二手房列表
 */

public class GuestOldHouseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener, SelectAgentMoreListAdapter2.OnTagChangeListener, PopupWindowInterface {

    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.guest_common_head_search)
    EditText guest_common_head_search;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_old_house_list_select_region)
    DrawableRightCenterTextView activity_guest_old_house_list_select_region;
    @BindView(R.id.activity_guest_old_house_list_select_rent)
    DrawableRightCenterTextView activity_guest_old_house_list_select_rent;
    @BindView(R.id.activity_guest_old_house_list_select_type)
    DrawableRightCenterTextView activity_guest_old_house_list_select_type;
    @BindView(R.id.activity_guest_old_house_list_select_more)
    DrawableRightCenterTextView activity_guest_old_house_list_select_more;
    @BindView(R.id.activity_guest_old_house_list_select)
    LinearLayout activity_guest_old_house_list_select;
    @BindView(R.id.activity_guest_old_house_list_list)
    NoneScrollListView activity_guest_old_house_list_list;
    @BindView(R.id.activity_guest_old_house_list_scroll)
    CustomScrollView activity_guest_old_house_list_scroll;
    @BindView(R.id.activity_guest_old_house_list_refresh)
    SwipeRefreshLayout activity_guest_old_house_list_refresh;
    @BindView(R.id.activity_guest_old_house_list_hint)
    TextView activity_guest_old_house_list_hint;
    /**
     * Checked before unbinding in onDestroy; onCreate does not store the ButterKnife.bind result
     * here.
     */
    Unbinder unbinder;
    /**
     * Container of the second-level list in the region popup. It becomes visible once a
     * first-level region or subway line is tapped, and is hidden again whenever the region, subway
     * or nearby tab is switched.
     */
    LinearLayout ll_listview2;
    /**
     * Created once by initAdapter on the first non-empty result and then refilled with LoadData,
     * so the ListView keeps a single adapter for the activity's lifetime.
     */
    private GuestOldHouseListAdapter guestOldHouseListAdapter;
    /**
     * Rows of every loaded page in order. A page-1 response replaces it with a new list; later
     * pages are appended, so after page 3 it holds pages 1, 2 and 3 back to back.
     */
    private List<GetSecondHandHouseList.DataList> dataList;
    /**
     * 1-based page number sent with the next request. onScrollToEnd increments it before
     * requesting, and initList and onRefresh reset it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set when a response reports its page equal to the total page count. It stops further
     * scroll-to-end loads until initList or onRefresh clears it.
     */
    private boolean isLoadAll = false;
    /**
     * True from sending a list request until the newest request answers. It keeps onScrollToEnd
     * from starting a second page load while one is still in flight.
     */
    private boolean isLoading = false;
    /**
     * Incremented by every getHousingList call and captured by its callbacks. For example, if a
     * scroll load goes out as seq 5 and a pull-to-refresh follows as seq 6, the late seq-5
     * response sees 5 != 6 and is ignored, so it cannot append page 2 onto the refreshed list.
     */
    private int requestSeq = 0;
    private int houseType = 2;
    //浮层
    private Solve7PopupWindow mMorePopWindow;
    private RelativeLayout pop_agent_select_bg;
    private RelativeLayout pop_agent_select_layout_bg;
    private LinearLayout pop_agent_select_region_layout;
    private LinearLayout pop_agent_select_money_layout;
    private LinearLayout pop_agent_select_type_layout;
    private LinearLayout pop_agent_select_more_layout;
    private RadioGroup pop_agent_select_region_group;
    private LinearLayout pop_agent_select_region_linear;
    private ListView pop_agent_select_region_list1;
    private ListView pop_agent_select_region_list2;
    /**
     * Selectable data for the region, subway and nearby tabs. Null means not yet fetched for the
     * current city; onRefreshBySelectCity nulls them so they are fetched again.
     */
    private List<CityRegionList> cityRegionLists;
    private List<CitySubwayList> citySubwayLists;
    private List<Nearby> nearbyList;
    private RadioButton pop_agent_select_type_radio1;
    private RadioButton pop_agent_select_type_radio2;
    private RadioButton pop_agent_select_type_radio3;
    private RadioButton pop_agent_select_type_radio4;
    private RadioButton pop_agent_select_type_radio5;
    private RadioButton pop_agent_select_type_radio6;
    private RadioButton pop_agent_select_type_radio7;
    private RadioButton pop_agent_select_type_radio8;
    private RadioButton pop_agent_select_type_radio9;
    /**
     * Groups of extra filter values built by getMore, each with a group name and a list of
     * selectable values. Null makes the next tap on the "more" button fetch the config again.
     */
    private List<MoreSearch> moreSearchList;
    private TextView pop_agent_select_money_clear;
    private TextView pop_agent_select_money_confirm;
    private TextView pop_agent_select_type_clear;
    private TextView pop_agent_select_type_confirm;
    private TextView pop_agent_select_more_clear;
    private TextView pop_agent_select_more_confirm;
    private ListView pop_agent_select_more_list;
    private EditText pop_agent_select_total_money_start;
    private EditText pop_agent_select_total_money_end;
    private EditText pop_agent_select_unit_money_start;
    private EditText pop_agent_select_unit_money_end;
    private SelectAgentRegionList1Adapter2 selectAgentRegionList1Adapter;
    private SelectAgentRegionList2Adapter2 selectAgentRegionList2Adapter;
    private SelectAgentSubwayList1Adapter2 selectAgentSubwayList1Adapter;
    private SelectAgentSubwayList2Adapter2 selectAgentSubwayList2Adapter;
    private SelectAgentNearbyListAdapter2 selectAgentNearbyListAdapter;
    private SelectAgentMoreListAdapter2 selectAgentMoreListAdapter;
    /**
     * Filter values sent by getHousingList. A value that Common.isEmpty rejects leaves its
     * parameter out of the request entirely.
     */
    private String fit_up;
    private String nature;
    private String oriented;
    private String status;
    private String year;
    private String tag;
    /**
     * Room filter. Either room alone is set (first row of room buttons) or roomMin and roomMax
     * together (second row); the confirm handler never sets both kinds at once.
     */
    private String room;
    /**
     * regionId and state_id are set together from a second-level region pick: the district's id
     * and the id of the region that contains it.
     */
    private String regionId;
    private String state_id;
    private String subwayId;
    private String stationId;
    /**
     * Radius string from the nearby list. It takes part in the request only together with a
     * located city that matches the current city; null or "0" sends no radius.
     */
    private String radius;
    private String startTotalMoney;
    private String endTotalMoney;
    private String startUnitMoney;
    private String endUnitMoney;
    /**
     * Text from the header search box, trimmed, sent as estate_name.
     */
    private String name;
    private String roomMin;
    private String roomMax;
    /**
     * Override required by BaseActivity; reports the header search box as the only edit view id
     * for this screen.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = new int[]{R.id.guest_common_head_search};
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_old_house_list);
        // Binding must run after setContentView and before initView, because initView immediately
        // touches the bound header and list views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_back.setVisibility(View.VISIBLE);
        guest_common_head_search.setVisibility(View.VISIBLE);
        guest_common_head_title.setVisibility(View.INVISIBLE);
        guest_common_head_map.setVisibility(View.VISIBLE);
        // Only the IME search action is handled: it stores the trimmed text and reloads from page
        // 1. Other actions return false so the keyboard's default handling still runs.
        guest_common_head_search.setOnEditorActionListener(new TextView.OnEditorActionListener() { //搜索点击
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = guest_common_head_search.getText().toString().trim();
                    initList();
                    KeyBoardUtils.hideInputForce(GuestOldHouseListActivity.this);
                    return true;
                }

                return false;
            }
        });
        // With isHead false, the first location fix reloads the list instead of filling the nearby
        // tab of the popup, whose views do not exist yet.
        isHead = false;
        // Location and the first list request start together. When the fix arrives,
        // onLocationChanged calls initList, which bumps requestSeq, so a first response still
        // pending at that moment is dropped as stale.
        getCurrentLocationLatLng();
        activity_guest_old_house_list_refresh.setOnRefreshListener(this);
        activity_guest_old_house_list_scroll.setOnScrollChangeListener(this);
        getHousingList();
    }

    /**
     * Request code for both settings screens opened from here (location source settings and app
     * details).
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS设置
    /**
     * Order matters for onRequestPermissionsResult: grantResults follows this array, so index 0 is
     * the coarse-location result.
     */
    static final String[] LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The two permission request codes tell onRequestPermissionsResult which flow to resume: 100
     * continues to a location fix for the nearby tab, and 101 continues to the map search screen.
     */
    private static final  int BAIDU_READ_PHONE_STATE =100;
    private static final  int BAIDU_READ_PHONE_STATE2 =101;
    private LocationManager lm;//位置管理器

    @OnClick({R.id.guest_common_head_back, R.id.guest_common_head_map, R.id.activity_guest_old_house_list_select_region, R.id.activity_guest_old_house_list_select_rent, R.id.activity_guest_old_house_list_select_type, R.id.activity_guest_old_house_list_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back: //返回按钮点击
                finish();
                break;
            case R.id.guest_common_head_map:
                // Goes to the map search screen through the GPS and permission checks. On success
                // this list activity finishes, so it is replaced rather than stacked.
                showGPSContacts(true);
                break;
            // All four filter buttons go through switchClick, which opens that button's popup
            // section or closes the popup if the button is already active.
            case R.id.activity_guest_old_house_list_select_region:
                switchClick(view);
                break;
            case R.id.activity_guest_old_house_list_select_rent:
                switchClick(view);
                break;
            case R.id.activity_guest_old_house_list_select_type:
                switchClick(view);
                break;
            case R.id.activity_guest_old_house_list_select_more:
                switchClick(view);
                break;
        }
    }
    //开启位置获取权限
    public void showGPSContacts(boolean isFirst) {
        // Only the GPS provider is checked here, so a device with network location but GPS off
        // takes the settings branch.
        lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            // On API 23 and above, fine location must be granted at runtime before moving on; the
            // request answer arrives in onRequestPermissionsResult under BAIDU_READ_PHONE_STATE2.
            if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {// 没有权限，申请权限。
                    ActivityCompat.requestPermissions(this, LOCATIONGPS,
                            BAIDU_READ_PHONE_STATE2);

                } else {
                    // finish() after starting the map screen removes this list from the back
                    // stack.
                    startActivity(new Intent(GuestOldHouseListActivity.this,GuestOldHouseMapSearchActivity.class));
                    finish();
                }
            } else {//系统不高于6.0直接执行
                startActivity(new Intent(GuestOldHouseListActivity.this,GuestOldHouseMapSearchActivity.class));
                finish();
            }

        } else {
            // GPS off: shows a toast and opens the system location source settings for result with
            // PRIVATE_CODE.
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    /**
     * 高德定位获取经纬度
     */
    private boolean isHead = false;//默认搜索
    /**
     * Last fix coordinates. Zero means no usable fix: getHousingList sends coordinates only when
     * both are non-zero, and region or subway picks reset them to 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Destroys any previous client before creating a new one, so repeated calls never leave two
     * clients delivering fixes. The listener stops the client on its first callback, so each call
     * yields at most one fix despite the interval set below.
     */
    private void getCurrentLocationLatLng() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(3500); //设置定位间隔,单位毫秒
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Handles one location result. It stops the client in each branch that returns a result or an
     * error, then either fills the nearby tab (isHead true) or reloads the list with the new
     * coordinates (isHead false).
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The GPS check comes before the fix is read, so with GPS off no coordinates are
            // stored; the toast appears only for the nearby-tab flow, where the user asked for
            // location.
            if (!IsGpsWork.isGpsEnabled(getApplicationContext())) {
                if (isHead) {
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation();
                return;
            }

            // A null result is ignored and leaves the client running.
            if (aMapLocation != null) {
                // Error code 0 is the AMap success code; any other code falls to the logging
                // branch.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();
                    // Stopped on the first success so the 3500 ms interval never produces a second
                    // callback for this request.
                    mLocationClient.stopLocation();
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();

                    // Runs asynchronously; it stores the located city in MyApplication, which
                    // getHousingList later compares with the current city before it sends a
                    // radius.
                    getLocationCity(aMapLocation.getCity());
                    // isHead is set only by showGPSContacts() and the BAIDU_READ_PHONE_STATE
                    // permission result, both reached from the nearby tab, so the popup views used
                    // here already exist.
                    if (isHead) {
                        pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                        pop_agent_select_region_list2.setVisibility(View.GONE);
                        // Reset so that later fixes, such as the one triggered by onStart, reload
                        // the list instead of rebuilding the nearby tab.
                        isHead = false;
                        if (nearbyList != null) {
                            // The nearby adapter is built once and reused, so its click handler
                            // keeps working on the same nearbyList reference until
                            // onRefreshBySelectCity clears both.
                            if (selectAgentNearbyListAdapter == null) {
                                selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter2(GuestOldHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter2.SelectAgentNearbyListAdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentNearbyListAdapterCheckedChanged(int position) {
                                        // Keeps a single checked entry: the tapped one becomes
                                        // true and every other entry false.
                                        for (int i = 0; i < nearbyList.size(); i++) {
                                            if (i == position) {
                                                nearbyList.get(position).setIsCheck(true);
                                            } else {
                                                nearbyList.get(i).setIsCheck(false);
                                            }
                                        }
                                        selectAgentNearbyListAdapter.LoadData(nearbyList);
                                        selectAgentNearbyListAdapter.notifyDataSetChanged();

                                        // Choosing a nearby range drops region and subway filters,
                                        // and initSearchData clears price, room, more and name
                                        // filters. radius is assigned only after that, so it is
                                        // the one filter left when initList runs.
                                        regionId = null;
                                        state_id = null;
                                        subwayId = null;
                                        stationId = null;
                                        initSearchData();
                                        // Entry 0 sends no radius. Any other entry copies its
                                        // getRadius() string, so tapping entry 2 sends
                                        // nearbyList.get(2).getRadius().
                                        if (position == 0) {
                                            radius = null;
                                        } else {
                                            radius = nearbyList.get(position).getRadius();
                                        }
                                        activity_guest_old_house_list_select_region.setText(nearbyList.get(position).getName());
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                            }
                            pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                        } else {
                            // With no nearby data yet, getNearbyList fetches it and builds the
                            // same adapter in its callback.
                            getNearbyList();
                        }
                    } else {
                        // An ordinary fix reloads from page 1 so the stored coordinates can take
                        // part in the radius check of getHousingList.
                        initList();
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // The client is stopped after an error; nothing retries until
                    // getCurrentLocationLatLng or onStart starts it again.
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    /**
     * 根据定位城市名获取城市信息
     *
     * @param city 当前定位城市
     */
    private void getLocationCity(String city) {
        // Without a city name there is nothing to look up, so no request is sent.
        if (Common.isEmpty(city)) return;

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityName", city);
        HttpRequest.get("http://api.rental.example/looking-room/get-location-city", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                // The body is parsed twice: first untyped to read status and msg, then as
                // CommonResponse<GetLocationCity> only when the status is 200.
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<GetLocationCity> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    // Stores the located city's name and id app-wide; getHousingList reads the
                    // name through getLocationCity().
                    MyApplication.getInstance().setLocationCity(commonResponse.getData().getName());
                    MyApplication.getInstance().setLocationCityId(commonResponse.getData().getId());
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
        // The location client is destroyed after super.onDestroy so it stops delivering fixes to
        // this finished activity.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //启动定位
        if (null != mLocationClient) {
            // Restarting the client leads to a new fix, and with isHead false that fix reloads the
            // list from page 1, so returning to this screen refreshes it.
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止定位
        if (null != mLocationClient) {
            // Stopping on pause keeps fixes from arriving while the screen is not in front.
            mLocationClient.stopLocation();
        }
    }
    /**
     * Resets paging and requests page 1. Filter handlers call it after setting their fields, so
     * the new filters apply to a fresh list.
     */
    private void initList() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * 获取二手房列表
     */
    private void getHousingList() {
        // Pre-increment means the first call uses seq 1 and each later call a larger number; only
        // the callback whose seq still equals requestSeq may touch the list.
        final int seq = ++requestSeq;
        isLoading = true;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        // city_id is always sent, taken from the app-wide current city rather than from the
        // located city.
        requestParams.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());

        // Field and parameter names differ for several filters: oriented is sent as toward, year
        // as years_type, room as huxing_type.
        if (!Common.isEmpty(fit_up))//装修
            requestParams.addFormDataPart("fit_up", fit_up);

        if (!Common.isEmpty(nature))//性质
            requestParams.addFormDataPart("nature", nature);

        if (!Common.isEmpty(oriented))//朝向
            requestParams.addFormDataPart("toward", oriented);

        if (!Common.isEmpty(status))//状态
            requestParams.addFormDataPart("status", status);

        if (!Common.isEmpty(year))//房龄
            requestParams.addFormDataPart("years_type", year);

        if (!Common.isEmpty(tag))//特色
            requestParams.addFormDataPart("tag", tag);

        if (!Common.isEmpty(room))//户型
            requestParams.addFormDataPart("huxing_type", room);

        if (!Common.isEmpty(regionId))//地区
            requestParams.addFormDataPart("region_id", regionId);

        if (!Common.isEmpty(state_id))//上级区域
            requestParams.addFormDataPart("state_id", state_id);

        if (!Common.isEmpty(startTotalMoney))//最低总价
            requestParams.addFormDataPart("total_price_min", startTotalMoney);

        if (!Common.isEmpty(endTotalMoney))//最高总价
            requestParams.addFormDataPart("total_price_max", endTotalMoney);

        if (!Common.isEmpty(startUnitMoney))//最低单价
            requestParams.addFormDataPart("unit_price_min", startUnitMoney);

        if (!Common.isEmpty(endUnitMoney))//最高单价
            requestParams.addFormDataPart("unit_price_max", endUnitMoney);

        if (!Common.isEmpty(name))//小区名称
            requestParams.addFormDataPart("estate_name", name);

        if (!Common.isEmpty(roomMin))
            requestParams.addFormDataPart("huxing_room_min",roomMin);

        if (!Common.isEmpty(roomMax))
            requestParams.addFormDataPart("huxing_room_max",roomMax);

        // Geo filtering needs a located city, a radius, and the located city name containing the
        // current city name. If the located city is "AB" and the current city is "A", indexOf
        // returns 0 and the block runs; if the current city is "C", it returns -1 and no geo
        // parameters go out.
        if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()) && !Common.isEmpty(radius) && MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) != -1) {
            // Coordinates are skipped while either is 0, that is, before a fix or after a region
            // or subway pick reset them.
            if (longitude != 0 && latitude != 0) {
                requestParams.addFormDataPart("longitude", longitude);
                requestParams.addFormDataPart("latitude", latitude);
            }
            // A radius of "0" is treated like no radius.
            if (!Common.isEmpty(radius) && !radius.equals("0"))
                requestParams.addFormDataPart("radius", radius);
        }

        // A line pick sets subwayId without reloading, so a later station pick sends both
        // subway_id and subway_station_id.
        if (!Common.isEmpty(subwayId))//地铁线路
            requestParams.addFormDataPart("subway_id", subwayId);

        if (!Common.isEmpty(stationId))//地铁站点
            requestParams.addFormDataPart("subway_station_id", stationId);

        HttpRequest.get("http://api.rental.example/second-hand-house/get-second-hand-house-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // A response from a replaced request returns here before touching isLoading or the
                // list, so only the newest request clears the loading state.
                if (seq != requestSeq) return;
                isLoading = false;
                // Stops the pull-to-refresh spinner on both success paths, including a non-200
                // status.
                activity_guest_old_house_list_refresh.setRefreshing(false);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<GetSecondHandHouseList> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetSecondHandHouseList>>() {
                    }.getType());
                    // Page 1 starts a new list so a refresh or new filter never mixes with old
                    // rows.
                    if (pageIndex == 1) {
                        dataList = new ArrayList<>();
                    }
                    // Compared with equals on the boxed values. For example, page 3 of totalPage 3
                    // sets isLoadAll, and onScrollToEnd then stops loading.
                    if (commonResponse.getData().getPage().equals(commonResponse.getData().getTotalPage())) {
                        isLoadAll = true;
                    }
                    // Appends the page's rows; initAdapter then shows the list or the empty hint.
                    dataList.addAll(commonResponse.getData().getDataList());
                    initAdapter();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Same stale check as onSuccess, so a failure from a replaced request neither
                // stops the spinner nor reports an error.
                if (seq != requestSeq) return;
                isLoading = false;
                activity_guest_old_house_list_refresh.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {
        // No rows at all, including an empty first page, shows the hint text in place of the list.
        if (dataList == null || dataList.size() == 0) {//没有数据
            activity_guest_old_house_list_list.setVisibility(View.GONE);
            activity_guest_old_house_list_hint.setVisibility(View.VISIBLE);
            return;
        }
        activity_guest_old_house_list_list.setVisibility(View.VISIBLE);
        activity_guest_old_house_list_hint.setVisibility(View.GONE);
        //填充数据
        if (guestOldHouseListAdapter == null) {
            guestOldHouseListAdapter = new GuestOldHouseListAdapter(GuestOldHouseListActivity.this, dataList);
            activity_guest_old_house_list_list.setAdapter(guestOldHouseListAdapter);
            activity_guest_old_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuestOldHouseListActivity.this, GuestOldHouseDetailsActivity.class);
                    // The click reads dataList at click time, so the position indexes the rows
                    // currently shown; the house id goes to the details screen as the "HouseId"
                    // extra.
                    intent.putExtra("HouseId", dataList.get(position).getPk_housing_id());
                    startActivity(intent);
                }
            });
        } else {
            guestOldHouseListAdapter.LoadData(dataList);
            guestOldHouseListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    @Override
    public void onScrollToEnd() {
        // Loads the next page only when more pages exist and no request is in flight. For example,
        // after page 2 is shown, the next scroll-to-end sets pageIndex to 3 and requests it.
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getHousingList();
        }
    }//滑到底部

    @Override
    public void onScrollToStart() {

    }//滑到顶部

    @Override
    public void onTagChange(int pos, int index) {//加载标签更改
        boolean wasSelect = moreSearchList.get(pos).getValue().get(index).getIsSelect();
        for (int i = 0; i < moreSearchList.get(pos).getValue().size(); i++) {
            moreSearchList.get(pos).getValue().get(i).setIsSelect(false);
        }
        if (wasSelect) {
            moreSearchList.get(pos).getValue().get(index).setIsSelect(false);
        } else if (!moreSearchList.get(pos).getValue().get(index).getIsSelect()) {
            moreSearchList.get(pos).getValue().get(index).setIsSelect(true);
        }
        // Redraws the more list so the changed selections show at once.
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * 功能：初始化筛选数据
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
        oriented = null;
        name = null;
        // Dropping the groups makes the next tap on the "more" button call getMore again, which
        // rebuilds every group with nothing selected.
        moreSearchList = null;
        guest_common_head_search.setText("");

        // Resets only the price and room-type button labels; the region label is set by the caller
        // that picked the new location filter.
        activity_guest_old_house_list_select_rent.setText("租金");
        activity_guest_old_house_list_select_type.setText("房型");


    }

    /**
     * 功能：显示浮层
     */
    private void showPopupWindow(int type) {

        // All popup views and button listeners are set up once; later calls only switch the
        // visible section and re-anchor the window.
        if (mMorePopWindow == null) {

            View view = LayoutInflater.from(GuestOldHouseListActivity.this).inflate(R.layout.pop_agent_select_green, null);
            mMorePopWindow = new Solve7PopupWindowImpl(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, GuestOldHouseListActivity.this);
            mMorePopWindow.setContentView(view);
            pop_agent_select_bg = (RelativeLayout) view.findViewById(R.id.pop_agent_select_bg);
            pop_agent_select_layout_bg = (RelativeLayout) view.findViewById(R.id.pop_agent_select_layout_bg);
            // The inner panel gets half of the inherited mHeight as its height, while the window
            // itself fills the screen so the outer background can catch dismiss taps.
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_agent_select_layout_bg.setLayoutParams(lp2);

            pop_agent_select_region_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_region_layout);
            pop_agent_select_money_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_money_layout);
            pop_agent_select_type_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_type_layout);
            pop_agent_select_more_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_more_layout);
            //二级列表容器
            ll_listview2 =  (LinearLayout)view.findViewById(R.id.ll_listview2);

            pop_agent_select_region_group = (RadioGroup) view.findViewById(R.id.pop_agent_select_region_group);

            pop_agent_select_region_linear = (LinearLayout) view.findViewById(R.id.pop_agent_select_region_linear);
            pop_agent_select_region_list1 = (ListView) view.findViewById(R.id.pop_agent_select_region_list1);
            pop_agent_select_region_list2 = (ListView) view.findViewById(R.id.pop_agent_select_region_list2);
            // Dividers are removed from both region lists.
            pop_agent_select_region_list2.setDivider(null);
            pop_agent_select_region_list1.setDivider(null);
            pop_agent_select_total_money_start = (EditText) view.findViewById(R.id.pop_agent_select_total_money_start);
            pop_agent_select_total_money_end = (EditText) view.findViewById(R.id.pop_agent_select_total_money_end);
            pop_agent_select_unit_money_start = (EditText) view.findViewById(R.id.pop_agent_select_unit_money_start);
            pop_agent_select_unit_money_end = (EditText) view.findViewById(R.id.pop_agent_select_unit_money_end);

            pop_agent_select_type_radio1 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio1);
            pop_agent_select_type_radio2 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio2);
            pop_agent_select_type_radio3 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio3);
            pop_agent_select_type_radio4 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio4);
            pop_agent_select_type_radio5 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio5);
            pop_agent_select_type_radio6 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio6);
            //第二栏户型
            pop_agent_select_type_radio7 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio7);
            pop_agent_select_type_radio8 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio8);
            pop_agent_select_type_radio9 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio9);

            pop_agent_select_money_clear = (TextView) view.findViewById(R.id.pop_agent_select_money_clear);
            pop_agent_select_money_confirm = (TextView) view.findViewById(R.id.pop_agent_select_money_confirm);
            pop_agent_select_type_clear = (TextView) view.findViewById(R.id.pop_agent_select_type_clear);
            pop_agent_select_type_confirm = (TextView) view.findViewById(R.id.pop_agent_select_type_confirm);
            pop_agent_select_more_clear = (TextView) view.findViewById(R.id.pop_agent_select_more_clear);
            pop_agent_select_more_confirm = (TextView) view.findViewById(R.id.pop_agent_select_more_confirm);
            pop_agent_select_more_list = (ListView) view.findViewById(R.id.pop_agent_select_more_list);

            // Outside taps, a non-null background and focusability together let the popup close on
            // taps outside it and receive key input for the price fields.
            mMorePopWindow.setOutsideTouchable(true);//设置能点击外部已取消
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopWindow.setFocusable(true);

            // Clears all four price inputs and values, then reloads from page 1. The button label
            // is left unchanged.
            pop_agent_select_money_clear.setOnClickListener(new View.OnClickListener() {//租金清空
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

            pop_agent_select_money_confirm.setOnClickListener(new View.OnClickListener() {//租金确定
                @Override
                public void onClick(View v) {
                    // Values are taken as typed, without trimming or number checks; empty strings
                    // are then filtered by Common.isEmpty in getHousingList.
                    startTotalMoney = pop_agent_select_total_money_start.getText().toString();
                    endTotalMoney = pop_agent_select_total_money_end.getText().toString();
                    startUnitMoney = pop_agent_select_unit_money_start.getText().toString();
                    endUnitMoney = pop_agent_select_unit_money_end.getText().toString();
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Resets the room filter to the first button and clears both room fields. Each button
            // is unchecked explicitly so that buttons in the second row are cleared too.
            pop_agent_select_type_clear.setOnClickListener(new View.OnClickListener() {//户型清空
                @Override
                public void onClick(View v) {
                    // Radio 1 checked is the same state the confirm handler reads as "no room
                    // filter".
                    pop_agent_select_type_radio1.setChecked(true);
                    pop_agent_select_type_radio2.setChecked(false);
                    pop_agent_select_type_radio3.setChecked(false);
                    pop_agent_select_type_radio4.setChecked(false);
                    pop_agent_select_type_radio5.setChecked(false);
                    pop_agent_select_type_radio6.setChecked(false);
                    pop_agent_select_type_radio7.setChecked(false);
                    pop_agent_select_type_radio8.setChecked(false);
                    pop_agent_select_type_radio9.setChecked(false);
                    room = null;
                    roomMin = null;
                    roomMax = null;
                    onRefresh();
                    activity_guest_old_house_list_select_type.setText("房型");

                    mMorePopWindow.dismiss();

                }
            });
            pop_agent_select_type_confirm.setOnClickListener(new View.OnClickListener() {//户型确定
                @Override
                public void onClick(View v) {
                    //第一排户型
                    if (pop_agent_select_type_radio1.isChecked()) {
                        room = null;
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("不限");
                    } else if (pop_agent_select_type_radio2.isChecked()) {
                        room = "1";
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("一室");
                    } else if (pop_agent_select_type_radio3.isChecked()) {
                        room = "2";
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("二室");
                    } else if (pop_agent_select_type_radio4.isChecked()) {
                        room = "3";
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("三室");
                    } else if (pop_agent_select_type_radio5.isChecked()) {
                        room = "4";
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("四室");
                    } else if (pop_agent_select_type_radio6.isChecked()) {
                        room = "5";
                        roomMin = null;
                        roomMax = null;
                        activity_guest_old_house_list_select_type.setText("四室以上");
                    }
                    //第二排户型
                    else if (pop_agent_select_type_radio7.isChecked()) {
                        room = null;
                        roomMin = "1";
                        roomMax = "2";
                        activity_guest_old_house_list_select_type.setText("一至二室");
                    } else if (pop_agent_select_type_radio8.isChecked()) {
                        room = null;
                        roomMin = "2";
                        roomMax = "3";
                        activity_guest_old_house_list_select_type.setText("二至三室");
                    } else if (pop_agent_select_type_radio9.isChecked()) {
                        room = null;
                        roomMin = "3";
                        roomMax = "4";
                        activity_guest_old_house_list_select_type.setText("三至四室");
                    }
                    // Reload happens after the fields are set, so the request carries the new room
                    // filter.
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_more_clear.setOnClickListener(new View.OnClickListener() {//筛选清空
                @Override
                public void onClick(View v) {
                    // Every value in every group is unselected, except that index 0 of a group
                    // named "经纪人" is marked selected.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") && j == 0) {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);
                            } else {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);
                            }
                        }
                    }
                    // Only the fields filled from this popup are cleared; location, price and room
                    // filters stay active.
                    status = null;
                    nature = null;
                    tag = null;
                    fit_up = null;
                    oriented = null;
                    year = null;
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            pop_agent_select_more_confirm.setOnClickListener(new View.OnClickListener() {//筛选确定
                @Override
                public void onClick(View v) {
                    // Scans every selected value and writes its type into the field matched by the
                    // group name. Group names must equal those built in getMore for a selection to
                    // take effect.
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("状态") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                status = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("性质") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                nature = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("特色") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // The tag type is wrapped in brackets before sending; a selected
                                // type "7" is sent as "[7]".
                                tag = "[" + moreSearchList.get(i).getValue().get(j).getType() + "]";
                            } else if (moreSearchList.get(i).getName().equals("装修") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                fit_up = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("朝向") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                oriented = moreSearchList.get(i).getValue().get(j).getType();
                            } else if (moreSearchList.get(i).getName().equals("房龄") && moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                year = moreSearchList.get(i).getValue().get(j).getType();
                            }
                        }
                    }
                    initList();
                    mMorePopWindow.dismiss();
                }
            });
            // An empty click listener consumes taps on the panel, so they do not fall through to
            // the outer background, which would dismiss the popup.
            pop_agent_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Taps on the dimmed area around the panel close the popup, and ondismiss then resets
            // the filter buttons.
            pop_agent_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }

        // Every section is hidden first so exactly one is visible after the switch below.
        pop_agent_select_region_layout.setVisibility(View.GONE);
        pop_agent_select_money_layout.setVisibility(View.GONE);
        pop_agent_select_type_layout.setVisibility(View.GONE);
        pop_agent_select_more_layout.setVisibility(View.GONE);
        // Type selects the section: 0 region, 1 price, 2 room type, 3 more filters; other values
        // show no section.
        switch (type) {
            case 0:
                pop_agent_select_region_layout.setVisibility(View.VISIBLE);
                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                // Created only once, from cityRegionLists; switchClick ensures that list is loaded
                // before type 0 is shown.
                if (selectAgentRegionList1Adapter == null) {
                    selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter2(GuestOldHouseListActivity.this, cityRegionLists, new SelectAgentRegionList1Adapter2.SelectAgentRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectAgentRegionList1AdapterCheckedChanged(final int position) {
                            // Marks the tapped region and clears every district check in all
                            // regions, so an earlier district pick elsewhere is not shown as still
                            // selected.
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
                            ll_listview2.setVisibility(View.VISIBLE);

                            // A new second-level adapter is built for each region tap, bound to
                            // that region's items; the final position lets the inner handler reach
                            // the parent region.
                            selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter2(GuestOldHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter2.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                    for (int j = 0; j < cityRegionLists.get(position).getItem().size(); j++) {
                                        if (j == position2) {
                                            cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(position).getItem().get(j).setIsCheck(false);
                                        }
                                    }
                                    selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                    selectAgentRegionList2Adapter.notifyDataSetChanged();

                                    // The numeric district id becomes a String through
                                    // concatenation with "", matching the other String filter
                                    // fields.
                                    regionId = cityRegionLists.get(position).getItem().get(position2).getPk_region_id() + "";
                                    // The parent region id is stored as state_id together with the
                                    // district, and both are sent.
                                    state_id = cityRegionLists.get(position).getId();
                                    activity_guest_old_house_list_select_region.setText(cityRegionLists.get(position).getItem().get(position2).getRegion_name());
                                    // A district pick replaces subway and nearby filtering; zeroed
                                    // coordinates keep the geo parameters out even if a radius
                                    // were set later.
                                    subwayId= null;
                                    stationId= null;
                                    latitude = 0;
                                    longitude = 0;
                                    radius = null;
                                    // Clearing the other filters must come before initList so the
                                    // request goes out with only the district filter.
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
                // setOnCheckedChangeListener replaces the earlier listener each time section 0
                // opens, so a tab switch runs one handler only.
                pop_agent_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // Region tab: shows the first-level list alone and clears subway and
                            // nearby checks before showing regions.
                            case R.id.pop_agent_select_region_radio1:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                // initSelect(0) keeps only the region tab's own checks.
                                initSelect(0);
                                if (cityRegionLists != null) {
                                    if (selectAgentRegionList1Adapter == null) {
                                        selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter2(GuestOldHouseListActivity.this, cityRegionLists, new SelectAgentRegionList1Adapter2.SelectAgentRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentRegionList1AdapterCheckedChanged(final int position) {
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
                                                ll_listview2.setVisibility(View.VISIBLE);

                                                selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter2(GuestOldHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter2.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                                        for (int j = 0; j < cityRegionLists.get(position).getItem().size(); j++) {
                                                            if (j == position2) {
                                                                cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position).getItem().get(j).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                                        selectAgentRegionList2Adapter.notifyDataSetChanged();

                                                        regionId = cityRegionLists.get(position).getItem().get(position2).getPk_region_id() + "";
                                                        state_id = cityRegionLists.get(position).getId();
                                                        activity_guest_old_house_list_select_region.setText(cityRegionLists.get(position).getItem().get(position2).getRegion_name());
                                                        subwayId= null;
                                                        stationId= null;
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
                                    // After a city change cityRegionLists is null, so it is
                                    // fetched; the callback calls showPopupWindow(0), which
                                    // rebuilds the region adapter.
                                    getCityRegionList();
                                }
                                break;
                            // Subway tab: same layout reset as the region tab, then the subway
                            // lines are shown or fetched.
                            case R.id.pop_agent_select_region_radio2:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                initSelect(1);
                                if (citySubwayLists != null) {
                                    if (selectAgentSubwayList1Adapter == null) {
                                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter2(GuestOldHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter2.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentSubwayList1AdapterCheckedChanged(final int position) {
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position) {
                                                        // The line id is stored on the line tap itself, but
                                                        // no reload happens until a station is picked.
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
                                                ll_listview2.setVisibility(View.VISIBLE);

                                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter2(GuestOldHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter2.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                                        for (int j = 0; j < citySubwayLists.get(position).getItem().size(); j++) {
                                                            if (j == position2) {
                                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position).getItem().get(j).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();

                                                        // A station pick reloads the list and clears the
                                                        // region and nearby filters; the line's subwayId
                                                        // stays set and is sent too.
                                                        stationId = citySubwayLists.get(position).getItem().get(position2).getPk_subway_station_id();
                                                        activity_guest_old_house_list_select_region.setText(citySubwayLists.get(position).getItem().get(position2).getStation_name());
                                                        regionId= null;
                                                        state_id= null;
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
                                    // getCitySubwayList builds the subway adapter and sets it on
                                    // the first-level list in its callback.
                                    getCitySubwayList();
                                }
                                break;
                            case R.id.pop_agent_select_region_radio3:
                                // Starts the GPS and permission checks; the nearby list is placed
                                // in the first-level list later, by the location callback or
                                // getNearbyList.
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
            // moreSearchList may be a new object after getMore ran again, so an existing adapter
            // gets it through LoadData before redrawing.
            case 3:
                pop_agent_select_more_layout.setVisibility(View.VISIBLE);
                if (selectAgentMoreListAdapter == null) {
                    selectAgentMoreListAdapter = new SelectAgentMoreListAdapter2(GuestOldHouseListActivity.this, moreSearchList, this);
                    pop_agent_select_more_list.setAdapter(selectAgentMoreListAdapter);
                } else {
                    selectAgentMoreListAdapter.LoadData(moreSearchList);
                    selectAgentMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Anchored under the filter bar, so the popup opens below the four filter buttons.
        mMorePopWindow.showAsDropDown(activity_guest_old_house_list_select);
    }

    /**
     * 功能：显示筛选
     */
    private void getMore() {
        // Fetches the option lists for the "more" section and opens that section once they are
        // built.
        RequestParams requestParams = new RequestParams();
        // The token is added only when one is stored; without it the request goes out with no
        // parameters.
        if (!Common.isEmpty(MyApplication.getInstance().getToken())) {
            requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        }
        HttpRequest.get("http://api.rental.example/second-hand-house/second-hand-house-config", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<HousingListConfig> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<HousingListConfig>>() {
                    }.getType());
                    // Builds the groups in a fixed order, with every value unselected: 状态, 特色, 装修,
                    // 朝向 from the response, then 房龄 from local values.
                    moreSearchList = new ArrayList<>();
                    List<MoreSearch.Value> statusList = new ArrayList<>();
                    for (int i = 0; i < commonResponse.getData().getStatus().size(); i++) {
                        statusList.add(new MoreSearch.Value(commonResponse.getData().getStatus().get(i).getType(), commonResponse.getData().getStatus().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("状态", statusList));

                    List<MoreSearch.Value> tagList = new ArrayList<>();
                    for (int i = 0; i < commonResponse.getData().getTag().size(); i++) {
                        tagList.add(new MoreSearch.Value(commonResponse.getData().getTag().get(i).getType(), commonResponse.getData().getTag().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("特色", tagList));

                    List<MoreSearch.Value> fit_upList = new ArrayList<>();
                    for (int i = 0; i < commonResponse.getData().getFit_up().size(); i++) {
                        fit_upList.add(new MoreSearch.Value(commonResponse.getData().getFit_up().get(i).getType(), commonResponse.getData().getFit_up().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("装修", fit_upList));

                    List<MoreSearch.Value> towardList = new ArrayList<>();
                    for (int i = 0; i < commonResponse.getData().getToward().size(); i++) {
                        towardList.add(new MoreSearch.Value(commonResponse.getData().getToward().get(i).getType(), commonResponse.getData().getToward().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("朝向", towardList));


                    List<MoreSearch.Value> yearList = new ArrayList<>();
                    // Building-age options are fixed in code with types "1" to "5" rather than
                    // taken from the response.
                    yearList.add(new MoreSearch.Value("1", "5年以内", false));
                    yearList.add(new MoreSearch.Value("2", "10年以内", false));
                    yearList.add(new MoreSearch.Value("3", "15年以内", false));
                    yearList.add(new MoreSearch.Value("4", "20年以内", false));
                    yearList.add(new MoreSearch.Value("5", "20年以上", false));
                    moreSearchList.add(new MoreSearch("房龄", yearList));

                    // Opens the section only after the list exists, so the adapter is never built
                    // from a null moreSearchList here.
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
     * 功能：获取附近区域
     */
    private void getNearbyList() {
        // Fetches the nearby ranges with no parameters and shows them in the first-level list.
        RequestParams requestParams = new RequestParams();
        HttpRequest.get("http://api.rental.example/looking-room/get-nearby", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<List<Nearby>> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    // Stored in the field so the click handler and initSelect work on the same
                    // list.
                    nearbyList = commonResponse.getData();
                    // Built only once; after a city change onRefreshBySelectCity nulls it so it is
                    // rebuilt from the new list.
                    if (selectAgentNearbyListAdapter == null) {
                        selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter2(GuestOldHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter2.SelectAgentNearbyListAdapterCheckedChangeListener() {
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

                                // Entry 0 sends no radius; any other entry sends that entry's
                                // radius string.
                                if (position == 0) {
                                    radius = null;
                                } else {
                                    radius = nearbyList.get(position).getRadius();
                                }
                                // A nearby pick drops region and subway filters; initSearchData
                                // then clears the rest except radius.
                                regionId= null;
                                state_id= null;
                                subwayId= null;
                                stationId= null;
                                initSearchData();
                                activity_guest_old_house_list_select_region.setText(nearbyList.get(position).getName());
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

    /**
     * 功能：获取地铁区域
     */
    private void getCitySubwayList() {
        // Fetches the subway lines and stations for the current city and installs the first-level
        // subway adapter.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId",MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-subway-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<List<CitySubwayList>> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = commonResponse.getData();
                    // A null or empty answer becomes an empty list, so the adapter and the loops
                    // in initSelect get a list to work on, and the user is told there are no
                    // lines.
                    if(citySubwayLists== null||citySubwayLists.size()==0){
                        citySubwayLists =new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectAgentSubwayList1Adapter == null) {
                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter2(GuestOldHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter2.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentSubwayList1AdapterCheckedChanged(final int position) {
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == position) {
                                        citySubwayLists.get(position).setIsCheck(true);
                                        // The line id is stored as soon as the line is tapped; the
                                        // list reloads only when a station is chosen.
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
                                ll_listview2.setVisibility(View.VISIBLE);
                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter2(GuestOldHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter2.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                        for (int j = 0; j < citySubwayLists.get(position).getItem().size(); j++) {
                                            if (j == position2) {
                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position).getItem().get(j).setIsCheck(false);
                                            }
                                        }
                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();

                                        stationId = citySubwayLists.get(position).getItem().get(position2).getPk_subway_station_id();
                                        activity_guest_old_house_list_select_region.setText(citySubwayLists.get(position).getItem().get(position2).getStation_name());
                                        regionId= null;
                                        state_id= null;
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
     * 功能：获取区域
     */
    private void getCityRegionList() {
        // Fetches the regions for the current city and opens the region section once they arrive.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId",MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/looking-room/get-city-region-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<List<CityRegionList>> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<CityRegionList>>>() {
                    }.getType());
                    // Stored before showPopupWindow(0) because section 0 builds its adapter from
                    // this field.
                    cityRegionLists = commonResponse.getData();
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
     * 功能：关闭浮层是否显示
     */
    public boolean isDismissPop() {
        // Closes the popup if it is showing and returns true, otherwise returns false, so a caller
        // can tell whether closing the popup handled the action.
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }
    /**
     * 切换城市重加载
     */
    public void  onRefreshBySelectCity(){

        // Clears every filter, including location state, because region, subway and nearby data
        // all belong to one city; it then reloads page 1 for the newly selected city.
        regionId= null;
        state_id= null;
        subwayId= null;
        stationId= null;
        latitude = 0;
        longitude = 0;
        radius = null;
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
        oriented = null;
        name = null;

        // Cached per-city lists are dropped so each tab fetches them again with the new city id.
        cityRegionLists =null;
        citySubwayLists =null;
        nearbyList =null;
        moreSearchList =null;

        // Adapters are dropped with their lists so they get rebuilt around the new data instead of
        // holding the old lists.
        selectAgentRegionList1Adapter =null;
        selectAgentSubwayList1Adapter =null;
        selectAgentSubwayList2Adapter =null;
        selectAgentNearbyListAdapter =null;

        guest_common_head_search.setText("");
        // Resets the region and room-type button labels to their defaults.
        activity_guest_old_house_list_select_region.setText("区域");
        activity_guest_old_house_list_select_type.setText("房型");
        initList();
    }
    /**
     * 功能：重触发位置检测
     */
    public void showGPSContacts() {
        // Same GPS and permission checks as showGPSContacts(boolean), but on success it starts a
        // location fix with isHead true, so the fix fills the nearby tab instead of opening the
        // map screen.
        lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {// 没有权限，申请权限。
                    // Requests under BAIDU_READ_PHONE_STATE so the result handler resumes this
                    // nearby flow.
                    ActivityCompat.requestPermissions(this, LOCATIONGPS,
                            BAIDU_READ_PHONE_STATE);

                } else {
                    // isHead must be set before the fix starts, because onLocationChanged reads it
                    // to choose the nearby branch.
                    isHead = true;
                    getCurrentLocationLatLng();
                }
            } else {//系统不高于6.0直接执行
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
    /**
     * 功能：请求危险权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code resumes the flow that asked for permission; denial in either case
        // sends the user to this app's settings page.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                //如果用户取消，grantResults可能为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限
                    // A grant resumes the nearby flow exactly as showGPSContacts() would have.
                    isHead = true;
                    getCurrentLocationLatLng();
                } else {//没有获取到权限
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    // The package URI opens this app's own details page in system settings.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            case BAIDU_READ_PHONE_STATE2:
                //如果用户取消，grantResults可能为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限
                    // A grant resumes the map flow: the map screen opens and this activity
                    // finishes.
                    startActivity(new Intent(GuestOldHouseListActivity.this,GuestOldHouseMapSearchActivity.class));
                    finish();
                } else {//没有获取到权限
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;

        }
    }
    /**
     * 功能：点击标签，取消其他标签
     */
    private void initSelect(int type) {//初始化选择其他项
        // Clears check marks on the two lists not belonging to the chosen tab, so only one tab
        // shows a selection. Lists that are still null or items with no sub-list are skipped.
        switch (type) {
            case 0://区域
                // A list not yet fetched is null and is skipped.
                if (citySubwayLists != null) {
                    for (int i = 0; i < citySubwayLists.size(); i++) {
                        citySubwayLists.get(i).setIsCheck(false);
                        // A line or region without a sub-list is skipped at the inner level.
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
            case 1://地铁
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
            case 2://附近
                // The nearby tab clears both region and subway checks; the nearby list itself
                // keeps its checks.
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
     * 点击切换
     */
    private void switchClick(View view){
        // The tag holds the button's open state: null or "0" means closed, "1" means its popup
        // section is open.
        Object tag = view.getTag();
        String tagString = "";
        if (tag != null){
            tagString = view.getTag().toString();
        }
        // A button never tagged (null) counts as closed, so the first tap opens its section.
        if (tag == null || "0".equals(tagString)){
            switch (view.getId()) {
                case R.id.activity_guest_old_house_list_select_region:
                    // Regions are fetched first when missing; the fetch callback opens the section
                    // itself.
                    if (cityRegionLists == null) {
                        getCityRegionList();
                    } else {
                        showPopupWindow(0);
                    }
                    break;
                case R.id.activity_guest_old_house_list_select_rent:
                    showPopupWindow(1);
                    break;
                case R.id.activity_guest_old_house_list_select_type:
                    showPopupWindow(2);
                    break;
                case R.id.activity_guest_old_house_list_select_more:
                    // The "more" options are fetched when missing, including after initSearchData
                    // cleared them; getMore opens the section.
                    if (moreSearchList == null) {
                        getMore();
                    } else {
                        showPopupWindow(3);
                    }
                    break;
            }
            // The button is marked active right away, even while its data is still loading.
            setBackgroundColor(view);
        }else {
            // A second tap on the active button closes the popup and resets all buttons.
            closePopWindow();
        }
    }
    /**
     * 关闭选择框
     */
    private void closePopWindow(){
        // Resets the buttons first so they look closed even when the popup was never built.
        setResetBackgroundColor();
        if (mMorePopWindow != null){
            mMorePopWindow.dismiss();
        }
    }

    /**
     * 设置恢复图片
     */
    public void setResetBackgroundColor(){
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size; one drawable instance is shared by all four buttons.
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity_guest_old_house_list_select_region.setCompoundDrawables(null,null,drawable,null);
        activity_guest_old_house_list_select_rent.setCompoundDrawables(null,null,drawable,null);
        activity_guest_old_house_list_select_type.setCompoundDrawables(null,null,drawable,null);
        activity_guest_old_house_list_select_more.setCompoundDrawables(null,null,drawable,null);
        activity_guest_old_house_list_select_region.setTextColor(Color.parseColor("#333333"));
        // Tag "0" marks each button closed for the next switchClick.
        activity_guest_old_house_list_select_region.setTag("0");
        activity_guest_old_house_list_select_rent.setTextColor(Color.parseColor("#333333"));
        activity_guest_old_house_list_select_rent.setTag("0");
        activity_guest_old_house_list_select_type.setTextColor(Color.parseColor("#333333"));
        activity_guest_old_house_list_select_type.setTag("0");
        activity_guest_old_house_list_select_more.setTextColor(Color.parseColor("#333333"));
        activity_guest_old_house_list_select_more.setTag("0");
    }

    /**
     * 设置背景颜色
     * @param view
     */
    public void setBackgroundColor(View view){
        // All buttons are reset first so only the tapped one looks active.
        setResetBackgroundColor();
        view.setTag("1");
        // The cast holds for the four ids that reach switchClick, all bound as
        // DrawableRightCenterTextView.
        DrawableRightCenterTextView v = (DrawableRightCenterTextView) view ;
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        v.setCompoundDrawables(null,null,drawable,null);
        // The tapped button gets the active icon, the green text color and tag "1".
        v.setTextColor(Color.parseColor("#00AE66"));
    }

    @Override
    public void ondismiss() {
        setResetBackgroundColor();
    }
}
