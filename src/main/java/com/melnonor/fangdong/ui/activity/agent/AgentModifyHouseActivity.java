/*
 * Edits an existing house listing. initView fills the form from the AgentHousingDetail parcel in
 * the starting intent, keeping each chosen attribute as a code in a String field and its readable
 * label in a TextView. Taps open picker, contacts, extra-information and image screens under fixed
 * request codes, and onActivityResult writes the returned code, label, model or image list back
 * into that same state. Two text watchers keep the unit price at total × 10000 / area while either
 * field is edited. The save tap runs checkInput, which validates in a fixed order, builds form
 * parameters from the text fields, code fields, extras model and grouped images, and posts them. A
 * 200 status returns RESULT_OK and finishes.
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
import com.melnonor.fangdong.model.AgentHousingDetail;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.model.SearchEstate;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in two layers. Bound views hold typed text and shown labels, while the String
 * fields hold the codes the server receives. Whenever a choice changes, both layers have to be
 * updated together, or the label on screen and the value sent will disagree.
 */
public class AgentModifyHouseActivity extends BaseActivity {

    @BindView(R.id.activity_agent_add_house_village)
    TextView activity_agent_add_house_village;
    @BindView(R.id.activity_agent_add_house_rent_sell_type)
    TextView activity_agent_add_house_rent_sell_type;
    @BindView(R.id.activity_agent_add_house_money_all_layout)
    LinearLayout activity_agent_add_house_money_all_layout;
    @BindView(R.id.activity_agent_add_house_money_unit_layout)
    LinearLayout activity_agent_add_house_money_unit_layout;
    @BindView(R.id.activity_agent_add_house_money_rent_layout)
    LinearLayout activity_agent_add_house_money_rent_layout;
    @BindView(R.id.activity_agent_add_house_money_all)
    EditText activity_agent_add_house_money_all;
    @BindView(R.id.activity_agent_add_house_money)
    EditText activity_agent_add_house_money;
    @BindView(R.id.activity_agent_add_house_area)
    EditText activity_agent_add_house_area;
    @BindView(R.id.activity_agent_add_house_room)
    EditText activity_agent_add_house_room;
    @BindView(R.id.activity_agent_add_house_hall)
    EditText activity_agent_add_house_hall;
    @BindView(R.id.activity_agent_add_house_toilet)
    EditText activity_agent_add_house_toilet;
    @BindView(R.id.activity_agent_add_house_orientation)
    TextView activity_agent_add_house_orientation;
    @BindView(R.id.activity_agent_add_house_renovation)
    TextView activity_agent_add_house_renovation;
    @BindView(R.id.activity_agent_add_house_address)
    EditText activity_agent_add_house_address;
    @BindView(R.id.activity_agent_add_house_name)
    EditText activity_agent_add_house_name;
    @BindView(R.id.activity_agent_add_house_phone)
    EditText activity_agent_add_house_phone;
    @BindView(R.id.activity_agent_add_house_remark)
    EditText activity_agent_add_house_remark;
    @BindView(R.id.activity_agent_add_house_state)
    TextView activity_agent_add_house_state;
    @BindView(R.id.activity_agent_add_house_nature)
    TextView activity_agent_add_house_nature;
    @BindView(R.id.activity_agent_add_house_type)
    TextView activity_agent_add_house_type;
    @BindView(R.id.activity_agent_add_house_floor)
    EditText activity_agent_add_house_floor;
    @BindView(R.id.activity_agent_add_house_total_floor)
    EditText activity_agent_add_house_total_floor;
    @BindView(R.id.activity_agent_add_house_property)
    TextView activity_agent_add_house_property;
    @BindView(R.id.activity_agent_add_house_years)
    TextView activity_agent_add_house_years;
    @BindView(R.id.activity_agent_add_house_garage)
    TextView activity_agent_add_house_garage;
    @BindView(R.id.activity_agent_add_house_facility)
    TextView activity_agent_add_house_facility;
    @BindView(R.id.activity_agent_add_house_tag)
    TextView activity_agent_add_house_tag;
    @BindView(R.id.activity_agent_add_house_info_remark)
    EditText activity_agent_add_house_info_remark;
    @BindView(R.id.activity_agent_add_house_title)
    EditText activity_agent_add_house_title;
    @BindView(R.id.activity_agent_add_house_number)
    EditText activity_agent_add_house_number;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_house_money_rent)
    EditText activity_agent_add_house_money_rent;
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

    /**
     * Estate id sent as fk_estate_id. It starts from the detail and is replaced by the
     * pk_estate_id of an estate picked under request 210. It is the first thing checkInput tests,
     * so an empty value stops the save before any other check.
     */
    private String villageId;
    /**
     * Rent/sell code. "1" shows the total and unit price rows and hides rent, "2" shows only rent,
     * and "3" shows all three. checkInput demands the same fields that are shown. Any other value
     * changes no visibility and skips the price checks.
     */
    private String houseType;
    /**
     * Like the other id fields here, this holds the code sent to the server while the matching
     * TextView shows the label. initView fills both from the detail's plain getter and its _change
     * getter. onActivityResult fills both from the picked BrokerConfig.Item, taking getType for
     * the code and getValue for the label.
     */
    private String stateId;
    private String orientationId;
    private String renovationId;
    private String natureId;
    private String propertyId;
    private String garageId;
    private String typeId;
    /**
     * Sent as facility. initView wraps the detail's raw value in brackets, while result 219
     * replaces it with a Gson JSON array of ints; for example, picks with types "3" and "7" give
     * "[3,7]".
     */
    private String facilityId;
    /**
     * Built the same way as facilityId, from getTag in initView and from result 220.
     */
    private String tagId;

    /**
     * Unit type codes for the three extra input rows. Each one is sent as unit_one_type,
     * unit_two_type or unit_three_type only when its row has both a typed value and a non-empty
     * unit label.
     */
    private String typeId1;
    private String typeId2;
    private String typeId3;


    /**
     * Holds the year code. initView fills both the code and the shown label from getYears, while
     * result 217 takes the code from getType and the label from getValue, so the two can differ
     * only after a pick.
     */
    private String year;

    /**
     * Last multi-pick results from requests 219 and 220. They are null until the user picks in
     * this screen, so the picker receives IdList only after such a pick; the values loaded in
     * initView are not passed as a list.
     */
    private ArrayList<BrokerConfig.Item> facilityItemList;
    private ArrayList<BrokerConfig.Item> tagItemList;

    /**
     * Last estate picked under request 210; only its id and name are read.
     */
    private SearchEstate searchEstate;

    /**
     * Carries the optional extra fields. initView copies them from the detail, so the
     * more-information screen (request 221) opens with them and checkInput sends them even if that
     * screen is never opened. Result 221 replaces the whole object.
     */
    private AgentAddMoreInformationActivityModel agentAddMoreInformationActivityModel;
    /**
     * Images grouped by type code, with one Room_images_size per non-empty group. It stays null
     * when the detail has no images and is replaced whole by result 222. checkInput sends
     * housing_img only when it is non-null.
     */
    ArrayList<EditorRoomInfo.Room_images_size> imgList;


    /**
     * Per-type buckets filled only while initView groups the detail's images. Each bucket is then
     * wrapped into imgList, but only if it has at least one entry.
     */
    private ArrayList<EditorRoomInfo.Images> bedroomUrlList;
    private ArrayList<EditorRoomInfo.Images> livingRoomUrlList;
    private ArrayList<EditorRoomInfo.Images> toiletUrlList;
    private ArrayList<EditorRoomInfo.Images> kitchenUrlList;
    private ArrayList<EditorRoomInfo.Images> balconyUrlList;
    private ArrayList<EditorRoomInfo.Images> apartmentUrlList;
    private ArrayList<EditorRoomInfo.Images> eatUrlList;
    private ArrayList<EditorRoomInfo.Images> villageUrlList;
    private ArrayList<EditorRoomInfo.Images> otherUrlList;

    /**
     * Listing being edited. It is read once in initView and again in checkInput for the
     * pk_housing_id that ends the update path.
     */
    AgentHousingDetail agentHousingDetail;

    /**
     * Returns the ids of all 19 EditText fields bound in this class for the base class to use. An
     * EditText added here is left out of that handling unless its id is also added to this array.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = {R.id.activity_agent_add_house_money_all, R.id.activity_agent_add_house_money, R.id.activity_agent_add_house_area, R.id.activity_agent_add_house_room,
                R.id.activity_agent_add_house_hall, R.id.activity_agent_add_house_toilet, R.id.activity_agent_add_house_address, R.id.activity_agent_add_house_name,
                R.id.activity_agent_add_house_phone, R.id.activity_agent_add_house_remark, R.id.activity_agent_add_house_number, R.id.activity_agent_add_house_floor,
                R.id.activity_agent_add_house_total_floor, R.id.activity_agent_add_house_info_remark, R.id.activity_agent_add_house_input1,R.id.activity_agent_add_house_input2,
                R.id.activity_agent_add_house_input3,R.id.activity_agent_add_house_money_rent,R.id.activity_agent_add_house_title};

        return ids;
    }

    /**
     * ButterKnife.bind must run after setContentView, since it looks views up in the inflated
     * layout. It must also run before initView, which writes to the bound fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_house);

        ButterKnife.bind(this);

        initView();
    }

    /**
     * Fills the form from the AgentHousingDetail extra, which must be present because each later
     * step dereferences it. Order matters: all values are set before the text watchers are
     * attached at the end, so loading the stored total and area does not recompute and overwrite
     * the stored unit price.
     */
    private void initView() {
        guest_common_head_title.setText("修改房源");

        // Created fresh here and filled further down from the detail, so checkInput always has a
        // non-null model.
        agentAddMoreInformationActivityModel = new AgentAddMoreInformationActivityModel();

        agentHousingDetail = getIntent().getParcelableExtra("AgentHousingDetail");

        // Preset from the detail so a save without reopening the estate picker still passes the
        // first check and sends the stored estate.
        villageId = agentHousingDetail.getFk_estate_id();

        activity_agent_add_house_title.setText(agentHousingDetail.getDescribe());
        houseType = agentHousingDetail.getHouse_type();
        activity_agent_add_house_rent_sell_type.setText(agentHousingDetail.getHouse_type_change());
        // Shows the price rows that match the loaded type. The same three-way switch runs again on
        // result 242, so the two copies must stay in step.
        if (houseType.equals("1")) {
            activity_agent_add_house_money_rent_layout.setVisibility(View.GONE);
            activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
            activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);
        } else if (houseType.equals("2")) {
            activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
            activity_agent_add_house_money_all_layout.setVisibility(View.GONE);
            activity_agent_add_house_money_unit_layout.setVisibility(View.GONE);
        } else if (houseType.equals("3")) {
            activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
            activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
            activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);
        }

        activity_agent_add_house_village.setText(agentHousingDetail.getEstate_name());
        activity_agent_add_house_money_rent.setText(agentHousingDetail.getRent());
        activity_agent_add_house_money_all.setText(agentHousingDetail.getTotal_price());
        activity_agent_add_house_money.setText(agentHousingDetail.getUnit_price());
        activity_agent_add_house_area.setText(agentHousingDetail.getUsablearea());
        activity_agent_add_house_room.setText(agentHousingDetail.getHuxing_room());
        activity_agent_add_house_hall.setText(agentHousingDetail.getHuxing_hall());
        activity_agent_add_house_toilet.setText(agentHousingDetail.getHuxing_toilet());
        orientationId = agentHousingDetail.getToward();
        activity_agent_add_house_orientation.setText(agentHousingDetail.getToward_change());
        renovationId = agentHousingDetail.getFit_up();
        activity_agent_add_house_renovation.setText(agentHousingDetail.getFit_up_change());
        activity_agent_add_house_address.setText(agentHousingDetail.getAddress());
        activity_agent_add_house_name.setText(agentHousingDetail.getYz_name());
        activity_agent_add_house_phone.setText(agentHousingDetail.getYz_phone());
        activity_agent_add_house_remark.setText(agentHousingDetail.getYz_remark());

        stateId = agentHousingDetail.getStatus();
        activity_agent_add_house_state.setText(agentHousingDetail.getStatus_change());

        natureId = agentHousingDetail.getNature();
        activity_agent_add_house_nature.setText(agentHousingDetail.getNature_change());

        typeId = agentHousingDetail.getType();
        activity_agent_add_house_type.setText(agentHousingDetail.getType_change());

        activity_agent_add_house_floor.setText(agentHousingDetail.getFloor());
        activity_agent_add_house_total_floor.setText(agentHousingDetail.getTotal_floor());

        propertyId = agentHousingDetail.getProperty();
        activity_agent_add_house_property.setText(agentHousingDetail.getProperty_change());

        year = agentHousingDetail.getYears();
        activity_agent_add_house_years.setText(agentHousingDetail.getYears());

        garageId = agentHousingDetail.getGarage();
        activity_agent_add_house_garage.setText(agentHousingDetail.getGarage_change());


        // Wraps the raw facility value in brackets, giving the same bracketed form as the JSON
        // array written by result 219; a raw value of 3,7 becomes [3,7].
        facilityId = "[" + agentHousingDetail.getFacility() + "]";
        // The label joins every _change entry, each followed by a space, so A and B give "A B "
        // with a trailing space. A null or empty list clears the label. Result 219 later joins
        // with commas instead.
        if (agentHousingDetail.getFacility_change() != null && agentHousingDetail.getFacility_change().size() > 0) {
            String text = "";
            for (int i = 0; i < agentHousingDetail.getFacility_change().size(); i++) {
                text = text + agentHousingDetail.getFacility_change().get(i) + " ";
            }
            activity_agent_add_house_facility.setText(text);
        } else {
            activity_agent_add_house_facility.setText("");
        }

        // Same bracket wrapping and space-joined label as facility, applied to tags.
        tagId = "[" + agentHousingDetail.getTag() + "]";
        if (agentHousingDetail.getTag_change() != null && agentHousingDetail.getTag_change().size() > 0) {
            String text = "";
            for (int i = 0; i < agentHousingDetail.getTag_change().size(); i++) {
                text = text + agentHousingDetail.getTag_change().get(i) + " ";
            }
            activity_agent_add_house_tag.setText(text);
        } else {
            activity_agent_add_house_tag.setText("");
        }

        activity_agent_add_house_info_remark.setText(agentHousingDetail.getInfo_remark());

        // Copies each optional field into the model, as a code and label pair where the detail has
        // both (for example setSourceId and setSource). The extras screen can then show labels,
        // and checkInput sends the codes.
        agentAddMoreInformationActivityModel.setSource(agentHousingDetail.getSource_change());
        agentAddMoreInformationActivityModel.setSourceId(agentHousingDetail.getSource());
        agentAddMoreInformationActivityModel.setStructure(agentHousingDetail.getStructure_change());
        agentAddMoreInformationActivityModel.setStructureId(agentHousingDetail.getStructure());
        agentAddMoreInformationActivityModel.setTraffic(agentHousingDetail.getTraffic());
        agentAddMoreInformationActivityModel.setCertificate_number(agentHousingDetail.getCertificate_number());
        agentAddMoreInformationActivityModel.setUsablearea_more(agentHousingDetail.getUsablearea_more());
        agentAddMoreInformationActivityModel.setPay(agentHousingDetail.getPay_change());
        agentAddMoreInformationActivityModel.setPayId(agentHousingDetail.getPay());
        agentAddMoreInformationActivityModel.setPrice(agentHousingDetail.getPrice_change());
        agentAddMoreInformationActivityModel.setPriceId(agentHousingDetail.getPrice());
        agentAddMoreInformationActivityModel.setDeliver_time(agentHousingDetail.getDeliver_time());
        agentAddMoreInformationActivityModel.setInspect(agentHousingDetail.getInspect_change());
        agentAddMoreInformationActivityModel.setInspectId(agentHousingDetail.getInspect());

        // Images are regrouped only when the detail has at least one. Otherwise imgList and the
        // buckets stay null.
        if (agentHousingDetail.getHousing_img() != null && agentHousingDetail.getHousing_img().size() > 0) {
            imgList = new ArrayList<>();

            bedroomUrlList = new ArrayList<>();
            livingRoomUrlList = new ArrayList<>();
            toiletUrlList = new ArrayList<>();
            kitchenUrlList = new ArrayList<>();
            otherUrlList = new ArrayList<>();
            balconyUrlList = new ArrayList<>();
            apartmentUrlList = new ArrayList<>();
            eatUrlList = new ArrayList<>();
            villageUrlList = new ArrayList<>();

            // Sorts each image into the bucket for its image_type "1" to "9". An image with any
            // other type, or with a null type, matches no branch and is dropped; calling
            // "1".equals on the constant keeps a null type from throwing.
            for (int i = 0; i < agentHousingDetail.getHousing_img().size(); i++) {
                if ("1".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    bedroomUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("2".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    livingRoomUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("3".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    toiletUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("4".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    kitchenUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("5".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    balconyUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("6".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    apartmentUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("7".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    eatUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("8".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    villageUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                } else if ("9".equals(agentHousingDetail.getHousing_img().get(i).getImage_type())) {
                    otherUrlList.add(new EditorRoomInfo.Images(agentHousingDetail.getHousing_img().get(i).getImage(), agentHousingDetail.getHousing_img().get(i).getImage_path(), agentHousingDetail.getHousing_img().get(i).getImage_type()));
                }
            }

            // Groups are appended in type order 1 to 9, and only when non-empty. For example,
            // images of types 2 and 9 give a two-element imgList with group "2" first and "9"
            // second.
            if (bedroomUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("1", bedroomUrlList));
            }
            if (livingRoomUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("2", livingRoomUrlList));
            }
            if (toiletUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("3", toiletUrlList));
            }
            if (kitchenUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("4",kitchenUrlList));
            }
            if (balconyUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("5", balconyUrlList));
            }
            if (apartmentUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("6", apartmentUrlList));
            }
            if (eatUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("7", eatUrlList));
            }
            if (villageUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("8", villageUrlList));
            }
            if (otherUrlList.size() > 0) {
                imgList.add(new EditorRoomInfo.Room_images_size("9", otherUrlList));
            }
        }

        // Unit codes and labels for the three extra rows. checkInput decides whether to send a row
        // by reading the label TextView, so a row with a code but an empty label is skipped.
        typeId1 = agentHousingDetail.getUnit_one_type();
        typeId2 = agentHousingDetail.getUnit_two_type();
        typeId3 = agentHousingDetail.getUnit_three_type();

        activity_agent_add_house_input1.setText(agentHousingDetail.getUnit_one());
        activity_agent_add_house_input1_unit.setText(agentHousingDetail.getUnit_one_type_change());
        activity_agent_add_house_input2.setText(agentHousingDetail.getUnit_two());
        activity_agent_add_house_input2_unit.setText(agentHousingDetail.getUnit_two_type_change());
        activity_agent_add_house_input3.setText(agentHousingDetail.getUnit_three());
        activity_agent_add_house_input3_unit.setText(agentHousingDetail.getUnit_three_type_change());

        // Attached only after every field is filled, so none of the setText calls above fire this
        // watcher.
        activity_agent_add_house_money_all.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only when both total price and area are non-empty. The unit price is
                // total × 10000 / area in float, written back as the float's string. For example,
                // total 150 and area 100 give 150 × 10000 / 100 = 15000.0, shown as "15000.0". An
                // area of 0 leaves the unit price empty, and text that is no number leaves it as it is.
                if (!Common.isEmpty(activity_agent_add_house_money_all.getText().toString()) && !Common.isEmpty(activity_agent_add_house_area.getText().toString())) {
                    float value;
                    try {
                        value = Float.parseFloat(activity_agent_add_house_money_all.getText()
                                .toString()) * 10000 / Float.parseFloat(activity_agent_add_house_area.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    activity_agent_add_house_money.setText(Float.isInfinite(value) || Float.isNaN(value) ? "" : "" + value);
                }
            }
        });

        activity_agent_add_house_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same computation as the total-price watcher, so editing either field recomputes
                // the unit price. For example, with total 150, changing the area from 100 to 120
                // gives 150 × 10000 / 120 = 12500.0. Any unit price the user typed by hand is
                // overwritten.
                if (!Common.isEmpty(activity_agent_add_house_money_all.getText().toString()) && !Common.isEmpty(activity_agent_add_house_area.getText().toString())) {
                    float value;
                    try {
                        value = Float.parseFloat(activity_agent_add_house_money_all.getText()
                                .toString()) * 10000 / Float.parseFloat(activity_agent_add_house_area.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    activity_agent_add_house_money.setText(Float.isInfinite(value) || Float.isNaN(value) ? "" : "" + value);
                }
            }
        });
    }

    /**
     * Validates the form, then posts it. Each check shows a toast and returns at the first
     * failure, so only one message appears and nothing is sent until every check passes. Checks
     * run in form order: estate and rent/sell type, prices, area and layout, orientation and
     * renovation, owner details, and then the picked attributes through garage.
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
        if(!Common.isEmpty(houseType)){
            // Price checks follow houseType. "1" needs total and unit price, "2" needs rent, and
            // "3" needs all three. Any other non-empty code skips the price checks entirely.
            if(houseType.equals("1")){
                if (Common.isEmpty(activity_agent_add_house_money_all.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_house_money.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }
            }else  if(houseType.equals("2")){
                if (Common.isEmpty(activity_agent_add_house_money_rent.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }
            }else  if(houseType.equals("3")){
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
        // The owner phone must be non-empty and must pass Common.isMobileNumber. Both failures
        // show the same message.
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

        // Fields the checks above require are added unconditionally. Optional fields are added
        // only when non-empty, so an emptied optional field is left out of the request rather than
        // sent blank.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("fk_estate_id", villageId);
        params.addFormDataPart("house_type", houseType);
        // Rent, total and unit price are sent whenever their text is non-empty, even when the
        // house type hides their row. Text left in a hidden price field therefore still reaches
        // the server.
        if(!Common.isEmpty(activity_agent_add_house_money_rent.getText().toString())){
            params.addFormDataPart("rent",activity_agent_add_house_money_rent.getText().toString());
        }
        if(!Common.isEmpty(activity_agent_add_house_money_all.getText().toString())){
            params.addFormDataPart("total_price", activity_agent_add_house_money_all.getText().toString());
        }
        if(!Common.isEmpty(activity_agent_add_house_money.getText().toString())){
            params.addFormDataPart("unit_price", activity_agent_add_house_money.getText().toString());
        }
        params.addFormDataPart("usablearea", activity_agent_add_house_area.getText().toString());
        params.addFormDataPart("huxing_room", activity_agent_add_house_room.getText().toString());
        params.addFormDataPart("huxing_hall", activity_agent_add_house_hall.getText().toString());
        params.addFormDataPart("huxing_toilet", activity_agent_add_house_toilet.getText().toString());
        params.addFormDataPart("toward", orientationId);
        params.addFormDataPart("fit_up", renovationId);
        params.addFormDataPart("address", activity_agent_add_house_address.getText().toString());
        params.addFormDataPart("yz_name", activity_agent_add_house_name.getText().toString());
        params.addFormDataPart("yz_phone", activity_agent_add_house_phone.getText().toString());
        if (!Common.isEmpty(activity_agent_add_house_remark.getText().toString())) {
            params.addFormDataPart("yz_remark", activity_agent_add_house_remark.getText().toString());
        }
        params.addFormDataPart("status", stateId);
        params.addFormDataPart("nature", natureId);
        params.addFormDataPart("type", typeId);
        params.addFormDataPart("floor", activity_agent_add_house_floor.getText().toString());
        params.addFormDataPart("total_floor", activity_agent_add_house_total_floor.getText().toString());
        params.addFormDataPart("property", propertyId);
        params.addFormDataPart("years", year);
        params.addFormDataPart("garage", garageId);
        if (!Common.isEmpty(activity_agent_add_house_info_remark.getText().toString())) {
            params.addFormDataPart("info_remark", activity_agent_add_house_info_remark.getText().toString());
        }
        // From initView onward, facilityId and tagId always have at least their two brackets, so
        // both are non-empty here and are always sent.
        if (!Common.isEmpty(facilityId)) {
            params.addFormDataPart("facility", facilityId);
        }
        if (!Common.isEmpty(tagId)) {
            params.addFormDataPart("tag", tagId);
        }


        // Optional extras come from the model, and codes such as getSourceId and getPayId are sent
        // rather than their labels. Each is omitted when empty.
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getSourceId())) {
            params.addFormDataPart("source", agentAddMoreInformationActivityModel.getSourceId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getStructureId())) {
            params.addFormDataPart("structure", agentAddMoreInformationActivityModel.getStructureId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getTraffic())) {
            params.addFormDataPart("traffic", agentAddMoreInformationActivityModel.getTraffic());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getCertificate_number())) {
            params.addFormDataPart("certificate_number", agentAddMoreInformationActivityModel.getCertificate_number());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getUsablearea_more())) {
            params.addFormDataPart("usablearea_more", agentAddMoreInformationActivityModel.getUsablearea_more());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getPayId())) {
            params.addFormDataPart("pay", agentAddMoreInformationActivityModel.getPayId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getPriceId())) {
            params.addFormDataPart("price", agentAddMoreInformationActivityModel.getPriceId());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getDeliver_time())) {
            params.addFormDataPart("deliver_time", agentAddMoreInformationActivityModel.getDeliver_time());
        }
        if (!Common.isEmpty(agentAddMoreInformationActivityModel.getInspectId())) {
            params.addFormDataPart("inspect", agentAddMoreInformationActivityModel.getInspectId());
        }


        // Each unit row is sent only when both its value and its unit label have text. The paired
        // code comes from typeId1, typeId2 or typeId3.
        if(!Common.isEmpty(activity_agent_add_house_input1.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input1_unit.getText().toString())){
            params.addFormDataPart("unit_one", activity_agent_add_house_input1.getText().toString());
            params.addFormDataPart("unit_one_type",typeId1);
        }
        if(!Common.isEmpty(activity_agent_add_house_input2.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input2_unit.getText().toString())){
            params.addFormDataPart("unit_two", activity_agent_add_house_input2.getText().toString());
            params.addFormDataPart("unit_two_type",typeId2);
        }  if(!Common.isEmpty(activity_agent_add_house_input3.getText().toString())&&!Common.isEmpty(activity_agent_add_house_input3_unit.getText().toString())){
            // The if guarding this block follows the second row's closing brace on the same line
            // as a plain if, not an else, so the third row is checked independently like the first
            // two.
            params.addFormDataPart("unit_three", activity_agent_add_house_input3.getText().toString());
            params.addFormDataPart("unit_three_type",typeId3);
        }



        // Flattens the grouped images into one list of AgentAddHouseImage, each built from a URL
        // and a type, group by group in imgList order, and sends it as a JSON string. For example,
        // group "1" with two images and group "9" with one give a three-element array.
        if (imgList != null) {

            List<AgentAddHouseImage> images = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                for (int j = 0; j < imgList.get(i).getImages().size(); j++) {
                    images.add(new AgentAddHouseImage(imgList.get(i).getImages().get(j).getImage_url(), imgList.get(i).getImages().get(j).getType()));
                }
            }
            params.addFormDataPart("housing_img", Common.getGson().toJson(images));
        }


        // Posts the form to the update endpoint, whose path ends with the listing's pk_housing_id
        // taken from the detail.
        HttpRequest.post("https://api.rental.example/broker/housing-update/" + agentHousingDetail.getPk_housing_id(), params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);

                // The body is parsed as CommonResponse and its message is toasted in every case.
                // Only status 200 returns RESULT_OK to the caller and closes this screen; any
                // other status leaves the form open for another try.
                CommonResponse commonResponse = Common.getGson().fromJson(data, (new TypeToken<CommonResponse>() {
                }).getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures pass their code and message to Common.netBackError, and the form stays
                // open with its values.
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }


    /**
     * Routes taps by view id. Picker taps start AgentSelectActivity with Title, Field and IsSingle
     * extras, plus the current code as Id when one is set, under a request code that
     * onActivityResult maps back to the same field.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_house_orientation, R.id.activity_agent_add_house_renovation, R.id.activity_agent_add_house_state,
            R.id.activity_agent_add_house_nature, R.id.activity_agent_add_house_type, R.id.activity_agent_add_house_property, R.id.activity_agent_add_house_years,
            R.id.activity_agent_add_house_garage, R.id.activity_agent_add_house_facility, R.id.activity_agent_add_house_tag, R.id.activity_agent_add_house_preservation,
            R.id.activity_agent_add_house_add_contacts, R.id.activity_agent_add_house_village, R.id.activity_agent_add_house_rent_sell_type,R.id.activity_agent_add_house_input1_unit,
            R.id.activity_agent_add_house_more,R.id.activity_agent_add_house_photo,R.id.activity_agent_add_house_input2_unit,R.id.activity_agent_add_house_input3_unit})

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            // Request codes must match the cases in onActivityResult: 210 estate, 211 to 218
            // single picks, 219 and 220 multi picks, 221 extras, 222 photos, 239 to 241 unit rows,
            // 242 rent/sell type, and 105 contacts.
            case R.id.activity_agent_add_house_village:
                intent = new Intent(this, AgentSelectVillageActivity.class);
                startActivityForResult(intent, 210);
                break;
            case R.id.activity_agent_add_house_rent_sell_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "租售类型");
                intent.putExtra("Field", "fy_house_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(houseType)) {
                    intent.putExtra("Id", houseType);
                }
                startActivityForResult(intent, 242);
                break;
            case R.id.activity_agent_add_house_orientation:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "朝向");
                intent.putExtra("Field", "toward");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(orientationId)) {
                    intent.putExtra("Id", orientationId);
                }
                startActivityForResult(intent, 211);
                break;
            case R.id.activity_agent_add_house_state:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "状态");
                intent.putExtra("Field", "status");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(stateId)) {
                    intent.putExtra("Id", stateId);
                }
                startActivityForResult(intent, 213);
                break;
            case R.id.activity_agent_add_house_renovation:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "装修");
                intent.putExtra("Field", "fit_up");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(renovationId)) {
                    intent.putExtra("Id", renovationId);
                }
                startActivityForResult(intent, 212);
                break;
            case R.id.activity_agent_add_house_nature:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "性质");
                intent.putExtra("Field", "fy_nature");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(natureId)) {
                    intent.putExtra("Id", natureId);
                }
                startActivityForResult(intent, 214);
                break;
            case R.id.activity_agent_add_house_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "类型");
                intent.putExtra("Field", "type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId)) {
                    intent.putExtra("Id", typeId);
                }
                startActivityForResult(intent, 215);
                break;
            case R.id.activity_agent_add_house_property:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "产权");
                intent.putExtra("Field", "property");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(propertyId)) {
                    intent.putExtra("Id", propertyId);
                }
                startActivityForResult(intent, 216);
                break;
            case R.id.activity_agent_add_house_years:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "年代");
                intent.putExtra("Field", "year");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(year)) {
                    intent.putExtra("Id", year);
                }
                startActivityForResult(intent, 217);
                break;
            case R.id.activity_agent_add_house_garage:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "车库");
                intent.putExtra("Field", "garage");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(garageId)) {
                    intent.putExtra("Id", garageId);
                }
                startActivityForResult(intent, 218);
                break;
            // Facility and tag use multi-select (IsSingle false). They pass the previous pick list
            // as IdList instead of a single Id.
            case R.id.activity_agent_add_house_facility:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "设施");
                intent.putExtra("Field", "facility");
                intent.putExtra("IsSingle", false);
                if (facilityItemList != null && facilityItemList.size() > 0) {
                    intent.putExtra("IdList", facilityItemList);
                }
                startActivityForResult(intent, 219);
                break;
            case R.id.activity_agent_add_house_tag:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "标签");
                intent.putExtra("Field", "tag");
                intent.putExtra("IsSingle", false);
                if (tagItemList != null && tagItemList.size() > 0) {
                    intent.putExtra("IdList", tagItemList);
                }
                startActivityForResult(intent, 220);
                break;
            case R.id.activity_agent_add_house_more:
                intent = new Intent(this, AgentAddMoreInformationActivity.class);
                intent.putExtra("AgentAddMoreInformationActivityModel", agentAddMoreInformationActivityModel);
                startActivityForResult(intent, 221);
                break;
            case R.id.activity_agent_add_house_photo:
                intent = new Intent(this, AgentAddHouseAddImgActivity.class);
                // imgList is null when the listing had no images and none have been added yet; the
                // image screen then receives a null extra.
                intent.putParcelableArrayListExtra("AgentHouseImg", imgList);
                startActivityForResult(intent, 222);
                break;
            case R.id.activity_agent_add_house_add_contacts:
                intent = new Intent(this, AgentContactsActivity.class);
                startActivityForResult(intent, 105);
                break;
            // Save only validates and posts; closing the screen happens in the success callback.
            case R.id.activity_agent_add_house_preservation:
                checkInput();
                break;
            case R.id.activity_agent_add_house_input1_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_one_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId1)) {
                    intent.putExtra("Id", typeId1);
                }
                startActivityForResult(intent, 239);
                break;
            case R.id.activity_agent_add_house_input2_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_two_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId2)) {
                    intent.putExtra("Id", typeId2);
                }
                startActivityForResult(intent, 240);
                break;
            case R.id.activity_agent_add_house_input3_unit:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "单位");
                intent.putExtra("Field", "fy_unit_three_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId3)) {
                    intent.putExtra("Id", typeId3);
                }
                startActivityForResult(intent, 241);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Each case reads data without a null check, so a
        // screen that returns RESULT_OK must include the extra its case expects.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A contact pick fills only the owner name and phone fields; the phone must still
                // pass the mobile check at save.
                case 105:
                    activity_agent_add_house_name.setText(data.getStringExtra("name"));
                    activity_agent_add_house_phone.setText(data.getStringExtra("phone"));
                    break;
                case 210:
                    searchEstate = data.getParcelableExtra("SearchEstate");
                    villageId = searchEstate.getPk_estate_id();
                    activity_agent_add_house_village.setText(searchEstate.getEstate_name());
                    break;
                case 211:
                    // Each single pick returns one BrokerConfig.Item under the BrokerConfig key.
                    // getType becomes the code field and getValue becomes the label.
                    BrokerConfig.Item orientation = data.getParcelableExtra("BrokerConfig");
                    orientationId = orientation.getType();
                    activity_agent_add_house_orientation.setText(orientation.getValue());
                    break;
                case 212:
                    BrokerConfig.Item renovation = data.getParcelableExtra("BrokerConfig");
                    renovationId = renovation.getType();
                    activity_agent_add_house_renovation.setText(renovation.getValue());
                    break;
                case 213:
                    BrokerConfig.Item state = data.getParcelableExtra("BrokerConfig");
                    stateId = state.getType();
                    activity_agent_add_house_state.setText(state.getValue());
                    break;
                case 214:
                    BrokerConfig.Item nature = data.getParcelableExtra("BrokerConfig");
                    natureId = nature.getType();
                    activity_agent_add_house_nature.setText(nature.getValue());
                    break;
                case 215:
                    BrokerConfig.Item type = data.getParcelableExtra("BrokerConfig");
                    typeId = type.getType();
                    activity_agent_add_house_type.setText(type.getValue());
                    break;
                case 216:
                    BrokerConfig.Item property = data.getParcelableExtra("BrokerConfig");
                    propertyId = property.getType();
                    activity_agent_add_house_property.setText(property.getValue());
                    break;
                case 217:
                    BrokerConfig.Item year = data.getParcelableExtra("BrokerConfig");
                    // The local variable shadows the field here, so this.year is needed to store
                    // the code.
                    this.year = year.getType();
                    activity_agent_add_house_years.setText(year.getValue());
                    break;
                case 218:
                    BrokerConfig.Item garage = data.getParcelableExtra("BrokerConfig");
                    garageId = garage.getType();
                    activity_agent_add_house_garage.setText(garage.getValue());
                    break;
                case 219:
                    // Rebuilds facilityId as a JSON int array and the label as values joined by
                    // commas, with the last comma dropped. For example, items with types "3" and
                    // "7" and values A and B give "[3,7]" and "A,B". An empty list gives "[]" and
                    // an empty label. Each type must parse as an int, or parseInt throws.
                    facilityItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    String facilityText = "";
                    List<Integer> facilityIdList = new ArrayList<>();
                    for (int i = 0; i < facilityItemList.size(); i++) {
                        facilityText = facilityText + facilityItemList.get(i).getValue() + ",";
                        facilityIdList.add(Integer.parseInt(facilityItemList.get(i).getType()));
                    }
                    facilityId = Common.getGson().toJson(facilityIdList);
                    if (facilityText.length() > 0) {
                        facilityText = facilityText.substring(0, facilityText.length() - 1);
                    }
                    activity_agent_add_house_facility.setText(facilityText);
                    break;
                case 220:

                    // Same rebuild as facility, applied to tags. The list is kept so the next tag
                    // pick starts from it.
                    tagItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    String tagText = "";
                    List<Integer> tagIdList = new ArrayList<>();
                    for (int i = 0; i < tagItemList.size(); i++) {
                        tagText = tagText + tagItemList.get(i).getValue() + ",";
                        tagIdList.add(Integer.parseInt(tagItemList.get(i).getType()));
                    }
                    tagId = Common.getGson().toJson(tagIdList);
                    if (tagText.length() > 0) {
                        tagText = tagText.substring(0, tagText.length() - 1);
                    }
                    activity_agent_add_house_tag.setText(tagText);
                    break;
                case 221:
                    // The extras screen returns a whole model, which replaces the current one,
                    // including fields it left unchanged.
                    agentAddMoreInformationActivityModel = data.getParcelableExtra("AgentAddMoreInformationActivityModel");
                    break;
                case 222:
                    // Replaces the grouped images with those returned by the image screen;
                    // checkInput sends whatever this holds at save time.
                    imgList = data.getParcelableArrayListExtra("AgentHouseImg");
                    break;
                case 239:
                    // Each unit pick sets both the code and the label of its row. A non-empty
                    // label is what lets checkInput send that row.
                    BrokerConfig.Item item1 = data.getParcelableExtra("BrokerConfig");
                    typeId1 = item1.getType();
                    activity_agent_add_house_input1_unit.setText(item1.getValue());
                    break;
                case 240:
                    BrokerConfig.Item item2 = data.getParcelableExtra("BrokerConfig");
                    typeId2 = item2.getType();
                    activity_agent_add_house_input2_unit.setText(item2.getValue());
                    break;
                case 241:
                    BrokerConfig.Item item3 = data.getParcelableExtra("BrokerConfig");
                    typeId3 = item3.getType();
                    activity_agent_add_house_input3_unit.setText(item3.getValue());
                    break;
                case 242:
                    BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
                    // Changing the rent/sell type reruns the visibility switch from initView.
                    // Values already in price fields that are now hidden stay in place and are
                    // still sent if non-empty.
                    houseType = item.getType();
                    activity_agent_add_house_rent_sell_type.setText(item.getValue());
                    if (houseType.equals("1")) {
                        activity_agent_add_house_money_rent_layout.setVisibility(View.GONE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);
                    } else if (houseType.equals("2")) {
                        activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.GONE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.GONE);
                    } else if (houseType.equals("3")) {
                        activity_agent_add_house_money_rent_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_all_layout.setVisibility(View.VISIBLE);
                        activity_agent_add_house_money_unit_layout.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
