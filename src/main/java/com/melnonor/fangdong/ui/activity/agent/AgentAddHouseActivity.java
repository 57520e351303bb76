/*
 * Collects a new housing listing on one form screen and posts it as multipart form data when the
 * save button is pressed. Free-text values are read straight from the bound EditTexts. Coded
 * choices such as orientation, renovation and tags come back from picker screens in
 * onActivityResult, which stores each id in a field and shows its label in a TextView.
 * onViewClicked opens each picker with a request code, and onActivityResult matches on that same
 * code, so the two switches must stay paired. checkInput validates the fields in a fixed order,
 * builds RequestParams from the fields and the stored ids, and finishes the screen only when the
 * server answers with status 200.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AgentAddHouseImage;
import com.melnonor.fangdong.model.AgentAddMoreInformationActivityModel;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.model.SearchEstate;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * The ButterKnife-bound views below are only usable after ButterKnife.bind runs in onCreate, so no
 * method that touches them may run before that point.
 */
public class AgentAddHouseActivity extends BaseActivity {


    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_add_house_village)
    TextView activity_agent_add_house_village;   //小区
    @BindView(R.id.activity_agent_add_house_rent_sell_type)
    TextView activity_agent_add_house_rent_sell_type; //租售状态
    @BindView(R.id.activity_agent_add_house_money)
    EditText activity_agent_add_house_money; // 单价
    @BindView(R.id.activity_agent_add_house_money_unit_layout)
    LinearLayout activity_agent_add_house_money_unit_layout;
    @BindView(R.id.activity_agent_add_house_money_all)
    EditText activity_agent_add_house_money_all; // 总价
    @BindView(R.id.activity_agent_add_house_money_all_layout)
    LinearLayout activity_agent_add_house_money_all_layout;

    @BindView(R.id.activity_agent_add_house_money_rent)
    EditText activity_agent_add_house_money_rent; //租金
    @BindView(R.id.activity_agent_add_house_money_rent_layout)
    LinearLayout activity_agent_add_house_money_rent_layout;

    @BindView(R.id.activity_agent_add_house_area)
    EditText activity_agent_add_house_area; //面积

    @BindView(R.id.activity_agent_add_house_room)
    EditText activity_agent_add_house_room; //房间

    @BindView(R.id.activity_agent_add_house_hall)
    EditText activity_agent_add_house_hall;

    @BindView(R.id.activity_agent_add_house_toilet)
    EditText activity_agent_add_house_toilet;

    @BindView(R.id.activity_agent_add_house_input1)
    EditText activity_agent_add_house_input1;
    @BindView(R.id.activity_agent_add_house_input1_unit)
    TextView activity_agent_add_house_input1_unit;

    @BindView(R.id.activity_agent_add_house_input2)
    EditText activity_agent_add_house_input2;
    @BindView(R.id.activity_agent_add_house_input2_unit)
    TextView activity_agent_add_house_input2_unit;

    @BindView(R.id.activity_agent_add_house_input3)
    EditText activity_agent_add_house_input3;
    @BindView(R.id.activity_agent_add_house_input3_unit)
    TextView activity_agent_add_house_input3_unit;

    @BindView(R.id.activity_agent_add_house_orientation)
    TextView activity_agent_add_house_orientation; //朝向
    @BindView(R.id.activity_agent_add_house_renovation)
    TextView activity_agent_add_house_renovation; //装修
    @BindView(R.id.activity_agent_add_house_address)
    EditText activity_agent_add_house_address; //门牌
    @BindView(R.id.activity_agent_add_house_name)
    EditText activity_agent_add_house_name; // 名字
    @BindView(R.id.activity_agent_add_house_phone)
    EditText activity_agent_add_house_phone; //电话
    @BindView(R.id.activity_agent_add_house_remark)
    EditText activity_agent_add_house_remark; //备注
    @BindView(R.id.activity_agent_add_house_state)
    TextView activity_agent_add_house_state; //状态
    @BindView(R.id.activity_agent_add_house_nature)
    TextView activity_agent_add_house_nature; //性质
    @BindView(R.id.activity_agent_add_house_type)
    TextView activity_agent_add_house_type; //类型

    @BindView(R.id.activity_agent_add_house_floor)
    EditText activity_agent_add_house_floor; //所在楼面

    @BindView(R.id.activity_agent_add_house_total_floor)
    EditText activity_agent_add_house_total_floor; // 总楼面

    @BindView(R.id.activity_agent_add_house_property)
    TextView activity_agent_add_house_property; //产权
    @BindView(R.id.activity_agent_add_house_years)
    TextView activity_agent_add_house_years; // 年代
    @BindView(R.id.activity_agent_add_house_garage)
    TextView activity_agent_add_house_garage;   //车库

    @BindView(R.id.activity_agent_add_house_number)
    EditText activity_agent_add_house_number;
    @BindView(R.id.activity_agent_add_house_title)
    EditText activity_agent_add_house_title; // 抬头
    @BindView(R.id.activity_agent_add_house_info_remark)
    EditText activity_agent_add_house_info_remark; //备注

    @BindView(R.id.activity_agent_add_house_facility)
    TextView activity_agent_add_house_facility; //设施
    @BindView(R.id.activity_agent_add_house_tag)
    TextView activity_agent_add_house_tag; //标签


    /**
     * Holds the last estate returned for request code 210, and villageId is taken from it; it
     * stays null until the village picker returns RESULT_OK.
     */
    private SearchEstate searchEstate;

    /**
     * Created empty in initView and replaced wholesale by the object returned for request code
     * 221; checkInput reads its optional getters and sends only those that are non-empty.
     */
    private AgentAddMoreInformationActivityModel agentAddMoreInformationActivityModel;

    /**
     * Each id below stays null until its picker returns in onActivityResult. It is sent in the
     * form, and it is passed back to AgentSelectActivity as the "Id" extra when that picker is
     * opened again.
     */
    private String houseType; //租售状态ID
    private String villageId; //小区id

    private String orientationId; //朝向id
    private String renovationId;  //装修id

    private String stateId; // 状态id

    private String natureId; // 性质id
    private String typeId; // 类型

    private String propertyId; // 产权

    private String year; //年代

    private String garageId; //车库id

    /**
     * Grouped image lists returned by AgentAddHouseAddImgActivity, null until that screen first
     * returns OK; checkInput flattens every group into one JSON list.
     */
    ArrayList<EditorRoomInfo.Room_images_size> imgList;

    /**
     * facilityId and tagId hold JSON arrays of integer types, for example "[3,7]", built in
     * onActivityResult. The matching item lists keep the raw selections so they can be handed back
     * as "IdList" for multi-select.
     */
    private String facilityId;
    private ArrayList<BrokerConfig.Item> facilityItemList;
    private String tagId;
    private ArrayList<BrokerConfig.Item> tagItemList;

    /**
     * Unit type ids for the three extra numeric inputs, set by request codes 239, 240 and 241
     * respectively; each is sent only alongside its input's value.
     */
    private String typeId1;
    private String typeId2;
    private String typeId3;


    /**
     * Supplies the base class with the view ids of all nineteen EditTexts bound in this screen; a
     * new EditText added to the form needs its id added here too.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_add_house_money_all, R.id.activity_agent_add_house_money,
                R.id.activity_agent_add_house_area, R.id.activity_agent_add_house_room, R.id.activity_agent_add_house_hall,
                R.id.activity_agent_add_house_toilet, R.id.activity_agent_add_house_address, R.id.activity_agent_add_house_name,
                R.id.activity_agent_add_house_phone, R.id.activity_agent_add_house_remark, R.id.activity_agent_add_house_number,
                R.id.activity_agent_add_house_floor, R.id.activity_agent_add_house_total_floor, R.id.activity_agent_add_house_info_remark,
                R.id.activity_agent_add_house_input1, R.id.activity_agent_add_house_input2, R.id.activity_agent_add_house_input3,
                R.id.activity_agent_add_house_money_rent, R.id.activity_agent_add_house_title};
    }

    /**
     * The order matters: the layout must be set before ButterKnife can bind its views, and
     * initView uses the bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_house);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Sets the title, creates the empty extra-information model, and attaches the same unit-price
     * calculation to both the total-price and the area fields.
     */
    private void initView() {
        guest_common_head_title.setText("添加房源");

        agentAddMoreInformationActivityModel = new AgentAddMoreInformationActivityModel();

        // Recomputes the unit price whenever the total price changes; the area watcher below
        // repeats the same logic so the result follows edits to either input.
        activity_agent_add_house_money_all.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing happens unless both fields hold text, so the unit price keeps whatever
                // value it had while one of them is blank.
                if (!Common.isEmpty(activity_agent_add_house_money_all.getText().toString()) && !Common.isEmpty(activity_agent_add_house_area.getText().toString())) {
                    float all;
                    float area;
                    // Input such as "." or "1.2.3" fails to parse and returns early, leaving the
                    // unit price unchanged instead of crashing.
                    try {
                        all = Float.parseFloat(activity_agent_add_house_money_all.getText().toString()) * 10000F;
                        area = Float.parseFloat(activity_agent_add_house_area.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Example: total 150 and area 100 give 150 × 10000 / 100 = 15000.0, shown as
                    // "15000.0". An area of 0 yields Infinity, and 0 over 0 yields NaN; both clear
                    // the unit price field.
                    float one = all / area;
                    // Writing the unit price does not re-enter either watcher, because only the
                    // total and area fields are watched. A hand-typed unit price therefore stands
                    // until total or area is edited again.
                    activity_agent_add_house_money.setText(Float.isInfinite(one) || Float.isNaN(one) ? "" : "" + one);
                }
            }
        });

        // Mirror of the total-price watcher, so typing the area after the total still fills in the
        // unit price.
        activity_agent_add_house_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard as the total watcher: both texts must be non-empty before parsing.
                if (!Common.isEmpty(activity_agent_add_house_money_all.getText().toString()) && !Common.isEmpty(activity_agent_add_house_area.getText().toString())) {
                    float all;
                    float area;
                    try {
                        all = Float.parseFloat(activity_agent_add_house_money_all.getText().toString()) * 10000F;
                        area = Float.parseFloat(activity_agent_add_house_area.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Same division and Infinity/NaN handling as above, for example area 0 clears
                    // the field.
                    float one = all / area;
                    activity_agent_add_house_money.setText(Float.isInfinite(one) || Float.isNaN(one) ? "" : "" + one);
                }
            }
        });

    }

    /**
     * One handler serves every clickable row. Each picker is started with its own request code,
     * and onActivityResult dispatches on that code, so any code changed here must be changed in
     * the matching case there.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_house_village, R.id.activity_agent_add_house_rent_sell_type,
            R.id.activity_agent_add_house_orientation, R.id.activity_agent_add_house_renovation,
            R.id.activity_agent_add_house_add_contacts, R.id.activity_agent_add_house_state, R.id.activity_agent_add_house_nature,
            R.id.activity_agent_add_house_type, R.id.activity_agent_add_house_property, R.id.activity_agent_add_house_years,
            R.id.activity_agent_add_house_garage, R.id.activity_agent_add_house_facility, R.id.activity_agent_add_house_tag,
            R.id.activity_agent_add_house_more, R.id.activity_agent_add_house_photo, R.id.activity_agent_add_house_preservation,
            R.id.activity_agent_add_house_input1_unit, R.id.activity_agent_add_house_input2_unit, R.id.activity_agent_add_house_input3_unit})
    public void onViewClicked(View view) {
        // Assigned in each branch that starts another screen; the back and save branches never use
        // it.
        Intent intent;
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();

                break;
            // The estate chosen there comes back under request code 210 as a "SearchEstate"
            // parcelable.
            case R.id.activity_agent_add_house_village:
                intent = new Intent(this, AgentSelectVillageActivity.class);
                startActivityForResult(intent, 210);

                break;
            // AgentSelectActivity is driven by extras: "Title" for the heading, "Field" for the
            // config key, "IsSingle" for single or multi choice, and "Id" or "IdList" for the
            // current choice. The rent/sell choice returns on 242 and also toggles the price
            // layouts.
            case R.id.activity_agent_add_house_rent_sell_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "租售类型");
                intent.putExtra("Field", "fy_house_type");
                intent.putExtra("IsSingle", true);
                // The "Id" extra is added only once a value exists, so the first opening carries
                // no preselection.
                if (!Common.isEmpty(houseType))
                    intent.putExtra("Id", houseType);
                startActivityForResult(intent, 242);
                break;
            case R.id.activity_agent_add_house_orientation:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "朝向");
                intent.putExtra("Field", "toward");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(orientationId))
                    intent.putExtra("Id", orientationId);
                startActivityForResult(intent, 211);
                break;
            case R.id.activity_agent_add_house_renovation:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "装修");
                intent.putExtra("Field", "fit_up");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(renovationId))
                    intent.putExtra("Id", renovationId);
                startActivityForResult(intent, 212);
                break;
            case R.id.activity_agent_add_house_state:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "状态");
                intent.putExtra("Field", "status");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(stateId))
                    intent.putExtra("Id", stateId);
                startActivityForResult(intent, 213);
                break;
            // The contacts screen returns a name and phone on request code 105, which only fill
            // the owner name and phone EditTexts.
            case R.id.activity_agent_add_house_add_contacts:
                intent = new Intent(this, AgentContactsActivity.class);
                startActivityForResult(intent, 105);
                break;
            case R.id.activity_agent_add_house_nature:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "性质");
                intent.putExtra("Field", "fy_nature");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(natureId))
                    intent.putExtra("Id", natureId);
                startActivityForResult(intent, 214);
                break;
            case R.id.activity_agent_add_house_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "类型");
                intent.putExtra("Field", "type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId))
                    intent.putExtra("Id", typeId);
                startActivityForResult(intent, 215);
                break;
            case R.id.activity_agent_add_house_property:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "产权");
                intent.putExtra("Field", "property");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(propertyId))
                    intent.putExtra("Id", propertyId);
                startActivityForResult(intent, 216);
                break;
            case R.id.activity_agent_add_house_years:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "年代");
                intent.putExtra("Field", "year");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(year))
                    intent.putExtra("Id", year);
                startActivityForResult(intent, 217);
                break;
            case R.id.activity_agent_add_house_garage:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "车库");
                intent.putExtra("Field", "garage");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(garageId))
                    intent.putExtra("Id", garageId);
                startActivityForResult(intent, 218);
                break;
            // Facility and tag are the two multi-select pickers ("IsSingle" false); their previous
            // selections go back as the whole item list under "IdList", not as a single id.
            case R.id.activity_agent_add_house_facility:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "设施");
                intent.putExtra("Field", "facility");
                intent.putExtra("IsSingle", false);
                // The list is attached only when it has at least one item, so an empty earlier
                // selection reopens with nothing preselected.
                if (facilityItemList != null && facilityItemList.size() > 0)
                    intent.putExtra("IdList", facilityItemList);
                startActivityForResult(intent, 219);
                break;
            case R.id.activity_agent_add_house_tag:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "标签");
                intent.putExtra("Field", "tag");
                intent.putExtra("IsSingle", false);
                if (tagItemList != null && tagItemList.size() > 0)
                    intent.putExtra("IdList", tagItemList);

                startActivityForResult(intent, 220);
                break;
            // The three unit pickers use separate config fields and request codes 239–241, so each
            // extra input keeps its own unit type.
            case R.id.activity_agent_add_house_input1_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_one_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId1))
                    intent.putExtra("Id", typeId1);
                startActivityForResult(intent, 239);
                break;
            case R.id.activity_agent_add_house_input2_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_two_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId2))
                    intent.putExtra("Id", typeId2);
                startActivityForResult(intent, 240);
                break;
            case R.id.activity_agent_add_house_input3_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_three_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId3))
                    intent.putExtra("Id", typeId3);
                startActivityForResult(intent, 241);
                break;
            // Passes the current extra-information model, initially empty, so fields already
            // entered there are carried over when the screen is reopened.
            case R.id.activity_agent_add_house_more:
                intent = new Intent(this, AgentAddMoreInformationActivity.class);
                intent.putExtra("AgentAddMoreInformationActivityModel", agentAddMoreInformationActivityModel);
                startActivityForResult(intent, 221);
                break;
            // imgList may still be null on the first visit; the image screen's result on 222
            // replaces it entirely.
            case R.id.activity_agent_add_house_photo:

                intent = new Intent(this, AgentAddHouseAddImgActivity.class);
                intent.putParcelableArrayListExtra("AgentHouseImg", imgList);
                startActivityForResult(intent, 222);
                break;
            // Saving runs the full validation, and the request is posted only if every required
            // check passes.
            case R.id.activity_agent_add_house_preservation:
                checkInput();
                break;
        }
    }

    /**
     * Validates the required fields in a fixed order and shows a toast for the first one that is
     * missing, then returns without sending. When every check passes it builds the form and posts
     * it. Only the order of the checks decides which message the user sees first.
     */
    private void checkInput() {
        if (Common.isEmpty(villageId)) {
            ToastUtils.show("请选择小区");
            return;
        }
        if (Common.isEmpty(houseType)) {
            ToastUtils.show("请选择租售状态");
            return;
        }
        // Price requirements depend on houseType: "1" needs total and unit price, "2" needs rent,
        // and "3" needs rent, total and unit price. Any other value skips the price checks
        // entirely.
        if (!Common.isEmpty(houseType)) {
            if (houseType.equals("1")) { //出售
                if (Common.isEmpty(activity_agent_add_house_money_all.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                // The unit price is usually filled by the watchers, so this check fails only when
                // total or area is blank or unparseable, or when the division gave Infinity or
                // NaN.
                if (Common.isEmpty(activity_agent_add_house_money.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }

            } else if (houseType.equals("2")) {  //出租
                if (Common.isEmpty(activity_agent_add_house_money_rent.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }
            } else if (houseType.equals("3")) {  //出租+出售
                if (Common.isEmpty(activity_agent_add_house_money_rent.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }

                if (Common.isEmpty(activity_agent_add_house_money_all.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_house_money.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }

            }
        }

        // Room, hall and toilet counts and the area are checked only for being non-empty; their
        // numeric content is not validated here.
        if (Common.isEmpty(activity_agent_add_house_area.getText().toString())) {
            ToastUtils.show("请填写面积");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_room.getText().toString())) {
            ToastUtils.show("请填写室");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_hall.getText().toString())) {
            ToastUtils.show("请填写厅");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_toilet.getText().toString())) {
            ToastUtils.show("请填写卫");
            return;
        }
        if (Common.isEmpty(orientationId)) {
            ToastUtils.show("请选择朝向");
            return;
        }
        if (Common.isEmpty(renovationId)) {
            ToastUtils.show("请选择装修");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_address.getText().toString())) {
            ToastUtils.show("请填写门牌");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_name.getText().toString())) {
            ToastUtils.show("请填写业主姓名");
            return;
        }
        // The phone must be non-empty and also pass Common.isMobileNumber, and the same message
        // covers both failures.
        if (Common.isEmpty(activity_agent_add_house_phone.getText().toString()) || !Common.isMobileNumber(activity_agent_add_house_phone.getText().toString())) {

            ToastUtils.show("请填写正确的业主手机号");
            return;
        }
        if (Common.isEmpty(stateId)) {
            ToastUtils.show("请选择状态");
            return;
        }
        if (Common.isEmpty(natureId)) {
            ToastUtils.show("请选择性质");
            return;
        }
        if (Common.isEmpty(typeId)) {
            ToastUtils.show("请选择类型");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_floor.getText().toString())) {
            ToastUtils.show("请填写所在楼层");
            return;
        }
        if (Common.isEmpty(activity_agent_add_house_total_floor.getText().toString())) {
            ToastUtils.show("请填写总楼层");
            return;
        }
        if (Common.isEmpty(propertyId)) {
            ToastUtils.show("请选择产权");
            return;
        }
        if (Common.isEmpty(year)) {
            ToastUtils.show("请选择年代");
            return;
        }
        if (Common.isEmpty(garageId)) {
            ToastUtils.show("请选择车库");
            return;
        }

        // From here on every required value is known to be non-empty, so the required parts are
        // added unconditionally and the optional ones only when they have text.
        RequestParams requestParams = new RequestParams();
        // The session token from the application instance goes first in the form.
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("fk_estate_id", villageId);
        requestParams.addFormDataPart("house_type", houseType);
        // Rent, total and unit price are each added whenever their field holds text, whatever
        // houseType or layout visibility is in effect.
        if (!Common.isEmpty(activity_agent_add_house_money_rent.getText().toString())) {
            requestParams.addFormDataPart("rent", activity_agent_add_house_money_rent.getText().toString());
        }
        if (!Common.isEmpty(activity_agent_add_house_money_all.getText().toString())) {
            requestParams.addFormDataPart("total_price", activity_agent_add_house_money_all.getText().toString());
        }
        if (!Common.isEmpty(activity_agent_add_house_money.getText().toString())) {
            requestParams.addFormDataPart("unit_price", activity_agent_add_house_money.getText().toString());
        }
        requestParams.addFormDataPart("usablearea", activity_agent_add_house_area.getText().toString());
        requestParams.addFormDataPart("huxing_room", activity_agent_add_house_room.getText().toString());
        requestParams.addFormDataPart("huxing_hall", activity_agent_add_house_hall.getText().toString());
        requestParams.addFormDataPart("huxing_toilet", activity_agent_add_house_toilet.getText().toString());
        requestParams.addFormDataPart("toward", orientationId);
        requestParams.addFormDataPart("fit_up", renovationId);
        requestParams.addFormDataPart("address", activity_agent_add_house_address.getText().toString());
        requestParams.addFormDataPart("yz_name", activity_agent_add_house_name.getText().toString());
        requestParams.addFormDataPart("yz_phone", activity_agent_add_house_phone.getText().toString());
        if (!Common.isEmpty(activity_agent_add_house_remark.getText().toString())) {
            requestParams.addFormDataPart("yz_remark", activity_agent_add_house_remark.getText().toString());
        }
        requestParams.addFormDataPart("status", stateId);
        requestParams.addFormDataPart("nature", natureId);
        requestParams.addFormDataPart("type", typeId);
        requestParams.addFormDataPart("floor", activity_agent_add_house_floor.getText().toString());
        requestParams.addFormDataPart("total_floor", activity_agent_add_house_total_floor.getText().toString());
        requestParams.addFormDataPart("property", propertyId);
        requestParams.addFormDataPart("years", year);
        requestParams.addFormDataPart("garage", garageId);
        if (!Common.isEmpty(activity_agent_add_house_info_remark.getText().toString())) {
            requestParams.addFormDataPart("info_remark", activity_agent_add_house_info_remark.getText().toString());
        }
        // facilityId and tagId are JSON array strings; an empty selection still produces "[]",
        // which is non-empty and is therefore sent.
        if (!Common.isEmpty(facilityId))
            requestParams.addFormDataPart("facility", facilityId);

        if (!Common.isEmpty(tagId))
            requestParams.addFormDataPart("tag", tagId);

        // Optional values from the extra-information screen are added only when present; each
        // keeps its own form key, which differs from its getter name.
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getSourceId())) {
            requestParams.addFormDataPart("source", agentAddMoreInformationActivityModel.getSourceId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getStructureId())) {
            requestParams.addFormDataPart("structure", agentAddMoreInformationActivityModel.getStructureId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getTraffic())) {
            requestParams.addFormDataPart("traffic", agentAddMoreInformationActivityModel.getTraffic());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getCertificate_number())) {
            requestParams.addFormDataPart("certificate_number", agentAddMoreInformationActivityModel.getCertificate_number());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getUsablearea_more())) {
            requestParams.addFormDataPart("usablearea_more", agentAddMoreInformationActivityModel.getUsablearea_more());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getPayId())) {
            requestParams.addFormDataPart("pay", agentAddMoreInformationActivityModel.getPayId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getPriceId())) {
            requestParams.addFormDataPart("price", agentAddMoreInformationActivityModel.getPriceId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getDeliver_time())) {
            requestParams.addFormDataPart("deliver_time", agentAddMoreInformationActivityModel.getDeliver_time());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getInspectId())) {
            requestParams.addFormDataPart("inspect", agentAddMoreInformationActivityModel.getInspectId());
        }
        // Each extra numeric input is sent only when both its value and its unit label have text,
        // and its unit type id goes with it under the matching "_type" key.
        if(!Common.isEmpty(activity_agent_add_house_input1.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input1_unit.getText().toString())){
            requestParams.addFormDataPart("unit_one",activity_agent_add_house_input1.getText().toString());
            requestParams.addFormDataPart("unit_one_type",typeId1);
        }
        if(!Common.isEmpty(activity_agent_add_house_input2.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input2_unit.getText().toString())){
            requestParams.addFormDataPart("unit_two",activity_agent_add_house_input2.getText().toString());
            requestParams.addFormDataPart("unit_two_type",typeId2);
        }
        if(!Common.isEmpty(activity_agent_add_house_input3.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input3_unit.getText().toString())){
            requestParams.addFormDataPart("unit_three",activity_agent_add_house_input3.getText().toString());
            requestParams.addFormDataPart("unit_three_type",typeId3);
        }

        // Flattens the grouped images into a single list. Example: groups holding 2 and 1 images
        // give three AgentAddHouseImage entries, each with a URL and type, serialized by Gson into
        // one "housing_img" part.
        if (imgList != null) {
            List<AgentAddHouseImage> headerList = new ArrayList<>();

            for (int i = 0; i < imgList.size(); i++) {

                for (int s = 0; s < imgList.get(i).getImages().size(); s++) {
                    headerList.add(new AgentAddHouseImage(imgList.get(i).getImages().get(s).getImage_url(), imgList.get(i).getImages().get(s).getType()));
                }


            }
            requestParams.addFormDataPart("housing_img", Common.getGson().toJson(headerList));

        }

        // Posts the form asynchronously; the callbacks below handle the outcome, and this method
        // returns immediately.
        HttpRequest.post("https://api.housing.example/broker/housing-add", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }


            // Parses the body as CommonResponse and always toasts its message. Only status 200
            // sets RESULT_OK and closes the screen; any other status leaves the form open so it
            // can be corrected and saved again.
            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse backData = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(backData.getMsg());
                if (backData.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            // Transport or HTTP failures are handed to Common.netBackError with the code and
            // message, and the screen stays open.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });


    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves the earlier id and label
     * untouched. Every case reads its extra from data without a null check, which assumes each OK
     * result carries an intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The estate's primary key becomes villageId, the value checkInput requires first,
                // and its name is shown in the village row.
                case 210:  //小区
                    searchEstate = data.getParcelableExtra("SearchEstate");
                    villageId = searchEstate.getPk_estate_id();
                    activity_agent_add_house_village.setText(searchEstate.getEstate_name());

                    break;
                // Single-select pickers return a BrokerConfig.Item: getType supplies the id that
                // is stored and sent, and getValue supplies the label that is displayed.
                case 211: //朝向
                    BrokerConfig.Item orientation = data.getParcelableExtra("BrokerConfig");
                    orientationId = orientation.getType();
                    activity_agent_add_house_orientation.setText(orientation.getValue());
                    break;
                case 212: //装修
                    BrokerConfig.Item renovation = data.getParcelableExtra("BrokerConfig");
                    renovationId = renovation.getType();
                    activity_agent_add_house_renovation.setText(renovation.getValue());

                    break;
                case 213: //状态
                    BrokerConfig.Item state = data.getParcelableExtra("BrokerConfig");
                    stateId = state.getType();
                    activity_agent_add_house_state.setText(state.getValue());
                    break;

                // Only the EditTexts are filled, so checkInput still applies its mobile-number
                // check to whatever phone came back.
                case 105:  //联系人
                    activity_agent_add_house_name.setText(data.getStringExtra("name"));
                    activity_agent_add_house_phone.setText(data.getStringExtra("phone"));
                    break;
                case 214: //性质
                    BrokerConfig.Item nature = data.getParcelableExtra("BrokerConfig");
                    natureId = nature.getType();
                    activity_agent_add_house_nature.setText(nature.getValue());
                    break;
                case 215: //类型
                    BrokerConfig.Item type = data.getParcelableExtra("BrokerConfig");
                    typeId = type.getType();
                    activity_agent_add_house_type.setText(type.getValue());
                    break;
                case 216: //产权
                    BrokerConfig.Item property = data.getParcelableExtra("BrokerConfig");
                    propertyId = property.getType();
                    activity_agent_add_house_property.setText(property.getValue());
                    break;
                case 217: //年代
                    BrokerConfig.Item yearItem = data.getParcelableExtra("BrokerConfig");
                    year = yearItem.getType();
                    activity_agent_add_house_years.setText(yearItem.getValue());
                    break;
                case 218: //车库
                    BrokerConfig.Item garage = data.getParcelableExtra("BrokerConfig");
                    garageId = garage.getType();
                    activity_agent_add_house_garage.setText(garage.getValue());
                    break;
                // Builds both a comma-joined label and a JSON id array. Example: items ("3","A")
                // and ("7","B") give label "A,B" and facilityId "[3,7]". Each item's type must be
                // an integer string because it goes through Integer.parseInt.
                case 219: //设施
                    facilityItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    String fv = "";

                    List<Integer> ids = new ArrayList<>();

                    for (int i = 0; i < facilityItemList.size(); i++) {
                        fv += facilityItemList.get(i).getValue() + ",";

                        ids.add(Integer.parseInt(facilityItemList.get(i).getType()));
                    }
                    facilityId = Common.getGson().toJson(ids);

                    // Strips the trailing comma added by the loop; when no items came back the
                    // label stays empty.
                    if (fv.length() > 0) {
                        fv = fv.substring(0, fv.length() - 1);
                    }
                    activity_agent_add_house_facility.setText(fv);
                    break;
                // Same building of label and JSON ids as the facility case, applied to tags.
                case 220: //标签
                    tagItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    String tv = "";

                    List<Integer> tIds = new ArrayList<>();

                    for (int i = 0; i < tagItemList.size(); i++) {
                        tv += tagItemList.get(i).getValue() + ",";

                        tIds.add(Integer.parseInt(tagItemList.get(i).getType()));
                    }
                    tagId = Common.getGson().toJson(tIds);

                    if (tv.length() > 0) {
                        tv = tv.substring(0, tv.length() - 1);
                    }
                    activity_agent_add_house_tag.setText(tv);
                    break;
                // Replaces the whole model, so anything the extra-information screen cleared is
                // also gone here.
                case 221: //更多信息
                    agentAddMoreInformationActivityModel = data.getParcelableExtra("AgentAddMoreInformationActivityModel");

                    break;
                // Replaces the whole image list; checkInput sends whatever this screen last
                // returned.
                case 222: //图片
                    imgList = data.getParcelableArrayListExtra("AgentHouseImg");

                    break;

                // The three unit cases store the unit type for the matching input and show its
                // label next to that input.
                case 239:
                    BrokerConfig.Item unit1 = data.getParcelableExtra("BrokerConfig");
                    typeId1= unit1.getType();
                    activity_agent_add_house_input1_unit.setText(unit1.getValue());
                    break;
                case 240:
                    BrokerConfig.Item unit2 = data.getParcelableExtra("BrokerConfig");
                    typeId2 = unit2.getType();
                    activity_agent_add_house_input2_unit.setText(unit2.getValue());
                    break;
                case 241:
                    BrokerConfig.Item unit3 = data.getParcelableExtra("BrokerConfig");
                    typeId3  = unit3.getType();
                    activity_agent_add_house_input3_unit.setText(unit3.getValue());
                    break;
                // Sets houseType and shows only the price rows that checkInput will require for
                // it. Values other than "1", "2" or "3" leave visibility as it was.
                case 242:  //租售类型
                    BrokerConfig.Item room = data.getParcelableExtra("BrokerConfig");
                    houseType = room.getType();
                    activity_agent_add_house_rent_sell_type.setText(room.getValue());
                    if (houseType.equals("1")) { //出售
                        activity_agent_add_house_money_rent_layout.setVisibility(View.GONE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);


                    } else if (houseType.equals("2")) {  //出租
                        activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.GONE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.GONE);

                    } else if (houseType.equals("3")) {  //出租+出售
                        activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);

                    }
                    break;
            }
        }
    }
}
