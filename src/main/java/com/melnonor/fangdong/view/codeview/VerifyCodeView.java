/*
 * Shows a numeric code of up to four digits in four boxes. The digits go into a transparent
 * EditText added after the row of boxes, so it lies on top of them and takes the taps and the
 * keyboard. Each text change runs showCode, which copies the text into the boxes, moves the green
 * border and tells the listener when the code becomes full or stops being full. The keyboard is
 * requested from a Runnable the constructor posts to the field.
 */
package com.melnonor.fangdong.view.codeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Input for a 4 digit SMS code: four boxes show the digits, typed into an invisible EditText
 * laid over them. The listener hears when all four are in and when one is deleted again.
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Also the LengthFilter's cap, so the text can never be longer than the number of boxes.
     */
    private static final int CODE_LENGTH = 4;
    private static final int COLOR_LINE = Color.parseColor("#C1C1C1");
    private static final int COLOR_FOCUS = Color.parseColor("#00AE66");

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;
    /**
     * Whether the text had four digits at the last showCode, so invalidContent fires only on the
     * drop from four to fewer, not on every short text.
     */
    private boolean complete;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            boxes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // A width of 0 with weight 1 shares the row equally among the boxes; each box is 52 dp
            // high with 8 dp on either side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (52 * density), 1);
            params.leftMargin = params.rightMargin = (int) (8 * density);
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, plus no cursor, leave only the boxes visible under the
        // overlaid field.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (52 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode();
            }
        });
        // Draws the empty boxes with the first one marked; no listener can be set yet, so nothing
        // is called.
        showCode();
        editText.requestFocus();
        // The keyboard can only open once the view is in a window.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * Puts each digit in its box and marks the box that takes the next one.
     */
    private void showCode() {
        String code = getEditContent();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Box i shows the i-th character or nothing, e.g. the text 12 fills boxes 0 and 1.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setColor(Color.WHITE);
            // The next free box is marked, and with all four in, the last box stays marked: length
            // 2 marks box 2, length 4 marks box min(4, 3) = 3.
            boolean next = i == Math.min(code.length(), CODE_LENGTH - 1);
            // At least 1 px, so on a density of 0.75 the border doesn't round down to 0.
            border.setStroke((int) Math.max(1, density), next ? COLOR_FOCUS : COLOR_LINE);
            boxes[i].setBackground(border);
        }
        boolean wasComplete = complete;
        complete = code.length() == CODE_LENGTH;
        if (inputCompleteListener == null) {
            return;
        }
        // Every change that leaves four digits calls inputComplete again, e.g. replacing a
        // selected digit keeps the length at 4 and fires it a second time.
        if (complete) {
            inputCompleteListener.inputComplete();
        } else if (wasComplete) {
            inputCompleteListener.invalidContent();
        }
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
