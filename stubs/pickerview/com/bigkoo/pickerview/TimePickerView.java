/*
 * Stand-in for TimePickerView of the Android-PickerView library (com.bigkoo.pickerview), which no registry
 * serves. Only the members the app calls: a bottom sheet with a title bar (cancel, title, submit) over one
 * wheel each for year, month, day and, for YEAR_MONTH_DAY_HOUR_MIN, hour and minute, kept inside the given
 * range; submit hands the picked date to the listener and closes the sheet.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    // year, month (1-12), day, hour, minute
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final int[] start = new int[5];
    private final int[] end = new int[5];

    public TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        initViews();
        init();
        // Dialog mode here only moves the sheet to the centre of the same overlay on the
        // activity's content, unlike the library, which shows the picker in a separate dialog
        // window.
        if (builder.isDialog) {
            setDialogStyle();
        }
        buildContent();
        setOutSideCancelable(builder.cancelable);
    }

    private void buildContent() {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(builder.cancelText, builder.cancelColor, builder.titleSize);
        TextView title = barText(builder.titleText, builder.titleColor, builder.titleSize);
        final TextView submit = barText(builder.submitText, builder.submitColor, builder.titleSize);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        sheet.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setPadding(dp(8), dp(8), dp(8), dp(8));
        Calendar from = builder.startDate != null ? builder.startDate : dateOf(1900, 0, 1);
        Calendar to = builder.endDate != null ? builder.endDate : dateOf(2100, 11, 31);
        fill(start, from);
        fill(end, to);
        int[] value = new int[5];
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        if (date.before(from)) {
            date = from;
        } else if (date.after(to)) {
            date = to;
        }
        fill(value, date);
        int count = builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN ? 5 : 3;
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        for (int i = 0; i < count; i++) {
            // This stub draws each wheel with the platform NumberPicker, so the wheels look and
            // scroll like the system picker, unlike the library, which draws its own wheel view.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker takes a text size only from API 29, so below that setContentSize has no
            // effect on the wheels in this stub, unlike the library, whose wheels use the content
            // size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize, context.getResources().getDisplayMetrics()));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(value[i], 1));
            wheel.setValue(value[i]);
            wheel.setOnValueChangedListener(onChange);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (builder.centerLabel && builder.labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
                wheelRow.addView(label);
            }
        }
        updateRanges();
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
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(getPicked(), submit);
                }
                dismiss();
            }
        });
    }

    /**
     * Limits each wheel to the values that keep the date inside the range, given the wheels before it.
     */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        int[] full = {0, 12, 0, 23, 59};
        for (int i = 0; i < 5 && wheels[i] != null; i++) {
            int min;
            int max;
            if (i == 0) {
                min = start[0];
                max = end[0];
            } else {
                int top = i == 2 ? dateOf(wheels[0].getValue(), wheels[1].getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH) : full[i];
                int bottom = i == 1 || i == 2 ? 1 : 0;
                min = atStart ? Math.max(start[i], bottom) : bottom;
                max = atEnd ? Math.min(end[i], top) : top;
            }
            setRange(wheels[i], min, max, i);
            atStart = atStart && wheels[i].getValue() == start[i];
            atEnd = atEnd && wheels[i].getValue() == end[i];
        }
    }

    private void setRange(NumberPicker wheel, int min, int max, int index) {
        int value = Math.min(Math.max(wheel.getValue(), min), max);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String[] shown = new String[max - min + 1];
        String label = builder.centerLabel || builder.labels[index] == null ? "" : builder.labels[index];
        for (int v = min; v <= max; v++) {
            shown[v - min] = (index == 4 && v < 10 ? "0" + v : String.valueOf(v)) + label;
        }
        wheel.setDisplayedValues(shown);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    private Date getPicked() {
        Calendar picked = dateOf(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue());
        if (wheels[3] != null) {
            picked.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
            picked.set(Calendar.MINUTE, wheels[4].getValue());
        }
        return picked.getTime();
    }

    private static void fill(int[] fields, Calendar date) {
        fields[0] = date.get(Calendar.YEAR);
        fields[1] = date.get(Calendar.MONTH) + 1;
        fields[2] = date.get(Calendar.DAY_OF_MONTH);
        fields[3] = date.get(Calendar.HOUR_OF_DAY);
        fields[4] = date.get(Calendar.MINUTE);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day);
        return date;
    }

    private TextView barText(String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleColor = Color.BLACK;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = Color.WHITE;
        private int contentSize = 18;
        private int titleSize = 18;
        private boolean cancelable = true;
        private boolean cyclic;
        private boolean centerLabel;
        private boolean isDialog;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private final String[] labels = new String[5];

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * Unit labels of the year, month, day, hour, minute and second wheels (there is no second wheel).
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels[0] = year;
            labels[1] = month;
            labels[2] = day;
            labels[3] = hours;
            labels[4] = mins;
            return this;
        }

        /**
         * true shows each unit label once beside its wheel; false shows it after every value.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * true shows the picker in the middle of the screen instead of as a bottom sheet.
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
