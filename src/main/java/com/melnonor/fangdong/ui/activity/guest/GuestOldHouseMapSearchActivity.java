/*
 * Shows second-hand housing on an AMap map at three zoom tiers and lists one estate's houses in a
 * sliding panel. Each settled camera move reaches onCameraChangeFinish, which picks a tier from
 * the zoom level: 15 and up gives nearby estates, 13 up to 15 gives regional counts, and below 13
 * gives city district counts while isHead is set. That tier is fetched over HTTP, the old markers
 * in markerList are removed, and new ones are drawn through addMarker. Tapping an estate marker
 * resets the filters and pages its houses through getPropertyRoomsList; the first page builds the
 * panel in initPanel and later pages are appended as the list scrolls. The rent, room-type and
 * orientation popups load their options once, and each choice restarts paging through initList.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetCityStateHouse;
import com.melnonor.fangdong.model.GetEstateHouseList;
import com.melnonor.fangdong.model.GetStateRegionHouse;
import com.melnonor.fangdong.model.GetUserNearbyHouse;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.RentRange;
import com.melnonor.fangdong.model.RoomType;
import com.melnonor.fangdong.ui.adapter.GuestMapOldHouseListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRentListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRoomTypeListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;
import com.melnonor.fangdong.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the map for camera and marker callbacks in initMap, and with the
 * more-filter adapter for tag changes when that adapter is built in showPopupWindow.
 */
public class GuestOldHouseMapSearchActivity extends BaseActivity implements AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener, SelectMoreListAdapter.OnTagChangeListener {
    /**
     * 自定义控件
     */
    @BindView(R.id.activity_guest_map_search_panel)
    SlidingUpPanelLayout activity_guest_map_search_panel;
    @BindView(R.id.activity_guest_map_search_list)
    ListView activity_guest_map_search_list;
    @BindView(R.id.activity_guest_map_search_map)
    MapView activity_guest_map_search_map;
    @BindView(R.id.activity_guest_map_search_drag_view_up)
    ImageView activity_guest_map_search_drag_view_up;
    @BindView(R.id.activity_guest_map_search_drag_view_back)
    ImageView activity_guest_map_search_drag_view_back;
    /**
     * Filter bar holding the three filter labels; onPanelStateChanged hides it whenever the panel
     * is expanded or collapsed, and showPopupWindow anchors the popup below it.
     */
    @BindView(R.id.activity_guest_map_search_select)
    LinearLayout activity_guest_map_search_select;
    /**
     * Panel title, set on marker tap to the estate name followed by its empty-house count in
     * brackets.
     */
    @BindView(R.id.activity_guest_map_search_drag_view_title)
    TextView activity_guest_map_search_drag_view_title;
    @BindView(R.id.activity_guest_map_search_tab)
    CustomizationTab activity_guest_map_search_tab;
    /**
     * Room-type label; it shows the chosen option's name and goes back to its default text
     * whenever a new estate marker is tapped.
     */
    @BindView(R.id.activity_guest_map_search_type)
    DrawableRightCenterTextView activity_guest_map_search_type;
    @BindView(R.id.activity_guest_map_search_rent)
    DrawableRightCenterTextView activity_guest_map_search_rent;
    /**
     * Orientation label; it shows the tag picked in the more popup through onTagChange and is
     * reset on marker tap like the other two labels.
     */
    @BindView(R.id.activity_guest_map_search_orientation)
    DrawableRightCenterTextView activity_guest_map_search_orientation;
    /**
     * Dimming mask over the map, visible whenever the panel is not hidden; tapping it hides the
     * panel.
     */
    @BindView(R.id.activity_guest_map_search_view)
    View activity_guest_map_search_view;
    @BindView(R.id.activity_guest_map_search_title)
    TextView activity_guest_map_search_title;
    @BindView(R.id.activity_guest_map_search_old_house)
    TextView activity_guest_map_search_old_house;
    /**
     * 适配器
     */
    private GuestMapOldHouseListAdapter guestMapOldHouseListAdapter;
    /**
     * The three filter adapters are created on the first showing of their popup section and
     * reloaded on later showings.
     */
    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;
    private SelectRentListAdapter selectRentListAdapter;
    private SelectMoreListAdapter selectMoreListAdapter;
    /**
     * 控件
     */
    private AMap mAMap;
    /**
     * 弹窗
     */
    private Solve7PopupWindow mMorePopWindow;
    /**
     * 布尔值
     */
    private boolean isChange = true;
    private int showType = 1;//默认展示房源信息
    /**
     * Set by onPanelStateChanged; onBackPressed finishes the activity only while this is true and
     * otherwise hides the panel.
     */
    private boolean isHidden = true;//消息是否展示（返回时使用）
    /**
     * One-based page of the estate house list; initList and a marker tap reset it to 1, and the
     * list's scroll listener adds 1 before each further load.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server; a page that returns fewer houses than this marks the list as
     * fully loaded.
     */
    private int pageSize = 10;
    /**
     * Cleared at the start of initPanel and set again 1000 ms later, so slide events caused by the
     * panel's own state change are not acted on.
     */
    private boolean isChange2 = true;
    /**
     * Makes initPanel set the panel height and add the slide listener only once, even though a
     * marker tap drops the list adapter and initPanel then takes its first-time branch again.
     */
    private boolean isFirstPanel = true;
    /**
     * True while the first camera settle after launch is treated as a fetch around the user's
     * position; it is cleared 3000 ms after that settle, or at once in initMap when the map falls
     * back to the city view.
     */
    private boolean isFirst = true;
    /**
     * Blocks the scroll listener from requesting pages. It is set before each scroll-triggered
     * request so repeated onScroll calls fire only one load, and each successful response sets it
     * again from the page size.
     */
    private boolean isLoadAll = false;
    /**
     * False only after initMap falls back to the city view; while false, the below-13 tier in
     * onCameraChangeFinish does nothing and getCityStateRoom moves the camera to the first
     * district. The first city response sets it true.
     */
    private boolean isHead = true;
    /**
     * 数据
     */
    private List<GetUserNearbyHouse> getUserNearbyHouseList;//获取用户周边房源
    /**
     * Markers now drawn on the map; every fetch removes and clears them before adding its own, so
     * the map shows only one tier at a time.
     */
    List<Marker> markerList = new ArrayList<>();
    /**
     * Camera target at the last fetch; moving the centre more than 1000 m in tier 1 or 2000 m in
     * tier 2 away from it starts a new fetch.
     */
    private LatLng lastLatLng;
    /**
     * onMarkerClick also reads this to decide what a tapped marker stands for.
     */
    private int zoomType = 1;//当前缩放状态，1,周边小区，2，区划房源 3，区，划房源
    /**
     * Set when a city district marker is tapped, so the next entry into tier 2 fetches that
     * district by stateId instead of by the camera centre.
     */
    boolean isClick = false;
    private List<GetCityStateHouse> getCityStateHouseList;//获取城市区划房源数量
    List<GetStateRegionHouse> getStateRegionHouseList = new ArrayList<>();//获取区、划房源数量
    /**
     * Id of the tapped estate, sent with every page request for its houses.
     */
    private String estateId;
    /**
     * All loaded pages for the current estate and filters; a new empty list replaces it each time
     * paging restarts, and each response appends to it.
     */
    private List<GetEstateHouseList.House> houseList;//房屋列表
    /**
     * Panel peek height, 60% of mHeight; for example, an mHeight of 2000 gives 1200.
     */
    private int panelHeight;
    /**
     * Rent value from the chosen rent option; it is null until chosen, cleared on marker tap, and
     * sent only when not empty.
     */
    private String rent;
    /**
     * Type value of the tag chosen in the more popup; it is handled like rent.
     */
    private String oriented;
    /**
     * Tag groups for the more popup, fetched on the first orientation click and kept for later
     * ones.
     */
    private List<MoreSearch> moreSearchList;
    private List<RoomType> roomTypeList;//房屋类型
    private List<RentRange> rentRangeList;//租金
    /**
     * Room value from the chosen room-type option; it is handled like rent.
     */
    private String room;
    /**
     * Views inside the popup, looked up once when the popup is first built.
     */
    private RelativeLayout pop_guest_select_bg;
    private RelativeLayout pop_guest_select_layout_bg;
    private LinearLayout pop_guest_select_region_layout;
    private LinearLayout pop_guest_select_rent_layout;
    private LinearLayout pop_guest_select_type_layout;
    private LinearLayout pop_guest_select_more_layout;
    private ListView pop_guest_select_rent_list;
    private ListView pop_guest_select_type_list;
    private ListView pop_guest_select_more_list;
    private View pop_guest_select_more_bg;
    private TextView pop_guest_select_more_btn;
    /**
     * Id of the tapped city district, sent by the no-argument getStateRegionRoom.
     */
    String stateId;

    /**
     * Binds the views, then forwards onCreate to the MapView before initView, so the map already
     * exists when initMap asks it for its controller.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_map_search);
        ButterKnife.bind(this);

        //此方法必须重写
        activity_guest_map_search_map.onCreate(savedInstanceState);

        // Sets the top title, then runs initView, which starts the map and its first fetch.
        activity_guest_map_search_title.setText("二手房");
        initView();

        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds; the
        // drawable goes on top of the old-house button, the one for this screen.
        Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_map_search_btn2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity_guest_map_search_old_house.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 获取用戶周边二手房
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void getUserNearbyRoom(double longitude, double latitude) {
        // Asks for estates within radius 5 of the given point, for the first fetch after launch.
        RequestParams params = new RequestParams();
        params.addFormDataPart("radius", 5);
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-user-nearby-house", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        // Each response is parsed once without a data type, just to read status
                        // and message, and parsed again with the full generic type only when the
                        // status is 200.
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<GetUserNearbyHouse>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetUserNearbyHouse>>>() {
                            }.getType());
                            //获取小区集合

                            getUserNearbyHouseList = response.getData();
                            // Old markers are removed from the map, not only from the list, so the
                            // previous tier's markers do not stay on screen.
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            //添加标记
                            addMarker(1);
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
     * 获取用戶周边二手房
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void getUserNearbyRoomForMove(double longitude, double latitude) {
        // Sends the same nearby request as getUserNearbyRoom; onCameraChangeFinish uses it for
        // later moves in tier 1, and the result is drawn the same way through addMarker(1).
        RequestParams params = new RequestParams();
        params.addFormDataPart("radius", 5);
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-user-nearby-house", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<GetUserNearbyHouse>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetUserNearbyHouse>>>() {
                            }.getType());
                            //获取小区集合
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            getUserNearbyHouseList = response.getData();

                            //添加标记
                            addMarker(1);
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
     * 添加标记
     * type 1，周边二手房 2，城市区划房源 3，区，划房源
     */
    private void addMarker(int type) {
        // Type 1 draws one marker per nearby estate, labelled with its name and empty-house count;
        // for example, an estate named A with 3 empty houses shows "A(3套)". Each label is an
        // inflated view turned into a bitmap icon at the estate's position.
        if (type == 1) {
            for (int i = 0; i < getUserNearbyHouseList.size(); i++) {
                View viewMarker = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
                RelativeLayout relativeLayout = viewMarker.findViewById(R.id.view_map_marker_bg);
                relativeLayout.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
                TextView textView = viewMarker.findViewById(R.id.view_map_marker_txt);
                textView.setText(getUserNearbyHouseList.get(i).getEstate_name() + "(" + getUserNearbyHouseList.get(i).getEmpty_house() + "套)");
                Marker marker = mAMap.addMarker(new MarkerOptions()
                        .position(getUserNearbyHouseList.get(i).getLatLng())
                        .icon(BitmapDescriptorFactory.fromView(viewMarker)));
                markerList.add(marker);

            }
        } else if (type == 2) {
            // Type 2 draws one marker per city district, with its name and house count on two
            // lines.
            for (int i = 0; i < getCityStateHouseList.size(); i++) {
                View viewMarker = LayoutInflater.from(this).inflate(R.layout.view_map_marker2, null);
                TextView textView = viewMarker.findViewById(R.id.view_map_marker2_txt);
                textView.setText(getCityStateHouseList.get(i).getName() + "\n" + getCityStateHouseList.get(i).getHouseNum() + "套");
                //计算 原形
                RelativeLayout.LayoutParams paramsImageview = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // The label is measured with no size limit, and its width becomes its height, so
                // the box is square; a label that measures 120 px wide is given a height of 120
                // px.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                paramsImageview.height = textView.getMeasuredWidth();
                textView.setLayoutParams(paramsImageview);
                Marker marker = mAMap.addMarker(new MarkerOptions()
                        .position(getCityStateHouseList.get(i).getLatLng())
                        .icon(BitmapDescriptorFactory.fromView(viewMarker)));
                markerList.add(marker);
            }
        } else if (type == 3) {
            // Type 3 uses the same marker layout as type 1, with the region name and house count
            // in brackets.
            for (int i = 0; i < getStateRegionHouseList.size(); i++) {
                View viewMarker = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
                RelativeLayout relativeLayout = viewMarker.findViewById(R.id.view_map_marker_bg);
                relativeLayout.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
                TextView textView = viewMarker.findViewById(R.id.view_map_marker_txt);
                textView.setText(getStateRegionHouseList.get(i).getRegion_name() + "(" + getStateRegionHouseList.get(i).getHouseNum() + "套)");
                Marker marker = mAMap.addMarker(new MarkerOptions()
                        .position(getStateRegionHouseList.get(i).getLatLng())
                        .icon(BitmapDescriptorFactory.fromView(viewMarker)));
                markerList.add(marker);

            }
        }
    }


    /**
     * 获取城市区划房源数量
     */
    private void getCityStateRoom() {
        // Fetches house counts per district of the city now chosen in the application, for the
        // below-13 tier and for the fallback start in initMap.
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-city-state-house", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<GetCityStateHouse>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetCityStateHouse>>>() {
                            }.getType());
                            //获取城市区划集合

                            getCityStateHouseList = response.getData();
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            // On the fallback path from initMap only, where isHead is false, the
                            // camera jumps to the first returned district at zoom 11. Setting
                            // isHead afterwards keeps later city fetches from moving the camera,
                            // and it enables the city tier in onCameraChangeFinish.
                            if (!isHead) {
                                if (response.getData() != null) {
                                    if (response.getData().size() > 0) {
                                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(response.getData().get(0).getLatLng(), 11));
                                    }
                                }
                            }
                            //添加标记
                            addMarker(2);
                            isHead = true;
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
     * 初始化控件
     */
    private void initView() {
        // The map must be set up first, because initMap may already start the city fetch.
        initMap();

        activity_guest_map_search_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String title, int index) {
                ToastUtils.show(title);
            }
        });
        // Selects index 2 of the mode tab strip; choosing any tab only toasts its title.
        activity_guest_map_search_tab.setTabIndex(2);

    }

    /**
     * 初始化滑动控件
     */
    private void initPanel() {
        // Slide events are ignored from here until the delayed task below sets isChange2 again.
        isChange2 = false;
        // The adapter is null for the first page after each marker tap, because onMarkerClick
        // drops it, so a new adapter is built on the new houseList. Otherwise the current list is
        // loaded into the existing adapter.
        if (guestMapOldHouseListAdapter == null) {
            guestMapOldHouseListAdapter = new GuestMapOldHouseListAdapter(this, houseList);
            activity_guest_map_search_list.setAdapter(guestMapOldHouseListAdapter);
            activity_guest_map_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuestOldHouseMapSearchActivity.this, GuestOldHouseDetailsActivity.class);
                    // Opens the detail page with the id of the tapped house.
                    intent.putExtra("HouseId", houseList.get(position).getPk_housing_id());
                    startActivity(intent);
                }
            });
            //滑动到底部时加载下一页
            activity_guest_map_search_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Loads the next page once the last item is within one row of being visible.
                    // For example, with 10 items, the first visible at 2 and 8 visible, 10 - 2 = 8
                    // <= 9 starts a load. isLoadAll is set first, so further scroll events wait
                    // for the response.
                    if (totalItemCount - firstVisibleItem <= visibleItemCount + 1 && !isLoadAll) {
                        isLoadAll = true;

                        pageIndex += 1;
                        //加载更多房源信息
                        getPropertyRoomsList();
                    }
                }
            });


            // The height and the slide listener are set up only once, because listeners added
            // through addPanelSlideListener would otherwise pile up across marker taps.
            if (isFirstPanel) {

                panelHeight = (int) (mHeight * 0.6);
                activity_guest_map_search_panel.setPanelHeight(panelHeight);
                activity_guest_map_search_panel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        // Acts only after the 1000 ms guard of initPanel. While isChange holds, an
                        // offset above panelHeight / mHeight sets the 60% height again; any other
                        // offset clears isChange and hides the panel.
                        if (isChange2) {
                            if (isChange) {
                                if (slideOffset > panelHeight / mHeight) {
                                    panelHeight = (int) (mHeight * 0.6);
                                    activity_guest_map_search_panel.setPanelHeight(panelHeight);
                                } else {
                                    isChange = false;
                                    if (activity_guest_map_search_panel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                                        activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

                                    }
                                }
                            }
                            // Every slide clears isChange, and it is set again only when the panel
                            // is back at offset 0.
                            isChange = false;
                            if (slideOffset == 0) {
                                isChange = true;
                            }
                        }
                    }

                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                        // Expanded shows the back arrow and the mask and hides the up arrow and
                        // filter bar. Hidden removes the mask and lets back finish the activity.
                        // Every other state shows the up arrow and the mask; the back arrow there
                        // is INVISIBLE rather than GONE, so it keeps its space.
                        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                            activity_guest_map_search_drag_view_up.setVisibility(View.GONE);
                            activity_guest_map_search_select.setVisibility(View.GONE);
                            activity_guest_map_search_drag_view_back.setVisibility(View.VISIBLE);
                            activity_guest_map_search_view.setVisibility(View.VISIBLE);
                            isHidden = false;
                        } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                            activity_guest_map_search_view.setVisibility(View.GONE);
                            isHidden = true;

                        } else {
                            activity_guest_map_search_drag_view_up.setVisibility(View.VISIBLE);
                            activity_guest_map_search_select.setVisibility(View.GONE);
                            activity_guest_map_search_drag_view_back.setVisibility(View.INVISIBLE);
                            activity_guest_map_search_view.setVisibility(View.VISIBLE);
                            isHidden = false;
                        }
                    }
                });
                isFirstPanel = false;
            }
            // Collapsed shows the panel at panelHeight, which in turn fires onPanelStateChanged.
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        } else {
            guestMapOldHouseListAdapter.LoadData(houseList);
            guestMapOldHouseListAdapter.notifyDataSetChanged();
        }
        // Runs on the thread that called initPanel, the one that delivers the HTTP callbacks, and
        // lifts the slide guard after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isChange2 = true;
            }
        }, 1000);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Fetched only once, so a repeated call keeps the same controller.
        if (mAMap == null) {
            mAMap = activity_guest_map_search_map.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Asks for position updates every 2000 ms.
        myLocationStyle.interval(2000);
        mAMap.setMyLocationStyle(myLocationStyle);
        if (Common.isEmpty(MyApplication.getInstance().getLocationCity())) {
            ToastUtils.show("没有获取到定位城市");
        }
        // Falls back to the city view when no location city is known, or when the location city
        // does not contain the current city's name; a location city "X市" with current city "X"
        // stays on the user-location path. The fallback clears isFirst and isHead, zooms to 12 and
        // fetches the districts.
        if (Common.isEmpty(MyApplication.getInstance().getLocationCity())
                || ((MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity())) == -1)) {
            isFirst = false;
            isHead = false;
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            getCityStateRoom();
        } else {
            // With a matching location, the map tracks the user at zoom 17, and the first camera
            // settle fetches nearby estates because isFirst is still true.
            mAMap.setMyLocationEnabled(true);
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            myLocationStyle.myLocationType(2);

            mAMap.getUiSettings().setMyLocationButtonEnabled(true);//显示默认的定位按钮
            mAMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        }

        mAMap.getUiSettings().setZoomGesturesEnabled(true);//通过手势修改地图的缩放级别
        mAMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮

        // Listeners are registered last, after the starting zoom and location settings above.
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);//点击标记事件监听

    }

    /**
     * 按钮点击事件
     *
     * @param view 选定控件
     */
    @OnClick({R.id.activity_guest_map_search_back, R.id.activity_guest_map_search_view,
            R.id.activity_guest_map_search_drag_view_back, R.id.activity_guest_map_search_type,
            R.id.activity_guest_map_search_rent, R.id.activity_guest_map_search_orientation
            , R.id.activity_guest_map_search_rent_house, R.id.activity_guest_map_search_new_house
            , R.id.activity_guest_map_search_btn, R.id.activity_guest_map_search_list_btn})
    public void onViewClicked(View view) {
        // Both switch buttons open the list screen and close this one.
        switch (view.getId()) {
            case R.id.activity_guest_map_search_list_btn://按钮切换
                startActivity(new Intent(this, GuestOldHouseListActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_btn://按钮切换
                startActivity(new Intent(this, GuestOldHouseListActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_back://返回
                finish();
                break;
            case R.id.activity_guest_map_search_view://点击遮罩收起滑动页面
                // Tapping the mask hides the panel unless it is already hidden.
                if (activity_guest_map_search_panel != null) {
                    if (activity_guest_map_search_panel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    }
                }
                break;
            case R.id.activity_guest_map_search_drag_view_back://滑动页面收回
                activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            case R.id.activity_guest_map_search_type://点击房型
                // Each filter button fetches its options on its first click, and the fetch
                // callback then opens the popup; later clicks open it from the kept list.
                if (roomTypeList == null) {
                    getRoomType();
                } else {
                    showPopupWindow(2);
                }
                break;
            case R.id.activity_guest_map_search_rent://点击租金
                if (rentRangeList == null) {
                    getRentRange();
                } else {
                    showPopupWindow(1);
                }
                break;
            case R.id.activity_guest_map_search_orientation://点击朝向
                if (moreSearchList == null) {
                    getMore();
                } else {
                    showPopupWindow(3);
                }
                break;
            // The rent-house and new-house buttons switch to their own map screens and close this
            // one.
            case R.id.activity_guest_map_search_rent_house:
                startActivity(new Intent(this, GuestMapSearchActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_new_house:
                startActivity(new Intent(this, GuestNewHouseMapSearchActivity.class));
                finish();
                break;
        }
    }

    /**
     * 展示弹窗
     *
     * @param type 1，租金 2，房型 3，更多
     */
    private void showPopupWindow(int type) {

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_guest_select, null);
        // A view is inflated on every call, but only the first one becomes the popup content;
        // later calls reuse the views stored in the fields.
        if (mMorePopWindow == null) {
            mMorePopWindow = new Solve7PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mMorePopWindow.setContentView(contentView);
            pop_guest_select_bg = (RelativeLayout) contentView.findViewById(R.id.pop_guest_select_bg);
            pop_guest_select_layout_bg = (RelativeLayout) contentView.findViewById(R.id.pop_guest_select_layout_bg);

            // The inner layout is fixed at half of mHeight.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_guest_select_layout_bg.setLayoutParams(layoutParams);

            pop_guest_select_region_layout = (LinearLayout) contentView.findViewById(R.id.pop_guest_select_region_layout);
            pop_guest_select_rent_layout = (LinearLayout) contentView.findViewById(R.id.pop_guest_select_rent_layout);
            pop_guest_select_type_layout = (LinearLayout) contentView.findViewById(R.id.pop_guest_select_type_layout);
            pop_guest_select_more_layout = (LinearLayout) contentView.findViewById(R.id.pop_guest_select_more_layout);

            pop_guest_select_rent_list = (ListView) contentView.findViewById(R.id.pop_guest_select_rent_list);
            pop_guest_select_type_list = (ListView) contentView.findViewById(R.id.pop_guest_select_type_list);
            pop_guest_select_more_list = (ListView) contentView.findViewById(R.id.pop_guest_select_more_list);

            pop_guest_select_more_bg = contentView.findViewById(R.id.pop_guest_select_more_bg);
            pop_guest_select_more_btn = (TextView) contentView.findViewById(R.id.pop_guest_select_more_btn);
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            // The bottom button and its background are hidden, so a choice applies as soon as an
            // item or tag is tapped.
            pop_guest_select_more_btn.setVisibility(View.GONE);
            pop_guest_select_more_bg.setVisibility(View.GONE);

            // Taps on the content area go to this listener, which does nothing; only taps on
            // pop_guest_select_bg close the popup.
            pop_guest_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            pop_guest_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }

        // All sections are hidden first, and exactly one is shown below; the region section is
        // never shown here.
        pop_guest_select_region_layout.setVisibility(View.GONE);
        pop_guest_select_rent_layout.setVisibility(View.GONE);
        pop_guest_select_type_layout.setVisibility(View.GONE);
        pop_guest_select_more_layout.setVisibility(View.GONE);

        switch (type) {
            case 1:
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);

                // On the first rent showing, a tap marks only the tapped option as shown, stores
                // its rent value and name, restarts paging with the new filter and closes the
                // popup.
                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(this, rentRangeList);
                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);
                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < rentRangeList.size(); i++) {
                                rentRangeList.get(i).setIsShow(false);
                            }
                            rentRangeList.get(position).setIsShow(true);
                            rent = rentRangeList.get(position).getRent();
                            activity_guest_map_search_rent.setText(rentRangeList.get(position).getName());
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRentListAdapter.LoadData(rentRangeList);
                    selectRentListAdapter.notifyDataSetChanged();
                }


                break;
            case 2:
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);
                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(this, roomTypeList);
                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);
                    // Room-type taps work like rent taps, storing the option's room value in room.
                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            for (int i = 0; i < roomTypeList.size(); i++) {
                                roomTypeList.get(i).setIsShow(false);
                            }
                            roomTypeList.get(position).setIsShow(true);
                            room = roomTypeList.get(position).getRoom();

                            activity_guest_map_search_type.setText(roomTypeList.get(position).getName());
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    selectRoomTypeListAdapter.LoadData(roomTypeList);
                    selectRoomTypeListAdapter.notifyDataSetChanged();
                }

                break;
            case 3:
                pop_guest_select_more_layout.setVisibility(View.VISIBLE);
                // Removes every group whose name equals "来源" before the more list is shown.
                for (int i = 0; i < moreSearchList.size(); i++) {
                    if (moreSearchList.get(i).getName().equals("来源")) {
                        moreSearchList.remove(i);
                    }
                }
                if (selectMoreListAdapter == null) {
                    // Passes this activity as the tag listener, so tag taps arrive in onTagChange.
                    selectMoreListAdapter = new SelectMoreListAdapter(this, moreSearchList, this);
                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);
                    selectMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }
        // Drops the popup down from the filter bar.
        mMorePopWindow.showAsDropDown(activity_guest_map_search_select);
    }

    /**
     * 初始化表单信息
     */
    private void initList() {
        // Restarts paging for the current estate and filters; because pageIndex is 1, the response
        // goes through initPanel.
        houseList = new ArrayList<>();
        pageIndex = 1;
        isLoadAll = false;
        getPropertyRoomsList();
    }

    /**
     * 获取租金区间
     */
    private void getRentRange() {
        // Loads the rent ranges and keeps them in rentRangeList, then opens the rent section; the
        // list is not fetched again while it is set.
        HttpRequest.get("http://api.house-app.example/looking-room/get-rent-range", new RequestParams(), new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<RentRange>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<RentRange>>>() {
                            }.getType());
                            //获取租金区间

                            rentRangeList = response.getData();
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
     * 获取房屋类型
     */
    private void getRoomType() {
        // Loads the room types into roomTypeList and opens the room-type section.
        HttpRequest.get("http://api.house-app.example/looking-room/get-room-type", new RequestParams(), new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<RoomType>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<RoomType>>>() {
                            }.getType());
                            //获取房间类型

                            roomTypeList = response.getData();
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
     * 获取更多筛选条件
     */
    private void getMore() {
        // Loads the more-search groups and opens the more section; unlike the other fetches, the
        // reply is parsed only once, with the full type, before the status is checked.
        HttpRequest.get("http://api.house-app.example/looking-room/get-more-search", new RequestParams(), new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse<List<MoreSearch>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                        }.getType());
                        if (response.getStatus() == 200) {
                            moreSearchList = response.getData();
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
     * 标签改变监听
     *
     * @param groupPosition 标签组
     * @param valuePosition 标签选项
     */
    @Override
    public void onTagChange(int groupPosition, int valuePosition) {
        // Keeps one selection per group by clearing every tag in the group and marking the tapped
        // one. For group 0 and value 2, only tag 2 of group 0 stays selected, its type becomes
        // oriented, and its name becomes the orientation label. Paging then restarts.
        for (int i = 0; i < moreSearchList.get(groupPosition).getValue().size(); i++) {
            moreSearchList.get(groupPosition).getValue().get(i).setIsSelect(false);
        }
        moreSearchList.get(groupPosition).getValue().get(valuePosition).setIsSelect(true);
        oriented = moreSearchList.get(groupPosition).getValue().get(valuePosition).getType();

        activity_guest_map_search_orientation.setText(moreSearchList.get(groupPosition).getValue().get(valuePosition).getName());
        selectMoreListAdapter.LoadData(moreSearchList);
        selectMoreListAdapter.notifyDataSetChanged();
        mMorePopWindow.dismiss();
        initList();
    }

    /**
     * 监听不同缩放等级
     *
     * @param cameraPosition 缩放等级
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // During the first camera settle, and any more settles within 3000 ms, houses near the
        // camera target are fetched and the tier is set to 1.
        if (isFirst) {
            lastLatLng = cameraPosition.target;
            getUserNearbyRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirst = false;
                }
            }, 3000);
            zoomType = 1;
        } else {
            // After that, the tier comes from the zoom: 16 gives tier 1, 14 gives tier 2, and 12
            // gives tier 3 only while isHead is true.
            if (cameraPosition.zoom >= 15) {
                // Entering tier 1 from another tier clears the markers and fetches around the new
                // centre. Staying in tier 1 fetches again only after the centre has moved more
                // than 1000 m from lastLatLng (AMapUtils gives metres); a 1200 m pan does so, a
                // 600 m pan does not.
                if (zoomType != 1) {
                    zoomType = 1;
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    lastLatLng = cameraPosition.target;
                    getUserNearbyHouseList = new ArrayList<>();
                    getUserNearbyRoomForMove(cameraPosition.target.longitude, cameraPosition.target.latitude);
                } else {
                    float lengHt = AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target);
                    if (lengHt > 1000) {
                        lastLatLng = cameraPosition.target;
                        getUserNearbyRoomForMove(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }

                }
            } else if (cameraPosition.zoom < 15 && cameraPosition.zoom >= 13) {
                if (zoomType != 2) {
                    zoomType = 2;
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    lastLatLng = cameraPosition.target;
                    getStateRegionHouseList = new ArrayList<>();
                    // When entry into tier 2 was caused by tapping a district, the regions are
                    // fetched by that district's stateId and the flag is consumed; otherwise they
                    // are fetched around the camera centre.
                    if (isClick) {
                        isClick = false;
                        getStateRegionRoom();
                    } else {
                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }
                } else {
                    float lengHt = AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target);
                    // Within tier 2, a pan of more than 2000 m from the last fetch point fetches
                    // the regions again around the new centre.
                    if (lengHt > 2000) {
                        lastLatLng = cameraPosition.target;
                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }
                }
            } else if (isHead) {
                // Entering tier 3 fetches the city districts once; zooming within tier 3 fetches
                // nothing more.
                if (zoomType != 3) {
                    zoomType = 3;
                    getCityStateRoom();
                }

            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 点击标记事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // In tier 1, the tapped marker is matched to a nearby estate by exact latitude and
        // longitude. The filters, their labels and the paging are reset, the adapter is dropped so
        // initPanel builds a new one, and the estate's first page is requested. Returning true
        // uses up the tap.
        if (zoomType == 1) {//上次缩放状态为查看周边房源，说明下次为根据小区
            for (int i = 0; i < getUserNearbyHouseList.size(); i++) {
                if ((marker.getPosition().latitude == getUserNearbyHouseList.get(i).getLatLng().latitude) &&
                        (marker.getPosition().longitude == getUserNearbyHouseList.get(i).getLatLng().longitude)) {
                    houseList = new ArrayList<>();
                    guestMapOldHouseListAdapter = null;
                    rent = null;
                    oriented = null;
                    room = null;
                    isLoadAll = false;
                    activity_guest_map_search_type.setText("房型");
                    activity_guest_map_search_rent.setText("租金");
                    activity_guest_map_search_orientation.setText("朝向");
                    pageIndex = 1;
                    estateId = getUserNearbyHouseList.get(i).getPk_estate_id();
                    //获取房屋列表信息
                    getPropertyRoomsList();
                    activity_guest_map_search_drag_view_title.setText(getUserNearbyHouseList.get(i).getEstate_name() + "(" + getUserNearbyHouseList.get(i).getEmpty_house() + ")");
                    return true;
                }
            }
        } else if (zoomType == 2) {
            // A tier 2 marker zooms the map to 15, and the next camera settle switches to tier 1.
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else if (zoomType == 3) {
            // A tier 3 marker stores the matching district id and zooms to 13, so
            // onCameraChangeFinish fetches that district's regions.
            for (int i = 0; i < getCityStateHouseList.size(); i++) {
                if (getCityStateHouseList.get(i).getLatLng().longitude == marker.getPosition().longitude
                        && getCityStateHouseList.get(i).getLatLng().latitude == marker.getPosition().latitude) {
                    stateId = getCityStateHouseList.get(i).getId();
                }
            }
            isClick = true;
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }
        // Returns false for every tap other than a matched estate marker, so the map handles those
        // taps in its usual way.
        return false;
    }

    /**
     * 获取区划房源数量
     */
    private void getStateRegionRoom(double longitude, double latitude) {
        // Fetches region counts within radius 8 of the point, for panning or entering tier 2
        // without a district tap.
        RequestParams params = new RequestParams();
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        params.addFormDataPart("radius", 8);
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-state-region-house", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<GetStateRegionHouse>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetStateRegionHouse>>>() {
                            }.getType());
                            //获取区划集合
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            getStateRegionHouseList = response.getData();

                            //添加标记
                            addMarker(3);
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
     * 获取区划房源数量
     */
    private void getStateRegionRoom() {
        // Fetches region counts for the district in stateId, after a district marker is tapped.
        RequestParams params = new RequestParams();
        params.addFormDataPart("stateId", stateId);
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-state-region-house", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<List<GetStateRegionHouse>> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetStateRegionHouse>>>() {
                            }.getType());
                            //获取区划集合
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            getStateRegionHouseList = response.getData();

                            //添加标记
                            addMarker(3);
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
     * 获取小区房源列表
     */
    private void getPropertyRoomsList() {
        // Requests the current page of houses in estateId, with the chosen filters added below.
        RequestParams params = new RequestParams();
        params.addFormDataPart("estateId", estateId);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("page", pageIndex);
        // The chosen filters are sent only when set, as on the rental map.
        if (!Common.isEmpty(rent)) {
            params.addFormDataPart("rent", rent);
        }
        if (!Common.isEmpty(room)) {
            params.addFormDataPart("room_type", room);
        }
        if (!Common.isEmpty(oriented)) {
            params.addFormDataPart("oriented", oriented);
        }
        HttpRequest.get("http://api.house-app.example/second-hand-house/get-estate-house-list", params, new
                StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        super.onSuccess(json);
                        CommonResponse commonResponse = Common.getGson().fromJson(json, new
                                com.google.gson.reflect.TypeToken<CommonResponse>() {
                                }.getType());
                        if (commonResponse.getStatus() == 200) {
                            CommonResponse<GetEstateHouseList> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<GetEstateHouseList>>() {
                            }.getType());
                            // A short page ends paging. With pageSize 10, a page of 7 sets
                            // isLoadAll and no further scroll loads follow. A full page of 10
                            // clears it, so reaching the end of the list asks for the next page.
                            if (response.getData().getHouse().size() < pageSize) {
                                isLoadAll = true;
                            } else {
                                isLoadAll = false;
                            }
                            // Copies the estate name from the response into each house, so the
                            // list adapter can show it.
                            for (int i = 0; i < response.getData().getHouse().size(); i++) {
                                response.getData().getHouse().get(i).setEstate_name(response.getData().getEstate_name());
                            }
                            houseList.addAll(response.getData().getHouse());
                            // The first page builds or refreshes the panel through initPanel;
                            // later pages only reload the grown list into the adapter.
                            if (pageIndex == 1) {
                                initPanel();
                            } else {
                                guestMapOldHouseListAdapter.LoadData(houseList);
                                guestMapOldHouseListAdapter.notifyDataSetChanged();

                            }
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
     * 系统返回事件监听
     */
    @Override
    public void onBackPressed() {
        // Back closes the screen only when the panel is hidden; otherwise it hides the panel
        // first.
        if (isHidden) {
            finish();
        } else {
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * 以下监听方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The AMap MapView has to receive the activity's lifecycle calls to draw and release the
        // map, so resume, pause, save and destroy are each passed on to it.
        activity_guest_map_search_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_guest_map_search_map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activity_guest_map_search_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_guest_map_search_map.onDestroy();

    }
}
