/*
 * Draws one tag's text centred in a rounded, bordered box sized to the text. The three setters
 * only store a colour and redraw; onMeasure and onDraw share the one Paint, switching its style
 * and colour for each layer.
 */
package com.melnonor.fangdong.view.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One tag of a MyTagContainerLayout: its text in a rounded box with a border. The colours are
 * set by the screens to show a tag as chosen or not.
 */
public class MyTagView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final String text;
    private final float density;
    private int borderColor = Color.parseColor("#C1C1C1");
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.parseColor("#888888");

    MyTagView(Context context, String text) {
        super(context);
        // A null text becomes empty, so measureText and drawText always get a string.
        this.text = text == null ? "" : text;
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    String getText() {
        return text;
    }

    public void setTagBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setTagBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setTagTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 12 dp of room on each side of the text, and 6 dp above and below it.
        int width = (int) Math.ceil(paint.measureText(text) + 24 * density);
        int height = (int) Math.ceil(fm.descent - fm.ascent + 12 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(1, density);
        float radius = 4 * density;
        // Inset by half the stroke so the border isn't clipped at the view's edges.
        box.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(box, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(borderColor);
        canvas.drawRoundRect(box, radius, radius, paint);
        // The style goes back to FILL because the same Paint drew the border as a stroke just
        // before.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The baseline is the middle minus the mean of ascent and descent, which centres the text
        // vertically.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
