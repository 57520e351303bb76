/*
 * Shows a paged list of new-house developments for the current city and lets the user narrow it
 * with a filter bar, a search box and a map button. Filter choices are written into string fields
 * of the activity, and getHousingList reads them all when it builds each list request. One popup
 * window, built on first use, holds four panels: region, price, room type and more. Each filter
 * tab opens one of these panels. The option lists behind the region, subway, nearby and more
 * panels are fetched only when first needed. A fetch callback opens the popup itself, so the
 * request must finish before its panel can show. Location comes from an AMap client, which fills
 * the nearby list. The map button leads, after GPS and permission checks, to the map search
 * screen, and this screen finishes.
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
import android.support.annotation.NonNull;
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
import com.melnonor.fangdong.model.BuildingDishList;
import com.melnonor.fangdong.model.BuildingDishListConfig;
import com.melnonor.fangdong.model.CityRegionList;
import com.melnonor.fangdong.model.CitySubwayList;
import com.melnonor.fangdong.model.GetLocationCity;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.Nearby;
import com.melnonor.fangdong.ui.adapter.GuestNewHouseListAdapter;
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
 * 新房列表
 */
public class GuestNewHouseListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        CustomScrollView.OnScrollChangeListener,
        SelectAgentMoreListAdapter2.OnTagChangeListener,
        PopupWindowInterface {

    /**
     * The four filter tabs. Each carries a tag of "0" or "1", written by setResetBackgroundColor
     * and setBackgroundColor, and switchClick reads that tag to decide whether a tap opens its
     * panel or closes the popup.
     */
    @BindView(R.id.view_agent_house_list_select_region)
    DrawableRightCenterTextView view_agent_house_list_select_region;
    @BindView(R.id.view_agent_house_list_select_rent)
    DrawableRightCenterTextView view_agent_house_list_select_rent;
    @BindView(R.id.view_agent_house_list_select_type)
    DrawableRightCenterTextView view_agent_house_list_select_type;
    @BindView(R.id.view_agent_house_list_select_more)
    DrawableRightCenterTextView view_agent_house_list_select_more;
    /**
     * Pull-to-refresh calls onRefresh. Both callbacks of getHousingList stop the spinner, on
     * success or failure.
     */
    @BindView(R.id.view_agent_house_list_refresh)
    SwipeRefreshLayout view_agent_house_list_refresh;
    /**
     * Reports the scroll reaching the bottom to onScrollToEnd, which requests the next page.
     */
    @BindView(R.id.view_agent_house_list_scroll)
    CustomScrollView view_agent_house_list_scroll;
    /**
     * Holds the development rows. initAdapter shows this list only when dataList has rows;
     * otherwise it shows the hint below.
     */
    @BindView(R.id.view_agent_house_list_list)
    NoneScrollListView view_agent_house_list_list;
    @BindView(R.id.view_agent_house_list_hint)
    TextView view_agent_house_list_hint;
    /**
     * The filter bar. The popup is dropped down from this view, so it opens right under the tabs.
     */
    @BindView(R.id.view_agent_house_list_select)
    LinearLayout view_agent_house_list_select;

    /**
     * Header row. initView shows its search box and map button and hides its title.
     */
    @BindView(R.id.view_agent_house_list_head)
    LinearLayout view_agent_house_list_head;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_search)
    EditText guest_common_head_search;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;

    /**
     * Built once, on the first showPopupWindow call. Every pop_ view field below is null until
     * then, which is why onRefreshBySelectCity checks the price boxes for null before clearing
     * them.
     */
    private Solve7PopupWindow mMorePopWindow;
    private RelativeLayout pop_agent_select_bg;
    private RelativeLayout pop_agent_select_layout_bg;

    /**
     * The four panel containers. showPopupWindow hides them all on each show and then makes only
     * the requested one visible.
     */
    private LinearLayout pop_agent_select_region_layout;
    private LinearLayout pop_agent_select_money_layout;
    private LinearLayout pop_agent_select_type_layout;
    private LinearLayout pop_agent_select_more_layout;

    /**
     * The radio group switches the region panel between district, subway and nearby lists.
     * showPopupWindow hides radio2 and radio3 on every show.
     */
    private RadioGroup pop_agent_select_region_group;
    private RadioButton pop_agent_select_region_radio2;
    private RadioButton pop_agent_select_region_radio3;
    private LinearLayout pop_agent_select_region_linear;
    /**
     * list1 holds the first level: districts, subway lines or nearby ranges. list2 holds the
     * second level: the areas of a district or the stations of a line. list2 and its wrapper
     * ll_listview2 are made visible only after a first-level pick.
     */
    private ListView pop_agent_select_region_list1;
    private ListView pop_agent_select_region_list2;

    private LinearLayout ll_listview1;
    private LinearLayout ll_listview2;

    /**
     * The total-price title and its row are hidden on every show. Only the unit-price bounds are
     * sent by getHousingList.
     */
    private TextView pop_agent_select_total_money_title;
    private LinearLayout pop_agent_select_total_money_layout;
    private EditText pop_agent_select_total_money_start;
    private EditText pop_agent_select_total_money_end;
    private EditText pop_agent_select_unit_money_start;
    private EditText pop_agent_select_unit_money_end;

    /**
     * Room-type choices. The confirm button maps radio1 to no limit, radio2 to radio6 to room
     * counts "1" to "5", and radio7 and radio8 to null.
     */
    private RadioButton pop_agent_select_type_radio1;
    private RadioButton pop_agent_select_type_radio2;
    private RadioButton pop_agent_select_type_radio3;
    private RadioButton pop_agent_select_type_radio4;
    private RadioButton pop_agent_select_type_radio5;
    private RadioButton pop_agent_select_type_radio6;
    private RadioButton pop_agent_select_type_radio7;
    private RadioButton pop_agent_select_type_radio8;

    /**
     * Clear and confirm buttons of the price, room-type and more panels. Each one dismisses the
     * popup after it updates the filter fields and reloads page 1.
     */
    private TextView pop_agent_select_money_clear;
    private TextView pop_agent_select_money_confirm;
    private TextView pop_agent_select_type_clear;
    private TextView pop_agent_select_type_confirm;
    private TextView pop_agent_select_more_clear;
    private TextView pop_agent_select_more_confirm;

    private ListView pop_agent_select_more_list;

    /**
     * The 1-based page that the next or pending list request asks for.
     */
    private int currentPage = 1;
    private int pageSize = 10;     //每页条数
    /**
     * Becomes true when the server reports that the current page is the last one. onScrollToEnd
     * then stops asking for more. initList and onRefresh set it back to false.
     */
    private boolean isLoadAll = false;                //是否已加载全部数据
    /**
     * True from the moment a list request is sent until it succeeds or fails. This keeps
     * onScrollToEnd from starting a second page while one is pending.
     */
    private boolean isLoading = false;                //是否正在请求列表

    Unbinder unbinder;

    // 列表数据
    private List<CityRegionList> cityRegionLists;
    /**
     * The option lists for the region panel and the nearby panel. Null means not fetched yet, and
     * the tab handlers fetch a list before using it. onRefreshBySelectCity sets them back to null
     * so the next opening loads the options of the new city.
     */
    private List<CitySubwayList> citySubwayLists;
    private List<Nearby> nearbyList;
    /**
     * Filter groups of the more panel, built by getMore. initSearchData and onRefreshBySelectCity
     * set this to null, so the next tap on the more tab fetches the config again.
     */
    private List<MoreSearch> moreSearchList;
    /**
     * All rows loaded so far, across pages. It is replaced by a new list when page 1 arrives and
     * grows as later pages arrive.
     */
    private List<BuildingDishList.DataList> dataList;

    // 适配器
    private GuestNewHouseListAdapter guestNewHouseListAdapter;
    /**
     * Adapters are created once and then reused through LoadData plus notifyDataSetChanged.
     * Setting one to null makes the next show build it again. The second-level region and subway
     * adapters are rebuilt on every first-level pick, for the items of that pick.
     */
    private SelectAgentRegionList1Adapter2 selectAgentRegionList1Adapter;
    private SelectAgentRegionList2Adapter2 selectAgentRegionList2Adapter;
    private SelectAgentSubwayList1Adapter2 selectAgentSubwayList1Adapter;
    private SelectAgentSubwayList2Adapter2 selectAgentSubwayList2Adapter;
    private SelectAgentNearbyListAdapter2 selectAgentNearbyListAdapter;
    private SelectAgentMoreListAdapter2 selectAgentMoreListAdapter;
    // 搜索参数
    private String regionId; // 商圈id
    /**
     * Set together when an area is picked in the region panel, and sent as region_id and state_id.
     * Picking a subway station or a nearby range sets both to null, so only one kind of location
     * filter is active at a time.
     */
    private String state_id; // 上级区域id
    /**
     * Set from the subway panel: the line at the first-level pick, the station at the second. Both
     * are set to null when an area or a nearby range is picked.
     */
    private String subwayId; // 地铁线id
    private String stationId; // 地铁站id
    /**
     * Room count as text, sent as huxing_type. Null means no limit, and the parameter is then
     * omitted.
     */
    private String room; // 户型（室数）


    /**
     * Price bounds copied as typed from the boxes of the price panel. getHousingList adds only the
     * unit-price pair, and each bound only when Common.isEmpty does not report it empty.
     */
    private String startTotalMoney;
    private String endTotalMoney;
    private String startUnitMoney;
    private String endUnitMoney;

    /**
     * Set by the more panel's confirm to the type of the selected value in the matching group.
     * They are sent as property, wy_type and jz_type.
     */
    private String year; // 产权年限
    private String type; // 物业类型
    private String type2; // 建筑类型
    /**
     * Search text, trimmed, sent as estate_name. initSearchData clears it, so picking an area,
     * station or nearby range drops the search term.
     */
    private String name;// 楼盘名称搜索

    /**
     * 地理位置定位
     */
    private LocationManager lm;        //位置管理器
    /**
     * Request codes for the location permission. 100 comes from the nearby flow and 101 from the
     * map button, and onRequestPermissionsResult branches on them.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100, BAIDU_READ_PHONE_STATE2 = 101;        //定位权限请求
    /**
     * Used when the system location or app settings screens are opened. onActivityResult acts only
     * on 144, so coming back from settings does not resume either flow.
     */
    private static final int PRIVATE_CODE = 1315; // 开启GPS设置
    /**
     * Both coarse and fine location are requested together, while the checks before the request
     * test only fine location.
     */
    static final String[] LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION};

    // 定位参数
    private boolean isHead = false;
    /**
     * Last fix from the location listener, where 0 means none. Picking an area or a station resets
     * both to 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Range of the chosen nearby item. Position 0 of the nearby list sets it to null.
     */
    private String radius; // 范围

    /**
     * Sent as house_type on every list request. Nothing in this class changes it.
     */
    private int houseType = 2;

    /**
     * Binds the views before initView, because initView uses the bound fields right away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_agent_house_list);                    //加载对应的布局文件
        ButterKnife.bind(this);                                                        //初始化控件
        initView();

    }

    /**
     * Returns the id of the header search box to the base class hook of this name.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return(new int[] {R.id.guest_common_head_search});
    }

    /**
     * Wires the refresh and scroll listeners and hides the room-type tab, so region, price and
     * more are the tabs that show. It also shows the search header, loads the first page with no
     * filters, and listens for the keyboard search action.
     */
    private void initView() {
        view_agent_house_list_refresh.setOnRefreshListener(this);
        view_agent_house_list_scroll.setOnScrollChangeListener(this);
        view_agent_house_list_select_type.setVisibility(View.GONE);
        view_agent_house_list_head.setVisibility(View.VISIBLE);
        guest_common_head_search.setVisibility(View.VISIBLE);
        guest_common_head_title.setVisibility(View.GONE);
        guest_common_head_map.setVisibility(View.VISIBLE);
        getHousingList();
        guest_common_head_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = guest_common_head_search.getText().toString().trim();
                    // initList starts again from page 1, so results for the new name replace the
                    // old rows instead of being appended.
                    initList();
                    //使软键盘消失
                    KeyBoardUtils.hideInputForce(GuestNewHouseListActivity.this);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Builds the list request. page, pageSize, house_type and city_id are always sent. Each filter
     * is added only when its field is not empty per Common.isEmpty. On success the rows are merged
     * into dataList and shown. On failure a page that was moved forward is moved back.
     */
    private void getHousingList() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("page", currentPage);                                                        //当前页码
        requestParams.addFormDataPart("pageSize", pageSize);                                            //每页条数
        requestParams.addFormDataPart("house_type", houseType);
        // The city id is read from MyApplication on every call, so a change of city takes effect
        // on the next request.
        requestParams.addFormDataPart("city_id", MyApplication.getInstance().getCurrentCityId());  /*****城市id*****/
        /*****物业类型*******/
        if(!Common.isEmpty(type)) {
            // Each optional filter below follows the same rule: a null or empty field leaves its
            // parameter out of the request entirely.
            requestParams.addFormDataPart("wy_type", type);
        }
        /*****建筑类型*******/

        if(!Common.isEmpty(type2)) {
            requestParams.addFormDataPart("jz_type", type2);  //	type2  建筑类型
        }
        /*****产权年限*******/
        if(!Common.isEmpty(year)) {
            requestParams.addFormDataPart("property", year);
        }
        /*****户型*******/
        if(!Common.isEmpty(room)) {
            requestParams.addFormDataPart("huxing_type", room);
        }
        /*****商圈*******/

        if(!Common.isEmpty(regionId)) {
            requestParams.addFormDataPart("region_id", regionId);  // 商圈id
        }
        /*****上级区域*******/
        if(!Common.isEmpty(state_id)) {
            requestParams.addFormDataPart("state_id", state_id);
        }
        /*****单价*******/
        if(!Common.isEmpty(startUnitMoney)) {
            // Unit-price range. startTotalMoney and endTotalMoney are not part of this request.
            requestParams.addFormDataPart("reference_price_start", startUnitMoney); // 开始价格
        }
        if(!Common.isEmpty(endUnitMoney)) {
            requestParams.addFormDataPart("reference_price_end", endUnitMoney); // 终止价格
        }


        /*****楼盘名称*******/
        if(!Common.isEmpty(name)) {
            requestParams.addFormDataPart("estate_name", name);
        }
        // Set before the asynchronous call, so a scroll that ends before the response arrives
        // cannot start another page.
        isLoading = true;
        HttpRequest.get("http://api.house.example/new-house/get-new-property-list", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // Stops the refresh spinner and clears isLoading before parsing. A later non-200
                // status therefore still leaves the screen ready for another request.
                view_agent_house_list_refresh.setRefreshing(false);
                isLoading = false;
                // Parses twice: first untyped, to read the status, then typed, to read
                // BuildingDishList. The typed parse runs only on status 200.
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<BuildingDishList>>() {
                    }.getType());            //获取JSON数据
                    // Page 1 starts a new list, and later pages append. For example, after three
                    // pages (30 rows), a refresh drops back to the 10 rows of page 1.
                    if (currentPage == 1) {
                        dataList = new ArrayList<>();
                    }
                    // The server's current and total page values are compared with equals. For
                    // example, current 3 with total 3 marks the end, and onScrollToEnd stops
                    // there. A non-200 response leaves isLoadAll as it was.
                    if (((BuildingDishList)commonResponse.getData()).getCurrentPage().equals(((BuildingDishList)commonResponse.getData()).getTotalPage())) {
                        isLoadAll = true;                                                                                        //已经无数据
                    }
                    // Appends this page's rows, then initAdapter decides between showing the list
                    // and showing the empty hint.
                    dataList.addAll(((BuildingDishList)commonResponse.getData()).getDataList());
                    initAdapter();

                } else {
                    // A non-200 status only shows the server message. dataList and currentPage
                    // keep their values.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            // On a network failure the page that onScrollToEnd raised is lowered again. For
            // example, 3 becomes 2, so the next scroll asks for page 3 again. Page 1 is never
            // lowered below 1.
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view_agent_house_list_refresh.setRefreshing(false);
                isLoading = false;
                if (currentPage > 1) {
                    currentPage--;
                }
                Common.netBackError(errorCode, msg);
            }

        });
    }

    /**
     * With no rows, shows the hint and hides the list. Otherwise the first call creates the
     * adapter and the item click handler, and later calls hand the current dataList to the same
     * adapter.
     */
    private void initAdapter() {
        if (dataList == null || dataList.size() == 0) {
            view_agent_house_list_list.setVisibility(View.GONE);
            view_agent_house_list_hint.setVisibility(View.VISIBLE);
        } else {
            view_agent_house_list_list.setVisibility(View.VISIBLE);
            view_agent_house_list_hint.setVisibility(View.GONE);
            if (guestNewHouseListAdapter == null) {
                guestNewHouseListAdapter = new GuestNewHouseListAdapter(this, dataList);
                view_agent_house_list_list.setAdapter(guestNewHouseListAdapter);
                view_agent_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuestNewHouseListActivity.this, GuestNewHouseDetailActivity.class);
                        // The position indexes dataList directly. The id of that row is passed
                        // under "NewHouseId".
                        intent.putExtra("NewHouseId", dataList.get(position).getPk_building_dish_id());
                        // Request code 144 makes onActivityResult call onRefresh when the detail
                        // screen returns, which reloads page 1.
                        startActivityForResult(intent, 144);                // 跳转并接受返回值
                    }
                });
            } else {
                guestNewHouseListAdapter.LoadData(dataList);
                guestNewHouseListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Click handler bound to the back button, the map button and the four filter tabs. The four
     * tabs all go through switchClick.
     */
    @OnClick({R.id.guest_common_head_back, R.id.guest_common_head_map, R.id.view_agent_house_list_select_region, R.id.view_agent_house_list_select_rent, R.id.view_agent_house_list_select_type, R.id.view_agent_house_list_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.guest_common_head_map: // 地图找房
                // The one-argument overload is the map flow. The no-argument overload is the
                // nearby flow.
                showGPSContacts(true);
                break;

            case R.id.view_agent_house_list_select_region:
            case R.id.view_agent_house_list_select_rent:
            case R.id.view_agent_house_list_select_type:
            case R.id.view_agent_house_list_select_more:
                switchClick(view);
                break;
        }
    }

    /**
     * 位置获取，判断权限
     */
    public void showGPSContacts(boolean isMap) {

        // Map flow. With GPS off, it shows a toast and opens the location settings. On API 23 and
        // later without fine location it asks for permission with code 101, and the result is
        // handled in onRequestPermissionsResult. Otherwise it opens the map search screen and
        // finishes this one.
        lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) { // 判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(this
                        , Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE2);
                } else {
                    Intent intent = new Intent(this, GuestNewHouseMapSearchActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, GuestNewHouseMapSearchActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }









    /**********筛选***********/
    @Override
    public void onTagChange(int position, int position2) {
        // position picks the filter group and position2 picks the value inside it. Every value of
        // the group is deselected first, so at most one value per group is ever selected.
        for (int i = 0; i < moreSearchList.get(position).getValue().size(); i++) {
            moreSearchList.get(position).getValue().get(i).setIsSelect(false);
        }
        // The loop above has just cleared this value, so this test finds it unselected and the
        // tapped value ends up selected.
        if (moreSearchList.get(position).getValue().get(position2).getIsSelect() == true) {
            moreSearchList.get(position).getValue().get(position2).setIsSelect(false);
        } else if (moreSearchList.get(position).getValue().get(position2).getIsSelect() == false) {
            moreSearchList.get(position).getValue().get(position2).setIsSelect(true);
        }
        // Passes the changed groups back to the adapter so the panel redraws.
        selectAgentMoreListAdapter.LoadData(moreSearchList);
        selectAgentMoreListAdapter.notifyDataSetChanged();
    }

    /************筛选条件还原*************/
    public void initSearchData() {
        // Clears the price boxes and fields, the room count, the more-panel fields and the search
        // name. It also drops moreSearchList so the more tab fetches its config again, and resets
        // the price and room-type tab labels. It leaves region, subway and nearby state alone;
        // each caller sets those itself just before calling. Every call in this class comes from a
        // list callback inside the popup, after its views exist.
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
        name = null;
        moreSearchList = null;
        view_agent_house_list_select_rent.setText("租金");
        view_agent_house_list_select_type.setText("房型");
    }

    /**
     * 显示筛选弹层
     **/
    private void showPopupWindow(int way) {
        // way picks the panel: 0 region, 1 price, 2 room type, 3 more. The view and its listeners
        // are built only on the first call. Every call then hides all panels, shows the chosen one
        // and drops the popup below the filter bar.
        if (mMorePopWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_agent_select_green, null);                    // 重新设置样式的view

            // Passes this activity as the PopupWindowInterface. Its ondismiss resets the tab
            // colours and tags.
            mMorePopWindow = new Solve7PopupWindowImpl(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, this);

            mMorePopWindow.setContentView(view);                                                                    // 设置PopupWindow内容的view
            pop_agent_select_bg = (RelativeLayout)view.findViewById(R.id.pop_agent_select_bg);
            pop_agent_select_layout_bg = (RelativeLayout)view.findViewById(R.id.pop_agent_select_layout_bg);
            // The content area is two fifths of mHeight tall. For example, 1920 gives 768 pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight * 2 / 5);
            pop_agent_select_layout_bg.setLayoutParams(layoutParams);
            pop_agent_select_region_layout = (LinearLayout)view.findViewById(R.id.pop_agent_select_region_layout);
            pop_agent_select_money_layout = (LinearLayout)view.findViewById(R.id.pop_agent_select_money_layout);
            pop_agent_select_type_layout = (LinearLayout)view.findViewById(R.id.pop_agent_select_type_layout);
            pop_agent_select_more_layout = (LinearLayout)view.findViewById(R.id.pop_agent_select_more_layout);

            pop_agent_select_region_group = (RadioGroup)view.findViewById(R.id.pop_agent_select_region_group);
            pop_agent_select_region_radio2 = (RadioButton)view.findViewById(R.id.pop_agent_select_region_radio2);
            pop_agent_select_region_radio3 = (RadioButton)view.findViewById(R.id.pop_agent_select_region_radio3);
            pop_agent_select_region_linear = (LinearLayout)view.findViewById(R.id.pop_agent_select_region_linear);
            pop_agent_select_region_list1 = (ListView)view.findViewById(R.id.pop_agent_select_region_list1);
            pop_agent_select_region_list2 = (ListView)view.findViewById(R.id.pop_agent_select_region_list2);

            ll_listview1 = (LinearLayout)view.findViewById(R.id.ll_listview1);
            ll_listview2 = (LinearLayout)view.findViewById(R.id.ll_listview2);

            pop_agent_select_total_money_title = (TextView)view.findViewById(R.id.pop_agent_select_total_money_title);
            pop_agent_select_total_money_layout = (LinearLayout)view.findViewById(R.id.pop_agent_select_total_money_layout);
            pop_agent_select_total_money_start = (EditText)view.findViewById(R.id.pop_agent_select_total_money_start);
            pop_agent_select_total_money_end = (EditText)view.findViewById(R.id.pop_agent_select_total_money_end);
            pop_agent_select_unit_money_start = (EditText)view.findViewById(R.id.pop_agent_select_unit_money_start);
            pop_agent_select_unit_money_end = (EditText)view.findViewById(R.id.pop_agent_select_unit_money_end);

            pop_agent_select_type_radio1 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio1);
            pop_agent_select_type_radio2 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio2);
            pop_agent_select_type_radio3 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio3);
            pop_agent_select_type_radio4 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio4);
            pop_agent_select_type_radio5 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio5);
            pop_agent_select_type_radio6 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio6);
            pop_agent_select_type_radio7 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio7);
            pop_agent_select_type_radio8 = (RadioButton)view.findViewById(R.id.pop_agent_select_type_radio8);

            pop_agent_select_money_clear = (TextView)view.findViewById(R.id.pop_agent_select_money_clear);
            pop_agent_select_money_confirm = (TextView)view.findViewById(R.id.pop_agent_select_money_confirm);
            pop_agent_select_type_clear = (TextView)view.findViewById(R.id.pop_agent_select_type_clear);
            pop_agent_select_type_confirm = (TextView)view.findViewById(R.id.pop_agent_select_type_confirm);
            pop_agent_select_more_clear = (TextView)view.findViewById(R.id.pop_agent_select_more_clear);
            pop_agent_select_more_confirm = (TextView)view.findViewById(R.id.pop_agent_select_more_confirm);

            pop_agent_select_more_list = (ListView)view.findViewById(R.id.pop_agent_select_more_list);
            pop_agent_select_more_list.setDivider(null);
            pop_agent_select_region_list1.setDivider(null);
            pop_agent_select_region_list2.setDivider(null);
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());                                                // 设置透明背景
            // Clears the price bounds and reloads page 1. The room, more, region and search
            // filters are kept.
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

            // Copies the text of the four boxes as typed. Empty boxes give empty strings, and
            // getHousingList leaves those out only if Common.isEmpty treats them as empty.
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
            // Returns the room-type choice to radio1, the no-limit choice, clears room and the tab
            // label, and reloads.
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

            // The first checked button in this chain decides the result. For example, radio4 gives
            // room "3" and the label "3室". radio7 and radio8 set room to null and leave the label
            // as it was.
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
                    // Resets to page 1 the same way initList does, then closes the panel.
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });

            // Deselects every value, except the first value of a group named "经纪人". getMore builds
            // no group with that name, so all values are cleared here. It then clears the three
            // fields and reloads.
            pop_agent_select_more_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("经纪人") && (j == 0)) {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);
                            } else {
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);
                            }
                        }
                    }
                    type = null;
                    type2 = null;
                    year = null;
                    onRefresh();
                    mMorePopWindow.dismiss();
                }
            });

            // For each group, takes the type of its selected value. The group names must match the
            // names getMore gives them. A group with no selection leaves its field with the value
            // it already had.
            pop_agent_select_more_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < moreSearchList.size(); i++) {
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
                            if (moreSearchList.get(i).getName().equals("物业类型")) {
                                if (moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                    type = moreSearchList.get(i).getValue().get(j).getType();
                                }
                            } else if (moreSearchList.get(i).getName().equals("建筑类型")) {
                                if (moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                    type2 = moreSearchList.get(i).getValue().get(j).getType();
                                }
                            } else if (moreSearchList.get(i).getName().equals("产权年限")) {
                                if (moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                    year = moreSearchList.get(i).getValue().get(j).getType();
                                }
                            }
                        }
                    }
                    // 刷新
                    initList();
                    mMorePopWindow.dismiss();
                }
            });


            // The empty listener makes the content area clickable, so taps on it are consumed
            // there. They do not reach pop_agent_select_bg, whose listener would dismiss the
            // popup.
            pop_agent_select_layout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // A tap on the dimmed area around the content dismisses the popup.
            pop_agent_select_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMorePopWindow.dismiss();
                }
            });

        }

        // Resets the panels on every show, so switching from one tab to another never leaves two
        // panels visible.
        pop_agent_select_region_layout.setVisibility(View.GONE);
        pop_agent_select_money_layout.setVisibility(View.GONE);
        pop_agent_select_type_layout.setVisibility(View.GONE);
        pop_agent_select_more_layout.setVisibility(View.GONE);
        pop_agent_select_region_radio2.setVisibility(View.GONE);
        pop_agent_select_region_radio3.setVisibility(View.GONE);
        pop_agent_select_total_money_title.setVisibility(View.GONE);
        pop_agent_select_total_money_layout.setVisibility(View.GONE);

        switch (way) {
            case 0:
                pop_agent_select_region_layout.setVisibility(View.VISIBLE);
                pop_agent_select_region_linear.setVisibility(View.VISIBLE);

                // Built only once. cityRegionLists is already set here, because switchClick
                // fetches it first and the fetch callback then calls this method again.
                if (selectAgentRegionList1Adapter == null) {
                    selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter2(this,
                            cityRegionLists,
                            new SelectAgentRegionList1Adapter2.SelectAgentRegionList1AdapterCheckedChangeListener() {

                                @Override
                                public void onSelectAgentRegionList1AdapterCheckedChanged(int position) {
                                    // First-level pick: marks only the tapped district and clears
                                    // the area checks in every district. A previously chosen area
                                    // therefore loses its mark.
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
                                    // A new second-level adapter is made for the areas of the
                                    // tapped district. Its callback captures position, so an area
                                    // pick always refers to this district.
                                    selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter2(GuestNewHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter2.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                        @Override
                                        public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                            // Area pick: marks only the tapped area, then stores
                                            // its id, converted to text with + "", as regionId and
                                            // the district id as state_id. The tab takes the area
                                            // name. For example, district 2, area 0 sets regionId
                                            // to the id of item 0 of district 2.
                                            for (int i2 = 0; i2 < cityRegionLists.get(position).getItem().size(); i2++) {
                                                if (i2 == position2) {
                                                    cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                                } else {
                                                    cityRegionLists.get(position).getItem().get(i2).setIsCheck(false);
                                                }
                                            }
                                            selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                            selectAgentRegionList2Adapter.notifyDataSetChanged();
                                            regionId = cityRegionLists.get(position).getItem().get(position2).getPk_region_id() + "";
                                            state_id = cityRegionLists.get(position).getId();
                                            view_agent_house_list_select_region.setText(cityRegionLists.get(position).getItem().get(position2).getRegion_name());

                                            // Clears the subway and nearby filters and, through
                                            // initSearchData, the price, room, more and search
                                            // filters. Only the area filter is left for the page-1
                                            // request.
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
                // Set again each time the region panel shows. radio1 lists districts, radio2
                // subway lines, and radio3 starts a location request for the nearby list.
                pop_agent_select_region_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.pop_agent_select_region_radio1:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                // Clears the subway and nearby check marks so they do not show
                                // when those lists are opened again.
                                initSelect(0);
                                // Uses the cached districts when they exist. Otherwise it fetches
                                // them, and the fetch callback reopens this panel.
                                if (cityRegionLists != null) {

                                    if (selectAgentRegionList1Adapter == null) {
                                        selectAgentRegionList1Adapter = new SelectAgentRegionList1Adapter2(GuestNewHouseListActivity.this, cityRegionLists, new SelectAgentRegionList1Adapter2.SelectAgentRegionList1AdapterCheckedChangeListener() {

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
                                                ll_listview2.setVisibility(View.VISIBLE);

                                                selectAgentRegionList2Adapter = new SelectAgentRegionList2Adapter2(GuestNewHouseListActivity.this, cityRegionLists.get(position).getItem(), new SelectAgentRegionList2Adapter2.SelectAgentRegionList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentRegionList2AdapterCheckedChanged(int position2) {
                                                        for (int i2 = 0; i2 < cityRegionLists.get(position).getItem().size(); i2++) {
                                                            if (i2 == position2) {
                                                                cityRegionLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                cityRegionLists.get(position).getItem().get(i2).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentRegionList2Adapter.LoadData(cityRegionLists.get(position).getItem());
                                                        selectAgentRegionList2Adapter.notifyDataSetChanged();
                                                        regionId = cityRegionLists.get(position).getItem().get(position2).getPk_region_id() + "";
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
                                    getCityRegionList();
                                }

                                break;
                            case R.id.pop_agent_select_region_radio2:
                                pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                                pop_agent_select_region_list2.setVisibility(View.GONE);
                                ll_listview2.setVisibility(View.GONE);
                                // Clears the district and nearby check marks before the subway
                                // lines replace list1.
                                initSelect(1);
                                if (citySubwayLists != null) {

                                    if (selectAgentSubwayList1Adapter == null) {
                                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter2(GuestNewHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter2.SelectAgentSubwayList1AdapterCheckedChangeListener() {

                                            @Override
                                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int position) {
                                                for (int i = 0; i < citySubwayLists.size(); i++) {
                                                    if (i == position) {
                                                        // The line id is stored at the first-level pick,
                                                        // before any station is chosen.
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
                                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter2(GuestNewHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter2.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                                    @Override
                                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                                        for (int i2 = 0; i2 < citySubwayLists.get(position).getItem().size(); i2++) {
                                                            if (i2 == position2) {
                                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                                            } else {
                                                                citySubwayLists.get(position).getItem().get(i2).setIsCheck(false);
                                                            }
                                                        }
                                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();
                                                        // Station pick: stores the station id and name, then
                                                        // clears the region and nearby filters so only the
                                                        // subway choice remains.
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
                                    // Builds the subway adapter after loading, so no adapter setup
                                    // is needed on this path.
                                    getCitySubwayList();
                                }

                                break;
                            case R.id.pop_agent_select_region_radio3:
                                // Location arrives asynchronously. The listener fills list1 with
                                // nearby ranges once a fix arrives. initSelect(2) clears the
                                // district and subway check marks.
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
            case 3:
                pop_agent_select_more_layout.setVisibility(View.VISIBLE);
                // Built once with this activity as its OnTagChangeListener. After getMore replaces
                // moreSearchList, the same adapter takes the new groups through LoadData.
                if (selectAgentMoreListAdapter == null) {
                    selectAgentMoreListAdapter = new SelectAgentMoreListAdapter2(this, moreSearchList, this);
                    pop_agent_select_more_list.setAdapter(selectAgentMoreListAdapter);
                } else {
                    selectAgentMoreListAdapter.LoadData(moreSearchList);
                    selectAgentMoreListAdapter.notifyDataSetChanged();
                }

                break;
        }

        // Drops the popup from the filter bar, so it covers the area below the tabs.
        mMorePopWindow.showAsDropDown(view_agent_house_list_select);
    }

    /************获取筛选*************/
    private void getMore() {
        // Fetches the more-panel config. The token is sent only when the user has one. On success
        // it builds three groups, in the fixed order property type, building type and tenure, with
        // every value unselected, then opens panel 3.
        RequestParams requestParams = new RequestParams();
        if (!Common.isEmpty(MyApplication.getInstance().getToken())) {
            requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        }
        HttpRequest.get("https://api.house.example/new-house/new-house-config", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<BuildingDishListConfig>>() {
                    }.getType());            //获取JSON数据
                    moreSearchList = new ArrayList<>();
                    List<MoreSearch.Value> value1 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig)commonResponse.getData()).getWy_type().size(); i++) {
                        value1.add(new MoreSearch.Value(((BuildingDishListConfig)commonResponse.getData()).getWy_type().get(i).getType(), ((BuildingDishListConfig)commonResponse.getData()).getWy_type().get(i).getValue(), false));
                    }
                    // The names given to the groups here are the keys the more panel's confirm
                    // matches on. Changing one means that group's field would no longer be set on
                    // confirm.
                    moreSearchList.add(new MoreSearch("物业类型", value1));
                    List<MoreSearch.Value> value2 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig)commonResponse.getData()).getJz_type().size(); i++) {
                        value2.add(new MoreSearch.Value(((BuildingDishListConfig)commonResponse.getData()).getJz_type().get(i).getType(), ((BuildingDishListConfig)commonResponse.getData()).getJz_type().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("建筑类型", value2));
                    List<MoreSearch.Value> value3 = new ArrayList<>();
                    for (int i = 0; i < ((BuildingDishListConfig)commonResponse.getData()).getProperty().size(); i++) {
                        value3.add(new MoreSearch.Value(((BuildingDishListConfig)commonResponse.getData()).getProperty().get(i).getType(), ((BuildingDishListConfig)commonResponse.getData()).getProperty().get(i).getValue(), false));
                    }
                    moreSearchList.add(new MoreSearch("产权年限", value3));
                    showPopupWindow(3);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /************附近*************/
    private void getNearbyList() {
        // Fetches the nearby ranges with no parameters. On success it stores them and puts their
        // adapter into list1, creating the adapter only if none exists yet.
        RequestParams requestParams = new RequestParams();
        HttpRequest.get("http://api.house.example/looking-room/get-nearby", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<Nearby>>>() {
                    }.getType());            //获取JSON数据
                    nearbyList = ((List<Nearby>)commonResponse.getData());

                    if (selectAgentNearbyListAdapter == null) {
                        selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter2(GuestNewHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter2.SelectAgentNearbyListAdapterCheckedChangeListener() {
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
								// Position 0 means no range. Any other position takes that item's
								// range. For example, position 2 uses the range of nearbyList item
								// 2.
								if(position == 0) {
									radius = null;
								} else {
									radius = nearbyList.get(position).getRadius();
								}
								// Clears the region and subway filters and the other filters,
								// names the tab after the range, then reloads page 1.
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

            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /************获取地铁线路*************/
    private void getCitySubwayList() {
        // Fetches the subway lines of the current city and puts their adapter into list1. The
        // adapter callbacks mirror the subway branch inside showPopupWindow.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.house.example/looking-room/get-city-subway-list", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<CitySubwayList>>>() {
                    }.getType());            //获取JSON数据
                    citySubwayLists = (List<CitySubwayList>)commonResponse.getData();
                    // A null or empty result becomes an empty list, with a toast, so the adapter
                    // still gets a list and list1 simply shows nothing.
                    if (citySubwayLists == null || citySubwayLists.size() == 0) {
                        citySubwayLists = new ArrayList<>();
                        ToastUtils.show("该地区暂无地铁线路，请使用其他选项进行筛选");
                    }
                    if (selectAgentSubwayList1Adapter == null) {
                        selectAgentSubwayList1Adapter = new SelectAgentSubwayList1Adapter2(GuestNewHouseListActivity.this, citySubwayLists, new SelectAgentSubwayList1Adapter2.SelectAgentSubwayList1AdapterCheckedChangeListener() {

                            @Override
                            public void onSelectAgentSubwayList1AdapterCheckedChanged(int position) {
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
                                ll_listview2.setVisibility(View.VISIBLE);
                                selectAgentSubwayList2Adapter = new SelectAgentSubwayList2Adapter2(GuestNewHouseListActivity.this, citySubwayLists.get(position).getItem(), new SelectAgentSubwayList2Adapter2.SelectAgentSubwayList2AdapterCheckedChangeListener() {
                                    @Override
                                    public void onSelectAgentSubwayList2AdapterCheckedChanged(int position2) {
                                        for (int i2 = 0; i2 < citySubwayLists.get(position).getItem().size(); i2++) {
                                            if (i2 == position2) {
                                                citySubwayLists.get(position).getItem().get(position2).setIsCheck(true);
                                            } else {
                                                citySubwayLists.get(position).getItem().get(i2).setIsCheck(false);
                                            }
                                        }
                                        selectAgentSubwayList2Adapter.LoadData(citySubwayLists.get(position).getItem());
                                        selectAgentSubwayList2Adapter.notifyDataSetChanged();
                                        stationId = citySubwayLists.get(position).getItem().get(position2).getPk_subway_station_id();
                                        view_agent_house_list_select_region.setText(citySubwayLists.get(position).getItem().get(position2).getStation_name());
                                        // 请求参数更新
                                        regionId = null;
                                        state_id = null;
                                        latitude = 0;
                                        longitude = 0;
                                        radius = null;
                                        // 筛选items更新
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

            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /************获取城市区域列表*************/
    private void getCityRegionList() {
        // Fetches the districts of the current city. Success stores them and calls
        // showPopupWindow(0), which builds the district adapter from them.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.house.example/looking-room/get-city-region-list", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<CityRegionList>>>() {
                    }.getType());            //获取JSON数据
                    cityRegionLists = (List<CityRegionList>)commonResponse.getData();
                    showPopupWindow(0);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }


    /**
     * 取消筛选弹层
     */
    public boolean isDismissPop() {
        // Closes the popup if it is showing. Returns true only when it closed it.
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }


    /*****切换城市需要把的东西刷新一下******/
    public void onRefreshBySelectCity() {
        // Called after the city changes. Clears every filter, including location and the search
        // name, and clears the price boxes if the popup was ever built.
        regionId = null;
        state_id = null;
        subwayId = null;
        stationId = null;
        latitude = 0;
        longitude = 0;
        radius = null;
        // 取消值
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
        startTotalMoney = null;
        endTotalMoney = null;
        startUnitMoney = null;
        endUnitMoney = null;
        room = null;
        type = null;
        type2 = null;
        year = null;
        name = null;
        // 清空list
        cityRegionLists = null;
        // Drops every option list so each one is loaded again for the new city when its tab is
        // next opened.
        citySubwayLists = null;
        nearbyList = null;
        moreSearchList = null;
        // 清空adapter
        selectAgentRegionList1Adapter = null;
        // Setting these to null makes each panel build a fresh adapter over the new lists. The
        // more adapter and the second-level region adapter are kept, because they are refilled or
        // rebuilt on use.
        selectAgentSubwayList1Adapter = null;
        selectAgentSubwayList2Adapter = null;
        selectAgentNearbyListAdapter = null;
        // 清空TextView数据
        view_agent_house_list_select_region.setText("区域");
        // Puts the region and room-type tabs back to their default labels.
        view_agent_house_list_select_type.setText("房型");
        // 重新请求列表数据
        initList();
    }




    /********地理位置定位********/
    AMapLocationClient mLocationClient = null;
    /**
     * Created along with the client in getCurrentLocationLatLng. It asks for high-accuracy mode
     * with 3500 ms between fixes.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 定位回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Handles each location callback. With GPS on and a good fix, it stops the client, stores
        // the coordinates, looks up the city, and then either fills the nearby list or reloads
        // page 1. Other outcomes stop the client without using the result.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (IsGpsWork.isGpsEnabled(getApplicationContext())) {                // 定位服务可用
                if (null != location) {
                    //解析定位结果

                    if (location.getErrorCode() == 0) {

                        // The fix type is read into locationType and not used further.
                        int locationType = location.getLocationType();
                        // One good fix is enough, so the client is stopped even though it was set
                        // to repeat.
                        mLocationClient.stopLocation(); // 停止定位后，本地定位服务并不会被销毁
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        getLocationCity(location.getCity());

                        // isHead is true only when the nearby tab asked for this fix. It is
                        // cleared here, so a later fix, such as one after onStart restarts the
                        // client, goes to the else branch and only reloads the list.
                        if (isHead) {
                            pop_agent_select_region_linear.setVisibility(View.VISIBLE);
                            pop_agent_select_region_list2.setVisibility(View.GONE);
                            ll_listview2.setVisibility(View.GONE);
                            isHead = false;
                            // Uses the cached nearby ranges if present. Otherwise it fetches them,
                            // and getNearbyList sets list1 itself.
                            if (nearbyList != null) {
                                if (selectAgentNearbyListAdapter == null) {
                                    selectAgentNearbyListAdapter = new SelectAgentNearbyListAdapter2(GuestNewHouseListActivity.this, nearbyList, new SelectAgentNearbyListAdapter2.SelectAgentNearbyListAdapterCheckedChangeListener() {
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
                                            if(position == 0) {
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
                                getNearbyList();
                            }
                        } else {
                            // This branch runs for fixes not asked for by the nearby tab, and
                            // reloads page 1 with the current filters.
                            initList();
                        }


                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        // A fix with a non-zero error code is logged and the client stopped.
                        // Nothing is shown to the user.
                        mLocationClient.stopLocation(); // 停止定位后，本地定位服务并不会被销毁
                    }
                }
            } else {
                // With GPS off, the toast shows only for a fix the nearby tab asked for. A
                // background restart stays silent.
                if (isHead) {
                    ToastUtils.show("请开启GPS后再试");
                }
                mLocationClient.stopLocation(); // 停止定位后，本地定位服务并不会被销毁
            }

        }
    };

    // 获取当前经纬度
    private void getCurrentLocationLatLng() {
        // Each call releases the old client, makes a new one and stores it in mLocationClient,
        // which onStart, onPause and onDestroy then act on.
        if (mLocationClient != null) mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(getApplicationContext());             // 初始化定位
        mLocationClient.setLocationListener(mLocationListener);                          // 设置定位回调监听
        mLocationOption = new AMapLocationClientOption();                                // 初始化AMapLocationClientOption对象
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 高精度定位模式
        // The listener stops the client on every callback except one with a null location while
        // GPS is on. In most cases a start therefore yields a single callback.
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);                                         // 设置定位参数
        mLocationClient.startLocation();                                                          // 启动定位
    }


    /**
     * Same steps as onRefresh. It is used after filter and search changes, while onRefresh serves
     * the refresh gesture and the popup buttons.
     */
    private void initList() {
        currentPage = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * 根据名称获取城市
     */
    private void getLocationCity(String cityName) {
        // With no city name from the fix, the lookup is skipped.
        if (Common.isEmpty(cityName)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        // Asks the server for the city matching the located name. On success, the name and id are
        // stored as the location city in MyApplication. The current city id that getHousingList
        // sends comes from getCurrentCityId.
        requestParams.addFormDataPart("cityName", cityName);
        HttpRequest.get("http://api.house.example/looking-room/get-location-city", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());                            //获取JSON头部信息
                if (commonResponse.getStatus() == 200) {            //是否访问成功
                    commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<GetLocationCity>>() {
                    }.getType());            //获取JSON数据
                    // 更新本地定位城市缓存
                    MyApplication.getInstance().setLocationCity(((GetLocationCity)commonResponse.getData()).getName());
                    MyApplication.getInstance().setLocationCityId(((GetLocationCity)commonResponse.getData()).getId());
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /*****定位客户端随生命周期启停*****/
    @Override
    public void onDestroy() {
        // Destroys the location client, if one was ever created.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Restarts a client that was created earlier. Since isHead is false by then, the next good fix
     * reloads page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops location while the screen is paused. onStart starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


    // 定位后显示附近筛选
    public void showGPSContacts() {

        // Nearby flow: the same GPS and permission checks as the map flow, but with request code
        // 100. With permission, it sets isHead and starts a location request whose fix fills the
        // nearby list.
        lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            if (Build.VERSION.SDK_INT >= 23) { // 判断是否为android6.0系统版本，如果是，需要动态添加权限
                if (ContextCompat.checkSelfPermission(this
                        , Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    // 获取当前位置
                    isHead = true;
                    getCurrentLocationLatLng();
                }
            } else {
                // 获取当前位置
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
     * 授权结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both codes share the refusal handling: a toast, then this app's settings screen opened
        // with PRIVATE_CODE.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Code 100 came from the nearby tab. A grant starts a location request for the
                // nearby list; a refusal sends the user to this app's settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限申请
                    isHead = true;
                    getCurrentLocationLatLng();
                } else {
                    //拒绝权限申请
                    ToastUtils.show("请在应用设置中开启定位权限");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, PRIVATE_CODE);
                }
                break;
            // Code 101 came from the map button. A grant opens the map search screen and finishes
            // this one, the same as when permission was already held.
            case BAIDU_READ_PHONE_STATE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限申请
                    Intent intent = new Intent(this, GuestNewHouseMapSearchActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    //拒绝权限申请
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
     * Only 144, the return from the detail screen, is handled. It reloads page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 144:
                onRefresh();
                break;
        }
    }

    /**
     * position names the list about to show: 0 districts, 1 subway, 2 nearby. It clears the check
     * marks of the other two lists and leaves the shown list's marks. Null lists and null item
     * lists are skipped.
     */
    private void initSelect(int position) {
        switch (position) {
            case 0:
                // 地铁线路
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
                // 附近
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 1:
                // 商圈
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
                // 附近
                if (nearbyList != null) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        nearbyList.get(i).setIsCheck(false);
                    }
                }
                break;
            case 2:
                // 商圈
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
                // 地铁线路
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
     * Resets to page 1 and requests it. The old rows stay on screen until the page-1 response
     * replaces dataList.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        isLoadAll = false;
        getHousingList();
    }

    /**
     * Nothing happens when the scroll reaches the top.
     */
    @Override
    public void onScrollToStart() {
    }

    @Override
    public void onScrollToEnd() {
        // Each scroll to the end, while no request is pending, asks for the next page until the
        // last one has arrived. currentPage is raised before the request, so page 1 is only
        // requested again through initList or onRefresh, which set it back.
        if (!isLoadAll && !isLoading) {
            // For example, with three pages of 10 loaded, this asks for page 4, rows 31 to 40. If
            // that request fails, onFailure lowers the page back to 3.
            currentPage++;
            getHousingList();
        }
    }


    /**
     * Tag "1" means this tab's panel is open, so a second tap on the same tab closes the popup.
     * Tag "0" or no tag opens the panel. Tapping another tab while the popup is open switches
     * panels, because that tab's tag is "0".
     */
    private void switchClick(View v) {
        String tag_result = "0";
        if(v.getTag()!=null) {
            tag_result = v.getTag().toString();
        }
        if(v.getTag()==null||"0".equals(tag_result)){
            switch (v.getId()) {
                case R.id.view_agent_house_list_select_region:
                    // With no districts yet, the fetch callback opens the panel. The tab is
                    // highlighted right away, before the response arrives.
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
                    // The more config is fetched again whenever moreSearchList has been dropped,
                    // which initSearchData and onRefreshBySelectCity both do.
                    if (moreSearchList == null) {
                        getMore();
                    } else {
                        showPopupWindow(3);
                    }

                    break;
                default:
                    break;
            }
            // Highlights the tapped tab and sets its tag to "1". All other tabs go back to "0".
            setBackgroundColor(v);

        }else{
            closePopWindow();
        }
    }



    /**
     * Puts every tab back to its default look and tag "0", then dismisses the popup if it was ever
     * built.
     */
    private void closePopWindow(){
        setResetBackgroundColor();
        if(null!=mMorePopWindow){
            mMorePopWindow.dismiss();
        }
    }


    /**
     * 设置为灰色(关掉popwindow 的时候回调为灰色)
     * */
    public void setResetBackgroundColor(){
        // Resets all four tabs to the grey arrow, text colour #333333 and tag "0". The next tap on
        // any of them therefore opens its panel.
        Drawable drawable_false = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable_false.setBounds(0, 0, drawable_false.getMinimumWidth(), drawable_false.getMinimumHeight());
        view_agent_house_list_select_region.setCompoundDrawables(null, null, drawable_false, null);
        view_agent_house_list_select_rent.setCompoundDrawables(null, null, drawable_false, null);
        view_agent_house_list_select_type.setCompoundDrawables(null, null, drawable_false, null);
        view_agent_house_list_select_more.setCompoundDrawables(null, null, drawable_false, null);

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
     * 设置为绿色
     */
    public void setBackgroundColor(View v){
        // Resets every tab first, so only the tapped one is highlighted, then marks it "1" and
        // gives it the turned arrow and colour #00AE66.
        setResetBackgroundColor();
        v.setTag("1");
        // The cast holds for the four filter tabs, which are the only views switchClick passes
        // here.
        DrawableRightCenterTextView tv = (DrawableRightCenterTextView) v;
        Drawable drawable_true = getResources().getDrawable(
                R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable_true.setBounds(0, 0, drawable_true.getMinimumWidth(), drawable_true.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable_true, null);
        tv.setTextColor(Color.parseColor("#00AE66"));
    }

    /**
     * When called after the popup is dismissed, whether by a background tap, a panel button or a
     * list pick, it resets the tab tags to "0". The next tap then reopens a panel instead of
     * closing one.
     */
    @Override
    public void ondismiss() {
        setResetBackgroundColor();
    }
}
