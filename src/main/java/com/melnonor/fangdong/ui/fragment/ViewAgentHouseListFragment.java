/*
 * Shows a paged list of agency housing listings that the user narrows with a dropdown filter
 * popup. The popup has four panels: region, subway or nearby; price; room count; and a "more"
 * panel of server-supplied tags, stores and staff. Each panel writes its choice into string
 * fields. getHousingList sends only the non-empty fields, and initList and onRefresh restart at
 * page 1 while onScrollToEnd appends the next page. An AMap location client supplies coordinates
 * and the located city, which nearby searches need. setOnClearInputListener must be called before
 * any filter selection or city switch, because those paths call the listener without a null check.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.melnonor.fangdong.model.AgentHousingList;
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.HousingListConfig;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.model.StoreListModel;
import com.melnonor.fangdong.ui.activity.agent.AgentHouseActivity;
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
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.PopupWindowInterface;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.Solve7PopupWindowImpl;

import java.util.ArrayList;
import java.util.List;

public class ViewAgentHouseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener, SelectAgentMoreListAdapter.OnTagChangeListener, PopupWindowInterface {

    /**
     * Bound to the inflated layout in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * 页数
     */
    private int pageIndex = 1;
    /**
     * 一页的数量
     */
    private int pageSize = 10;
    /**
     * 已加载全部数据
     */
    private boolean isLoadAll = false;
    /**
     * 正在加载数据
     */
    private boolean isLoading = false;
    /**
     * 房源数据
     */
    private List<AgentHousingList.DataList> dataList;
    /**
     * Exact room count sent as huxing_type, "1" to "5" from the room panel. It is kept null
     * whenever the roomMin/roomMax range is in use, and the range is cleared when this is set.
     */
    private String room;
    /**
     * Lower bound of a room-count range, sent as huxing_room_min. It is paired with roomMax and
     * set only by the three range radios.
     */
    private String roomMin;
    private String roomMax;
    /**
     * The status, nature, fit_up, oriented and year values are the type codes of the selected
     * entries in the matching "more" panel groups. They stay null when nothing in a group is
     * selected.
     */
    private String status;
    private String nature;
    /**
     * Holds the selected 特色 type wrapped in brackets. For example, type "3" is stored and sent as
     * "[3]".
     */
    private String tag;
    private String fit_up;
    private String oriented;
    private String year;
    /**
     * Store and staff filters taken from the 门店 and 员工 groups. staff_id is cleared whenever a
     * different store is tapped, because the staff list is rebuilt for that store.
     */
    private String fk_agency_id;
    private String staff_id;
    /**
     * Price bounds copied verbatim from the popup's EditTexts. An empty box yields an empty
     * string, which getHousingList skips through Common.isEmpty.
     */
    private String startTotalMoney;
    private String endTotalMoney;
    private String startUnitMoney;
    private String endUnitMoney;
    private String startRentMoney;
    private String endRentMoney;
    /**
     * regionId and state_id come from the region panel's second and first level. Choosing a subway
     * station or a nearby radius nulls both, so only one location mode filters at a time.
     */
    private String regionId;
    private String state_id;
    /**
     * subwayId is set as soon as a subway line is tapped, and stationId only when a station on
     * that line is tapped.
     */
    private String subwayId;
    private String stationId;
    /**
     * Radius text from the nearby list. The first nearby entry sets it to null, and a value of "0"
     * is never sent.
     */
    private String radius;
    /**
     * Sent as watchSelf=1 when true and 2 when false. It becomes true when the selected 经纪人 entry
     * has a type other than "1".
     */
    private boolean watchSelf;
    /**
     * Estate name search text set by search() and sent as estate_name.
     */
    private String name;
    /**
     * Listing kind read from the arguments. Value 1 shows sale-price filters (total and unit
     * price) and value 2 shows rent filters. It is also sent as house_type.
     */
    private int houseType = 2;

    /**
     * True only while a location fix was requested from the nearby radio. The next successful fix
     * then fills the nearby list instead of reloading listings, and resets this flag to false.
     */
    private boolean isHead = false;

    /**
     * Last fixed coordinates, where 0 means unknown. A region or subway choice or a city switch
     * zeroes them, and getHousingList sends them only when both are non-zero.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Replaced on every getCurrentLocationLatLng call after the previous client is destroyed.
     * onStart, onPause and onDestroy drive it through its lifecycle.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Set true only while onRefreshBySelectCity checks the region radio in code. This stops the
     * radio group listener from running its fetch-and-reset logic.
     */
    private boolean isSwitchCity = false;

    /**
     * Packs the listing kind and the height used to size the popup into the arguments, which
     * onCreate reads back. Example: a height of 1600 gives an 800 px filter panel.
     */
    public static ViewAgentHouseListFragment getInstance(int HouseType, int mHeight) {
        ViewAgentHouseListFragment fragment = new ViewAgentHouseListFragment();
        // 设置参数
        Bundle args = new Bundle();
        args.putInt("HouseType", HouseType);
        args.putInt("mHeight", mHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.view_agent_house_list_scroll)
    CustomScrollView view_agent_house_list_scroll;
    @BindView(R.id.view_agent_house_list_list)
    NoneScrollListView view_agent_house_list_list;
    @BindView(R.id.view_agent_house_list_hint)
    TextView view_agent_house_list_hint;
    @BindView(R.id.view_agent_house_list_refresh)
    SwipeRefreshLayout view_agent_house_list_refresh;
    /**
     * Bar holding the four filter tabs. The popup drops down anchored to it.
     */
    @BindView(R.id.view_agent_house_list_select)
    LinearLayout view_agent_house_list_select;
    @BindView(R.id.view_agent_house_list_select_region)
    DrawableRightCenterTextView view_agent_house_list_select_region;
    @BindView(R.id.view_agent_house_list_select_type)
    DrawableRightCenterTextView view_agent_house_list_select_type;
    @BindView(R.id.view_agent_house_list_select_rent)
    DrawableRightCenterTextView view_agent_house_list_select_rent;
    @BindView(R.id.view_agent_house_list_select_more)
    DrawableRightCenterTextView view_agent_house_list_select_more;
    //筛选弹窗中的控件
    private RelativeLayout pop_agent_select_bg;
    /**
     * These popup widgets stay null until the first showPopupWindow call inflates the popup. This
     * is why onRefreshBySelectCity null-checks each one before touching it.
     */
    private RelativeLayout pop_agent_select_layout_bg;
    private LinearLayout pop_agent_select_region_layout;
    private LinearLayout pop_agent_select_money_layout;
    private LinearLayout pop_agent_select_type_layout;
    private LinearLayout pop_agent_select_more_layout;

    private RadioGroup pop_agent_select_region_group;
    private RadioButton pop_agent_select_region_radio1;

    private LinearLayout pop_agent_select_region_linear;
    private ListView pop_agent_select_region_list1;
    private ListView pop_agent_select_region_list2;

    private TextView pop_agent_select_total_money_title;
    private TextView pop_agent_select_unit_money_title;
    private TextView pop_agent_select_rent_money_title;
    private LinearLayout pop_agent_select_total_money_layout;
    private LinearLayout pop_agent_select_unit_money_layout;
    private LinearLayout pop_agent_select_rent_money_layout;

    private EditText pop_agent_select_total_money_start;
    private EditText pop_agent_select_total_money_end;
    private EditText pop_agent_select_unit_money_start;
    private EditText pop_agent_select_unit_money_end;
    private EditText pop_agent_select_rent_money_start;
    private EditText pop_agent_select_rent_money_end;

    private RadioButton pop_agent_select_type_radio1;
    private RadioButton pop_agent_select_type_radio2;
    private RadioButton pop_agent_select_type_radio3;
    private RadioButton pop_agent_select_type_radio4;
    private RadioButton pop_agent_select_type_radio5;
    private RadioButton pop_agent_select_type_radio6;
    private RadioButton pop_agent_select_type_radio7;
    private RadioButton pop_agent_select_type_radio8;
    private RadioButton pop_agent_select_type_radio9;

    private TextView pop_agent_select_money_clear;
    private TextView pop_agent_select_money_confirm;
    private TextView pop_agent_select_type_clear;
    private TextView pop_agent_select_type_confirm;
    private TextView pop_agent_select_more_clear;
    private TextView pop_agent_select_more_confirm;
    private ListView pop_agent_select_more_list;

    /**
     * One popup window serves all four filter panels. showPopupWindow hides every panel and then
     * reveals the one requested.
     */
    private Solve7PopupWindow mMorePopWindow;

    /**
     * Lookup data for the filter panels. A null list means it has not been fetched for the current
     * city: the tab or radio handlers fetch it, and onRefreshBySelectCity nulls it again.
     */
    private List<CityRegionList> cityRegionLists;
    private List<CitySubwayList> citySubwayLists;
    private List<Nearby> nearbyList;
    private List<MoreSearch> moreSearchList;

    /**
     * Adapters are created once and reused while their list stays the same. onRefreshBySelectCity
     * nulls most of them so they are rebuilt from the new city's data.
     */
    private SelectAgentRegionList1Adapter selectAgentRegionList1Adapter;
    private SelectAgentRegionList2Adapter selectAgentRegionList2Adapter;
    private SelectAgentSubwayList1Adapter selectAgentSubwayList1Adapter;
    private SelectAgentSubwayList2Adapter selectAgentSubwayList2Adapter;
    private SelectAgentNearbyListAdapter selectAgentNearbyListAdapter;
    private SelectAgentMoreListAdapter selectAgentMoreListAdapter;
    private AgentHouseListAdapter agentHouseListAdapter;

    /**
     * Registers the callback that initSearchData and onRefreshBySelectCity invoke to clear the
     * host's search input. Those methods do not null-check it.
     */
    public void setOnClearInputListener(OnClearInputListener onClearInputListener) {
        this.onClearInputListener = onClearInputListener;
    }

    public interface OnClearInputListener {
        void onClearInput();
    }

    private OnClearInputListener onClearInputListener;

    //门店及员工
    List<StoreListModel> storeListModelList;

    /**
     * Reads the listing kind and popup height supplied by getInstance. If no arguments are
     * present, houseType stays 2 and mHeight stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseType = getArguments().getInt("HouseType");
            mHeight = getArguments().getInt("mHeight");
        }
    }

    /**
     * Inflates and binds the list layout. It resets isHead and the list adapter so the new view
     * receives a fresh adapter, then starts the first page load and a location fix. A successful
     * fix then reloads the list again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_agent_house_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        isHead = false;
        agentHouseListAdapter = null;
        initView();
        getCurrentLocationLatLng();
        return view;
    }

    /**
     * Starts a high-accuracy location request with a 3500 ms interval. The listener stops the
     * client after the first result, successful or not, so each call yields at most one fix.
     */
    private void getCurrentLocationLatLng() {
        /**
         *  高德地图相关参数
         */
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Uses the application context, so the client does not hold the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        /**
         * 高精度模式
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置定位间隔,单位毫秒
         */
        mLocationOption.setInterval(3500);
        /**
         * 设置参数
         */
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 选择参数变化初始化状态
     * @param isCheck 当前选中的筛选方式
     */
    private void initSelect(int isCheck) {
        switch (isCheck) {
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
     * Handles each location callback. Without GPS it stops and shows a toast only for a nearby
     * request. A good fix stores the coordinates, looks up the located city, and then either shows
     * the nearby list or reloads listings. An error is logged and the client stopped.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // GPS is checked on every callback, so a fix arriving after GPS was switched off is
            // discarded.
            if (!IsGpsWork.isGpsEnabled(getActivity().getApplicationContext())) {
                if (isHead) {
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation();
                return;
            }
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//定位结果来源，如网络定位结果，详见定位类型表
                    mLocationClient.stopLocation();
                    // 获取纬度
                    latitude = amapLocation.getLatitude();
                    // 获取经度
                    longitude = amapLocation.getLongitude();

                    // Records the located city on the application, which getHousingList later
                    // compares with the current city before sending coordinates.
                    getLocationCity(amapLocation.getCity());

                    // This fix came from the nearby radio. The panel's first list switches to
                    // nearby radii, the second list is hidden, and the flag is reset so later
                    // fixes only reload the list.
                    if (isHead) {
                        //指定选中
                        pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                        pop_agent_select_region_list2.setVisibility(View.GONE);
                        isHead = false;
                        if (nearbyList != null) {
                            if (selectAgentNearbyListAdapter == null) {
                                selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(getActivity(), nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentNearbyListAdapterCheckedChanged(int isCheck) {
                                        for (int i = 0; i < nearbyList.size(); i++) {
                                            if (i == isCheck) {
                                                nearbyList.get(isCheck).setIsCheck(true);
                                            } else {
                                                nearbyList.get(i).setIsCheck(false);
                                            }
                                        }
                                        selectAgentNearbyListAdapter.LoadData(nearbyList);
                                        selectAgentNearbyListAdapter.notifyDataSetChanged();

                                        regionId = null;
                                        state_id = null;
                                        subwayId = null;
                                        stationId = null;
                                        initSearchData();
                                        if (isCheck == 0) {
                                            radius = null;
                                        } else {
                                            radius = nearbyList.get(isCheck).getRadius();
                                        }
                                        view_agent_house_list_select_region.setText(nearbyList.get(isCheck).getName());
                                        initList();
                                        mMorePopWindow.dismiss();
                                    }
                                });
                            }
                            pop_agent_select_region_list1.setAdapter(selectAgentNearbyListAdapter);
                        } else {
                            // With no nearby list cached yet, getNearbyList fetches it and
                            // attaches its own adapter to the first list.
                            getNearbyList();
                        }
                    } else {
                        // A plain fix reloads from page 1. Coordinates are only attached if a
                        // radius is already set.
                        initList();
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    /**
     * Resolves the located city name to the service's city record and stores its name and id on
     * the application. An empty name skips the request.
     */
    private void getLocationCity(String cityName) {
        if (Common.isEmpty(cityName)) return;
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityName", cityName);
        HttpRequest.get("http://service.example/looking-room/get-location-city", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The body is parsed twice: untyped first to read the status, then typed once the
                // status is 200 and the payload is known to be a GetLocationCity.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetLocationCity>>() {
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
     * Releases the view bindings and destroys the location client so it stops delivering
     * callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
        }
    }

    /**
     * Restarts location whenever the fragment starts again. A good fix then reloads the list,
     * unless it was a nearby request.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops location updates while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        view_agent_house_list_refresh.setOnRefreshListener(this);
        view_agent_house_list_scroll.setOnScrollChangeListener(this);
        initList();
        if (houseType == 1) {
            view_agent_house_list_select_rent.setText("售价");
        } else if (houseType == 2) {
            view_agent_house_list_select_rent.setText("租金");
        }
    }

    /**
     * 从第一页重新加载房源列表
     */
    private void initList() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * 获取房源列表
     */
    private void getHousingList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("house_type", houseType);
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
            // The orientation filter goes out under the name toward.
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
        if (!Common.isEmpty(roomMin)) {
            params.addFormDataPart("huxing_room_min", roomMin);
        }
        if (!Common.isEmpty(roomMax)) {
            params.addFormDataPart("huxing_room_max", roomMax);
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
        if (!Common.isEmpty(startRentMoney)) {
            params.addFormDataPart("rent_min", startRentMoney);
        }
        if (!Common.isEmpty(endRentMoney)) {
            params.addFormDataPart("rent_max", endRentMoney);
        }
        if (!Common.isEmpty(name)) {
            params.addFormDataPart("estate_name", name);
        }

        // Coordinates and radius are sent only when a located city is known, a radius is chosen,
        // and the located city's name contains the current city's name. For example, if the
        // located name contains the current name, the nearby search applies; if the user browses
        // another city, it is dropped.
        if (!Common.isEmpty(MyApplication.getInstance().getLocationCity()) &&
                !Common.isEmpty(radius) &&
                (MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) != -1)) {
            // Zero coordinates mean no fix since the last reset, so none are sent.
            if (longitude != 0 && latitude != 0) {
                params.addFormDataPart("longitude", longitude);
                params.addFormDataPart("latitude", latitude);
            }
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


        isLoading = true;
        HttpRequest.get("http://service.example/broker/housing-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                isLoading = false;
                // The view can be gone by the time the reply arrives. Returning here avoids
                // touching unbound widgets, and isLoading has already been cleared.
                if (view_agent_house_list_refresh == null) {
                    return;
                }
                view_agent_house_list_refresh.setRefreshing(false);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<AgentHousingList>>() {
                    }.getType());
                    // Page 1 starts a fresh list, and later pages append to it. A filter change
                    // therefore never mixes old and new results.
                    if (pageIndex == 1) {
                        dataList = new ArrayList<>();
                    }
                    // The last page is detected by comparing page with totalPage through equals.
                    // Once they match, onScrollToEnd stops requesting.
                    if (((AgentHousingList) commonResponse.getData()).getPage().equals(((AgentHousingList) commonResponse.getData()).getTotalPage())) {
                        isLoadAll = true;
                    }
                    dataList.addAll(((AgentHousingList) commonResponse.getData()).getDataList());
                    initAdapter();
                } else {
                    // Steps the page back on a rejected reply so the next scroll retries it.
                    // Example: page 3 fails, pageIndex returns to 2, and the next scroll-end asks
                    // for 3 again.
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isLoading = false;
                // Same rollback as for a non-200 status, and the refresh spinner is stopped if the
                // view still exists.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                if (view_agent_house_list_refresh != null) {
                    view_agent_house_list_refresh.setRefreshing(false);
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 初始化ListView适配器，列表列表初始化
     */
    private void initAdapter() {
        if (dataList == null || dataList.size() == 0) {
            view_agent_house_list_hint.setVisibility(View.VISIBLE);
            view_agent_house_list_list.setVisibility(View.GONE);
        } else {
            view_agent_house_list_hint.setVisibility(View.GONE);
            view_agent_house_list_list.setVisibility(View.VISIBLE);
            if (agentHouseListAdapter == null) {
                agentHouseListAdapter = new AgentHouseListAdapter(getActivity(), dataList);
                view_agent_house_list_list.setAdapter(agentHouseListAdapter);
                view_agent_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), AgentHouseActivity.class);
                        intent.putExtra("HouseId", dataList.get(i).getPk_housing_id());
                        startActivityForResult(intent, 144);
                    }
                });
            } else {
                agentHouseListAdapter.LoadData(dataList);
                agentHouseListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * All four filter tabs go through switchClick, which decides whether the tap opens a panel or
     * closes the open one.
     */
    @OnClick({R.id.view_agent_house_list_select_region, R.id.view_agent_house_list_select_type,
            R.id.view_agent_house_list_select_rent, R.id.view_agent_house_list_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_agent_house_list_select_region:
                switchClick(view);
                break;
            case R.id.view_agent_house_list_select_type:
                switchClick(view);
                break;
            case R.id.view_agent_house_list_select_rent:
                switchClick(view);
                break;
            case R.id.view_agent_house_list_select_more:
                switchClick(view);
                break;
        }
    }

    /**
     * tag转换
     *
     * @param group
     * @param position
     */
    @Override
    public void onTagChange(int group, int position) {
        boolean wasSelected = moreSearchList.get(group).getValue().get(position).getIsSelect();
        for (int i = 0; i < moreSearchList.get(group).getValue().size(); i++) {
            moreSearchList.get(group).getValue().get(i).setIsSelect(false);
        }

        if (wasSelected) {
            moreSearchList.get(group).getValue().get(position).setIsSelect(false);
        } else if (!moreSearchList.get(group).getValue().get(position).getIsSelect()) {
            moreSearchList.get(group).getValue().get(position).setIsSelect(true);
            moreSearchList.get(group).setStrValue(moreSearchList.get(group).getValue().get(position).getName());
        }
        // Choosing a store replaces group index 2 with that store's staff, all unselected, and
        // clears staff_id. Index 2 is where getAgencyStaff places the 员工 group.
        if (moreSearchList.get(group).getName().equals("门店")) {//切换门店重置员工选项
            List<MoreSearch.Value> value = new ArrayList<>();
            for (int i = 0; i < storeListModelList.get(position).getStaff_list().size(); i++) {
                value.add(new MoreSearch.Value(storeListModelList.get(position).getStaff_list().get(i).getStaff_id(), storeListModelList.get(position).getStaff_list().get(i).getStaff_name(), false));
            }
            staff_id = null;
            moreSearchList.set(2, new MoreSearch("员工", value));
        }
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * 打开更多选项卡
     *
     * @param group
     */
    @Override
    public void onHeadClick(int group) {
        for (int i = 0; i < moreSearchList.size(); i++) {
            moreSearchList.get(i).setIsShow(false);
        }
        moreSearchList.get(group).setIsShow(true);
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /**
     * 清空搜索条件
     */
    public void initSearchData() {
        pop_agent_select_total_money_start.setText("");
        pop_agent_select_total_money_end.setText("");
        pop_agent_select_unit_money_start.setText("");
        pop_agent_select_unit_money_end.setText("");
        pop_agent_select_rent_money_start.setText("");
        pop_agent_select_rent_money_end.setText("");
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        startRentMoney = null;
        endRentMoney = null;
        room = null;
        roomMin = null;
        roomMax = null;
        fk_agency_id = null;
        staff_id = null;
        status = null;
        nature = null;
        tag = null;
        fit_up = null;
        year = null;
        watchSelf = false;
        oriented = null;
        name = null;
        moreSearchList = null;
        onClearInputListener.onClearInput();
        view_agent_house_list_select_region.setText("区域");
        view_agent_house_list_select_type.setText("房型");
    }

    /**
     * Screen height passed in through getInstance. The popup's content area is half of it.
     */
    private int mHeight;

    /**
     * 显示下拉列表
     *
     * @param isCheck 选项
     */
    private void showPopupWindow(int isCheck) {
        if (mMorePopWindow == null) {
            /**
             * 获取paop 布局文件
             */
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_agent_select, null);
            // The fragment is passed as the PopupWindowInterface, so ondismiss resets the tab
            // styles however the window closes.
            mMorePopWindow = new Solve7PopupWindowImpl(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, this);
            mMorePopWindow.setContentView(view);

            pop_agent_select_bg = (RelativeLayout) view.findViewById(R.id.pop_agent_select_bg);
            pop_agent_select_layout_bg = (RelativeLayout) view.findViewById(R.id.pop_agent_select_layout_bg);
            // Limits the visible panel to half the supplied height. Example: mHeight 1600 gives an
            // 800 px panel.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_agent_select_layout_bg.setLayoutParams(params);

            pop_agent_select_region_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_region_layout);
            pop_agent_select_money_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_money_layout);
            pop_agent_select_type_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_type_layout);
            pop_agent_select_more_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_more_layout);

            pop_agent_select_region_group = (RadioGroup) view.findViewById(R.id.pop_agent_select_region_group);
            pop_agent_select_region_radio1 = (RadioButton) view.findViewById(R.id.pop_agent_select_region_radio1);

            pop_agent_select_region_linear = (LinearLayout) view.findViewById(R.id.pop_agent_select_region_linear);
            pop_agent_select_region_list1 = (ListView) view.findViewById(R.id.pop_agent_select_region_list1);
            pop_agent_select_region_list2 = (ListView) view.findViewById(R.id.pop_agent_select_region_list2);

            pop_agent_select_total_money_title = (TextView) view.findViewById(R.id.pop_agent_select_total_money_title);
            pop_agent_select_unit_money_title = (TextView) view.findViewById(R.id.pop_agent_select_unit_money_title);
            pop_agent_select_rent_money_title = (TextView) view.findViewById(R.id.pop_agent_select_rent_money_title);
            pop_agent_select_total_money_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_total_money_layout);

            pop_agent_select_unit_money_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_unit_money_layout);
            pop_agent_select_rent_money_layout = (LinearLayout) view.findViewById(R.id.pop_agent_select_rent_money_layout);
            pop_agent_select_total_money_start = (EditText) view.findViewById(R.id.pop_agent_select_total_money_start);
            pop_agent_select_total_money_end = (EditText) view.findViewById(R.id.pop_agent_select_total_money_end);
            pop_agent_select_unit_money_start = (EditText) view.findViewById(R.id.pop_agent_select_unit_money_start);
            pop_agent_select_unit_money_end = (EditText) view.findViewById(R.id.pop_agent_select_unit_money_end);
            pop_agent_select_rent_money_start = (EditText) view.findViewById(R.id.pop_agent_select_rent_money_start);
            pop_agent_select_rent_money_end = (EditText) view.findViewById(R.id.pop_agent_select_rent_money_end);
            pop_agent_select_type_radio1 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio1);
            pop_agent_select_type_radio2 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio2);
            pop_agent_select_type_radio3 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio3);
            pop_agent_select_type_radio4 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio4);
            pop_agent_select_type_radio5 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio5);
            pop_agent_select_type_radio6 = (RadioButton) view.findViewById(R.id.pop_agent_select_type_radio6);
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
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            // Clears every price box and bound, reloads from page 1, and closes the popup.
            pop_agent_select_money_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop_agent_select_total_money_start.setText("");
                    pop_agent_select_total_money_end.setText("");
                    pop_agent_select_unit_money_start.setText("");
                    pop_agent_select_unit_money_end.setText("");
                    pop_agent_select_rent_money_start.setText("");
                    pop_agent_select_rent_money_end.setText("");
                    startTotalMoney = null;
                    endTotalMoney = null;
                    startUnitMoney = null;
                    endUnitMoney = null;
                    startUnitMoney = null;
                    endUnitMoney = null;
                    startRentMoney = null;
                    endRentMoney = null;
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Copies all six price boxes as typed, including ones hidden for this listing kind.
            // Empty boxes are not sent because getHousingList skips empty values.
            pop_agent_select_money_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTotalMoney = pop_agent_select_total_money_start.getText().toString();
                    endTotalMoney = pop_agent_select_total_money_end.getText().toString();
                    startUnitMoney = pop_agent_select_unit_money_start.getText().toString();
                    endUnitMoney = pop_agent_select_unit_money_end.getText().toString();
                    startRentMoney = pop_agent_select_rent_money_start.getText().toString();
                    endRentMoney = pop_agent_select_rent_money_end.getText().toString();
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Resets the room panel to its first radio and clears the count and range before
            // reloading.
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
                    pop_agent_select_type_radio9.setChecked(false);
                    room = null;
                    roomMin = null;
                    roomMax = null;
                    onRefresh();
                    view_agent_house_list_select_type.setText("房型");
                    mMorePopWindow.dismiss();
                }
            });
            // Maps the checked radio to a filter. Radios 2 to 6 set an exact count "1" to "5".
            // Radios 7 to 9 set a range, for example radio 8 gives min "2", max "3". Radio 1
            // clears both. If no radio is checked, the previous values stay.
            pop_agent_select_type_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop_agent_select_type_radio1.isChecked()) {
                        room = null;
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("不限");
                    } else if (pop_agent_select_type_radio2.isChecked()) {
                        room = "1";
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("一室");
                    } else if (pop_agent_select_type_radio3.isChecked()) {
                        room = "2";
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("二室");
                    } else if (pop_agent_select_type_radio4.isChecked()) {
                        room = "3";
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("三室");
                    } else if (pop_agent_select_type_radio5.isChecked()) {
                        room = "4";
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("四室");
                    } else if (pop_agent_select_type_radio6.isChecked()) {
                        room = "5";
                        roomMin = null;
                        roomMax = null;
                        view_agent_house_list_select_type.setText("四室以上");
                    } else if (pop_agent_select_type_radio7.isChecked()) {
                        room = null;
                        roomMin = "1";
                        roomMax = "2";
                        view_agent_house_list_select_type.setText("一至二室");
                    } else if (pop_agent_select_type_radio8.isChecked()) {
                        room = null;
                        roomMin = "2";
                        roomMax = "3";
                        view_agent_house_list_select_type.setText("二至三室");
                    } else if (pop_agent_select_type_radio9.isChecked()) {
                        room = null;
                        roomMin = "3";
                        roomMax = "4";
                        view_agent_house_list_select_type.setText("三至四室");
                    }
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });
            // Resets every "more" group: group 0 shows "不限" and the others show nothing, all
            // groups collapse, only the first 经纪人 value is selected, and the 员工 group is emptied.
            // The matching filter fields are then nulled and the list reloads.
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
                            if (moreSearchList.get(i).getName().equals("经纪人") &&
                                    j == 0) {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);
                            } else {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);
                            }
                            if (moreSearchList.get(i).getName().equals("员工")) {
                                moreSearchList.get(i).setValue(new ArrayList<>());
                            }
                        }
                    }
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
                    // A choice tapped off leaves its filter unset.
                    status = nature = tag = fit_up = oriented = year = fk_agency_id = staff_id = null;
                    // Walks all groups by name and copies each selected value's type into its
                    // filter. Within a group, the last selected value wins.
                    watchSelf = false;
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") &&
                                    moreSearchList.get(i).getValue().get(j).getIsSelect()) {
                                // The 经纪人 value with type "1" means no restriction, and any other
                                // type turns watchSelf on.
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
            // The empty listener makes the content area take its own taps, so only taps on the
            // outer background dismiss the popup.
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
        // Every panel is hidden first, so only the requested one is visible even when switching
        // tabs while the popup is open.
        pop_agent_select_region_layout.setVisibility(View.GONE);
        pop_agent_select_money_layout.setVisibility(View.GONE);
        pop_agent_select_type_layout.setVisibility(View.GONE);
        pop_agent_select_more_layout.setVisibility(View.GONE);
        switch (isCheck) {
            // Region panel. The region adapter is built once from cityRegionLists, which
            // switchClick fetches first when it is null. The radio group listener is re-attached
            // on every open.
            case 0:
                pop_agent_select_region_layout.setVisibility(View.VISIBLE);
                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                if (selectAgentRegionList1Adapter == null) {
                    selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(getActivity(), cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                        @Override
                        public void onSelectAgentRegionList1AdapterCheckedChanged(int isCheck) {
                            for (int i = 0; i < cityRegionLists.size(); i++) {
                                if (i == isCheck) {
                                    cityRegionLists.get(isCheck).setIsCheck(true);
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
                            selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(getActivity(), cityRegionLists.get(isCheck).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                @Override
                                public void onSelectAgentRegionList2AdapterCheckedChanged(int item) {
                                    for (int i = 0; i < cityRegionLists.get(isCheck).getItem().size(); i++) {
                                        if (i == item) {
                                            cityRegionLists.get(isCheck).getItem().get(item).setIsCheck(true);
                                        } else {
                                            cityRegionLists.get(isCheck).getItem().get(i).setIsCheck(false);
                                        }
                                    }
                                    selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(isCheck).getItem());
                                    selectAgentRegionList2Adapter.notifyDataSetChanged();

                                    regionId = cityRegionLists.get(isCheck).getItem().get(item).getPk_region_id() + "";
                                    state_id = cityRegionLists.get(isCheck).getId();
                                    view_agent_house_list_select_region.setText(cityRegionLists.get(isCheck).getItem().get(item).getRegion_name());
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
                pop_agent_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // Skips the whole switch when the check change comes from
                        // onRefreshBySelectCity rather than the user.
                        if (isSwitchCity) return;
                        switch (i) {
                            // Region mode. Subway and nearby checks are cleared, and the first
                            // list shows regions. If the regions are not loaded, getCityRegionList
                            // fetches them and reopens the region panel.
                            case R.id.pop_agent_select_region_radio1:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                initSelect(0);
                                if (cityRegionLists != null) {
                                    if (selectAgentRegionList1Adapter == null) {
                                        selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter(getActivity(), cityRegionLists, new SelectAgentRegionList1Adapter.SelectAgentRegionList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentRegionList1AdapterCheckedChanged(int isCheck) {
                                                for (int i = 0; i < cityRegionLists.size(); i++) {
                                                    if (i == isCheck) {
                                                        cityRegionLists.get(isCheck).setIsCheck(true);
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
                                                selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter(getActivity(), cityRegionLists.get(isCheck).getItem(), new SelectAgentRegionList2Adapter.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentRegionList2AdapterCheckedChanged(int item) {
                                                        for (int i = 0; i < cityRegionLists.get(isCheck).getItem().size(); i++) {
                                                            if (i == item) {
                                                                cityRegionLists.get(isCheck).getItem().get(item).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(isCheck).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(isCheck).getItem());
                                                        selectAgentRegionList2Adapter.notifyDataSetChanged();

                                                        regionId = cityRegionLists.get(isCheck).getItem().get(item).getPk_region_id() + "";
                                                        state_id = cityRegionLists.get(isCheck).getId();
                                                        view_agent_house_list_select_region.setText(cityRegionLists.get(isCheck).getItem().get(item).getRegion_name());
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
                                    getCityRegionList();
                                }
                                break;
                            // Subway mode. Region and nearby checks are cleared, and the first
                            // list shows lines. If the lines are not loaded, getCitySubwayList
                            // fetches them and attaches its own adapter.
                            case R.id.pop_agent_select_region_radio2:
                                initSelect(1);
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                if (citySubwayLists != null) {
                                    if (selectAgentSubwayList1Adapter == null) {
                                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(getActivity(), citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                                            @Override
                                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int isCheck) {
                                                // Tapping a line sets subwayId at once, before any
                                                // station is chosen, and clears every station check.
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == isCheck) {
                                                        subwayId = citySubwayLists.get(isCheck).getPk_subway_id();
                                                        citySubwayLists.get(isCheck).setIsCheck(true);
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
                                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(getActivity(), citySubwayLists.get(isCheck).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int item) {
                                                        for (int i = 0; i < citySubwayLists.get(isCheck).getItem().size(); i++) {
                                                            if (i == item) {
                                                                citySubwayLists.get(isCheck).getItem().get(item).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(isCheck).getItem().get(i).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(isCheck).getItem());
                                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();

                                                        stationId = citySubwayLists.get(isCheck).getItem().get(item).getPk_subway_station_id();
                                                        view_agent_house_list_select_region.setText(citySubwayLists.get(isCheck).getItem().get(item).getStation_name());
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
                            // Nearby mode needs a location fix. showGPSContacts ends up setting
                            // isHead, and the next fix fills the first list with radii.
                            case R.id.pop_agent_select_region_radio3:
                                showGPSContacts();
                                initSelect(2);
                                break;
                        }
                    }
                });
                break;
            // The price panel shows total and unit price boxes for sale listings (type 1) and only
            // the rent boxes for rentals (type 2).
            case 1:
                pop_agent_select_money_layout.setVisibility(View.VISIBLE);
                if (houseType == 1) {
                    pop_agent_select_total_money_title.setVisibility(View.VISIBLE);
                    pop_agent_select_unit_money_title.setVisibility(View.VISIBLE);
                    pop_agent_select_rent_money_title.setVisibility(View.GONE);
                    pop_agent_select_total_money_layout.setVisibility(View.VISIBLE);
                    pop_agent_select_unit_money_layout.setVisibility(View.VISIBLE);
                    pop_agent_select_rent_money_layout.setVisibility(View.GONE);
                } else if (houseType == 2) {
                    pop_agent_select_total_money_title.setVisibility(View.GONE);
                    pop_agent_select_unit_money_title.setVisibility(View.GONE);
                    pop_agent_select_rent_money_title.setVisibility(View.VISIBLE);
                    pop_agent_select_total_money_layout.setVisibility(View.GONE);
                    pop_agent_select_unit_money_layout.setVisibility(View.GONE);
                    pop_agent_select_rent_money_layout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                pop_agent_select_type_layout.setVisibility(View.VISIBLE);
                break;
            // The "more" panel reuses its adapter and reloads it with the current moreSearchList,
            // which getMore may have just rebuilt.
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
        // The popup is anchored under the tab bar for every panel.
        mMorePopWindow.showAsDropDown(view_agent_house_list_select);
    }

    /**
     * 获取更多选项列表
     */
    private void getMore() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://service.example/broker/housing-list-config", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<HousingListConfig>>() {
                    }.getType());
                    moreSearchList = new ArrayList<>();
                    List<MoreSearch.Value> value1 = new ArrayList<>();
                    value1.add(new MoreSearch.Value("1", "不限", true));
                    value1.add(new MoreSearch.Value("2", "只看自己", false));
                    moreSearchList.add(new MoreSearch("经纪人", value1));
                    List<MoreSearch.Value> value2 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) commonResponse.getData()).getStatus().size(); i++) {
                        value2.add(new MoreSearch.Value(((HousingListConfig) commonResponse.getData()).getStatus().get(i).getType(),
                                ((HousingListConfig) commonResponse.getData()).getStatus().get(i).getValue(),
                                false));
                    }
                    moreSearchList.add(new MoreSearch("状态", value2));
                    List<MoreSearch.Value> value3 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) commonResponse.getData()).getNature().size(); i++) {
                        value3.add(new MoreSearch.Value(((HousingListConfig) commonResponse.getData()).getNature().get(i).getType(),
                                ((HousingListConfig) commonResponse.getData()).getNature().get(i).getValue(),
                                false));
                    }
                    moreSearchList.add(new MoreSearch("性质", value3));
                    List<MoreSearch.Value> value4 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) commonResponse.getData()).getTag().size(); i++) {
                        value4.add(new MoreSearch.Value(((HousingListConfig) commonResponse.getData()).getTag().get(i).getType(),
                                ((HousingListConfig) commonResponse.getData()).getTag().get(i).getValue(),
                                false));
                    }
                    moreSearchList.add(new MoreSearch("特色", value4));
                    List<MoreSearch.Value> value5 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) commonResponse.getData()).getFit_up().size(); i++) {
                        value5.add(new MoreSearch.Value(((HousingListConfig) commonResponse.getData()).getFit_up().get(i).getType(),
                                ((HousingListConfig) commonResponse.getData()).getFit_up().get(i).getValue(),
                                false));
                    }
                    moreSearchList.add(new MoreSearch("装修", value5));
                    List<MoreSearch.Value> value6 = new ArrayList<>();
                    for (int i = 0; i < ((HousingListConfig) commonResponse.getData()).getToward().size(); i++) {
                        value6.add(new MoreSearch.Value(((HousingListConfig) commonResponse.getData()).getToward().get(i).getType(),
                                ((HousingListConfig) commonResponse.getData()).getToward().get(i).getValue(),
                                false));
                    }
                    moreSearchList.add(new MoreSearch("朝向", value6));
                    List<MoreSearch.Value> value7 = new ArrayList<>();
                    value7.add(new MoreSearch.Value("1", "5年以内", false));
                    value7.add(new MoreSearch.Value("2", "10年以内", false));
                    value7.add(new MoreSearch.Value("3", "15年以内", false));
                    value7.add(new MoreSearch.Value("4", "20年以内", false));
                    value7.add(new MoreSearch.Value("5", "20年以上", false));
                    moreSearchList.add(new MoreSearch("房龄", value7));

                    // Initial labels match the clear button: group 0 reads "不限" and the others are
                    // blank, all collapsed.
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
     * 获取门店员工
     */
    private void getAgencyStaff() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://service.example/broker/agency-staff", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<StoreListModel>>>() {
                    }.getType());
                    // Kept so onTagChange can look up a store's staff by the tapped position,
                    // which matches the order of the 门店 values.
                    storeListModelList = (List<StoreListModel>) commonResponse.getData();
                    List<MoreSearch.Value> value = new ArrayList<>();
                    for (int i = 0; i < storeListModelList.size(); i++) {
                        value.add(new MoreSearch.Value(storeListModelList.get(i).getStore_id(), storeListModelList.get(i).getStore_name(), false));
                    }
                    moreSearchList.add(1, new MoreSearch("门店", value));
                    List<MoreSearch.Value> value1 = new ArrayList<>();
                    moreSearchList.add(2, new MoreSearch("员工", value1));

                    // The "more" panel opens only after both the config and store requests
                    // succeed.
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
     * 获取附近范围列表
     */
    private void getNearbyList() {
        HttpRequest.get("http://service.example/looking-room/get-nearby", new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());
                    nearbyList = (List<Nearby>) commonResponse.getData();
                    if (selectAgentNearbyListAdapter == null) {
                        selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter(getActivity(), nearbyList, new SelectAgentNearbyListAdapter.SelectAgentNearbyListAdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentNearbyListAdapterCheckedChanged(int isCheck) {
                                for (int i = 0; i < nearbyList.size(); i++) {
                                    if (i == isCheck) {
                                        nearbyList.get(isCheck).setIsCheck(true);
                                    } else {
                                        nearbyList.get(i).setIsCheck(false);
                                    }
                                }
                                selectAgentNearbyListAdapter.LoadData(nearbyList);
                                selectAgentNearbyListAdapter.notifyDataSetChanged();
                                if (isCheck == 0) {
                                    radius = null;
                                } else {
                                    radius = nearbyList.get(isCheck).getRadius();
                                }
                                regionId = null;
                                state_id = null;
                                subwayId = null;
                                stationId = null;
                                initSearchData();
                                view_agent_house_list_select_region.setText(nearbyList.get(isCheck).getName());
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
     * 获取地铁线路
     */
    private void getCitySubwayList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://service.example/looking-room/get-city-subway-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());
                    citySubwayLists = (List<CitySubwayList>) commonResponse.getData();
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectAgentSubwayList1Adapter == null) {
                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter(getActivity(), citySubwayLists, new SelectAgentSubwayList1Adapter.SelectAgentSubwayList1AdapterCheckedChangeListener() {
                            @Override
                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int isCheck) {
                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                    if (i == isCheck) {
                                        citySubwayLists.get(isCheck).setIsCheck(true);
                                        subwayId = citySubwayLists.get(isCheck).getPk_subway_id();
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
                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter(getActivity(), citySubwayLists.get(isCheck).getItem(), new SelectAgentSubwayList2Adapter.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int item) {
                                        for (int i = 0; i < citySubwayLists.get(isCheck).getItem().size(); i++) {
                                            if (i == item) {
                                                citySubwayLists.get(isCheck).getItem().get(item).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(isCheck).getItem().get(i).setIsCheck(false);
                                            }
                                        }
                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(isCheck).getItem());
                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();

                                        stationId = citySubwayLists.get(isCheck).getItem().get(item).getPk_subway_station_id();
                                        view_agent_house_list_select_region.setText(citySubwayLists.get(isCheck).getItem().get(item).getStation_name());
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
     * 获取区域
     */
    private void getCityRegionList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://service.example/looking-room/get-city-region-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<CityRegionList>>>() {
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
     * 如果弹窗正在显示则关闭它
     *
     * @return 是否关闭了弹窗
     */
    public boolean isDismissPop() {
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 切换城市调用，清除定位信息
     */
    public void onRefreshBySelectCity() {
        regionId = null;
        state_id = null;
        subwayId = null;
        stationId = null;
        latitude = 0;
        longitude = 0;
        radius = null;
        if (pop_agent_select_total_money_start != null)
            pop_agent_select_total_money_start.setText("");
        if (pop_agent_select_total_money_end != null)
            pop_agent_select_total_money_end.setText("");
        if (pop_agent_select_unit_money_start != null)
            pop_agent_select_unit_money_start.setText("");
        if (pop_agent_select_unit_money_end != null)
            pop_agent_select_unit_money_end.setText("");
        if (pop_agent_select_rent_money_start != null)
            pop_agent_select_rent_money_start.setText("");
        if (pop_agent_select_rent_money_end != null)
            pop_agent_select_rent_money_end.setText("");
        // The guard flag brackets the programmatic check so the radio listener does not fetch
        // regions or reset selections mid-reset.
        if (pop_agent_select_region_radio1 != null) {
            isSwitchCity = true;
            pop_agent_select_region_radio1.setChecked(true);
            isSwitchCity = false;
        }
        if (pop_agent_select_region_list2 != null)
            pop_agent_select_region_list2.setVisibility(View.GONE);
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        startRentMoney = null;
        endRentMoney = null;
        room = null;
        roomMin = null;
        roomMax = null;
        fk_agency_id = null;
        staff_id = null;
        status = null;
        nature = null;
        tag = null;
        fit_up = null;
        year = null;
        watchSelf = false;
        oriented = null;
        name = null;

        cityRegionLists = null;
        citySubwayLists = null;
        nearbyList = null;
        moreSearchList = null;

        selectAgentRegionList1Adapter = null;
        selectAgentSubwayList1Adapter = null;
        selectAgentSubwayList2Adapter = null;
        selectAgentNearbyListAdapter = null;
        onClearInputListener.onClearInput();
        view_agent_house_list_select_region.setText("区域");
        view_agent_house_list_select_type.setText("房型");
        initList();
    }

    /**
     * 定位权限申请的请求码
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Request code whose grant opens GuestMapSearchActivity in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE2 = 101;


    /**
     * 获取定位权限
     */
    public void showGPSContacts() {
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Despite its name, this is true when fine location is NOT granted.
                boolean hasReadContactPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
                if (hasReadContactPermission) {
                    requestPermissions(LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    isHead = true;
                    getCurrentLocationLatLng();
                }
            } else {//小于23直接定位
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
     * 判断是否开启了gps
     */
    private LocationManager lm;
    /**
     * Request code used when opening the location or app settings screens.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS权限的设置

    /**
     * 用于打开GPS权限
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 处理定位权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isHead = true;
                    getCurrentLocationLatLng();
                } else {
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            case BAIDU_READ_PHONE_STATE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(getActivity(), GuestMapSearchActivity.class));
                } else {
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            // Request code 144 is also handled here by reloading page 1.
            case 144:
                onRefresh();
                break;
        }
    }

    /**
     * Returning from the house detail screen, started with code 144, reloads page 1 so edits show.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 144) {
            onRefresh();
        }
    }

    /**
     * 监听Fragment是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
        }
    }

    /**
     * 下拉刷新调用该接口
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * Nothing happens when scrolled back to the top.
     */
    @Override
    public void onScrollToStart() {

    }

    /**
     * 上拉加载刷新该接口
     */
    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading) {
            pageIndex += 1;
            getHousingList();
        }
    }

    /**
     * 搜索接口
     *
     * @param name
     */
    public void search(String name) {
        this.name = name;
        onRefresh();
    }

    /**
     * Called by the popup on close, so the tabs return to their closed style with tag "0".
     */
    @Override
    public void ondismiss() {
        setResetBackgroundColor();
    }

    /**
     * A tab tagged "1" is the open one, so tapping it closes the popup. Any other tab opens its
     * panel, fetching regions or "more" data first when they are not loaded, and then becomes the
     * highlighted tab. Example: tap region opens it and tags it "1"; tap region again closes it.
     */
    private void switchClick(View view) {
        Object o = view.getTag();
        // A missing tag is treated like "0", so a tab that was never tapped opens its panel.
        String value = o != null ? view.getTag().toString() : "";
        if (o != null && !"0".equals(value)) {
            closePopWindow();
        } else {
            switch (view.getId()) {
                case R.id.view_agent_house_list_select_region:
                    if (cityRegionLists == null) {
                        getCityRegionList();
                    } else {
                        showPopupWindow(0);
                    }
                    break;
                case R.id.view_agent_house_list_select_type:
                    showPopupWindow(2);
                    break;
                case R.id.view_agent_house_list_select_rent:
                    showPopupWindow(1);
                    break;
                case R.id.view_agent_house_list_select_more:
                    if (moreSearchList == null) {
                        getMore();
                    } else {
                        showPopupWindow(3);
                    }
                    break;
            }
            setBackgroundColor(view);
        }
    }

    /**
     * Resets the tab styles before dismissing. The dismiss callback resets them again, which is
     * harmless.
     */
    private void closePopWindow() {
        setResetBackgroundColor();
        if (mMorePopWindow != null)
            mMorePopWindow.dismiss();
    }

    /**
     * Puts every tab into the closed style: down-arrow icon, grey text and tag "0". switchClick
     * reads this tag as meaning the tab's panel is not open.
     */
    public void setResetBackgroundColor() {
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view_agent_house_list_select_region.setCompoundDrawables(null, null, drawable, null);
        view_agent_house_list_select_rent.setCompoundDrawables(null, null, drawable, null);
        view_agent_house_list_select_type.setCompoundDrawables(null, null, drawable, null);
        view_agent_house_list_select_more.setCompoundDrawables(null, null, drawable, null);

        view_agent_house_list_select_region.setTextColor(Color.parseColor("#333333"));
        view_agent_house_list_select_region.setTag("0");
        view_agent_house_list_select_rent.setTextColor(Color.parseColor("#333333"));
        view_agent_house_list_select_rent.setTag("0");
        view_agent_house_list_select_type.setTextColor(Color.parseColor("#333333"));
        view_agent_house_list_select_type.setTag("0");
        view_agent_house_list_select_more.setTextColor(Color.parseColor("#333333"));
        view_agent_house_list_select_more.setTag("0");
    }

    /**
     * Highlights only the given tab: it clears all tabs first, then tags this one "1" and gives it
     * the turned icon and green text. The view must be a DrawableRightCenterTextView, as all four
     * bound tabs are.
     */
    public void setBackgroundColor(View view) {
        setResetBackgroundColor();

        view.setTag("1");
        DrawableRightCenterTextView textView = (DrawableRightCenterTextView) view;
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setTextColor(Color.parseColor("#00AE66"));
    }
}
