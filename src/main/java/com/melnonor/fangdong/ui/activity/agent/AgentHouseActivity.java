/*
 * Shows the details of one property listing on the broker side. It reads the listing id from the
 * launching Intent, fetches the record over HTTP with the app token, and on a 200 status stores it
 * and fills the views in initData. Listing photos are grouped by type into a swipeable banner, and
 * its radio tabs and page position are kept in step through the shared allItem list and the isHead
 * flag. An AMap MapView shows a marker at the listing's coordinates and receives the activity's
 * lifecycle calls. The header and body buttons open the edit, key, look-registration, owner,
 * record, share and navigation screens. When the edit, key or look screens return RESULT_OK, the
 * detail is fetched again and initData redraws the page.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import com.melnonor.fangdong.model.AgentHousingDetail;
import com.melnonor.fangdong.model.GetPropertyRoomDetail;
import com.melnonor.fangdong.model.WatchDetail;
import com.melnonor.fangdong.ui.dialog.ShareDialog;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.AMapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.WxShareUtils;
import com.melnonor.fangdong.view.RoundImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

// 管家 房源 详情页面
public class AgentHouseActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**
     * The header's right-hand view is reused as the edit entry: initView restyles it as blue text
     * with no icons, and initData shows it only when getIs_self is true.
     */
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.activity_agent_house_estate)
    TextView activity_agent_house_estate;
    @BindView(R.id.activity_agent_house_region)
    TextView activity_agent_house_region;
    @BindView(R.id.activity_agent_house_total_price)
    TextView activity_agent_house_total_price;
    //单价布局
    @BindView(R.id.activity_agent_house_unit_price_layout)
    LinearLayout activity_agent_house_unit_price_layout;
    @BindView(R.id.activity_agent_house_apartment)
    TextView activity_agent_house_apartment;
    @BindView(R.id.activity_agent_house_area)
    TextView activity_agent_house_area;
    @BindView(R.id.activity_agent_house_number)
    TextView activity_agent_house_number;
    @BindView(R.id.activity_agent_house_nature)
    TextView activity_agent_house_nature;
    @BindView(R.id.activity_agent_house_status)
    TextView activity_agent_house_status;
    @BindView(R.id.activity_agent_house_address)
    TextView activity_agent_house_address;
    @BindView(R.id.activity_agent_house_remark)
    TextView activity_agent_house_remark;
    @BindView(R.id.activity_agent_house_more_btn)
    TextView activity_agent_house_more_btn;
    @BindView(R.id.activity_agent_house_more_layout)
    LinearLayout activity_agent_house_more_layout;
    @BindView(R.id.activity_agent_house_toward)
    TextView activity_agent_house_toward;
    @BindView(R.id.activity_agent_house_fit_up)
    TextView activity_agent_house_fit_up;
    @BindView(R.id.activity_agent_house_floor)
    TextView activity_agent_house_floor;
    @BindView(R.id.activity_agent_house_years)
    TextView activity_agent_house_years;
    @BindView(R.id.activity_agent_house_type)
    TextView activity_agent_house_type;
    @BindView(R.id.activity_agent_house_property)
    TextView activity_agent_house_property;
    @BindView(R.id.activity_agent_house_rent_sell_type)
    TextView activity_agent_house_rent_sell_type;
    @BindView(R.id.activity_agent_house_key)
    TextView activity_agent_house_key;
    @BindView(R.id.activity_agent_house_garage)
    TextView activity_agent_house_garage;
    @BindView(R.id.activity_agent_house_facility)
    TextView activity_agent_house_facility;
    @BindView(R.id.activity_agent_house_tag)
    TextView activity_agent_house_tag;
    /**
     * Banner over the flattened allItem list; its page index is also an index into allItem, and
     * the click, page and tab listeners all rely on that.
     */
    @BindView(R.id.activity_agent_house_banner)
    XBanner activity_agent_house_banner;
    /**
     * Shows the current photo's position within its own type group, such as 2/3, not its position
     * within the whole banner.
     */
    @BindView(R.id.activity_agent_house_banner_number)
    TextView activity_agent_house_banner_number;
    /**
     * The nine radio buttons stand for image types 1 to 9 in that order; initData hides those with
     * no photos and labels the rest with their counts.
     */
    @BindView(R.id.activity_agent_house_group)
    RadioGroup activity_agent_house_group;
    @BindView(R.id.activity_agent_house_radio1)
    RadioButton activity_agent_house_radio1;
    @BindView(R.id.activity_agent_house_radio2)
    RadioButton activity_agent_house_radio2;
    @BindView(R.id.activity_agent_house_radio3)
    RadioButton activity_agent_house_radio3;
    @BindView(R.id.activity_agent_house_radio4)
    RadioButton activity_agent_house_radio4;
    @BindView(R.id.activity_agent_house_radio5)
    RadioButton activity_agent_house_radio5;
    @BindView(R.id.activity_agent_house_radio6)
    RadioButton activity_agent_house_radio6;
    @BindView(R.id.activity_agent_house_radio7)
    RadioButton activity_agent_house_radio7;
    @BindView(R.id.activity_agent_house_radio8)
    RadioButton activity_agent_house_radio8;
    @BindView(R.id.activity_agent_house_radio9)
    RadioButton activity_agent_house_radio9;
    @BindView(R.id.activity_agent_house_manage_head)
    RoundImageView activity_agent_house_manage_head;
    @BindView(R.id.activity_agent_house_manage_name)
    TextView activity_agent_house_manage_name;
    @BindView(R.id.activity_agent_house_create_time)
    TextView activity_agent_house_create_time;
    /**
     * The MapView must receive onCreate, onResume, onPause and onDestroy from this activity;
     * onCreate and the lifecycle overrides below forward them.
     */
    @BindView(R.id.activity_agent_house_map)
    MapView activity_agent_house_map;
    @BindView(R.id.activity_agent_house_map_address)
    TextView activity_agent_house_map_address;
    //地图
    AMap aMap;
    //中心点
    CameraUpdate cameraUpdate;
    /**
     * Each optional detail row pairs a layout with its value text; initData hides the layout when
     * the value is empty instead of showing a blank row.
     */
    @BindView(R.id.activity_agent_house_source_layout)
    LinearLayout activity_agent_house_source_layout;
    @BindView(R.id.activity_agent_house_source)
    TextView activity_agent_house_source;
    @BindView(R.id.activity_agent_house_structure_layout)
    LinearLayout activity_agent_house_structure_layout;
    @BindView(R.id.activity_agent_house_structure)
    TextView activity_agent_house_structure;
    @BindView(R.id.activity_agent_house_traffic_layout)
    LinearLayout activity_agent_house_traffic_layout;
    @BindView(R.id.activity_agent_house_traffic)
    TextView activity_agent_house_traffic;
    @BindView(R.id.activity_agent_house_certificate_number_layout)
    LinearLayout activity_agent_house_certificate_number_layout;
    @BindView(R.id.activity_agent_house_certificate_number)
    TextView activity_agent_house_certificate_number;
    @BindView(R.id.activity_agent_house_usablearea_more_layout)
    LinearLayout activity_agent_house_usablearea_more_layout;
    @BindView(R.id.activity_agent_house_usablearea_more)
    TextView activity_agent_house_usablearea_more;
    @BindView(R.id.activity_agent_house_pay_layout)
    LinearLayout activity_agent_house_pay_layout;
    @BindView(R.id.activity_agent_house_pay)
    TextView activity_agent_house_pay;
    @BindView(R.id.activity_agent_house_price_layout)
    LinearLayout activity_agent_house_price_layout;
    @BindView(R.id.activity_agent_house_price)
    TextView activity_agent_house_price;
    @BindView(R.id.activity_agent_house_deliver_time_layout)
    LinearLayout activity_agent_house_deliver_time_layout;
    @BindView(R.id.activity_agent_house_deliver_time)
    TextView activity_agent_house_deliver_time;
    @BindView(R.id.activity_agent_house_inspect_layout)
    LinearLayout activity_agent_house_inspect_layout;
    @BindView(R.id.activity_agent_house_inspect)
    TextView activity_agent_house_inspect;
    /**
     * The rent row beside the unit price is made visible only for house type 3, where the listing
     * shows total price, unit price and rent together.
     */
    @BindView(R.id.activity_agent_house_unit_rent_title)
    TextView activity_agent_house_unit_rent_title;
    @BindView(R.id.activity_agent_house_unit_price)
    TextView activity_agent_house_unit_price;
    @BindView(R.id.activity_agent_house_unit_rent)
    TextView activity_agent_house_unit_rent;
    /**
     * Label for the main price figure: initData sets it to 售价 for types 1 and 3, and to 租金 for
     * type 2, where the same total-price view holds the monthly rent.
     */
    @BindView(R.id.activity_agent_house_total_price_title)
    TextView activity_agent_house_total_price_title;
    //添加带看
    @BindView(R.id.activity_agent_house_look_num1)
    TextView activity_agent_house_look_num1;
    @BindView(R.id.activity_agent_house_look_num2)
    TextView activity_agent_house_look_num2;
    /**
     * Summary line that reads either 还没有带看记录 or the total count followed by 条带看记录, depending on
     * the watch total in the detail.
     */
    @BindView(R.id.activity_agent_house_add_look_title)
    TextView activity_agent_house_add_look_title;

    //总数据量
    private List<GetPropertyRoomDetail.Item> allItem = new ArrayList<>();
    /**
     * Kept as a field so onBackPressed can dismiss the dialog while it is showing; it stays null
     * until the first share tap.
     */
    private ShareDialog shareDialog;
    /**
     * Full-screen photo viewer added on a banner tap; onBackPressed looks it up again by its
     * fragment tag rather than through this field.
     */
    PhotoFragment photoFragment;
    /**
     * Listing id from the HouseId extra; it is sent as the id form field on every detail request,
     * including reloads after returning from child screens.
     */
    private String houseId;
    /**
     * Set to true around programmatic tab checks and banner moves, so that the tab listener and
     * the page listener do not react to each other's changes.
     */
    private boolean isHead = false;

    /**
     * Null until the first successful response, and onViewClicked ignores most buttons while it is
     * null; each later successful load replaces it.
     */
    private AgentHousingDetail agentHousingDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView writes to the bound header views and
        // then starts the detail request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_house);
        ButterKnife.bind(this);
        initView();
        // The detail request is asynchronous, so the MapView gets onCreate here before any
        // response can reach initMap and call getMap.
        activity_agent_house_map.onCreate(savedInstanceState);
    }

    /**
     * Sets up the header and starts the first load; the edit entry stays invisible until a
     * response with getIs_self true arrives.
     */
    private void initView() {
        guest_common_head_title.setText("房源详情");
        guest_common_head_map.setText("修改");
        guest_common_head_map.setTextColor(Color.parseColor("#0F73EE"));
        guest_common_head_map.setTextSize(16);
        // Clearing the compound drawables leaves the reused header view as plain text.
        guest_common_head_map.setCompoundDrawables(null, null, null, null);
        guest_common_head_map.setVisibility(View.INVISIBLE);
        houseId = getIntent().getStringExtra("HouseId");
        getHousingDetail();
    }

    /**
     * Fetches the listing with its id and the app token. On success the result replaces
     * agentHousingDetail and initData redraws the page; otherwise the server message or network
     * error is reported and the earlier data stays in place.
     */
    private void getHousingDetail() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("id", houseId);
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://rental-api.example/broker/housing-detail", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                //先判断success
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                // The body is first parsed without a data type only to read the status, so a
                // non-200 reply is never parsed into AgentHousingDetail.
                if (response.getStatus() == 200) {
                    // Only a 200 reply is parsed a second time with the typed token to get the
                    // AgentHousingDetail payload.
                    CommonResponse<AgentHousingDetail> agentHousingDetailCommonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<AgentHousingDetail>>() {
                    }.getType());
                    agentHousingDetail = agentHousingDetailCommonResponse.getData();
                    // Runs on every successful load, including reloads from onActivityResult, so
                    // initData has to handle views that an earlier pass already filled.
                    initData();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures go to Common.netBackError; agentHousingDetail keeps its last value, or
                // stays null if nothing has loaded yet.
                Common.netBackError(errorCode, msg);

            }
        });
    }

    /**
     * Copies the loaded detail into the views in a fixed order: header button, titles and prices,
     * basic facts, key, facility and tag text, photo banner with tabs, broker and map, optional
     * rows, then look counts. It expects agentHousingDetail and its broker to be non-null.
     */
    private void initData() {
        // The else branch hides the edit entry again if a reload returns getIs_self false after an
        // earlier true.
        if (agentHousingDetail.getIs_self()) {
            guest_common_head_map.setVisibility(View.VISIBLE);
        } else {
            guest_common_head_map.setVisibility(View.INVISIBLE);
        }
        // Estate name and unit text are joined with no separator between them.
        activity_agent_house_estate.setText(agentHousingDetail.getEstate_name() + agentHousingDetail.getUnit_change());
        // Province, city, state and region names are concatenated directly, so parts A, B, C and D
        // display as ABCD.
        activity_agent_house_region.setText(
                agentHousingDetail.getProvince_id_change() + agentHousingDetail.getCity_id_change() + agentHousingDetail.getState_id_change() + agentHousingDetail.getRegion_id_change()
        );
        // House type picks the price layout. Type 1 shows the total price in 万 plus the unit
        // price, type 2 shows only the monthly rent in the total-price slot, and type 3 shows
        // total, unit price and rent. Any other value runs no branch and leaves these views as the
        // layout or an earlier load set them.
        if (agentHousingDetail.getHouse_type().equals("1")) {
            activity_agent_house_unit_price_layout.setVisibility(View.VISIBLE);
            activity_agent_house_unit_rent.setVisibility(View.GONE);
            activity_agent_house_unit_rent_title.setVisibility(View.GONE);
            activity_agent_house_total_price.setText(agentHousingDetail.getTotal_price() + " 万");
            activity_agent_house_unit_price.setText(agentHousingDetail.getUnit_price() + " 元/㎡");
            activity_agent_house_total_price_title.setText("售价");
        } else if (agentHousingDetail.getHouse_type().equals("2")) {
            activity_agent_house_unit_price_layout.setVisibility(View.GONE);
            // The rent reuses the total-price view; for example, a rent of 2500 shows as 2500元/月
            // under the 租金 label.
            activity_agent_house_total_price.setText(agentHousingDetail.getRent() + "元/月");
            activity_agent_house_total_price_title.setText("租金");
        } else if (agentHousingDetail.getHouse_type().equals("3")) {
            // Type 3 shows all three figures; for example, total 120 and unit 15000 give 120 万 and
            // 15000 元/㎡, with the rent row also visible.
            activity_agent_house_unit_price_layout.setVisibility(View.VISIBLE);
            activity_agent_house_unit_rent.setVisibility(View.VISIBLE);
            activity_agent_house_unit_rent_title.setVisibility(View.VISIBLE);
            activity_agent_house_total_price.setText(agentHousingDetail.getTotal_price() + " 万");
            activity_agent_house_unit_price.setText(agentHousingDetail.getUnit_price() + " 元/㎡");
            activity_agent_house_unit_rent.setText(agentHousingDetail.getRent() + "元/月");
            activity_agent_house_total_price_title.setText("售价");
        }
        // Room, hall and toilet counts become one layout string; for example, 3, 2 and 1 give
        // 3室2厅1卫.
        activity_agent_house_apartment.setText(agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫");
        activity_agent_house_area.setText(agentHousingDetail.getUsablearea() + " ㎡");
        activity_agent_house_number.setText(agentHousingDetail.getHouse_number());
        activity_agent_house_nature.setText(agentHousingDetail.getNature_change());
        activity_agent_house_status.setText(agentHousingDetail.getStatus_change());
        activity_agent_house_address.setText(agentHousingDetail.getAddress());

        activity_agent_house_toward.setText(agentHousingDetail.getToward_change());
        activity_agent_house_fit_up.setText(agentHousingDetail.getFit_up_change());
        // Shown as floor over total floors, for example 5/18.
        activity_agent_house_floor.setText(agentHousingDetail.getFloor() + "/" + agentHousingDetail.getTotal_floor());
        // Appending an empty string turns the value into a String, so the text overload of setText
        // is used whatever type the getter returns.
        activity_agent_house_years.setText(agentHousingDetail.getYears() + "");
        activity_agent_house_type.setText(agentHousingDetail.getType_change() + "");
        activity_agent_house_property.setText(agentHousingDetail.getProperty_change());

        activity_agent_house_rent_sell_type.setText(agentHousingDetail.getHouse_type_change());
        // Only the presence of a key id is shown, as 有 or 无; the key button in onViewClicked
        // applies the same Common.isEmpty test.
        if (Common.isEmpty(agentHousingDetail.getFk_key_id())) {
            activity_agent_house_key.setText("无");
        } else {
            activity_agent_house_key.setText("有");
        }
        activity_agent_house_garage.setText(agentHousingDetail.getGarage_change());
        // Each facility name is followed by a space, so [A, B] becomes "A B " with a trailing
        // space; a null or empty list shows 无.
        if (agentHousingDetail.getFacility_change() != null && agentHousingDetail.getFacility_change().size() > 0) {
            String str = "";
            for (int i = 0; i < agentHousingDetail.getFacility_change().size(); i++) {
                str += agentHousingDetail.getFacility_change().get(i) + " ";
            }
            activity_agent_house_facility.setText(str);
        } else {
            activity_agent_house_facility.setText("无");
        }
        activity_agent_house_remark.setText(agentHousingDetail.getInfo_remark());
        // Tags are joined the same way as facilities, and a null or empty list shows 暂无标签.
        if (agentHousingDetail.getTag_change() != null && agentHousingDetail.getTag_change().size() > 0) {
            String str = "";
            for (int i = 0; i < agentHousingDetail.getTag_change().size(); i++) {
                str += agentHousingDetail.getTag_change().get(i) + " ";
            }
            activity_agent_house_tag.setText(str);
        } else {
            activity_agent_house_tag.setText("暂无标签");
        }
        // The whole banner section runs only when there are photos; otherwise the banner is hidden
        // and none of its listeners are set up.
        if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() > 0) {
            // Holds one Image group per type that has photos, added in type order, so
            // imageList.get(0) is the lowest type present.
            List<GetPropertyRoomDetail.Image> imageList = new ArrayList<>();
            // 重新加载详情时不重复添加图片
            allItem.clear();

            // Nine buckets, one for each image type string from 1 to 9.
            List<GetPropertyRoomDetail.Item> imageBedRoomList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageLivingRoomList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageToiletList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageKitchenList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageTerraceList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageHuXingList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageDiningList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageSouList = new ArrayList<>();
            List<GetPropertyRoomDetail.Item> imageOtherList = new ArrayList<>();

            // Each photo goes to the bucket for its type string; a type outside 1 to 9 matches no
            // branch, and that photo is left out of the banner.
            for (int i = 0; i < agentHousingDetail.getHousing_img().size(); i++) {
                if ("1".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageBedRoomList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("2".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageLivingRoomList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("3".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageToiletList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("4".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageKitchenList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("5".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageTerraceList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("6".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageHuXingList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("7".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageDiningList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("8".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageSouList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                } else if ("9".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    imageOtherList.add(new GetPropertyRoomDetail.Item(agentHousingDetail.getHousing_img().get(i).getImage_type(),
                            agentHousingDetail.getHousing_img().get(i).getImage(),
                            agentHousingDetail.getHousing_img().get(i).getImage_path(), ""));
                }
            }
            // Empty buckets are skipped, so a tab appears only for types with at least one photo;
            // for example, photo types 2, 1, 2, 9 give group 1 with one photo, group 2 with two
            // and group 9 with one.
            if (imageBedRoomList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(1, imageBedRoomList));
            }
            if (imageLivingRoomList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(2, imageLivingRoomList));
            }
            if (imageToiletList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(3, imageToiletList));
            }
            if (imageKitchenList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(4, imageKitchenList));
            }
            if (imageTerraceList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(5, imageTerraceList));
            }
            if (imageHuXingList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(6, imageHuXingList));
            }
            if (imageDiningList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(7, imageDiningList));
            }
            if (imageSouList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(8, imageSouList));
            }
            if (imageOtherList.size() > 0) {
                imageList.add(new GetPropertyRoomDetail.Image(9, imageOtherList));
            }
            // All tabs are hidden first, so on a reload a type that no longer has photos does not
            // keep its old tab.
            activity_agent_house_radio1.setVisibility(View.GONE);
            activity_agent_house_radio2.setVisibility(View.GONE);
            activity_agent_house_radio3.setVisibility(View.GONE);
            activity_agent_house_radio4.setVisibility(View.GONE);
            activity_agent_house_radio5.setVisibility(View.GONE);
            activity_agent_house_radio6.setVisibility(View.GONE);
            activity_agent_house_radio7.setVisibility(View.GONE);
            activity_agent_house_radio8.setVisibility(View.GONE);
            activity_agent_house_radio9.setVisibility(View.GONE);
            // For each group, shows its tab with a count such as 客厅(2), then numbers the group's
            // photos and appends them to allItem.
            for (int i = 0; i < imageList.size(); i++) {
                switch (imageList.get(i).getType()) {
                    case 1:
                        activity_agent_house_radio1.setVisibility(View.VISIBLE);
                        activity_agent_house_radio1.setText("卧室(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 2:
                        activity_agent_house_radio2.setVisibility(View.VISIBLE);
                        activity_agent_house_radio2.setText("客厅(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 3:
                        activity_agent_house_radio3.setVisibility(View.VISIBLE);
                        activity_agent_house_radio3.setText("卫生间(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 4:
                        activity_agent_house_radio4.setVisibility(View.VISIBLE);
                        activity_agent_house_radio4.setText("厨房(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 5:
                        activity_agent_house_radio5.setVisibility(View.VISIBLE);
                        activity_agent_house_radio5.setText("阳台(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 6:
                        activity_agent_house_radio6.setVisibility(View.VISIBLE);
                        activity_agent_house_radio6.setText("户型(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 7:
                        activity_agent_house_radio7.setVisibility(View.VISIBLE);
                        activity_agent_house_radio7.setText("饭厅(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 8:
                        activity_agent_house_radio8.setVisibility(View.VISIBLE);
                        activity_agent_house_radio8.setText("小区(" + imageList.get(i).getItem().size() + ")");
                        break;
                    case 9:
                        activity_agent_house_radio9.setVisibility(View.VISIBLE);
                        activity_agent_house_radio9.setText("其他项(" + imageList.get(i).getItem().size() + ")");
                        break;
                }
                for (int j = 0; j < imageList.get(i).getItem().size(); j++) {
                    // index_page counts within the group, so a group of three gets 1/3, 2/3 and
                    // 3/3. In the example, allItem becomes bedroom 1/1, living room 1/2 and 2/2,
                    // and other 1/1, at positions 0 to 3.
                    imageList.get(i).getItem().get(j).setIndex_page(j + 1 + "/" + imageList.get(i).getItem().size());
                    allItem.add(imageList.get(i).getItem().get(j));
                }
            }
            activity_agent_house_banner.setVisibility(View.VISIBLE);
            // allItem is fully built before it is given to the banner, and the adapter below reads
            // from the same list by position.
            activity_agent_house_banner.setBannerData(allItem);
            //设置图片轮播、加载
            activity_agent_house_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The banner loads the thumbnail URL, while the full viewer uses getImage_url;
                    // both come from allItem at the same position.
                    Glide.with(AgentHouseActivity.this)
                            .load(allItem.get(position).getThumb_image_url())
                            .into(imageView);
                }
            });
            // The built-in indicator dots are hidden because the banner number text shows the
            // in-group position instead.
            activity_agent_house_banner.setPointsIsVisible(false);
            // Tapping a tab jumps the banner to the first allItem entry of that tab's type; in the
            // example, tapping 客厅 goes to position 1. Each case compares the Item type string with
            // the digit that matches its radio id.
            activity_agent_house_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // When isHead is true, the check came from onPageSelected, so the banner is
                    // already on a photo of that type and must not be pulled back to the group's
                    // first photo.
                    if (isHead == false) {
                        switch (i) {
                            //  卧室
                            case R.id.activity_agent_house_radio1:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("1")) {
                                        isHead = true;
                                        // isHead is raised around the move, so if the banner
                                        // reports the page change during this call, onPageSelected
                                        // does not check a tab again.
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  客厅
                            case R.id.activity_agent_house_radio2:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("2")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  卫生间
                            case R.id.activity_agent_house_radio3:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("3")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  厨房
                            case R.id.activity_agent_house_radio4:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("4")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  阳台
                            case R.id.activity_agent_house_radio5:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("5")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  户型
                            case R.id.activity_agent_house_radio6:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("6")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  饭厅
                            case R.id.activity_agent_house_radio7:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("7")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  小区
                            case R.id.activity_agent_house_radio8:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("8")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                            //  其他项
                            case R.id.activity_agent_house_radio9:
                                for (int j = 0; j < allItem.size(); j++) {
                                    if (allItem.get(j).getType().equals("9")) {
                                        isHead = true;
                                        activity_agent_house_banner.setBannerCurrentItem(j);
                                        isHead = false;
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                }
            });
            // Initial counter for the first photo; for example, 1/1 when the lowest type present
            // has a single photo.
            activity_agent_house_banner_number.setText("1" + "/" + imageList.get(0).getItem().size());
            // Checks the tab for the lowest type present, which fires the tab listener and moves
            // the banner to that type's first photo at position 0. If that radio is already
            // checked from an earlier load, RadioGroup fires no change event.
            switch (imageList.get(0).getType()) {
                //  卧室
                case 1:
                    activity_agent_house_radio1.setChecked(true);
                    break;
                //  客厅
                case 2:
                    activity_agent_house_radio2.setChecked(true);
                    break;
                //  卫生间
                case 3:
                    activity_agent_house_radio3.setChecked(true);
                    break;
                //  厨房
                case 4:
                    activity_agent_house_radio4.setChecked(true);
                    break;
                //  阳台
                case 5:
                    activity_agent_house_radio5.setChecked(true);
                    break;
                //  户型
                case 6:
                    activity_agent_house_radio6.setChecked(true);
                    break;
                //  饭厅
                case 7:
                    activity_agent_house_radio7.setChecked(true);
                    break;
                // 小区
                case 8:
                    activity_agent_house_radio8.setChecked(true);
                    break;
                //  其他项
                case 9:
                    activity_agent_house_radio9.setChecked(true);
                    break;
            }
            activity_agent_house_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // The viewer gets every full-size URL in allItem order along with the tapped
                    // position, so it opens on the same photo that was tapped.
                    List<String> imageURLList = new ArrayList<>();
                    for (int j = 0; j < allItem.size(); j++) {
                        imageURLList.add(allItem.get(j).getImage_url());
                    }
                    photoFragment = PhotoFragment.getInstance();
                    photoFragment.setImageURL(imageURLList, position);
                    // Adding the viewer over android.R.id.content with the tag PhotoFragment lets
                    // onBackPressed find it and close it.
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment")
                            .commit();
                }
            });
            // Keeps the counter and the checked tab in step with swipes.
            activity_agent_house_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter updates on every page change, including moves started from a
                    // tab.
                    activity_agent_house_banner_number.setText(allItem.get(position).getIndex_page());
                    // When a swipe crosses into another type, that type's tab is checked with
                    // isHead raised, so the tab listener does not pull the banner to the group's
                    // first photo. The isChecked test skips tabs that are already checked.
                    if (allItem.get(position).getType().equals("1")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio1.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio1.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("2")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio2.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio2.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("3")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio3.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio3.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("4")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio4.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio4.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("5")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio5.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio5.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("6")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio6.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio6.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("7")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio7.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio7.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("8")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio8.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio8.setChecked(true);
                                isHead = false;
                            }
                        }
                    } else if (allItem.get(position).getType().equals("9")) {
                        if (isHead == false) {
                            if (activity_agent_house_radio9.isChecked() == false) {
                                isHead = true;
                                activity_agent_house_radio9.setChecked(true);
                                isHead = false;
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged (int state){

                }
            });
        } else {
            // With no photos, only the banner itself is hidden here.
            activity_agent_house_banner.setVisibility(View.GONE);
        }
        activity_agent_house_manage_name.setText(agentHousingDetail.getBroker().getTrue_name());
        activity_agent_house_create_time.setText(agentHousingDetail.getCreate_time());
        // The map caption joins the region names and the estate name without separators.
        activity_agent_house_map_address.setText(
                agentHousingDetail.getProvince_id_change()
                        + agentHousingDetail.getCity_id_change()
                        + agentHousingDetail.getState_id_change()
                        + agentHousingDetail.getRegion_id_change() + agentHousingDetail.getEstate_name());
        // The map and marker are drawn only when coordinates exist; initMap clears the map before
        // adding the marker, so running it more than once still leaves a single marker.
        if (agentHousingDetail.getLatLng() != null) {
            initMap();
        }
        //搜集来源
        if (Common.isEmpty(agentHousingDetail.getSource_change())) {
            // Each optional row below hides its layout when Common.isEmpty reports the value
            // empty; the else branch only sets the text.
            activity_agent_house_source_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_source.setText(agentHousingDetail.getSource_change());
        }
        if (Common.isEmpty(agentHousingDetail.getStructure_change())) {
            activity_agent_house_structure_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_structure.setText(agentHousingDetail.getStructure_change());
        }
        if (Common.isEmpty(agentHousingDetail.getTraffic())) {
            activity_agent_house_traffic_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_traffic.setText(agentHousingDetail.getTraffic());
        }
        if (Common.isEmpty(agentHousingDetail.getCertificate_number())) {
            activity_agent_house_certificate_number_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_certificate_number.setText(agentHousingDetail.getCertificate_number());
        }
        if (Common.isEmpty(agentHousingDetail.getUsablearea_more())) {
            activity_agent_house_usablearea_more_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_usablearea_more.setText(agentHousingDetail.getUsablearea_more());
        }
        if (Common.isEmpty(agentHousingDetail.getPay_change())) {
            activity_agent_house_pay_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_pay.setText(agentHousingDetail.getPay_change());
        }
        if (Common.isEmpty(agentHousingDetail.getPrice_change())) {
            activity_agent_house_price_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_price.setText(agentHousingDetail.getPrice_change());
        }
        if (Common.isEmpty(agentHousingDetail.getDeliver_time())) {
            activity_agent_house_deliver_time_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_deliver_time.setText(agentHousingDetail.getDeliver_time());
        }
        if (Common.isEmpty(agentHousingDetail.getInspect_change())) {
            activity_agent_house_inspect_layout.setVisibility(View.GONE);
        } else {
            activity_agent_house_inspect.setText(agentHousingDetail.getInspect_change());
        }
        // The broker's head image is loaded through Common.setImageHead into the round image view.
        Common.setImageHead(this, agentHousingDetail.getBroker().getHead_img(), activity_agent_house_manage_head);
        activity_agent_house_manage_name.setText(agentHousingDetail.getBroker().getTrue_name());
        activity_agent_house_create_time.setText(agentHousingDetail.getCreate_time());
        activity_agent_house_map_address.setText(
                agentHousingDetail.getProvince_id_change()
                        + agentHousingDetail.getCity_id_change()
                        + agentHousingDetail.getState_id_change()
                        + agentHousingDetail.getRegion_id_change() + agentHousingDetail.getEstate_name());
        if (agentHousingDetail.getLatLng() != null) {
            initMap();
        }
        //带看数量
        activity_agent_house_look_num1.setText(Common.checkString(agentHousingDetail.getWatchTotalWeek()));
        // Both look counts pass through Common.checkString before they are displayed.
        activity_agent_house_look_num2.setText(Common.checkString(agentHousingDetail.getWatchTotal()));
        // An empty total or "0" gives 还没有带看记录; otherwise the text is the count plus 条带看记录, so 4
        // gives 4条带看记录.
        if (Common.isEmpty(agentHousingDetail.getWatchTotal()) || agentHousingDetail.getWatchTotal().equals("0")) {
            activity_agent_house_add_look_title.setText("还没有带看记录");
        } else {
            activity_agent_house_add_look_title.setText(Common.checkString(agentHousingDetail.getWatchTotal()) + "条带看记录");
        }
    }

    //地图
    private void initMap() {
        // Gets the map from the MapView, centres the camera on the listing's coordinates with
        // fixed camera values, then clears the map and adds the marker again.
        aMap = activity_agent_house_map.getMap();
        LatLng latLng = agentHousingDetail.getLatLng();
        //移动到中心点
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        // Clearing after the camera move removes the marker from any earlier initMap call before
        // addMarker adds the current one.
        aMap.clear();
        addMarker();
    }

    /**
     * Builds the marker icon from a custom view: the view_map_marker layout with a fixed
     * background and the estate name, turned into a bitmap by BitmapDescriptorFactory.fromView.
     */
    private void addMarker() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, because the view is only rendered into the marker bitmap and
        // never attached to the window.
        View v = inflater.inflate(R.layout.view_map_marker, null);
        RelativeLayout view_map_marker_bg = v.findViewById(R.id.view_map_marker_bg);
        view_map_marker_bg.setBackgroundResource(R.drawable.activity_guest_map_search_map_tag1);
        TextView view_map_marker_txt = v.findViewById(R.id.view_map_marker_txt);
        view_map_marker_txt.setText(agentHousingDetail.getEstate_name());
        //在房源位置添加标记
        aMap.addMarker(new MarkerOptions().position(agentHousingDetail.getLatLng())
                .icon(BitmapDescriptorFactory.fromView(v)));
    }

    /**
     * One click handler for all the header and body buttons that ButterKnife binds to it.
     */
    @OnClick({R.id.guest_common_head_back, R.id.guest_common_head_map, R.id.activity_agent_house_share,
            R.id.activity_agent_house_key_layout, R.id.activity_agent_house_more_btn,
            R.id.activity_agent_house_manage_call, R.id.activity_agent_house_modify_record,
            R.id.activity_agent_house_map_goto, R.id.activity_agent_house_owner_info,
            R.id.activity_agent_house_look_register, R.id.activity_agent_house_add_look})
    public void onViewClicked(View view) {
        // Before the first load succeeds, only back and the show-more toggle respond; every other
        // case reads agentHousingDetail, so those taps are ignored.
        if (agentHousingDetail == null && view.getId() != R.id.guest_common_head_back
                && view.getId() != R.id.activity_agent_house_more_btn) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.guest_common_head_back:
                finish();
                break;
            // 修改
            case R.id.guest_common_head_map:
                // The edit screen receives the whole detail object; request code 135 makes
                // onActivityResult reload and pass RESULT_OK back to the caller of this activity.
                Intent modifyHouse = new Intent(this, AgentModifyHouseActivity.class);
                modifyHouse.putExtra("AgentHousingDetail", agentHousingDetail);
                startActivityForResult(modifyHouse, 135);
                break;
            // 查看更多房源信息
            case R.id.activity_agent_house_more_btn:
                // Toggles the extra information block and swaps the button text between 收起 and
                // 查看全部房源信息.
                if (activity_agent_house_more_layout.getVisibility() == View.GONE) {
                    activity_agent_house_more_layout.setVisibility(View.VISIBLE);
                    activity_agent_house_more_btn.setText("收起");
                } else {
                    activity_agent_house_more_layout.setVisibility(View.GONE);
                    activity_agent_house_more_btn.setText("查看全部房源信息");
                }
                break;
            // 拨打管家电话
            case R.id.activity_agent_house_manage_call:
                // Starts a call only when the broker has a non-empty mobile number.
                if (!Common.isEmpty(agentHousingDetail.getBroker().getMobile())) {
                    Common.callPhone(agentHousingDetail.getBroker().getMobile());
                }
                break;
            // 修改记录
            case R.id.activity_agent_house_modify_record:
                // Type 1 and the listing id open the modification record list for this listing.
                Intent modifyRecord = new Intent(this, AgentModifyRecordListActivity.class);
                modifyRecord.putExtra("Type", 1);
                modifyRecord.putExtra("HouseId", agentHousingDetail.getPk_housing_id());
                startActivity(modifyRecord);
                break;
            //钥匙
            case R.id.activity_agent_house_key_layout:
                // The key screen opens when a key id exists or getIs_self is true; otherwise a
                // toast says there is no key information. KeyId is sent only when present, and
                // request code 136 reloads the detail on RESULT_OK.
                if (!Common.isEmpty(agentHousingDetail.getFk_key_id()) || agentHousingDetail.getIs_self()) {
                    Intent goKey = new Intent(this, AgentAddKeysActivity.class);
                    if (!Common.isEmpty(agentHousingDetail.getFk_key_id())) {
                        goKey.putExtra("KeyId", agentHousingDetail.getFk_key_id());
                    }
                    goKey.putExtra("HouseId", agentHousingDetail.getPk_housing_id());
                    goKey.putExtra("IsSelf", agentHousingDetail.getIs_self());
                    startActivityForResult(goKey, 136);
                } else {
                    ToastUtils.show("暂无钥匙信息");
                }
                break;
            // 分享
            case R.id.activity_agent_house_share:
                // A new dialog is created on each tap and kept in shareDialog for onBackPressed.
                // Both buttons share the same link, title and description, and differ only in the
                // first argument, 1 or 2, passed to WxShareUtils.shareWeb.
                shareDialog = new ShareDialog();
                shareDialog.setShareDialogClickListener(new ShareDialog.ShareDialogClickListener() {
                    @Override
                    public void onShareDialogBtn1Click() {
                        // The title is the estate name, two spaces and the room layout, for
                        // example X  3室2厅1卫. With photos, the image comes from Common.checkImg on
                        // the first photo's path, and the share is made only when that result is
                        // non-null; without photos, the share goes out with a null image.
                        if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() != 0) {
                            if (Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()) != null) {
                                WxShareUtils.shareWeb(AgentHouseActivity.this, 1, agentHousingDetail.getShare_url(),
                                        agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫",
                                        agentHousingDetail.getDescribe(), Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()));
                            }
                        } else {
                            WxShareUtils.shareWeb(AgentHouseActivity.this, 1, agentHousingDetail.getShare_url(),
                                    agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫",
                                    agentHousingDetail.getDescribe(), null);
                        }
                    }

                    @Override
                    public void onShareDialogBtn2Click() {
                        // Same branches as the first button, with 2 as the first argument.
                        if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() != 0) {
                            if (Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()) != null) {
                                WxShareUtils.shareWeb(AgentHouseActivity.this, 2, agentHousingDetail.getShare_url(),
                                        agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫",
                                        agentHousingDetail.getDescribe(), Common.checkImg(agentHousingDetail.getHousing_img().get(0).getImage_path()));
                            }
                        } else {
                            WxShareUtils.shareWeb(AgentHouseActivity.this, 2, agentHousingDetail.getShare_url(),
                                    agentHousingDetail.getEstate_name() + "  " + agentHousingDetail.getHuxing_room() + "室" + agentHousingDetail.getHuxing_hall() + "厅" + agentHousingDetail.getHuxing_toilet() + "卫",
                                    agentHousingDetail.getDescribe(), null);
                        }
                    }
                });
                shareDialog.show(getSupportFragmentManager(), "ShareDialog");
                break;
            //地图导航
            case R.id.activity_agent_house_map_goto:
                // Passes the estate name and the coordinates to AMapUtil.startMap.
                AMapUtil.startMap(this, agentHousingDetail.getEstate_name(), agentHousingDetail.getLatLng());
                break;
            // 业主信息
            case R.id.activity_agent_house_owner_info:
                // The owner screen receives the owner name, phone and remark, together with the
                // listing id and the nature value.
                Intent ownerInfo = new Intent(AgentHouseActivity.this, AgentOwnerInfoActivity.class);
                ownerInfo.putExtra("OwnerName", agentHousingDetail.getYz_name());
                ownerInfo.putExtra("OwnerPhone", agentHousingDetail.getYz_phone());
                ownerInfo.putExtra("OwnerRemark", agentHousingDetail.getYz_remark());
                ownerInfo.putExtra("HouseId", agentHousingDetail.getPk_housing_id());
                ownerInfo.putExtra("Nature", agentHousingDetail.getNature());
                startActivity(ownerInfo);
                break;
            // 带看登记
            // 快速登记
            case R.id.activity_agent_house_look_register:
            // Both the look-register and add-look buttons open the same screen with Type 2 and a
            // WatchDetail copied from this listing.
            case R.id.activity_agent_house_add_look:
                Intent addLook = new Intent(this, AgentAddLookActivity.class);
                addLook.putExtra("Type", 2);
                WatchDetail watchDetail = new WatchDetail();
                watchDetail.setFk_housing_id(agentHousingDetail.getPk_housing_id());
                // The first photo's getImage value is used when there are photos; otherwise that
                // field is left unset.
                if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() > 0) {
                    watchDetail.setHousing_img_change(agentHousingDetail.getHousing_img().get(0).getImage());
                }
                watchDetail.setEstate_name(agentHousingDetail.getEstate_name());
                watchDetail.setHuxing_room(agentHousingDetail.getHuxing_room());
                watchDetail.setHuxing_hall(agentHousingDetail.getHuxing_hall());
                watchDetail.setHuxing_toilet(agentHousingDetail.getHuxing_toilet());
                watchDetail.setFit_up_change(agentHousingDetail.getFit_up_change());
                watchDetail.setToward_change(agentHousingDetail.getToward_change());
                watchDetail.setGarage_change(agentHousingDetail.getGarage_change());
                watchDetail.setTotal_price(agentHousingDetail.getTotal_price());
                watchDetail.setUsablearea(agentHousingDetail.getUsablearea());
                watchDetail.setHousing_broker_name(agentHousingDetail.getBroker().getTrue_name());
                watchDetail.setHousing_create_time(agentHousingDetail.getCreate_time());
                watchDetail.setUnit_change(agentHousingDetail.getUnit_change());
                watchDetail.setRent(agentHousingDetail.getRent());
                watchDetail.setHouse_type(agentHousingDetail.getHouse_type());
                addLook.putExtra("WatchDetail", watchDetail);
                // Request code 141 makes onActivityResult reload the detail on RESULT_OK.
                startActivityForResult(addLook, 141);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; any other result code leaves the page as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //带看记录
                case 141:
                case 136:
                    //钥匙
                    getHousingDetail();
                    break;
                // After an edit the page reloads, and RESULT_OK is set so the screen that opened
                // this one also learns of the change.
                case 135:
                    //修改
                    getHousingDetail();
                    setResult(RESULT_OK);
                    break;
            }
        }
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onResume() {
        // onResume, onPause and onDestroy each call super first, then the MapView method of the
        // same name.
        super.onResume();
        activity_agent_house_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_agent_house_map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_agent_house_map.onDestroy();
    }

    /**
     * 获取手机物理返回键的点击
     */
    @Override
    public void onBackPressed() {
        // Back first closes the photo viewer through its back method, then any share dialog that
        // is showing, and only then finishes the activity.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            PhotoFragment photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment");
            photoFragment.back();
        } else {
            // The null checks let back finish the activity when no share dialog has been created,
            // or when its dialog is no longer present.
            if (shareDialog != null && shareDialog.getDialog() != null && shareDialog.getDialog().isShowing()) {
                shareDialog.dismiss();
            } else {
                finish();
            }
        }
    }
}
