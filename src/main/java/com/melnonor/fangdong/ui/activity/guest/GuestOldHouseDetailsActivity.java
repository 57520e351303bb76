/*
 * Shows the details of one second-hand house listing. onCreate reads the "HouseId" extra and
 * fetches the listing, and each successful reply is stored in agentHousingDetail and drawn by
 * initView. initView fills the photo banner, the nine photo-category radio buttons, the map
 * marker, the text fields and the follow button. The banner and the radio group drive each other
 * through two listeners, and the isHead flag keeps either from re-triggering the other. Click
 * handlers read agentHousingDetail, so they depend on a reply having arrived; a successful login
 * or follow change fetches the listing again and rebuilds the page.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.amap.api.maps2d.model.BitmapDescriptor;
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
import com.melnonor.fangdong.model.AgentHousingDetail;
import com.melnonor.fangdong.model.GetPropertyRoomDetail;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.chat.ChatActivity;
import com.melnonor.fangdong.ui.dialog.ShareDialog;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.AMapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.StatusBarUtils;
import com.melnonor.fangdong.util.WxShareUtils;
import com.melnonor.fangdong.view.RoundImageView;
import com.melnonor.fangdong.view.SlidingDistanceScrollView;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll listener so that onScroll can switch the header bar between transparent
 * and opaque as the page moves.
 */
public class GuestOldHouseDetailsActivity extends BaseActivity implements SlidingDistanceScrollView.OnScrollListener{


    /**
     * The photo carousel. Its positions are indexes into allItem, because setBannerData,
     * loadBanner, the page listener and the radio lookup all use that same list.
     */
    @BindView(R.id.activity_guest_old_house_details_banner)
    XBanner activity_guest_old_house_details_banner;
    /**
     * Shows the "n/total" position inside the current photo category, taken from each item's
     * index_page string rather than counted across the whole banner.
     */
    @BindView(R.id.activity_guest_old_house_details_banner_number)
    TextView activity_guest_old_house_details_banner_number;
    /**
     * Holds radio1 to radio9. Radio N pairs with image_type "N", and checking it jumps the banner
     * to the first photo of that category.
     */
    @BindView(R.id.activity_guest_old_house_details_group)
    RadioGroup activity_guest_old_house_details_group;
    @BindView(R.id.activity_guest_old_house_details_head1)
    RoundImageView activity_guest_old_house_details_head1;
    @BindView(R.id.activity_guest_old_house_details_more)
    ImageView activity_guest_old_house_details_more;
    @BindView(R.id.activity_guest_old_house_details_collect)
    TextView activity_guest_old_house_details_collect;
    @BindView(R.id.activity_guest_old_house_details_share)
    ImageView activity_guest_old_house_details_share;
    @BindView(R.id.activity_guest_old_house_details_back)
    ImageView activity_guest_old_house_details_back;
    /**
     * initView only ever makes these buttons visible and labels them with a room name and a photo
     * count; it never hides them again on a later reload.
     */
    @BindView(R.id.activity_guest_old_house_details_radio1)
    RadioButton activity_guest_old_house_details_radio1;
    @BindView(R.id.activity_guest_old_house_details_radio2)
    RadioButton activity_guest_old_house_details_radio2;
    @BindView(R.id.activity_guest_old_house_details_radio3)
    RadioButton activity_guest_old_house_details_radio3;
    @BindView(R.id.activity_guest_old_house_details_radio4)
    RadioButton activity_guest_old_house_details_radio4;
    @BindView(R.id.activity_guest_old_house_details_radio5)
    RadioButton activity_guest_old_house_details_radio5;
    @BindView(R.id.activity_guest_old_house_details_radio6)
    RadioButton activity_guest_old_house_details_radio6;
    @BindView(R.id.activity_guest_old_house_details_radio7)
    RadioButton activity_guest_old_house_details_radio7;
    @BindView(R.id.activity_guest_old_house_details_radio8)
    RadioButton activity_guest_old_house_details_radio8;
    @BindView(R.id.activity_guest_old_house_details_radio9)
    RadioButton activity_guest_old_house_details_radio9;
    @BindView(R.id.activity_guest_old_house_details_name)
    TextView activity_guest_old_house_details_name;
    @BindView(R.id.activity_guest_old_house_details_apartment)
    TextView activity_guest_old_house_details_apartment;
    @BindView(R.id.activity_guest_old_house_details_area)
    TextView activity_guest_old_house_details_area;
    @BindView(R.id.activity_guest_old_house_details_total_price)
    TextView activity_guest_old_house_details_total_price;
    @BindView(R.id.activity_guest_old_house_details_unit_price)
    TextView activity_guest_old_house_details_unit_price;
    @BindView(R.id.activity_guest_old_house_details_toward)
    TextView activity_guest_old_house_details_toward;
    @BindView(R.id.activity_guest_old_house_details_fit_up)
    TextView activity_guest_old_house_details_fit_up;
    @BindView(R.id.activity_guest_old_house_details_floor)
    TextView activity_guest_old_house_details_floor;
    @BindView(R.id.activity_guest_old_house_details_years)
    TextView activity_guest_old_house_details_years;
    @BindView(R.id.activity_guest_old_house_details_time)
    TextView activity_guest_old_house_details_time;
    @BindView(R.id.activity_guest_old_house_details_property)
    TextView activity_guest_old_house_details_property;
    @BindView(R.id.activity_guest_old_house_details_name1)
    TextView activity_guest_old_house_details_name1;
    @BindView(R.id.activity_guest_old_house_details_type1)
    TextView activity_guest_old_house_details_type1;
    @BindView(R.id.activity_guest_old_house_details_tag_str)
    TextView activity_guest_old_house_details_tag_str;
    /**
     * Header bar whose background onScroll switches between transparent and white.
     */
    @BindView(R.id.activity_guest_old_house_details_head_layout)
    RelativeLayout activity_guest_old_house_details_head_layout;
    /**
     * Custom scroll view whose vertical offset is passed to onScroll once the listener is
     * registered in onCreate.
     */
    @BindView(R.id.activity_guest_old_house_details_scroll)
    SlidingDistanceScrollView activity_guest_old_house_details_scroll;
    /**
     * AMap view; the activity forwards onCreate, onResume, onPause and onDestroy to it, as the map
     * view needs those calls to manage itself.
     */
    @BindView(R.id.activity_guest_old_house_details_map)
    MapView activity_guest_old_house_details_map;


    /**
     * Photo viewer added over the whole content area when a banner photo is tapped; onBackPressed
     * finds it again by its fragment tag.
     */
    private PhotoFragment photoFragment;
    /**
     * Flattened photo list, grouped by category in ascending type order 1 to 9. It is cleared and
     * rebuilt on every initView, and banner positions, index_page labels and radio lookups all
     * index into it.
     */
    private List<GetPropertyRoomDetail.Item> allItem = new ArrayList<>();
    /**
     * Read from the "HouseId" intent extra. Used in the detail request path and parameter, in the
     * chat SharedId and as the main id stored in MyApplication.
     */
    private String houseId;
    /**
     * Null until the first successful detail reply and replaced by each later one; initView, the
     * click handlers and the marker code all read it.
     */
    private AgentHousingDetail agentHousingDetail;




    /**
     * Built on the first tap of the "more" icon and reused on every later tap.
     */
    Solve7PopupWindow mMorePopWindow;
    TextView pop_house_detail_list_btn1;
    TextView pop_house_detail_list_btn2;

    /**
     * Kept in a field so that onBackPressed can dismiss the dialog while it is showing.
     */
    private ShareDialog shareDialog;
    CameraUpdate cameraUpdate;
    /**
     * Assigned only in initMap, which runs only when the listing has coordinates.
     */
    AMap aMap;
    /**
     * Re-entrancy guard. It is set to true around a programmatic banner move or radio check, so
     * the listener reacting to that change returns without acting. This keeps a radio tap from
     * moving the banner and then re-checking a radio in a loop.
     */
    private boolean isHead=false;
    /**
     * Suffix added to user and broker ids to build chat user names; set once in onCreate.
     */
    private String typeChat;
    private String TAG = "GuestOldHouseDetailsActivity";

    /**
     * Binds the views and registers the scroll listener before starting the detail fetch. The map
     * view's onCreate runs after the request is sent, and map setup itself only happens later from
     * the reply through initView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_guest_old_house_details);
        ButterKnife.bind(this);
        activity_guest_old_house_details_scroll.setOnScrollListener(this);

        // If the extra is missing this is null, and the null is still used in the request path and
        // parameters.
        houseId = getIntent().getStringExtra("HouseId");
        getPropertyRoomDetail();
        // The saved state goes to the map view so it can restore itself.
        activity_guest_old_house_details_map.onCreate(savedInstanceState);
        typeChat="_jjr";
    }

    private void setStatusBar() {
        StatusBarUtils.setImmersiveStatusBar(this, true);
    }

    /**
     * Requests the listing by id. The token is added only when it is non-empty, so users who are
     * not logged in still get the listing. On status 200 the typed data replaces
     * agentHousingDetail and initView redraws the page. Any other status only shows the server
     * message, so the previous detail and views stay as they were. Called from onCreate, after a
     * login or other OK result, and after a follow change.
     */
    private void getPropertyRoomDetail() {

        RequestParams params = new RequestParams();

        if(!Common.isEmpty(MyApplication.getInstance().getToken())){
            params.addFormDataPart("token", MyApplication.getInstance().getToken());

        }
        // The id is sent both in the request path and as a form parameter.
        params.addFormDataPart("id", houseId);

        HttpRequest.get("https://api.housing.example/second-hand-house/second-hand-house-detail/" + houseId, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The first parse reads only the status and message. Only when the status is 200
                // is the reply parsed again with AgentHousingDetail as the type argument, so the
                // data field is deserialised into that model.
                CommonResponse simple = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (simple.getStatus() == 200) {
                    CommonResponse a = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<AgentHousingDetail>>() {
                    }.getType());
                    agentHousingDetail = (AgentHousingDetail) a.getData();
                    initView();
                } else {
                    ToastUtils.show(simple.getMsg());
                }
            }

            // Network and HTTP failures go to the shared error handler; the page keeps whatever it
            // already showed.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Builds the page from agentHousingDetail. With no housing images the banner is hidden and
     * only the map, tags, text fields and follow button are filled.
     */
    private void initView() {
        if(agentHousingDetail.getHousing_img()!=null&&agentHousingDetail.getHousing_img().size()>0) {
            List<GetPropertyRoomDetail.Image> image = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item1 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item2 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item3 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item4 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item5 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item6 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item7 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item8 = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> item9 = new ArrayList<>();

            // Puts each image into a bucket by its image_type string "1" to "9". Any other value,
            // including null, matches no branch, and that image is left out. Example: types
            // "2","1","2","9" give item1=[img1], item2=[img0,img2], item9=[img3]. Every Item
            // starts with an empty index_page, which is filled in further down.
            for (int i = 0; i < agentHousingDetail.getHousing_img().size(); i++) {
                if (("1").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item1.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("2").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item2.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("3").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item3.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("4").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item4.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("5").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item5.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("6").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item6.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("7").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item7.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("8").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item8.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if (("9").equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    item9.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(), agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                }
            }

            // Only non-empty buckets become groups, added in ascending type order, so the first
            // group is the lowest type present. For the example above, image holds types 1, 2 and
            // 9 in that order.
            if (item1.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(1, item1));
            }
            if (item2.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(2, item2));
            }
            if (item3.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(3, item3));
            }
            if (item4.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(4, item4));
            }
            if (item5.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(5, item5));
            }
            if (item6.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(6, item6));
            }
            if (item7.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(7, item7));
            }
            if (item8.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(8, item8));
            }
            if (item9.size() > 0) {
                image.add(new GetPropertyRoomDetail.Image(9, item9));
            }


            // Cleared first because initView runs again after every re-fetch; without this the
            // banner would keep the photos from the previous reply.
            allItem.clear();
            // For each group, shows its radio with a room label and the group size: bedroom,
            // living room, bathroom, kitchen, balcony, floor plan, dining room, estate and other,
            // for types 1 to 9. It then appends the group's items to allItem.
            for (int i = 0; i < image.size(); i++) {
                switch (image.get(i).getType()) {
                    case 1:
                        activity_guest_old_house_details_radio1.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio1.setText("卧室(" + image.get(i).getItem().size() + ")");
                        break;
                    case 2:
                        activity_guest_old_house_details_radio2.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio2.setText("客厅(" + image.get(i).getItem().size() + ")");
                        break;
                    case 3:
                        activity_guest_old_house_details_radio3.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio3.setText("卫生间(" + image.get(i).getItem().size() + ")");
                        break;
                    case 4:
                        activity_guest_old_house_details_radio4.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio4.setText("厨房(" + image.get(i).getItem().size() + ")");
                        break;
                    case 5:
                        activity_guest_old_house_details_radio5.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio5.setText("阳台(" + image.get(i).getItem().size() + ")");
                        break;
                    case 6:
                        activity_guest_old_house_details_radio6.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio6.setText("户型(" + image.get(i).getItem().size() + ")");
                        break;
                    case 7:
                        activity_guest_old_house_details_radio7.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio7.setText("饭厅(" + image.get(i).getItem().size() + ")");
                        break;
                    case 8:
                        activity_guest_old_house_details_radio8.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio8.setText("小区(" + image.get(i).getItem().size() + ")");
                        break;
                    case 9:
                        activity_guest_old_house_details_radio9.setVisibility(View.VISIBLE);
                        activity_guest_old_house_details_radio9.setText("其他项(" + image.get(i).getItem().size() + ")");
                        break;
                }
                // index_page counts within the group, not across the banner. The example gives
                // allItem = img1 "1/1", img0 "1/2", img2 "2/2", img3 "1/1", and the counter shows
                // these strings as the user swipes.
                for (int j = 0; j < image.get(i).getItem().size(); j++) {
                    image.get(i).getItem().get(j).setIndex_page((j + 1) + "/" + image.get(i).getItem().size());
                    allItem.add(image.get(i).getItem().get(j));
                }
            }

            activity_guest_old_house_details_banner.setBannerData(allItem);
            // Loads the thumbnail from allItem at the given position instead of from the model
            // argument, which works because allItem is the list handed to setBannerData.
            activity_guest_old_house_details_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {

                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(GuestOldHouseDetailsActivity.this).load(allItem.get(position).getThumb_image_url()).into(imageView);

                }

            });
            // The built-in dots are hidden; the "n/total" counter takes their place.
            activity_guest_old_house_details_banner.setPointsIsVisible(false);


            // Tapping radio N scans allItem for the first item of type "N" and moves the banner
            // there. Because items are grouped, that is the start of the group, so in the example
            // radio2 moves the banner to index 1. If no item matches, the loop ends and the banner
            // stays. While isHead is true, the change came from onPageSelected and is ignored.
            activity_guest_old_house_details_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if(!isHead) {
                        switch (checkedId) {
                            case R.id.activity_guest_old_house_details_radio1:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("1")) {
                                        // isHead is raised around the banner move so that
                                        // onPageSelected does not re-check a radio; return stops
                                        // at the first match.
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }


                                break;
                            case R.id.activity_guest_old_house_details_radio2:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("2")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio3:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("3")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio4:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("4")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio5:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("5")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio6:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("6")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio7:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("7")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio8:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("8")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                            case R.id.activity_guest_old_house_details_radio9:
                                for (int i = 0; i < allItem.size(); i++) {
                                    if (allItem.get(i).getType().equals("9")) {
                                        isHead=true;
                                        activity_guest_old_house_details_banner.setBannerCurrentItem(i);
                                        isHead=false;
                                        return;
                                    }
                                }

                                break;

                        }
                    }


                }
            });

            // The counter starts as "1/" plus the size of the first group, matching the index_page
            // of allItem's first item.
            if (!image.isEmpty()) activity_guest_old_house_details_banner_number.setText("1/" + image.get(0).getItem().size());
            // Checking the first group's radio fires the checked-change listener registered above,
            // which moves the banner to index 0, the start of that group. The listener must be set
            // before this check for that jump to happen. If no image had a valid type, image is
            // empty, the switch value is 0 and no radio is checked.
            switch (image.isEmpty() ? 0 : image.get(0).getType()) {
                case 1:
                    activity_guest_old_house_details_radio1.setChecked(true);
                    break;
                case 2:
                    activity_guest_old_house_details_radio2.setChecked(true);
                    break;
                case 3:
                    activity_guest_old_house_details_radio3.setChecked(true);
                    break;
                case 4:
                    activity_guest_old_house_details_radio4.setChecked(true);
                    break;
                case 5:
                    activity_guest_old_house_details_radio5.setChecked(true);
                    break;
                case 6:
                    activity_guest_old_house_details_radio6.setChecked(true);
                    break;
                case 7:
                    activity_guest_old_house_details_radio7.setChecked(true);
                    break;
                case 8:
                    activity_guest_old_house_details_radio8.setChecked(true);
                    break;
                case 9:
                    activity_guest_old_house_details_radio9.setChecked(true);
                    break;

            }
            // Tapping a photo collects the full-size URLs of all items in banner order. It opens
            // the viewer at the tapped position, added under the tag "PhotoFragment" that
            // onBackPressed looks up.
            activity_guest_old_house_details_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    List<String>listUrl=new ArrayList<>();
                    for (int i=0;i<allItem.size();i++){
                        listUrl.add(allItem.get(i).getImage_url());
                    }
                    photoFragment = PhotoFragment.getInstance();
                    photoFragment.setImageURL(listUrl, position);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();

                }
            });

            // Keeps the counter and the radio group in step with swipes and auto-play.
            activity_guest_old_house_details_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // On every page change the counter shows that item's "n/total" string. The
                    // radio for the item's type is then checked if it is not already, with isHead
                    // raised so onCheckedChanged does not move the banner back. When the page
                    // change itself came from a radio tap, isHead is already true and the radios
                    // are left alone.
                    activity_guest_old_house_details_banner_number.setText(allItem.get(position).getIndex_page());
                    if (allItem.get(position).getType().equals("1")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio1.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio1.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("2")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio2.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio2.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("3")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio3.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio3.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("4")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio4.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio4.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("5")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio5.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio5.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("6")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio6.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio6.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("7")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio7.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio7.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("8")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio8.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio8.setChecked(true);
                                isHead=false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("9")) {
                        if(!isHead) {
                            if (!activity_guest_old_house_details_radio9.isChecked()) {
                                isHead = true;
                                activity_guest_old_house_details_radio9.setChecked(true);
                                isHead=false;
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }else{
            // No images at all: the banner is hidden, and the radios and counter are left as they
            // were.
            activity_guest_old_house_details_banner.setVisibility(View.GONE);
        }

        // The map is only set up when the detail carries coordinates, because both initMap and
        // addMarker use getLatLng.
        if(agentHousingDetail.getLatLng()!=null){
            initMap();
        }
        // Joins the tags with "/" and then drops the trailing slash, so ["A","B"] builds "A/B/"
        // and shows "A/B". An empty list leaves "" but keeps the view visible; only a null list
        // hides it.
        if(agentHousingDetail.getTag_change()!=null) {
            String a = "";
            for (int i = 0; i < agentHousingDetail.getTag_change().size(); i++) {
                a += agentHousingDetail.getTag_change().get(i) + "/";
            }
            if(a.length()>0){
                a=a.substring(0, a.length() - 1);
            }
            activity_guest_old_house_details_tag_str.setVisibility(View.VISIBLE);
            activity_guest_old_house_details_tag_str.setText(a);
        }else{
            activity_guest_old_house_details_tag_str.setVisibility(View.GONE);
        }
        Log.i(TAG, "initView: "+agentHousingDetail);
        // Estate name and unit text are joined with no separator between them.
        activity_guest_old_house_details_name.setText(agentHousingDetail.getEstate_name()+agentHousingDetail.getUnit_change());
        // The total price gets the 万 (ten thousand) suffix, and the unit price is shown per square
        // metre.
        activity_guest_old_house_details_total_price.setText(agentHousingDetail.getTotal_price() + " 万");
        activity_guest_old_house_details_unit_price.setText(agentHousingDetail.getUnit_price() + " 元/㎡");
        // Layout text as rooms, halls and bathrooms, so the values 3, 2 and 1 show as "3室2厅1卫".
        activity_guest_old_house_details_apartment.setText(agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫");
        activity_guest_old_house_details_area.setText(agentHousingDetail.getUsablearea() + " ㎡");
        activity_guest_old_house_details_toward.setText(agentHousingDetail.getToward_change());
        activity_guest_old_house_details_fit_up.setText(agentHousingDetail.getFit_up_change());
        // Shown as "floor/total floors", for example "5/18".
        activity_guest_old_house_details_floor.setText(agentHousingDetail.getFloor()+"/"+agentHousingDetail.getTotal_floor());
        activity_guest_old_house_details_years.setText(agentHousingDetail.getYears()+"");
        activity_guest_old_house_details_time.setText(agentHousingDetail.getCreate_time());
        activity_guest_old_house_details_property.setText(agentHousingDetail.getProperty_change());
        // Broker block: avatar, real name, and the email shown in the type field.
        Common.setImageHead(this, agentHousingDetail.getBroker().getHead_img(), activity_guest_old_house_details_head1);
        activity_guest_old_house_details_name1.setText(agentHousingDetail.getBroker().getTrue_name());
        activity_guest_old_house_details_type1.setText(agentHousingDetail.getBroker().getEmail());

        // Any non-null collected value other than "300" counts as followed and shows the filled
        // icon; null or "300" shows 关注 with the empty icon. setBounds is required because
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing for a
        // drawable whose bounds are empty.
        if (agentHousingDetail.getCollected() != null&&!agentHousingDetail.getCollected().equals("300")) {//已关注
            activity_guest_old_house_details_collect.setText("已关注");
            Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_house_details_collection_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity_guest_old_house_details_collect.setCompoundDrawables(null, drawable, null, null);

        } else {
            activity_guest_old_house_details_collect.setText("关注");
            Drawable drawable = getResources().getDrawable(R.drawable.activity_guest_house_details_collection_false);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity_guest_old_house_details_collect.setCompoundDrawables(null, drawable, null, null);
        }
    }


    /**
     * Moves the camera at once, with no animation, to the listing's coordinates at zoom 15, then
     * adds the marker. aMap is only assigned here.
     */
    private void initMap() {
        aMap = activity_guest_old_house_details_map.getMap();

        // 创建一个LatLng类对象
        LatLng latLng = agentHousingDetail.getLatLng();
        // 更新地图的显示视角
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15.0f, 0, 30));
        // 将摄像头移动到指定位置
        aMap.moveCamera(cameraUpdate);

        addMarker();
    }

    /**
     * Inflates a marker layout, sets its background and the estate name, and turns the whole view
     * into a bitmap icon, so the marker shows the name as a label. The inflated view is never
     * attached to a window.
     */
    private void addMarker() {
        View markerView = LayoutInflater.from(this).inflate(R.layout.view_map_marker, null);
        RelativeLayout bg = (RelativeLayout) markerView.findViewById(R.id.view_map_marker_bg);
        bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
        TextView txt = (TextView) markerView.findViewById(R.id.view_map_marker_txt);
        txt.setText(agentHousingDetail.getEstate_name());
        BitmapDescriptor bitmap;
        bitmap = BitmapDescriptorFactory.fromView(markerView);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(agentHousingDetail.getLatLng())   // 设置位置
                .icon(bitmap);    // 设置图标样式
        aMap.addMarker(markerOptions);                 // 将标记显示到地图上

    }

    /**
     * Resumes the map and starts banner auto-play on every resume. Auto-play is stopped in onStop
     * rather than onPause, so it keeps running while the activity is only paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activity_guest_old_house_details_map.onResume();
        activity_guest_old_house_details_banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activity_guest_old_house_details_banner.stopAutoPlay();
    }

    /**
     * The map view must be paused together with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        activity_guest_old_house_details_map.onPause();
    }

    /**
     * Releases the map view's resources when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_guest_old_house_details_map.onDestroy();
    }

    /**
     * Handles clicks for the bound ids. Most branches read agentHousingDetail, so they expect a
     * detail reply to have been stored first.
     */
    @OnClick({R.id.activity_guest_old_house_details_phone2, R.id.activity_guest_old_house_details_back, R.id.activity_guest_old_house_details_collect,
            R.id.activity_guest_old_house_details_share, R.id.activity_guest_old_house_details_more, R.id.activity_guest_old_house_details_phone1,
            R.id.activity_guest_old_house_details_chat1, R.id.activity_guest_old_house_details_chat2, R.id.activity_guest_old_house_details_map_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_house_details_collection:
                if (MyApplication.getInstance().getToken() != null) {
                    if (agentHousingDetail.getCollected().equals("300")) {
                        addMemberCollection(1);
                    } else {
                        addMemberCollection(2);
                    }

                } else {
                    gotoLogin();
                }
                break;
            case R.id.activity_guest_old_house_details_back:
                finish();
                break;
            // When logged in, a listing that is already followed sends stype 2 and any other sends
            // stype 1, using the same "300" test as the button text. When logged out, the login
            // screen opens, and a successful login reloads the listing.
            case R.id.activity_guest_old_house_details_collect:
                if (MyApplication.getInstance().getToken() != null) {
                    if (agentHousingDetail.getCollected() != null&&!agentHousingDetail.getCollected().equals("300")) {
                        addMemberCollection(2);
                    } else {
                        addMemberCollection(1);
                    }

                } else {
                    gotoLogin();
                }
                break;
            // The share dialog only opens once a share URL exists. Its two buttons pass scene 1 or
            // 2 to WxShareUtils, with the same title (estate name, two spaces and the
            // room/hall/bathroom text) and description.
            case R.id.activity_guest_old_house_details_share:
                if (agentHousingDetail != null && agentHousingDetail.getShare_url() != null) {//空值判断/防止分享数据为空
                    shareDialog = new ShareDialog();
                    shareDialog.setShareDialogClickListener(new ShareDialog.ShareDialogClickListener() {
                        @Override
                        public void onShareDialogBtn1Click() {
                            // When images exist, the thumbnail is the first image path as returned
                            // by Common.checkImg, and if that returns null nothing is shared. With
                            // no images, the page is shared with a null thumbnail.
                            if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() != 0) {//有图片列表

                                if (Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()) != null) {//有图片地址
                                    WxShareUtils.shareWeb(GuestOldHouseDetailsActivity.this, 1, agentHousingDetail.getShare_url(),
                                            agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room()
                                                    + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫", agentHousingDetail.getDescribe()
                                            , Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()));
                                }

                            } else {
                                WxShareUtils.shareWeb(GuestOldHouseDetailsActivity.this, 1, agentHousingDetail.getShare_url(),
                                        agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() +
                                                "厅" + agentHousingDetail.getHuxing_toilet() + "卫", agentHousingDetail.getDescribe(), null);

                            }
                        }

                        @Override
                        public void onShareDialogBtn2Click() {
                            if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() != 0) {//有图片列表
                                if (Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()) != null) {//有图片地址
                                    WxShareUtils.shareWeb(GuestOldHouseDetailsActivity.this, 2, agentHousingDetail.getShare_url(),
                                            agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room()
                                                    + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫", agentHousingDetail.getDescribe()
                                            , Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()));
                                }

                            } else {
                                WxShareUtils.shareWeb(GuestOldHouseDetailsActivity.this, 2, agentHousingDetail.getShare_url(),
                                        agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() +
                                                "厅" + agentHousingDetail.getHuxing_toilet() + "卫", agentHousingDetail.getDescribe(), null);
                            }
                        }
                    });
                    shareDialog.show(getSupportFragmentManager(), "ShareDialog");

                }
                break;
            case R.id.activity_guest_old_house_details_more:
                showMorePop();
                break;
            // Both phone buttons call the broker's mobile only when the user is logged in and the
            // number is non-empty; a missing number does nothing, and a missing login opens the
            // login screen.
            case R.id.activity_guest_old_house_details_phone1:
            case R.id.activity_guest_old_house_details_phone2://经纪人电话
                if (MyApplication.getInstance().getToken() != null) {
                    if(!Common.isEmpty(agentHousingDetail.getBroker().getMobile())) {
                        Common.callPhone(agentHousingDetail.getBroker().getMobile());
                    }
                }else{
                    gotoLogin();
                }
                break;
            // Chat needs a login. It is refused when the user's getUserId_2 equals the broker id,
            // which shows a toast instead.
            case R.id.activity_guest_old_house_details_chat1://和经纪人聊天
            case R.id.activity_guest_old_house_details_chat2://和经纪人聊天
                if(MyApplication.getInstance().getToken()==null) {
                    gotoLogin();
                    break;
                }

                if(MyApplication.getInstance().getUserId_2().equals(agentHousingDetail.getBroker().getBroker_id())){
                    ToastUtils.show("无法和自己聊天");
                    break;
                }
                // Stores the house card details in the application singleton before the chat
                // screen opens: the send flag, house type "2", the first image path or "", the
                // estate name, the unit price text and the house id.
                MyApplication.getInstance().setSend(true);
                MyApplication.getInstance().setHouseType("2");
                if(agentHousingDetail.getHousing_img()==null||agentHousingDetail.getHousing_img().size()==0)
                    MyApplication.getInstance().setImage("");
                else
                    MyApplication.getInstance().setImage(agentHousingDetail.getHousing_img().get(0).getImage_path());
                MyApplication.getInstance().setName(agentHousingDetail.getEstate_name());
                MyApplication.getInstance().setMoney(agentHousingDetail.getUnit_price()+" 元/㎡");
                MyApplication.getInstance().setMainId(houseId);
                // Looks for an existing conversation whose target id is "username_" + broker id +
                // typeChat and reuses its app key. If none matches, "" is passed on as the key.
                List<Conversation> list = JMessageClient.getConversationList();
                String appKey = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTargetId().equals("username_"+agentHousingDetail.getBroker().getBroker_id()+ typeChat)) {
                        appKey = list.get(i).getTargetAppKey();
                        break;
                    }
                }

                    Intent i = new Intent(this, ChatActivity.class);
                    i.putExtra("targetId", "username_"+agentHousingDetail.getBroker().getBroker_id()+ typeChat);
                    i.putExtra("targetAppKey", appKey);
                    // SharedId joins the user's own chat name, the broker's chat name and
                    // "houseId_" plus the id. User 5, broker 9 and house 12 give
                    // "username_5_jjrusername_9_jjrhouseId_12".
                    i.putExtra("SharedId","username_"+MyApplication.getInstance().getUserId_2()+typeChat+"username_"+agentHousingDetail.getBroker().getBroker_id()+typeChat+"houseId_"+houseId);
                    startActivity(i);
                break;
            case R.id.activity_guest_old_house_details_map_goto:
                // Hands the estate name and coordinates to AMapUtil to open navigation or an
                // external map.
                AMapUtil.startMap(this, agentHousingDetail.getEstate_name(), agentHousingDetail.getLatLng());
                break;
        }
    }


    /**
     * Creates the popup and its two button listeners only once. Button 1 opens the browse-record
     * screen and button 2 the followed-listings screen, and each requires a login or else opens
     * the login screen.
     */
    private void showMorePop() {
        if (mMorePopWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.pop_house_detail_list, new LinearLayout(this));
            mMorePopWindow = new Solve7PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mMorePopWindow.setContentView(contentView);

            pop_house_detail_list_btn1 = (TextView) contentView.findViewById(R.id.pop_house_detail_list_btn1);
            pop_house_detail_list_btn2 = (TextView) contentView.findViewById(R.id.pop_house_detail_list_btn2);

            pop_house_detail_list_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().getToken() != null) {
                        Intent intent = new Intent(GuestOldHouseDetailsActivity.this, GuestBrowseRecordActivity.class);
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
                        Intent intent = new Intent(GuestOldHouseDetailsActivity.this, GuestMyConcernActivity.class);
                        startActivity(intent);
                    } else {
                        gotoLogin();
                    }

                }

            });


            // 设置好参数之后再show
            mMorePopWindow.setOutsideTouchable(true);
            // A background drawable, together with outside-touchable and focusable, lets a tap
            // outside the popup or the Back key dismiss it.
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopWindow.setFocusable(true);
        }
        // Anchored below the "more" icon on every tap, whether the popup is new or reused.
        mMorePopWindow.showAsDropDown(activity_guest_old_house_details_more);

    }

    /**
     * Request code 77 is the one onActivityResult turns into a reload of the listing.
     */
    private void gotoLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), 77);
    }

    /**
     * Only RESULT_OK with request code 77 or 131 fetches the detail again; other codes and
     * cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 77:
                    getPropertyRoomDetail();//重新获取房源详情
                    break;
                case 131:
                    getPropertyRoomDetail();
                    break;
            }
        }
    }

    /**
     * Back closes the topmost layer first: the photo viewer through its own back(), then a visible
     * share dialog, and only then the activity.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            ((PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else if (shareDialog != null && shareDialog.getDialog() != null && shareDialog.getDialog().isShowing()) {//当处于显示分享框的时候,点击返回键是关闭分享框
            shareDialog.dismiss();
        } else {
            finish();
        }
    }

    /**
     * Sends the follow request with the given stype, a fixed type of 2 and the listing's
     * pk_housing_id. The server message is shown whatever the status, and only on status 200 is
     * the listing fetched again. The follow button is never changed locally; it only changes when
     * initView redraws it from the new collected value.
     */
    private void addMemberCollection(int stype) {

        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("stype", stype);
        params.addFormDataPart("type", 2);
        params.addFormDataPart("roomId", agentHousingDetail.getPk_housing_id());

        HttpRequest.get("https://api.housing.example/user/add-member-collection", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse simple = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(simple.getMsg());
                if (simple.getStatus() == 200) {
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

    /**
     * Called on every scroll event. Below 120 the header is transparent with white icons over the
     * banner; at 120 or more it turns white with dark icons, so scrolling back up restores the
     * transparent look.
     */
    @Override
    public void onScroll(int scrollY) {
        if(scrollY<120) {
            activity_guest_old_house_details_head_layout.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            activity_guest_old_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_white);
            activity_guest_old_house_details_more.setImageResource(R.drawable.activity_guest_house_details_more_white);
            activity_guest_old_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share_white);
        }else{
            activity_guest_old_house_details_head_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activity_guest_old_house_details_back.setImageResource(R.drawable.activity_guest_house_details_back_black);
            activity_guest_old_house_details_more.setImageResource(R.drawable.activity_guest_house_details_more_black);
            activity_guest_old_house_details_share.setImageResource(R.drawable.activity_guest_house_details_share);
        }
    }
}
