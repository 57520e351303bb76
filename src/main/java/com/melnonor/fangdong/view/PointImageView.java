/*
 * The three setters only store a field and call invalidate, so the badge changes on the next draw.
 * onDraw draws the image first, then the badge only while haveMessage is true, with pointMode
 * choosing between dot and count.
 */
package com.melnonor.fangdong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Icon with a red badge in its top right corner. Mode 3 shows the message count in the badge
 * (99+ above 99); any other mode shows a plain dot.
 */
public class PointImageView extends AppCompatImageView {

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badge = new RectF();
    private int messageNum;
    private int pointMode;
    private boolean haveMessage;

    public PointImageView(Context context) {
        this(context, null);
    }

    public PointImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointPaint.setColor(Color.parseColor("#F23030"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp, so the count follows the user's font scale.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMessageNum(int num) {
        messageNum = num;
        invalidate();
    }

    public void setPointMode(int mode) {
        pointMode = mode;
        invalidate();
    }

    public void setHaveMesage(boolean show) {
        haveMessage = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!haveMessage) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (pointMode != 3) {
            // The dot has a 4 dp radius, and its centre is one radius in from the top and right
            // edges, so it touches both.
            float r = 4 * density;
            canvas.drawCircle(getWidth() - r, r, r, pointPaint);
            return;
        }
        String text = messageNum > 99 ? "99+" : String.valueOf(messageNum);
        float height = 16 * density;
        // The pill is 16 dp high and at least as wide, widening to the text plus 4 dp on each
        // side. One digit gives a circle; e.g. at density 2 a text 20 px wide gives 36 px, wider
        // than the 32 px height.
        float width = Math.max(height, textPaint.measureText(text) + 8 * density);
        badge.set(getWidth() - width, 0, getWidth(), height);
        canvas.drawRoundRect(badge, height / 2, height / 2, pointPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline down by half of ascent plus descent puts the text's vertical middle
        // on the badge's middle.
        canvas.drawText(text, badge.centerX(), badge.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
