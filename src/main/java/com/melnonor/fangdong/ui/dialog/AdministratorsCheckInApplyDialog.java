/*
 * Shows one tenant's check-in application in a dialog and lets the landlord close it, call the
 * tenant, refuse it, or approve it with water and electricity meter readings. The caller creates
 * it with getInstance, passes the application through setContent and registers the click listener,
 * all before showing it. onCreateView then binds the views and fills them through initData from
 * that application. Refuse and approve hand the application to the listener, and approve also
 * passes the two typed readings. The dialog does not dismiss itself on either; the listener
 * decides what happens next.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetCheckInApplication;
import com.melnonor.fangdong.util.Common;

/**
 * Describe:房东-入驻申请-详情
 */
public class AdministratorsCheckInApplyDialog extends DialogFragment {
    //Context
    private Context content;
    //butter
    Unbinder unbinder;
    //与主界面的通讯借口
    private OnAdministratorsCheckInApplyDialogClickListener onAdministratorsCheckInApplyDialogClickListener;
    @BindView(R.id.dialog_administrators_check_in_apply_name)
    TextView dialog_administrators_check_in_apply_name;
    @BindView(R.id.dialog_administrators_check_in_apply_state)
    TextView dialog_administrators_check_in_apply_state;
    @BindView(R.id.dialog_administrators_check_in_apply_time)
    TextView dialog_administrators_check_in_apply_time;
    @BindView(R.id.dialog_administrators_check_in_apply_tenant_name)
    TextView dialog_administrators_check_in_apply_tenant_name;
    @BindView(R.id.dialog_administrators_check_in_apply_tenant_phone)
    TextView dialog_administrators_check_in_apply_tenant_phone;
    @BindView(R.id.dialog_administrators_check_in_apply_layout)
    LinearLayout dialog_administrators_check_in_apply_layout;
    @BindView(R.id.dialog_administrators_check_in_apply_electric_layout)
    RelativeLayout dialog_administrators_check_in_apply_electric_layout;
    @BindView(R.id.dialog_administrators_check_in_apply_water_layout)
    RelativeLayout dialog_administrators_check_in_apply_water_layout;
    @BindView(R.id.dialog_administrators_check_in_apply_electric)
    EditText dialog_administrators_check_in_apply_electric;
    @BindView(R.id.dialog_administrators_check_in_apply_water)
    EditText dialog_administrators_check_in_apply_water;

    /**
     * Application shown by this dialog. It is set only through setContent and kept only in memory,
     * so it is null in an instance the system recreates.
     */
    private GetCheckInApplication getCheckInApplication;

    public static AdministratorsCheckInApplyDialog getInstance() {
        AdministratorsCheckInApplyDialog administratorsCheckInApplyDialog = new AdministratorsCheckInApplyDialog();
        return administratorsCheckInApplyDialog;
    }

    public void setOnAdministratorsCheckInApplyDialogClickListener(OnAdministratorsCheckInApplyDialogClickListener onAdministratorsCheckInApplyDialogClickListener) {
        this.onAdministratorsCheckInApplyDialogClickListener = onAdministratorsCheckInApplyDialogClickListener;
    }

    /**
     * Must run before the dialog is shown, because onCreateView reads the application to decide
     * whether to fill the views or close.
     */
    public void setContent(Context pContent, GetCheckInApplication pGetCheckInApplication) {
        content = pContent;
        getCheckInApplication = pGetCheckInApplication;
    }

    @OnClick({R.id.dialog_administrators_check_in_apply_refuse, R.id.dialog_administrators_check_in_apply_adopt, R.id.dialog_administrators_check_in_apply_tenant_call_btn, R.id.dialog_administrators_check_in_apply_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_administrators_check_in_apply_close:
                dismiss();
                break;
            case R.id.dialog_administrators_check_in_apply_tenant_call_btn:
                // The call button does nothing when Common.isEmpty reports the mobile number as
                // empty.
                if (!Common.isEmpty(getCheckInApplication.getMobile())) {
                    Common.callPhone(getCheckInApplication.getMobile());
                }
                break;
            case R.id.dialog_administrators_check_in_apply_refuse:
                // Refuse passes the application on with no checks. Like adopt, it calls the
                // listener directly, so the listener must have been registered first.
                onAdministratorsCheckInApplyDialogClickListener.refuse(getCheckInApplication);
                break;
            case R.id.dialog_administrators_check_in_apply_adopt:
                // Water is checked before electricity, so with both boxes blank only the water
                // prompt appears. The readings go to the listener as the raw typed strings, with
                // no numeric parsing.
                if (Common.isEmpty(dialog_administrators_check_in_apply_water.getText().toString())) {
                    ToastUtils.show("请输入水表读数");
                    return;
                }
                if (Common.isEmpty(dialog_administrators_check_in_apply_electric.getText().toString())) {
                    ToastUtils.show("请输入电表读数");
                    return;
                }
                onAdministratorsCheckInApplyDialogClickListener.adopt(getCheckInApplication, dialog_administrators_check_in_apply_water.getText().toString(), dialog_administrators_check_in_apply_electric.getText().toString());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; each created view is bound once
        // there and unbound once here.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sizing runs in onStart, after the window exists. It sets the width to 87% of the screen
        // width and lets the height follow the content; a 1080-pixel-wide display gives 939
        // pixels, because the cast truncates 939.6.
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
        View view = inflater.inflate(R.layout.dialog_administrators_check_in_apply, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉dialog的标题，需要在setContentView()之前
        getDialog().setCanceledOnTouchOutside(true);// 触摸dialog之外的地方关闭dialog
        if (getDialog().getWindow() != null) {
            //背景设置透明
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Binding has to come before initData, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Recreated with its screen, as after a rotation, the dialog has lost its content and its
        // listener, so it closes.
        if (getCheckInApplication == null) {
            dismiss();
        } else {
            initData();
        }

        return view;
    }

    private void initData() {
        // The heading joins the room number, a room label and the property name with fixed runs of
        // spaces.
        dialog_administrators_check_in_apply_name.setText(getCheckInApplication.getRoom_no() + "  房" + "    " + getCheckInApplication.getProperty_name());

        // Only status "1" shows the action row and both meter-reading inputs; "2" and "3" hide
        // them. Any other value leaves the state text and visibility as the layout defines them.
        if ("1".equals(getCheckInApplication.getStatus())) {//待审核
            dialog_administrators_check_in_apply_state.setText("待审核");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#0F73EE"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.VISIBLE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.VISIBLE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.VISIBLE);
        } else if ("2".equals(getCheckInApplication.getStatus())) {//已处理
            dialog_administrators_check_in_apply_state.setText("已处理");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#666666"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.GONE);
        } else if ("3".equals(getCheckInApplication.getStatus())) {//已拒绝
            dialog_administrators_check_in_apply_state.setText("已拒绝");
            dialog_administrators_check_in_apply_state.setTextColor(Color.parseColor("#E00629"));
            dialog_administrators_check_in_apply_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_electric_layout.setVisibility(View.GONE);
            dialog_administrators_check_in_apply_water_layout.setVisibility(View.GONE);
        }

        dialog_administrators_check_in_apply_time.setText("入住日期：" + getCheckInApplication.getRent_date());
        dialog_administrators_check_in_apply_tenant_name.setText(getCheckInApplication.getUser_name());
        dialog_administrators_check_in_apply_tenant_phone.setText(getCheckInApplication.getMobile());
    }

    /**
     * DialogonClickListener(和主界面通讯)
     */
    public interface OnAdministratorsCheckInApplyDialogClickListener {
        //驳回
        void refuse(GetCheckInApplication pGetCheckInApplication);

        //通过
        void adopt(GetCheckInApplication pGetCheckInApplication, String water, String electric);
    }
}
