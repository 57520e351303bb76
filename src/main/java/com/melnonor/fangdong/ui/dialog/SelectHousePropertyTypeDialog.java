/*
 * Lets the user pick one of two property types and passes it to the listener as an int: the
 * personal button sends 1 and the apartment button sends 2. All three buttons dismiss the dialog;
 * the close button sends nothing. If no listener is set, the choice is simply dropped. The window
 * is titleless, transparent and wraps its content in both directions.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnonor.fangdong.R;

/**
 * Picks the property type: 1 is a personal listing (个人房源), 2 a brand apartment (品牌公寓).
 */
public class SelectHousePropertyTypeDialog extends DialogFragment {
    /**
     * Bound as a field, but its click is handled in onViewClicked like the two type buttons.
     */
    @BindView(R.id.dialog_select_house_property_type_close)
    ImageView dialog_select_house_property_type_close;
    Unbinder unbinder;
    private OnSelectHousePropertyTypeListener onSelectHousePropertyTypeListener;

    public static SelectHousePropertyTypeDialog getInstance() {
        return new SelectHousePropertyTypeDialog();
    }

    public interface OnSelectHousePropertyTypeListener {
        void onSelectHousePropertyType(int housePropertyType);
    }

    /**
     * Must be called before a type button is tapped. Until then, taps only dismiss the dialog.
     */
    public void setOnSelectRegionListener(OnSelectHousePropertyTypeListener onSelectHousePropertyTypeListener) {
        this.onSelectHousePropertyTypeListener = onSelectHousePropertyTypeListener;
    }

    @OnClick({R.id.dialog_select_house_property_type_close, R.id.dialog_select_house_property_type_personal, R.id.dialog_select_house_property_type_apartment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_select_house_property_type_close:
                dismiss();
                break;
            case R.id.dialog_select_house_property_type_personal://个人房源
                if (onSelectHousePropertyTypeListener != null) {
                    // 1 and 2 are the only values this dialog ever passes on.
                    onSelectHousePropertyTypeListener.onSelectHousePropertyType(1);
                }
                dismiss();
                break;
            case R.id.dialog_select_house_property_type_apartment://品牌公寓
                if (onSelectHousePropertyTypeListener != null) {
                    onSelectHousePropertyTypeListener.onSelectHousePropertyType(2);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Unlike the fixed-width dialogs, both sides wrap the content, so the layout alone
            // decides the size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_house_property_type, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside cancels the dialog without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
