/*
 * Stand-in for OptionsPickerView of the Android-PickerView library (com.bigkoo.pickerview), which no
 * registry serves. Only the members the app calls: a bottom sheet with a title bar (cancel, title, submit)
 * over one to three linked wheels (the second lists the options under the first's pick, the third those
 * under the second's); submit hands the three picked indexes to the listener and closes the sheet.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * Builds a sheet with a title bar and three NumberPicker wheels, with cancel and submit both
 * closing it. setPicker keeps the option lists, sets every wheel back to index 0 and calls
 * updateWheels, which runs again on each wheel change and refills each wheel from the picks of the
 * wheels before it. A wheel with no list is hidden, and a missing or empty list shows one blank,
 * disabled entry at index 0. Submit hands the listener the three wheel values, so a hidden wheel
 * always reports 0.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        initViews();
        init();

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0xFF057DFF);
        TextView title = barText(builder.titleText, Color.BLACK);
        final TextView submit = barText("确定", 0xFF057DFF);
        int barHeight = dp(44);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        sheet.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setPadding(dp(8), dp(8), dp(8), dp(8));
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheels();
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(onChange);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        sheet.addView(wheelRow);
        contentContainer.addView(sheet);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), submit);
                }
                dismiss();
            }
        });
        setOutSideCancelable(true);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setValue(0);
        wheels[1].setValue(0);
        wheels[2].setValue(0);
        updateWheels();
    }

    /**
     * Fills each wheel with the options under the picks of the wheels before it.
     */
    private void updateWheels() {
        fillWheel(wheels[0], options1Items);
        int first = wheels[0].getValue();
        List<T> second = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        fillWheel(wheels[1], second);
        List<T> third = null;
        if (options3Items != null && first < options3Items.size() && options3Items.get(first) != null) {
            List<List<T>> under = options3Items.get(first);
            third = wheels[1].getValue() < under.size() ? under.get(wheels[1].getValue()) : null;
        }
        fillWheel(wheels[2], third);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private void fillWheel(NumberPicker wheel, List<T> items) {
        int size = items == null ? 0 : items.size();
        String[] shown = new String[Math.max(size, 1)];
        shown[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            shown[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(wheel.getValue(), shown.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        wheel.setEnabled(size > 0);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
