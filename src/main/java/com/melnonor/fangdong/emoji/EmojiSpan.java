/*
 * An ImageSpan that sizes and draws its drawable so an emoji sits vertically centred in the text
 * line rather than resting on the baseline.
 */
package com.melnonor.fangdong.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable b) {
        super(b);
    }

    public EmojiSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int halfDrHeight = drHeight / 2;
            int quarterFontHeight = fontHeight / 4;
            int offset = halfDrHeight - quarterFontHeight;
            // Span height equals the drawable height, shifted up by a quarter of the font height:
            // a drawable of 40 and a font of 20 give ascent -25 and descent 15.
            fm.ascent = -(halfDrHeight + quarterFontHeight);
            fm.top = fm.ascent;
            fm.bottom = offset;
            fm.descent = offset;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the drawable between line top and bottom: top 0, bottom 50 and drawable bottom
        // 40 give translateY 5. The save and restore calls keep this shift off later drawing.
        int translateY = top + (bottom - top - drawable.getBounds().bottom) / 2;
        canvas.translate(x, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
