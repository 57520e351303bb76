/*
 * Shows the details of one rental room and lets a guest act on it. onCreate reads the property and
 * room ids from the Intent and fetches the detail over HTTP; each successful response replaces
 * getPropertyRoomDetail and calls initView, which fills the text fields, the photo banner with its
 * category radio buttons, the amenities grid and the map. Click handlers cover collecting, booking
 * a viewing, calling, chatting, sharing and checking in. Most of these are guarded by a login
 * token, and each one that changes server state fetches the detail again afterwards. The scroll
 * listener switches the header between a transparent look and a white look at an offset of 120.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetPropertyRoomDetail;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.chat.ChatActivity;
import com.melnonor.fangdong.ui.adapter.HouseDetailsRoomsDeployAdapter;
import com.melnonor.fangdong.ui.dialog.AppointmentInformationHintsDialog;
import com.melnonor.fangdong.ui.dialog.ShareDialog;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.AMapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.util.StatusBarUtils;
import com.melnonor.fangdong.util.WxShareUtils;
import com.melnonor.fangdong.view.SlidingDistanceScrollView;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.stx.xhb.xbanner.XBanner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements SlidingDistanceScrollView.OnScrollListener so that onScroll receives the scroll
 * offset that drives the header styling.
 */
public class GuestHouseDetailsActivity extends BaseActivity implements SlidingDistanceScrollView.OnScrollListener {
    @BindView(R.id.activity_guest_house_details_head_layout)
    RelativeLayout activity_guest_house_details_head_layout;
    @BindView(R.id.activity_guest_house_details_back)
    ImageView activity_guest_house_details_back;
    @BindView(R.id.activity_guest_house_details_share)
    ImageView activity_guest_house_details_share;
    @BindView(R.id.activity_guest_house_details_more)
    ImageView activity_guest_house_details_more;
    @BindView(R.id.activity_guest_house_details_collection)
    ImageView activity_guest_house_details_collection;
    @BindView(R.id.activity_guest_house_details_scroll)
    SlidingDistanceScrollView activity_guest_house_details_scroll;
    @BindView(R.id.activity_guest_house_details_radio1)
    RadioButton activity_guest_house_details_radio1;
    @BindView(R.id.activity_guest_house_details_radio2)
    RadioButton activity_guest_house_details_radio2;
    @BindView(R.id.activity_guest_house_details_radio3)
    RadioButton activity_guest_house_details_radio3;
    @BindView(R.id.activity_guest_house_details_radio4)
    RadioButton activity_guest_house_details_radio4;
    @BindView(R.id.activity_guest_house_details_radio5)
    RadioButton activity_guest_house_details_radio5;
    @BindView(R.id.activity_guest_house_details_banner_number)
    TextView activity_guest_house_details_banner_number;
    @BindView(R.id.activity_guest_house_details_title)
    TextView activity_guest_house_details_title;
    @BindView(R.id.activity_guest_house_details_money)
    TextView activity_guest_house_details_money;
    @BindView(R.id.activity_guest_house_details_room_type)
    TextView activity_guest_house_details_room_type;
    @BindView(R.id.activity_guest_house_details_pay_type)
    TextView activity_guest_house_details_pay_type;
    @BindView(R.id.activity_guest_house_details_area)
    TextView activity_guest_house_details_area;
    @BindView(R.id.activity_guest_house_details_type)
    TextView activity_guest_house_details_type;
    @BindView(R.id.activity_guest_house_details_floor)
    TextView activity_guest_house_details_floor;
    @BindView(R.id.activity_guest_house_details_orientation)
    TextView activity_guest_house_details_orientation;
    @BindView(R.id.activity_guest_house_details_address)
    TextView activity_guest_house_details_address;
    @BindView(R.id.activity_guest_house_details_map)
    MapView activity_guest_house_details_map;
    /**
     * Obtained from the MapView only in initMap, so it stays null when the detail has no
     * coordinates.
     */
    AMap aMap;
    @BindView(R.id.activity_guest_house_details_recycler)
    RecyclerView activity_guest_house_details_recycler;
    @BindView(R.id.activity_guest_house_details_group)
    RadioGroup activity_guest_house_details_group;
    @BindView(R.id.activity_guest_house_details_banner)
    XBanner activity_guest_house_details_banner;
    /**
     * Both popup buttons are looked up once, when showMorePop first inflates the popup, and keep
     * their listeners for the life of the cached window.
     */
    TextView pop_house_detail_list_btn1;
    TextView pop_house_detail_list_btn2;

    /**
     * Null until the first detail request succeeds; every click case that reads it, except "more",
     * checks for null first or sits behind a check that does.
     */
    private GetPropertyRoomDetail getPropertyRoomDetail;
    /**
     * Suffix appended to the landlord's user id to form the chat target id, and used again in the
     * SharedId extra.
     */
    private String typeChat;// 是否代表是个人的  经纪人还是房东
    private String propertyId;
    private String roomId;
    private HouseDetailsRoomsDeployAdapter houseDetailsRoomsDeployAdapter;
    /**
     * Flat list of every image item across all categories, kept in server order, so a banner page
     * position indexes straight into it.
     */
    private List<GetPropertyRoomDetail.Item> allItem = new ArrayList<>();
    private PhotoFragment photoFragment;
    /**
     * Built by initMap from the room's coordinates.
     */
    CameraUpdate cameraUpdate;
    /**
     * Created lazily on the first "more" click and reused after that.
     */
    Solve7PopupWindow mMorePopWindow;
    /**
     * Set to true around each programmatic setBannerCurrentItem or setChecked call so the listener
     * fired by that call returns without acting.
     */
    private boolean isHead = false;//防止checkbox和banner联动的时候  反复出现循环调用


    /**
     * Binding must run before the listener is attached, because the views are null until then. The
     * MapView also needs the saved state forwarded in onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_guest_house_details);
        ButterKnife.bind(this);
        // Both ids are sent unchanged as request parameters. Without these extras the request
        // carries null values.
        propertyId = getIntent().getStringExtra("PropertyId");
        roomId = getIntent().getStringExtra("RoomId");
        activity_guest_house_details_scroll.setOnScrollListener(this);//添加监听
        getPropertyRoomDetail();
        // The request starts before this line, but its callback arrives later, so the MapView is
        // created before initMap can use it.
        activity_guest_house_details_map.onCreate(savedInstanceState);
        intTypeChar();
    }


    /**
     * @description：选择聊天的类型
     */
    private void intTypeChar() {
        // Fixed to one suffix; the chat target and SharedId strings depend on this exact value.
        typeChat = "_fd";
    }

    private void setStatusBar() {
        StatusBarUtils.setImmersiveStatusBar(this, true);
    }

    /**
     * Latest scroll offset, kept so that initView (run after each fetch) can choose the collect
     * icon variant for the current header look.
     */
    private int scrollY = 0;

    /**
     * @description：获取房屋详情
     */
    private void getPropertyRoomDetail() {
        RequestParams requestParams = new RequestParams();
        // The token is optional here, so guests who are not logged in can still view the room.
        // When it is present the response can carry per-user fields such as the collected and
        // bound states.
        if (MyApplication.getInstance().getToken() != null) {
            requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        }
        requestParams.addFormDataPart("propertyId", propertyId);
        requestParams.addFormDataPart("roomId", roomId);
        final String url = "https://api.rental.example/looking-room/get-property-room-detail";
        HttpRequest.get(url, requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String get) {
                super.onSuccess(get);
                Log.i("xxxxx", get);
                // The response is parsed twice. The raw CommonResponse parse only reads status and
                // msg, and the typed parse is done only for status 200 so that the data field is
                // bound to GetPropertyRoomDetail.
                CommonResponse recode = Common.getGson().fromJson(get, new TypeToken<CommonResponse>() {
                }.getType());
                if (recode.getStatus() == 200) {
                    CommonResponse<GetPropertyRoomDetail> add = Common.getGson().fromJson(get, new TypeToken<CommonResponse<GetPropertyRoomDetail>>() {
                    }.getType());
                    getPropertyRoomDetail = add.getData();
                    // Runs on each successful fetch, so every view and listener is set up again
                    // with the new data.
                    initView();
                } else {
                    ToastUtils.show(recode.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures go to the shared error handler; the screen keeps whatever it
                // last showed.
                Common.netBackError(errorCode, msg);
            }
        });


    }

    /**
     * @description：初始化界面
     */
    private void initView() {
        activity_guest_house_details_title.setText(getPropertyRoomDetail.getProperty_name() + "   " + getPropertyRoomDetail.getNumber());
        activity_guest_house_details_money.setText(getPropertyRoomDetail.getRent() + "元/月");
        activity_guest_house_details_room_type.setText(getPropertyRoomDetail.getRoom_type());
        activity_guest_house_details_pay_type.setText(getPropertyRoomDetail.getPay_type());
        activity_guest_house_details_area.setText(getPropertyRoomDetail.getArea() + "㎡");
        activity_guest_house_details_type.setText(getPropertyRoomDetail.getType_msg());
        // Shown as floor over total floors, for example 3 and 18 give "3/18".
        activity_guest_house_details_floor.setText(getPropertyRoomDetail.getFloor() + "/" + getPropertyRoomDetail.getFloors());
        activity_guest_house_details_address.setText(getPropertyRoomDetail.getAreaName() + " " + getPropertyRoomDetail.getPosition());
        activity_guest_house_details_orientation.setText(getPropertyRoomDetail.getOriented_msg());
        // "300" chooses the not-collected drawables, and scrollY picks the white or dark one to
        // match the header. This mirrors the choice made in onScroll, so the icon is correct even
        // if no scroll has happened since the fetch.
        if (getPropertyRoomDetail.getCollected().equals("300")) {
            if (scrollY < 120) {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_false_white);
            } else {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_false);
            }
        } else {
            activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_true);
        }

        // The photo section is skipped entirely when there are no image groups. In that case the
        // banner, the radio buttons and their listeners are left as they were.
        if (getPropertyRoomDetail.getImage() != null && getPropertyRoomDetail.getImage().size() > 0) {
            // Cleared first because this method runs again after each refetch; without it the
            // banner would show duplicate photos.
            allItem.clear();
            for (int i = 0; i < getPropertyRoomDetail.getImage().size(); i++) {
                // Each group's numeric type 1 to 5 reveals one radio button, labelled with that
                // group's photo count. A type outside 1 to 5 shows no button, but its photos are
                // still added to the banner.
                switch (getPropertyRoomDetail.getImage().get(i).getType()) {
                    case 1:
                        activity_guest_house_details_radio1.setVisibility(View.VISIBLE);
                        activity_guest_house_details_radio1.setText("卧室(" + getPropertyRoomDetail.getImage().get(i).getItem().size() + ")");
                        break;
                    case 2:
                        activity_guest_house_details_radio2.setVisibility(View.VISIBLE);
                        activity_guest_house_details_radio2.setText("客厅(" + getPropertyRoomDetail.getImage().get(i).getItem().size() + ")");
                        break;
                    case 3:
                        activity_guest_house_details_radio3.setVisibility(View.VISIBLE);
                        activity_guest_house_details_radio3.setText("卫生间(" + getPropertyRoomDetail.getImage().get(i).getItem().size() + ")");
                        break;
                    case 4:
                        activity_guest_house_details_radio4.setVisibility(View.VISIBLE);
                        activity_guest_house_details_radio4.setText("厨房(" + getPropertyRoomDetail.getImage().get(i).getItem().size() + ")");
                        break;
                    case 5:
                        activity_guest_house_details_radio5.setVisibility(View.VISIBLE);
                        activity_guest_house_details_radio5.setText("其他项(" + getPropertyRoomDetail.getImage().get(i).getItem().size() + ")");
                        break;
                }
                // Each photo gets its position inside its own group. A group of three bedroom
                // photos gets "1/3", "2/3" and "3/3", and the page listener copies that text into
                // the counter.
                for (int j = 0; j < getPropertyRoomDetail.getImage().get(i).getItem().size(); j++) {
                    getPropertyRoomDetail.getImage().get(i).getItem().get(j).setIndex_page((j + 1) + "/" + getPropertyRoomDetail.getImage().get(i).getItem().size());

                    allItem.add(getPropertyRoomDetail.getImage().get(i).getItem().get(j));
                }
            }
            // 刷新使用
            activity_guest_house_details_banner.setBannerData(allItem);
            activity_guest_house_details_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The thumbnail is used for the banner, while the full-size image_url is used
                    // by the photo viewer on click.
                    Glide.with(GuestHouseDetailsActivity.this).load(allItem.get(position).getThumb_image_url()).into(imageView);
                }
            });
            // 去除指示点
            activity_guest_house_details_banner.setPointsIsVisible(false);
            //根据radioGroup更改banner当前的item 以及 controlNumber的  1/2
            activity_guest_house_details_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (!isHead) {
                        switch (i) {
                            case R.id.activity_guest_house_details_radio1:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("1")) {
                                        // The flag is raised around the jump so that the
                                        // page-change callback, if it fires during
                                        // setBannerCurrentItem, does not try to check a radio
                                        // button again.
                                        isHead = true;
                                        activity_guest_house_details_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            case R.id.activity_guest_house_details_radio2:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("2")) {
                                        isHead = true;
                                        activity_guest_house_details_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            case R.id.activity_guest_house_details_radio3:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("3")) {
                                        isHead = true;
                                        activity_guest_house_details_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            case R.id.activity_guest_house_details_radio4:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("4")) {
                                        isHead = true;
                                        activity_guest_house_details_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            case R.id.activity_guest_house_details_radio5:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("5")) {
                                        isHead = true;
                                        activity_guest_house_details_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                }
            });
            // The counter starts at "1/n" for the first group, because the banner opens on its
            // first photo.
            activity_guest_house_details_banner_number.setText("1/" + getPropertyRoomDetail.getImage().get(0).getItem().size());
            // Checks the first group's button. This runs after the group listener is attached, so
            // the listener also moves the banner to that group's first photo, which is index 0.
            switch (getPropertyRoomDetail.getImage().get(0).getType()) {
                case 1:
                    activity_guest_house_details_radio1.setChecked(true);
                    break;
                case 2:
                    activity_guest_house_details_radio2.setChecked(true);
                    break;
                case 3:
                    activity_guest_house_details_radio3.setChecked(true);
                    break;
                case 4:
                    activity_guest_house_details_radio4.setChecked(true);
                    break;
                case 5:
                    activity_guest_house_details_radio5.setChecked(true);
                    break;
            }
            //监听事件
            activity_guest_house_details_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    List<String> imgUrl = new ArrayList<>();
                    for (int i = 0; i < allItem.size(); i++) {
                        imgUrl.add(allItem.get(i).getImage_url());
                    }
                    photoFragment = PhotoFragment.getInstance();
                    photoFragment.setImageURL(imgUrl, position);
                    // The fragment is added under the tag "PhotoFragment", which is the tag
                    // onBackPressed looks up to route back presses to it.
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
            });
            activity_guest_house_details_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    activity_guest_house_details_banner_number.setText(allItem.get(position).getIndex_page());
                    if (allItem.get(position).getType().equals("1")) {
                        // Skipped while isHead is set, and also skipped when the button is already
                        // checked, so swiping within one group does not trigger the group
                        // listener.
                        if (!isHead) {
                            if (!activity_guest_house_details_radio1.isChecked()) {
                                isHead = true;
                                // Checking the button fires the group listener, but the raised
                                // flag makes it return at once, so the banner is not moved back to
                                // the group's first photo.
                                activity_guest_house_details_radio1.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("2")) {
                        if (!isHead) {
                            if (!activity_guest_house_details_radio2.isChecked()) {
                                isHead = true;
                                activity_guest_house_details_radio2.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("3")) {
                        if (!isHead) {
                            if (!activity_guest_house_details_radio3.isChecked()) {
                                isHead = true;
                                activity_guest_house_details_radio3.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("4")) {
                        if (!isHead) {
                            if (!activity_guest_house_details_radio4.isChecked()) {
                                isHead = true;
                                activity_guest_house_details_radio4.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("5")) {
                        if (!isHead) {
                            if (!activity_guest_house_details_radio5.isChecked()) {
                                isHead = true;
                                activity_guest_house_details_radio5.setChecked(true);
                                isHead = false;
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The amenities grid is rebuilt on every fetch with six columns.
        houseDetailsRoomsDeployAdapter = new HouseDetailsRoomsDeployAdapter(this, getPropertyRoomDetail.getRoomConfiguration());
        RecyclerViewUtil.initGrid(this, activity_guest_house_details_recycler, houseDetailsRoomsDeployAdapter, 6);

        // The map is set up only when both coordinates are non-empty according to Common.isEmpty.
        if (!Common.isEmpty(getPropertyRoomDetail.getLatitude()) && !Common.isEmpty(getPropertyRoomDetail.getLongitude())) {
            initMap();
        }
    }

    /**
     * @description：初始化地图
     */
    private void initMap() {
        aMap = activity_guest_house_details_map.getMap();
        LatLng latLng = getPropertyRoomDetail.getLatLng();
        // The CameraPosition arguments are target, zoom, tilt and bearing, so this is zoom 15, no
        // tilt, and a 30-degree bearing.
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        addMarker();
    }

    /**
     * @description：添加marker
     */
    private void addMarker() {
        View v = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
        RelativeLayout bg = (RelativeLayout) v.findViewById(R.id.view_map_marker_bg);

        MarkerOptions markerOptions;
        bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
        TextView txt = (TextView) v.findViewById(R.id.view_map_marker_txt);
        txt.setText(getPropertyRoomDetail.getProperty_name());
        // The icon is taken from the view as it is at this moment, so the text and background must
        // be set before this line.
        markerOptions = new MarkerOptions().position(getPropertyRoomDetail.getLatLng()).icon(BitmapDescriptorFactory.fromView(v));

        aMap.addMarker(markerOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity_guest_house_details_map.onResume();
        activity_guest_house_details_banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping auto-play here pairs with the start in onResume.
        activity_guest_house_details_banner.stopAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_guest_house_details_map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_guest_house_details_map.onDestroy();
    }

    /**
     * Kept so that saveMemberRoomReservation can dismiss the picker once the server replies.
     */
    private TimePickerView pvTime;

    @OnClick({R.id.activity_guest_house_details_back, R.id.activity_guest_house_details_collection, R.id.activity_guest_house_details_call,
            R.id.activity_guest_house_details_chat, R.id.activity_guest_house_details_map, R.id.activity_guest_house_details_map_goto,
            R.id.activity_guest_house_details_more, R.id.activity_guest_house_details_appointment, R.id.activity_guest_house_details_share, R.id.activity_guest_house_details_check_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_house_details_back://返回
                finish();
                break;
            case R.id.activity_guest_house_details_collection://收藏
                if (getPropertyRoomDetail == null) {
                    break;
                }
                if (MyApplication.getInstance().getToken() != null) {
                    // "300" sends stype 1 and any other value sends stype 2; the fresh detail
                    // fetched afterwards supplies the new collected value.
                    if (getPropertyRoomDetail.getCollected().equals("300")) {
                        addMemberCollection(1);
                    } else {
                        addMemberCollection(2);
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_house_details_appointment://预约
                if (getPropertyRoomDetail == null) {
                    break;
                }
                if (MyApplication.getInstance().getToken() != null) {
                    selectTime();
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_house_details_call://打电话
                if (getPropertyRoomDetail == null) {
                    break;
                }
                // An empty or missing phone number shows a toast instead of starting the call.
                if (!Common.isEmpty(getPropertyRoomDetail.getTelphone())) {
                    Common.callPhone(getPropertyRoomDetail.getTelphone());
                } else {
                    ToastUtils.show("未获取到联系电话");
                }
                break;
            case R.id.activity_guest_house_details_chat://聊天
                if (getPropertyRoomDetail == null) {
                    break;
                }
                if (MyApplication.getInstance().getToken() != null) {
                    // Stops a user from chatting with themselves by comparing their id with the
                    // landlord id.
                    if (MyApplication.getInstance().getUserId_2().equals(getPropertyRoomDetail.getFk_landlord_id())) {
                        ToastUtils.show("无法和自己聊天");
                        return;
                    }
                    // Reads a per-conversation flag keyed by user, landlord, property and room,
                    // defaulting to true when nothing is stored. While it is true, the room's card
                    // data (first thumbnail or "", name, rent, ids) is placed on the MyApplication
                    // singleton with send set to true; otherwise only send is set to false.
                    boolean isSended = SharedUtil.getBoolean("username_" + MyApplication.getInstance().getUserId_2() + "username_" + getPropertyRoomDetail.getFk_landlord_id() + "propertyId_" + propertyId + "roomId_" + roomId, true);
                    if (isSended) {
                        MyApplication.getInstance().setSend(true);
                        MyApplication.getInstance().setHouseType("1");
                        if (getPropertyRoomDetail.getImage() == null || getPropertyRoomDetail.getImage().size() == 0
                                || getPropertyRoomDetail.getImage().get(0).getItem() == null || getPropertyRoomDetail.getImage().get(0).getItem().size() == 0) {
                            MyApplication.getInstance().setImage("");
                        } else {
                            MyApplication.getInstance().setImage(getPropertyRoomDetail.getImage().get(0).getItem().get(0).getThumb_image_url());
                        }
                        MyApplication.getInstance().setName(getPropertyRoomDetail.getProperty_name() + getPropertyRoomDetail.getNumber());
                        MyApplication.getInstance().setMoney(getPropertyRoomDetail.getRent() + "元/月");
                        MyApplication.getInstance().setMainId(propertyId);
                        MyApplication.getInstance().setRoomId(roomId);
                    } else {
                        MyApplication.getInstance().setSend(false);
                    }
                    Intent intent = new Intent(this, ChatActivity.class);
                    String targetAppKey = "";
                    // Looks for an existing conversation with the same target id and takes its app
                    // key. When none matches, an empty key is passed.
                    List<Conversation> conversationList = JMessageClient.getConversationList();
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (conversationList.get(i).getTargetId().equals("username_" + getPropertyRoomDetail.getFk_landlord_id() + typeChat)) {
                            targetAppKey = conversationList.get(i).getTargetAppKey();
                            break;
                        }
                    }
                    intent.putExtra("targetId", "username_" + getPropertyRoomDetail.getFk_landlord_id() + typeChat);
                    intent.putExtra("targetAppKey", targetAppKey);
                    // The SharedId string includes the typeChat suffix after both user ids, unlike
                    // the key read from SharedUtil a few lines earlier.
                    intent.putExtra("SharedId", "username_" + MyApplication.getInstance().getUserId_2() + typeChat + "username_" + getPropertyRoomDetail.getFk_landlord_id() + typeChat + "propertyId_" + propertyId + "roomId_" + roomId);
                    startActivity(intent);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_house_details_map://地图
                // The map view and the "go to" button open the same external route via AMapUtil,
                // and only when coordinates exist.
                if (getPropertyRoomDetail != null && getPropertyRoomDetail.getLatLng() != null) {
                    AMapUtil.startMap(GuestHouseDetailsActivity.this, getPropertyRoomDetail.getProperty_name(), getPropertyRoomDetail.getLatLng());
                }
                break;
            case R.id.activity_guest_house_details_map_goto://地图
                if (getPropertyRoomDetail != null && getPropertyRoomDetail.getLatLng() != null) {
                    AMapUtil.startMap(GuestHouseDetailsActivity.this, getPropertyRoomDetail.getProperty_name(), getPropertyRoomDetail.getLatLng());
                }
                break;
            case R.id.activity_guest_house_details_more://跟多页面
                showMorePop();
                break;
            case R.id.activity_guest_house_details_share://分享
                // The dialog is created only when a share link exists. Its two buttons differ only
                // in the mode number 1 or 2 passed to shareWeb.
                if (getPropertyRoomDetail != null && getPropertyRoomDetail.getShare_url() != null) {
                    shareDialog = new ShareDialog();
                    shareDialog.setShareDialogClickListener(new ShareDialog.ShareDialogClickListener() {
                        @Override
                        public void onShareDialogBtn1Click() {
                            if (getPropertyRoomDetail.getImage() != null && getPropertyRoomDetail.getImage().size() != 0 && getPropertyRoomDetail.getImage().get(0).getItem() != null && getPropertyRoomDetail.getImage().get(0).getItem().size() != 0) {//图片 小区 + 室；价格
                                // When the room has a first photo, sharing goes ahead only if
                                // Common.checkImg returns a non-null value for its URL. When there
                                // is no photo, the share is sent with a null image.
                                String imageUrl = Common.checkImg(getPropertyRoomDetail.getImage().get(0).getItem().get(0).getImage_url());
                                if (imageUrl != null) {
                                    WxShareUtils.shareWeb(GuestHouseDetailsActivity.this, 1, getPropertyRoomDetail.getShare_url(), getPropertyRoomDetail.getProperty_name() + "   " + getPropertyRoomDetail.getNumber(), getPropertyRoomDetail.getRent() + "/月", Common.checkImg(getPropertyRoomDetail.getImage().get(0).getItem().get(0).getImage_url()));
                                }
                            } else {
                                WxShareUtils.shareWeb(GuestHouseDetailsActivity.this, 1, getPropertyRoomDetail.getShare_url(), getPropertyRoomDetail.getProperty_name() + "   " + getPropertyRoomDetail.getNumber(), getPropertyRoomDetail.getRent() + "/月", null);
                            }
                        }

                        @Override
                        public void onShareDialogBtn2Click() {
                            if (getPropertyRoomDetail.getImage() != null && getPropertyRoomDetail.getImage().size() != 0 && getPropertyRoomDetail.getImage().get(0).getItem() != null && getPropertyRoomDetail.getImage().get(0).getItem().size() != 0) {//图片 小区 + 室；价格
                                String imageUrl = Common.checkImg(getPropertyRoomDetail.getImage().get(0).getItem().get(0).getImage_url());
                                if (imageUrl != null) {
                                    WxShareUtils.shareWeb(GuestHouseDetailsActivity.this, 2, getPropertyRoomDetail.getShare_url(), getPropertyRoomDetail.getProperty_name() + "   " + getPropertyRoomDetail.getNumber(), getPropertyRoomDetail.getRent() + "/月", Common.checkImg(getPropertyRoomDetail.getImage().get(0).getItem().get(0).getImage_url()));
                                }
                            } else {
                                WxShareUtils.shareWeb(GuestHouseDetailsActivity.this, 2, getPropertyRoomDetail.getShare_url(), getPropertyRoomDetail.getProperty_name() + "   " + getPropertyRoomDetail.getNumber(), getPropertyRoomDetail.getRent() + "/月", null);
                            }
                        }
                    });
                    shareDialog.show(getSupportFragmentManager(), "ShareDialog");
                }
                break;
            case R.id.activity_guest_house_details_check_in:
                if (getPropertyRoomDetail == null) {
                    break;
                }
                if (MyApplication.getInstance().getToken() != null) {
                    // "300" opens the check-in form, with request code 131 so the detail is
                    // fetched again on RESULT_OK. "200" shows a toast, and any other value does
                    // nothing.
                    if (getPropertyRoomDetail.getIs_bind().equals("300")) {
                        Intent intent1 = new Intent(this, GuestAddMoveIntoActivity.class);
                        intent1.putExtra("PropertyId", getPropertyRoomDetail.getFk_property_id());
                        intent1.putExtra("RoomId", getPropertyRoomDetail.getPk_property_room_id());
                        startActivityForResult(intent1, 131);
                    } else if (getPropertyRoomDetail.getIs_bind().equals("200")) {
                        ToastUtils.show("您已入住，无法再申请");
                    }
                } else {
                    gotoLogin();
                }
                break;
        }
    }





    private ShareDialog shareDialog;


    /**
     * Builds the "more" dropdown on first use and then shows it below the more button each time.
     * The two entries open browse history and followed rooms for logged-in users, and the login
     * screen otherwise.
     */
    private void showMorePop() {
        if (mMorePopWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindow = mLayoutInflater.inflate(R.layout.pop_house_detail_list, new LinearLayout(GuestHouseDetailsActivity.this));
            mMorePopWindow = new Solve7PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopWindow.setContentView(popupWindow);
            pop_house_detail_list_btn1 = (TextView) popupWindow.findViewById(R.id.pop_house_detail_list_btn1);
            pop_house_detail_list_btn2 = (TextView) popupWindow.findViewById(R.id.pop_house_detail_list_btn2);
            pop_house_detail_list_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyApplication.getInstance().getToken() != null) {
                        Intent intent = new Intent(GuestHouseDetailsActivity.this, GuestBrowseRecordActivity.class);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                }
            });
            pop_house_detail_list_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyApplication.getInstance().getToken() != null) {
                        Intent intent = new Intent(GuestHouseDetailsActivity.this, GuestMyConcernActivity.class);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }
                }
            });
            mMorePopWindow.setOutsideTouchable(true);
            // PopupWindow needs a non-null background for outside touches to dismiss it. An empty
            // BitmapDrawable satisfies that without drawing anything.
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopWindow.setFocusable(true);
        }

        mMorePopWindow.showAsDropDown(activity_guest_house_details_more);
    }

    /**
     * 跳到登录页
     */
    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, 77);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 77:
                    getPropertyRoomDetail();
                    break;
                case 131:
                    getPropertyRoomDetail();
                    break;
            }
        }
    }

    /**
     * @description：选择时间
     */
    private void selectTime() {
        Date date = new Date(System.currentTimeMillis());
        // Year, month and day are read as formatted text and parsed to numbers. The month parsed
        // from "MM" runs from 1 to 12.
        int nowYear = (int) (Double.parseDouble(new SimpleDateFormat("yyyy").format(date)));
        int nowMonth = (int) (Double.parseDouble(new SimpleDateFormat("MM").format(date)));
        int nowDay = (int) (Double.parseDouble(new SimpleDateFormat("dd").format(date)));


        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so nowMonth - 1 is the current month.
        startDate.set(nowYear, nowMonth - 1, nowDay);
        Calendar endDate = Calendar.getInstance();
        // With the same 0-based months, nowMonth + 1 is two months ahead. In month 12 the value 13
        // relies on Calendar's default lenient mode, which rolls it into the second month of the
        // next year.
        endDate.set(nowYear, nowMonth + 1, nowDay);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked Date is formatted by Common.getTimeForMin and sent straight to the
                // server as the viewing time.
                saveMemberRoomReservation(Common.getTimeForMin(date));
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(0xFFE00629)
                .setCancelColor(0xFFE00629)
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("选择预约时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * @description：确定预约时间
     */
    private void saveMemberRoomReservation(String saveMemberRoomReservation) {
        RequestParams requestParams = new RequestParams();
        // Callers reach this only through selectTime, which is offered only when a token exists
        // and the detail has loaded.
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("propertyId", getPropertyRoomDetail.getFk_property_id());
        requestParams.addFormDataPart("roomId", getPropertyRoomDetail.getPk_property_room_id());
        requestParams.addFormDataPart("viewing_time", saveMemberRoomReservation);

        final String url = "https://api.rental.example/user/save-member-room-reservation";
        HttpRequest.get(url, requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String get) {
                super.onSuccess(get);
                CommonResponse recode = Common.getGson().fromJson(get, new TypeToken<CommonResponse>() {
                }.getType());
                pvTime.dismiss();
                if (recode.getStatus() == 200) {
                    AppointmentInformationHintsDialog.getInstance().show(getSupportFragmentManager(), "AppointmentInformationHintsDialog");
                } else {
                    ToastUtils.show(recode.getMsg());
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
     * @description：添加 - 取消 收藏
     */
    private void addMemberCollection(int stype) {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("stype", stype);
        requestParams.addFormDataPart("type", 1);
        requestParams.addFormDataPart("roomId", getPropertyRoomDetail.getPk_property_room_id());

        final String url = "https://api.rental.example/user/add-member-collection";
        HttpRequest.get(url, requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String get) {
                super.onSuccess(get);
                CommonResponse recode = Common.getGson().fromJson(get, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(recode.getMsg());
                if (recode.getStatus() == 200) {//更新数据
                    getPropertyRoomDetail();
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
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            PhotoFragment fragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment");
            fragment.back();
        } else {
            finish();
        }
    }


    @Override
    public void onScroll(int scrollY) {
        this.scrollY = scrollY;
        if (scrollY < 120) {
            activity_guest_house_details_head_layout.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            activity_guest_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_white);
            activity_guest_house_details_more.setImageResource(R.drawable.activity_guest_house_details_more_white);
            activity_guest_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share_white);
            // Before the detail arrives, the not-collected icon is shown. The collected icon uses
            // the same drawable at both offsets.
            if (getPropertyRoomDetail == null || getPropertyRoomDetail.getCollected().equals("300")) {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_false_white);
            } else {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_true);
            }

        } else {
            activity_guest_house_details_head_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activity_guest_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_black);
            activity_guest_house_details_more.setImageResource(R.drawable.activity_guest_house_details_more_black);
            activity_guest_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share);
            if (getPropertyRoomDetail == null || getPropertyRoomDetail.getCollected().equals("300")) {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_false);
            } else {
                activity_guest_house_details_collection.setImageResource(R.drawable.activity_guest_house_details_collection_true);
            }

        }
    }
}
