/*
 * Shows the detail page of one new-housing development: it reads an id from the launching intent,
 * fetches the development's detail over HTTP and, on success, fills a photo banner grouped by
 * image type, a map marker, a floor-plan section grouped by room count, broker info, tags and
 * follow state. Each successful fetch runs initData again, and a fetch is repeated after a login
 * returns RESULT_OK and after a follow change succeeds, so initData resets allItem, dataList and
 * the map markers before refilling them. The banner and its row of category tabs keep each other
 * in step through the isHead flag. The floor-plan groups in dataList and the selected index
 * position are shared by the two horizontal adapters' click callbacks. Actions tied to an account
 * check the token first and otherwise open the login screen.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.model.GetPropertyRoomDetail;
import com.melnonor.fangdong.model.GuestNewHouseHuxing;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.chat.ChatActivity;
import com.melnonor.fangdong.ui.adapter.GuestNewHouseDetailHuxingListAdapter;
import com.melnonor.fangdong.ui.adapter.GuestNewHouseDetailHuxingTitleAdapter;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.AMapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.util.StatusBarUtils;
import com.melnonor.fangdong.view.RoundImageView;
import com.melnonor.fangdong.view.SlidingDistanceScrollView;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Registers itself as the listener for the scroll view's offset and for taps in both floor-plan
 * lists, so the callbacks at the end of the class work on this activity's fields rather than
 * carrying state of their own.
 */
public class GuestNewHouseDetailActivity extends BaseActivity implements SlidingDistanceScrollView.OnScrollListener
        , GuestNewHouseDetailHuxingTitleAdapter.OnGuestNewHouseDetailHuxingTitleAdapterListener
        , GuestNewHouseDetailHuxingListAdapter.OnGuestNewHouseDetailHuxingListAdapterListener {
    /**
     * Its scroll offset arrives in onScroll, which switches the header between a transparent and
     * an opaque style.
     */
    @BindView(R.id.activity_guest_new_house_details_scroll)
    SlidingDistanceScrollView activity_guest_new_house_details_scroll;
    @BindView(R.id.activity_guest_new_house_details_head_layout)
    RelativeLayout activity_guest_new_house_details_head_layout;
    @BindView(R.id.activity_guest_new_house_details_back)
    ImageView activity_guest_new_house_details_back;
    @BindView(R.id.activity_guest_new_house_details_more_btn)
    ImageView activity_guest_new_house_details_more_btn;
    @BindView(R.id.activity_guest_new_house_details_share)
    ImageView activity_guest_new_house_details_share;
    @BindView(R.id.activity_guest_new_house_details_banner)
    XBanner activity_guest_new_house_details_banner;
    @BindView(R.id.activity_guest_new_house_details_banner_number)
    TextView activity_guest_new_house_details_banner_number;
    @BindView(R.id.activity_guest_new_house_details_group)
    RadioGroup activity_guest_new_house_details_group;
    @BindView(R.id.activity_guest_new_house_details_radio1)
    RadioButton activity_guest_new_house_details_radio1;
    @BindView(R.id.activity_guest_new_house_details_radio2)
    RadioButton activity_guest_new_house_details_radio2;
    @BindView(R.id.activity_guest_new_house_details_radio3)
    RadioButton activity_guest_new_house_details_radio3;
    @BindView(R.id.activity_guest_new_house_details_radio4)
    RadioButton activity_guest_new_house_details_radio4;
    @BindView(R.id.activity_guest_new_house_details_radio5)
    RadioButton activity_guest_new_house_details_radio5;
    @BindView(R.id.activity_guest_new_house_details_title4)
    TextView activity_guest_new_house_details_title4;
    @BindView(R.id.activity_guest_new_house_details_value2)
    TextView activity_guest_new_house_details_value2;
    @BindView(R.id.activity_guest_new_house_details_recycler1)
    RecyclerView activity_guest_new_house_details_recycler1;
    @BindView(R.id.activity_guest_new_house_details_recycler2)
    RecyclerView activity_guest_new_house_details_recycler2;
    @BindView(R.id.activity_guest_new_house_details_view3)
    LinearLayout activity_guest_new_house_details_view3;
    @BindView(R.id.activity_guest_new_house_details_apartment_area_layout)
    LinearLayout activity_guest_new_house_details_apartment_area_layout;
    @BindView(R.id.activity_guest_new_house_details_area)
    TextView activity_guest_new_house_details_area;
    @BindView(R.id.activity_guest_new_house_details_apartment)
    TextView activity_guest_new_house_details_apartment;
    @BindView(R.id.activity_guest_new_house_details_head1)
    RoundImageView activity_guest_new_house_details_head1;
    @BindView(R.id.activity_guest_new_house_details_name1)
    TextView activity_guest_new_house_details_name1;
    @BindView(R.id.activity_guest_new_house_details_type1)
    TextView activity_guest_new_house_details_type1;
    @BindView(R.id.activity_guest_new_house_details_name)
    TextView activity_guest_new_house_details_name;
    @BindView(R.id.activity_guest_new_house_details_tag)
    MyTagContainerLayout activity_guest_new_house_details_tag;
    @BindView(R.id.activity_guest_new_house_details_price)
    TextView activity_guest_new_house_details_price;
    @BindView(R.id.activity_guest_new_house_details_user)
    TextView activity_guest_new_house_details_user;
    @BindView(R.id.activity_guest_new_house_details_address)
    TextView activity_guest_new_house_details_address;
    @BindView(R.id.activity_guest_new_house_details_open)
    TextView activity_guest_new_house_details_open;
    @BindView(R.id.activity_guest_new_house_details_map)
    MapView activity_guest_new_house_details_map;
    @BindView(R.id.activity_guest_new_house_details_address2)
    TextView activity_guest_new_house_details_address2;
    @BindView(R.id.activity_guest_new_house_details_collect)
    TextView activity_guest_new_house_details_collect;

    //地图
    AMap aMap = null;
    /**
     * Camera target built in initMap from the development's coordinates; kept as a field but only
     * read inside initMap.
     */
    CameraUpdate cameraUpdate = null;
    /**
     * Id taken from the NewHouseId extra; it forms the detail request path, is passed to the
     * more-info screen, is stored as the chat main id and is embedded in the chat SharedId.
     */
    private String newHouseId;
    /**
     * Latest parsed detail, replaced on every successful fetch and read by initData and by the
     * click handlers.
     */
    private BuildingDishDetail buildingDishDetail;
    //轮播列表
    private List<GetPropertyRoomDetail.Item> allItem = new ArrayList<>();
    /**
     * Re-entrancy guard: it is true while this code itself moves the banner or checks a tab, so
     * the two listeners installed in initData ignore the change they trigger in each other.
     */
    private boolean isHead = false;
    /**
     * Most recent photo viewer; a new instance is fetched and added each time a banner image or a
     * floor-plan image is tapped.
     */
    private PhotoFragment photoFragment;
    private GuestNewHouseDetailHuxingTitleAdapter guestNewHouseDetailHuxingTitleAdapter;
    /**
     * Floor-plan groups, one per distinct room count, sorted by that count; rebuilt by initData
     * and left null when the detail has no floor plans, which the view3 click checks before
     * opening the list.
     */
    private ArrayList<GuestNewHouseHuxing> dataList;
    private GuestNewHouseDetailHuxingListAdapter guestNewHouseDetailHuxingListAdapter;
    /**
     * Index into dataList of the selected room-count group; reset to 0 on each load, changed by
     * the title adapter callback and read by the list adapter callback to find the tapped plan.
     */
    private int position = 0;
    /**
     * Smallest and largest floorage across all floor plans, parsed from strings in initData and
     * shown as a range.
     */
    private double maxArea = 0;
    private double minArea = 0;
    /**
     * Room counts of the sorted groups joined with slashes, e.g. 2/3/4.
     */
    private String apartmentStr = "";
    /**
     * Suffix appended to the broker id to form the chat username username_<brokerId>_jjr, used
     * both to match an existing conversation and as the chat target id.
     */
    private String typeChat = "_jjr";

    /**
     * Views are bound before the scroll listener is registered because the ButterKnife fields are
     * null until bind runs. MapView.onCreate receives the saved state here, and the matching
     * onResume, onPause and onDestroy relays follow below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_guest_new_house_details);
        ButterKnife.bind(this);
        activity_guest_new_house_details_scroll.setOnScrollListener(this);

        // initView only starts the network request; the page content is filled when that request
        // answers.
        initView();
        activity_guest_new_house_details_map.onCreate(savedInstanceState);
    }

    //设置沉浸式状态栏
    private void setStatusBar() {
        StatusBarUtils.setImmersiveStatusBar(this, true);
    }

    /**
     * Relays the resume to the MapView, which needs each lifecycle call forwarded, and restarts
     * the banner auto-play that onStop halted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activity_guest_new_house_details_map.onResume();
        activity_guest_new_house_details_banner.startAutoPlay();
    }

    /**
     * Auto-play is paired with onStop rather than onPause, so the banner keeps cycling while the
     * activity is merely paused and stops once it is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        activity_guest_new_house_details_banner.stopAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_guest_new_house_details_map.onPause();
    }

    /**
     * Releases the map view; the MapView must receive onDestroy for its resources to be freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_guest_new_house_details_map.onDestroy();
    }

    //初始化页面
    private void initView() {
        // Fetching the detail is the only work done at creation; every section is populated from
        // the response.
        newHouseId = getIntent().getStringExtra("NewHouseId");
        buildingDishDetail();
    }

    //获取楼盘详情
    private void buildingDishDetail() {
        RequestParams params = new RequestParams();
        // The token is attached only when non-empty, so a visitor without an account still sends
        // the request, just without the token field.
        if (!Common.isEmpty(MyApplication.getInstance().getToken())) {
            params.addFormDataPart("token", MyApplication.getInstance().getToken());
        }
        // The development id forms the last path segment of the request.
        HttpRequest.get("http://api.rental.example/new-house/new-house-detail/" + newHouseId
                , params
                , new StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        super.onSuccess(response);
                        // The response is parsed first as a raw CommonResponse only to read status
                        // and message, then parsed again with the generic BuildingDishDetail type
                        // once the status is 200.
                        CommonResponse rstMsg = Common.getGson().fromJson(response,new TypeToken<CommonResponse>(){}.getType());
                        if(rstMsg.getStatus() == 200) {
                            CommonResponse<BuildingDishDetail> buildingDishDetailCommonResponse = Common.getGson().fromJson(response, new TypeToken<CommonResponse<BuildingDishDetail>>() {
                            }.getType());
                            buildingDishDetail = buildingDishDetailCommonResponse.getData();
                            initData();
                        } else {
                            ToastUtils.show(rstMsg.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        Common.netBackError(errorCode,msg);
                    }
                });
    }

    //初始化地图
    private void initMap() {
        aMap = activity_guest_new_house_details_map.getMap();

        LatLng latLng = buildingDishDetail.getLatLng();
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0, 30));
        aMap.moveCamera(cameraUpdate);
        addMarker();
    }

    //地图标签
    private void addMarker() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
        RelativeLayout view_map_marker_bg = view.findViewById(R.id.view_map_marker_bg);
        view_map_marker_bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
        TextView view_map_marker_txt = view.findViewById(R.id.view_map_marker_txt);
        view_map_marker_txt.setText(buildingDishDetail.getName());
        MarkerOptions markerOptions = new MarkerOptions()
                .position(buildingDishDetail.getLatLng())
                .icon(BitmapDescriptorFactory
                        .fromView(view));
        // Clearing first keeps repeated loads, such as after login or a follow change, from
        // stacking a second marker on the same spot.
        aMap.clear();
        aMap.addMarker(markerOptions);
    }

    //初始化数据
    private void initData() {
        // With no images the banner is hidden and none of the banner or tab listeners below are
        // installed.
        if (buildingDishDetail.getBuilding_dish_img() != null && buildingDishDetail.getBuilding_dish_img().size() > 0) {
            // Images are bucketed by their image_type string 1 to 5 and any other type is skipped.
            // Because imageList is then built in type order, allItem ends up grouped by type even
            // when the server interleaves images.
            List<GetPropertyRoomDetail.Image> imageList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item1 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item2 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item3 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item4 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item5 = new ArrayList<>();
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_img().size(); i++) {
                if ("1".equals(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type())) {
                    item1.add(new GetPropertyRoomDetail.Item(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage_path()
                            , ""));
                } else if ("2".equals(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type())) {
                    item2.add(new GetPropertyRoomDetail.Item(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage_path()
                            , ""));
                } else if ("3".equals(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type())) {
                    item3.add(new GetPropertyRoomDetail.Item(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage_path()
                            , ""));
                } else if ("4".equals(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type())) {
                    item4.add(new GetPropertyRoomDetail.Item(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage_path()
                            , ""));
                } else if ("5".equals(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type())) {
                    item5.add(new GetPropertyRoomDetail.Item(buildingDishDetail.getBuilding_dish_img().get(i).getImage_type()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage()
                            , buildingDishDetail.getBuilding_dish_img().get(i).getImage_path()
                            , ""));
                }
            }
            // Only non-empty buckets become groups, so imageList.get(0) further down is the first
            // type that actually has images.
            if (item1.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(1, item1));
            }
            if (item2.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(2, item2));
            }
            if (item3.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(3, item3));
            }
            if (item4.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(4, item4));
            }
            if (item5.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(5, item5));
            }

            // allItem is cleared so that a reload does not append to the previous banner list.
            allItem.clear();
            for (int i = 0; i < imageList.size(); i++) {
                // Each present type reveals its tab and labels it with that type's image count,
                // e.g. 客厅(3) for three type-2 images; tabs of absent types are not touched.
                switch (imageList.get(i).getType()) {
                    case 1:
                        activity_guest_new_house_details_radio1.setVisibility(View.VISIBLE);
                        activity_guest_new_house_details_radio1.setText("小区图(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 2:
                        activity_guest_new_house_details_radio2.setVisibility(View.VISIBLE);
                        activity_guest_new_house_details_radio2.setText("客厅(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 3:
                        activity_guest_new_house_details_radio3.setVisibility(View.VISIBLE);
                        activity_guest_new_house_details_radio3.setText("卫生间(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 4:
                        activity_guest_new_house_details_radio4.setVisibility(View.VISIBLE);
                        activity_guest_new_house_details_radio4.setText("厨房(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 5:
                        activity_guest_new_house_details_radio5.setVisibility(View.VISIBLE);
                        activity_guest_new_house_details_radio5.setText("其他项(" + imageList.get(i).getItem().size() + ")");
                        break;
                }
                // Index_page holds the position within the group, so three type-2 images get 1/3,
                // 2/3 and 3/3; onPageSelected shows this text instead of a global counter.
                for (int j = 0; j < imageList.get(i).getItem().size(); j++) {
                    imageList.get(i).getItem().get(j).setIndex_page((j + 1) + "/" + imageList.get(i).getItem().size());
                    allItem.add(imageList.get(i).getItem().get(j));
                }
            }

            // The banner data is the same list whose indexes the image loader, the click handler
            // and the page listener use, so all three stay aligned.
            activity_guest_new_house_details_banner.setBannerData(allItem);
            // Loads the thumbnail URL of the item at the banner position, cropped to fill the
            // view; position indexes allItem directly because allItem is the banner data.
            activity_guest_new_house_details_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(GuestNewHouseDetailActivity.this).load(allItem.get(position).getThumb_image_url()).into(imageView);
                }
            });
            // The dot indicator is hidden because the number label and the tabs already show the
            // position.
            activity_guest_new_house_details_banner.setPointsIsVisible(false);
            // Tapping a tab jumps the banner to the first image of the matching type, found by a
            // linear scan of allItem. isHead is raised around setBannerCurrentItem so the
            // resulting onPageSelected does not check a tab again; when the tab change came from
            // onPageSelected, isHead is already true and the banner does not move.
            activity_guest_new_house_details_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (!isHead) {
                        switch (checkedId) {
                            case R.id.activity_guest_new_house_details_radio1:
                                for (int i = 0; i < allItem.size(); i++) {
                                    // The return ends the listener at the first match; when no
                                    // image has this type the loop falls through to break and the
                                    // banner stays where it is.
                                    if (allItem.get(i).getType().equals("1")) {
                                        isHead = true;
                                        activity_guest_new_house_details_banner.setBannerCurrentItem(i);
                                        isHead = false;
                                        return;
                                    }
                                }
                                break;
                            case R.id.activity_guest_new_house_details_radio2:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("2")) {
                                        isHead = true;
                                        activity_guest_new_house_details_banner.setBannerCurrentItem(i);
                                        isHead = false;
                                        return;
                                    }
                                }
                                break;
                            case R.id.activity_guest_new_house_details_radio3:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("3")) {
                                        isHead = true;
                                        activity_guest_new_house_details_banner.setBannerCurrentItem(i);
                                        isHead = false;
                                        return;
                                    }
                                }
                                break;
                            case R.id.activity_guest_new_house_details_radio4:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("4")) {
                                        isHead = true;
                                        activity_guest_new_house_details_banner.setBannerCurrentItem(i);
                                        isHead = false;
                                        return;
                                    }
                                }
                                break;
                            case R.id.activity_guest_new_house_details_radio5:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("5")) {
                                        isHead = true;
                                        activity_guest_new_house_details_banner.setBannerCurrentItem(i);
                                        isHead = false;
                                        return;
                                    }
                                }
                                break;
                        }
                    }
                }
            });
            // The counter starts at 1/n for the first group, and checking that group's tab fires
            // the listener above, which moves the banner to index 0, where that group begins.
            activity_guest_new_house_details_banner_number.setText("1/" + imageList.get(0).getItem().size());
            switch (imageList.get(0).getType()) {
                case 1:
                    activity_guest_new_house_details_radio1.setChecked(true);
                    break;
                case 2:
                    activity_guest_new_house_details_radio2.setChecked(true);
                    break;
                case 3:
                    activity_guest_new_house_details_radio3.setChecked(true);
                    break;
                case 4:
                    activity_guest_new_house_details_radio4.setChecked(true);
                    break;
                case 5:
                    activity_guest_new_house_details_radio5.setChecked(true);
                    break;
            }
            // Opens the full-size viewer over the whole activity content with every full image URL
            // rather than the thumbnails, starting at the tapped position. The fragment is tagged
            // PhotoFragment so onBackPressed can find it.
            activity_guest_new_house_details_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < allItem.size(); i++) {
                        list.add(allItem.get(i).getImage_url());
                    }
                    photoFragment = PhotoFragment.getInstance();
                    photoFragment.setImageURL(list, position);
                    getSupportFragmentManager().beginTransaction().
                            add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
            });
            activity_guest_new_house_details_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                // Shows the per-group counter, then checks the tab of the page's type unless it is
                // already checked. isHead is held during setChecked so the tab listener does not
                // jump back: swiping backwards from the first type-3 image to the last type-2
                // image would otherwise check tab 2 and snap the banner to the first type-2 image.
                @Override
                public void onPageSelected(int i) {
                    activity_guest_new_house_details_banner_number.setText(allItem.get(i).getIndex_page());
                    if (allItem.get(i).getType().equals("1") && !isHead) {
                        if (!activity_guest_new_house_details_radio1.isChecked()) {
                            isHead = true;
                            activity_guest_new_house_details_radio1.setChecked(true);
                            isHead = false;
                        }
                    } else if (allItem.get(i).getType().equals("2") && !isHead) {
                        if (!activity_guest_new_house_details_radio2.isChecked()) {
                            isHead = true;
                            activity_guest_new_house_details_radio2.setChecked(true);
                            isHead = false;
                        }
                    } else if (allItem.get(i).getType().equals("3") && !isHead) {
                        if (!activity_guest_new_house_details_radio3.isChecked()) {
                            isHead = true;
                            activity_guest_new_house_details_radio3.setChecked(true);
                            isHead = false;
                        }
                    } else if (allItem.get(i).getType().equals("4") && !isHead) {
                        if (!activity_guest_new_house_details_radio4.isChecked()) {
                            isHead = true;
                            activity_guest_new_house_details_radio4.setChecked(true);
                            isHead = false;
                        }
                    } else if (allItem.get(i).getType().equals("5") && !isHead) {
                        if (!activity_guest_new_house_details_radio5.isChecked()) {
                            isHead = true;
                            activity_guest_new_house_details_radio5.setChecked(true);
                            isHead = false;
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            activity_guest_new_house_details_banner.setVisibility(View.GONE);
        }
        // The map is drawn only when coordinates are present; otherwise it keeps its default view.
        if (buildingDishDetail.getLatLng() != null) {
            initMap();
        }
        //户型图
        if (buildingDishDetail.getBuilding_dish_huxing() != null && buildingDishDetail.getBuilding_dish_huxing().size() != 0) {
            activity_guest_new_house_details_value2.setText("查看全部");
            activity_guest_new_house_details_recycler1.setVisibility(View.VISIBLE);
            activity_guest_new_house_details_recycler2.setVisibility(View.VISIBLE);
            activity_guest_new_house_details_apartment_area_layout.setVisibility(View.VISIBLE);
            dataList = new ArrayList<>();
            // The selection resets to the first group on every load, matching the freshly built
            // dataList.
            position = 0;
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_huxing().size(); i++) {
                //获取最小、最大面积
                if (i == 0) {
                    minArea = Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage());
                    maxArea = Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage());
                } else {
                    if (Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage()) < minArea) {
                        minArea = Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage());
                    }
                    if (Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage()) > maxArea) {
                        maxArea = Double.parseDouble(buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage());
                    }
                }
                // Plans are grouped by huxing_room: a plan joins the group with an equal title or
                // starts a new one. Plans with a null huxing_room join no group but still count
                // towards the area range.
                if (dataList.size() == 0 && buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room() != null) {
                    GuestNewHouseHuxing guestHouseItemBean = new GuestNewHouseHuxing();
                    guestHouseItemBean.setTitle(buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room());
                    guestHouseItemBean.setIsSelect(false);
                    guestHouseItemBean.getHuxingList().add(buildingDishDetail.getBuilding_dish_huxing().get(i));
                    dataList.add(guestHouseItemBean);
                } else {
                    if (buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room() != null) {
                        // isDifference counts the groups whose title differs; it equals
                        // dataList.size() only when no group matched, which creates a new group.
                        // Rooms 2, 3, 2 yield group 2 with two plans and group 3 with one.
                        int isDifference = 0;
                        for (int k = 0; k < dataList.size(); k++) {
                            if (dataList.get(k).getTitle().equals(buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room())) {
                                dataList.get(k).getHuxingList().add(buildingDishDetail.getBuilding_dish_huxing().get(i));
                            } else {
                                isDifference += 1;
                            }
                        }
                        if (isDifference == dataList.size()) {
                            GuestNewHouseHuxing guestHouseItemBean = new GuestNewHouseHuxing();
                            guestHouseItemBean.setTitle(buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room());
                            guestHouseItemBean.setIsSelect(false);
                            guestHouseItemBean.getHuxingList().add(buildingDishDetail.getBuilding_dish_huxing().get(i));
                            dataList.add(guestHouseItemBean);
                        }
                    }
                }
            }
            //排序居室列表
            Collections.sort(dataList, new Comparator<GuestNewHouseHuxing>() {
                @Override
                public int compare(GuestNewHouseHuxing o1, GuestNewHouseHuxing o2) {
                    if (Integer.parseInt(o1.getTitle()) > Integer.parseInt(o2.getTitle()))
                        return 1;
                    else if (Integer.parseInt(o1.getTitle()) == Integer.parseInt(o2.getTitle()))
                        return 0;
                    else
                        return -1;
                }
            });
            //初始化居室列表
            apartmentStr = "";
            // Marks the group at position, 0 after a load, as selected before the title adapter is
            // built, so that group renders highlighted.
            dataList.get(position).setIsSelect(true);
            // Appends each title with a slash and then trims the last slash: titles 2, 3 and 4
            // give 2/3/4, shown as 2/3/4室.
            for (int i = 0; i < dataList.size(); i++) {
                apartmentStr = apartmentStr + dataList.get(i).getTitle() + "/";
            }
            if (apartmentStr.length() > 0) {
                apartmentStr = apartmentStr.substring(0, apartmentStr.length() - 1);
            }
            Log.i("dataList","---->" + dataList.toString());
            // The title adapter shows every group, the list adapter shows only the plans of the
            // selected group, and both report taps back to this activity.
            guestNewHouseDetailHuxingTitleAdapter = new GuestNewHouseDetailHuxingTitleAdapter(this, dataList, this);
            RecyclerViewUtil.initHorizontal(this, activity_guest_new_house_details_recycler1, guestNewHouseDetailHuxingTitleAdapter);
            guestNewHouseDetailHuxingListAdapter = new GuestNewHouseDetailHuxingListAdapter(this, dataList.get(position).getHuxingList(), this);
            RecyclerViewUtil.initHorizontal(this, activity_guest_new_house_details_recycler2, guestNewHouseDetailHuxingListAdapter);
            activity_guest_new_house_details_apartment.setText(apartmentStr + "室");
            // The bounds are doubles, so the range prints with decimals, e.g. 76.0-120.0㎡.
            activity_guest_new_house_details_area.setText(minArea + "-" + maxArea + "㎡");
        } else {
            activity_guest_new_house_details_value2.setText("暂无");
            activity_guest_new_house_details_recycler1.setVisibility(View.GONE);
            activity_guest_new_house_details_recycler2.setVisibility(View.GONE);
            activity_guest_new_house_details_apartment_area_layout.setVisibility(View.GONE);
        }
        // Broker section: avatar, name, and the broker's email in the type1 label.
        Common.setImageHead(this, buildingDishDetail.getBroker().getHead_img(), activity_guest_new_house_details_head1);
        activity_guest_new_house_details_name1.setText(buildingDishDetail.getBroker().getTrue_name());
        activity_guest_new_house_details_type1.setText(buildingDishDetail.getBroker().getEmail());
        // Tags are set first so the container holds a view per tag, then each view is restyled by
        // index through setUnCheck; the loop assumes getTagView covers every index of Tag_change.
        activity_guest_new_house_details_tag.setTags(buildingDishDetail.getTag_change());

        for (int i = 0; i < buildingDishDetail.getTag_change().size(); i++) {
            setUnCheck(activity_guest_new_house_details_tag, i);
        }

        activity_guest_new_house_details_name.setText(buildingDishDetail.getName());
        activity_guest_new_house_details_address.setText(buildingDishDetail.getAddress());
        // The reference price is shown per square metre, the same text the chat context stores.
        activity_guest_new_house_details_price.setText(buildingDishDetail.getReference_price() + "元/㎡");
        activity_guest_new_house_details_user.setText(buildingDishDetail.getWy_type_chage());
        activity_guest_new_house_details_open.setText(buildingDishDetail.getOpen_date());
        activity_guest_new_house_details_address2.setText(buildingDishDetail.getAddress());

        //是否关注
        if (buildingDishDetail.getCollected() != null && !buildingDishDetail.getCollected().equals("300")) {
            activity_guest_new_house_details_collect.setText("已关注");
            Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_house_details_collection_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity_guest_new_house_details_collect.setCompoundDrawables(null, drawable, null, null);
        } else {
            activity_guest_new_house_details_collect.setText("关注");
            Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_house_details_collection_false);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity_guest_new_house_details_collect.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * 设置标签为未选中样式.
     */
    private void setUnCheck(MyTagContainerLayout container, int position) {
        container.getTagView(position).setTagBorderColor(Color.parseColor("#FFFFFF"));
        container.getTagView(position).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        container.getTagView(position).setTagTextColor(Color.parseColor("#333333"));
        container.getTagView(position).requestLayout();
    }

    @OnClick({R.id.activity_guest_new_house_details_back, R.id.activity_guest_new_house_details_collect
            , R.id.activity_guest_new_house_details_map_goto, R.id.activity_guest_new_house_details_view3
            , R.id.activity_guest_new_house_details_more, R.id.activity_guest_new_house_details_phone2
            , R.id.activity_guest_new_house_details_phone1,R.id.activity_guest_new_house_details_chat1
            , R.id.activity_guest_new_house_details_chat
            , R.id.activity_guest_new_house_details_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_new_house_details_back:
                finish();
                break;
            case R.id.activity_guest_new_house_details_collect:
                // The follow button toggles: with no collected value or 300 it sends stype 1,
                // otherwise stype 2, following the same rule initData uses for the label.
                if (MyApplication.getInstance().getToken() != null) {
                    if (buildingDishDetail.getCollected() == null || buildingDishDetail.getCollected().equals("300")) {
                        addMemberCollection(1);
                    } else {
                        addMemberCollection(2);
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_new_house_details_map_goto:
                //地图导航
                AMapUtil.startMap(this, buildingDishDetail.getName(), buildingDishDetail.getLatLng());
                break;
            case R.id.activity_guest_new_house_details_view3:
                //居室列表
                if (dataList!=null&&dataList.size() > 0) {
                    Intent intent1 = new Intent(this, GuestNewHouseApartmentListActivity.class);
                    intent1.putParcelableArrayListExtra("ApartmentList", dataList);
                    intent1.putParcelableArrayListExtra("Building_dish_huxing", buildingDishDetail.getBuilding_dish_huxing());
                    intent1.putExtra("ApartmentNum", buildingDishDetail.getBuilding_dish_huxing().size());
                    startActivity(intent1);
                }
                break;
            case R.id.activity_guest_new_house_details_more:
                //查看更多
                Intent intentNewHouse = new Intent(this, GuestNewHouseDetailsMoreActivity.class);
                intentNewHouse.putExtra("NewHouseId",newHouseId);
                // Request code 144 is not handled in onActivityResult, so returning from this
                // screen does not reload the page.
                startActivityForResult(intentNewHouse, 144);
                break;
            // Both phone buttons behave the same: they need a token and a non-empty broker mobile,
            // and a missing mobile leads to no action.
            case R.id.activity_guest_new_house_details_phone1:
                if (MyApplication.getInstance().getToken() != null) {
                    if(!Common.isEmpty(buildingDishDetail.getBroker().getMobile())){
                        Common.callPhone(buildingDishDetail.getBroker().getMobile());
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_new_house_details_phone2:
                if (MyApplication.getInstance().getToken() != null) {
                    if(!Common.isEmpty(buildingDishDetail.getBroker().getMobile())){
                        Common.callPhone(buildingDishDetail.getBroker().getMobile());
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_new_house_details_more_btn:
                showMorePop();
                break;
            case R.id.activity_guest_new_house_details_chat1:
            case R.id.activity_guest_new_house_details_chat:
                // Chat needs a token and refuses to open a conversation with the broker when the
                // broker is the current user.
                if (MyApplication.getInstance().getToken() != null) {
                    if(MyApplication.getInstance().getUserId_2().equals(buildingDishDetail.getBroker().getBroker_id())){
                        ToastUtils.show("无法和自己聊天");
                        return;
                    }
                    // Stores the house context on the application singleton before the chat opens:
                    // house type 3, the first image path or an empty string, the name, the price
                    // as 元/㎡ text and the development id.
                    MyApplication.getInstance().setSend(true);
                    MyApplication.getInstance().setHouseType("3");
                    if (buildingDishDetail.getBuilding_dish_img() != null && buildingDishDetail.getBuilding_dish_img().size() != 0) {
                        MyApplication.getInstance().setImage(buildingDishDetail.getBuilding_dish_img().get(0).getImage_path());
                    } else {
                        MyApplication.getInstance().setImage("");
                    }
                    MyApplication.getInstance().setName(buildingDishDetail.getName());
                    MyApplication.getInstance().setMoney(buildingDishDetail.getReference_price() + "元/㎡");
                    MyApplication.getInstance().setMainId(newHouseId);
                    // Looks for an existing JMessage conversation whose target id is
                    // username_<brokerId>_jjr and reuses its app key; if none matches, the key
                    // stays empty.
                    List<Conversation> conversationList = JMessageClient.getConversationList();
                    String targetAppKey = "";
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (conversationList.get(i).getTargetId().equals("username_" + buildingDishDetail.getBroker().getBroker_id() + typeChat)) {
                            targetAppKey = conversationList.get(i).getTargetAppKey();
                            break;
                        }
                    }
                    Intent intentIM = new Intent(GuestNewHouseDetailActivity.this, ChatActivity.class);
                    intentIM.putExtra("targetId", "username_" + buildingDishDetail.getBroker().getBroker_id() + typeChat);
                    intentIM.putExtra("targetAppKey", targetAppKey);
                    // SharedId joins the current user id, the broker id and the development id,
                    // each behind a fixed prefix, into one string.
                    intentIM.putExtra("SharedId", "username_" + MyApplication.getInstance().getUserId_2() + "username_" + buildingDishDetail.getBroker().getBroker_id() + "newHouseId_" + newHouseId);
                    startActivity(intentIM);
                } else {
                    gotoLogin();
                }
                break;
        }
    }

    /**
     * Created lazily on the first tap of the more button and reused afterwards, so its two
     * listeners are attached once.
     */
    Solve7PopupWindow mMorePopWindow;
    TextView pop_house_detail_list_btn1;
    TextView pop_house_detail_list_btn2;

    /**
     * Builds the more popup on first use and shows it below the more button each time. Both
     * entries, browse history and followed items, need a token and otherwise open login.
     */
    private void showMorePop() {
        if (mMorePopWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_house_detail_list, new LinearLayout(this));
            // Wrap-content size, so the popup takes the size of its inflated layout.
            mMorePopWindow = new Solve7PopupWindow(view, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            mMorePopWindow.setContentView(view);
            pop_house_detail_list_btn1 = view.findViewById(R.id.pop_house_detail_list_btn1);
            pop_house_detail_list_btn2 = view.findViewById(R.id.pop_house_detail_list_btn2);
            pop_house_detail_list_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().getToken() != null) {
                        //浏览记录
                        Intent intent = new Intent(GuestNewHouseDetailActivity.this, GuestBrowseRecordActivity.class);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                }
            });
            pop_house_detail_list_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().getToken() != null) {
                        //关注
                        Intent intent = new Intent(GuestNewHouseDetailActivity.this, GuestMyConcernActivity.class);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                }
            });

            // 设置点其他地方消失
            mMorePopWindow.setOutsideTouchable(true);
            // A background drawable goes with outside-touchable so taps outside dismiss the
            // window, and focusable lets the back key dismiss it too.
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopWindow.setFocusable(true);
        }

        // Shown anchored below the more button on every tap, including after an earlier dismissal.
        mMorePopWindow.showAsDropDown(activity_guest_new_house_details_more_btn);
    }

    /**
     * Opens login for result with code 77; onActivityResult reloads the detail when it returns
     * with RESULT_OK, so the follow state and other data fetched with the token refresh.
     */
    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent,77);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login reloads; a cancelled login or the 144 request leaves the page
        // unchanged.
        if(resultCode == RESULT_OK && requestCode == 77) {
            buildingDishDetail();
        }
    }

    //添加用户收藏、取消用户收藏
    // 1：添加收藏
    // 2：取消收藏
    private void addMemberCollection(int stype) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token",MyApplication.getInstance().getToken());
        params.addFormDataPart("stype",stype);
        params.addFormDataPart("type",3);
        params.addFormDataPart("roomId",buildingDishDetail.getPk_building_dish_id());
        HttpRequest.get("http://api.rental.example/user/add-member-collection"
                , params
                , new StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    protected void onSuccess(String response) {
                        super.onSuccess(response);
                        CommonResponse rstMsg = Common.getGson().fromJson(response,new TypeToken<CommonResponse>(){}.getType());
                        ToastUtils.show(rstMsg.getMsg());
                        if(rstMsg.getStatus() == 200) {
                            buildingDishDetail();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        Common.netBackError(errorCode,msg);
                    }
                });
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY < 120) {
            activity_guest_new_house_details_head_layout.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            activity_guest_new_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_white);
            activity_guest_new_house_details_more_btn.setImageResource(R.drawable.activity_guest_house_details_more_white);
            activity_guest_new_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share_white);
        } else {
            activity_guest_new_house_details_head_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activity_guest_new_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_black);
            activity_guest_new_house_details_more_btn.setImageResource(R.drawable.activity_guest_house_details_more_black);
            activity_guest_new_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share);
        }
    }

    @Override
    public void onGuestNewHouseDetailHuxingTitleAdapterClick(int position) {
        this.position = position;
        for (int j = 0; j < dataList.size(); j++) {
            dataList.get(j).setIsSelect(false);
        }
        dataList.get(position).setIsSelect(true);
        guestNewHouseDetailHuxingTitleAdapter.LoadData(dataList);
        guestNewHouseDetailHuxingTitleAdapter.notifyDataSetChanged();
        guestNewHouseDetailHuxingListAdapter.LoadData(dataList.get(position).getHuxingList());
        guestNewHouseDetailHuxingListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGuestNewHouseDetailHuxingListAdapterClickListener(int position) {
        //图片浏览
        if(dataList.get(this.position).getHuxingList().get(position).getHuxing_image_path() != null) {
            List<String> list = new ArrayList<>();
            list.add(dataList.get(this.position).getHuxingList().get(position).getHuxing_image_path());
            photoFragment = PhotoFragment.getInstance();
            photoFragment.setImageURL(list, 0);
            getSupportFragmentManager().beginTransaction().
                    add(android.R.id.content, photoFragment, "PhotoFragment").commit();
        }
    }


    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            ((PhotoFragment)getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else {
            super.onBackPressed();
        }
    }
}
