/*
 * Lets a user edit a room's rent, payment scheme and extra charges, then submits them to the
 * server. The screen starts from a room-details object passed in the launching intent. It
 * pre-fills the rent, the deposit and the "deposit N, pay M" label, and copies the room's other
 * fees into an editable list. The shown deposit is recomputed as rent times the deposit multiplier
 * whenever the rent changes or a scheme is picked from a popup; the popup's options are fetched on
 * first open and kept after that. Charges are added through a fragment and edited or removed
 * through adapter callbacks, which all change the list the submit step serialises; status 200
 * returns RESULT_OK and closes the screen.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.melnonor.fangdong.model.GetRoomDetails;
import com.melnonor.fangdong.model.GetRoomPayType;
import com.melnonor.fangdong.ui.adapter.HousingAddCostListAdapter;
import com.melnonor.fangdong.ui.adapter.PopAdministratorsRoomDetailsModifyMoneySelectAdapter;
import com.melnonor.fangdong.ui.fragment.AdministratorsHousingAddCostFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsRoomDetailsModifyMoneyActivity extends BaseActivity implements AdministratorsHousingAddCostFragment.OnAdministratorsHousingAddCostFragmentListener, HousingAddCostListAdapter.OnHousingAddCostListAdapterListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_room_details_rent)
    EditText activity_administrators_room_details_rent;
    @BindView(R.id.activity_administrators_room_details_deposit)
    TextView activity_administrators_room_details_deposit;
    @BindView(R.id.activity_administrators_room_details_type)
    TextView activity_administrators_room_details_type;
    @BindView(R.id.activity_administrators_housing_add_info_type_layout)
    RelativeLayout activity_administrators_housing_add_info_type_layout;
    @BindView(R.id.activity_administrators_room_details_list)
    NoneScrollListView activity_administrators_room_details_list;

    /**
     * Popup for picking the payment scheme, created on its first show and reused after that,
     * together with the list view found inside it.
     */
    private Solve7PopupWindow mApartmentPopWindow;
    private ListView apartment_pop_administrators_room_details_modify_info_select_list;

    private String propertyId;
    private String roomId;
    /**
     * Payment-scheme options from the server; null until the first successful fetch, and the click
     * handler uses that to choose between fetching and showing.
     */
    private List<GetRoomPayType> getRoomPayTypeList;
    private PopAdministratorsRoomDetailsModifyMoneySelectAdapter popAdministratorsRoomDetailsModifyMoneySelectAdapter;
    /**
     * Multiplier applied to the rent to get the deposit; 0 means no scheme is known yet, and the
     * rent watcher skips recalculation while it stays 0.
     */
    private int depositMagnification = 0;
    /**
     * Scheme value sent as pay_type; set from the room details as mortgage and pay joined by "-",
     * or replaced by the value of the chosen option.
     */
    private String payType;
    private GetRoomDetails getRoomDetails;

    /**
     * Extra charges shown in the list and serialised on submit; the adapter callbacks and the
     * add-cost fragment's selection all change this one list.
     */
    private List<GetExchangeItem> getExchangeItemList;
    private HousingAddCostListAdapter housingAddCostListAdapter;
    private AdministratorsHousingAddCostFragment administratorsHousingAddCostFragment;

    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = new int[]{R.id.activity_administrators_room_details_rent};
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_details_modify_money);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("房间详情");
        // The property and room ids come from the intent extras and are sent back unchanged on
        // submit.
        propertyId = getIntent().getStringExtra("PropertyId");
        roomId = getIntent().getStringExtra("RoomId");
        getRoomDetails = getIntent().getParcelableExtra("GetRoomDetails");

        // Each prefill runs only for a non-empty value, so an empty one leaves the layout's own
        // text in place.
        if (!Common.isEmpty(getRoomDetails.getRent())) {
            activity_administrators_room_details_rent.setText(getRoomDetails.getRent());
        }
        if (!Common.isEmpty(getRoomDetails.getMortgage_fee())) {
            activity_administrators_room_details_deposit.setText(getRoomDetails.getMortgage_fee());
        }
        // The multiplier and pay type are set only when both parts exist; for example, mortgage
        // "2" and pay "3" give multiplier 2, pay type "2-3" and the label 押2付3.
        if (!Common.isEmpty(getRoomDetails.getMortgage()) && !Common.isEmpty(getRoomDetails.getPay())) {
            this.depositMagnification = Integer.parseInt(getRoomDetails.getMortgage());
            this.payType = getRoomDetails.getMortgage() + "-" + getRoomDetails.getPay();
            activity_administrators_room_details_type.setText("押" + getRoomDetails.getMortgage() + "付" + getRoomDetails.getPay());
        }


        // The list is created even when there are no fees, so later adds and the submit loop
        // always have a list; the adapter is made here only when fees exist, and otherwise on the
        // first added charge.
        getExchangeItemList = new ArrayList<>();
        if (getRoomDetails.getOtherFees() != null && getRoomDetails.getOtherFees().size() > 0) {
            for (int i = 0; i < getRoomDetails.getOtherFees().size(); i++) {
                GetExchangeItem getExchangeItem = new GetExchangeItem();
                getExchangeItem.setName(getRoomDetails.getOtherFees().get(i).getCharge_name());
                getExchangeItem.setMoney(getRoomDetails.getOtherFees().get(i).getExchange());
                getExchangeItemList.add(getExchangeItem);
            }

            if (housingAddCostListAdapter == null) {
                housingAddCostListAdapter = new HousingAddCostListAdapter(this, getExchangeItemList, this);
                activity_administrators_room_details_list.setAdapter(housingAddCostListAdapter);
            } else {
                housingAddCostListAdapter.LoadData(getExchangeItemList);
                housingAddCostListAdapter.notifyDataSetChanged();
            }
        }


        activity_administrators_room_details_rent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the deposit on each edit once a multiplier is known: rent "1500" with
                // multiplier 2 shows "3000.0", because a double is concatenated to a string; empty
                // rent leaves the old deposit shown.
                if (depositMagnification != 0 && !Common.isEmpty(activity_administrators_room_details_rent.getText().toString())) {
                    // Partial input such as "." fails to parse, and the catch keeps the previous
                    // deposit rather than letting the exception escape the watcher.
                    try {
                        activity_administrators_room_details_deposit.setText((Double.parseDouble(activity_administrators_room_details_rent.getText().toString()) * depositMagnification) + "");
                    } catch (NumberFormatException e) {
                        // 租金尚未输入完整，暂不计算押金
                    }
                }
            }
        });
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_room_details_add, R.id.activity_administrators_room_details_edit, R.id.activity_administrators_housing_add_info_type_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_add_info_type_layout:
                // The first tap fetches the options and the popup opens from the success callback;
                // later taps reuse the cached list.
                if (getRoomPayTypeList == null) {
                    getRoomPayType();
                } else {
                    showApartmentPop();
                }
                break;
            case R.id.activity_administrators_room_details_add:
                // The fragment is added over the window's content area and gets this screen's
                // charge list; a picked charge comes back through onSelectCost.
                administratorsHousingAddCostFragment = AdministratorsHousingAddCostFragment.getInstance();
                administratorsHousingAddCostFragment.setOnAdministratorsHousingAddCostFragmentListener(this);
                administratorsHousingAddCostFragment.setDataList(getExchangeItemList);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, administratorsHousingAddCostFragment, "AdministratorsHousingAddCostFragment").commit();
                break;
            case R.id.activity_administrators_room_details_edit:
                editorRoomExchange();
                break;
        }
    }

    /**
     * 取得签租方式
     */
    private void getRoomPayType() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // Sends the session token; on status 200 it caches the options and opens the popup, and
        // any other status only shows the server message.
        HttpRequest.get("http://api.rental.example/landlord/get-room-pay-type", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The body is parsed twice: first without a data type just to read the status and
                // message, then with the list type only once the status is 200.
                CommonResponse code = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (code.getStatus() == 200) {
                    CommonResponse<List<GetRoomPayType>> getRoomPayTypeBack = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<GetRoomPayType>>>() {
                    }.getType());
                    getRoomPayTypeList = getRoomPayTypeBack.getData();

                    showApartmentPop();
                } else {
                    ToastUtils.show(code.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network errors go to the shared handler and leave the cached list null, so the
                // next tap fetches again.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 显示收款周期选择列表
     */
    private void showApartmentPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_administrators_room_details_modify_info_select, null);
        // The popup, its list view and the adapter are built once; later calls only reload the
        // adapter with the current options and set a new item listener.
        if (mApartmentPopWindow == null) {
            mApartmentPopWindow = new Solve7PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mApartmentPopWindow.setContentView(contentView);
            apartment_pop_administrators_room_details_modify_info_select_list = (ListView) contentView.findViewById(R.id.pop_administrators_room_details_modify_info_select_list);
            mApartmentPopWindow.setOutsideTouchable(true);
            mApartmentPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        if (popAdministratorsRoomDetailsModifyMoneySelectAdapter == null) {
            popAdministratorsRoomDetailsModifyMoneySelectAdapter = new PopAdministratorsRoomDetailsModifyMoneySelectAdapter(this, getRoomPayTypeList);
            apartment_pop_administrators_room_details_modify_info_select_list.setAdapter(popAdministratorsRoomDetailsModifyMoneySelectAdapter);
        } else {
            popAdministratorsRoomDetailsModifyMoneySelectAdapter.LoadData(getRoomPayTypeList);
            popAdministratorsRoomDetailsModifyMoneySelectAdapter.notifyDataSetChanged();
        }

        apartment_pop_administrators_room_details_modify_info_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick replaces the multiplier and pay type and recomputes the deposit from the
                // current rent; for example, deposit 1 with rent "2000" shows "2000.0".
                depositMagnification = getRoomPayTypeList.get(position).getDeposit();
                payType = getRoomPayTypeList.get(position).getValue();
                if (!Common.isEmpty(activity_administrators_room_details_rent.getText().toString())) {
                    try {
                        activity_administrators_room_details_deposit.setText((Double.parseDouble(activity_administrators_room_details_rent.getText().toString()) * depositMagnification) + "");
                    } catch (NumberFormatException e) {
                        // 租金尚未输入完整，暂不计算押金
                    }
                }

                activity_administrators_room_details_type.setText(getRoomPayTypeList.get(position).getName());
                mApartmentPopWindow.dismiss();
            }
        });

        // The popup opens just below the scheme row.
        mApartmentPopWindow.showAsDropDown(activity_administrators_housing_add_info_type_layout);
    }


    @Override
    public void onSelectCost(GetExchangeItem getExchangeItem) {
        // New charges are appended, so they come after the fees copied from the room details.
        getExchangeItemList.add(getExchangeItem);
        if (housingAddCostListAdapter == null) {
            housingAddCostListAdapter = new HousingAddCostListAdapter(this, getExchangeItemList, this);
            activity_administrators_room_details_list.setAdapter(housingAddCostListAdapter);
        } else {
            housingAddCostListAdapter.LoadData(getExchangeItemList);
            housingAddCostListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(int position) {
        // The position is the adapter's row index; it matches the list index because the adapter
        // is reloaded with this same list after every change.
        getExchangeItemList.remove(position);
        if (housingAddCostListAdapter == null) {
            housingAddCostListAdapter = new HousingAddCostListAdapter(this, getExchangeItemList, this);
            activity_administrators_room_details_list.setAdapter(housingAddCostListAdapter);
        } else {
            housingAddCostListAdapter.LoadData(getExchangeItemList);
            housingAddCostListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTextChange(int position, String text) {
        // Amount edits are written straight into the item, so submit reads them with no separate
        // refresh.
        getExchangeItemList.get(position).setMoney(text);
    }

    /**
     * 楼盘-房间-改价格
     */
    private void editorRoomExchange() {
        // Rent and the scheme label must both be non-empty before anything is sent.
        if (Common.isEmpty(activity_administrators_room_details_rent.getText().toString())) {
            ToastUtils.show("请输入租金");
            return;
        }
        if (Common.isEmpty(activity_administrators_room_details_type.getText().toString())) {
            ToastUtils.show("请选择收款周期");
            return;
        }
        String charge= "";
        // Charges become name-amount pairs joined by commas, for example water 30 and power 50
        // give "water-30,power-50"; any empty amount stops the submit with a prompt naming that
        // charge.
        for (int i=0;i<getExchangeItemList.size();i++){
            if (Common.isEmpty(getExchangeItemList.get(i).getMoney())){
                ToastUtils.show("请输入" + getExchangeItemList.get(i).getName()+"金额");
                return;
            }
            charge =charge+getExchangeItemList.get(i).getName()+"-"+getExchangeItemList.get(i).getMoney()+",";
        }
        // Drops the trailing comma; with no charges the string stays empty and the charge part is
        // left out of the request.
        if (charge!=null && charge.length()>0){
            charge = charge.substring(0,charge.length()-1);
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("propertyId", propertyId);
        requestParams.addFormDataPart("roomId", roomId);
        requestParams.addFormDataPart("rent", activity_administrators_room_details_rent.getText().toString());
        requestParams.addFormDataPart("pay_type", payType);
        if (charge!=null && charge.length()>0){
            requestParams.addFormDataPart("charge", charge);
        }
        HttpRequest.get("http://api.rental.example/landlord/editor-room-exchange", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse code = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown for any status; 200 also sets RESULT_OK for the
                // caller and closes the screen.
                ToastUtils.show(code.getMsg());
                if (code.getStatus() == 200) {
                    setResult(Activity.RESULT_OK);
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
}
