/*
 * Shows new-housing projects as map markers and lists one estate's houses in a sliding panel that
 * can be filtered. The map's zoom picks one of three marker levels: at 15 and above, projects near
 * the camera; from 13 up to 15, region groups; below 13, city groups. Each level's request clears
 * markerList and calls addMarker with the matching type. initMap decides the start: it either
 * zooms to 12 and loads city groups, or turns on my-location at zoom 17, after which
 * onCameraChangeFinish drives every later reload. The rent, room-type and more filter buttons
 * fetch their options the first time, show them in one shared popup, and a pick restarts paging
 * through initList, getPropertyRoomsList and, on page 1, initPanel.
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
import com.melnonor.fangdong.model.GetUserNearbyNewHouse;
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
 * Desc：客户端 地图新房
 */
public class GuestNewHouseMapSearchActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, SelectMoreListAdapter.OnTagChangeListener {

    /**
     * Map view; the activity forwards its onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy calls to it.
     */
    @BindView(R.id.activity_guest_map_search_map)
    MapView activity_guest_map_search_map;

    /**
     * Overlay shown whenever the panel is collapsed or expanded and hidden when the panel is
     * hidden; tapping it hides the panel.
     */
    @BindView(R.id.activity_guest_map_search_view)
    View activity_guest_map_search_view;

    /**
     * Entry for this screen's own mode; onCreate gives it a top drawable.
     */
    @BindView(R.id.activity_guest_map_search_new_house)
    TextView activity_guest_map_search_new_house;

    /**
     * Rent filter button; a pick in the rent popup replaces its text with the chosen range's name.
     */
    @BindView(R.id.activity_guest_map_search_rent)
    DrawableRightCenterTextView activity_guest_map_search_rent;

    /**
     * Room-type filter button; a pick in the room-type popup replaces its text with the chosen
     * type's name.
     */
    @BindView(R.id.activity_guest_map_search_type)
    DrawableRightCenterTextView activity_guest_map_search_type;

    /**
     * More-filter button; onTagChange replaces its text with the name of the tapped tag.
     */
    @BindView(R.id.activity_guest_map_search_orientation)
    DrawableRightCenterTextView activity_guest_map_search_orientation;

    /**
     * Filter bar that the shared popup drops down from; any panel state change other than to
     * HIDDEN sets it GONE.
     */
    @BindView(R.id.activity_guest_map_search_select)
    LinearLayout activity_guest_map_search_select;

    /**
     * Sliding panel that holds the house list; initPanel sets its collapsed height and state
     * listener once.
     */
    @BindView(R.id.activity_guest_map_search_panel)
    SlidingUpPanelLayout activity_guest_map_search_panel;

    /**
     * House list inside the panel; its adapter, click listener and paging scroll listener are
     * attached when the first page arrives.
     */
    @BindView(R.id.activity_guest_map_search_list)
    ListView activity_guest_map_search_list;

    @BindView(R.id.activity_guest_map_search_tab)
    CustomizationTab activity_guest_map_search_tab;

    /**
     * Back arrow in the panel header; visible only while the panel is expanded, and tapping it
     * hides the panel.
     */
    @BindView(R.id.activity_guest_map_search_drag_view_back)
    ImageView activity_guest_map_search_drag_view_back;

    /**
     * Up arrow in the panel header; gone while expanded, visible in every other non-hidden state.
     */
    @BindView(R.id.activity_guest_map_search_drag_view_up)
    ImageView activity_guest_map_search_drag_view_up;

    @BindView(R.id.activity_guest_map_search_drag_view_title)
    TextView activity_guest_map_search_drag_view_title;

    @BindView(R.id.activity_guest_map_search_title)
    TextView activity_guest_map_search_title;

    /**
     * Map controller, taken from the map view once in initMap and used by every marker and camera
     * call after that.
     */
    private AMap mAMap;

    /**
     * Adapter for the house list; while it is null, initPanel builds the whole list setup, and
     * after that initPanel only reloads data.
     */
    private GuestMapOldHouseListAdapter guestMapOldHouseListAdapter;

    /**
     * One popup window shared by all three filter types; showPopupWindow builds it on its first
     * call.
     */
    private Solve7PopupWindow mMorePopWindow;

    /**
     * Views inside the popup; they are looked up only when the popup is first built, and later
     * calls reuse these references.
     */
    private RelativeLayout pop_guest_select_bg, pop_guest_select_layout_bg;

    private LinearLayout pop_guest_select_region_layout, pop_guest_select_rent_layout, pop_guest_select_type_layout, pop_guest_select_more_layout;

    private ListView pop_guest_select_rent_list, pop_guest_select_type_list, pop_guest_select_more_list;

    private View pop_guest_select_more_bg;

    private TextView pop_guest_select_more_btn;

    /**
     * Created the first time the rent popup opens; later openings only reload it with
     * rentRangeList.
     */
    private SelectRentListAdapter selectRentListAdapter;

    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;

    /**
     * Rent ranges from the server; null means not yet fetched, so a rent click fetches first and
     * opens the popup from the response.
     */
    private List<RentRange> rentRangeList;

    /**
     * Region groups drawn by addMarker(3); starts empty and is replaced by each region response.
     */
    private List<GetStateRegionHouse> getStateRegionHouseList = new ArrayList<>();

    /**
     * Room types from the server; null means not yet fetched, in the same way as rentRangeList.
     */
    private List<RoomType> roomTypeList;

    /**
     * Nearby projects drawn by addMarker(1); replaced by each nearby response.
     */
    private List<GetUserNearbyNewHouse> getUserNearbyHouseList;

    /**
     * City groups drawn by addMarker(2); onMarkerClick also searches it by position to find the
     * clicked group's id.
     */
    private List<GetCityStateHouse> getCityStateHouseList;

    private SelectMoreListAdapter selectMoreListAdapter;

    /**
     * Groups for the more popup, each holding a list of selectable tags that onTagChange indexes
     * by group and tag.
     */
    private List<MoreSearch> moreSearchList;

    /**
     * Gate inside onPanelSlide: while true, one slide callback may re-apply the collapsed height
     * or hide the panel; every callback clears it, and an offset of exactly 0 sets it again.
     */
    private boolean isChange = true;

    private int showType = 1;

    /**
     * True while the panel is hidden; onBackPressed reads it to choose between finishing and
     * hiding the panel.
     */
    private boolean isHidden = true;

    /**
     * Collapsed panel height in pixels, 60% of mHeight; for example, mHeight 2000 gives 1200.
     */
    private int panelHeight;

    /**
     * All house pages loaded so far for the current filter; initList swaps in a new empty list
     * before page 1 is requested.
     */
    private List<GetEstateHouseList.House> houseList;

    /**
     * estateId is sent with each house page request; rent, room and oriented keep the value of the
     * last item picked in each filter popup.
     */
    private String estateId,rent, room, oriented;

    /**
     * pageIndex starts at 1 and the scroll listener advances it; pageSize 10 is both the page size
     * requested and the count below which a page is treated as the last.
     */
    private int pageIndex = 1, pageSize = 10;

    /**
     * Every marker currently on the map; each refresh removes them all from the map and clears
     * this list before adding new ones.
     */
    List<Marker> markerList = new ArrayList<>();

    /**
     * isChange2 is false for the first second after initPanel, so slide callbacks caused by its
     * own state change are ignored; isFirstPanel makes the height and slide listener be set up
     * once; isFirst makes early camera events load nearby projects whatever the zoom.
     */
    private boolean isChange2 = true, isFirstPanel = true, isFirst = true;

    /**
     * Camera target of the last marker request; onCameraChangeFinish measures distance from it to
     * decide whether a pan needs new data.
     */
    private LatLng lastLatLng;

    /**
     * Current marker level: 1 nearby projects, 2 region groups, 3 city groups; it also decides
     * what a marker tap does.
     */
    private int zoomType = 1;

    /**
     * Set by a city-marker tap so that the next switch to level 2 asks for regions by stateId
     * instead of by coordinates.
     */
    boolean isClick = false;

    /**
     * Blocks further paging: set before each scroll-triggered request and kept true after a page
     * shorter than pageSize.
     */
    private boolean isLoadAll = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife binds, because the bound fields are looked up
        // in it.
        setContentView(R.layout.activity_guest_map_search);

        ButterKnife.bind(this);

        // The map view receives its creation call with the saved state before initView reads the
        // map from it.
        activity_guest_map_search_map.onCreate(savedInstanceState);

        initView();

        // Sets this screen's fixed title text.
        activity_guest_map_search_title.setText("新楼盘");

        Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_map_search_btn1);

        // setCompoundDrawables draws a drawable using its bounds, so the bounds are set to its
        // minimum size before it is attached.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        activity_guest_map_search_new_house.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Loads projects within radius 5 of the given point and replaces all markers with level-1
     * markers; only onCameraChangeFinish's first-load branch calls it.
     */
    private void getUserNearbyRoom(double longitude, double latitude) {
        RequestParams params = new RequestParams();

        params.addFormDataPart("radius", 5);

        params.addFormDataPart("longitude", longitude);

        params.addFormDataPart("latitude", latitude);

        HttpRequest.get("http://api.listings.example/new-house/get-user-nearby-new-house", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                // The first parse reads only the status and message; only on status 200 is the
                // text parsed again with the concrete list type, so getData returns
                // GetUserNearbyNewHouse items.
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetUserNearbyNewHouse>>>() {
                    }.getType());

                    getUserNearbyHouseList = (List<GetUserNearbyNewHouse>) commonResponse.getData();

                    // Each marker is removed from the map before the list is cleared; clearing the
                    // list alone would leave the old markers drawn.
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }

                    markerList.clear();

                    addMarker(1);
                } else {
                    // On a non-200 status the server message is shown and the current markers stay
                    // as they are.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                // Network failures go to the shared error handler, so markers and lists stay
                // unchanged.
                Common.netBackError(errorNo, strMsg);
            }
        });
    }


    /**
     * Same request as getUserNearbyRoom, called from camera moves at zoom 15 and above; it clears
     * the old markers before storing the new list, which has the same result.
     */
    private void getUserNearbyRoomForMove(double longitude, double latitude) {
        RequestParams params = new RequestParams();

        params.addFormDataPart("radius", 5);

        params.addFormDataPart("longitude", longitude);

        params.addFormDataPart("latitude", latitude);

        HttpRequest.get("http://api.listings.example/new-house/get-user-nearby-new-house", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetUserNearbyNewHouse>>>() {
                    }.getType());

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }

                    markerList.clear();

                    // Stored before addMarker(1) reads it.
                    getUserNearbyHouseList = (List<GetUserNearbyNewHouse>) commonResponse.getData();

                    addMarker(1);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * Builds one marker for each item of the list chosen by type (1 nearby projects, 2 city
     * groups, 3 region groups) from an inflated view, and appends each marker to markerList. It
     * never removes markers itself, so callers clear old ones first; any other type adds nothing.
     */
    private void addMarker(int type) {
        if (type == 1) {
            for (int j = 0; j < getUserNearbyHouseList.size(); j++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);

                RelativeLayout view_map_marker_bg = (RelativeLayout) view.findViewById(R.id.view_map_marker_bg);

                view_map_marker_bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);

                TextView view_map_marker_txt = (TextView) view.findViewById(R.id.view_map_marker_txt);

                // A missing price or the string "0" shows a pending-price label; otherwise the
                // label is name, space, price and a per-square-metre unit, so a price "12000" is
                // shown as the name followed by "12000元/㎡".
                if (Common.isEmpty(getUserNearbyHouseList.get(j).getReference_price()) || getUserNearbyHouseList.get(j).getReference_price().equals("0")) {
                    view_map_marker_txt.setText(getUserNearbyHouseList.get(j).getName() + " " + "售价待定");
                } else {
                    view_map_marker_txt.setText(getUserNearbyHouseList.get(j).getName() + " " + getUserNearbyHouseList.get(j).getReference_price() + "元/㎡");
                }

                // The marker title carries the project id, which onMarkerClick hands to the detail
                // screen at level 1.
                Marker marker = mAMap.addMarker(new MarkerOptions().position(getUserNearbyHouseList.get(j).getLatLng()).title(getUserNearbyHouseList.get(j).getPk_building_dish_id()).icon(BitmapDescriptorFactory.fromView(view)));

                markerList.add(marker);
            }
        } else if (type == 2) {
            for (int j = 0; j < getCityStateHouseList.size(); j++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_map_marker2, null);

                TextView view_map_marker2_txt = (TextView) view.findViewById(R.id.view_map_marker2_txt);

                // Two-line label: group name, then the project count with its suffix.
                view_map_marker2_txt.setText(getCityStateHouseList.get(j).getName() + "\n " + getCityStateHouseList.get(j).getHouseNum() + "个楼盘");

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_map_marker2_txt.getLayoutParams();

                // Measuring with UNSPECIFIED specs gives the text's natural size; the height is
                // then set equal to the measured width so the label box is square, for example 180
                // px wide becomes 180 by 180.
                view_map_marker2_txt.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                layoutParams.height = view_map_marker2_txt.getMeasuredWidth();

                view_map_marker2_txt.setLayoutParams(layoutParams);

                // City markers get no title; onMarkerClick finds their group by comparing
                // coordinates.
                Marker marker = mAMap.addMarker(new MarkerOptions().position(getCityStateHouseList.get(j).getLatLng()).icon(BitmapDescriptorFactory.fromView(view)));

                markerList.add(marker);
            }
        } else if (type == 3) {
            for (int j = 0; j < getStateRegionHouseList.size(); j++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);

                RelativeLayout view_map_marker_bg = (RelativeLayout) view.findViewById(R.id.view_map_marker_bg);

                view_map_marker_bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);

                TextView view_map_marker_txt = (TextView) view.findViewById(R.id.view_map_marker_txt);

                // Region name and project count on one line, reusing the level-1 marker layout and
                // background.
                view_map_marker_txt.setText(getStateRegionHouseList.get(j).getRegion_name() + " " + getStateRegionHouseList.get(j).getHouseNum() + "个楼盘");

                Marker marker = mAMap.addMarker(new MarkerOptions().position(getStateRegionHouseList.get(j).getLatLng()).icon(BitmapDescriptorFactory.fromView(view)));

                markerList.add(marker);
            }
        }
    }


    /**
     * Loads the city groups for the application's current city id and redraws them as level-2
     * markers. When isHead is false it first moves the camera to the first group at zoom 11, then
     * sets isHead to true for every later call.
     */
    private void getCityStateRoom() {
        RequestParams params = new RequestParams();

        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());

        HttpRequest.get("http://api.listings.example/new-house/get-city-new-house", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetCityStateHouse>>>() {
                    }.getType());

                    getCityStateHouseList = (List<GetCityStateHouse>) commonResponse.getData();

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }

                    markerList.clear();

                    // Only the first load after initMap cleared isHead recenters the map; later
                    // loads leave the camera where the user put it.
                    if (!isHead) {
                        // An empty or null list skips the recentering but still reaches addMarker
                        // and the isHead reset.
                        if (commonResponse.getData() != null && ((List<GetCityStateHouse>) commonResponse.getData()).size() > 0) {
                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(((List<GetCityStateHouse>) commonResponse.getData()).get(0).getLatLng(), 11f));
                        }
                    }

                    addMarker(2);

                    isHead = true;
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * False only from initMap's city-level branch until the first successful city response; while
     * false, zoomed-out camera events do not request city groups.
     */
    private boolean isHead = true;

    /**
     * Description 主界面初始化
     */
    private void initView() {
        // The map is set up before the tab listener; initMap may already send the city request.
        initMap();

        // Tab selections only show the tapped tag as a toast; no data is reloaded.
        activity_guest_map_search_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String tag, int mPosition) {
                ToastUtils.show(tag);
            }
        });

        activity_guest_map_search_tab.setTabIndex(2);
    }


    /**
     * Runs when page 1 of the house list arrives. The first time, it attaches the adapter, item
     * click, paging scroll listener and panel setup, then opens the panel collapsed; later calls
     * only reload the adapter. Either way, slide handling is switched off for 1000 ms.
     */
    private void initPanel() {
        isChange2 = false;

        if (guestMapOldHouseListAdapter == null) {
            guestMapOldHouseListAdapter = new GuestMapOldHouseListAdapter(this, houseList);

            activity_guest_map_search_list.setAdapter(guestMapOldHouseListAdapter);

            // A tapped row opens the house detail screen with the id of the house at that position
            // in houseList.
            activity_guest_map_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent guestOldHouseDetailsActivity = new Intent(GuestNewHouseMapSearchActivity.this, GuestOldHouseDetailsActivity.class);

                    guestOldHouseDetailsActivity.putExtra("HouseId", houseList.get(position).getPk_housing_id());

                    startActivity(guestOldHouseDetailsActivity);
                }
            });

            activity_guest_map_search_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Fires once the last items come into view; for example, 10 items with the
                    // first visible at 3 and 6 visible gives 7 <= 7, so page 2 is requested.
                    // isLoadAll is set first so repeated scroll callbacks do not send the same
                    // page again.
                    if (totalItemCount - firstVisibleItem <= visibleItemCount + 1) {
                        if (!isLoadAll) {
                            isLoadAll = true;

                            pageIndex = pageIndex + 1;

                            getPropertyRoomsList();
                        }
                    }
                }
            });

            if (isFirstPanel) {
                // Height and slide listener are set only on the first build, so repeated filter
                // picks do not stack listeners.
                panelHeight = (int) (mHeight * 0.6);

                activity_guest_map_search_panel.setPanelHeight(panelHeight);

                activity_guest_map_search_panel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        // Ignores slides during the 1000 ms after initPanel, when the panel moves
                        // because of its own setState call.
                        if (!isChange2) {
                            return;
                        }

                        if (isChange) {
                            // While the gate is open, sliding above the collapsed fraction of the
                            // screen re-applies the collapsed height; a slide at or below it hides
                            // the panel unless it is already hidden.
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

                        // Only the first callback of a slide takes the decision above; the gate
                        // opens again only when the offset comes back to exactly 0.
                        isChange = false;

                        if(slideOffset == 0){
                            isChange = true;
                        }
                    }


                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                        // Expanded shows the back arrow and overlay and hides the up arrow and
                        // filter bar; hidden only hides the overlay; every other state shows the
                        // up arrow and overlay, hides the filter bar and makes the back arrow
                        // invisible. isHidden follows these for onBackPressed.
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

            // Opens the panel collapsed so the first page is visible at panelHeight.
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            guestMapOldHouseListAdapter.LoadData(houseList);

            guestMapOldHouseListAdapter.notifyDataSetChanged();
        }

        // Re-enables slide handling after 1000 ms, once the programmatic state change has settled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isChange2 = true;
            }
        }, 1000);
    }


    /**
     * Sets up the map once at startup and picks the starting view from the location city and the
     * current city kept by MyApplication.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = activity_guest_map_search_map.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // My-location updates are asked for every 2000 ms.
        myLocationStyle.interval(2000);

        mAMap.setMyLocationStyle(myLocationStyle);

        // If no location city is known, or its name does not contain the current city's name, the
        // map opens at city level: isFirst false skips the nearby load, isHead false lets the city
        // response recenter, and city groups are fetched at zoom 12. Otherwise my-location is
        // enabled at zoom 17, and the first camera event loads nearby projects.
        if (Common.isEmpty(MyApplication.getInstance().getLocationCity()) || MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) == -1) {
            if (Common.isEmpty(MyApplication.getInstance().getLocationCity())) {
                ToastUtils.show("没有获取到定位城市");
            }

            isFirst = false;

            isHead = false;

            mAMap.moveCamera(CameraUpdateFactory.zoomTo(12));

            getCityStateRoom();
        } else {
            mAMap.setMyLocationEnabled(true);

            mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));

            myLocationStyle.myLocationType(2);

            mAMap.getUiSettings().setMyLocationButtonEnabled(true);

            mAMap.setMyLocationEnabled(true);
        }

        // Pinch zoom stays on and the on-screen zoom buttons are hidden; zoom changes still reach
        // onCameraChangeFinish.
        mAMap.getUiSettings().setZoomGesturesEnabled(true);

        mAMap.getUiSettings().setZoomControlsEnabled(false);

        // Camera and marker listeners are attached last, after the starting camera move has been
        // issued.
        mAMap.setOnCameraChangeListener(this);

        mAMap.setOnMarkerClickListener(this);
    }

    @OnClick({R.id.activity_guest_map_search_drag_view_back, R.id.activity_guest_map_search_view, R.id.activity_guest_map_search_old_house, R.id.activity_guest_map_search_rent_house, R.id.activity_guest_map_search_rent, R.id.activity_guest_map_search_type, R.id.activity_guest_map_search_orientation, R.id.activity_guest_map_search_btn, R.id.activity_guest_map_search_list_btn, R.id.activity_guest_map_search_back})
    public void onViewClicked(View view) {
        // Each id gets its own action: the back arrow and overlay hide the panel, the two other
        // map modes open their screen and close this one, the filter buttons fetch their options
        // first and show the popup, and the two list buttons open the list screen, one of them
        // also closing this one.
        switch (view.getId()) {
            case R.id.activity_guest_map_search_drag_view_back:
                activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            case R.id.activity_guest_map_search_view:
                // Returns early if the panel has not been bound; otherwise it hides the panel
                // unless it is already hidden.
                if (activity_guest_map_search_panel == null) {
                    return;
                }

                if (activity_guest_map_search_panel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                    activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }
                break;
            case R.id.activity_guest_map_search_old_house:
                startActivity(new Intent(this,GuestOldHouseMapSearchActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_rent_house:
                startActivity(new Intent(this,GuestMapSearchActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_rent:
                // The first tap fetches the ranges and getRentRange opens the popup from its
                // response; later taps open it directly with the cached list.
                if (rentRangeList == null) {
                    getRentRange();
                }else{
                    showPopupWindow(1);
                }
                break;
            case R.id.activity_guest_map_search_type:
                if (roomTypeList == null) {
                    getRoomType();
                }else{
                    showPopupWindow(2);
                }
                break;
            case R.id.activity_guest_map_search_back:
                finish();
                break;
            // Opens the list screen and keeps this map screen on the back stack, unlike the list
            // button below, which finishes it.
            case R.id.activity_guest_map_search_btn:
                startActivity(new Intent(this,GuestNewHouseListActivity.class));
                break;
            case R.id.activity_guest_map_search_list_btn:
                startActivity(new Intent(this,GuestNewHouseListActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_orientation:
                if (moreSearchList == null) {
                    getMore();
                }else{
                    showPopupWindow(3);
                }
                break;
        }
    }

    /**
     * Shows the shared filter popup for type 1 (rent), 2 (room type) or 3 (more) below the filter
     * bar. The popup and its view references are built on the first call; every call hides all
     * four sections and then shows only the one for the type.
     */
    private void showPopupWindow(int type) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_guest_select, null);

        if (mMorePopWindow == null) {
            mMorePopWindow = new Solve7PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            mMorePopWindow.setContentView(popupView);

            pop_guest_select_bg = (RelativeLayout) popupView.findViewById(R.id.pop_guest_select_bg);

            pop_guest_select_layout_bg = (RelativeLayout) popupView.findViewById(R.id.pop_guest_select_layout_bg);

            // The content area is half of mHeight tall and full width.
            RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mHeight / 2);

            pop_guest_select_layout_bg.setLayoutParams(relativeLayout);

            pop_guest_select_region_layout = (LinearLayout) popupView.findViewById(R.id.pop_guest_select_region_layout);

            pop_guest_select_rent_layout = (LinearLayout) popupView.findViewById(R.id.pop_guest_select_rent_layout);

            pop_guest_select_type_layout = (LinearLayout) popupView.findViewById(R.id.pop_guest_select_type_layout);

            pop_guest_select_more_layout = (LinearLayout) popupView.findViewById(R.id.pop_guest_select_more_layout);

            pop_guest_select_rent_list = (ListView) popupView.findViewById(R.id.pop_guest_select_rent_list);

            pop_guest_select_type_list = (ListView) popupView.findViewById(R.id.pop_guest_select_type_list);

            pop_guest_select_more_list = (ListView) popupView.findViewById(R.id.pop_guest_select_more_list);

            pop_guest_select_more_bg = popupView.findViewById(R.id.pop_guest_select_more_bg);

            pop_guest_select_more_btn = (TextView) popupView.findViewById(R.id.pop_guest_select_more_btn);

            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());

            pop_guest_select_more_btn.setVisibility(View.GONE);

            pop_guest_select_more_bg.setVisibility(View.GONE);

            // A click listener with no action on the content area takes taps there, so only taps
            // on pop_guest_select_bg reach the listener that dismisses the popup.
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

        // All sections are hidden first so that only the section for this type is left visible.
        pop_guest_select_region_layout.setVisibility(View.GONE);

        pop_guest_select_rent_layout.setVisibility(View.GONE);

        pop_guest_select_type_layout.setVisibility(View.GONE);

        pop_guest_select_more_layout.setVisibility(View.GONE);

        switch (type) {
            case 1:
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);

                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(this, rentRangeList);

                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);

                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Single selection: every range is unmarked and then the tapped one is
                            // marked before its value, label, list reload and dismissal follow.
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
                    // The adapter already exists, so it is reloaded with the current list instead
                    // of being rebuilt.
                    selectRentListAdapter.LoadData(rentRangeList);

                    selectRentListAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);

                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(this, roomTypeList);

                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);

                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Same single-selection pattern as the rent list, storing the room
                            // value and type name.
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

                // Removes groups whose name equals this fixed label from moreSearchList itself
                // before display, so they are also gone from the list that onTagChange indexes.
                for (int i = 0; i < moreSearchList.size(); i++) {
                    if (moreSearchList.get(i).getName().equals("来源")) {
                        moreSearchList.remove(i);
                    }
                }

                if (selectMoreListAdapter == null) {
                    // This activity is passed in as the tag listener, so tag taps in the adapter
                    // call onTagChange.
                    selectMoreListAdapter = new SelectMoreListAdapter(this, moreSearchList, this);

                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);

                    selectMoreListAdapter.notifyDataSetChanged();
                }

                break;
        }

        // Shown below the filter bar for every type, after the matching section has been made
        // visible.
        mMorePopWindow.showAsDropDown(activity_guest_map_search_select);
    }

    /**
     * Restarts paging for a new filter: a fresh houseList, page 1 and paging re-enabled; page 1
     * makes the response go through initPanel.
     */
    private void initList() {
        houseList = new ArrayList<>();

        pageIndex = 1;

        isLoadAll = false;

        getPropertyRoomsList();
    }


    /**
     * Fetches the rent ranges, stores them and opens the rent popup; on any failure rentRangeList
     * stays null, so the next rent click tries again.
     */
    private void getRentRange() {
        RequestParams params = new RequestParams();

        HttpRequest.get("http://api.listings.example/looking-room/get-rent-range", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<RentRange>>>() {
                    }.getType());

                    rentRangeList = (List<RentRange>) commonResponse.getData();

                    showPopupWindow(1);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }


    /**
     * Fetches the room types, stores them and opens the room-type popup; a failure leaves
     * roomTypeList null for a retry on the next click.
     */
    private void getRoomType() {
        RequestParams params = new RequestParams();

        HttpRequest.get("http://api.listings.example/looking-room/get-room-type", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<RoomType>>>() {
                    }.getType());

                    roomTypeList = (List<RoomType>) commonResponse.getData();

                    showPopupWindow(2);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * Fetches the more-filter groups and opens the more popup; a failure leaves moreSearchList
     * null for a retry on the next click.
     */
    private void getMore() {
        RequestParams params = new RequestParams();

        HttpRequest.get("http://api.listings.example/looking-room/get-more-search", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                    }.getType());

                    moreSearchList = (List<MoreSearch>) commonResponse.getData();

                    showPopupWindow(3);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }


    @Override
    public void onTagChange(int group, int tag) {
        for (int i = 0; i < moreSearchList.get(group).getValue().size(); i++) {
            moreSearchList.get(group).getValue().get(i).setIsSelect(false);
        }

        moreSearchList.get(group).getValue().get(tag).setIsSelect(true);

        oriented = moreSearchList.get(group).getValue().get(tag).getType();

        activity_guest_map_search_orientation.setText(moreSearchList.get(group).getValue().get(tag).getName());

        selectMoreListAdapter.LoadData(moreSearchList);

        selectMoreListAdapter.notifyDataSetChanged();

        mMorePopWindow.dismiss();

        initList();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //磁贴判断
        if (isFirst) {
            // While isFirst is true, every camera event loads nearby projects at the target and
            // stays at level 1, whatever the zoom; isFirst is cleared 3000 ms after the first such
            // event.
            lastLatLng = cameraPosition.target;

            getUserNearbyRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirst = false;
                }
            }, 3000);

            zoomType = 1;
        } else {
            if (cameraPosition.zoom >= 15) {
                // When the level changes to 1, the old markers are cleared at once and projects
                // are requested at the new target, which also becomes lastLatLng.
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
                    //大于1公里刷新数据
                    if (AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target) > 1000) {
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

                    getStateRegionHouseList = new ArrayList<GetStateRegionHouse>();

                    // After a city-marker tap, regions are requested for the stored stateId once,
                    // and isClick is reset so later switches use coordinates.
                    if (isClick) {
                        isClick = false;

                        getStateRegionRoom();
                    } else {
                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }
                } else {
                    //大于2公里刷新数据
                    if (AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target) > 2000) {
                        lastLatLng = cameraPosition.target;

                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }
                }
            } else {
                // City groups load only when moving into level 3, and only while isHead is true;
                // old markers are removed later by getCityStateRoom's response, not here.
                if (isHead) {
                    if (zoomType != 3) {
                        zoomType = 3;

                        getCityStateRoom();
                    }
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (zoomType == 1) {
            Intent intent = new Intent(this, GuestNewHouseDetailActivity.class);

            intent.putExtra("NewHouseId", marker.getTitle());

            startActivityForResult(intent, 144);

            return true;
        } else if (zoomType == 2) {
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else if (zoomType == 3) {
            for (int i = 0; i < getCityStateHouseList.size(); i++) {
                // The tapped city group is found by comparing coordinates exactly; if several
                // groups match, the last one's id is kept.
                if (getCityStateHouseList.get(i).getLatLng().longitude == marker.getPosition().longitude && getCityStateHouseList.get(i).getLatLng().latitude == marker.getPosition().latitude) {
                    stateId = getCityStateHouseList.get(i).getId();
                }
            }

            isClick = true;

            mAMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }

        return false;
    }

    /**
     * Set only by city-marker taps and read by the stateId form of getStateRegionRoom.
     */
    String stateId;

    /**
     * Loads the region groups within radius 8 of the given point and redraws them as level-3
     * markers.
     */
    private void getStateRegionRoom(double longitude, double latitude) {
        RequestParams params = new RequestParams();

        params.addFormDataPart("longitude", longitude);

        params.addFormDataPart("latitude", latitude);

        params.addFormDataPart("radius", 8);

        HttpRequest.get("http://api.listings.example/new-house/get-state-region-new-house", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetStateRegionHouse>>>() {
                    }.getType());

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }

                    markerList.clear();

                    getStateRegionHouseList = (List<GetStateRegionHouse>) commonResponse.getData();

                    addMarker(3);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * Loads the region groups for the stateId chosen by the last city-marker tap, with no
     * coordinates, and redraws them as level-3 markers.
     */
    private void getStateRegionRoom() {
        RequestParams params = new RequestParams();

        params.addFormDataPart("stateId", stateId);

        HttpRequest.get("http://api.listings.example/new-house/get-state-region-new-house", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);


                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetStateRegionHouse>>>() {
                    }.getType());

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }

                    markerList.clear();

                    getStateRegionHouseList = (List<GetStateRegionHouse>) commonResponse.getData();

                    addMarker(3);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * Requests one page of houses for estateId and adds it to houseList. A page shorter than
     * pageSize ends paging; for example, 7 houses stop it and 10 allow another request. Page 1
     * goes through initPanel, and later pages only refresh the adapter.
     */
    private void getPropertyRoomsList() {
        RequestParams params = new RequestParams();

        params.addFormDataPart("estateId", estateId);

        params.addFormDataPart("pageSize", pageSize);

        params.addFormDataPart("page", pageIndex);

        HttpRequest.get("http://api.listings.example/second-hand-house/get-estate-house-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<GetEstateHouseList>>() {
                    }.getType());

                    if (((GetEstateHouseList) commonResponse.getData()).getHouse().size() < pageSize) {
                        isLoadAll = true;
                    } else {
                        isLoadAll = false;
                    }

                    // Copies the estate name from the response wrapper onto each house before they
                    // are appended.
                    for (int i = 0; i < ((GetEstateHouseList) commonResponse.getData()).getHouse().size(); i++) {
                        ((GetEstateHouseList) commonResponse.getData()).getHouse().get(i).setEstate_name
                                (((GetEstateHouseList) commonResponse.getData()).getEstate_name());
                    }

                    // Pages are appended, so houseList holds every page since the last initList.
                    houseList.addAll(((GetEstateHouseList) commonResponse.getData()).getHouse());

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
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A visible panel is hidden by the first back press; only when it is already hidden does
        // back close the screen.
        if (isHidden) {
            finish();
        } else {
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Description 页面重新回来的
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The map view needs these calls from the activity, so each lifecycle method forwards its
        // own call after the superclass call.
        activity_guest_map_search_map.onResume();
    }

    /**
     * Description 当前页面退出了
     */
    @Override
    protected void onPause() {
        super.onPause();

        activity_guest_map_search_map.onPause();
    }

    /**
     * Description 保存当前页面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Passes the bundle to the map view so its state can be restored through the onCreate call
        // in this activity.
        activity_guest_map_search_map.onSaveInstanceState(outState);
    }

    /**
     * Description 当前页面注销的时候调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        activity_guest_map_search_map.onDestroy();
    }


}
