/*
 * onDraw and onTouchEvent split the height into the same equal slots, so the letter drawn in a
 * slot is the one a touch there selects. touchedIndex marks the highlighted slot, -1 when none; it
 * is set while a finger is down and cleared on release or cancel. The listener is given a letter
 * when the touched slot changes and is told to hide it when the touch ends.
 */
package com.melnonor.fangdong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index bar (A-Z, #) beside a list. The letters share the height equally; touching or
 * sliding over one hands it to the listener, which shows it large and jumps the list there.
 */
public class SideBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private LetterTouchListener letterTouchListener;
    private int touchedIndex = -1;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSideBarList(List<String> letters) {
        // A null list counts as empty, which stops drawing and touch handling.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        touchedIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setLetterTouchListener(LetterTouchListener letterTouchListener) {
        this.letterTouchListener = letterTouchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float slot = (float) getHeight() / letters.size();
        // Letters take 80% of a slot, capped at 12 sp, so long lists in short views get smaller
        // letters.
        paint.setTextSize(Math.min(slot * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#00AE66") : Color.parseColor("#666666"));
            float centerY = slot * i + slot / 2;
            // Same centring as the badge text: half of ascent plus descent moves the glyphs onto
            // the slot's middle.
            canvas.drawText(letters.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example 26 letters over 520 px: y 45 is the third letter.
                int index = (int) (event.getY() / getHeight() * letters.size());
                // A finger slid past either end gives an index out of range, which is clamped to
                // the first or last letter.
                index = Math.max(0, Math.min(index, letters.size() - 1));
                // While sliding, the listener hears only slot changes. A new touch always reports
                // its letter, even in the slot touched last.
                if (index != touchedIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchedIndex = index;
                    invalidate();
                    if (letterTouchListener != null) {
                        letterTouchListener.setLetter(letters.get(index));
                        letterTouchListener.setLetterVisibility(View.VISIBLE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                if (letterTouchListener != null) {
                    letterTouchListener.setLetterVisibility(View.GONE);
                }
                return true;
        }
        return true;
    }

    public interface LetterTouchListener {
        void setLetter(String letter);

        void setLetterVisibility(int visibility);
    }
}
