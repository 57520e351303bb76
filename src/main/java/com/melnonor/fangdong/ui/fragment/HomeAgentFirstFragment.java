/*
 * Drives an agent's home screen. It loads the broker's home stats from the server, fills six
 * counters, and then starts an AMap location request. The shared location listener has two jobs.
 * Normally it resolves the detected city against the server's list of opened cities, shows one-off
 * hint dialogs and uploads the user's position. When clock-in was requested, it opens the clock-in
 * screen with the current address instead. Calls run in order: initView, getBrokerHome,
 * getCurrentLocationLatLng, the listener, then getLocationCity. The isClockIn flag picks the
 * listener's branch, and the chosen city is kept in MyApplication.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnonor.fangdong.model.BrokerHome;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.WatchDetail;
import com.melnonor.fangdong.ui.activity.agent.AgentAddLookActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentClockInActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentCustomerListActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHouseListActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentLookListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSelectCityActivity;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.util.SharedUtil;

/**
 * Also acts as the pull-to-refresh listener, so a swipe on the bound layout calls onRefresh and
 * reloads the stats.
 */
public class HomeAgentFirstFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the ButterKnife binding made in onCreateView and is released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * The six counters get the new, customer, call, key, image and look counts of BrokerHome, in
     * that order.
     */
    @BindView(R.id.fragment_home_agent_first_txt1)
    TextView fragment_home_agent_first_txt1;
    @BindView(R.id.fragment_home_agent_first_txt2)
    TextView fragment_home_agent_first_txt2;
    @BindView(R.id.fragment_home_agent_first_txt3)
    TextView fragment_home_agent_first_txt3;
    @BindView(R.id.fragment_home_agent_first_txt4)
    TextView fragment_home_agent_first_txt4;
    @BindView(R.id.fragment_home_agent_first_txt5)
    TextView fragment_home_agent_first_txt5;
    @BindView(R.id.fragment_home_agent_first_txt6)
    TextView fragment_home_agent_first_txt6;
    /**
     * Shows the current city and is also a click target that opens the city picker with request
     * code 912.
     */
    @BindView(R.id.fragment_home_agent_first_city)
    TextView fragment_home_agent_first_city;
    /**
     * Its spinner is stopped in both the success and the failure callback of getBrokerHome.
     */
    @BindView(R.id.fragment_home_agent_first_swipe)
    SwipeRefreshLayout fragment_home_agent_first_swipe;
    /**
     * Two-choice bottom sheet; what each choice opens depends on clickBtn.
     */
    private IOSBottomDialog iosBottomDialog;
    //定位
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Set to true once the user picks a city by hand; after that, neither the switch-city offer
     * nor the not-opened hint is shown.
     */
    boolean isHead = false;
    String currentCity = "";
    String currentCityId = "";

    /**
     * Records which button opened the bottom sheet; only the add-house button sets it.
     */
    private int clickBtn;

    /**
     * A single hint dialog is reused. Each show site builds a new one only when none is currently
     * visible, so hints never stack.
     */
    private InformationHintsDialog informationHintsDialog;

    /**
     * True from a clock-in click until the next location callback handles it; it routes that
     * callback to the clock-in screen and blocks repeated clicks.
     */
    private boolean isClockIn = false;

    /**
     * Cached from the last successful home response; getLocationCity scans its city list for the
     * detected city.
     */
    BrokerHome brokerHome;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Callbacks can arrive after the fragment is detached, when there is no activity to
            // use for context, dialogs or intents.
            if (getActivity() == null) {
                return;
            }
            // With GPS off, a clock-in request is answered with a toast asking the user to enable
            // location. Otherwise, the app falls back to its stored current city.
            if (!IsGpsWork.isGpsEnabled(getActivity().getApplicationContext())) {
                if (isClockIn) {
                    // Reset first so the next clock-in click can start a new request.
                    isClockIn = false;
                    ToastUtils.show("请开启定位后再试");
                } else {
                    //是否开启第一次提示
                    if (MyApplication.getInstance().isFirstHint()) {
                        // Shown only while isFirstHint holds and no hint dialog is visible; the
                        // message names the city the app will use instead.
                        if (informationHintsDialog == null || informationHintsDialog.getDialog() == null || !informationHintsDialog.getDialog().isShowing()) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("提示");
                            informationHintsDialog.setHintInformation("由于您未开启定位，我们将使用" + MyApplication.getInstance().getCurrentCity() + "作为您的城市");
                            informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        }
                    }
                    // Updates repeat every 3500 ms until stopped, so the client is stopped after
                    // the fallback is handled.
                    mLocationClient.stopLocation();
                }
            } else {
                // 定位成功回调信息，设置相关消息
                if (location != null) {
                    //可在其中解析amapLocation获取相应内容。
                    if (location.getErrorCode() == 0) {
                        // Normal path: stop further updates, resolve the city, and upload the
                        // coordinates if the user is logged in.
                        if (!isClockIn) {
                            //定位成功回调信息，设置相关消息
                            location.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                            mLocationClient.stopLocation();

                            getLocationCity(location.getCity());

                            // Uploads only when a token exists and a non-empty LoginId is stored.
                            if (MyApplication.getInstance().getToken() != null && !Common.isEmpty(SharedUtil.getString("LoginId", ""))) {
                                setLoginLocation(location.getLongitude(), location.getLatitude(), SharedUtil.getString("LoginId", ""));
                            }
                        } else {
                            // Clock-in path: the flag is cleared before launching, and the address
                            // is built as province + city + district + street + street number with
                            // no separators.
                            isClockIn = false;
                            Intent intent = new Intent(getActivity(), AgentClockInActivity.class);
                            intent.putExtra("Address", location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum());
                            intent.putExtra("Latitude", location.getLatitude());
                            intent.putExtra("Longitude", location.getLongitude());
                            startActivity(intent);
                        }
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        // A failed fix also clears a pending clock-in, so the button works again.
                        isClockIn = false;
                        mLocationClient.stopLocation();
                    }
                }
            }
        }
    };

    private String TAG = "HomeAgentFirstFragment";

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeAgentFirstFragment getInstance() {
        HomeAgentFirstFragment fragment = new HomeAgentFirstFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public HomeAgentFirstFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, which reads the city label and the swipe layout.
        View view = inflater.inflate(R.layout.fragment_home_agent_first, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 定位监听
     */
    private void getCurrentLocationLatLng() {
        //初始化定位
        if (mLocationClient != null) {
            // Destroys any earlier client so only one client feeds the listener.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(3500);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Sends the coordinates with the token and login id. The callbacks only call super, so the
     * result is not checked.
     */
    private void setLoginLocation(double longitude, double latitude, String loginId) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("loginId", loginId);
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        // Longitude and latitude are sent as doubles in the query of a GET request.
        HttpRequest.get("http://api.rental.example/user/update-user-position", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the app-wide current city on every resume, so a city changed on another screen
        // shows here too.
        if (!Common.isEmpty(MyApplication.getInstance().getCurrentCity())) {
            fragment_home_agent_first_city.setText(MyApplication.getInstance().getCurrentCity());
        }
    }

    private void initView() {
        // Registers this fragment as the refresh listener before the first load.
        fragment_home_agent_first_swipe.setOnRefreshListener(this);

        if (!Common.isEmpty(MyApplication.getInstance().getCurrentCity())) {
            fragment_home_agent_first_city.setText(MyApplication.getInstance().getCurrentCity());
        }

        // For add-house, choice 0 ("新楼盘") calls turnActivity with 1 and choice 1 ("二手房") calls it
        // with 0. For add-customer, either choice calls it with 2.
        iosBottomDialog = new IOSBottomDialog.Builder(getActivity(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                switch (position) {
                    case 0:
                        switch (clickBtn) {
                            case R.id.fragment_home_agent_first_add_house:
                                Common.turnActivity(getActivity(), 1);
                                break;
                            case R.id.fragment_home_agent_first_add_customer:
                                Common.turnActivity(getActivity(), 2);
                                break;
                        }
                        break;
                    case 1:
                        switch (clickBtn) {
                            case R.id.fragment_home_agent_first_add_house:
                                Common.turnActivity(getActivity(), 0);
                                break;
                            case R.id.fragment_home_agent_first_add_customer:
                                Common.turnActivity(getActivity(), 2);
                                break;
                        }
                        break;
                }
            }
        }).setStrFirst("新楼盘").setStrSecond("二手房").create();

        // The first stats load; on success it also starts locating.
        getBrokerHome();
    }

    /**
     * Called whenever the current city changes here: on first-launch adoption, on the confirmed
     * switch, and on a manual pick.
     */
    OnHomeGuestFirstFragmentSwitchCityListener onHomeAgentFirstFragmentSwitchCityListener;

    public interface OnHomeGuestFirstFragmentSwitchCityListener {
        void onHomeAgentFirstFragmentSwitchCity();
    }

    public void setOnHomeGuestFirstFragmentSwitchCityListener(OnHomeGuestFirstFragmentSwitchCityListener listener) {
        onHomeAgentFirstFragmentSwitchCityListener = listener;
    }

    /**
     * An empty city name restarts the client, which was stopped just before this call, to try
     * again.
     */
    private void getLocationCity(String cityName) {
        if (Common.isEmpty(cityName)) {
            mLocationClient.startLocation();
        } else {
            RequestParams params = new RequestParams();
            params.addFormDataPart("cityName", cityName);
            HttpRequest.get("http://api.rental.example/looking-room/get-location-city", params, new StringHttpRequestCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                protected void onSuccess(String responseString) {
                    super.onSuccess(responseString);
                    // The response is parsed untyped first to read the status, then parsed again
                    // as a typed response only on 200.
                    CommonResponse result = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                    }.getType());
                    if (result.getStatus() == 200) {
                        CommonResponse<GetLocationCity> response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<GetLocationCity>>() {
                        }.getType());
                        // The located city is stored apart from the current city, so the two can
                        // be compared below.
                        MyApplication.getInstance().setLocationCity(response.getData().getName());
                        MyApplication.getInstance().setLocationCityId(response.getData().getId());

                        // Counts every city item and every item whose id differs from the located
                        // id. For example, groups with 2, 3 and 1 items give count 6. With no
                        // match, notMatch is also 6 and the not-opened hint shows; with one match,
                        // notMatch is 5. An empty list gives 0 and 0, which also counts as not
                        // opened.
                        int notMatch = 0;
                        int count = 0;
                        //遍历已开通城市，查找定位城市
                        for (int i = 0; i < brokerHome.getCityList().size(); i++) {
                            for (int j = 0; j < brokerHome.getCityList().get(i).getItem().size(); j++) {
                                count++;
                                if (response.getData().getId().equals(brokerHome.getCityList().get(i).getItem().get(j).getId())) {
                                    // The IsFirst preference is true only until the first match.
                                    // That first match adopts the located city as current, updates
                                    // the label and notifies the listener.
                                    if (SharedUtil.getBoolean("IsFirst", true)) {
                                        SharedUtil.putBoolean("IsFirst", false);
                                        //第一次打开app
                                        currentCity = response.getData().getName();
                                        currentCityId = response.getData().getId();
                                        MyApplication.getInstance().setCurrentCity(response.getData().getName());
                                        MyApplication.getInstance().setCurrentCityId(response.getData().getId());

                                        if (!Common.isEmpty(currentCity)) {
                                            fragment_home_agent_first_city.setText(currentCity);
                                        }
                                        onHomeAgentFirstFragmentSwitchCityListener.onHomeAgentFirstFragmentSwitchCity();
                                    } else {
                                        //每次进入APP会调用下方的方法
                                        //当前定位城市不等于当前选择的城市
                                        if (!MyApplication.getInstance().getCurrentCityId().equals(MyApplication.getInstance().getLocationCityId())) {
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

                                                                // Confirming makes the located city current in both
                                                                // the fields and MyApplication, then notifies the
                                                                // listener.
                                                                currentCity = MyApplication.getInstance().getLocationCity();
                                                                currentCityId = MyApplication.getInstance().getLocationCityId();
                                                                MyApplication.getInstance().setCurrentCity(currentCity);
                                                                MyApplication.getInstance().setCurrentCityId(currentCityId);
                                                                if (!Common.isEmpty(currentCity)) {
                                                                    fragment_home_agent_first_city.setText(currentCity);
                                                                }

                                                                onHomeAgentFirstFragmentSwitchCityListener.onHomeAgentFirstFragmentSwitchCity();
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
                                    notMatch++;
                                }
                            }
                        }
                        // Reached when no item matched. The hint names both the located city and
                        // the current city the app keeps using, and it is gated by isFirstHint3,
                        // which is cleared when the hint shows.
                        if (notMatch == count) {
                            //当前定位城市未开通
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
                        // Non-200 statuses show the server's message as a toast.
                        ToastUtils.show(result.getMsg());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // Network failures are handed to the shared error handler.
                    Common.netBackError(errorCode, msg);
                }
            });
        }
    }

    /**
     * 获取经纪人首页信息
     */
    private void getBrokerHome() {
        RequestParams params = new RequestParams();
        // Only the token is sent; the log line records whether it is set, not its value.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        Log.i(TAG, "token set:" + (MyApplication.getInstance().getToken() != null));
        HttpRequest.get("http://api.rental.example/broker/home", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                Log.i(TAG, "S:" + responseString);
                // The response can arrive after the views are unbound; the null check stops the
                // update.
                if (fragment_home_agent_first_swipe == null) {
                    return;
                }
                fragment_home_agent_first_swipe.setRefreshing(false);
                CommonResponse result = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (result.getStatus() == 200) {
                    CommonResponse<BrokerHome> response = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<BrokerHome>>() {
                    }.getType());
                    // Cached before locating starts, because getLocationCity reads its city list.
                    brokerHome = response.getData();

                    // checkString wraps each count before it is displayed.
                    fragment_home_agent_first_txt1.setText(Common.checkString(response.getData().getNewNum()));
                    fragment_home_agent_first_txt2.setText(Common.checkString(response.getData().getCustomerNum()));
                    fragment_home_agent_first_txt3.setText(Common.checkString(response.getData().getCallNum()));
                    fragment_home_agent_first_txt4.setText(Common.checkString(response.getData().getKeyNum()));
                    fragment_home_agent_first_txt5.setText(Common.checkString(response.getData().getImgNum()));
                    fragment_home_agent_first_txt6.setText(Common.checkString(response.getData().getLookNum()));

                    // Every successful load restarts locating, including after a refresh or a
                    // return from another screen.
                    getCurrentLocationLatLng();
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                if (fragment_home_agent_first_swipe != null) {
                    fragment_home_agent_first_swipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the location client and then the view bindings.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.fragment_home_agent_first_clock_in, R.id.fragment_home_agent_first_look_list, R.id.fragment_home_agent_first_house_list, R.id.fragment_home_agent_first_customer_list, R.id.fragment_home_agent_first_search, R.id.fragment_home_agent_first_add_house, R.id.fragment_home_agent_first_city, R.id.fragment_home_agent_first_new_house_list, R.id.fragment_home_agent_first_add_customer, R.id.fragment_home_agent_first_add_look})
    public void onViewClicked(View view) {
        // Each branch either opens a screen, opens the bottom sheet, or starts a clock-in fix.
        switch (view.getId()) {
            case R.id.fragment_home_agent_first_city:
                Intent intent = new Intent(getActivity(), GuestSelectCityActivity.class);
                // Request 912; onActivityResult reads CityName and CityId from the result.
                startActivityForResult(intent, 912);
                break;
            case R.id.fragment_home_agent_first_search:
                startActivity(new Intent(getActivity(), AgentHouseListActivity.class));
                break;
            case R.id.fragment_home_agent_first_add_house:
                // Recorded so the bottom sheet knows which action to take.
                clickBtn = R.id.fragment_home_agent_first_add_house;
                iosBottomDialog.show();
                break;
            case R.id.fragment_home_agent_first_new_house_list:
                intent = new Intent(getActivity(), AgentHouseListActivity.class);
                intent.putExtra("DisplayType", 2);
                startActivity(intent);
                break;
            case R.id.fragment_home_agent_first_house_list:
                startActivity(new Intent(getActivity(), AgentHouseListActivity.class));
                break;
            case R.id.fragment_home_agent_first_add_customer:
                // Add-customer opens directly here, without the bottom sheet.
                Common.turnActivity(getActivity(), 2);
                break;
            case R.id.fragment_home_agent_first_add_look:
                intent = new Intent(getActivity(), AgentAddLookActivity.class);
                intent.putExtra("Type", 0);
                // Type 0 with an empty WatchDetail; a RESULT_OK under code 141 reloads the stats.
                intent.putExtra("WatchDetail", new WatchDetail());
                startActivityForResult(intent, 141);
                break;
            case R.id.fragment_home_agent_first_look_list:
                // Code 145 reloads the stats when the list returns RESULT_OK.
                startActivityForResult(new Intent(getActivity(), AgentLookListActivity.class), 145);
                break;
            case R.id.fragment_home_agent_first_customer_list:
                startActivity(new Intent(getActivity(), AgentCustomerListActivity.class));
                break;
            case R.id.fragment_home_agent_first_clock_in:
                // Ignored while a clock-in fix is pending. Otherwise the flag routes the next
                // location callback to the clock-in screen.
                if (!isClockIn) {
                    isClockIn = true;
                    getCurrentLocationLatLng();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 912:
                    currentCity = data.getStringExtra("CityName");
                    currentCityId = data.getStringExtra("CityId");

                    // A manual pick disables the switch-city and not-opened prompts for this
                    // fragment.
                    isHead = true;
                    MyApplication.getInstance().setCurrentCity(currentCity);
                    MyApplication.getInstance().setCurrentCityId(currentCityId);

                    if (!Common.isEmpty(currentCity)) {
                        fragment_home_agent_first_city.setText(currentCity);
                    }

                    // Reloads the stats, which also starts a new location fix, and then notifies
                    // the listener of the city change.
                    getBrokerHome();
                    onHomeAgentFirstFragmentSwitchCityListener.onHomeAgentFirstFragmentSwitchCity();
                    break;
                // Codes 137, 134, 141 and 145 only reload the stats.
                case 137:
                    getBrokerHome();
                    break;
                case 134:
                    getBrokerHome();
                    break;
                case 141:
                    getBrokerHome();
                    break;
                case 145:
                    getBrokerHome();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the stats; the spinner is cleared in the load callbacks.
        getBrokerHome();
    }

}
