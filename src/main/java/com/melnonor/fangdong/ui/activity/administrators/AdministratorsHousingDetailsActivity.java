/*
 * Shows an administrator a read-only view of one property and its fees. onCreate binds the views
 * and then requests the property by the id in the launching intent's "PropertyId" extra. The
 * request runs asynchronously. Only after a status-200 reply does the callback store the parsed
 * GetPropertyInfo and call initView to fill the labels and fee list, so the stored property is
 * null until then. The edit button passes that stored object to the modify screen, and an OK
 * result from that screen triggers the same request again so the saved values appear.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melnonor.fangdong.model.GetPropertyInfo;
import com.melnonor.fangdong.ui.adapter.HousingDetailsCostListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsHousingDetailsActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;//标题
    @BindView(R.id.activity_administrators_housing_details_name)
    TextView activity_administrators_housing_details_name;//房源名称
    @BindView(R.id.activity_administrators_housing_details_state)
    TextView activity_administrators_housing_details_state;//审核
    @BindView(R.id.activity_administrators_housing_details_type)
    TextView activity_administrators_housing_details_type;//房源类型
    @BindView(R.id.activity_administrators_housing_details_address)
    TextView activity_administrators_housing_details_address;//房源地址
    @BindView(R.id.activity_administrators_housing_details_floor)
    TextView activity_administrators_housing_details_floor;//楼盘楼层
    @BindView(R.id.activity_administrators_housing_details_rooms)
    TextView activity_administrators_housing_details_rooms;//房源户数
    @BindView(R.id.activity_administrators_housing_details_list)
    NoneScrollListView activity_administrators_housing_details_list;//费用列表

    /**
     * Rows shown in the fee list: electricity and water always come first, then the property's own
     * fee items.
     */
    private List<GetPropertyInfo.FeeInformation> dataList;
    /**
     * Last property parsed from a successful reply; it is null before the first one, and it is
     * passed whole to the modify screen.
     */
    private GetPropertyInfo getPropertyInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_details);
        ButterKnife.bind(this);
        guest_common_head_title.setText("房源详情");

        getPropertyInfo();
    }

    /**
     * Copies the loaded property into the views, so it must only run after getPropertyInfo has
     * been assigned in the success callback.
     */
    private void initView() {
        activity_administrators_housing_details_name.setText(getPropertyInfo.getProperty_name());
        // Status codes map to labels: "1" not reviewed, "2" reviewed, "3" rejected, "4" banned.
        // Any other code leaves the label unchanged.
        if (getPropertyInfo.getStatus().equals("1")) {
            activity_administrators_housing_details_state.setText("未审核");
        } else if (getPropertyInfo.getStatus().equals("2")) {
            activity_administrators_housing_details_state.setText("已审核");
        } else if (getPropertyInfo.getStatus().equals("3")) {
            activity_administrators_housing_details_state.setText("审核不通过");
        } else if (getPropertyInfo.getStatus().equals("4")) {
            activity_administrators_housing_details_state.setText("禁止");
        }

        // Type "1" is labelled a personal listing and "2" a brand apartment; other values leave
        // the label unchanged.
        if (getPropertyInfo.getType().equals("1")) {
            activity_administrators_housing_details_type.setText("个人房源");
        } else if (getPropertyInfo.getType().equals("2")) {
            activity_administrators_housing_details_type.setText("品牌公寓");
        }

        // Province, city and state names are joined to the street address with no separator
        // between them.
        activity_administrators_housing_details_address.setText(getPropertyInfo.getProv_name() + getPropertyInfo.getCity_name() + getPropertyInfo.getState_name() + getPropertyInfo.getAddress());
        activity_administrators_housing_details_floor.setText(getPropertyInfo.getFloors());
        activity_administrators_housing_details_rooms.setText(getPropertyInfo.getRooms_count());

        // A new list is built on every call, so reloading after an edit does not append a second
        // copy of the rows.
        dataList = new ArrayList<>();
        dataList.add(new GetPropertyInfo.FeeInformation("电费", getPropertyInfo.getElectricity_bill(), "元/度"));
        dataList.add(new GetPropertyInfo.FeeInformation("水费", getPropertyInfo.getWater_fee(), "元/吨"));
        // Each server fee item gets a per-month unit and is appended after the two utility rows.
        // For example, two server fees produce four rows: electricity, water, fee one, fee two.
        if (getPropertyInfo.getFeeInformation() != null && getPropertyInfo.getFeeInformation().size() > 0) {
            for (int i = 0; i < getPropertyInfo.getFeeInformation().size(); i++) {
                getPropertyInfo.getFeeInformation().get(i).setUnit("元/月");
                dataList.add(getPropertyInfo.getFeeInformation().get(i));
            }
        }
        // A new adapter is set on every call instead of refreshing an existing one.
        activity_administrators_housing_details_list.setAdapter(new HousingDetailsCostListAdapter(this, dataList));
    }


    /**
     * Loads the property for the id in the intent. On success it fills the screen; on a non-200
     * status it closes the screen.
     */
    private void getPropertyInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("propertyId", getIntent().getStringExtra("PropertyId"));

        HttpRequest.get("https://api.example/landlord/get-property-info", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                // The reply is parsed twice. The untyped parse reads only status and message, and
                // the typed parse makes data deserialize as GetPropertyInfo, which the cast below
                // relies on.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetPropertyInfo>>() {
                    }.getType());
                    getPropertyInfo = (GetPropertyInfo) commonResponse.getData();
                    initView();
                } else {
                    // Without a property there is nothing to display, so the server message is
                    // shown and the screen closes.
                    ToastUtils.show(commonResponse.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport errors go to the shared handler. The screen stays open with its views
                // unfilled.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_housing_details_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            // The stored property travels as the "GetPropertyInfo" extra, which is the key the
            // modify screen reads. Request code 132 is matched again in onActivityResult.
            case R.id.activity_administrators_housing_details_edit://修改

                Intent intent = new Intent(this, AdministratorsHousingDetailsModifyActivity.class);
                intent.putExtra("GetPropertyInfo", getPropertyInfo);
                startActivityForResult(intent, 132);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 132 reloads from the server. The modify screen sets it after
        // a status-200 save, so backing out of that screen keeps the data already shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == 132) {
                getPropertyInfo();
            }
        }
    }
}
