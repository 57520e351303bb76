package com.melnonor.fangdong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * Filter bar label: the text and its right drawable (the arrow) are drawn next to each other,
 * centred together in the view's width. The drawable must have its bounds set, as
 * setCompoundDrawables needs anyway.
 */
public class DrawableRightCenterTextView extends AppCompatTextView {

    public DrawableRightCenterTextView(Context context) {
        super(context);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable right = getCompoundDrawables()[2];
        Layout layout = getLayout();
        if (right == null || layout == null) {
            super.onDraw(canvas);
            return;
        }
        int drawableWidth = right.getBounds().width();
        int padding = getCompoundDrawablePadding();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float textWidth = Math.min(getPaint().measureText(getText().toString()),
                contentWidth - padding - drawableWidth);
        // The group starts half of the free room in. For example 300 wide, text 100, padding 10
        // and arrow 20: the text starts at 85 and the arrow at 195.
        float textLeft = getPaddingLeft() + (contentWidth - textWidth - padding - drawableWidth) / 2f;
        float textNow = getCompoundPaddingLeft() + layout.getLineLeft(0);
        // TextView draws the drawable at the right edge; the clip keeps it out, it is drawn below.
        int drawableLeftNow = getWidth() - getPaddingRight() - drawableWidth;
        canvas.save();
        canvas.translate(textLeft - textNow, 0);
        canvas.clipRect(getScrollX() - getWidth(), getScrollY(), getScrollX() + drawableLeftNow, getScrollY() + getHeight());
        super.onDraw(canvas);
        canvas.restore();

        int vspace = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        canvas.save();
        canvas.translate(getScrollX() + textLeft + textWidth + padding,
                getScrollY() + getCompoundPaddingTop() + (vspace - right.getBounds().height()) / 2f);
        right.draw(canvas);
        canvas.restore();
    }
}
