/*
 * First step of the property add/edit flow. It collects the name, type, floor count, rooms per
 * floor, city and region, and address, then packs them into a GetSaveProperty and starts
 * AdministratorsHousingAddCostActivity. In modify mode it first loads the existing property from
 * the server using the PropertyId extra, fills the form in setData, and forwards the loaded
 * GetPropertyInfo to the next step. Type and city/region are picked in dialogs whose callbacks
 * write both the visible text and the hidden fields that checkInput later reads. The city dialog
 * is shown only after the area list request succeeds, and RESULT_OK for request 111 from the next
 * step closes this screen too.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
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
import com.melnonor.fangdong.model.GetAreaList;
import com.melnonor.fangdong.model.GetPropertyInfo;
import com.melnonor.fangdong.model.submission.GetSaveProperty;
import com.melnonor.fangdong.ui.dialog.SelectCityRegionDialog;
import com.melnonor.fangdong.ui.dialog.SelectHousePropertyTypeDialog;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AdministratorsHousingAddInfoActivity extends BaseActivity {

    /**
     * Read from the "IsModify" extra; it decides the title, whether the property is loaded, and
     * whether GetPropertyInfo is forwarded.
     */
    private boolean isModify = false;

    /**
     * Set only in modify mode and sent as the propertyId parameter of the info request.
     */
    private String propertyId;

    /**************************Common_Title*************************/
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**************************Common_Title*************************/
    @BindView(R.id.activity_administrators_housing_add_info_name)
    EditText activity_administrators_housing_add_info_name;
    @BindView(R.id.activity_administrators_housing_add_info_type)
    EditText activity_administrators_housing_add_info_type;
    @BindView(R.id.activity_administrators_housing_add_info_floor)
    EditText activity_administrators_housing_add_info_floor;
    @BindView(R.id.activity_administrators_housing_add_info_rooms)
    EditText activity_administrators_housing_add_info_rooms;
    @BindView(R.id.activity_administrators_housing_add_info_city)
    EditText activity_administrators_housing_add_info_city;
    @BindView(R.id.activity_administrators_housing_add_info_address)
    EditText activity_administrators_housing_add_info_address;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_add_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[] {
                R.id.activity_administrators_housing_add_info_name,
                R.id.activity_administrators_housing_add_info_type,
                R.id.activity_administrators_housing_add_info_floor,
                R.id.activity_administrators_housing_add_info_rooms,
                R.id.activity_administrators_housing_add_info_city,
                R.id.activity_administrators_housing_add_info_address,
        };
    }

    private void initView() {
        isModify = getIntent().getBooleanExtra("IsModify", false);
        if(isModify) {
            guest_common_head_title.setText("修改公寓信息");
            propertyId = getIntent().getStringExtra("PropertyId");
            getPropertyInfo();
        } else {
            guest_common_head_title.setText("添加公寓");
        }
    }

    /**
     * Filled by the info request and forwarded as the "GetPropertyInfo" extra, so the cost step
     * can pre-fill its fees.
     */
    private GetPropertyInfo getPropertyInfo;

    /**
     * Sends an asynchronous GET with the token and propertyId. The body is parsed twice: first as
     * a raw CommonResponse to read the status, then, only on 200, as
     * CommonResponse<GetPropertyInfo> for typed data. Any other status shows the server message
     * and closes the screen, while a network failure goes to Common.netBackError and leaves the
     * empty form open.
     */
    private void getPropertyInfo() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        HttpRequest.get("http://backend.example/landlord/get-property-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {}.getType());
                if(commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse<GetPropertyInfo>>() {}.getType());
                    getPropertyInfo = (GetPropertyInfo)commonResponse.getData();
                    setData();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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
     * Copies the loaded property into the form and into the hidden selection fields, so checkInput
     * works the same whether values came from the server or from the dialogs.
     */
    private void setData() {
        activity_administrators_housing_add_info_name.setText(getPropertyInfo.getProperty_name());
        selectHousePropertyType = getPropertyInfo.getType();
        // Type codes "1" and "2" map to the same two labels the type dialog sets; any other code
        // leaves the type field empty, so checkInput later stops at the type check.
        switch (selectHousePropertyType) {
            case "1":
                activity_administrators_housing_add_info_type.setText("个人房源");
                break;
            case "2":
                activity_administrators_housing_add_info_type.setText("品牌公寓");
                break;
        }
        cityId = getPropertyInfo.getCity_id();
        cityName = getPropertyInfo.getCity_name();
        regionId = getPropertyInfo.getState_id();
        regionName = getPropertyInfo.getState_name();
        // The label is the city name, the character 市, then the region, so city X with region Y
        // shows as "X市Y", the same format the city dialog callback uses.
        activity_administrators_housing_add_info_city.setText(cityName + "市" + regionName);
        activity_administrators_housing_add_info_floor.setText(getPropertyInfo.getFloors());
        activity_administrators_housing_add_info_rooms.setText(getPropertyInfo.getFloor_rooms());
        activity_administrators_housing_add_info_address.setText(getPropertyInfo.getAddress());
    }

    @OnClick({
            R.id.guest_common_head_back,
            R.id.activity_administrators_housing_add_info_type_layout,
            R.id.activity_administrators_housing_add_info_city_layout,
            R.id.activity_administrators_housing_add_info_next
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_add_info_type_layout:
                // A new dialog is created on each tap; the callback stores the type as the string
                // "1" or "2", matching the server format read in setData.
                selectHousePropertyTypeDialog = SelectHousePropertyTypeDialog.getInstance();
                selectHousePropertyTypeDialog.setOnSelectRegionListener(new SelectHousePropertyTypeDialog.OnSelectHousePropertyTypeListener() {
                    @Override
                    public void onSelectHousePropertyType(int housePropertyType) {
                        selectHousePropertyType = housePropertyType + "";
                        switch (housePropertyType) {
                            case 1:
                                activity_administrators_housing_add_info_type.setText("个人房源");
                                break;
                            case 2:
                                activity_administrators_housing_add_info_type.setText("品牌公寓");
                                break;
                        }
                    }
                });
                selectHousePropertyTypeDialog.show(getSupportFragmentManager(), "SelectHousePropertyTypeDialog");
                break;
            case R.id.activity_administrators_housing_add_info_city_layout:
                // The listener is attached here, but the dialog is shown only from getAreaList's
                // success callback, after its content is set; if that request fails, no dialog
                // appears.
                selectCityRegionDialog = SelectCityRegionDialog.getInstance();
                selectCityRegionDialog.setOnSelectRegionListener(new SelectCityRegionDialog.OnSelectRegionListener() {
                    @Override
                    public void onSelectRegionClick(String cityId, String cityName, String regionId, String regionName) {
                        AdministratorsHousingAddInfoActivity.this.cityId = cityId;
                        AdministratorsHousingAddInfoActivity.this.cityName = cityName;
                        AdministratorsHousingAddInfoActivity.this.regionId = regionId;
                        AdministratorsHousingAddInfoActivity.this.regionName = regionName;
                        activity_administrators_housing_add_info_city.setText(cityName + "市" + regionName);
                    }
                });
                getAreaList();
                break;
            case R.id.activity_administrators_housing_add_info_next:
                checkInput();
                break;
        }
    }

    private SelectHousePropertyTypeDialog selectHousePropertyTypeDialog;

    /**
     * Hidden selections written by setData or the dialog callbacks and copied into GetSaveProperty
     * by checkInput; null until one of those runs.
     */
    private String selectHousePropertyType;
    private String cityId;
    private String cityName;
    private String regionId;
    private String regionName;

    /**
     * Checks the six fields from top to bottom and stops at the first empty one with a toast; type
     * and city are checked by their displayed text, not by the hidden ids.
     */
    private void checkInput() {
        if(Common.isEmpty(activity_administrators_housing_add_info_name.getText().toString())) {
            ToastUtils.show("请输入公寓名称");
            return;
        }
        if(Common.isEmpty(activity_administrators_housing_add_info_type.getText().toString())) {
            ToastUtils.show("请选择公寓类型");
            return;
        }
        if(Common.isEmpty(activity_administrators_housing_add_info_floor.getText().toString())) {
            ToastUtils.show("请输入楼层总数");
            return;
        }
        if(Common.isEmpty(activity_administrators_housing_add_info_rooms.getText().toString())) {
            ToastUtils.show("请输入每层房间数");
            return;
        }
        if(Common.isEmpty(activity_administrators_housing_add_info_city.getText().toString())) {
            ToastUtils.show("请选择城市");
            return;
        }
        if(Common.isEmpty(activity_administrators_housing_add_info_address.getText().toString())) {
            ToastUtils.show("请输入房源详细地址");
            return;
        }

        // The token travels inside the object with the form values; the cost step adds its fee
        // fields to this same object.
        GetSaveProperty getSaveProperty = new GetSaveProperty();
        getSaveProperty.setToken(MyApplication.getInstance().getToken());
        getSaveProperty.setProperty_name(activity_administrators_housing_add_info_name.getText().toString());
        // Concatenating with "" turns a null selection into the text "null" instead of passing
        // null.
        getSaveProperty.setType(selectHousePropertyType + "");
        getSaveProperty.setFloors(activity_administrators_housing_add_info_floor.getText().toString());
        getSaveProperty.setFloor_rooms(activity_administrators_housing_add_info_rooms.getText().toString());
        getSaveProperty.setCity_id(cityId);
        getSaveProperty.setState_id(regionId);
        getSaveProperty.setAddress(activity_administrators_housing_add_info_address.getText().toString());

        Intent intent = new Intent(this, AdministratorsHousingAddCostActivity.class);
        intent.putExtra("GetSaveProperty", getSaveProperty);
        intent.putExtra("IsModify", isModify);
        if(isModify) {
            intent.putExtra("GetPropertyInfo", getPropertyInfo);
        }
        // Request code 111 is matched in onActivityResult so this screen closes when the later
        // steps succeed.
        startActivityForResult(intent, 111);
    }

    private SelectCityRegionDialog selectCityRegionDialog;

    /**
     * Fetches the city/region list with the token, using the same two-pass parse as
     * getPropertyInfo. On status 200 the list goes to the dialog, which is then shown; any other
     * status only shows the server message and keeps the screen open.
     */
    private void getAreaList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://backend.example/landlord/get-area-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {}.getType());
                if(commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse<List<GetAreaList>>>() {}.getType());
                    // The cast is unchecked; it relies on the second parse having used the
                    // List<GetAreaList> type token.
                    List<GetAreaList> areaLists = (List<GetAreaList>)commonResponse.getData();
                    selectCityRegionDialog.setContent(AdministratorsHousingAddInfoActivity.this, areaLists);
                    selectCityRegionDialog.show(getSupportFragmentManager(), "SelectCityRegionDialog");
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
     * Closes this first step when the steps after it report RESULT_OK for request 111, and returns
     * RESULT_OK to whatever opened it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
