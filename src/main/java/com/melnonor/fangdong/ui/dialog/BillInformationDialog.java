/*
 * Shows one order's bill in a dialog: room, property, rent period, payment state, and each charge
 * with the total. The caller supplies the order through setContent. onSaveInstanceState stores it
 * as JSON via Common.getGson, and onCreateView reads it back when the dialog is recreated. That
 * way initData finds the order both on first show and after recreation. Apart from the close
 * button, the dialog is read-only.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetOneOrderDetails;
import com.melnonor.fangdong.util.Common;

/**
 * Describe:账单详情dialog
 */
public class BillInformationDialog extends DialogFragment {
    //Context
    private Context content;
    //butter
    Unbinder unbinder;
    @BindView(R.id.dialog_bill_information_room_number)
    TextView dialog_bill_information_room_number;
    @BindView(R.id.dialog_bill_information_room_name)
    TextView dialog_bill_information_room_name;
    @BindView(R.id.dialog_bill_information_time)
    TextView dialog_bill_information_time;
    @BindView(R.id.dialog_bill_information_state)
    TextView dialog_bill_information_state;
    @BindView(R.id.dialog_bill_information_renting_money)
    TextView dialog_bill_information_renting_money;
    @BindView(R.id.dialog_bill_information_water_money)
    TextView dialog_bill_information_water_money;
    @BindView(R.id.dialog_bill_information_electric_money)
    TextView dialog_bill_information_electric_money;
    @BindView(R.id.dialog_bill_information_other_money)
    TextView dialog_bill_information_other_money;
    @BindView(R.id.dialog_bill_information_total_money)
    TextView dialog_bill_information_total_money;
    /**
     * The order being shown. setContent sets it on first show, and it is restored from the saved
     * JSON after recreation.
     */
    private GetOneOrderDetails getOneOrderDetails;

    /**
     * This only creates the dialog. setContent must run before it is first shown; a dialog
     * recreated with its screen, as after a rotation, takes the order details back from its saved
     * state.
     */
    public static BillInformationDialog getInstance() {
        BillInformationDialog billInformationDialog = new BillInformationDialog();
        return billInformationDialog;
    }

    public void setContent(Context pContent, GetOneOrderDetails pGetOneOrderDetails) {
        content = pContent;
        getOneOrderDetails = pGetOneOrderDetails;
    }

    /**
     * The close button is the only click handled; tapping outside the dialog also closes it, as
     * set in onCreateView.
     */
    @OnClick({R.id.dialog_bill_information_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bill_information_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order is saved as JSON under the key that onCreateView reads back, so the model only
        // has to round-trip through Gson rather than be a Parcelable.
        outState.putString("GetOneOrderDetails", Common.getGson().toJson(getOneOrderDetails));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        // Same sizing as the check-in dialog: 87% of the display width, with the height taken from
        // the content. A 720-pixel display gives 626 pixels, with 626.4 truncated.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.87), ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bill_information, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉dialog的标题，需要在setContentView()之前
        getDialog().setCanceledOnTouchOutside(true);// 触摸dialog之外的地方关闭dialog
        if (getDialog().getWindow() != null) {
            //背景设置透明
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        // Restoring has to come before initData, which dereferences the order. On first creation
        // savedInstanceState is null, and the value from setContent is used.
        if (savedInstanceState != null) {
            getOneOrderDetails = Common.getGson().fromJson(savedInstanceState.getString("GetOneOrderDetails"), GetOneOrderDetails.class);
        }

        initData();

        return view;
    }

    private void initData() {
        dialog_bill_information_room_number.setText(getOneOrderDetails.getNumber());
        dialog_bill_information_room_name.setText(getOneOrderDetails.getProperty_name());
        dialog_bill_information_time.setText(getOneOrderDetails.getRent_time());

        //0.未支付 1.已支付 2.支付失败
        if (getOneOrderDetails.getIs_pay().equals("0")) {
            dialog_bill_information_state.setText("未支付");
        } else if (getOneOrderDetails.getIs_pay().equals("1")) {
            dialog_bill_information_state.setText("已支付");
        } else if (getOneOrderDetails.getIs_pay().equals("2")) {
            dialog_bill_information_state.setText("支付失败");
        }

        // Each amount is shown as the model's value with the yuan suffix appended, with no
        // formatting or rounding.
        dialog_bill_information_renting_money.setText(getOneOrderDetails.getRent() + "元");
        dialog_bill_information_water_money.setText(getOneOrderDetails.getWater_fee() + "元");
        dialog_bill_information_electric_money.setText(getOneOrderDetails.getElectricity_bill() + "元");
        dialog_bill_information_other_money.setText(getOneOrderDetails.getOther() + "元");
        dialog_bill_information_total_money.setText(getOneOrderDetails.getSum() + "元");
    }

}
