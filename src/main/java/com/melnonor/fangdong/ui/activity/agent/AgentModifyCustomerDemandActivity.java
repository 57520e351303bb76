/*
 * Lets a broker edit an existing customer record and its housing demand, then posts every field to
 * the update endpoint for that customer's id. initView fills the form from the CustomersDetail
 * intent extra and starts the province, city and district download that feeds the residence
 * picker. Each selector row opens a selection screen with its own request code and current value.
 * onActivityResult writes the picked ids back into shared String fields, which customersAdd then
 * validates and sends. The avatar goes through camera or gallery, a square crop, Luban compression
 * and an upload whose returned save path replaces saveUrl.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.CustomersDetail;
import com.melnonor.fangdong.model.GetAllArea;
import com.melnonor.fangdong.model.SearchRegionByDistrict;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;
import com.melnonor.fangdong.view.RoundImageView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions
public class AgentModifyCustomerDemandActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_customer_demand_name)
    EditText activity_agent_add_customer_demand_name;
    @BindView(R.id.activity_agent_add_customer_demand_phone)
    EditText activity_agent_add_customer_demand_phone;
    @BindView(R.id.activity_agent_add_customer_demand_type)
    TextView activity_agent_add_customer_demand_type;
    @BindView(R.id.activity_agent_add_customer_demand_current_residence)
    TextView activity_agent_add_customer_demand_current_residence;
    @BindView(R.id.activity_agent_add_customer_demand_remark)
    EditText activity_agent_add_customer_demand_remark;
    @BindView(R.id.activity_agent_add_customer_demand_total_money_start)
    EditText activity_agent_add_customer_demand_total_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_total_money_end)
    EditText activity_agent_add_customer_demand_total_money_end;
    @BindView(R.id.activity_agent_add_customer_demand_money_start)
    EditText activity_agent_add_customer_demand_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_money_end)
    EditText activity_agent_add_customer_demand_money_end;
    @BindView(R.id.activity_agent_add_customer_demand_sex)
    TextView activity_agent_add_customer_demand_sex;
    @BindView(R.id.activity_agent_add_customer_demand_state)
    TextView activity_agent_add_customer_demand_state;
    @BindView(R.id.activity_agent_add_customer_demand_nature)
    TextView activity_agent_add_customer_demand_nature;
    @BindView(R.id.activity_agent_add_customer_demand_floor_start)
    EditText activity_agent_add_customer_demand_floor_start;
    @BindView(R.id.activity_agent_add_customer_demand_floor_end)
    EditText activity_agent_add_customer_demand_floor_end;
    @BindView(R.id.activity_agent_add_customer_demand_room_start)
    EditText activity_agent_add_customer_demand_room_start;
    @BindView(R.id.activity_agent_add_customer_demand_room_end)
    EditText activity_agent_add_customer_demand_room_end;
    @BindView(R.id.activity_agent_add_customer_demand_area_start)
    EditText activity_agent_add_customer_demand_area_start;
    @BindView(R.id.activity_agent_add_customer_demand_area_end)
    EditText activity_agent_add_customer_demand_area_end;
    @BindView(R.id.activity_agent_add_customer_demand_info)
    EditText activity_agent_add_customer_demand_info;
    @BindView(R.id.activity_agent_add_customer_demand_region)
    TextView activity_agent_add_customer_demand_region;
    @BindView(R.id.activity_agent_add_customer_demand_village)
    TextView activity_agent_add_customer_demand_village;
    @BindView(R.id.activity_agent_add_customer_demand_plate)
    TextView activity_agent_add_customer_demand_plate;
    @BindView(R.id.activity_agent_add_customer_demand_time_start)
    TextView activity_agent_add_customer_demand_time_start;
    @BindView(R.id.activity_agent_add_customer_demand_time_end)
    TextView activity_agent_add_customer_demand_time_end;
    @BindView(R.id.activity_agent_add_customer_demand_orientation)
    TextView activity_agent_add_customer_demand_orientation;
    @BindView(R.id.activity_agent_add_customer_demand_rent_sell_type)
    TextView activity_agent_add_customer_demand_rent_sell_type;
    @BindView(R.id.activity_agent_add_customer_demand_room_type)
    TextView activity_agent_add_customer_demand_room_type;
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_start)
    EditText activity_agent_add_customer_demand_rent_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_end)
    EditText activity_agent_add_customer_demand_rent_money_end;
    /**
     * These containers are switched by customer type both in initView and after the type screen
     * returns. The rent row shows for types 2 and 3, the total and unit price rows for types 1 and
     * 3, and the intention row (room_type_layout) for types 1 and 3.
     */
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_title)
    LinearLayout activity_agent_add_customer_demand_rent_money_title;
    @BindView(R.id.activity_agent_add_customer_demand_total_money_title)
    LinearLayout activity_agent_add_customer_demand_total_money_title;
    @BindView(R.id.activity_agent_add_customer_demand_money_title)
    LinearLayout activity_agent_add_customer_demand_money_title;
    @BindView(R.id.activity_agent_add_customer_demand_head)
    RoundImageView activity_agent_add_customer_demand_head;
    @BindView(R.id.activity_agent_add_customer_demand_room_type_layout)
    LinearLayout activity_agent_add_customer_demand_room_type_layout;
    @BindView(R.id.activity_agent_add_customer_demand_number)
    EditText activity_agent_add_customer_demand_number;
    @BindView(R.id.activity_agent_add_customer_demand_house_type)
    TextView activity_agent_add_customer_demand_house_type;
    /**
     * The record received as the CustomersDetail extra. initView copies its values into the
     * widgets and working fields, and customersAdd appends its pk_customer_id to the update URL.
     */
    private CustomersDetail customersDetail;
    /**
     * Both bottom sheets are built once in initView and reused on every tap. photoDialog starts
     * the camera or the gallery, and sexDialog sets sex to "1" or "2".
     */
    private IOSBottomDialog photoDialog, sexDialog;
    //照片
    private String saveUrl;
    //选择照片
    private File localTempImgFileName;
    /**
     * Points at the cache file named cropped. beginCrop builds the same path as its destination,
     * so the crop result can be read back through this Uri.
     */
    private Uri outputUri;
    /**
     * Selected ids are kept as strings. Single choices hold the raw type value of the picked item.
     * typeId, orientationId, plateId, cityId and stateId hold JSON arrays of ids, which are sent
     * unchanged as form parts.
     */
    private String categoryId, kyNatureId, statusId, plateId, cityId, stateId, orientationId, typeId, houseType;
    /**
     * The current multi-select items. They are passed back to the selection screens as IdList or
     * SearchRegionByDistrict extras so those screens open with the previous choices ticked.
     */
    private ArrayList<BrokerConfig.Item> statusItemList, typeItemList, orientationItemList;
    private ArrayList<SearchRegionByDistrict> searchRegionByDistrict;

    private String sex;
    /**
     * Holds the area tree from getAllArea and two label lists built from it by initData.
     * optionsList.get(p) lists the city names of province p, and optionsList2.get(p).get(c) lists
     * the district names of city c in that province.
     */
    private List<GetAllArea> getAllAreaList = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<>();
    OptionsPickerView optionsPickerView;
    private String Prov_id, City_id, State_id;
    /**
     * Becomes true in initData once the label lists are complete. showPickerView returns without
     * doing anything while it is false.
     */
    private boolean isOk = false;
    List<Integer> startTimeList;
    List<Integer> endTimeList;
    OptionsPickerView optionsPickerView3, optionsPickerView4;
    /**
     * The year range sent as years_start and years_end. Both are 0 until initView parses the
     * record's years or the year pickers set new ones.
     */
    private int startYear = 0, endYear = 0;
    private String rentSellType;

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_add_customer_demand_name,
                R.id.activity_agent_add_customer_demand_phone,
                R.id.activity_agent_add_customer_demand_remark,
                R.id.activity_agent_add_customer_demand_number,
                R.id.activity_agent_add_customer_demand_total_money_start,
                R.id.activity_agent_add_customer_demand_total_money_end,
                R.id.activity_agent_add_customer_demand_money_start,
                R.id.activity_agent_add_customer_demand_money_end,
                R.id.activity_agent_add_customer_demand_rent_money_start,
                R.id.activity_agent_add_customer_demand_rent_money_end,
                R.id.activity_agent_add_customer_demand_floor_start,
                R.id.activity_agent_add_customer_demand_floor_end,
                R.id.activity_agent_add_customer_demand_area_start,
                R.id.activity_agent_add_customer_demand_area_end,
                R.id.activity_agent_add_customer_demand_room_start,
                R.id.activity_agent_add_customer_demand_room_end,
                R.id.activity_agent_add_customer_demand_info,};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to run after setContentView has inflated the layout and before
        // initView, because initView writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_customer_demand);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Copies the record into the widgets, using the same id formats that onActivityResult
     * produces, so an unchanged form can be saved directly. The record's C_type, C_toward and year
     * values are read without any check, so the record is expected to hold them.
     */
    private void initView() {
        guest_common_head_title.setText("修改客源");
        //客户信息
        customersDetail = getIntent().getParcelableExtra("CustomersDetail");
        //选择头像
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int state) {
                // State 0 is the first button (camera) and state 1 the second (gallery). Each goes
                // through the permissions helper, which calls takePhoto or choicePhoto only once
                // their permissions are granted and otherwise asks for them.
                switch (state) {
                    case 0:
                        AgentModifyCustomerDemandActivityPermissionsDispatcher.takePhotoWithCheck(AgentModifyCustomerDemandActivity.this);
                        break;
                    case 1:
                        //相册
                        AgentModifyCustomerDemandActivityPermissionsDispatcher.choicePhotoWithCheck(AgentModifyCustomerDemandActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照上传").setStrSecond("手机相册选取").create();
        //性别
        sexDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int state) {
                switch (state) {
                    case 0:
                        // Sex is stored as the code the server receives: "1" for the first (male)
                        // button and "2" for the second.
                        sex = "1";
                        activity_agent_add_customer_demand_sex.setText("男");
                        break;
                    case 1:
                        sex = "2";
                        activity_agent_add_customer_demand_sex.setText("女");
                        break;
                }
            }
        }).setStrFirst("男").setStrSecond("女").create();
        // Starts the asynchronous area download here so the residence picker usually has data by
        // the time it is tapped. The form fill below does not wait for the download.
        getAllArea();

        statusItemList = new ArrayList<>();
        typeItemList = new ArrayList<>();
        orientationItemList = new ArrayList<>();
        searchRegionByDistrict = new ArrayList<>();
        saveUrl = customersDetail.getAvatar();
        Common.setImageHead(this, saveUrl, activity_agent_add_customer_demand_head);

        activity_agent_add_customer_demand_name.setText(customersDetail.getName());
        activity_agent_add_customer_demand_phone.setText(customersDetail.getPhone());

        categoryId = customersDetail.getCustomer_category();
        activity_agent_add_customer_demand_type.setText(customersDetail.getCustomer_category_change());
        Prov_id = customersDetail.getProvince_id();
        City_id = customersDetail.getCity_id();
        State_id = customersDetail.getArea_id();
        // The three stored names are joined without separators, matching the label that the
        // residence picker writes after a new choice.
        activity_agent_add_customer_demand_current_residence.setText(customersDetail.getProvince_id_change() + customersDetail.getCity_id_change() + customersDetail.getArea_id_change());
        activity_agent_add_customer_demand_remark.setText(customersDetail.getRemark());

        sex = customersDetail.getCustomer_sex();
        // Code "1" shows the male label, and any other code shows the female label.
        if (customersDetail.getCustomer_sex().equals("1")){
            activity_agent_add_customer_demand_sex.setText("男");
        }else {
            activity_agent_add_customer_demand_sex.setText("女");
        }

        statusId = customersDetail.getCustomer_status();
        activity_agent_add_customer_demand_state.setText(customersDetail.getCustomer_status_change());
        kyNatureId = customersDetail.getC_nature();
        activity_agent_add_customer_demand_nature.setText(customersDetail.getC_nature_change());
        // typeId is the JSON form of the record's id list. The loop pairs each id with its label
        // by index, so getC_type and getC_type_change must have the same length. For example, ids
        // 3 and 5 with labels A and B give the text "A,B" and two preselected items.
        typeId = Common.getGson().toJson(customersDetail.getC_type());
        String houseTypes = "";
        for (int i = 0; i < customersDetail.getC_type_change().size(); i++) {
            houseTypes += customersDetail.getC_type_change().get(i) + ",";
            typeItemList.add(new BrokerConfig.Item(customersDetail.getC_type().get(i), customersDetail.getC_type_change().get(i)));
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". An empty string is left alone, so
        // substring is never asked for a negative end.
        if (houseTypes.length() > 0) {
            houseTypes = houseTypes.substring(0, houseTypes.length() - 1);
        }
        activity_agent_add_customer_demand_house_type.setText(houseTypes);

        rentSellType = customersDetail.getCustomer_type();
        activity_agent_add_customer_demand_rent_sell_type.setText(customersDetail.getCustomer_type_change());

        // The customer type decides which price fields are filled and shown. Type 1 uses total
        // price, unit price and intention, type 2 uses rent only, and type 3 uses all of them. An
        // empty or other value leaves the layout's default visibility.
        if (!Common.isEmpty(rentSellType)) {
            if (rentSellType.equals("1")) {
                activity_agent_add_customer_demand_total_money_start.setText(customersDetail.getTotal_price_start());
                activity_agent_add_customer_demand_total_money_end.setText(customersDetail.getTotal_price_end());

                activity_agent_add_customer_demand_money_start.setText(customersDetail.getUnit_price_start());
                activity_agent_add_customer_demand_money_end.setText(customersDetail.getUnit_price_end());

                activity_agent_add_customer_demand_room_type.setText(customersDetail.getIntention_change());
                houseType = customersDetail.getIntention();

                activity_agent_add_customer_demand_room_type_layout.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_total_money_title.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_money_title.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_rent_money_title.setVisibility(View.GONE);
            } else if (rentSellType.equals("2")) {
                activity_agent_add_customer_demand_rent_money_start.setText(customersDetail.getRent_min());
                activity_agent_add_customer_demand_rent_money_end.setText(customersDetail.getRent_max());

                activity_agent_add_customer_demand_room_type_layout.setVisibility(View.GONE);
                activity_agent_add_customer_demand_total_money_title.setVisibility(View.GONE);
                activity_agent_add_customer_demand_money_title.setVisibility(View.GONE);
                activity_agent_add_customer_demand_rent_money_title.setVisibility(View.VISIBLE);
            } else if (rentSellType.equals("3")) {
                activity_agent_add_customer_demand_total_money_start.setText(customersDetail.getTotal_price_start());
                activity_agent_add_customer_demand_total_money_end.setText(customersDetail.getTotal_price_end());

                activity_agent_add_customer_demand_money_start.setText(customersDetail.getUnit_price_start());
                activity_agent_add_customer_demand_money_end.setText(customersDetail.getUnit_price_end());

                activity_agent_add_customer_demand_rent_money_start.setText(customersDetail.getRent_min());
                activity_agent_add_customer_demand_rent_money_end.setText(customersDetail.getRent_max());

                activity_agent_add_customer_demand_room_type.setText(customersDetail.getIntention_change());
                houseType = customersDetail.getIntention();

                activity_agent_add_customer_demand_room_type_layout.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_total_money_title.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_money_title.setVisibility(View.VISIBLE);
                activity_agent_add_customer_demand_rent_money_title.setVisibility(View.VISIBLE);
            }
        }

        activity_agent_add_customer_demand_room_start.setText(customersDetail.getHx_room_min());
        activity_agent_add_customer_demand_room_end.setText(customersDetail.getHx_room_max());
        activity_agent_add_customer_demand_floor_start.setText(customersDetail.getFloor_start());
        activity_agent_add_customer_demand_floor_end.setText(customersDetail.getFloor_end());
        activity_agent_add_customer_demand_area_start.setText(customersDetail.getUsablearea_start());
        activity_agent_add_customer_demand_area_end.setText(customersDetail.getUsablearea_end());
        // plateId starts as the JSON of the record's region ids. cityId and stateId stay null
        // until the region screen returns a new selection.
        plateId = Common.getGson().toJson(customersDetail.getRegion_id());

        String plateAreas = "";
        // Rebuilds the entry list that the region selection screen expects. City-level entries get
        // type 1, and their id is stored in both pk_region_id and city_id.
        if (customersDetail.getXq_city_id_change() != null) {
            for (int i = 0; i < customersDetail.getXq_city_id_change().size(); i++) {
                plateAreas += customersDetail.getXq_city_id_change().get(i) + ",";
                SearchRegionByDistrict cs = new SearchRegionByDistrict();
                cs.setRegion_name(customersDetail.getXq_city_id_change().get(i));
                cs.setType(1);
                cs.setPk_region_id(customersDetail.getXq_city_id().get(i));
                cs.setCity_id(customersDetail.getXq_city_id().get(i));
                searchRegionByDistrict.add(cs);
            }
        }
        if (customersDetail.getDistrict_id_change() != null) {
            for (int i = 0; i < customersDetail.getDistrict_id_change().size(); i++) {
                plateAreas += customersDetail.getDistrict_id_change().get(i) + ",";
                SearchRegionByDistrict cs = new SearchRegionByDistrict();
                cs.setType(2);
                cs.setPk_region_id(customersDetail.getDistrict_id().get(i));
                cs.setRegion_name(customersDetail.getDistrict_id_change().get(i));
                cs.setState_id(customersDetail.getDistrict_id().get(i));
                cs.setState_name(customersDetail.getDistrict_id_change().get(i));
                // District entries get type 2 and the id in state_id. Because they are inserted at
                // index 0, they end up ahead of the city entries and in reverse order of the
                // record's list.
                searchRegionByDistrict.add(0, cs);
            }
        }
        if (customersDetail.getRegion_id_change() != null) {
            for (int i = 0; i < customersDetail.getRegion_id_change().size(); i++) {
                plateAreas += customersDetail.getRegion_id_change().get(i) + ",";
                // Plate-level entries are built with the two-argument constructor from the region
                // id and its label.
                searchRegionByDistrict.add(new SearchRegionByDistrict(customersDetail.getRegion_id().get(i), customersDetail.getRegion_id_change().get(i)));
            }
        }
        if (plateAreas.length() > 0) {
            plateAreas = plateAreas.substring(0, plateAreas.length() - 1);
        }
        activity_agent_add_customer_demand_plate.setText(plateAreas);

        // Orientation follows the same pattern as the type list: the ids are converted to JSON,
        // and labels are paired with ids by index, so the two lists must align.
        orientationId = Common.getGson().toJson(customersDetail.getC_toward());

        String intentionAreas = "";
        for (int i = 0; i < customersDetail.getC_toward_change().size(); i++) {
            intentionAreas += customersDetail.getC_toward_change().get(i) + ",";
            orientationItemList.add(new BrokerConfig.Item(customersDetail.getC_toward().get(i), customersDetail.getC_toward_change().get(i)));
        }
        if (intentionAreas.length() > 0) {
            intentionAreas = intentionAreas.substring(0, intentionAreas.length() - 1);
        }
        activity_agent_add_customer_demand_orientation.setText(intentionAreas);
        activity_agent_add_customer_demand_time_start.setText(customersDetail.getYears_start());
        activity_agent_add_customer_demand_time_end.setText(customersDetail.getYears_end());
        // The years are parsed here so that an unchanged record submits its original range rather
        // than the 0 defaults.
        startYear = Integer.parseInt(customersDetail.getYears_start());
        endYear = Integer.parseInt(customersDetail.getYears_end());
        activity_agent_add_customer_demand_info.setText(customersDetail.getXq_remark());
    }

    @OnClick({R.id.activity_agent_add_customer_import, R.id.guest_common_head_back, R.id.activity_agent_add_customer_demand_head,
            R.id.activity_agent_add_customer_demand_sex, R.id.activity_agent_add_customer_demand_current_residence,
            R.id.activity_agent_add_customer_demand_state, R.id.activity_agent_add_customer_demand_nature,
            R.id.activity_agent_add_customer_demand_house_type, R.id.activity_agent_add_customer_demand_plate,
            R.id.activity_agent_add_customer_demand_time_layout, R.id.activity_agent_add_customer_demand_orientation,
            R.id.activity_agent_add_customer_demand_rent_sell_type, R.id.activity_agent_add_customer_demand_room_type,
            R.id.activity_agent_add_customer_demand_type, R.id.activity_agent_add_customer_demand_preservation,
            R.id.activity_agent_add_customer_demand_village, R.id.activity_agent_add_customer_demand_region})
    public void onViewClicked(View view) {
        // Each selector launches a screen with its own request code, and onActivityResult handles
        // the reply by that code. Single-choice screens receive the current value as Id and
        // multi-choice screens the current item list, so both open preselected. Empty values are
        // not passed.
        switch (view.getId()) {
            case R.id.activity_agent_add_customer_import:
                // Request 105 imports a contact, and its result overwrites only the name and phone
                // fields.
                startActivityForResult(new Intent(this, AgentContactsActivity.class), 105);
                break;
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_customer_demand_head:
                photoDialog.show();
                break;
            //现居地
            case R.id.activity_agent_add_customer_demand_current_residence:
                // Opens the province, city and district picker, which has no effect until the area
                // list has loaded.
                showPickerView();
                break;
            //状态
            case R.id.activity_agent_add_customer_demand_state:
                // Single-choice status list, identified by the field key ky_status. Its result
                // comes back under code 213.
                Intent intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "状态");
                intent.putExtra("Field", "ky_status");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(statusId)) {
                    intent.putExtra("Id", statusId);
                }
                startActivityForResult(intent, 213);
                break;
            //性别
            case R.id.activity_agent_add_customer_demand_sex:
                sexDialog.show();
                break;
            //性质
            case R.id.activity_agent_add_customer_demand_nature:
                Intent intent1 = new Intent(this, AgentSelectActivity.class);
                intent1.putExtra("Title", "客源性质");
                intent1.putExtra("Field", "ky_nature");
                intent1.putExtra("IsSingle", true);
                if (!Common.isEmpty(kyNatureId)) {
                    intent1.putExtra("Id", kyNatureId);
                }
                startActivityForResult(intent1, 231);
                break;
            //类型
            case R.id.activity_agent_add_customer_demand_house_type:
                // The type screen allows several choices (IsSingle false) and returns a full item
                // list under code 215.
                Intent intent3 = new Intent(this, AgentSelectActivity.class);
                intent3.putExtra("Title", "类型");
                intent3.putExtra("Field", "type");
                intent3.putExtra("IsSingle", false);
                if (typeItemList != null && typeItemList.size() > 0) {
                    intent3.putExtra("IdList", typeItemList);
                }
                startActivityForResult(intent3, 215);
                break;
            //板块地区
            case R.id.activity_agent_add_customer_demand_plate:
                // The region screen is given the current mixed list of plate, city and district
                // entries and returns under code 232.
                Intent intent6 = new Intent(this, AgentSelectRegionActivity.class);
                if (searchRegionByDistrict != null && searchRegionByDistrict.size() > 0) {
                    intent6.putExtra("SearchRegionByDistrict", searchRegionByDistrict);
                }
                startActivityForResult(intent6, 232);
                break;
            //朝向
            case R.id.activity_agent_add_customer_demand_orientation:
                Intent intent7 = new Intent(this, AgentSelectActivity.class);
                intent7.putExtra("Title", "朝向");
                intent7.putExtra("Field", "toward");
                intent7.putExtra("IsSingle", false);
                if (orientationItemList != null && orientationItemList.size() > 0) {
                    intent7.putExtra("IdList", orientationItemList);
                }
                startActivityForResult(intent7, 211);
                break;
            case R.id.activity_agent_add_customer_demand_time_layout:
                // Starts the two-step year selection: the start year first, then the end year.
                showPickerView3();
                break;
            //类别
            case R.id.activity_agent_add_customer_demand_type:
                Intent intent8 = new Intent(this, AgentSelectActivity.class);
                intent8.putExtra("Title", "类别");
                intent8.putExtra("Field", "category");
                intent8.putExtra("IsSingle", true);
                if (!Common.isEmpty(categoryId)) {
                    intent8.putExtra("Id", categoryId);
                }
                startActivityForResult(intent8, 230);
                break;
            //小区
            case R.id.activity_agent_add_customer_demand_village:
                // Opens the village screen with request code 210.
                startActivityForResult(new Intent(this, AgentSelectVillageActivity.class), 210);
                break;
            //客源类型
            case R.id.activity_agent_add_customer_demand_rent_sell_type:
                Intent intent4 = new Intent(this, AgentSelectActivity.class);
                intent4.putExtra("Title", "客源类型");
                intent4.putExtra("Field", "ky_customer_type");
                intent4.putExtra("IsSingle", true);
                if (!Common.isEmpty(rentSellType)) {
                    intent4.putExtra("Id", rentSellType);
                }
                // Customer type comes back under code 243. Its handler also switches which price
                // rows are visible.
                startActivityForResult(intent4, 243);
                break;
            //意向类型
            case R.id.activity_agent_add_customer_demand_room_type:
                Intent intent5 = new Intent(this, AgentSelectActivity.class);
                intent5.putExtra("Title", "意向类型");
                intent5.putExtra("Field", "house_type");
                intent5.putExtra("IsSingle", true);
                if (!Common.isEmpty(houseType)) {
                    intent5.putExtra("Id", houseType);
                }
                startActivityForResult(intent5, 244);
                break;
            case R.id.activity_agent_add_customer_demand_preservation:
                // The save button runs validation and, if everything passes, the update request.
                customersAdd();
                break;
        }
    }

    //校验并提交客源修改
    private void customersAdd() {
        // The checks run in a fixed order and stop at the first failure with a toast, so the user
        // sees only one message at a time.
        if (Common.isEmpty(activity_agent_add_customer_demand_name.getText().toString())) {
            ToastUtils.show("请填写客户姓名");
            return;
        }
        if (Common.isEmpty(activity_agent_add_customer_demand_phone.getText().toString()) || !Common.isMobileNumber(activity_agent_add_customer_demand_phone.getText().toString())) {
            ToastUtils.show("请填写正确的客户电话");
            return;
        }
        if (Common.isEmpty(sex)) {
            ToastUtils.show("请选择性别");
            return;
        }
        if (Common.isEmpty(rentSellType)) {
            ToastUtils.show("请选择客源类型");
            return;
        }
        // For types 1 and 3, both ends of the total and unit price ranges are required. For types
        // 2 and 3, both ends of the rent range are required. Any other type value skips these
        // price checks.
        if (!Common.isEmpty(rentSellType)) {
            if (rentSellType.equals("1")) {
                if (Common.isEmpty(activity_agent_add_customer_demand_total_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_total_money_end.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_customer_demand_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_money_end.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }
            } else if (rentSellType.equals("2")) {
                if (Common.isEmpty(activity_agent_add_customer_demand_rent_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_rent_money_end.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }
            } else if (rentSellType.equals("3")) {
                if (Common.isEmpty(activity_agent_add_customer_demand_total_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_total_money_end.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_customer_demand_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_money_end.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_customer_demand_rent_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_rent_money_end.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }
            }
        }
        if (Common.isEmpty(categoryId)) {
            ToastUtils.show("请选择类别");
            return;
        }
        if (Common.isEmpty(Prov_id)) {
            ToastUtils.show("请选择现居地");
            return;
        }
        if (Common.isEmpty(statusId)) {
            ToastUtils.show("请选择状态");
            return;
        }
        if (Common.isEmpty(kyNatureId)) {
            ToastUtils.show("请选择性质");
            return;
        }
        if (Common.isEmpty(typeId)) {
            ToastUtils.show("请选择类型");
            return;
        }
        if (Common.isEmpty(activity_agent_add_customer_demand_floor_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_floor_end.getText().toString())) {
            ToastUtils.show("请填写楼层");
            return;
        }
        if (Common.isEmpty(activity_agent_add_customer_demand_area_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_area_end.getText().toString())) {
            ToastUtils.show("请填写面积");
            return;
        }
        // The intended area passes if at least one of the three region id strings is non-empty.
        if (Common.isEmpty(plateId) && Common.isEmpty(cityId) && Common.isEmpty(stateId)) {
            ToastUtils.show("请选择意向区域");
            return;
        }
        if (Common.isEmpty(activity_agent_add_customer_demand_room_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_room_end.getText().toString())) {
            ToastUtils.show("请填写室");
            return;
        }
        // Only customer type 1 is checked for an intention type here.
        if (rentSellType.equals("1")) {
            if (Common.isEmpty(houseType)) {
                ToastUtils.show("请选择意向类型");
                return;
            }
        }
        // The form is built as multipart parts carrying the session token. Avatar, remark and
        // xq_remark are omitted when empty. The price parts sent depend on the customer type,
        // following the same branches as the checks above.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        if (!Common.isEmpty(saveUrl)) {
            params.addFormDataPart("avatar", saveUrl);
        }
        params.addFormDataPart("name", activity_agent_add_customer_demand_name.getText().toString());
        params.addFormDataPart("phone", activity_agent_add_customer_demand_phone.getText().toString());
        params.addFormDataPart("customer_sex", sex);
        params.addFormDataPart("customer_category", categoryId);
        params.addFormDataPart("province_id", Prov_id);
        params.addFormDataPart("city_id", City_id);
        params.addFormDataPart("area_id", State_id);
        if (!Common.isEmpty(activity_agent_add_customer_demand_remark.getText().toString())) {
            params.addFormDataPart("remark", activity_agent_add_customer_demand_remark.getText().toString());
        }
        params.addFormDataPart("customer_status", statusId);
        params.addFormDataPart("c_nature", kyNatureId);
        params.addFormDataPart("c_type", typeId);
        params.addFormDataPart("customer_type", rentSellType);
        if (!Common.isEmpty(rentSellType)) {
            if (rentSellType.equals("1")) {
                params.addFormDataPart("total_price_start", activity_agent_add_customer_demand_total_money_start.getText().toString());
                params.addFormDataPart("total_price_end", activity_agent_add_customer_demand_total_money_end.getText().toString());

                params.addFormDataPart("unit_price_start", activity_agent_add_customer_demand_money_start.getText().toString());
                params.addFormDataPart("unit_price_end", activity_agent_add_customer_demand_money_end.getText().toString());

                params.addFormDataPart("intention", houseType);
            } else if (rentSellType.equals("2")) {
                params.addFormDataPart("rent_min", activity_agent_add_customer_demand_rent_money_start.getText().toString());
                params.addFormDataPart("rent_max", activity_agent_add_customer_demand_rent_money_end.getText().toString());
            } else if (rentSellType.equals("3")) {
                params.addFormDataPart("total_price_start", activity_agent_add_customer_demand_total_money_start.getText().toString());
                params.addFormDataPart("total_price_end", activity_agent_add_customer_demand_total_money_end.getText().toString());

                params.addFormDataPart("unit_price_start", activity_agent_add_customer_demand_money_start.getText().toString());
                params.addFormDataPart("unit_price_end", activity_agent_add_customer_demand_money_end.getText().toString());

                params.addFormDataPart("rent_min", activity_agent_add_customer_demand_rent_money_start.getText().toString());
                params.addFormDataPart("rent_max", activity_agent_add_customer_demand_rent_money_end.getText().toString());

                params.addFormDataPart("intention", houseType);
            }
        }
        params.addFormDataPart("floor_start", activity_agent_add_customer_demand_floor_start.getText().toString());
        params.addFormDataPart("floor_end", activity_agent_add_customer_demand_floor_end.getText().toString());
        params.addFormDataPart("usablearea_start", activity_agent_add_customer_demand_area_start.getText().toString());
        params.addFormDataPart("usablearea_end", activity_agent_add_customer_demand_area_end.getText().toString());
        params.addFormDataPart("hx_room_min", activity_agent_add_customer_demand_room_start.getText().toString());
        params.addFormDataPart("hx_room_max", activity_agent_add_customer_demand_room_end.getText().toString());
        // The three region parts carry the JSON arrays built in onActivityResult, or the initial
        // values from initView. The years are added as ints.
        params.addFormDataPart("region_id", plateId);
        params.addFormDataPart("district_id", stateId);
        params.addFormDataPart("xq_city_id", cityId);
        params.addFormDataPart("years_start", startYear);
        params.addFormDataPart("years_end", endYear);
        params.addFormDataPart("c_toward", orientationId);
        if (!Common.isEmpty(activity_agent_add_customer_demand_info.getText().toString())) {
            params.addFormDataPart("xq_remark", activity_agent_add_customer_demand_info.getText().toString());
        }
        // The update targets the record's pk_customer_id, which is appended to the endpoint path.
        HttpRequest.post("http://api.housing-service.example/broker/customers-update/" + customersDetail.getPk_customer_id(), params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseBody) {
                super.onSuccess(responseBody);

                CommonResponse commonResponse = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown for every parsed reply. Only status 200 returns
                // RESULT_OK to the caller and closes the screen, so on any other status the form
                // stays open for correction.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network-level failures go to the shared handler, and the form stays as it is.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //获取所有省市区
    private void getAllArea() {
        // Downloads the whole province, city and district tree for the current token. This is
        // needed before showPickerView can work, because initData only runs from this callback.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.housing-service.example/user/get-all-area", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseBody) {
                super.onSuccess(responseBody);

                // The body is parsed twice. The first pass reads status and message as a raw
                // CommonResponse. The second uses the concrete List<GetAllArea> type, so getData
                // returns typed objects rather than generic maps.
                CommonResponse commonResponse = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse<List<GetAllArea>>>() {
                    }.getType());
                    getAllAreaList = (List<GetAllArea>) commonResponse.getData();
                    // initData has to run after getAllAreaList is assigned, because it builds the
                    // label lists from that list.
                    initData();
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
     * Builds the picker's second and third levels from the area tree. For province p and city c,
     * optionsList.get(p).get(c) is the city name and optionsList2.get(p).get(c) the list of its
     * district names. A city with a null district list gets an empty list, which keeps the indexes
     * of both lists aligned with getAllAreaList.
     */
    private void initData() {
        for (int i = 0; i < getAllAreaList.size(); i++) {
            ArrayList<String> at = new ArrayList<>();
            ArrayList<ArrayList<String>> bt = new ArrayList<>();
            for (int j = 0; j < getAllAreaList.get(i).getCity().size(); j++) {
                at.add(getAllAreaList.get(i).getCity().get(j).getName());
                ArrayList<String> bs = new ArrayList<>();
                if (getAllAreaList.get(i).getCity().get(j).getDistrict() != null) {
                    for (int k = 0; k < getAllAreaList.get(i).getCity().get(j).getDistrict().size(); k++) {
                        bs.add(getAllAreaList.get(i).getCity().get(j).getDistrict().get(k).getName());
                    }
                }
                bt.add(bs);
            }
            optionsList.add(at);
            optionsList2.add(bt);
        }
        isOk = true;
    }

    /**
     * The picker is built on first use and then reused. The indexes it returns map straight back
     * into getAllAreaList because the label lists share its order.
     */
    private void showPickerView() {// 弹出选择器
        if (!isOk) {
            return;
        }
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = getAllAreaList.get(options1).getName() + getAllAreaList.get(options1).getCity().get(options2).getName();
                    Prov_id = getAllAreaList.get(options1).getId();
                    City_id = getAllAreaList.get(options1).getCity().get(options2).getId();
                    // State_id is cleared first, so choosing a city without districts leaves it
                    // null, and the text then holds only the province and city names.
                    State_id = null;
                    if (getAllAreaList.get(options1).getCity().get(options2).getDistrict() != null
                            && !getAllAreaList.get(options1).getCity().get(options2).getDistrict().isEmpty()) {
                        tx += getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getName();
                        State_id = getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getId();
                    }
                    activity_agent_add_customer_demand_current_residence.setText(tx);
                }
            }).build();
            optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);
        }
        optionsPickerView.show();
    }

    /**
     * Reads the current year from a Calendar in the default time zone and locale.
     */
    public static int getSysYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR); //获取年
    }

    /**
     * Offers the 30 most recent years. If the current year is Y, the loop adds Y, Y-1, …, Y-29 and
     * stops when year reaches Y-30. Picking a start year stores it and opens the end picker
     * straight away. The picker is rebuilt each time so the list follows the current date.
     */
    private void showPickerView3() {// 弹出选择器
        startTimeList = new ArrayList<>();
        int year = getSysYear();
        int currentYear = year;
        while (year > currentYear - 30) {
            startTimeList.add(year--);
        }
        optionsPickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                startYear = startTimeList.get(options1);
                activity_agent_add_customer_demand_time_start.setText(startYear + "");
                showPickerView4();
            }
        }).setTitleText("请选择起始年份").build();
        optionsPickerView3.setPicker(startTimeList);
        optionsPickerView3.show();
    }

    /**
     * End choices run from the current year down to startYear inclusive, newest first. For
     * example, startYear Y-2 gives Y, Y-1, Y-2. Because the list is built after the start year is
     * set, an end year earlier than the start year cannot be picked.
     */
    private void showPickerView4() {// 弹出选择器
        endTimeList = new ArrayList<>();
        int end = getSysYear();
        while (end >= startYear) {
            endTimeList.add(end--);
        }
        optionsPickerView4 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                endYear = endTimeList.get(options1);
                activity_agent_add_customer_demand_time_end.setText(endYear + "");
            }
        }).setTitleText("请选择结束年份").build();
        optionsPickerView4.setPicker(endTimeList);
        optionsPickerView4.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves all fields unchanged. result
        // collects the comma-joined labels for the multi-select cases and the MediaStore URI
        // string in the camera case.
        if (resultCode == RESULT_OK) {
            String result = "";
            switch (requestCode) {
                // For single choices, getType is the id kept for submission and getValue is the
                // label shown in the row.
                case 230:
                    BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
                    categoryId = item.getType();
                    activity_agent_add_customer_demand_type.setText(item.getValue());
                    break;
                case 231:
                    BrokerConfig.Item item3 = data.getParcelableExtra("BrokerConfig");
                    kyNatureId = item3.getType();
                    activity_agent_add_customer_demand_nature.setText(item3.getValue());
                    break;
                case 213:
                    BrokerConfig.Item item2 = data.getParcelableExtra("BrokerConfig");
                    statusId = item2.getType();
                    activity_agent_add_customer_demand_state.setText(item2.getValue());
                    break;
                case 215:
                    // Replaces the item list and rebuilds typeId as a JSON int array. For example,
                    // items with types "3" and "5" give "[3,5]" and the text of their two labels.
                    typeItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    List<Integer> itl = new ArrayList<>();
                    for (int i = 0; i < typeItemList.size(); i++) {
                        result += typeItemList.get(i).getValue() + ",";
                        itl.add(Integer.parseInt(typeItemList.get(i).getType()));
                    }
                    typeId = Common.getGson().toJson(itl);
                    if (result.length() > 0) {
                        result = result.substring(0, result.length() - 1);
                    }
                    activity_agent_add_customer_demand_house_type.setText(result);
                    break;
                case 232:
                    // Splits the returned entries by type. Type 0 entries add their pk_region_id
                    // to the plate ids, type 1 their city_id, and type 2 their state_id. Each
                    // group becomes a JSON array: one plate 7 and one city 3 give plateId "[7]",
                    // cityId "[3]" and stateId "[]". The labels of all entries are joined for
                    // display.
                    searchRegionByDistrict = data.getParcelableArrayListExtra("SearchRegionByDistrict");
                    List<Integer> ilPlate = new ArrayList<>();
                    List<Integer> ilCity = new ArrayList<>();
                    List<Integer> ilState = new ArrayList<>();
                    for (int i = 0; i < searchRegionByDistrict.size(); i++) {
                        result += searchRegionByDistrict.get(i).getRegion_name() + ",";
                        if (searchRegionByDistrict.get(i).getType() == 0) {
                            ilPlate.add(Integer.parseInt(searchRegionByDistrict.get(i).getPk_region_id()));
                        } else if (searchRegionByDistrict.get(i).getType() == 1) {
                            ilCity.add(Integer.parseInt(searchRegionByDistrict.get(i).getCity_id()));
                        } else if (searchRegionByDistrict.get(i).getType() == 2) {
                            ilState.add(Integer.parseInt(searchRegionByDistrict.get(i).getState_id()));
                        }
                    }
                    plateId = Common.getGson().toJson(ilPlate);
                    cityId = Common.getGson().toJson(ilCity);
                    stateId = Common.getGson().toJson(ilState);
                    if (result.length() > 0) {
                        result = result.substring(0, result.length() - 1);
                    }
                    activity_agent_add_customer_demand_plate.setText(result);
                    break;
                case 211:
                    orientationItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    List<Integer> icl = new ArrayList<>();
                    for (int i = 0; i < orientationItemList.size(); i++) {
                        result += orientationItemList.get(i).getValue() + ",";
                        icl.add(Integer.parseInt(orientationItemList.get(i).getType()));
                    }
                    orientationId = Common.getGson().toJson(icl);
                    if (result.length() > 0) {
                        result = result.substring(0, result.length() - 1);
                    }
                    activity_agent_add_customer_demand_orientation.setText(result);
                    break;
                // Fills name and phone from the picked contact. All other fields keep their
                // values.
                case 105:
                    activity_agent_add_customer_demand_name.setText(data.getStringExtra("name"));
                    activity_agent_add_customer_demand_phone.setText(data.getStringExtra("phone"));
                    break;
                case 243:
                    BrokerConfig.Item item4 = data.getParcelableExtra("BrokerConfig");
                    // Changing the customer type only switches which price rows are shown. Values
                    // already typed into rows that become hidden stay in their fields.
                    rentSellType = item4.getType();
                    activity_agent_add_customer_demand_rent_sell_type.setText(item4.getValue());
                    if (!Common.isEmpty(rentSellType)) {
                        if (rentSellType.equals("1")) {
                            activity_agent_add_customer_demand_room_type_layout.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_total_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_rent_money_title.setVisibility(View.GONE);
                        } else if (rentSellType.equals("2")) {
                            activity_agent_add_customer_demand_room_type_layout.setVisibility(View.GONE);
                            activity_agent_add_customer_demand_total_money_title.setVisibility(View.GONE);
                            activity_agent_add_customer_demand_money_title.setVisibility(View.GONE);
                            activity_agent_add_customer_demand_rent_money_title.setVisibility(View.VISIBLE);
                        } else if (rentSellType.equals("3")) {
                            activity_agent_add_customer_demand_room_type_layout.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_total_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_rent_money_title.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 244:
                    BrokerConfig.Item item5 = data.getParcelableExtra("BrokerConfig");
                    houseType = item5.getType();
                    activity_agent_add_customer_demand_room_type.setText(item5.getValue());
                    break;
                // Gallery pick: the chosen content URI goes straight to the crop, and outputUri is
                // pointed at the cache file the crop writes to.
                case 101:
                    outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    beginCrop(data.getData());
                    break;
                case 102:
                    // localTempImgFileName is set by takePhoto. If it is null, no camera file is
                    // known and no crop is started.
                    if (localTempImgFileName == null) {
                        ToastUtils.show("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        try {
                            // Before Android N, the photo is added to MediaStore and the returned
                            // content URI string is kept in result. From N on, or if insertImage
                            // returns nothing, the photo's file URI is used instead.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                result = MediaStore.Images.Media.insertImage(getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                        Uri uri;
                        if (Common.isEmpty(result)) {
                            uri = Uri.fromFile(localTempImgFileName);
                        } else {
                            uri = Uri.parse(result);
                        }
                        outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                        beginCrop(uri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;
                // After cropping, the cropped cache file is resolved from outputUri. The 100×100
                // decode is passed to setPhoto, which only proceeds when it is non-null, meaning
                // the crop produced a readable image.
                case Crop.REQUEST_CROP:
                    localTempImgFileName = BitmapUtil.getFileByUri(this, outputUri);
                    Bitmap bitmap = BitmapUtil.getContentImage(outputUri, 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
            }
        }
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        // Shown when the system indicates an explanation is due. proceed requests the permissions
        // again, while cancel leads PermissionsDispatcher to showRecordDenied.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("应用将要申请照相录像权限")
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        // Runs when the user refuses the camera or storage permissions. Nothing else changes, and
        // the dialog can be tapped again.
        ToastUtils.show("您拒绝了权限");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Runs once the user has chosen not to be asked again. Both buttons only close the dialog,
        // so the permissions stay refused until changed in system settings.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了照相录像权限")
                .show();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Requires mounted external storage. Creates a folder under the storage path and an empty
        // timestamped .jpg there for the camera to fill, and the result comes back under request
        // code 102.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File direct = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                if (!direct.exists()) direct.mkdirs();
                else if (!direct.isDirectory()) {
                    if (direct.canWrite()) {
                        //直接删除再创建文件夹
                        direct.delete();
                        direct.mkdirs();
                    }
                }
                // The file name is the current time in milliseconds, so each photo gets a new
                // file.
                String name = FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator
                        + new Date().getTime() + ".jpg";

                localTempImgFileName = new File(name);

                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.MediaColumns.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT >= 24 && uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("无法打开相机");
                    }
                } else {
                    // 指定调用相机拍照后照片的储存路径
                    // 跳转到照相界面
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Older versions pass the file URI itself as the camera's output target.
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    takeIntent.putExtra("orientation", 0);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(takeIntent, 102);
                }
            } catch (NullPointerException e) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens any app that can pick an image. The chosen URI comes back under request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the helper. Without this step, a grant from the system
        // dialog would never resume takePhoto or choicePhoto.
        AgentModifyCustomerDemandActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Starts a square crop into the cache file named cropped. The crop result arrives in
     * onActivityResult under Crop.REQUEST_CROP.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * 压缩裁剪后的照片并上传。
     */
    private void setPhoto(File file, Bitmap bitmap) {
        // A null bitmap means the cropped image could not be read, so the user is asked to pick
        // again. Otherwise Luban compresses the file asynchronously, and only its compressed
        // output is uploaded.
        if (bitmap != null) {
            Luban.with(this).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadImage(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.show("无法获取到该图片，请重新选择");
                }
            }).launch();
        } else {
            ToastUtils.show("无法获取到该图片，请重新选择");
        }
    }

    /**
     * Posts the compressed file with the token. On status 200, saveUrl takes the returned save
     * path, which customersAdd later sends as avatar, while the head view shows the returned
     * display URL. The body is parsed twice, as in getAllArea.
     */
    private void uploadImage(File file) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("http://api.housing-service.example/broker/upload-img", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseBody) {
                super.onSuccess(responseBody);

                CommonResponse commonResponse = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse>() {
                }.getType());

                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse<UploadRoomImages>>() {
                    }.getType());
                    saveUrl = ((UploadRoomImages) commonResponse.getData()).getSaveUrl();
                    Common.setImageHead(AgentModifyCustomerDemandActivity.this, ((UploadRoomImages) commonResponse.getData()).getUrl(), activity_agent_add_customer_demand_head);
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
}
