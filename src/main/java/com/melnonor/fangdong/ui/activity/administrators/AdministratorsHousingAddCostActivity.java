/*
 * Second step of a property add/edit flow. It takes a partly filled GetSaveProperty from the
 * intent, collects the electricity and water amounts plus a list of extra charges, and passes the
 * enriched object on to AdministratorsHousingAddRoomsActivity. The extra charges live in dataList,
 * and the same list instance is shared with the list adapter and with
 * AdministratorsHousingAddCostFragment. The fragment adds items through onSelectCost, and the
 * adapter reports deletions and typed amounts through onDelete and onTextChange. In modify mode
 * the fee fields and the list are pre-filled from a GetPropertyInfo extra. When the next step
 * returns RESULT_OK for request 111, this screen returns RESULT_OK too and closes, so the chain
 * unwinds.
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

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.GetExchangeItem;
import com.melnonor.fangdong.model.GetPropertyInfo;
import com.melnonor.fangdong.model.submission.GetSaveProperty;
import com.melnonor.fangdong.ui.adapter.HousingAddCostListAdapter;
import com.melnonor.fangdong.ui.fragment.AdministratorsHousingAddCostFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsHousingAddCostActivity extends BaseActivity implements AdministratorsHousingAddCostFragment.OnAdministratorsHousingAddCostFragmentListener, HousingAddCostListAdapter.OnHousingAddCostListAdapterListener {

    /**
     * Read from the "IsModify" extra in initView; it picks the title, decides whether the fields
     * are pre-filled, and decides whether checkMoney forwards the property id.
     */
    private boolean isModify = false;

    /**************************Common_Title*************************/
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**************************Common_Title*************************/
    @BindView(R.id.activity_administrators_housing_add_cost_electric)
    EditText activity_administrators_housing_add_cost_electric;
    @BindView(R.id.activity_administrators_housing_add_cost_water)
    EditText activity_administrators_housing_add_cost_water;
    @BindView(R.id.activity_administrators_housing_add_cost_list)
    NoneScrollListView activity_administrators_housing_add_cost_list;

    /**
     * Created lazily when the first item appears and null until then, so every list update checks
     * it before use.
     */
    private HousingAddCostListAdapter housingAddCostListAdapter;
    /**
     * Extra charges in display order; the same instance goes to the adapter and the fragment, so
     * changes made by either are what checkMoney reads.
     */
    private List<GetExchangeItem> dataList;

    /**
     * Built by the previous step; this screen only sets the electricity, water and charge fields
     * before passing it on.
     */
    private GetSaveProperty getSaveProperty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_add_cost);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Edit view ids handed to BaseActivity's soft-keyboard handling; besides the two fee fields it
     * lists ids from the add-cost fragment and the list rows, which also appear on this screen.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[] {
                R.id.activity_administrators_housing_add_cost_electric,
                R.id.activity_administrators_housing_add_cost_water,
                R.id.fragment_housing_add_cost_list_money,
                R.id.adapter_administrators_housing_add_cost_list_property,
        };
    }

    /**
     * Set only in modify mode; checkMoney reads its property id only when isModify is true.
     */
    private GetPropertyInfo getPropertyInfo;

    private void initView() {
        dataList = new ArrayList<>();
        getSaveProperty = getIntent().getParcelableExtra("GetSaveProperty");
        isModify = getIntent().getBooleanExtra("IsModify", false);
        if(isModify) {
            guest_common_head_title.setText("修改公寓信息");
            getPropertyInfo = getIntent().getParcelableExtra("GetPropertyInfo");
            activity_administrators_housing_add_cost_electric.setText(getPropertyInfo.getElectricity_bill());
            activity_administrators_housing_add_cost_water.setText(getPropertyInfo.getWater_fee());
            // Each fee entry is copied into a GetExchangeItem (name, unit, amount), the same type
            // the fragment produces, so the adapter handles pre-filled and newly added rows alike;
            // with an empty fee list no adapter is created until the user adds a charge.
            for(int i = 0; i < getPropertyInfo.getFeeInformation().size(); i ++) {
                GetExchangeItem tempItem = new GetExchangeItem();
                tempItem.setName(getPropertyInfo.getFeeInformation().get(i).getCharge_name());
                tempItem.setUnit(getPropertyInfo.getFeeInformation().get(i).getUnit());
                tempItem.setMoney(getPropertyInfo.getFeeInformation().get(i).getExchange());
                dataList.add(tempItem);
                if(housingAddCostListAdapter == null) {
                    housingAddCostListAdapter = new HousingAddCostListAdapter(this, dataList, this);
                    activity_administrators_housing_add_cost_list.setAdapter(housingAddCostListAdapter);
                } else {
                    housingAddCostListAdapter.LoadData(dataList);
                    housingAddCostListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            guest_common_head_title.setText("添加公寓");
        }
    }

    @OnClick({
            R.id.guest_common_head_back,
            R.id.activity_administrators_housing_add_cost_add,
            R.id.activity_administrators_housing_add_cost_next
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_add_cost_add:
                // A new fragment is added over the whole content area on each tap; it receives the
                // live dataList and reports the chosen charge back through onSelectCost.
                administratorsHousingAddCostFragment = AdministratorsHousingAddCostFragment.getInstance();
                administratorsHousingAddCostFragment.setOnAdministratorsHousingAddCostFragmentListener(this);
                administratorsHousingAddCostFragment.setDataList(dataList);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, administratorsHousingAddCostFragment, "AdministratorsHousingAddCostFragment")
                        .commit();
                break;
            case R.id.activity_administrators_housing_add_cost_next:
                checkMoney();
                break;
        }
    }

    /**
     * Checks electricity, then water, then each extra charge; the first empty value shows a toast
     * and returns before getSaveProperty is touched.
     */
    private void checkMoney() {
        if (Common.isEmpty(activity_administrators_housing_add_cost_electric.getText().toString())) {
            ToastUtils.show("请输入电费金额");
            return;
        }
        if (Common.isEmpty(activity_administrators_housing_add_cost_water.getText().toString())) {
            ToastUtils.show("请输入水费金额");
            return;
        }

        // Extra charges as "name-money" pairs separated by commas
        String tempCost = "";
        // For items (parking, 50) and (net, 30) the loop builds "parking-50,net-30," and the
        // trailing comma is cut below, giving "parking-50,net-30"; with no items the string stays
        // empty.
        for(int i = 0; i < dataList.size(); i ++) {
            if(Common.isEmpty(dataList.get(i).getMoney())) {
                ToastUtils.show("请输入" + dataList.get(i).getName() + "金额");
                return;
            } else {
                tempCost += dataList.get(i).getName() + "-" + dataList.get(i).getMoney() + ",";
            }
        }
        // Skipped when there were no items, because substring(0, -1) on an empty string would
        // throw.
        if(tempCost != null && tempCost.length() > 0) {
            tempCost = tempCost.substring(0, tempCost.length()-1);
        }

        getSaveProperty.setElectricity_bill(activity_administrators_housing_add_cost_electric.getText().toString());
        getSaveProperty.setWater_fee(activity_administrators_housing_add_cost_water.getText().toString());
        getSaveProperty.setCharge(tempCost);

        Intent intent = new Intent(this, AdministratorsHousingAddRoomsActivity.class);
        intent.putExtra("GetSaveProperty", getSaveProperty);
        intent.putExtra("IsModify", isModify);
        if(isModify) {
            intent.putExtra("PropertyId", getPropertyInfo.getPk_property_id());
        }
        // Request code 111 is matched in onActivityResult so this screen closes once the rooms
        // step succeeds.
        startActivityForResult(intent, 111);
    }

    /**
     * Holds the most recently opened add-cost fragment.
     */
    private AdministratorsHousingAddCostFragment administratorsHousingAddCostFragment;

    /**
     * Appends the item chosen in the fragment and refreshes the list, creating the adapter on
     * first use.
     */
    @Override
    public void onSelectCost(GetExchangeItem housingPriceAddFragmentValue) {
        dataList.add(housingPriceAddFragmentValue);
        if(housingAddCostListAdapter == null) {
            housingAddCostListAdapter = new HousingAddCostListAdapter(this, dataList, this);
            activity_administrators_housing_add_cost_list.setAdapter(housingAddCostListAdapter);
        } else {
            housingAddCostListAdapter.LoadData(dataList);
            housingAddCostListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The position comes from the adapter row; after removal the adapter reloads the same list, so
     * the remaining rows are re-indexed.
     */
    @Override
    public void onDelete(int position) {
        dataList.remove(position);
        if(housingAddCostListAdapter == null) {
            housingAddCostListAdapter = new HousingAddCostListAdapter(this, dataList, this);
            activity_administrators_housing_add_cost_list.setAdapter(housingAddCostListAdapter);
        } else {
            housingAddCostListAdapter.LoadData(dataList);
            housingAddCostListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps dataList in step with each edit of a row's amount field, so checkMoney sees typed
     * amounts without reading the row views.
     */
    @Override
    public void onTextChange(int position, String editText) {
        dataList.get(position).setMoney(editText);
    }

    /**
     * Passes success back along the chain: RESULT_OK for request 111 is forwarded to this screen's
     * caller and this screen finishes, while any other result leaves it open.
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
