/*
 * Lets an administrator edit a property's electricity price, water price and extra fees. The
 * property arrives as a Parcelable in the "GetPropertyInfo" extra, and its other fields are shown
 * read-only. feeInformationList is the shared state. The list adapter reports deletions and typed
 * amounts through onDelete and onTextChange, and the add-cost fragment appends rows through
 * onSelectCost. Saving checks every amount, joins the fees into one string and sends it with the
 * two prices. A status-200 reply sets RESULT_OK and closes the screen, which makes the details
 * screen reload.
 */
package com.melnonor.fangdong.ui.activity.administrators;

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
import com.melnonor.fangdong.model.GetExchangeItem;
import com.melnonor.fangdong.model.GetPropertyInfo;
import com.melnonor.fangdong.ui.adapter.HousingDetailsCostModifyListAdapter;
import com.melnonor.fangdong.ui.fragment.AdministratorsHousingAddCostFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsHousingDetailsModifyActivity extends BaseActivity implements HousingDetailsCostModifyListAdapter.OnHousingDetailsCostModifyListAdapterListener, AdministratorsHousingAddCostFragment.OnAdministratorsHousingAddCostFragmentListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;//标题
    @BindView(R.id.activity_administrators_housing_details_modify_name)
    TextView activity_administrators_housing_details_modify_name;//房源名称
    @BindView(R.id.activity_administrators_housing_details_modify_state)
    TextView activity_administrators_housing_details_modify_state;//审核
    @BindView(R.id.activity_administrators_housing_details_modify_type)
    TextView activity_administrators_housing_details_modify_type;//房源类型
    @BindView(R.id.activity_administrators_housing_details_modify_address)
    TextView activity_administrators_housing_details_modify_address;//房源地址
    @BindView(R.id.activity_administrators_housing_details_modify_floor)
    TextView activity_administrators_housing_details_modify_floor;//楼盘楼层
    @BindView(R.id.activity_administrators_housing_details_modify_rooms)
    TextView activity_administrators_housing_details_modify_rooms;//房源户数
    @BindView(R.id.activity_administrators_housing_details_modify_electric)
    EditText activity_administrators_housing_details_modify_electric;//电费
    @BindView(R.id.activity_administrators_housing_details_modify_water)
    EditText activity_administrators_housing_details_modify_water;//水费
    @BindView(R.id.activity_administrators_housing_details_modify_list)
    NoneScrollListView activity_administrators_housing_details_modify_list;//费用列表


    private GetPropertyInfo getPropertyInfo;
    /**
     * Editable fee rows; this list alone is the source of the charge string sent on save.
     */
    private List<GetPropertyInfo.FeeInformation> feeInformationList;
    /**
     * Created on the first initAdapter call and reused afterwards.
     */
    private HousingDetailsCostModifyListAdapter housingDetailsCostModifyListAdapter;
    /**
     * Fragment opened by the most recent add tap; each tap replaces it.
     */
    private AdministratorsHousingAddCostFragment administratorsHousingAddCostFragment;

    /**
     * Overrides BaseActivity's hook with the two price fields plus the amount field id used in the
     * fee row layout.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_administrators_housing_details_modify_electric, R.id.activity_administrators_housing_details_modify_water, R.id.adapter_administrators_housing_add_cost_list_property};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_details_modify);
        ButterKnife.bind(this);
        guest_common_head_title.setText("房源详情");

        // initView runs right after this and dereferences the property, so the launching intent
        // must carry this extra.
        getPropertyInfo = getIntent().getParcelableExtra("GetPropertyInfo");
        initView();
    }

    private void initView() {
        activity_administrators_housing_details_modify_name.setText(getPropertyInfo.getProperty_name());
        // Uses the same status mapping as the details screen: "1" not reviewed, "2" reviewed, "3"
        // rejected, "4" banned.
        if (getPropertyInfo.getStatus().equals("1")) {
            activity_administrators_housing_details_modify_state.setText("未审核");
        } else if (getPropertyInfo.getStatus().equals("2")) {
            activity_administrators_housing_details_modify_state.setText("已审核");
        } else if (getPropertyInfo.getStatus().equals("3")) {
            activity_administrators_housing_details_modify_state.setText("审核不通过");
        } else if (getPropertyInfo.getStatus().equals("4")) {
            activity_administrators_housing_details_modify_state.setText("禁止");
        }

        if (getPropertyInfo.getType().equals("1")) {
            activity_administrators_housing_details_modify_type.setText("个人房源");
        } else if (getPropertyInfo.getType().equals("2")) {
            activity_administrators_housing_details_modify_type.setText("品牌公寓");
        }

        // Only the street address is shown here, without the province, city and state prefix used
        // on the details screen.
        activity_administrators_housing_details_modify_address.setText(getPropertyInfo.getAddress());
        activity_administrators_housing_details_modify_floor.setText(getPropertyInfo.getFloors());
        activity_administrators_housing_details_modify_rooms.setText(getPropertyInfo.getRooms_count());
        // Current prices are pre-filled, so saving without edits sends the existing values back.
        activity_administrators_housing_details_modify_electric.setText(getPropertyInfo.getElectricity_bill());
        activity_administrators_housing_details_modify_water.setText(getPropertyInfo.getWater_fee());

        feeInformationList = new ArrayList<>();
        if (getPropertyInfo.getFeeInformation() != null && getPropertyInfo.getFeeInformation().size() > 0) {
            for (int i = 0; i < getPropertyInfo.getFeeInformation().size(); i++) {
                // Server fee items are labelled per month before being placed in the editable
                // list.
                getPropertyInfo.getFeeInformation().get(i).setUnit("元/月");
                feeInformationList.add(getPropertyInfo.getFeeInformation().get(i));
            }
        }

        initAdapter();
    }

    /**
     * The first call creates the adapter over feeInformationList. Later calls reload the list and
     * notify, so every structural change to the list must be followed by this call.
     */
    private void initAdapter() {
        if (housingDetailsCostModifyListAdapter == null) {
            housingDetailsCostModifyListAdapter = new HousingDetailsCostModifyListAdapter(this, feeInformationList, this);
            activity_administrators_housing_details_modify_list.setAdapter(housingDetailsCostModifyListAdapter);
        } else {
            housingDetailsCostModifyListAdapter.LoadData(feeInformationList);
            housingDetailsCostModifyListAdapter.notifyDataSetChanged();
        }

    }


    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_housing_details_modify_edit, R.id.activity_administrators_housing_details_modify_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_details_modify_edit://保存修改
                editorPropertyExchange();
                break;
            case R.id.activity_administrators_housing_details_modify_add://添加费用
                // Each tap creates a fragment, registers this activity for its selection callback
                // and gives it an empty item list. It is then layered over the whole content area
                // under a fixed tag, and the chosen item comes back through onSelectCost.
                administratorsHousingAddCostFragment = AdministratorsHousingAddCostFragment.getInstance();
                administratorsHousingAddCostFragment.setOnAdministratorsHousingAddCostFragmentListener(this);
                administratorsHousingAddCostFragment.setDataList(new ArrayList<GetExchangeItem>());
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, administratorsHousingAddCostFragment, "AdministratorsHousingAddCostFragment").commit();
                break;
        }
    }

    /**
     * Checks every input, builds the charge string and sends the save request. Any empty amount
     * stops it before a request is made.
     */
    private void editorPropertyExchange() {
        // The electricity price is checked first, then water; the first empty one shows its own
        // prompt and returns.
        if (Common.isEmpty(activity_administrators_housing_details_modify_electric.getText().toString())) {
            ToastUtils.show("请输入电费金额");
            return;
        }
        if (Common.isEmpty(activity_administrators_housing_details_modify_water.getText().toString())) {
            ToastUtils.show("请输入水费金额");
            return;
        }

        // Builds "name-amount," for each row. For example, rows (Rent, 100) and (Net, 50) give
        // "Rent-100,Net-50,", which becomes "Rent-100,Net-50" below.
        String feeInformation = "";
        for (int i = 0; i < feeInformationList.size(); i++) {
            // The first row with an empty amount aborts the save, and the toast names that fee.
            if (Common.isEmpty(feeInformationList.get(i).getExchange())) {
                ToastUtils.show("请输入" + feeInformationList.get(i).getCharge_name() + "金额");
                return;
            }
            feeInformation += feeInformationList.get(i).getCharge_name() + "-" + feeInformationList.get(i).getExchange() + ",";
        }

        // The length check keeps substring from running on an empty string when there are no fee
        // rows; then the charge is sent empty.
        if (feeInformation != null && feeInformation.length() > 0) {
            feeInformation = feeInformation.substring(0, feeInformation.length() - 1);
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The id comes from the parcelled property rather than from an intent id extra.
        requestParams.addFormDataPart("propertyId", getPropertyInfo.getPk_property_id());
        requestParams.addFormDataPart("charge", feeInformation);
        requestParams.addFormDataPart("water_fee", activity_administrators_housing_details_modify_water.getText().toString());
        requestParams.addFormDataPart("electricity_bill", activity_administrators_housing_details_modify_electric.getText().toString());

        HttpRequest.get("https://api.example/landlord/editor-property-exchange", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                // Only status and message are needed, so the reply is parsed untyped. The message
                // is shown whatever the status.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    // RESULT_OK is the signal the details screen waits for before reloading. On
                    // any other status this screen stays open for correction.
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

    @Override
    public void onDelete(int position) {
        // The position comes from the adapter. Removing a row shifts later rows, so the adapter is
        // refreshed to keep the positions it reports later in step with the list.
        feeInformationList.remove(position);
        initAdapter();
    }

    @Override
    public void onTextChange(int position, String charge) {
        // Writes the typed amount into the row in place without refreshing the adapter;
        // editorPropertyExchange reads it when saving.
        feeInformationList.get(position).setExchange(charge);
    }

    @Override
    public void onSelectCost(GetExchangeItem getExchangeItem) {
        // Appends a row built from the chosen item's name, money and unit, keeping the item's own
        // unit rather than forcing per month, then refreshes the list.
        feeInformationList.add(new GetPropertyInfo.FeeInformation(getExchangeItem.getName(), getExchangeItem.getMoney(), getExchangeItem.getUnit()));
        initAdapter();
    }
}
