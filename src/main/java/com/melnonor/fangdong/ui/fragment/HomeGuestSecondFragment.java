/*
 * Shows the guest home list of nearby rooms, loaded from the server one page at a time with the
 * filters the user has set, and lets the user narrow it through four tabs that share one drop-down
 * popup: region/subway/nearby, rent, room type and more. Filter choices live in fields that
 * getNearbyRoomList reads each time it builds a request. A final pick in a popup list, or the
 * more-tab confirm button, writes its fields and then calls initList to reload from page 1. Option
 * lists are fetched on first use and cached in fields until initSearchData or
 * onRefreshBySelectCity clears them. An AMap location client supplies coordinates, which are sent
 * only when the located city matches the current city and no region or station is chosen. GPS and
 * permission checks guard both the nearby filter and the map screen.
 */
package com.melnonor.fangdong.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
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
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.GetNearbyRoomList;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.model.RentRange;
import com.melnonor.fangdong.model.RoomType;
import com.melnonor.fangdong.ui.activity.guest.GuestHouseDetailsActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestMapSearchActivity;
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
import com.melnonor.fangdong.view.Solve7PopupWindowImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页-租客
 */
public class HomeGuestSecondFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener, SelectMoreListAdapter.OnTagChangeListener, PopupWindowInterface {
    /**
     * Request code sent with both settings screens this fragment opens: the system location-source
     * settings when GPS is off, and this app's details page after a permission denial.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    /**
     * Permission request code for the nearby-range path, showGPSContacts() without arguments.
     * onRequestPermissionsResult answers a grant by starting location with isHead set.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位授权
    /**
     * Permission request code for the map button path, showGPSContacts(true).
     * onRequestPermissionsResult answers a grant by opening GuestMapSearchActivity.
     */
    private static final int BAIDU_READ_PHONE_STATE2 = 101;//定位授权
    /**
     * The four filter tabs. switchClick reads each tab's tag: "1" marks the tab whose popup is
     * open, and "0" or no tag marks a closed one.
     */
    @BindView(R.id.fragment_home_guest_second_select_region)
    DrawableRightCenterTextView fragment_home_guest_second_select_region;
    @BindView(R.id.fragment_home_guest_second_select_rent)
    DrawableRightCenterTextView fragment_home_guest_second_select_rent;
    @BindView(R.id.fragment_home_guest_second_select_type)
    DrawableRightCenterTextView fragment_home_guest_second_select_type;
    @BindView(R.id.fragment_home_guest_second_select_more)
    DrawableRightCenterTextView fragment_home_guest_second_select_more;
    /**
     * Bar that holds the four tabs. showPopupWindow anchors the popup below it.
     */
    @BindView(R.id.fragment_home_guest_second_select)
    LinearLayout fragment_home_guest_second_select;
    @BindView(R.id.fragment_home_guest_second_refresh)
    SwipeRefreshLayout fragment_home_guest_second_refresh;
    @BindView(R.id.fragment_home_guest_second_scroll)
    CustomScrollView fragment_home_guest_second_scroll;
    /**
     * Room list. Further pages are requested when the surrounding CustomScrollView reports its
     * end, not by the list itself.
     */
    @BindView(R.id.fragment_home_guest_second_list)
    NoneScrollListView fragment_home_guest_second_list;
    /**
     * Shown instead of the list when getNearbyRoomLists is null or empty.
     */
    @BindView(R.id.fragment_home_guest_second_hint)
    TextView fragment_home_guest_second_hint;
    //公共头部
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_search)
    EditText guest_common_head_search;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    /**
     * Holds the ButterKnife binding made in onCreateView. It is released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * One popup serves all four tabs. It is built on the first showPopupWindow call, and the popup
     * view fields below stay null until then, which is why onRefreshBySelectCity checks them
     * before use.
     */
    private Solve7PopupWindowImpl mMorePopWindow;//弹窗
    /**
     * Page number sent to the server, starting at 1. initList resets it, and onScrollToEnd adds
     * one while isLoadAll is false.
     */
    private int pageIndex = 1;
    /**
     * A response with fewer rooms than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Height passed in through getInstance. The popup's content panel is sized to two fifths of
     * it.
     */
    private int mHeight;
    /**
     * True while a location result is wanted for the nearby filter. With it set, the listener
     * shows the nearby range list and shows a toast when GPS is off; the listener clears it once a
     * usable result is handled.
     */
    private boolean isHead = false;//是否点击的定位键
    /**
     * 定位相关
     */
    private double latitude = 0.00f;
    private double longitude = 0.00f;
    /**
     * Set when a page comes back short. onScrollToEnd then stops asking for pages until initList
     * clears it.
     */
    private boolean isLoadAll = false;//是否加载全部
    //权限相关
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Filter values sent with the room-list request; getNearbyRoomList skips each one that
     * Common.isEmpty reports as empty. A region choice clears the subway fields, a station choice
     * clears the region fields, and a nearby choice clears both, so only one kind of location
     * filter is set at a time.
     */
    private String state_id, regionId, subwayId, stationId, oriented, source, name, radius;//地区ID,区域ID,地铁ID,地铁站ID,朝向,排序,搜索内容,范围
    /**
     * Rent range and room type chosen in tabs 1 and 2. initSearchData clears them whenever a
     * location filter changes.
     */
    private String rent, room;//租金,房间类型
    /**
     * Views inside the popup, looked up once when the popup is built.
     */
    private RadioGroup pop_guest_select_region_group;
    private RadioButton pop_guest_select_region_radio1;
    private LinearLayout pop_guest_select_region_layout, pop_guest_select_rent_layout, pop_guest_select_type_layout, pop_guest_select_more_layout;
    /**
     * Holder of the second column. It is shown together with pop_guest_select_region_list2 when a
     * first-level region group or subway line is picked.
     */
    LinearLayout ll_listview2;
    private LinearLayout pop_guest_select_region_linear;
    /**
     * pop_guest_select_region_list1 serves as the first column for region groups, subway lines and
     * nearby ranges alike. It shows whichever adapter was set on it last.
     */
    private ListView pop_guest_select_region_list1, pop_guest_select_region_list2, pop_guest_select_rent_list, pop_guest_select_type_list, pop_guest_select_more_list;
    private TextView pop_guest_select_more_btn;
    private RelativeLayout pop_guest_select_bg, pop_guest_select_layout_bg;
    private LocationManager lm;
    //------------------------------------适配器------------------------------------

    private GetNearbyRoomListAdapter getNearbyRoomListAdapter;
    private SelectRentListAdapter selectRentListAdapter;
    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;
    private SelectMoreListAdapter selectMoreListAdapter;
    /**
     * First-column adapters are created once and keep the list they were built over.
     * onRefreshBySelectCity nulls them so the next open builds them over the new city's data. The
     * second-column adapters are rebuilt on each first-level pick.
     */
    private SelectRegionList1Adapter selectRegionList1Adapter;
    private SelectRegionList2Adapter selectRegionList2Adapter;
    private SelectSubwayList1Adapter selectSubwayList1Adapter;
    private SelectSubwayList2Adapter selectSubwayList2Adapter;
    private SelectNearbyList1Adapter selectNearbyList1Adapter;
    //------------------------------------实体类------------------------------------

    private List<GetNearbyRoomList> getNearbyRoomLists;
    /**
     * Cached option lists. A null list means not fetched yet: switchClick and the radio buttons
     * fetch it and then show it, while a non-null list is shown straight away.
     */
    private List<CityRegionList> cityRegionLists;
    private List<CitySubwayList> citySubwayLists;
    private List<Nearby> nearbyList;
    private List<RentRange> rentRangeList;
    private List<RoomType> roomTypeList;
    private List<MoreSearch> moreSearchList;
    /**
     * Log tag for the response logs of the rent and region requests.
     */
    String tag = "HomeGuestSecondFragment";

    /**
     * Builds the fragment with the height stored in its arguments, so onCreate can read it back
     * also when the framework recreates the fragment.
     */
    public static HomeGuestSecondFragment getInstance(int height) {
        HomeGuestSecondFragment sf = new HomeGuestSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mHeight", height);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Reads the height passed to getInstance. Without arguments mHeight stays 0, and the popup
     * panel then gets a height of 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHeight = getArguments().getInt("mHeight");
        }
    }

    /**
     * Binds the views, sets up the list and search box, and then starts location. initView already
     * requests page 1 without coordinates. When a usable location result arrives, the listener
     * reloads the list, which can then include them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_guest_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        isHead = false;
        initView();
        getCurrentLocationLatLng();
        return view;
    }

    /**
     * Releases the view bindings and the location client. getCurrentLocationLatLng destroys any
     * earlier client itself, so only the latest one is left for this step.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        //销毁定位
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Restarts location whenever the fragment starts again. The listener stops the client after
     * each non-null result, so each restart brings one more result and, unless isHead is set, one
     * more reload of page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开启定位
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops location while paused. onStart starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        //停止定位
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // The shared header shows the search box and the map button. Back and title are hidden
        // with INVISIBLE, so they still take their place in the layout.
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_search.setVisibility(View.VISIBLE);
        guest_common_head_title.setVisibility(View.INVISIBLE);
        guest_common_head_map.setVisibility(View.VISIBLE);
        // Pull-to-refresh and scroll-end events arrive at onRefresh and onScrollToEnd of this
        // fragment.
        fragment_home_guest_second_refresh.setOnRefreshListener(this);
        fragment_home_guest_second_scroll.setOnScrollChangeListener(this);
        //搜索框监听回车搜索
        guest_common_head_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the keyboard's search action is handled. Other actions return false, so the
            // system keeps its default handling for them.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the name filter, and the list reloads from page 1
                    // with it before the keyboard is hidden.
                    name = guest_common_head_search.getText().toString().trim();
                    initList();
                    KeyBoardUtils.hideInputForce(getActivity());
                    return true;
                }
                return false;
            }
        });
        // First load of page 1. No location result has arrived yet, so no coordinates are sent.
        initList();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Every filter change comes through here. Resetting to page 1 makes the success handler
        // start a new list instead of appending, and clearing isLoadAll lets paging run again.
        pageIndex = 1;
        isLoadAll = false;
        getNearbyRoomList();
    }

    /**
     * 获取附近房源列表
     */
    private void getNearbyRoomList() {
        // Builds the request from the current filter fields each time. Only pageIndex and the
        // rooms collected so far carry over between calls.
        RequestParams params = new RequestParams();
        // The current city id from MyApplication goes with every page, so a city change takes
        // effect on the next call of this method.
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        // Optional filters are added only when set, so a cleared field simply drops out of the
        // request.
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
        //如果定位到的城市跟当前拥有的城市相同，则执行定位相关参数
        if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()) && Common.isEmpty(regionId) && Common.isEmpty(stationId)) {
            // Coordinates and radius are sent only when a location city is known, no region or
            // station is chosen, and the located city name contains the current city name as a
            // substring. For example, a stored location city made of the current city name plus a
            // suffix still matches, while a different city sends neither.
            if (MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) != -1) {
                // Both values must be non-zero. Before the first location result, or after a
                // region or station choice zeroed them, the coordinates are left out while radius
                // may still be sent.
                if (longitude != 0.00f && latitude != 0.00f) {
                    params.addFormDataPart("longitude", longitude);
                    params.addFormDataPart("latitude", latitude);
                }
                if (!Common.isEmpty(radius)) {
                    params.addFormDataPart("radius", radius);
                }
            }
        }
        // The request runs asynchronously, and the callbacks below handle its result.
        HttpRequest.get("https://api.rental-service.example/looking-room/get-nearby-room-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The refresh spinner is turned off on both success and failure, which ends a
                // pull-to-refresh.
                fragment_home_guest_second_refresh.setRefreshing(false);
                // The first parse reads only the status and message. On status 200 the same text
                // is parsed again with the full generic type, so the data is built as
                // GetNearbyRoomList objects.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<GetNearbyRoomList>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetNearbyRoomList>>>() {
                    }.getType());
                    // Page 1 starts a new list; later pages add to the existing one.
                    if (pageIndex == 1) {
                        getNearbyRoomLists = new ArrayList<>();
                    }
                    // A short page ends paging. With pageSize 10: page 1 returns 10 rooms, the
                    // scroll end asks for page 2, which returns 4; isLoadAll is set and the list
                    // holds 14.
                    if (commonResponse1.getData().size() < pageSize) {
                        isLoadAll = true;
                    }
                    getNearbyRoomLists.addAll(commonResponse1.getData());
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Common.netBackError reports the error, and the list keeps what it already shows.
                fragment_home_guest_second_refresh.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        // Switches between the list and the empty hint. The adapter is created only on the first
        // non-empty result; later results reach it through LoadData and notifyDataSetChanged.
        if (getNearbyRoomLists == null || getNearbyRoomLists.size() == 0) {
            fragment_home_guest_second_list.setVisibility(View.GONE);
            fragment_home_guest_second_hint.setVisibility(View.VISIBLE);
        } else {
            fragment_home_guest_second_list.setVisibility(View.VISIBLE);
            fragment_home_guest_second_hint.setVisibility(View.GONE);
            if (getNearbyRoomListAdapter == null) {
                getNearbyRoomListAdapter = new GetNearbyRoomListAdapter(getActivity(), getNearbyRoomLists);
                fragment_home_guest_second_list.setAdapter(getNearbyRoomListAdapter);
                // The click handler reads getNearbyRoomLists at click time, so it uses whichever
                // list the latest load put in the field.
                fragment_home_guest_second_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), GuestHouseDetailsActivity.class);
                        // The room detail screen gets both the property id and the room id of the
                        // tapped row.
                        intent.putExtra("PropertyId", getNearbyRoomLists.get(i).getFk_property_id());
                        intent.putExtra("RoomId", getNearbyRoomLists.get(i).getPk_property_room_id());
                        startActivity(intent);
                    }
                });
            } else {
                getNearbyRoomListAdapter.LoadData(getNearbyRoomLists);
                getNearbyRoomListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The four tabs share switchClick, which opens or closes their popup. The map button checks
     * GPS and permission before opening the map screen, and a tap on the head area closes an open
     * popup.
     */
    @OnClick({R.id.fragment_home_guest_second_select_region, R.id.fragment_home_guest_second_select_rent, R.id.fragment_home_guest_second_select_type, R.id.fragment_home_guest_second_select_more, R.id.fragment_home_guest_second_head, R.id.guest_common_head_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_guest_second_select_region://区域
            case R.id.fragment_home_guest_second_select_rent://租金
            case R.id.fragment_home_guest_second_select_type://房型
            case R.id.fragment_home_guest_second_select_more://更多
                switchClick(view);
                break;
            case R.id.guest_common_head_map://地图
                showGPSContacts(true);//检查是否打开gps
                break;
            case R.id.fragment_home_guest_second_head:
                if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
                    mMorePopWindow.dismiss();
                }
                break;
        }
    }

    /**
     * 检查是否打开gps
     */
    public void showGPSContacts(boolean isHead) {
        // Opens the map search screen once GPS is on and, on Android 6.0 and above, fine location
        // is granted. A missing permission is requested with BAIDU_READ_PHONE_STATE2 and answered
        // in onRequestPermissionsResult. With GPS off, the user is sent to the location settings
        // instead.
        lm = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE));
        // Only the GPS provider counts; network-based location being on does not pass this check.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {// 没有权限，申请权限。

                    // Asks for coarse and fine location together, although only fine location was
                    // checked above.
                    requestPermissions(LOCATIONGPS, BAIDU_READ_PHONE_STATE2);
                } else {
                    startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
                }
            } else {
                startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
            }
        } else {
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    /**
     * Toggles one tag in the more-tab popup: TopPosition picks the group and BottomPosition the
     * tag within it. Nothing is sent to the server until the confirm button reads the flags.
     */
    @Override
    public void onTagChange(int TopPosition, int BottomPosition) {
        //点击来源只能选择一个，其他不用
        if (moreSearchList.get(TopPosition).getName().equals("来源")) {
            // In the group named "来源" every tag is cleared first, so the toggle below finds the
            // tapped tag unselected and selects it, leaving it as the only selected tag of that
            // group.
            for (int i = 0; i < moreSearchList.get(TopPosition).getValue().size(); i++) {
                moreSearchList.get(TopPosition).getValue().get(i).setIsSelect(false);
            }
        }
        // In other groups the tag simply flips, so several tags can be selected at once.
        if (moreSearchList.get(TopPosition).getValue().get(BottomPosition).getIsSelect()) {
            moreSearchList.get(TopPosition).getValue().get(BottomPosition).setIsSelect(false);
        } else if (!moreSearchList.get(TopPosition).getValue().get(BottomPosition).getIsSelect()) {
            moreSearchList.get(TopPosition).getValue().get(BottomPosition).setIsSelect(true);
        }
        // Hands the same list to the adapter again and redraws it.
        selectMoreListAdapter.LoadData(moreSearchList);
        selectMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化搜索数据
     */
    public void initSearchData() {
        // Clears the rent, room, more and search filters and drops their cached option lists, so
        // the next open of those tabs fetches them again with nothing marked. The region, subway
        // and nearby fields are left to the callers, which set them just before calling this.
        rent = null;
        room = null;
        source = null;
        oriented = null;
        name = null;
        rentRangeList = null;
        roomTypeList = null;
        moreSearchList = null;
        // Resets the search box and the rent and room-type tab labels to their defaults.
        guest_common_head_search.setText("");
        fragment_home_guest_second_select_rent.setText("租金");
        fragment_home_guest_second_select_type.setText("房型");
    }

    /**
     * 显示弹窗
     */
    private void showPopupWindow(final int type) {
        // Builds the popup on first use. On every call it hides all four sections, shows the one
        // for type (0 region, 1 rent, 2 room type, 3 more) and drops the popup below the tab bar.
        // Callers must have the data for that type loaded, because the adapters are built over the
        // cached list fields.
        if (mMorePopWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.pop_guest_select, null);
            mMorePopWindow = new Solve7PopupWindowImpl(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, this);
            mMorePopWindow.setContentView(view);
            pop_guest_select_bg = (RelativeLayout) view.findViewById(R.id.pop_guest_select_bg);
            pop_guest_select_layout_bg = (RelativeLayout) view.findViewById(R.id.pop_guest_select_layout_bg);
            // The content panel gets two fifths of mHeight in integer arithmetic; for example, an
            // mHeight of 1500 gives 600 pixels.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mHeight * 2 / 5);
            pop_guest_select_layout_bg.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            pop_guest_select_region_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_region_layout);
            pop_guest_select_rent_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_rent_layout);
            pop_guest_select_type_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_type_layout);
            pop_guest_select_more_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_more_layout);
            ll_listview2 = (LinearLayout) view.findViewById(R.id.ll_listview2);
            pop_guest_select_region_group = (RadioGroup) view.findViewById(R.id.pop_guest_select_region_group);
            pop_guest_select_region_radio1 = (RadioButton) view.findViewById(R.id.pop_guest_select_region_radio1);

            pop_guest_select_region_linear = (LinearLayout) view.findViewById(R.id.pop_guest_select_region_linear);
            pop_guest_select_region_list1 = (ListView) view.findViewById(R.id.pop_guest_select_region_list1);
            pop_guest_select_region_list2 = (ListView) view.findViewById(R.id.pop_guest_select_region_list2);
            pop_guest_select_region_list1.setDivider(null);
            pop_guest_select_region_list2.setDivider(null);
            pop_guest_select_rent_list = (ListView) view.findViewById(R.id.pop_guest_select_rent_list);
            pop_guest_select_rent_list.setDivider(null);
            pop_guest_select_type_list = (ListView) view.findViewById(R.id.pop_guest_select_type_list);
            pop_guest_select_type_list.setDivider(null);
            pop_guest_select_more_list = (ListView) view.findViewById(R.id.pop_guest_select_more_list);
            pop_guest_select_more_list.setDivider(null);
            pop_guest_select_more_btn = (TextView) view.findViewById(R.id.pop_guest_select_more_btn);

            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            //更多的确认按钮
            pop_guest_select_more_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //来源取选中的一项，朝向用逗号拼接
                    String roomstr = "";
                    // Collects the more-tab choices. In the "来源" group the selected tag's type
                    // becomes source; in the "朝向" group each selected type is appended followed by
                    // a comma.
                    for (int j = 0; j < moreSearchList.size(); j++) {
                        for (int k = 0; k < moreSearchList.get(j).getValue().size(); k++) {
                            if (moreSearchList.get(j).getName().equals("来源")) {
                                if (moreSearchList.get(j).getValue().get(k).getIsSelect()) {
                                    source = moreSearchList.get(j).getValue().get(k).getType();
                                }
                            } else if (moreSearchList.get(j).getName().equals("朝向")) {
                                if (moreSearchList.get(j).getValue().get(k).getIsSelect()) {
                                    roomstr = roomstr + moreSearchList.get(j).getValue().get(k).getType() + ",";
                                }
                            }
                        }
                    }
                    // Drops the last comma: selected types a and b give "a,b," and then "a,b".
                    // With nothing selected in that group, oriented becomes null and leaves the
                    // request.
                    if (!Common.isEmpty(roomstr)) {
                        oriented = roomstr.substring(0, roomstr.length() - 1);
                    } else {
                        oriented = null;
                    }
                    // Reloads from page 1 with the new values, then closes the popup.
                    initList();
                    mMorePopWindow.dismiss();
                }
            });
            //防止点击到弹窗以外取消
            pop_guest_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                // An empty listener, so taps on the content panel are handled here and do not
                // reach the shaded background, whose listener closes the popup.
                @Override
                public void onClick(View view) {

                }
            });
            //点击阴影以外取消
            pop_guest_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopWindow.dismiss();
                }
            });
        }
        // Only one section is visible at a time, so the same window switches content when a
        // different tab is opened.
        pop_guest_select_region_layout.setVisibility(View.GONE);
        pop_guest_select_rent_layout.setVisibility(View.GONE);
        pop_guest_select_type_layout.setVisibility(View.GONE);
        pop_guest_select_more_layout.setVisibility(View.GONE);
        switch (type) {
            case 0://区域
                pop_guest_select_region_layout.setVisibility(View.VISIBLE);
                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                //分组点击事件，定位用坐标和区域回传参数，地铁不用
                if (selectRegionList1Adapter == null) {
                    // Region first column, built over cityRegionLists as it is now. Picking a
                    // group marks only that group, clears the second-level checks, and opens the
                    // second column with a new adapter for that group's areas.
                    selectRegionList1Adapter = new SelectRegionList1Adapter(getActivity(), cityRegionLists, new SelectRegionList1Adapter.SelectRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectRegionList1AdapterCheckedChanged(final int position) {
                            for (int i = 0; i < cityRegionLists.size(); i++) {
                                if (i == position) {
                                    cityRegionLists.get(position).setIsCheck(true);
                                } else {
                                    cityRegionLists.get(i).setIsCheck(false);
                                }
                                // Second-level checks are cleared in every group, not just the
                                // picked one, so an area chosen earlier in another group no longer
                                // shows as selected.
                                for (int k = 0; k < cityRegionLists.get(i).getItem().size(); k++) {
                                    cityRegionLists.get(i).getItem().get(k).setIsCheck(false);
                                }
                            }
                            selectRegionList1Adapter.LoadData(cityRegionLists);
                            selectRegionList1Adapter.notifyDataSetChanged();
                            // The second column opens only on a first-level pick; switching the
                            // radio option hides it again.
                            pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                            ll_listview2.setVisibility(View.VISIBLE);
                            // Rebuilt on each first-level pick. The inner listener keeps the final
                            // position, so its picks refer to the group that opened it.
                            selectRegionList2Adapter = new SelectRegionList2Adapter(getActivity(), cityRegionLists.get(position).getItem(), new SelectRegionList2Adapter.SelectRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectRegionList2AdapterCheckedChanged(int position1) {
                                    for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                        if (i == position1) {
                                            cityRegionLists.get(position).getItem().get(position1).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                        }
                                    }
                                    selectRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                    selectRegionList2Adapter.notifyDataSetChanged();
                                    //获取区域和区域ID传给后台
                                    regionId = cityRegionLists.get(position).getItem().get(position1).getPk_region_id() + "";
                                    // regionId is the picked area's id turned into a string, and
                                    // state_id is the parent group's id. Both go into the request,
                                    // and the area name becomes the region tab label.
                                    state_id = cityRegionLists.get(position).getId();
                                    //获取name给选择区域地铁文本
                                    fragment_home_guest_second_select_region.setText(cityRegionLists.get(position).getItem().get(position1).getRegion_name());
                                    //地铁和地铁站重置空
                                    stationId = null;
                                    // A region choice clears the other location filters: subway
                                    // line and station, the stored coordinates and the nearby
                                    // radius. With regionId set, getNearbyRoomList leaves
                                    // coordinates out anyway; zeroing them also keeps them out
                                    // after a later choice clears regionId, until a new location
                                    // result arrives.
                                    subwayId = null;
                                    //定位用坐标重置零
                                    latitude = 0.00f;
                                    longitude = 0.00f;
                                    //范围重置空
                                    radius = null;
                                    //其他筛选重置空
                                    initSearchData();
                                    // initSearchData runs before the reload, so the request
                                    // carries only the location filter plus city and paging.
                                    initList();
                                    mMorePopWindow.dismiss();
                                }
                            });
                            pop_guest_select_region_list2.setAdapter(selectRegionList2Adapter);
                        }
                    });
                    pop_guest_select_region_list1.setAdapter(selectRegionList1Adapter);
                }
                // Set each time the region tab opens, replacing the previous listener. A radio
                // change switches the first column between region groups, subway lines and nearby
                // ranges, and initSelect clears the checks of the other two sources.
                pop_guest_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        //避免切换城市时，重复进入按钮逻辑
                        if (isSwitchCity) {
                            // onRefreshBySelectCity sets this flag around its own setChecked call,
                            // so that reset neither fetches lists nor clears checks here.
                            return;
                        }
                        switch (i) {
                            case R.id.pop_guest_select_region_radio1:
                                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                                pop_guest_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                // Clears the subway and nearby checks, so only the region source
                                // can show a selection.
                                initSelect(0);
                                // With the list cached, the region adapter is reused or built as
                                // in case 0. After a city switch both the list and the adapter are
                                // null, so the list is fetched, and getCityRegionList shows it
                                // through showPopupWindow(0).
                                if (cityRegionLists != null) {
                                    if (selectRegionList1Adapter == null) {
                                        selectRegionList1Adapter = new SelectRegionList1Adapter(getActivity(), cityRegionLists, new SelectRegionList1Adapter.SelectRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectRegionList1AdapterCheckedChanged(final int position) {
                                                for (int i = 0; i < cityRegionLists.size(); i++) {
                                                    if (i == position) {
                                                        cityRegionLists.get(position).setIsCheck(true);
                                                    } else {
                                                        cityRegionLists.get(i).setIsCheck(false);
                                                    }
                                                    for (int k = 0; k < cityRegionLists.get(i).getItem().size(); k++) {
                                                        cityRegionLists.get(i).getItem().get(k).setIsCheck(false);
                                                    }
                                                }
                                                selectRegionList1Adapter.LoadData(cityRegionLists);
                                                selectRegionList1Adapter.notifyDataSetChanged();
                                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                                ll_listview2.setVisibility(View.VISIBLE);
                                                selectRegionList2Adapter = new SelectRegionList2Adapter(getActivity(), cityRegionLists.get(position).getItem(), new SelectRegionList2Adapter.SelectRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectRegionList2AdapterCheckedChanged(int position1) {
                                                        for (int i = 0; i < cityRegionLists.get(position).getItem().size(); i++) {
                                                            if (i == position1) {
                                                                cityRegionLists.get(position).getItem().get(position1).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                                        selectRegionList2Adapter.notifyDataSetChanged();
                                                        //获取区域和区域ID传给后台
                                                        regionId = cityRegionLists.get(position).getItem().get(position1).getPk_region_id() + "";
                                                        state_id = cityRegionLists.get(position).getId();
                                                        //获取name给选择区域地铁文本
                                                        fragment_home_guest_second_select_region.setText(cityRegionLists.get(position).getItem().get(position1).getRegion_name());
                                                        //地铁和地铁站重置空
                                                        stationId = null;
                                                        subwayId = null;
                                                        //定位用坐标重置零
                                                        latitude = 0.00f;
                                                        longitude = 0.00f;
                                                        //范围重置空
                                                        radius = null;
                                                        //其他筛选重置空
                                                        initSearchData();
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
                            case R.id.pop_guest_select_region_radio2:
                                pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                                pop_guest_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                // Subway source; initSelect(1) clears the region and nearby
                                // checks.
                                initSelect(1);
                                // With the list cached, the subway adapter is reused. Otherwise
                                // getCitySubwayList fetches the lines and sets its adapter on the
                                // first column itself, without reopening the popup.
                                if (citySubwayLists != null) {
                                    if (selectSubwayList1Adapter == null) {
                                        selectSubwayList1Adapter = new SelectSubwayList1Adapter(getActivity(), citySubwayLists, new SelectSubwayList1Adapter.SelectSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectSubwayList1AdapterCheckedChanged(final int position) {
                                                // A subway line pick marks that line, clears the
                                                // station checks in every line, and stores the line
                                                // id at once. The list is not reloaded until a
                                                // station is picked.
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position) {
                                                        citySubwayLists.get(position).setIsCheck(true);
                                                    } else {
                                                        citySubwayLists.get(i).setIsCheck(false);
                                                    }
                                                    for (int k = 0; k < citySubwayLists.get(i).getItem().size(); k++) {
                                                        citySubwayLists.get(i).getItem().get(k).setIsCheck(false);
                                                    }
                                                }
                                                //获取ID传给后台
                                                subwayId = citySubwayLists.get(position).getPk_subway_id();
                                                selectSubwayList1Adapter.LoadData(citySubwayLists);
                                                selectSubwayList1Adapter.notifyDataSetChanged();
                                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                                ll_listview2.setVisibility(View.VISIBLE);
                                                selectSubwayList2Adapter = new SelectSubwayList2Adapter(getActivity(), citySubwayLists.get(position).getItem(), new SelectSubwayList2Adapter.SelectSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectSubwayList2AdapterCheckedChanged(int position1) {
                                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                                            if (i == position1) {
                                                                citySubwayLists.get(position).getItem().get(position1).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                                        selectSubwayList2Adapter.notifyDataSetChanged();
                                                        //获取ID传给后台
                                                        stationId = citySubwayLists.get(position).getItem().get(position1).getPk_subway_station_id();
                                                        //获取name给选择区域地铁文本
                                                        fragment_home_guest_second_select_region.setText(citySubwayLists.get(position).getItem().get(position1).getStation_name());
                                                        //区域重置空
                                                        regionId = null;
                                                        // A station choice clears the region fields, the
                                                        // coordinates and the radius, in the same way the
                                                        // region branch clears the subway fields.
                                                        state_id = null;
                                                        //定位用坐标重置零
                                                        latitude = 0.00f;
                                                        longitude = 0.00f;
                                                        //范围重置空
                                                        radius = null;
                                                        //其他筛选重置空
                                                        initSearchData();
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
                            // Nearby source. The ranges appear only after a location result:
                            // showGPSContacts() starts location with isHead set, and the location
                            // listener then fills the first column.
                            case R.id.pop_guest_select_region_radio3:
                                //开启GPS定位，获取经纬度，返回给后台
                                showGPSContacts();
                                // Clears the region and subway checks, so only nearby ranges can
                                // show a selection.
                                initSelect(2);
                                break;
                        }
                    }
                });
                break;
            case 1://租金
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);
                // The rent adapter is created once. Later opens hand it the current rentRangeList,
                // which initSearchData may have replaced with a newly fetched list.
                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(getActivity(), rentRangeList);
                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);
                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Single choice: every range's isShow flag is cleared before the
                            // tapped one is set.
                            for (int j = 0; j < rentRangeList.size(); j++) {
                                rentRangeList.get(j).setIsShow(false);
                            }
                            rentRangeList.get(i).setIsShow(true);
                            //获取租金价格传给后台
                            rent = rentRangeList.get(i).getRent();
                            // The range's rent value goes into the request and its name onto the
                            // tab label. The list then reloads from page 1 and the popup closes.
                            fragment_home_guest_second_select_rent.setText(rentRangeList.get(i).getName());
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRentListAdapter.LoadData(rentRangeList);
                    selectRentListAdapter.notifyDataSetChanged();
                }
                break;
            case 2://房型
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);
                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(getActivity(), roomTypeList);
                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);
                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Room types work like rent ranges: one flagged entry, whose room
                            // value is sent and whose name is shown on the tab.
                            for (int j = 0; j < roomTypeList.size(); j++) {
                                roomTypeList.get(j).setIsShow(false);
                            }
                            roomTypeList.get(i).setIsShow(true);
                            //获取房型ID传给后台
                            room = roomTypeList.get(i).getRoom();
                            fragment_home_guest_second_select_type.setText(roomTypeList.get(i).getName());
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRoomTypeListAdapter.LoadData(roomTypeList);
                    selectRoomTypeListAdapter.notifyDataSetChanged();
                }
                break;
            case 3://更多
                pop_guest_select_more_layout.setVisibility(View.VISIBLE);
                if (selectMoreListAdapter == null) {
                    // This fragment is the adapter's tag listener, so taps on tags reach
                    // onTagChange.
                    selectMoreListAdapter = new SelectMoreListAdapter(getActivity(), moreSearchList, this);
                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);
                    selectMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }
        mMorePopWindow.showAsDropDown(fragment_home_guest_second_select);
    }

    /**
     * 获取租金区间
     */
    private void getRentRange() {
        // Fetches the rent ranges, caches them in rentRangeList and opens the rent section. A
        // non-200 status shows the server's message and leaves the cache null, so the next tab tap
        // tries again.
        HttpRequest.get("https://api.rental-service.example/looking-room/get-rent-range", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The same two-step parse as the room list: status first, typed data second.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<RentRange>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RentRange>>>() {
                    }.getType());
                    rentRangeList = commonResponse1.getData();
                    Log.i(tag, "onSuccess: " + rentRangeList.toString());
                    showPopupWindow(1);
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
     * 获取房型
     */
    private void getRoomType() {
        // Room types follow the same flow: cached in roomTypeList, then section 2 opens.
        HttpRequest.get("https://api.rental-service.example/looking-room/get-room-type", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<RoomType>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RoomType>>>() {
                    }.getType());
                    roomTypeList = commonResponse1.getData();
                    showPopupWindow(2);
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
     * 获取更多
     */
    private void getMore() {
        // More-search groups are cached in moreSearchList, then section 3 opens. onTagChange and
        // the confirm button match the group names "来源" and "朝向" against this data.
        HttpRequest.get("https://api.rental-service.example/looking-room/get-more-search", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<MoreSearch>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                    }.getType());
                    moreSearchList = commonResponse1.getData();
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
     * 获取附近的范围
     */
    private void getNearbyList() {
        // Fetches the nearby ranges and shows them in the first column. The location listener
        // calls it only when nearbyList is null, after the coordinates were stored.
        HttpRequest.get("https://api.rental-service.example/looking-room/get-nearby", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<Nearby>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    nearbyList = commonResponse1.getData();
                    // A range pick stores its radius, clears the region and subway fields and the
                    // other filters, puts the range name on the region tab and reloads. radius
                    // reaches the server only when the location check in getNearbyRoomList passes.
                    if (selectNearbyList1Adapter == null) {
                        selectNearbyList1Adapter = new SelectNearbyList1Adapter(getActivity(), nearbyList, new SelectNearbyList1Adapter.SelectNearbyList1AdapterCheckedChangeListener() {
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
                                //获取范围传给后台
                                radius = nearbyList.get(position).getRadius();
                                //区域和地铁重置空
                                regionId = null;
                                state_id = null;
                                stationId = null;
                                subwayId = null;
                                //其他筛选重置空
                                initSearchData();
                                fragment_home_guest_second_select_region.setText(nearbyList.get(position).getName());
                                initList();
                                mMorePopWindow.dismiss();
                            }
                        });
                    }
                    // Replaces whichever region or subway adapter the first column showed before.
                    pop_guest_select_region_list1.setAdapter(selectNearbyList1Adapter);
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
     * 获取城市地铁列表
     */
    private void getCitySubwayList() {
        // Fetches the current city's subway lines for the subway radio option.
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("https://api.rental-service.example/looking-room/get-city-subway-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<CitySubwayList>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = commonResponse1.getData();
                    // A missing or empty result becomes an empty list plus a toast. The cache is
                    // then non-null, so a later subway tap shows the empty column instead of
                    // fetching again.
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    // Same line and station handling as the cached path in the radio listener; the
                    // adapter is built only if none exists yet.
                    if (selectSubwayList1Adapter == null) {
                        selectSubwayList1Adapter = new SelectSubwayList1Adapter(getActivity(), citySubwayLists, new SelectSubwayList1Adapter.SelectSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectSubwayList1AdapterCheckedChanged(final int position) {
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == position) {
                                        citySubwayLists.get(position).setIsCheck(true);
                                    } else {
                                        citySubwayLists.get(i).setIsCheck(false);
                                    }
                                    for (int k = 0; k < citySubwayLists.get(i).getItem().size(); k++) {
                                        citySubwayLists.get(i).getItem().get(k).setIsCheck(false);
                                    }
                                }
                                subwayId = citySubwayLists.get(position).getPk_subway_id();
                                selectSubwayList1Adapter.LoadData(citySubwayLists);
                                selectSubwayList1Adapter.notifyDataSetChanged();
                                pop_guest_select_region_list2.setVisibility(View.VISIBLE);
                                ll_listview2.setVisibility(View.VISIBLE);
                                selectSubwayList2Adapter = new SelectSubwayList2Adapter(getActivity(), citySubwayLists.get(position).getItem(), new SelectSubwayList2Adapter.SelectSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectSubwayList2AdapterCheckedChanged(int position1) {
                                        for (int i = 0; i < citySubwayLists.get(position).getItem().size(); i++) {
                                            if (i == position1) {
                                                citySubwayLists.get(position).getItem().get(position1).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position).getItem().get(i).setIsCheck(false);
                                            }
                                        }
                                        selectSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                        selectSubwayList2Adapter.notifyDataSetChanged();
                                        //获取ID传给后台
                                        stationId = citySubwayLists.get(position).getItem().get(position1).getPk_subway_station_id();
                                        //获取name给选择区域地铁文本
                                        fragment_home_guest_second_select_region.setText(citySubwayLists.get(position).getItem().get(position1).getStation_name());
                                        //区域重置空
                                        regionId = null;
                                        state_id = null;
                                        //定位用坐标重置零
                                        latitude = 0.00f;
                                        longitude = 0.00f;
                                        //范围重置空
                                        radius = null;
                                        //其他筛选重置空
                                        initSearchData();
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                                pop_guest_select_region_list2.setAdapter(selectSubwayList2Adapter);
                            }
                        });
                    }
                    // Set even when the list is empty, so the first column is emptied.
                    pop_guest_select_region_list1.setAdapter(selectSubwayList1Adapter);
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
     * 获取城市区域列表
     */
    private void getCityRegionList() {
        // Fetches the current city's region groups. It is reached from the region tab when the
        // cache is null, and from the region radio option after a city switch.
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("https://api.rental-service.example/looking-room/get-city-region-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Log.i(tag, "onSuccess: " + s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<CityRegionList>> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<CityRegionList>>>() {
                    }.getType());
                    cityRegionLists = commonResponse1.getData();
                    // Opens the popup only after the data is stored, because the region adapter is
                    // built over cityRegionLists.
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
     * 判断弹窗是否打开，打开则关闭
     *
     * @return 是否关闭了弹窗
     */
    public boolean isDismissPop() {
        // Closes the popup if it is showing and reports whether it did, so a caller can tell
        // whether there was a popup to close.
        boolean isDismiss = false;
        if (mMorePopWindow != null) {
            if (mMorePopWindow.isShowing()) {
                isDismiss = true;
                mMorePopWindow.dismiss();
            }
        }
        return isDismiss;
    }

    /**
     * Pull-to-refresh reloads page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        initList();
    }

    /**
     * 切换城市后，刷新列表
     */
    public void onRefreshBySelectCity() {
        // Clears every location filter after a city change, because regions, subway lines and
        // coordinates belong to the old city.
        regionId = null;
        state_id = null;
        stationId = null;
        subwayId = null;
        latitude = 0.00f;
        longitude = 0.00f;
        radius = null;

        // Clears the other filters too. Unlike initSearchData, this also drops the region, subway
        // and nearby caches.
        rent = null;
        room = null;
        source = null;
        oriented = null;
        name = null;
        cityRegionLists = null;
        citySubwayLists = null;
        nearbyList = null;
        rentRangeList = null;
        roomTypeList = null;
        moreSearchList = null;

        // Adapters built over the old city's lists are dropped so they get rebuilt. The rent,
        // room-type and more adapters stay and receive the new lists through LoadData.
        selectRegionList1Adapter = null;
        selectSubwayList1Adapter = null;
        selectSubwayList2Adapter = null;
        selectNearbyList1Adapter = null;
        guest_common_head_search.setText("");
        fragment_home_guest_second_select_region.setText("区域");
        fragment_home_guest_second_select_rent.setText("租金");
        fragment_home_guest_second_select_type.setText("房型");
        fragment_home_guest_second_select_more.setText("更多");
        // Runs only after the popup has been built. The flag makes the radio listener return
        // early, so switching back to the region option fetches and clears nothing.
        if (pop_guest_select_region_radio1 != null) {
            isSwitchCity = true;
            pop_guest_select_region_radio1.setChecked(true);
            isSwitchCity = false;
        }
        // Hides the second column left over from the old city. ll_listview2 is looked up together
        // with this list, so it is set whenever this one is.
        if (pop_guest_select_region_list2 != null) {
            pop_guest_select_region_list2.setVisibility(View.GONE);
            ll_listview2.setVisibility(View.GONE);
        }
        // Reloads with only the new city id and paging.
        initList();
    }

    /**
     * 到达底部，加载更多
     */
    @Override
    public void onScrollToEnd() {
        // Does nothing once a short page has set isLoadAll; otherwise the next page is requested
        // and added to the list.
        if (!isLoadAll) {
            pageIndex++;
            getNearbyRoomList();
        }
    }

    @Override
    public void onScrollToStart() {

    }

    /**
     * 检测开启GPS定位
     */
    public void showGPSContacts() {
        // Nearby-range path. It runs the same GPS and permission checks as the map version, but
        // success starts location with isHead set instead of opening a screen, and permission
        // requests use BAIDU_READ_PHONE_STATE.
        lm = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE));
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {// 没有权限，申请权限。

                    requestPermissions(LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    // isHead is set before location starts, so the listener treats the coming
                    // result as a request for the nearby ranges.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the permission result by request code either to the nearby path or to the map
        // path.
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result is checked. It belongs to ACCESS_COARSE_LOCATION, the first
            // entry of LOCATIONGPS. An empty result, as when the dialog is cancelled, counts as a
            // denial and opens this app's settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                isHead = true;
                getCurrentLocationLatLng();
            } else {//没有开启可以让他再去开
                ToastUtils.show("请在应用设置中开启定位权限");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, PRIVATE_CODE);
            }
        } else if (requestCode == BAIDU_READ_PHONE_STATE2) {
            // Same check on the first result; here a grant opens the map search screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
            } else {//没有开启可以让他再去开
                ToastUtils.show("请在应用设置中开启定位权限");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, PRIVATE_CODE);
            }
        }
    }

    /**
     * The current location client. getCurrentLocationLatLng destroys the previous one before
     * creating the next, and the lifecycle methods start, stop and destroy it.
     */
    AMapLocationClient mLocationClient = null;//AMapLocationClient: 定位客户端
    /**
     * Options of the current client, rebuilt together with it.
     */
    public AMapLocationClientOption mLocationOption = null;//AMapLocationClientOption: 定位的设置，定位模式、定位间隔、定位坐标系类型、地址信息
    /**
     * Guard for the region radio listener; it is true only during the reset in
     * onRefreshBySelectCity.
     */
    private boolean isSwitchCity = false;//是否切换城市

    /**
     * 获取当前位置的经纬度
     */
    private void getCurrentLocationLatLng() {
        // Destroying the previous client first leaves only one client delivering results to
        // mLocationListener.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        // Built with the application context, so the client keeps no reference to the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Handles each location result. It stops the client when GPS is off, on an error code and on
     * success.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The first location request from onCreateView does not go through showGPSContacts, so
            // on that path this is the only GPS check. The toast appears only when isHead marks a
            // request from the user.
            if (!IsGpsWork.isGpsEnabled(getActivity().getApplicationContext())) {
                if (isHead) {
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation();//停止定位
                return;
            }
            if (null != aMapLocation) {
                // Error code 0 marks a usable result; other codes are logged and the client is
                // stopped.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();
                    mLocationClient.stopLocation();//停止定位
                    // The stored coordinates feed the location check in getNearbyRoomList on the
                    // next request.
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                    // Looks up the server's record for the located city name asynchronously;
                    // MyApplication is updated in that callback, not before the lines below run.
                    getLocationCity(aMapLocation.getCity());
                    // A result the user asked for shows the nearby ranges in the first column,
                    // from cache or by fetching them. Any other result reloads page 1, so the new
                    // coordinates can be sent.
                    if (isHead) {
                        pop_guest_select_region_linear.setVisibility(View.VISIBLE);
                        pop_guest_select_region_list2.setVisibility(View.GONE);
                        isHead = false;
                        // Same range handling as in getNearbyList, except that initSearchData runs
                        // before radius is set. The order does not matter, because initSearchData
                        // leaves radius alone.
                        if (nearbyList != null) {
                            if (selectNearbyList1Adapter == null) {
                                selectNearbyList1Adapter = new SelectNearbyList1Adapter(getActivity(), nearbyList, new SelectNearbyList1Adapter.SelectNearbyList1AdapterCheckedChangeListener() {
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
                                        //区域和地铁重置空
                                        regionId = null;
                                        state_id = null;
                                        stationId = null;
                                        subwayId = null;
                                        //其他筛选重置空
                                        initSearchData();
                                        //获取范围传给后台
                                        radius = nearbyList.get(position).getRadius();
                                        fragment_home_guest_second_select_region.setText(nearbyList.get(position).getName());
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                            }
                            pop_guest_select_region_list1.setAdapter(selectNearbyList1Adapter);
                        } else {
                            getNearbyList();
                        }
                    } else {
                        //定位位置重置刷新列表
                        initList();
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    mLocationClient.stopLocation();//停止定位
                }
            }
        }
    };

    /**
     * 获取定位的城市名
     *
     * @param cityName
     */
    private void getLocationCity(String cityName) {
        // Without a city name there is no lookup, and the stored location city stays as it was.
        if (Common.isEmpty(cityName)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityName", cityName);
        HttpRequest.get("https://api.rental-service.example/looking-room/get-location-city", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetLocationCity> commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    // The server's name and id for the located city. getNearbyRoomList compares
                    // this name with the current city.
                    MyApplication.getInstance().setLocationCity(commonResponse1.getData().getName());
                    MyApplication.getInstance().setLocationCityId(commonResponse1.getData().getId());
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
     * Closes the popup when the fragment stops being visible to the user, so it does not stay over
     * another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {//不可见

            if (mMorePopWindow != null) {
                if (mMorePopWindow.isShowing()) {
                    mMorePopWindow.dismiss();
                }
            }
        }
    }

    /**
     * 初始化选择（地铁、区域、定位）条件
     *
     * @param type
     */
    private void initSelect(int type) {
        // Clears the check flags of the two sources other than type (0 region, 1 subway, 2
        // nearby), including second-level items, so the first column shows only selections of the
        // active source. Null lists and null item lists are skipped.
        switch (type) {
            case 0:
                //地铁重置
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
                //定位重置
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 1:
                //区域重置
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
                //定位重置
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 2:
                //区域重置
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
                //地铁重置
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
     * 弹窗取消时执行
     */
    @Override
    public void ondismiss() {
        // Dismissal callback from PopupWindowInterface; the popup was given this fragment when it
        // was built. It puts all four tabs back to their closed look and tag.
        setResetBackgroundColor();
    }

    /**
     * 切换复选框状态
     */
    private void switchClick(View view) {
        // Opens or closes a tab's popup by its tag: no tag or "0" opens it, and anything else
        // closes the popup. For example, the first tap on the region tab finds no tag, fetches
        // regions if they are not cached, and highlights the tab with tag "1"; a second tap finds
        // "1" and closes the popup.
        Object object = view.getTag();
        String s = "";
        if (object != null) {
            s = view.getTag().toString();
        }
        // Opening another tab while one is open works because only the open tab carries "1". The
        // new tab's content replaces the old one in the same window.
        if (object == null || "0".equals(s)) {
            switch (view.getId()) {
                case R.id.fragment_home_guest_second_select_region:
                    if (cityRegionLists != null) {
                        showPopupWindow(0);
                    } else {
                        getCityRegionList();
                    }
                    break;
                case R.id.fragment_home_guest_second_select_rent:
                    if (rentRangeList != null) {
                        showPopupWindow(1);
                    } else {
                        getRentRange();
                    }
                    break;
                case R.id.fragment_home_guest_second_select_type:
                    if (roomTypeList != null) {
                        showPopupWindow(2);
                    } else {
                        getRoomType();
                    }
                    break;
                case R.id.fragment_home_guest_second_select_more:
                    if (moreSearchList != null) {
                        showPopupWindow(3);
                    } else {
                        getMore();
                    }
                    break;
            }
            // The tab is highlighted right away, even while its option list is still being
            // fetched.
            setBackgroundColor(view);
        } else {
            closePopWindow();
        }
    }

    /**
     * 关闭弹窗
     */
    private void closePopWindow() {
        // Tags are reset before dismissing, so the next tap on any tab opens it.
        setResetBackgroundColor();
        if (mMorePopWindow != null) {
            mMorePopWindow.dismiss();
        }
    }

    /**
     * 归位复选框状态
     */
    public void setResetBackgroundColor() {
        // One drawable is shared by all four tabs. setCompoundDrawables uses the drawable's bounds
        // as they are, so the bounds are set to its minimum size first; a new drawable has empty
        // bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fragment_home_guest_second_select_region.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_rent.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_type.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_more.setCompoundDrawables(null, null, drawable, null);
        fragment_home_guest_second_select_region.setTextColor(Color.parseColor("#333333"));
        // Tag "0" marks the tab as closed for switchClick.
        fragment_home_guest_second_select_region.setTag("0");
        fragment_home_guest_second_select_rent.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_rent.setTag("0");
        fragment_home_guest_second_select_type.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_type.setTag("0");
        fragment_home_guest_second_select_more.setTextColor(Color.parseColor("#333333"));
        fragment_home_guest_second_select_more.setTag("0");
    }

    /**
     * 当前复选框手动切换背景颜色
     */
    public void setBackgroundColor(View view) {
        // Resets all tabs first, so only the tapped one ends up highlighted and tagged "1".
        setResetBackgroundColor();
        view.setTag("1");
        // The cast holds because only the four tabs reach this method, through switchClick.
        DrawableRightCenterTextView textView = (DrawableRightCenterTextView) view;
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(Color.parseColor("#00AE66"));
    }
}
