/*
 * Shows the last recorded electricity and water readings with their time and collects new ones.
 * Each new reading is checked against the last one before both raw strings go to a listener. A
 * caller gets an instance from getInstance, supplies the data and listener through the setters,
 * and shows it. onCreateView binds the views and fills them through initData, and onViewClicked
 * validates on confirm. The dialog stays open after a valid confirm, so closing it is left to the
 * listener or the close button.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetLastMeterReadingInfo;
import com.melnonor.fangdong.util.Common;

/**
 * Dialog for entering new electricity and water readings next to the last recorded ones.
 * setContent must run before the view is created, because initData reads getLastMeterReadingInfo
 * from onCreateView; a dialog recreated without it closes.
 */
public class MeterReadingDialog extends DialogFragment {

    @BindView(R.id.dialog_meter_reading_electric_time)
    TextView dialog_meter_reading_electric_time;
    @BindView(R.id.dialog_meter_reading_electric_last_number)
    TextView dialog_meter_reading_electric_last_number;
    @BindView(R.id.dialog_meter_reading_electric_number)
    EditText dialog_meter_reading_electric_number;
    @BindView(R.id.dialog_meter_reading_water_time)
    TextView dialog_meter_reading_water_time;
    @BindView(R.id.dialog_meter_reading_water_last_number)
    TextView dialog_meter_reading_water_last_number;
    @BindView(R.id.dialog_meter_reading_water_number)
    EditText dialog_meter_reading_water_number;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; each inflation of the
     * view gets a new binding.
     */
    Unbinder unbinder;
    private Context content;
    private GetLastMeterReadingInfo getLastMeterReadingInfo;
    private MeterReadingDialogClickListener meterReadingDialogClickListener;
    /**
     * Returns a bare instance with no arguments bundle; all state arrives through the setters, so
     * none of it survives the fragment being recreated.
     */
    public static MeterReadingDialog getInstance(){
        return new MeterReadingDialog();
    }
    public interface MeterReadingDialogClickListener{
        /**
         * Receives both readings exactly as typed, and only after both passed the checks in
         * onViewClicked.
         */
        void onMeterReadingDialogClick(String electricMeterReading,String waterMeterReading);
    }

    public void setOnMeterReadingDialogClickListener(MeterReadingDialogClickListener meterReadingDialogClickListener){
        this.meterReadingDialogClickListener=meterReadingDialogClickListener;
    }

    public void setContent(Context content,GetLastMeterReadingInfo getLastMeterReadingInfo){
        this.content=content;
        this.getLastMeterReadingInfo=getLastMeterReadingInfo;
    }
    @OnClick({R.id.dialog_meter_reading_close, R.id.dialog_meter_reading_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_meter_reading_close:
                dismiss();
                break;
            case R.id.dialog_meter_reading_determine:
                // Without a listener the confirm button does nothing at all, not even validation.
                if (meterReadingDialogClickListener!=null){
                    try {
                    // Checks run in order and stop at the first failure, so electricity is fully
                    // checked before water. Only a strictly smaller value is rejected: with a last
                    // reading of 120.5, input "120.5" passes and input "100" shows the toast.
                    if (Common.isEmpty(dialog_meter_reading_electric_number.getText().toString())){
                        ToastUtils.show("请输入电表读数");
                    }else if(Double.parseDouble(dialog_meter_reading_electric_number.getText().toString())<Double.parseDouble(getLastMeterReadingInfo.getLast_electricity())){
                        ToastUtils.show("电表读数不能小于上一次");
                    }else if (Common.isEmpty(dialog_meter_reading_water_number.getText().toString())){
                        ToastUtils.show("请输入水表读数");
                    }else if(Double.parseDouble(dialog_meter_reading_water_number.getText().toString())<Double.parseDouble(getLastMeterReadingInfo.getLast_water())){
                        ToastUtils.show("水表读数不能小于上一次");
                    }else {
                        meterReadingDialogClickListener.onMeterReadingDialogClick(dialog_meter_reading_electric_number.getText().toString(),dialog_meter_reading_water_number.getText().toString());
                    }
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入正确的读数");
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; the binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog(); //对dialog进行宽高修改
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                // Width is 90 percent of the screen width, truncated to an int: a 1080-pixel-wide
                // display gives 972 pixels. Height follows the content. This is done in onStart
                // because the dialog window exists by then.
                dialog.getWindow().setLayout((int) ((dm.widthPixels) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_meter_reading, container);
        // The title must be removed before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        // Recreated with its screen, as after a rotation, the dialog has lost its reading and its
        // listener, so it closes.
        if (getLastMeterReadingInfo == null) {
            dismiss();
        } else {
            initData();
        }
        return view;
    }

    private void initData() {
        // Both sections show the same create time, since one record carries both last readings.
        dialog_meter_reading_electric_time.setText(getLastMeterReadingInfo.getCreate_time());
        dialog_meter_reading_electric_last_number.setText(getLastMeterReadingInfo.getLast_electricity());

        dialog_meter_reading_water_time.setText(getLastMeterReadingInfo.getCreate_time());
        dialog_meter_reading_water_last_number.setText(getLastMeterReadingInfo.getLast_water());
    }
}
