/*
 * Builds the guest home screen: it loads home data and recommended rooms for the current city,
 * then uses AMap location to resolve the device's city and offer to switch to it. getHomeData
 * fills the banner, the horizontal recommend list and the app-wide city list, then starts
 * location; the location callback calls getLocationCity, which needs homeData already loaded
 * because it matches against homeData's city list. The current city and city id are shared with
 * the rest of the app through MyApplication, and each request reads them from there. A city
 * switch, pull-to-refresh and scrolling to the end all reuse getHomeData and getRecommendRoom with
 * pageIndex and getRecommendRoomList reset or advanced first.
 */
package com.melnonor.fangdong.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.GetRecommendRoom;
import com.melnonor.fangdong.model.HomeData;
import com.melnonor.fangdong.ui.activity.guest.GuestApartmentRoomListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHouseDetailsActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHouseListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestMapSearchActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestNewHouseListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestOldHouseListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSearchActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSelectCityActivity;
import com.melnonor.fangdong.ui.adapter.HomeGuestFirstRecyclerListAdapter;
import com.melnonor.fangdong.ui.adapter.HomeRecommendRoomAdapter;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter click callback for the horizontal list, the scroll view's start and end
 * callbacks for paging, and pull-to-refresh.
 */
public class HomeGuestFirstFragment extends BaseFragment implements HomeGuestFirstRecyclerListAdapter.OnHomeGuestFirstRecyclerListAdapterClickListener,
        CustomScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_home_guest_first_city)
    TextView fragment_home_guest_first_city;
    @BindView(R.id.fragment_home_guest_first_search)
    TextView fragment_home_guest_first_search;
    @BindView(R.id.fragment_home_guest_first_banner)
    XBanner fragment_home_guest_first_banner;
    @BindView(R.id.fragment_home_guest_first_recycler)
    RecyclerView fragment_home_guest_first_recycler;
    @BindView(R.id.fragment_home_guest_first_recycler_hint)
    TextView fragment_home_guest_first_recycler_hint;
    @BindView(R.id.fragment_home_guest_first_list_search)
    LinearLayout fragment_home_guest_first_list_search;
    @BindView(R.id.fragment_home_guest_first_recommend_list)
    NoneScrollListView fragment_home_guest_first_recommend_list;
    @BindView(R.id.fragment_home_guest_first_recommend_list_hint)
    TextView fragment_home_guest_first_recommend_list_hint;
    @BindView(R.id.fragment_home_guest_first_scroll)
    CustomScrollView fragment_home_guest_first_scroll;
    @BindView(R.id.fragment_home_guest_first_btn4)
    TextView fragment_home_guest_first_btn4;
    @BindView(R.id.fragment_home_guest_first_swipe)
    SwipeRefreshLayout fragment_home_guest_first_swipe;

    /**
     * Set in onCreateView and released in onDestroy together with the location client.
     */
    Unbinder unbinder;
    /**
     * Accumulates every loaded page of recommended rooms; it is replaced with a new list whenever
     * paging restarts, so the adapter must be handed the new reference.
     */
    private List<GetRecommendRoom> getRecommendRoomList;
    private HomeRecommendRoomAdapter homeRecommendRoomAdapter;
    private HomeGuestFirstRecyclerListAdapter homeGuestFirstRecyclerListAdapter;
    /**
     * Null until the first home-data response arrives; getLocationCity reads its city list, which
     * is safe only because location is started from initView after this is assigned.
     */
    private HomeData homeData;
    /**
     * A single dialog reference shared by all hint dialogs, so at most one is tracked at a time
     * and a new one is built only when none is showing.
     */
    private InformationHintsDialog informationHintsDialog;

    private OnHomeGuestFirstFragmentSwitchCityListener onHomeGuestFirstFragmentSwitchCityListener;

    /**
     * Lets the host learn that the current city changed: after automatic selection on first
     * launch, after accepting the switch-back dialog, or after picking a city in the selection
     * screen.
     */
    public interface OnHomeGuestFirstFragmentSwitchCityListener {
        void onHomeGuestFirstFragmentSwitchCity();
    }

    public void setOnHomeGuestFirstFragmentSwitchCityListener(OnHomeGuestFirstFragmentSwitchCityListener onHomeGuestFirstFragmentSwitchCityListener) {
        this.onHomeGuestFirstFragmentSwitchCityListener = onHomeGuestFirstFragmentSwitchCityListener;
    }

    /**
     * Paging state for recommended rooms: pages start at 1 and hold pageSize items, and isShowAll
     * becomes true once a page comes back shorter than pageSize, which stops further loads on
     * scroll.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isShowAll = false;

    /**
     * Request code for the location permission request; onRequestPermissionsResult matches against
     * it.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Request code used whenever a system settings screen is opened, from the hint dialog, the map
     * button or the permission denial path; onActivityResult acts only on request code 912.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限
    private LocationManager lm;
    /**
     * Both location permissions are requested together in showGPSContacts.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 高德定位客户端
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Width in pixels for the banner, taken from the arguments; 720 is used when no argument is
     * present.
     */
    private int mWidth = 720;

    /**
     * Width must come through the arguments bundle rather than a constructor so it is restored
     * with the fragment; onCreate reads it back under the same "MWidth" key.
     */
    public static HomeGuestFirstFragment getInstance(int width) {
        HomeGuestFirstFragment homeGuestFirstFragment = new HomeGuestFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MWidth", width);
        homeGuestFirstFragment.setArguments(bundle);
        return homeGuestFirstFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWidth = getArguments().getInt("MWidth", 720);
        }
    }

    /**
     * Re-reads the shared current city on every resume, so a city change made on another screen
     * shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Common.isEmpty(MyApplication.getInstance().getCurrentCity())) {
            fragment_home_guest_first_city.setText(MyApplication.getInstance().getCurrentCity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_guest_first, container, false);
        // ButterKnife binds the @BindView fields here, so no view field may be touched before this
        // line.
        unbinder = ButterKnife.bind(this, view);
        if (!Common.isEmpty(MyApplication.getInstance().getCurrentCity())) {
            fragment_home_guest_first_city.setText(MyApplication.getInstance().getCurrentCity());
        }
        fragment_home_guest_first_scroll.setOnScrollChangeListener(this);
        // The list must exist before getRecommendRoom's callback calls addAll on it.
        getRecommendRoomList = new ArrayList<>();
        // Both requests start at once and are independent; whichever finishes first stops the
        // refresh spinner.
        getHomeData();
        getRecommendRoom();
        fragment_home_guest_first_swipe.setOnRefreshListener(this);


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fragment_home_guest_first_banner.getLayoutParams();
        linearParams.width = mWidth;// 控件的宽设为传入的宽度
        // Keeps a 750:350 aspect ratio with integer maths: a 720 width gives 720*350/750 = 336,
        // and 1080 gives 504.
        linearParams.height = mWidth * 350 / 750;// 控件的高按750:350的比例设置
        fragment_home_guest_first_banner.setLayoutParams(linearParams);

        return view;
    }

    /**
     * Called after each successful home-data load, so any earlier client is destroyed before a new
     * one is made, keeping a single active client at a time.
     */
    private void getCurrentLocationLatLng() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(3500);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 上报登录用户的位置
     */
    private void setLoginLocation(final double longitude, final double latitude, final String loginId) {
        // Reports the logged-in user's position; the callbacks only call their super methods, so
        // the response and any failure are not acted on.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("loginId", loginId);
        requestParams.addFormDataPart("longitude", longitude);
        requestParams.addFormDataPart("latitude", latitude);

        HttpRequest.get("http://api.rental.example/user/update-user-position", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is destroyed here in addition to the unbind so it does not keep
        // delivering to a fragment that is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStart() {
        // Resumes location only if a client already exists, which happens after the first
        // home-data load; before that this does nothing.
        super.onStart();
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Each callback first checks whether GPS is on: with GPS on the result is parsed, and
            // with it off a one-time hint is shown; both branches stop the client afterwards.
            boolean open = IsGpsWork.isGpsEnabled(getActivity().getApplicationContext());
            if (open) {
                if (null != location) {
                    //解析定位结果
                    if (location.getErrorCode() == 0) {
                        location.getLocationType();
                        // Stops at the first good fix so the city is resolved once per location
                        // start instead of every 3.5 seconds.
                        mLocationClient.stopLocation();
                        getLocationCity(location.getCity());
                        // The position is reported only when there is a token and a stored
                        // non-empty LoginId, that is, for a logged-in user.
                        if (MyApplication.getInstance().getToken() != null && !Common.isEmpty(SharedUtil.getString("LoginId", ""))) {
                            setLoginLocation(location.getLongitude(), location.getLatitude(), SharedUtil.getString("LoginId", ""));
                        }
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                    }
                }
                // Covers both a null result and a non-zero error code, so a failed attempt also
                // ends location until the next start.
                if (null == location || location.getErrorCode() != 0) {
                    mLocationClient.stopLocation();
                }
            } else {
                // isFirstHint is cleared before the dialog opens, so this notice is shown at most
                // once while that flag stays false, and never on top of another hint dialog.
                if (MyApplication.getInstance().isFirstHint()) {
                    if (informationHintsDialog == null || informationHintsDialog.getDialog() == null || !informationHintsDialog.getDialog().isShowing()) {
                        MyApplication.getInstance().setFirstHint(false);
                        informationHintsDialog = InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("提示");
                        informationHintsDialog.setHintInformation("由于您未开启定位，我们将使用" + MyApplication.getInstance().getCurrentCity() + "作为您的城市");
                        informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                            @Override
                            public void onConfirmClick() {
                                informationHintsDialog.dismiss();
                            }
                        });
                        // The second button opens the system location settings; the dialog closes
                        // in both cases.
                        informationHintsDialog.setCancelOnclickListener("去开启", new InformationHintsDialog.OnCancelOnclickListener() {
                            @Override
                            public void onCancelClick() {
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, PRIVATE_CODE);
                                informationHintsDialog.dismiss();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }

                // With GPS off, location is stopped right away so this notice is not re-triggered
                // every interval.
                mLocationClient.stopLocation();
            }
        }
    };

    /**
     * 获取定位城市的Id
     */
    String currentCity = "";
    String currentCityId = "";
    /**
     * Set to true once the user picks a city by hand in onActivityResult; from then on neither the
     * switch-back prompt nor the unsupported-city notice is shown.
     */
    boolean isHead = false;

    /**
     * Maps the located city name to the server's city record, stores it as the location city, then
     * compares its id with every entry of homeData's city list to choose a follow-up.
     */
    private void getLocationCity(String cityName) {
        // An empty city name means the fix had no city, so location is restarted to try again
        // instead of sending the request.
        if (Common.isEmpty(cityName)) {
            mLocationClient.startLocation();
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityName", cityName);

        HttpRequest.get("http://api.rental.example/looking-room/get-location-city", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The body is parsed twice: this untyped pass reads only status and message, and
                // the typed pass below, which yields a GetLocationCity, runs only when status is
                // 200.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());
                    // Location city and id are stored before the matching loop, so the dialogs
                    // below can read them from MyApplication.
                    MyApplication.getInstance().setLocationCity(((GetLocationCity) commonResponse.getData()).getName());
                    MyApplication.getInstance().setLocationCityId(((GetLocationCity) commonResponse.getData()).getId());

                    /**
                     * 判断城市
                     */
                    int j = 0;
                    // j counts every city entry and k counts the ones whose id differs from the
                    // located id; k equals j only when nothing matched. With groups of 3 and 2
                    // entries and no match, j = 5 and k = 5.
                    int k = 0;
                    for (int i = 0; i < homeData.getCityList().size(); i++) {
                        for (int m = 0; m < homeData.getCityList().get(i).getItem().size(); m++) {
                            j++;
                            if (((GetLocationCity) commonResponse.getData()).getId().equals(homeData.getCityList().get(i).getItem().get(m).getId())) {

                                // The IsFirst flag defaults to true and is cleared here, so the
                                // automatic switch to the located city happens only on the first
                                // run that finds a match.
                                if (SharedUtil.getBoolean("IsFirst", true)) {
                                    /**
                                     * 自动定位到当前城市
                                     */
                                    SharedUtil.putBoolean("IsFirst", false);
                                    currentCity = ((GetLocationCity) commonResponse.getData()).getName();
                                    currentCityId = ((GetLocationCity) commonResponse.getData()).getId();
                                    MyApplication.getInstance().setCurrentCity(((GetLocationCity) commonResponse.getData()).getName());
                                    MyApplication.getInstance().setCurrentCityId(((GetLocationCity) commonResponse.getData()).getId());
                                    if (!Common.isEmpty(currentCity)) {
                                        fragment_home_guest_first_city.setText(currentCity);
                                    }
                                    // Reloads both data sets for the new city; the reload reaches
                                    // initView again, which restarts location, and that later pass
                                    // takes the else branch with no dialog because the current and
                                    // located ids now match.
                                    getHomeData();
                                    pageIndex = 1;
                                    getRecommendRoomList = new ArrayList<>();
                                    getRecommendRoom();
                                    onHomeGuestFirstFragmentSwitchCityListener.onHomeGuestFirstFragmentSwitchCity();
                                } else {
                                    /**
                                     * 不是第一次开启
                                     */
                                    if (!MyApplication.getInstance().getCurrentCityId().equals(MyApplication.getInstance().getLocationCityId())) {
                                        // The switch-back prompt appears only when the current and
                                        // located ids differ, isFirstHint2 is still set, no manual
                                        // choice was made and no hint dialog is showing; the flag
                                        // is cleared before it opens.
                                        if (MyApplication.getInstance().isFirstHint2()) {
                                            if (!isHead) {
                                                if (informationHintsDialog == null || informationHintsDialog.getDialog() == null || !informationHintsDialog.getDialog().isShowing()) {
                                                    MyApplication.getInstance().setFirstHint2(false);
                                                    informationHintsDialog = InformationHintsDialog.getInstance();
                                                    informationHintsDialog.setContent("提示");
                                                    informationHintsDialog.setHintInformation("当前城市" + MyApplication.getInstance().getCurrentCity() + "\n是否切换回定位城市" + MyApplication.getInstance().getLocationCity());
                                                    informationHintsDialog.setConfirmOnclickListener("切换", new InformationHintsDialog.OnConfirmOnclickListener() {
                                                        @Override
                                                        public void onConfirmClick() {
                                                            // Accepting copies the location city into the
                                                            // current city and repeats the same reload sequence
                                                            // as a manual city change.
                                                            currentCity = MyApplication.getInstance().getLocationCity();
                                                            currentCityId = MyApplication.getInstance().getLocationCityId();
                                                            MyApplication.getInstance().setCurrentCity(currentCity);
                                                            MyApplication.getInstance().setCurrentCityId(currentCityId);
                                                            if (!Common.isEmpty(currentCity)) {
                                                                fragment_home_guest_first_city.setText(currentCity);
                                                            }
                                                            getHomeData();
                                                            pageIndex = 1;
                                                            getRecommendRoomList = new ArrayList<>();
                                                            getRecommendRoom();
                                                            onHomeGuestFirstFragmentSwitchCityListener.onHomeGuestFirstFragmentSwitchCity();
                                                            informationHintsDialog.dismiss();
                                                        }
                                                    });
                                                    informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                                                        @Override
                                                        public void onCancelClick() {
                                                            informationHintsDialog.dismiss();
                                                        }
                                                    });
                                                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Counts a non-matching entry; the outer test below relies on this
                                // happening exactly once for each entry that does not match.
                                k++;
                            }
                        }
                    }
                    // No entry matched the located id, so the user is told the located city is not
                    // served and the current city stays; this is guarded by isFirstHint3, isHead
                    // and the open-dialog check like the other hints.
                    if (k == j) {//所在城市不包含在城市列表中
                        if (MyApplication.getInstance().isFirstHint3()) {
                            if (!isHead) {
                                if (informationHintsDialog == null || informationHintsDialog.getDialog() == null || !informationHintsDialog.getDialog().isShowing()) {
                                    MyApplication.getInstance().setFirstHint3(false);
                                    informationHintsDialog = InformationHintsDialog.getInstance();
                                    informationHintsDialog.setContent("提示");
                                    informationHintsDialog.setHintInformation("由于您当前定位城市" + MyApplication.getInstance().getLocationCity() + "未开通服务，我们将使用" + MyApplication.getInstance().getCurrentCity() + "作为您的城市");
                                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            informationHintsDialog.dismiss();
                                        }
                                    });
                                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                                }
                            }
                        }
                    }
                } else {
                    // A non-200 status shows the server's message as a toast and changes no state.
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
     * 获取推荐的房间列表
     */
    private void getRecommendRoom() {
        // Loads one page of recommended rooms for the current city id at pageIndex; the caller
        // sets pageIndex and resets the list beforehand.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);

        HttpRequest.get("http://api.rental.example/index/get-recommend-room", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The spinner is stopped on success and on failure alike, whatever the status
                // turns out to be.
                fragment_home_guest_first_swipe.setRefreshing(false);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetRecommendRoom>>>() {
                    }.getType());
                    // A page shorter than pageSize marks the end: with 23 rooms, pages hold 10, 10
                    // and 3, and the third page sets isShowAll so onScrollToEnd stops asking.
                    if (((List<GetRecommendRoom>) commonResponse.getData()).size() < pageSize) {
                        isShowAll = true;
                    }
                    // Pages are appended, so after the second page the list holds items 1 to 20 in
                    // server order.
                    getRecommendRoomList.addAll((List<GetRecommendRoom>) commonResponse.getData());
                    initListView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                fragment_home_guest_first_swipe.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Adapter列表
     */
    private void initListView() {
        // An empty list swaps the list for its hint text and returns before any adapter work.
        if (getRecommendRoomList == null || getRecommendRoomList.size() == 0) {
            fragment_home_guest_first_recommend_list.setVisibility(View.GONE);
            fragment_home_guest_first_recommend_list_hint.setVisibility(View.VISIBLE);
            return;
        } else {
            fragment_home_guest_first_recommend_list.setVisibility(View.VISIBLE);
            fragment_home_guest_first_recommend_list_hint.setVisibility(View.GONE);
        }

        // The adapter is created once; later calls hand it the current list, because refresh and
        // city switches replace getRecommendRoomList with a new object.
        if (null == homeRecommendRoomAdapter) {
            homeRecommendRoomAdapter = new HomeRecommendRoomAdapter(getActivity(), getRecommendRoomList);
            fragment_home_guest_first_recommend_list.setAdapter(homeRecommendRoomAdapter);
            // The clicked position indexes straight into getRecommendRoomList, which is the list
            // the adapter shows, and its property and room ids are passed to the detail screen.
            fragment_home_guest_first_recommend_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getActivity(), GuestHouseDetailsActivity.class);
                    intent.putExtra("PropertyId", getRecommendRoomList.get(i).getFk_property_id());
                    intent.putExtra("RoomId", getRecommendRoomList.get(i).getPk_property_room_id());
                    startActivity(intent);
                }
            });
        } else {
            homeRecommendRoomAdapter.LoadData(getRecommendRoomList);
            homeRecommendRoomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // Loads the home payload for the current city id; on success initView rebuilds the banner
        // and recommend list and restarts location.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());

        HttpRequest.get("http://api.rental.example/index/get-home-data", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Stops the spinner on success and on failure, so whichever of the two parallel
                // requests ends first stops it.
                fragment_home_guest_first_swipe.setRefreshing(false);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<HomeData>>() {
                    }.getType());
                    // homeData must be assigned before initView, which reads it right away.
                    homeData = (HomeData) commonResponse.getData();
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                fragment_home_guest_first_swipe.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Kept as a field because the banner loader reads image URLs from it by position while the
     * banner runs.
     */
    List<String> mListImage;

    /**
     * 初始化界面
     */
    private void initView() {

        // Publishes the server's city list to the app so other screens can use it.
        MyApplication.getInstance().setCityList(homeData.getCityList());

        //banner
        mListImage = new ArrayList<>();
        // One image URL is taken per banner entry, in server order, so banner position i shows
        // entry i.
        for (int i = 0; i < homeData.getBanner().size(); i++) {
            mListImage.add(homeData.getBanner().get(i).getImg_url());
        }

        fragment_home_guest_first_banner.setData(mListImage, null);
        fragment_home_guest_first_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView img = (ImageView) view;
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide is tied to this fragment, so its loads follow the fragment's lifecycle.
                Glide.with(HomeGuestFirstFragment.this).load(mListImage.get(position)).into(img);
            }
        });
        fragment_home_guest_first_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });

        /**
         * recycler
         */
        if (homeData.getRecommend() == null || homeData.getRecommend().size() == 0) {
            // With no recommend data the recycler is hidden and its hint shown; otherwise a new
            // adapter is built for the new data each time.
            fragment_home_guest_first_recycler.setVisibility(View.GONE);
            fragment_home_guest_first_recycler_hint.setVisibility(View.VISIBLE);
        } else {
            fragment_home_guest_first_recycler.setVisibility(View.VISIBLE);
            fragment_home_guest_first_recycler_hint.setVisibility(View.GONE);

            homeGuestFirstRecyclerListAdapter = new HomeGuestFirstRecyclerListAdapter(getActivity(), homeData.getRecommend(), this);
            RecyclerViewUtil.initHorizontal(getActivity(), fragment_home_guest_first_recycler, homeGuestFirstRecyclerListAdapter);
        }

        // Location starts only here, after homeData is set, which getLocationCity's city matching
        // depends on.
        getCurrentLocationLatLng();

        // Four guide pages highlight in turn the city label, the search box, the list search row
        // and the map button, and each page uses its own layout.
        NewbieGuide.with(this)
                .setLabel("HomeGuestFirstFragment")
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(fragment_home_guest_first_city, HighLight.Shape.RECTANGLE, 20)
                        .setLayoutRes(R.layout.guide_guest_home_first_city))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(fragment_home_guest_first_search, HighLight.Shape.RECTANGLE, 10)
                        .setLayoutRes(R.layout.guide_guest_home_first_search))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(fragment_home_guest_first_list_search, HighLight.Shape.RECTANGLE, 10)
                        .setLayoutRes(R.layout.guide_guest_home_first_list))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(fragment_home_guest_first_btn4, HighLight.Shape.RECTANGLE, 10)
                        .setLayoutRes(R.layout.guide_guest_home_first_map))
                .show();
    }

    @OnClick({R.id.fragment_home_guest_first_city, R.id.fragment_home_guest_first_search,
            R.id.fragment_home_guest_first_btn1, R.id.fragment_home_guest_first_btn2,
            R.id.fragment_home_guest_first_btn3, R.id.fragment_home_guest_first_btn4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_guest_first_city:
                Intent intent = new Intent(getActivity(), GuestSelectCityActivity.class);
                // Request code 912 is what onActivityResult matches to read the chosen city name
                // and id.
                startActivityForResult(intent, 912);
                break;
            case R.id.fragment_home_guest_first_search:
                startActivity(new Intent(getActivity(), GuestSearchActivity.class));
                break;
            case R.id.fragment_home_guest_first_btn1:
                startActivity(new Intent(getActivity(), GuestNewHouseListActivity.class));
                break;
            case R.id.fragment_home_guest_first_btn2:
                startActivity(new Intent(getActivity(), GuestOldHouseListActivity.class));
                break;
            case R.id.fragment_home_guest_first_btn3:
                startActivity(new Intent(getActivity(), GuestHouseListActivity.class));
                break;
            case R.id.fragment_home_guest_first_btn4:
                // The map button goes through the GPS and permission checks before the map search
                // screen opens.
                showGPSContacts();
                break;
        }
    }


    //开启GPS权限
    public void showGPSContacts() {
        // The GPS provider is checked first; when it is off the user is sent to location settings
        // and no permission is asked for.
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            // Runtime permissions exist only from API 23, so older versions open the map search at
            // once.
            if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Requests both entries of LOCATIONGPS; the answer arrives in
                    // onRequestPermissionsResult with BAIDU_READ_PHONE_STATE.
                    requestPermissions(LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    //有了权限，具体的动作
                    startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
                }
            } else {
                startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
            }
        } else {
            // Shows a toast asking the user to enable GPS, then opens the location source
            // settings.
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result decides, which is the coarse-location entry of LOCATIONGPS; an
            // empty result array counts as a denial and opens this app's details page in settings.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请在应用设置中开启定位权限");
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, PRIVATE_CODE);
            } else {
                startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
            }
        }
    }

    /**
     * 选择城市后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the city selection screen, request code 912, changes
        // anything here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 912:
                    // Marks the choice as manual, which stops the location-based prompts in
                    // getLocationCity for the rest of this fragment's life.
                    isHead = true;
                    // The selection screen returns the city name and id as the "CityName" and
                    // "CityId" extras, which become the current city shared through MyApplication.
                    currentCity = data.getStringExtra("CityName");
                    currentCityId = data.getStringExtra("CityId");
                    MyApplication.getInstance().setCurrentCity(currentCity);
                    MyApplication.getInstance().setCurrentCityId(currentCityId);
                    if (!Common.isEmpty(currentCity)) {
                        fragment_home_guest_first_city.setText(currentCity);
                    }
                    // Reloads both data sets with paging set back to page 1 on a fresh list, then
                    // notifies the host of the city change.
                    getHomeData();
                    pageIndex = 1;
                    getRecommendRoomList = new ArrayList<>();
                    getRecommendRoom();
                    onHomeGuestFirstFragmentSwitchCityListener.onHomeGuestFirstFragmentSwitchCity();
                    break;
            }
        }
    }

    /**
     * Opens the room list for the tapped apartment, passing its id and name.
     */
    @Override
    public void onHomeGuestFirstRecyclerListAdapterClick(HomeData.Recommend recommend) {
        Intent intent = new Intent(getActivity(), GuestApartmentRoomListActivity.class);
        intent.putExtra("ApartmentId", recommend.getPk_property_id());
        intent.putExtra("ApartmentName", recommend.getProperty_name());
        startActivity(intent);
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // Loads the next page only while a short page has not yet been seen; each call increments
        // pageIndex before the request.
        if (!isShowAll) {
            pageIndex++;
            getRecommendRoom();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets all paging state, including isShowAll, and reloads both data
        // sets; the home reload also restarts location through initView.
        getHomeData();
        pageIndex = 1;
        isShowAll = false;
        // A new list is used instead of clearing the old one, and initListView passes it to the
        // existing adapter.
        getRecommendRoomList = new ArrayList<>();
        getRecommendRoom();
    }
}
