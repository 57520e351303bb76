/*
 * Shows rental listings on an AMap map and lets the user move from city-area counts down to single
 * properties and their rooms. After startup, each finished camera move picks a level from the
 * zoom: 15 and above shows nearby properties, 13 up to 15 shows regions, and below 13 shows city
 * areas. The handler fetches that level over HTTP and redraws the markers through the shared
 * markerList. Tapping a marker either zooms in one level or, for a property, loads its rooms page
 * by page into a sliding panel, where the rent, room-type and more-option filters restart the list
 * from page 1. Flags such as isFirst, isHead, isClick and isLoadAll carry state between the
 * asynchronous callbacks, so each must be set before the request or camera move that reads it.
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
import com.melnonor.fangdong.model.GetCityStateRoom;
import com.melnonor.fangdong.model.GetPropertyRoomsList;
import com.melnonor.fangdong.model.GetStateRegionRoom;
import com.melnonor.fangdong.model.GetUserNearbyRoom;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.RentRange;
import com.melnonor.fangdong.model.RoomType;
import com.melnonor.fangdong.ui.adapter.GuestMapSearchListAdapter;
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
 * Serves as its own camera listener, marker-click listener and tag listener for the more-options
 * list, so all three kinds of callback read and write the same fields below.
 */
public class GuestMapSearchActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, SelectMoreListAdapter.OnTagChangeListener {

    /**
     * Source of mAMap; initMap asks it for the map only after onCreate has passed
     * savedInstanceState to it.
     */
    @BindView(R.id.activity_guest_map_search_map)
    MapView activity_guest_map_search_map;//地图控件

    @BindView(R.id.activity_guest_map_search_title)
    TextView activity_guest_map_search_title;//页面标题
    /**
     * Filter bar, visible only while the panel is expanded, and the anchor that the filter popup
     * drops down from.
     */
    @BindView(R.id.activity_guest_map_search_select)
    LinearLayout activity_guest_map_search_select;//筛选条件
    /**
     * The rent, room-type and orientation captions show the chosen option names; a property marker
     * tap resets them to their default captions.
     */
    @BindView(R.id.activity_guest_map_search_rent)
    DrawableRightCenterTextView activity_guest_map_search_rent;
    @BindView(R.id.activity_guest_map_search_type)
    DrawableRightCenterTextView activity_guest_map_search_type;
    @BindView(R.id.activity_guest_map_search_orientation)
    DrawableRightCenterTextView activity_guest_map_search_orientation;

    /**
     * Gets the drawable placed above its text in onCreate.
     */
    @BindView(R.id.activity_guest_map_search_rent_house)
    TextView activity_guest_map_search_rent_house;

    /**
     * Set to the tapped property's name with its empty-room count in brackets.
     */
    @BindView(R.id.activity_guest_map_search_drag_view_title)
    TextView activity_guest_map_search_drag_view_title;
    /**
     * Visible whenever the panel is not hidden; a tap on it hides the panel.
     */
    @BindView(R.id.activity_guest_map_search_view)
    View activity_guest_map_search_view;

    /**
     * Room list of the tapped property, filled by getPropertyRoomsList and extended page by page
     * by its scroll listener.
     */
    @BindView(R.id.activity_guest_map_search_list)
    ListView activity_guest_map_search_list;
    @BindView(R.id.activity_guest_map_search_tab)
    CustomizationTab activity_guest_map_search_tab;

    /**
     * Up arrow, shown while the panel is collapsed; the back arrow below is shown instead while it
     * is expanded.
     */
    @BindView(R.id.activity_guest_map_search_drag_view_up)
    ImageView activity_guest_map_search_drag_view_up;
    @BindView(R.id.activity_guest_map_search_drag_view_back)
    ImageView activity_guest_map_search_drag_view_back;
    @BindView(R.id.activity_guest_map_search_panel)
    SlidingUpPanelLayout activity_guest_map_search_panel;

    /**
     * Set in onPanelStateChanged to whether the panel is hidden; onBackPressed finishes the
     * activity only while it is true.
     */
    private boolean isHidden = true;
    /**
     * Camera target of the last nearby or region fetch; staying on a level refetches only once the
     * target is more than 1000 m (nearby) or 2000 m (region) away from it.
     */
    private LatLng lastLatLng;
    private AMap mAMap;
    /**
     * 1-based page of the room list; raised before a scroll-triggered request and lowered again if
     * that request fails.
     */
    private int pageIndex = 1;
    /**
     * Also the full-page test: a response with fewer rooms than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Null until a property's first page arrives and set back to null on each property tap, so
     * initPanel rebuilds the adapter and its listeners.
     */
    private GuestMapSearchListAdapter guestMapSearchListAdapter;
    private int zoomType = 1;//1详细级别、2区域级别、3城镇级别
    /**
     * Views of the filter popup, looked up once when mMorePopWindow is first built and reused on
     * every later show.
     */
    private RelativeLayout pop_guest_select_bg, pop_guest_select_layout_bg;
    private LinearLayout pop_guest_select_region_layout, pop_guest_select_rent_layout, pop_guest_select_type_layout, pop_guest_select_more_layout;
    //筛选种类标识 1 租金、2 房型 、 3 更多
    private int showType = 1;
    private ListView pop_guest_select_more_list, pop_guest_select_rent_list, pop_guest_select_type_list;
    private TextView pop_guest_select_more_btn;
    private View pop_guest_select_more_bg;
    private SelectRentListAdapter selectRentListAdapter;
    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;
    private SelectMoreListAdapter selectMoreListAdapter;
    /**
     * Each option list stays null until fetched; a null list makes the filter button fetch it
     * first, and that fetch opens the popup.
     */
    private List<RentRange> rentRangeList;
    private List<RoomType> roomTypeList;
    private List<MoreSearch> moreSearchList;
    /**
     * One popup shared by all three filters, created on its first show.
     */
    private Solve7PopupWindow mMorePopWindow;
    /**
     * Region data for type 3 markers; starts empty and is replaced by each region response.
     */
    List<GetStateRegionRoom> getStateRegionRoomList = new ArrayList<>();
    /**
     * False only while the startup city fetch from initMap is pending. While it is false,
     * city-level camera events do not refetch, and that fetch moves the camera to its first
     * result. Every outcome of getCityStateRoom sets it back to true.
     */
    private boolean isHead = true;

    /**
     * Rooms of the selected property across all loaded pages; replaced by a new list when a
     * property tap or filter restarts the listing, then appended to on each page.
     */
    private List<GetPropertyRoomsList.Room> getPropertyRoomsListList;
    /**
     * Active filter values; values that Common.isEmpty reports as empty are left out of the
     * room-list request.
     */
    private String rent;
    private String room, oriented;
    /**
     * Set by a property marker tap; each room-list request and filter reload sends it.
     */
    private String propertyId;
    /**
     * True until 3 seconds after the first camera settle; while true, every finished camera move
     * fetches nearby properties regardless of zoom. initMap clears it at once when it starts at
     * city level.
     */
    private boolean isFirst = true;

    /**
     * True whenever the scroll listener must not request another page.
     */
    private boolean isLoadAll = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_map_search);
        ButterKnife.bind(this);
        activity_guest_map_search_map.onCreate(savedInstanceState);
        activity_guest_map_search_title.setText("租房");
        // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are first
        // set to the drawable's own minimum size; it then goes in the top slot.
        Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_map_search_btn3);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity_guest_map_search_rent_house.setCompoundDrawables(null, drawable, null, null);
        initView();
    }


    /**
     * 获取用户当前位置附近的租房房源
     */
    private void getUserNearbyRoom(double longitude, double latitude) {
        // Fetches properties within radius 5 of the point and replaces all markers with
        // nearby-property markers (addMarker type 1). Startup camera settles call it while isFirst
        // is true.
        RequestParams params = new RequestParams();
        params.addFormDataPart("radius", 5);//半径
        params.addFormDataPart("longitude", longitude);//当前位置经度
        params.addFormDataPart("latitude", latitude);//当前位置纬度
        HttpRequest.get("http://rental.example/looking-room/get-user-nearby-room", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The body is parsed twice: first as a raw CommonResponse only to read the status
                // and message, then with the typed TypeToken once the status is 200.
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<GetUserNearbyRoom>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetUserNearbyRoom>>>() {
                    }.getType());
                    // Old markers are removed from the map and the list is emptied before drawing,
                    // so markers from the previous level or position do not stay behind.
                    getUserNearbyRoomList = result.getData();
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    addMarker(1);
                } else {
                    // On a non-200 status the server message is shown and the current markers are
                    // kept.
                    ToastUtils.show(result0.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network and HTTP failures go to the shared handler and leave the markers
                // untouched.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Same request and marker redraw as getUserNearbyRoom; onCameraChangeFinish calls it on
     * entering the nearby level or after a move of more than 1000 m.
     */
    private void getUserNearbyRoomForMove(double longitude, double latitude) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("radius", 5);//半径
        params.addFormDataPart("longitude", longitude);//当前位置经度
        params.addFormDataPart("latitude", latitude);//当前位置纬度
        HttpRequest.get("http://rental.example/looking-room/get-user-nearby-room", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<GetUserNearbyRoom>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetUserNearbyRoom>>>() {
                    }.getType());

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    getUserNearbyRoomList = result.getData();
                    addMarker(1);
                } else {
                    ToastUtils.show(result0.getMsg());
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
     * Every marker currently on the map; each fetch removes them all from the map and clears this
     * list before adding the new level's markers.
     */
    List<Marker> markerList = new ArrayList<>();
    /**
     * Nearby properties whose markers are drawn; onMarkerClick matches a tapped marker against
     * their coordinates.
     */
    private List<GetUserNearbyRoom> getUserNearbyRoomList;
    /**
     * City areas whose markers are drawn; onMarkerClick takes stateId from the one that matches.
     */
    private List<GetCityStateRoom> getCityStateRoomList;

    /**
     * 添加标记
     */
    private void addMarker(int type) {
        // Builds one marker per list entry for the given type, turning an inflated view into the
        // icon. The type numbers differ from zoomType: type 1 draws nearby properties (zoomType
        // 1), type 2 draws city areas (zoomType 3) and type 3 draws regions (zoomType 2). Callers
        // clear the old markers first.
        if (type == 1) {
            for (int i = 0; i < getUserNearbyRoomList.size(); i++) {
                View view = LayoutInflater.from(GuestMapSearchActivity.this).inflate(R.layout.view_map_marker, null);
                RelativeLayout relativeLayout = view.findViewById(R.id.view_map_marker_bg);
                relativeLayout.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
                TextView textView = view.findViewById(R.id.view_map_marker_txt);
                // The label reads name(empty rooms); for example, a property with 3 empty rooms
                // shows its name followed by (3).
                textView.setText(getUserNearbyRoomList.get(i).getProperty_name() + "(" + getUserNearbyRoomList.get(i).getEmpty_room() + ")");
                // fromView turns the view into the marker bitmap at this point, so later changes
                // to the view do not appear on the map.
                Marker marker = mAMap.addMarker(new MarkerOptions().position(getUserNearbyRoomList.get(i).getLatLng()).icon(BitmapDescriptorFactory.fromView(view)));
                markerList.add(marker);
            }
        } else if (type == 2) {
            for (int i = 0; i < getCityStateRoomList.size(); i++) {
                View view = LayoutInflater.from(GuestMapSearchActivity.this).inflate(R.layout.view_map_marker2, null);
                TextView textView = view.findViewById(R.id.view_map_marker2_txt);
                // Name and empty-room count go on two separate lines.
                textView.setText(getCityStateRoomList.get(i).getName() + "\n" + getCityStateRoomList.get(i).getEmptyRoom());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // The label is measured with no size limit, and its height is then set to the
                // measured width, so the drawn label is as tall as it is wide.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                layoutParams.height = textView.getMeasuredWidth();
                textView.setLayoutParams(layoutParams);
                Marker marker = mAMap.addMarker(new MarkerOptions().position(getCityStateRoomList.get(i).getLatLng()).icon(BitmapDescriptorFactory.fromView(view)));
                markerList.add(marker);
            }
        } else if (type == 3) {
            // Region markers reuse the property marker layout and background, labelled region
            // name(empty rooms).
            for (int i = 0; i < getStateRegionRoomList.size(); i++) {
                View view = LayoutInflater.from(GuestMapSearchActivity.this).inflate(R.layout.view_map_marker, null);
                RelativeLayout relativeLayout = view.findViewById(R.id.view_map_marker_bg);
                relativeLayout.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
                TextView textView = view.findViewById(R.id.view_map_marker_txt);
                textView.setText(getStateRegionRoomList.get(i).getRegion_name() + "(" + getStateRegionRoomList.get(i).getEmptyRoom() + ")");
                Marker marker = mAMap.addMarker(new MarkerOptions().position(getStateRegionRoomList.get(i).getLatLng()).icon(BitmapDescriptorFactory.fromView(view)));
                markerList.add(marker);
            }

        }

    }


    /**
     * 城镇级别获取租房数量
     */
    private void getCityStateRoom() {
        // Loads per-area room counts for the current city and draws them as type 2 markers.
        // initMap calls it at startup when the device is not located in the current city, and
        // onCameraChangeFinish calls it when the zoom drops below 13.
        RequestParams params = new RequestParams();
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://rental.example/looking-room/get-city-state-room", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<GetCityStateRoom>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetCityStateRoom>>>() {
                    }.getType());
                    getCityStateRoomList = result.getData();

                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    // Only the startup call, when isHead is false, moves the camera: it centres on
                    // the first area at zoom 11, which keeps the view at city level.
                    if (!isHead) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(result.getData().get(0).getLatLng(), 11));
                        }
                    }
                    addMarker(2);
                    // isHead is restored on success, error status and failure alike, so later
                    // zoom-outs can fetch the city level again.
                    isHead = true;
                } else {
                    isHead = true;
                    ToastUtils.show(result0.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isHead = true;
                Common.netBackError(errorCode, msg);
            }
        });
    }


    private void initView() {
        // The map is set up before the tab; a tab tap only shows the tab's name as a toast.
        initMap();
        activity_guest_map_search_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String name, int position) {
                ToastUtils.show(name);
            }
        });
        activity_guest_map_search_tab.setTabIndex(2);
    }


    /**
     * Works with isChange2 so that onPanelSlide acts once per drag: the first slide event clears
     * it, and it is set again only when an event reports offset 0.
     */
    private boolean isChange = true;
    /**
     * False from the start of initPanel until one second later, so the slide events from the panel
     * being set to COLLAPSED there are ignored.
     */
    private boolean isChange2 = true;

    private void initPanel() {
        // Shows the first page of rooms. When the adapter is null, on the first load or after a
        // property tap, it builds the adapter and listeners and collapses the panel; otherwise it
        // only reloads the adapter. Slide handling pauses for one second in both cases.
        isChange2 = false;
        if (guestMapSearchListAdapter == null) {
            guestMapSearchListAdapter = new GuestMapSearchListAdapter(GuestMapSearchActivity.this, getPropertyRoomsListList);
            activity_guest_map_search_list.setAdapter(guestMapSearchListAdapter);
            // Opens room details with the property id that getPropertyRoomsList copied onto each
            // room, plus the room's own id.
            activity_guest_map_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(GuestMapSearchActivity.this, GuestHouseDetailsActivity.class);
                    i.putExtra("PropertyId", getPropertyRoomsListList.get(position).getProperty_Id());
                    i.putExtra("RoomId", getPropertyRoomsListList.get(position).getPk_property_room_id());
                    startActivity(i);
                }
            });

            activity_guest_map_search_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    // Near-end test: with 10 rows in total, the first visible at 2 and 8 visible,
                    // 10 - 2 = 8 <= 9, so the next page is requested.
                    if ((totalItemCount - firstVisibleItem) <= visibleItemCount + 1) {
                        // isLoadAll also guards against overlapping requests: it is set before the
                        // request goes out. The response clears it only when a full page came
                        // back, and a failed later page clears it so the page can be requested
                        // again.
                        if (!isLoadAll) {
                            isLoadAll = true;
                            pageIndex++;
                            getPropertyRoomsList();
                        }
                    }
                }
            });

            // Slide listeners are added rather than replaced, so isFirstPanel keeps a second one
            // from being registered when the adapter is rebuilt after a later property tap.
            if (isFirstPanel) {
                // Collapsed height is 60% of mHeight; for example, 1000 gives 600.
                panelHeight = (int) ((double) mHeight * 0.6);
                activity_guest_map_search_panel.setPanelHeight(panelHeight);
                activity_guest_map_search_panel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {

                        // Ignored during the second after initPanel and after the first event of
                        // each drag.
                        if (isChange2) {
                            if (isChange) {

                                // When the offset exceeds panelHeight / mHeight, the 60% collapsed
                                // height is applied again; otherwise the panel is hidden.
                                if (slideOffset > panelHeight / mHeight) {
                                    panelHeight = (int) ((double) mHeight * 0.6);
                                    activity_guest_map_search_panel.setPanelHeight(panelHeight);
                                } else {
                                    isChange = false;
                                    if (activity_guest_map_search_panel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                                        activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                    }


                                }
                            }

                            // From here on, the drag is ignored until an event reports offset 0,
                            // which allows the check above again.
                            isChange = false;
                            if (slideOffset == 0) {
                                isChange = true;
                            }
                        }


                    }

                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {


                        // Expanded shows the filter bar and back arrow, hidden removes the map
                        // overlay view, and any other state shows the up arrow. Each branch also
                        // sets isHidden for onBackPressed.
                        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {

                            activity_guest_map_search_drag_view_up.setVisibility(View.GONE);
                            activity_guest_map_search_select.setVisibility(View.VISIBLE);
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

            // Collapsing fires slide events, which isChange2 stops from hiding the panel again.
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);


        } else {
            // The adapter already exists, so it is given the new list object, because initList and
            // property taps replace the list instead of clearing it.
            guestMapSearchListAdapter.LoadData(getPropertyRoomsListList);
            guestMapSearchListAdapter.notifyDataSetChanged();
        }
        // Allows slide handling again one second after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isChange2 = true;
            }
        }, 1000);

    }

    private void initMap() {
        // Keeps an existing controller instead of asking the map view again.
        if (mAMap == null) {
            mAMap = activity_guest_map_search_map.getMap(); // 初始化地图控制器对象
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.interval(2000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        mAMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style

        // Starts at city level when no city was located or the located city name does not contain
        // the current city name. Otherwise it follows the device location at zoom 17, where the
        // first camera settle loads nearby properties.
        if (Common.isEmpty(MyApplication.getInstance().getLocationCity()) ||
                MyApplication.getInstance().getLocationCity().indexOf(MyApplication.getInstance().getCurrentCity()) == -1) {
            // Clearing isFirst and isHead before the fetch makes camera settles skip both the
            // nearby fetch and a second city fetch; zoomType 3 records that city markers are the
            // current level.
            isFirst = false;
            isHead = false;
            zoomType = 3;
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
            getCityStateRoom();

        } else {
            mAMap.setMyLocationEnabled(true);
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
            myLocationStyle.myLocationType(2);
            mAMap.getUiSettings().setMyLocationButtonEnabled(true);
            mAMap.setMyLocationEnabled(true);
        }

        // Shown in addition to the city-level branch, which also runs when the located city is
        // empty.
        if (Common.isEmpty(MyApplication.getInstance().getLocationCity())) {
            ToastUtils.show("没有获取到定位城市");
        }
        mAMap.getUiSettings().setZoomGesturesEnabled(true);//是否支持缩放手势
        mAMap.getUiSettings().setZoomControlsEnabled(false);//是否显示缩放按钮
        // From here on, each finished camera move goes to onCameraChangeFinish and each marker tap
        // goes to onMarkerClick.
        mAMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        mAMap.setOnMarkerClickListener(this);
    }

    @OnClick({R.id.activity_guest_map_search_back, R.id.activity_guest_map_search_btn,
            R.id.activity_guest_map_search_list_btn, R.id.activity_guest_map_search_rent,
            R.id.activity_guest_map_search_type, R.id.activity_guest_map_search_orientation,
            R.id.activity_guest_map_search_view, R.id.activity_guest_map_search_drag_view_back,
            R.id.activity_guest_map_search_old_house, R.id.activity_guest_map_search_new_house})
    public void onViewClicked(View view) {
        // One handler for every bound button, chosen by view id.
        switch (view.getId()) {
            case R.id.activity_guest_map_search_back:
                finish();
                break;
            case R.id.activity_guest_map_search_btn:
                startActivity(new Intent(GuestMapSearchActivity.this, GuestSearchActivity.class));
                break;
            // The list, old-house and new-house buttons replace this screen by finishing it; the
            // search button keeps it on the back stack.
            case R.id.activity_guest_map_search_list_btn:
                startActivity(new Intent(GuestMapSearchActivity.this, GuestHouseListActivity.class));
                finish();
                break;
            // Each filter button fetches its options on first use and the fetch callback opens the
            // popup; later taps open it straight away.
            case R.id.activity_guest_map_search_rent:
                if (rentRangeList == null) {
                    getRentRange();
                } else {
                    showPopupWindow(1);
                }
                break;

            case R.id.activity_guest_map_search_type:
                if (roomTypeList == null) {
                    getRoomType();
                } else {
                    showPopupWindow(2);
                }
                break;
            case R.id.activity_guest_map_search_orientation:
                if (moreSearchList == null) {
                    getMore();
                } else {
                    showPopupWindow(3);
                }
                break;
            // Tapping the overlay hides the panel unless it is already hidden.
            case R.id.activity_guest_map_search_view:
                if (activity_guest_map_search_panel != null) {
                    if (activity_guest_map_search_panel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    }
                }
                break;
            // Hides the panel and closes any open filter popup.
            case R.id.activity_guest_map_search_drag_view_back:
                activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                if (mMorePopWindow != null) {
                    mMorePopWindow.dismiss();
                }
                break;
            case R.id.activity_guest_map_search_old_house:
                startActivity(new Intent(GuestMapSearchActivity.this, GuestOldHouseMapSearchActivity.class));
                finish();
                break;
            case R.id.activity_guest_map_search_new_house:
                startActivity(new Intent(GuestMapSearchActivity.this, GuestNewHouseMapSearchActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


    private void showPopupWindow(int type) {
        // A new view is inflated on every call but used only when the window is first created;
        // later calls keep showing and updating the lists of that first view.
        View contentView = LayoutInflater.from(GuestMapSearchActivity.this).inflate(R.layout.pop_guest_select, null);

        if (mMorePopWindow == null) {
            mMorePopWindow = new Solve7PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mMorePopWindow.setContentView(contentView);
            pop_guest_select_bg = contentView.findViewById(R.id.pop_guest_select_bg);
            pop_guest_select_layout_bg = contentView.findViewById(R.id.pop_guest_select_layout_bg);
            // The options area is half of mHeight tall.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mHeight / 2);
            pop_guest_select_layout_bg.setLayoutParams(params);
            pop_guest_select_region_layout = contentView.findViewById(R.id.pop_guest_select_region_layout);
            pop_guest_select_rent_layout = contentView.findViewById(R.id.pop_guest_select_rent_layout);
            pop_guest_select_type_layout = contentView.findViewById(R.id.pop_guest_select_type_layout);
            pop_guest_select_more_layout = contentView.findViewById(R.id.pop_guest_select_more_layout);
            pop_guest_select_rent_list = contentView.findViewById(R.id.pop_guest_select_rent_list);
            pop_guest_select_type_list = contentView.findViewById(R.id.pop_guest_select_type_list);
            pop_guest_select_more_list = contentView.findViewById(R.id.pop_guest_select_more_list);


            pop_guest_select_more_bg = contentView.findViewById(R.id.pop_guest_select_more_bg);
            pop_guest_select_more_btn = contentView.findViewById(R.id.pop_guest_select_more_btn);

            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());

            pop_guest_select_more_btn.setVisibility(View.GONE);
            pop_guest_select_more_bg.setVisibility(View.GONE);
            // Taps inside the options area reach this listener, which does nothing; only the
            // background listener below dismisses the window.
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
        // All four sections are hidden first; the switch then shows the one for the type: 1 rent,
        // 2 room type, 3 more options.
        pop_guest_select_region_layout.setVisibility(View.GONE);
        pop_guest_select_rent_layout.setVisibility(View.GONE);
        pop_guest_select_type_layout.setVisibility(View.GONE);
        pop_guest_select_more_layout.setVisibility(View.GONE);

        switch (type) {
            case 1:
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);
                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(GuestMapSearchActivity.this, rentRangeList);
                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);
                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Single choice: every range's flag is cleared before the tapped one
                            // is marked.
                            for (int i = 0; i < rentRangeList.size(); i++) {
                                rentRangeList.get(i).setIsShow(false);
                            }
                            rentRangeList.get(position).setIsShow(true);
                            // The rent value goes into the room-list request, and initList reloads
                            // page 1 for the current property with it.
                            rent = rentRangeList.get(position).getRent();
                            activity_guest_map_search_rent.setText(rentRangeList.get(position).getName());
                            initList();
                            mMorePopWindow.dismiss();
                        }
                    });
                } else {
                    // The adapter already exists, so it is reloaded with the current list, whose
                    // flags may have changed.
                    selectRentListAdapter.LoadData(rentRangeList);
                    selectRentListAdapter.notifyDataSetChanged();
                }
                break;

            case 2:
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);
                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(GuestMapSearchActivity.this, roomTypeList);
                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);
                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Same single choice for room types; the chosen room value becomes the
                            // room_type filter.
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

                // Removes the group named 来源 from the fetched list in place, so later calls find
                // nothing left to remove.
                for (int i = 0; i < moreSearchList.size(); i++) {
                    if (moreSearchList.get(i).getName().equals("来源")) {
                        moreSearchList.remove(i);
                    }
                }

                if (selectMoreListAdapter == null) {
                    // The activity is passed as the tag listener, so taps on option values arrive
                    // in onTagChange.
                    selectMoreListAdapter = new SelectMoreListAdapter(GuestMapSearchActivity.this, moreSearchList, this);
                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);
                    selectMoreListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;

        }

        // Drops the popup below the filter bar.
        mMorePopWindow.showAsDropDown(activity_guest_map_search_select);
    }

    private void initList() {
        // Restarts the room listing for the current property and filters with a new list and page
        // 1. isLoadAll is true so the scroll listener cannot request more until the first page's
        // response decides.
        getPropertyRoomsListList = new ArrayList<>();
        pageIndex = 1;
        isLoadAll = true;
        getPropertyRoomsList();
    }


    /**
     * 获取租金范围列表
     */
    private void getRentRange() {
        // Fetches the rent ranges, stores them in rentRangeList and opens popup type 1. On error
        // or failure the list stays null, so the next tap fetches again.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental.example/looking-room/get-rent-range", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<RentRange>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RentRange>>>() {
                    }.getType());
                    rentRangeList = result.getData();
                    showPopupWindow(1);
                } else {
                    ToastUtils.show(result0.getMsg());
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
     * 获取房屋类型列表
     */
    private void getRoomType() {
        // Fetches the room types into roomTypeList and opens popup type 2; the list stays null on
        // error, so the next tap fetches again.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental.example/looking-room/get-room-type", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<RoomType>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RoomType>>>() {
                    }.getType());
                    roomTypeList = result.getData();
                    showPopupWindow(2);
                } else {
                    ToastUtils.show(result0.getMsg());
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
     * 其他条件列表
     */
    private void getMore() {
        // Fetches the more-search groups into moreSearchList and opens popup type 3; the list
        // stays null on error, so the next tap fetches again.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental.example/looking-room/get-more-search", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<MoreSearch>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                    }.getType());
                    moreSearchList = result.getData();
                    showPopupWindow(3);
                } else {
                    ToastUtils.show(result0.getMsg());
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
    public void onTagChange(int groupPosition, int valuePosition) {
        // Single choice within the tapped group: every value of that group is deselected before
        // the chosen one is marked.
        for (int i = 0; i < moreSearchList.get(groupPosition).getValue().size(); i++) {
            moreSearchList.get(groupPosition).getValue().get(i).setIsSelect(false);
        }
        moreSearchList.get(groupPosition).getValue().get(valuePosition).setIsSelect(true);

        // The chosen value's type becomes the oriented filter, whichever group it belongs to, and
        // its name replaces the orientation caption.
        oriented = moreSearchList.get(groupPosition).getValue().get(valuePosition).getType();
        activity_guest_map_search_orientation.setText(moreSearchList.get(groupPosition).getValue().get(valuePosition).getName());
        selectMoreListAdapter.LoadData(moreSearchList);
        selectMoreListAdapter.notifyDataSetChanged();
        // The popup is dismissed before initList restarts the listing from page 1.
        mMorePopWindow.dismiss();
        initList();
    }

    /**
     * Collapsed panel height in pixels, 60% of mHeight.
     */
    private int panelHeight;
    /**
     * Set by a tap on a city-area marker; the next switch to the region level uses it up and loads
     * regions by stateId instead of by position.
     */
    boolean isClick = false;
    /**
     * Makes the panel slide listener register only once.
     */
    private boolean isFirstPanel = true;

    /**
     * cameraPosition 即新的地图位置的属性类
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (isFirst) {
            // During startup, every settle fetches nearby properties and sets zoomType to 1.
            // isFirst is cleared 3 seconds after the first settle, so any settle within that time
            // fetches again.
            lastLatLng = cameraPosition.target;//地图经纬度
            getUserNearbyRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirst = false;
                }
            }, 3000);


            zoomType = 1;
        } else {
            // Example: a settle at zoom 16 after zoom 12 switches to level 1 and fetches at once;
            // a later 800 m pan at zoom 16 fetches nothing, while a 1200 m pan fetches and moves
            // lastLatLng.
            if (cameraPosition.zoom >= 15) {
                if (zoomType != 1) {
                    zoomType = 1;
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    lastLatLng = cameraPosition.target;//地图经纬度
                    // Emptied together with the markers, so onMarkerClick finds no old properties
                    // before the response arrives.
                    getUserNearbyRoomList = new ArrayList<>();
                    getUserNearbyRoomForMove(cameraPosition.target.longitude, cameraPosition.target.latitude);
                } else {
                    if (AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target) > 1000) {
                        lastLatLng = cameraPosition.target;//地图经纬度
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
                    lastLatLng = cameraPosition.target;//地图经纬度
                    getStateRegionRoomList = new ArrayList<>();
                    // A city-marker tap just before routes the first region fetch through stateId;
                    // otherwise regions are loaded around the camera target.
                    if (isClick) {
                        isClick = false;
                        getStateRegionRoom();
                    } else {
                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }

                } else {
                    // Same pattern as the nearby level, with a 2000 m threshold: for example, a
                    // 1500 m pan at zoom 14 keeps the current regions.
                    if (AMapUtils.calculateLineDistance(lastLatLng, cameraPosition.target) > 2000) {
                        lastLatLng = cameraPosition.target;//地图经纬度
                        getStateRegionRoom(cameraPosition.target.longitude, cameraPosition.target.latitude);
                    }
                }
            } else {
                // The city level is skipped while isHead is false. In that case getCityStateRoom
                // is already in flight from initMap, and it sets isHead back to true when it
                // returns.
                if (isHead) {
                    if (zoomType != 3) {
                        zoomType = 3;
                        getCityStateRoom();
                    }
                }

            }
        }


    }

    /**
     * Id of the last tapped city area, sent by the stateId form of getStateRegionRoom.
     */
    String stateId;

    /**
     * Left empty: markers are refreshed only after a move finishes, in onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // What a tap does depends on which level is drawn.
        if (zoomType == 1) {
            // The tapped marker is matched to its property by exact coordinate equality, which
            // works because each marker was placed at its property's own LatLng.
            for (int i = 0; i < getUserNearbyRoomList.size(); i++) {
                if (marker.getPosition().latitude == getUserNearbyRoomList.get(i).getLatLng().latitude &&
                        marker.getPosition().longitude == getUserNearbyRoomList.get(i).getLatLng().longitude) {
                    // Tapping a property resets the listing: a new list, a null adapter so
                    // initPanel rebuilds it, cleared filters and captions, page 1, and paging
                    // blocked until page 1 arrives.
                    getPropertyRoomsListList = new ArrayList<>();
                    guestMapSearchListAdapter = null;
                    rent = null;
                    oriented = null;
                    room = null;
                    isLoadAll = true;
                    activity_guest_map_search_type.setText("房型");
                    activity_guest_map_search_rent.setText("租金");
                    activity_guest_map_search_orientation.setText("朝向");
                    pageIndex = 1;
                    propertyId = getUserNearbyRoomList.get(i).getPk_property_id();
                    getPropertyRoomsList();
                    activity_guest_map_search_drag_view_title.setText(getUserNearbyRoomList.get(i).getProperty_name() + "(" + getUserNearbyRoomList.get(i).getEmpty_room() + ")");
                    // Returning true marks the tap as handled; every other path returns false and
                    // leaves the map's default marker handling in place.
                    return true;
                }
            }
        } else if (zoomType == 2) {
            // Region marker: zooming to 15 moves into the nearby level, so onCameraChangeFinish
            // loads properties around the camera centre, which zoomTo leaves in place.
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        } else if (zoomType == 3) {
            // City-area marker: the matching area's id is kept (the last match if several share a
            // position), and isClick is set before the zoom to 13 so the region fetch that the
            // zoom triggers uses stateId.
            for (int i = 0; i < getCityStateRoomList.size(); i++) {
                if (getCityStateRoomList.get(i).getLatLng().longitude == marker.getPosition().longitude &&
                        getCityStateRoomList.get(i).getLatLng().latitude == marker.getPosition().latitude) {
                    stateId = getCityStateRoomList.get(i).getId();
                }
            }
            isClick = true;

            mAMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
        }


        return false;
    }


    /**
     * 获取省市的租房房源
     */
    private void getStateRegionRoom(double longitude, double latitude) {
        // Loads regions within radius 8 of the point and redraws them as type 3 markers.
        RequestParams params = new RequestParams();
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        params.addFormDataPart("radius", 8);

        HttpRequest.get("http://rental.example/looking-room/get-state-region-room", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<GetStateRegionRoom>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetStateRegionRoom>>>() {
                    }.getType());
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    getStateRegionRoomList = result.getData();
                    addMarker(3);
                } else {
                    ToastUtils.show(result0.getMsg());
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
     * 获取房源根据StateId
     */
    private void getStateRegionRoom() {
        // Same endpoint and redraw as the positional form, filtered by the tapped city area's
        // stateId instead.
        RequestParams params = new RequestParams();
        params.addFormDataPart("stateId", stateId);
        HttpRequest.get("http://rental.example/looking-room/get-state-region-room", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<List<GetStateRegionRoom>> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetStateRegionRoom>>>() {
                    }.getType());
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    getStateRegionRoomList = result.getData();
                    addMarker(3);
                } else {
                    ToastUtils.show(result0.getMsg());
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
     * 获取租房房源的房间列表
     */
    private void getPropertyRoomsList() {
        // Requests one page of rooms for propertyId, adding rent, room_type and oriented only when
        // they are set.
        RequestParams params = new RequestParams();
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("page", pageIndex);
        if (!Common.isEmpty(rent)) {
            params.addFormDataPart("rent", rent);
        }
        if (!Common.isEmpty(room)) {
            params.addFormDataPart("room_type", room);
        }
        if (!Common.isEmpty(oriented)) {
            params.addFormDataPart("oriented", oriented);
        }
        HttpRequest.get("http://rental.example/looking-room/get-property-rooms-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse result0 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (result0.getStatus() == 200) {
                    CommonResponse<GetPropertyRoomsList> result = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetPropertyRoomsList>>() {
                    }.getType());
                    // A short page ends paging: with pageSize 10, a page of 7 rooms sets isLoadAll
                    // and scrolling stops requesting; a page of 10 clears it, so the next near-end
                    // scroll asks for the following page.
                    if (result.getData().getRoom().size() < pageSize) {
                        isLoadAll = true;
                    } else {
                        isLoadAll = false;
                    }
                    // Copies property-level fields onto each room, so each row and the detail
                    // intent can read them from the room alone.
                    for (int i = 0; i < result.getData().getRoom().size(); i++) {
                        result.getData().getRoom().get(i).setProperty_name(result.getData().getProperty_name());
                        result.getData().getRoom().get(i).setProperty_Id(result.getData().getPk_property_id());
                        result.getData().getRoom().get(i).setLabel(result.getData().getLabel());
                        result.getData().getRoom().get(i).setAddress(result.getData().getAddress());
                        result.getData().getRoom().get(i).setAreaName(result.getData().getAreaName());
                        result.getData().getRoom().get(i).setPosition(result.getData().getPosition());
                    }
                    getPropertyRoomsListList.addAll(result.getData().getRoom());
                    // Page 1 goes through initPanel, which shows the panel; later pages only
                    // refresh the adapter.
                    if (pageIndex == 1) {
                        initPanel();
                    } else {
                        guestMapSearchListAdapter.LoadData(getPropertyRoomsListList);
                        guestMapSearchListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a non-200 status, isLoadAll keeps the true value it had before the
                    // request, so scrolling requests no further pages.
                    ToastUtils.show(result0.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only later pages roll back; for example, a failed page 3 returns pageIndex to 2,
                // so the next near-end scroll asks for page 3 again. A failed page 1 leaves
                // isLoadAll true.
                if (pageIndex > 1) {
                    pageIndex--;
                    isLoadAll = false;
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }


    @Override
    public void onBackPressed() {

        // Back first hides the panel, and any filter popup, when the panel is showing; only back
        // with the panel hidden finishes the activity.
        if (isHidden) {
            finish();
        } else {
            if (mMorePopWindow != null) {
                mMorePopWindow.dismiss();
            }
            activity_guest_map_search_panel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，实现地图生命周期管理
        activity_guest_map_search_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()，实现地图生命周期管理
        activity_guest_map_search_map.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState )，实现地图生命周期管理
        activity_guest_map_search_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_guest_map_search_map.onDestroy();//在activity执行onDestroy时必须调用mMapView.onDestroy()，实现地图生命周期管理
    }
}
