/*
 * Collects a new customer and the housing they want on one form, then posts it to the broker
 * customers-add endpoint. Sex and photo source come from bottom dialogs. List choices such as
 * type, status, orientation, region and estate open child screens with startActivityForResult, and
 * onActivityResult maps each request code back to a field holding the chosen id (or JSON id array)
 * and the label shown. The residence picker uses an area tree fetched once at creation and
 * flattened into three levels, and the year range uses two chained pickers. The avatar goes from
 * camera or gallery through crop, compression and upload, and the returned saveUrl is sent with
 * the form.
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
import com.melnonor.fangdong.model.GetAllArea;
import com.melnonor.fangdong.model.SearchEstate;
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

/**
 * PermissionsDispatcher generates AgentAddCustomerDemandActivityPermissionsDispatcher from this
 * annotation. Its takePhotoWithCheck and choicePhotoWithCheck route through the annotated
 * permission methods below, and they rely on onRequestPermissionsResult forwarding results to it.
 */
@RuntimePermissions
public class AgentAddCustomerDemandActivity extends BaseActivity {
    /**
     * Bound fields can only be used after ButterKnife.bind in onCreate, and each id must exist in
     * the activity_agent_add_customer_demand layout.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_customer_demand_head)
    RoundImageView activity_agent_add_customer_demand_head;
    @BindView(R.id.activity_agent_add_customer_demand_name)
    EditText activity_agent_add_customer_demand_name;
    @BindView(R.id.activity_agent_add_customer_demand_sex)
    TextView activity_agent_add_customer_demand_sex;
    @BindView(R.id.activity_agent_add_customer_demand_phone)
    EditText activity_agent_add_customer_demand_phone;
    @BindView(R.id.activity_agent_add_customer_demand_rent_sell_type)
    TextView activity_agent_add_customer_demand_rent_sell_type;
    @BindView(R.id.activity_agent_add_customer_demand_type)
    TextView activity_agent_add_customer_demand_type;
    @BindView(R.id.activity_agent_add_customer_demand_current_residence)
    TextView activity_agent_add_customer_demand_current_residence;
    @BindView(R.id.activity_agent_add_customer_demand_remark)
    EditText activity_agent_add_customer_demand_remark;
    @BindView(R.id.activity_agent_add_customer_demand_state)
    TextView activity_agent_add_customer_demand_state;
    @BindView(R.id.activity_agent_add_customer_demand_nature)
    TextView activity_agent_add_customer_demand_nature;
    @BindView(R.id.activity_agent_add_customer_demand_house_type)
    TextView activity_agent_add_customer_demand_house_type;
    /**
     * The three price row containers are shown or hidden in onActivityResult case 243, matching
     * which price ranges customersAdd requires for the chosen customer type.
     */
    @BindView(R.id.activity_agent_add_customer_demand_total_money_title)
    LinearLayout activity_agent_add_customer_demand_total_money_title;
    @BindView(R.id.activity_agent_add_customer_demand_money_title)
    LinearLayout activity_agent_add_customer_demand_money_title;
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_title)
    LinearLayout activity_agent_add_customer_demand_rent_money_title;
    /**
     * The intention-type row: case 243 makes it visible for customer types "1" and "3" and hides
     * it for "2".
     */
    @BindView(R.id.activity_agent_add_customer_demand_room_type_layout)
    LinearLayout activity_agent_add_customer_demand_room_type_layout;
    @BindView(R.id.activity_agent_add_customer_demand_total_money_start)
    EditText activity_agent_add_customer_demand_total_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_total_money_end)
    EditText activity_agent_add_customer_demand_total_money_end;
    @BindView(R.id.activity_agent_add_customer_demand_money_start)
    EditText activity_agent_add_customer_demand_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_money_end)
    EditText activity_agent_add_customer_demand_money_end;
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_start)
    EditText activity_agent_add_customer_demand_rent_money_start;
    @BindView(R.id.activity_agent_add_customer_demand_rent_money_end)
    EditText activity_agent_add_customer_demand_rent_money_end;
    @BindView(R.id.activity_agent_add_customer_demand_floor_start)
    EditText activity_agent_add_customer_demand_floor_start;
    @BindView(R.id.activity_agent_add_customer_demand_floor_end)
    EditText activity_agent_add_customer_demand_floor_end;
    @BindView(R.id.activity_agent_add_customer_demand_area_start)
    EditText activity_agent_add_customer_demand_area_start;
    @BindView(R.id.activity_agent_add_customer_demand_area_end)
    EditText activity_agent_add_customer_demand_area_end;
    @BindView(R.id.activity_agent_add_customer_demand_room_start)
    EditText activity_agent_add_customer_demand_room_start;
    @BindView(R.id.activity_agent_add_customer_demand_room_end)
    EditText activity_agent_add_customer_demand_room_end;
    @BindView(R.id.activity_agent_add_customer_demand_room_type)
    TextView activity_agent_add_customer_demand_room_type;
    @BindView(R.id.activity_agent_add_customer_demand_plate)
    TextView activity_agent_add_customer_demand_plate;
    @BindView(R.id.activity_agent_add_customer_demand_region)
    TextView activity_agent_add_customer_demand_region;
    @BindView(R.id.activity_agent_add_customer_demand_time_start)
    TextView activity_agent_add_customer_demand_time_start;
    @BindView(R.id.activity_agent_add_customer_demand_time_end)
    TextView activity_agent_add_customer_demand_time_end;
    @BindView(R.id.activity_agent_add_customer_demand_orientation)
    TextView activity_agent_add_customer_demand_orientation;
    @BindView(R.id.activity_agent_add_customer_demand_village)
    TextView activity_agent_add_customer_demand_village;
    @BindView(R.id.activity_agent_add_customer_demand_info)
    EditText activity_agent_add_customer_demand_info;
    @BindView(R.id.activity_agent_add_customer_demand_number)
    EditText activity_agent_add_customer_demand_number;

    /**
     * Set in takePhoto as the camera's target file, then replaced in the Crop.REQUEST_CROP case by
     * the file behind outputUri, which setPhoto compresses. Case 102 shows a toast and stops when
     * it is still null.
     */
    private File localTempImgFileName;
    /**
     * Crop destination, always the file "cropped" in the cache directory, so each crop overwrites
     * the previous one.
     */
    private Uri outputUri;
    /**
     * Server-side path returned by upload-img. customersAdd sends it as "avatar" only when set, so
     * a form without an uploaded photo omits that field.
     */
    private String saveUrl;

    /**
     * "1" for the first sex dialog choice and "2" for the second; while empty, customersAdd
     * refuses to submit.
     */
    private String sex;
    /**
     * 客源类型
     */
    private String rentSellType;
    /**
     * 状态
     */
    private String statusId;
    /**
     * 客源性质
     */
    private String kyNatureId;
    /**
     * 类型(多选)
     */
    private String typeId;
    /**
     * 朝向(多选)
     */
    private String orientationId;
    /**
     * Last multi-select orientation items. They are passed back as "IdList" when the chooser
     * reopens, so it starts with the earlier picks; orientationId holds the same ids as a JSON int
     * array.
     */
    private ArrayList<BrokerConfig.Item> orientationItemList;
    private IOSBottomDialog photoDialog;
    private IOSBottomDialog sexDialog;
    /**
     * Single-select category id from request 230, sent as customer_category and required before
     * submission.
     */
    private String categoryId;
    /**
     * Prov_id, City_id and State_id are the customer's current residence from the area picker.
     * State_id is null when the chosen city has no districts. They are separate from stateId,
     * cityId and plateId, which describe the area the customer wants.
     */
    private String Prov_id;
    private String City_id;
    private String State_id;
    /**
     * plateId, stateId and cityId are JSON int arrays built in case 232 from region entries of
     * type 0, 2 and 1 respectively; each stays null until the region screen returns.
     */
    private String plateId;
    private String stateId;
    private String cityId;
    /**
     * Intention type from request 244. Required only for customer type "1", optional for "3", and
     * never sent for "2".
     */
    private String houseType;
    /**
     * Multi-select type items, kept for the same reopen behaviour as orientationItemList; typeId
     * holds their ids as JSON.
     */
    private ArrayList<BrokerConfig.Item> typeItemList;
    /**
     * Estate id from request 210; optional, and sent as yx_estate only when set.
     */
    private String villageId;
    private ArrayList<BrokerConfig.Item> statusItemList;
    /**
     * Last region list returned by the region screen, handed back on reopen so the earlier
     * selection is restored.
     */
    private ArrayList<SearchRegionByDistrict> searchRegionByDistrict;
    /**
     * The residence picker is built once on first show. optionsPickerView3 and optionsPickerView4
     * are rebuilt every time the year range is picked.
     */
    OptionsPickerView optionsPickerView;
    OptionsPickerView optionsPickerView2;
    OptionsPickerView optionsPickerView3;
    OptionsPickerView optionsPickerView4;
    /**
     * Province → city → district tree from get-all-area. The picker callback resolves its indexes
     * against this list, so it and optionsList/optionsList2 must stay in the same order.
     */
    private List<GetAllArea> getAllAreaList = new ArrayList<>();
    /**
     * optionsList[i] holds the city names of province i; optionsList2[i][j] holds the district
     * names of city j in province i, and is an empty list when that city has no district list.
     */
    private ArrayList<ArrayList<String>> optionsList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<>();
    /**
     * Becomes true only after initData has flattened the tree; showPickerView ignores taps until
     * then, and also when the area fetch failed.
     */
    private boolean isOk = false;

    /**
     * 年份
     */
    private int startYear = 0;
    /**
     * Both years stay 0 until the year pickers run, and customersAdd sends them as years_start and
     * years_end even when 0.
     */
    private int endYear = 0;

    /**
     * Returns the ids of all seventeen EditTexts bound above for the base class hook; an EditText
     * added to the form must also be listed here to be included.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_add_customer_demand_name, R.id.activity_agent_add_customer_demand_phone, R.id.activity_agent_add_customer_demand_remark, R.id.activity_agent_add_customer_demand_number, R.id.activity_agent_add_customer_demand_total_money_start, R.id.activity_agent_add_customer_demand_total_money_end, R.id.activity_agent_add_customer_demand_money_start, R.id.activity_agent_add_customer_demand_money_end, R.id.activity_agent_add_customer_demand_rent_money_start, R.id.activity_agent_add_customer_demand_rent_money_end, R.id.activity_agent_add_customer_demand_floor_start, R.id.activity_agent_add_customer_demand_floor_end, R.id.activity_agent_add_customer_demand_area_start, R.id.activity_agent_add_customer_demand_area_end, R.id.activity_agent_add_customer_demand_room_start, R.id.activity_agent_add_customer_demand_room_end, R.id.activity_agent_add_customer_demand_info};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, which writes to guest_common_head_title and
        // builds dialogs that update bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_customer_demand);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("添加客源");

        // Photo dialog: index 0 starts the camera and index 1 the gallery. Both go through the
        // generated dispatcher, so the permission check and rationale run before takePhoto or
        // choicePhoto.
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int index) {
                switch (index) {
                    case 0:
                        AgentAddCustomerDemandActivityPermissionsDispatcher.takePhotoWithCheck(AgentAddCustomerDemandActivity.this);
                        break;
                    case 1:
                        AgentAddCustomerDemandActivityPermissionsDispatcher.choicePhotoWithCheck(AgentAddCustomerDemandActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照上传").setStrSecond("手机相册选取").create();
        // Each branch sets the sex code and its label together, so the value sent and the text
        // shown always match.
        sexDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int index) {
                switch (index) {
                    case 0:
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
        // The area fetch starts at creation so the residence picker is normally ready before it is
        // tapped; until it completes, taps on the residence field do nothing.
        getAllArea();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_customer_import, R.id.activity_agent_add_customer_demand_current_residence, R.id.activity_agent_add_customer_demand_head, R.id.activity_agent_add_customer_demand_rent_sell_type, R.id.activity_agent_add_customer_demand_type, R.id.activity_agent_add_customer_demand_sex, R.id.activity_agent_add_customer_demand_plate, R.id.activity_agent_add_customer_demand_region, R.id.activity_agent_add_customer_demand_time_layout, R.id.activity_agent_add_customer_demand_orientation, R.id.activity_agent_add_customer_demand_village, R.id.activity_agent_add_customer_demand_state, R.id.activity_agent_add_customer_demand_nature, R.id.activity_agent_add_customer_demand_house_type, R.id.activity_agent_add_customer_demand_room_type, R.id.activity_agent_add_customer_demand_preservation})
    public void onViewClicked(View view) {
        Intent intent;
        // Each list field opens a chooser with a request code unique to that field, and
        // onActivityResult switches on the same code, so the codes must stay paired. Single-select
        // choosers get the current "Id"; multi-select ones get the current "IdList".
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_customer_import:
                intent = new Intent(this, AgentContactsActivity.class);
                // Request 105 returns "name" and "phone" extras that fill the two text fields in
                // case 105.
                startActivityForResult(intent, 105);
                break;
            case R.id.activity_agent_add_customer_demand_head:
                photoDialog.show();
                break;
            case R.id.activity_agent_add_customer_demand_current_residence:
                // Opens the three-level residence picker, which stays inactive until the area data
                // has loaded.
                showPickerView();
                break;
            //时间选择
            case R.id.activity_agent_add_customer_demand_time_layout:
                // Starts the two-step year selection: the start year first, then the end year.
                showPickerView3();
                break;
            case R.id.activity_agent_add_customer_demand_rent_sell_type:
                intent = new Intent(AgentAddCustomerDemandActivity.this, AgentSelectActivity.class);
                intent.putExtra("Title", "客源类型");
                intent.putExtra("Field", "ky_customer_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(rentSellType)) {
                    intent.putExtra("Id", rentSellType);
                }
                // Request 243's result also drives which price rows are visible.
                startActivityForResult(intent, 243);
                break;
            case R.id.activity_agent_add_customer_demand_type:
                intent = new Intent(AgentAddCustomerDemandActivity.this, AgentSelectActivity.class);
                intent.putExtra("Title", "类别");
                intent.putExtra("Field", "category");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(categoryId)) {
                    intent.putExtra("Id", categoryId);
                }
                startActivityForResult(intent, 230);
                break;
            case R.id.activity_agent_add_customer_demand_sex:
                sexDialog.show();
                break;
            case R.id.activity_agent_add_customer_demand_plate:
                intent = new Intent(AgentAddCustomerDemandActivity.this, AgentSelectRegionActivity.class);
                // Only a non-empty earlier selection is passed back, so the region screen opens
                // blank the first time.
                if (searchRegionByDistrict != null && searchRegionByDistrict.size() > 0) {
                    intent.putExtra("SearchRegionByDistrict", searchRegionByDistrict);
                }
                startActivityForResult(intent, 232);
                break;
            case R.id.activity_agent_add_customer_demand_orientation:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "朝向");
                intent.putExtra("Field", "toward");
                intent.putExtra("IsSingle", false);
                if (orientationItemList != null && orientationItemList.size() > 0) {
                    intent.putExtra("IdList", orientationItemList);
                }
                startActivityForResult(intent, 211);
                break;
            case R.id.activity_agent_add_customer_demand_village:
                intent = new Intent(this, AgentSelectVillageActivity.class);
                startActivityForResult(intent, 210);
                break;
            case R.id.activity_agent_add_customer_demand_house_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "类型");
                intent.putExtra("Field", "type");
                intent.putExtra("IsSingle", false);
                if (typeItemList != null && typeItemList.size() > 0) {
                    intent.putExtra("IdList", typeItemList);
                }
                startActivityForResult(intent, 215);
                break;
            case R.id.activity_agent_add_customer_demand_room_type:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "意向类型");
                intent.putExtra("Field", "house_type");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(houseType)) {
                    intent.putExtra("Id", houseType);
                }
                startActivityForResult(intent, 244);
                break;
            case R.id.activity_agent_add_customer_demand_state:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "状态");
                intent.putExtra("Field", "ky_status");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(statusId)) {
                    intent.putExtra("Id", statusId);
                }
                startActivityForResult(intent, 213);
                break;
            case R.id.activity_agent_add_customer_demand_nature:
                intent = new Intent(this, AgentSelectActivity.class);
                intent.putExtra("Title", "客源性质");
                intent.putExtra("Field", "ky_nature");
                intent.putExtra("IsSingle", true);
                if (!Common.isEmpty(kyNatureId)) {
                    intent.putExtra("Id", kyNatureId);
                }
                startActivityForResult(intent, 231);
                break;
            case R.id.activity_agent_add_customer_demand_preservation:
                // The save button is the only path to customersAdd.
                customersAdd();
                break;
        }

    }

    /**
     * 添加客源/需求
     */
    private void customersAdd() {
        // Checks run in a fixed order, and each failure shows one toast and returns, so the user
        // sees only the first missing item. The phone must be non-empty and also pass
        // Common.isMobileNumber.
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

        // Required prices depend on customer type: "1" needs the total and unit price ranges, "2"
        // the rent range, and "3" all three. Other values add no price check. Both ends of each
        // range must be filled in, but their order is not compared.
        if(!Common.isEmpty(rentSellType)){
            if(rentSellType.equals("1")){
                if (Common.isEmpty(activity_agent_add_customer_demand_total_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_total_money_end.getText().toString())) {
                    ToastUtils.show("请填写总价");
                    return;
                }
                if (Common.isEmpty(activity_agent_add_customer_demand_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_money_end.getText().toString())) {
                    ToastUtils.show("请填写单价");
                    return;
                }
            }else if (rentSellType.equals("2")){
                if (Common.isEmpty(activity_agent_add_customer_demand_rent_money_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_rent_money_end.getText().toString())) {
                    ToastUtils.show("请填写租金");
                    return;
                }
            }else if (rentSellType.equals("3")){//出售出租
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


        // The residence counts as chosen once Prov_id is set. City_id is set together with it,
        // while State_id may still be null.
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

        if (Common.isEmpty(activity_agent_add_customer_demand_room_start.getText().toString()) || Common.isEmpty(activity_agent_add_customer_demand_room_end.getText().toString())) {
            ToastUtils.show("请填写室");
            return;
        }

        // Passes when any of the three holds a non-empty string. Once the region screen has
        // returned, all three hold JSON array text, for example "[]" for a type with no entries.
        if (Common.isEmpty(plateId) && Common.isEmpty(cityId) && Common.isEmpty(stateId)) {
            ToastUtils.show("请选择意向区域");
            return;
        }

        // rentSellType cannot be empty here because of the check above, so equals is called on a
        // value already known to be present.
        if(rentSellType.equals("1")){
            if(Common.isEmpty(houseType)){
                ToastUtils.show("请选择意向类型");
                return;
            }
        }

        // The token comes from the application object. Avatar, remark, estate and xq_remark are
        // added only when non-empty; every other field is sent as currently held.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        if (!Common.isEmpty(saveUrl))
            params.addFormDataPart("avatar", saveUrl);
        params.addFormDataPart("name", activity_agent_add_customer_demand_name.getText().toString());
        params.addFormDataPart("phone", activity_agent_add_customer_demand_phone.getText().toString());
        params.addFormDataPart("customer_sex", sex);
        params.addFormDataPart("customer_category", categoryId);
        params.addFormDataPart("province_id", Prov_id);
        params.addFormDataPart("city_id", City_id);
        params.addFormDataPart("area_id", State_id);
        if (!Common.isEmpty(activity_agent_add_customer_demand_remark.getText().toString()))
            params.addFormDataPart("remark", activity_agent_add_customer_demand_remark.getText().toString());
        params.addFormDataPart("customer_status", statusId);
        params.addFormDataPart("c_nature", kyNatureId);
        params.addFormDataPart("c_type", typeId);
        params.addFormDataPart("customer_type", rentSellType);

        // The price fields mirror the validation above. Type "1" also sends intention, which is
        // required for it; type "3" sends intention only when one was chosen; type "2" sends rent
        // only.
        if(!Common.isEmpty(rentSellType)){
            if(rentSellType.equals("1")){
                params.addFormDataPart("total_price_start", activity_agent_add_customer_demand_total_money_start.getText().toString());
                params.addFormDataPart("total_price_end", activity_agent_add_customer_demand_total_money_end.getText().toString());
                params.addFormDataPart("unit_price_start", activity_agent_add_customer_demand_money_start.getText().toString());
                params.addFormDataPart("unit_price_end", activity_agent_add_customer_demand_money_end.getText().toString());
                params.addFormDataPart("intention", houseType);
            }else if (rentSellType.equals("2")){
                params.addFormDataPart("rent_min", activity_agent_add_customer_demand_rent_money_start.getText().toString());
                params.addFormDataPart("rent_max", activity_agent_add_customer_demand_rent_money_end.getText().toString());
            }else if (rentSellType.equals("3")){
                params.addFormDataPart("total_price_start", activity_agent_add_customer_demand_total_money_start.getText().toString());
                params.addFormDataPart("total_price_end", activity_agent_add_customer_demand_total_money_end.getText().toString());
                params.addFormDataPart("unit_price_start", activity_agent_add_customer_demand_money_start.getText().toString());
                params.addFormDataPart("unit_price_end", activity_agent_add_customer_demand_money_end.getText().toString());

                params.addFormDataPart("rent_min", activity_agent_add_customer_demand_rent_money_start.getText().toString());
                params.addFormDataPart("rent_max", activity_agent_add_customer_demand_rent_money_end.getText().toString());
                if (!Common.isEmpty(houseType))
                    params.addFormDataPart("intention", houseType);
            }
        }

        params.addFormDataPart("floor_start", activity_agent_add_customer_demand_floor_start.getText().toString());
        params.addFormDataPart("floor_end", activity_agent_add_customer_demand_floor_end.getText().toString());
        params.addFormDataPart("usablearea_start", activity_agent_add_customer_demand_area_start.getText().toString());
        params.addFormDataPart("usablearea_end", activity_agent_add_customer_demand_area_end.getText().toString());
        params.addFormDataPart("hx_room_min", activity_agent_add_customer_demand_room_start.getText().toString());
        params.addFormDataPart("hx_room_max", activity_agent_add_customer_demand_room_end.getText().toString());
        // The demanded area goes up as three JSON arrays, for example region_id "[7,9]",
        // district_id "[4]" and xq_city_id "[]".
        params.addFormDataPart("region_id", plateId);
        params.addFormDataPart("district_id", stateId);
        params.addFormDataPart("xq_city_id", cityId);
        // The years are 0 when the year pickers were never used.
        params.addFormDataPart("years_start", startYear);
        params.addFormDataPart("years_end", endYear);
        // orientationId is the JSON text built in case 211, for example "[1,3]".
        params.addFormDataPart("c_toward", orientationId);
        if (!Common.isEmpty(villageId))
            params.addFormDataPart("yx_estate", villageId);
        if (!Common.isEmpty(activity_agent_add_customer_demand_info.getText().toString()))
            params.addFormDataPart("xq_remark", activity_agent_add_customer_demand_info.getText().toString());
        // On a response, the server message is always shown as a toast. Only status 200 sets
        // RESULT_OK and finishes; any other status leaves the form filled in for correction.
        // Transport failures go to Common.netBackError.
        HttpRequest.post("http://api.housing-agent.example/broker/customers-add", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String tReqResult) {
                super.onSuccess(tReqResult);
                CommonResponse commonResponse = Common.getGson().fromJson(tReqResult,
                        new TypeToken<CommonResponse>() {
                        }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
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
     * 获取城市区域
     */
    private void getAllArea() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.housing-agent.example/user/get-all-area", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String tReqResult) {
                super.onSuccess(tReqResult);
                // The response is parsed twice: first untyped to read status and msg, then as a
                // typed area list only when the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(tReqResult,
                        new TypeToken<CommonResponse>() {
                        }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<GetAllArea>> commonResponse1 = Common.getGson().fromJson(tReqResult,
                            new TypeToken<CommonResponse<List<GetAllArea>>>() {
                            }.getType());
                    getAllAreaList = commonResponse1.getData();
                    // initData runs inside the callback, before isOk turns true, so the picker
                    // only ever sees fully built lists.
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
     * 城市数据处理
     */
    private void initData() {
        // Example: a province with city A (districts x, y) and city B (no district list) adds [A,
        // B] to optionsList and [[x, y], []] to optionsList2. The lists are appended to without
        // clearing, so this expects a single run per screen.
        for (int i = 0; i < getAllAreaList.size(); i++) {// 遍例省
            ArrayList<String> list = new ArrayList<>();
            ArrayList<ArrayList<String>> list2 = new ArrayList<>();
            for (int j = 0; j < getAllAreaList.get(i).getCity().size(); j++) {// 城市
                list.add(getAllAreaList.get(i).getCity().get(j).getName());

                ArrayList<String> list3 = new ArrayList<>();
                if(getAllAreaList.get(i).getCity().get(j).getDistrict()!=null){
                    for (int k = 0; k < getAllAreaList.get(i).getCity().get(j).getDistrict().size(); k++) {// 城区
                        list3.add(getAllAreaList.get(i).getCity().get(j).getDistrict().get(k).getName());
                    }
                }
                list2.add(list3);
            }
            optionsList.add(list);
            optionsList2.add(list2);
        }
        isOk = true;
    }

    /**
     * 调城市选择器
     */
    private void showPickerView() {
        // A tap before the area data is ready does nothing, with no message.
        if (!isOk) {
            return;
        }
        // The picker is built on the first show only; later taps reuse it and keep its last
        // position.
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    // The option indexes resolve into getAllAreaList. The label joins the
                    // province, city and, when present, district names with no separator. State_id
                    // is reset first, so a district picked earlier does not remain when the new
                    // city has none.
                    String s = getAllAreaList.get(options1).getName() + getAllAreaList.get(options1).getCity().get(option2).getName();
                    Prov_id = getAllAreaList.get(options1).getId();
                    City_id = getAllAreaList.get(options1).getCity().get(option2).getId();
                    State_id = null;
                    if(getAllAreaList.get(options1).getCity().get(option2).getDistrict()!=null && !getAllAreaList.get(options1).getCity().get(option2).getDistrict().isEmpty()){
                        s += getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(option3).getName();
                        State_id = getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(option3).getId();
                    }
                    activity_agent_add_customer_demand_current_residence.setText(s);
                }
            }));
            optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);
        }
        optionsPickerView.show();
    }

    /**
     * 获取当前系统时间
     *
     * @return
     */
    public static int getSysYear() {
        // Reads the current year from the default-locale Calendar.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    List<Integer> startTimeList;
    List<Integer> endTimeList;
    /**
     * 年份
     */
    private void showPickerView3() {
        // If Y is the current year, the list runs from Y down to Y-29: 30 entries, newest first,
        // so index 0 is the current year.
        startTimeList = new ArrayList<>();
        int startTime = getSysYear();// 当前年
        for (int i = startTime; i > startTime - 30; i--) {
            startTimeList.add(i);
        }
        optionsPickerView3 = new OptionsPickerView(new OptionsPickerView.Builder(AgentAddCustomerDemandActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing a start year immediately opens the end-year picker, so an end year is
                // always picked after a start year.
                startYear = startTimeList.get(options1);
                activity_agent_add_customer_demand_time_start.setText(startYear + "");
                showPickerView4();
            }
        }).setTitleText("请选择起始年份"));
        optionsPickerView3.setPicker(startTimeList);
        optionsPickerView3.show();
    }

    /**
     * 结束年份
     */
    private void showPickerView4() {
        // The end list runs from the current year down to startYear, inclusive. For example,
        // startYear Y-5 gives six entries, so any end year chosen here is at least the start year.
        // If this picker is dismissed, endYear keeps its previous value.
        endTimeList = new ArrayList<>();
        int startTime = getSysYear();// 当前年
        for (int i = startTime; i >= startYear; i--) {
            endTimeList.add(i);
        }
        optionsPickerView4 = new OptionsPickerView(new OptionsPickerView.Builder(AgentAddCustomerDemandActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                endYear = endTimeList.get(options1);
                activity_agent_add_customer_demand_time_end.setText(endYear + "");
            }
        }).setTitleText("请选择结束年份"));
        optionsPickerView4.setPicker(endTimeList);
        optionsPickerView4.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery result: the picked content URI is cropped to a square into the cache
                // "cropped" file.
                case 101:
                    outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    Crop.of(data.getData(), outputUri).asSquare().start(this);
                    break;
                // Camera result. Below Android N, the photo is copied into MediaStore with
                // insertImage and cropped from that content URI. On N and above, or when the
                // insert yields nothing, the file URI is used. insertImage declares
                // FileNotFoundException, which the outer catch handles.
                case 102:
                    if (localTempImgFileName == null) {
                        ToastUtils.show("无法获取到该图片，请重新选择");
                        break;
                    }
                    Uri imageUri = null;
                    try {
                        String insertImageUrl = "";
                        try {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                insertImageUrl = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        if (!Common.isEmpty(insertImageUrl))
                            imageUri = Uri.parse(insertImageUrl);
                        else
                            imageUri = Uri.fromFile(localTempImgFileName);

                        outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                        Crop.of(imageUri, outputUri).asSquare().start(this);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;
                case Crop.REQUEST_CROP:
                    // After cropping, the file behind outputUri and a 100×100 preview bitmap go to
                    // setPhoto, which stops with a toast if the bitmap is null.
                    localTempImgFileName = BitmapUtil.getFileByUri(this, outputUri);
                    Bitmap bitmap = BitmapUtil.getContentImage(outputUri, 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 105://从手机通讯录导入数据
                    activity_agent_add_customer_demand_name.setText(data.getStringExtra("name"));
                    activity_agent_add_customer_demand_phone.setText(data.getStringExtra("phone"));
                    break;
                case 210://选择小区
                    // Estate result: stores the estate's pk id for submission and shows its name.
                    SearchEstate searchEstateItem = data.getParcelableExtra("SearchEstate");
                    villageId = searchEstateItem.getPk_estate_id();
                    activity_agent_add_customer_demand_village.setText(searchEstateItem.getEstate_name());
                    break;
                case 211://  朝向
                    // Multi-select result: items typed "1" and "3" with values "A" and "B" give
                    // orientationId "[1,3]" and the label "A,B". Integer.parseInt throws if a type
                    // is not numeric. The trailing comma is trimmed only when something was added,
                    // so an empty selection gives an empty label and "[]".
                    orientationItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    List<Integer> orientationIdList = new ArrayList<>();
                    String orientationStr = "";
                    for (int i = 0; i < orientationItemList.size(); i++) {
                        orientationStr += orientationItemList.get(i).getValue() + ",";
                        orientationIdList.add(Integer.parseInt(orientationItemList.get(i).getType()));
                    }
                    orientationId = Common.getGson().toJson(orientationIdList);
                    if (orientationStr.length() > 0) {
                        orientationStr = orientationStr.substring(0, orientationStr.length() - 1);
                    }
                    activity_agent_add_customer_demand_orientation.setText(orientationStr);
                    break;
                case 213://状态
                    // In single-select results, getType is the id that is sent and getValue is the
                    // label shown.
                    BrokerConfig.Item item4 = data.getParcelableExtra("BrokerConfig");
                    statusId = item4.getType();
                    activity_agent_add_customer_demand_state.setText(item4.getValue());
                    break;
                case 215:// 类型
                    // Same scheme as orientation: the label is comma-joined and typeId becomes a
                    // JSON int array, for example "[2,5]".
                    typeItemList = data.getParcelableArrayListExtra("BrokerConfigList");
                    List<Integer> typeIdList = new ArrayList<>();
                    String houseTypeStr = "";
                    for (int i = 0; i < typeItemList.size(); i++) {
                        houseTypeStr += typeItemList.get(i).getValue() + ",";
                        typeIdList.add(Integer.parseInt(typeItemList.get(i).getType()));
                    }
                    typeId = Common.getGson().toJson(typeIdList);
                    if (houseTypeStr.length() > 0) {
                        houseTypeStr = houseTypeStr.substring(0, houseTypeStr.length() - 1);
                    }
                    activity_agent_add_customer_demand_house_type.setText(houseTypeStr);
                    break;
                case 230://类别
                    BrokerConfig.Item item6 = data.getParcelableExtra("BrokerConfig");
                    categoryId = item6.getType();
                    activity_agent_add_customer_demand_type.setText(item6.getValue());
                    break;
                case 231:// 性质
                    BrokerConfig.Item item2 = data.getParcelableExtra("BrokerConfig");
                    kyNatureId = item2.getType();
                    activity_agent_add_customer_demand_nature.setText(item2.getValue());
                    break;
                case 232:
                    // Region entries are split by getType: 0 goes to region ids, 1 to city ids, 2
                    // to district ids; other types only add their name to the label. Example:
                    // type-0 entries with ids 7 and 9 plus a type-2 entry with id 4 give plateId
                    // "[7,9]", cityId "[]" and stateId "[4]".
                    searchRegionByDistrict = data.getParcelableArrayListExtra("SearchRegionByDistrict");
                    List<Integer> pkRegionIdIdList = new ArrayList<>();
                    List<Integer> cityIdList = new ArrayList<>();
                    List<Integer> districtIdIdList = new ArrayList<>();

                    String regionName = "";
                    for (int i = 0; i < searchRegionByDistrict.size(); i++) {
                        regionName += searchRegionByDistrict.get(i).getRegion_name() + ",";
                        if (searchRegionByDistrict.get(i).getType() == 0) {// 区域
                            pkRegionIdIdList.add(Integer.parseInt(searchRegionByDistrict.get(i).getPk_region_id()));
                        } else if (searchRegionByDistrict.get(i).getType() == 1) {
                            cityIdList.add(Integer.parseInt(searchRegionByDistrict.get(i).getCity_id()));
                        } else if (searchRegionByDistrict.get(i).getType() == 2) {
                            districtIdIdList.add(Integer.parseInt(searchRegionByDistrict.get(i).getState_id()));
                        }
                    }
                    plateId = Common.getGson().toJson(pkRegionIdIdList);
                    cityId = Common.getGson().toJson(cityIdList);
                    stateId = Common.getGson().toJson(districtIdIdList);
                    if (regionName.length() > 0) {
                        regionName = regionName.substring(0, regionName.length() - 1);
                    }
                    activity_agent_add_customer_demand_plate.setText(regionName);
                    break;
                case 243:// 客源类型
                    BrokerConfig.Item item3 = data.getParcelableExtra("BrokerConfig");
                    // Sets row visibility for the chosen type; a value other than "1", "2" or "3"
                    // leaves visibility unchanged. Hidden rows keep their text, but customersAdd
                    // reads and sends only the fields for the current type.
                    rentSellType = item3.getType();
                    activity_agent_add_customer_demand_rent_sell_type.setText(item3.getValue());
                    if (!Common.isEmpty(rentSellType)) {
                        if (rentSellType.equals("1")) {// 出售
                            activity_agent_add_customer_demand_room_type_layout.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_total_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_money_title.setVisibility(View.VISIBLE);
                            activity_agent_add_customer_demand_rent_money_title.setVisibility(View.GONE);
                        } else if (rentSellType.equals("2")) {// 出租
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
                case 244://意向类型
                    BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
                    houseType = item.getType();
                    activity_agent_add_customer_demand_room_type.setText(item.getValue());
                    break;
            }
        }
    }

    /**
     * The rationale dialog cannot be cancelled by touching outside, so the user must choose.
     * proceed repeats the system request; cancel hands the request to the denial handler below.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }).setNegativeButton("不给", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).setMessage("应用将要申请照相录像权限").show();
    }

    /**
     * Shown when a permission is refused, either in the system prompt or from the rationale
     * dialog's negative button.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ToastUtils.show("您拒绝了权限");
    }

    /**
     * Both buttons only close the dialog; nothing here opens the system settings or retries the
     * request.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setMessage("您已经禁止了照相录像权限").show();
    }

    /**
     * 拍照
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // 执行拍照前，应该先判断SD卡是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A NullPointerException while building the storage path is caught below and reported
            // as a toast.
            try {
                String SDPath = FileUtil.getSDPath() + File.separator + "youjuyuan";
                File outDir = new File(SDPath);
                if (!outDir.exists()) {
                    outDir.mkdirs();
                } else {// 创建，是否存在，如果存在，是否是文件夹
                    // An existing non-directory at the path is replaced by a directory only when
                    // it is writable; otherwise it is left as it is.
                    if (!outDir.isDirectory() && outDir.canWrite()) {
                        outDir.delete();
                        outDir.mkdirs();
                    }
                }
                // A name built from the millisecond timestamp gives each capture a new file.
                String filename = new Date().getTime() + ".jpg";
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator
                        + filename);
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Uri contentUri = null;
                        ContentValues value = new ContentValues(1);
                        value.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        value.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        contentUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (contentUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below N, the file URI is passed directly as the camera's output, and case
                    // 102 later reads the same file.
                    Intent camera = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);

                    Uri imageUri = Uri.fromFile(localTempImgFileName);
                    camera.putExtra("orientation", 0);
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    startActivityForResult(camera, 102);
                }
            } catch (NullPointerException e) {  // 增加对创建路径时可能会发生空指针
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    /**
     * 从相册中选择
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // The pick returns a content URI in data.getData(), handled by case 101. Only the storage
        // permissions are required for this path.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    /**
     * 添加授权请求回调函数
     *
     * @param requestCode
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets the generated dispatcher run the pending takePhoto or choicePhoto, or
        // the denial or never-ask handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AgentAddCustomerDemandActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Crop
     *
     * @param file
     */
    private void beginCrop(Uri file) {
        // Builds the same square crop into the cache "cropped" file as cases 101 and 102 do
        // inline.
        Crop.of(file, Uri.fromFile(new File(getCacheDir(), "cropped"))).asSquare().start(this);
    }


    /**
     * 用户图像设置
     */
    private void setPhoto(File outFile, Bitmap photo) {
        // A null bitmap means the cropped image could not be decoded; stopping here means nothing
        // is compressed or uploaded.
        if (photo == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
            return;
        }
        /* 图片压缩开始 */
        Luban.with(this).load(outFile).setCompressListener(new OnCompressListener() {
            // Luban compresses off the calling thread and reports back through these callbacks.
            // onSuccess passes the compressed file to uploadImage; onError leaves saveUrl and the
            // head image unchanged.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                uploadImage(file);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("图片处理失败，请重新选择");
            }
        }).launch();
    }

    /*** 上传图片 */
    private void uploadImage(File file) {
        // Multipart upload containing the token and the compressed image file.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("http://api.housing-agent.example/broker/upload-img", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String tReqResult) {
                super.onSuccess(tReqResult);
                CommonResponse commonResponse = Common.getGson().fromJson(tReqResult,
                        new TypeToken<CommonResponse>() {
                        }.getType());
                // Only status 200 replaces saveUrl, which customersAdd later sends as avatar, and
                // loads the returned display URL into the head view. A failed upload keeps any
                // earlier saveUrl.
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<UploadRoomImages> commonResponseData = Common.getGson().fromJson(tReqResult,
                            new TypeToken<CommonResponse<UploadRoomImages>>() {
                            }.getType());
                    saveUrl = commonResponseData.getData().getSaveUrl();
                    Common.setImageHead(AgentAddCustomerDemandActivity.this, commonResponseData.getData().getUrl(), activity_agent_add_customer_demand_head);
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
