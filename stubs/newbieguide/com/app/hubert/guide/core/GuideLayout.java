/*
 * Part of the stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry serves: the
 * overlay of one guide page. It dims the screen except for the highlighted views, shows the page's layout
 * on top, and on a tap runs the tapped highlight's listener or else moves the guide on.
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {

    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private GuidePage guidePage;

    GuideLayout(Context context, Controller controller) {
        super(context);
        this.controller = controller;
        paint.setColor(0xB2000000);
        setWillNotDraw(false);
        setClickable(true);
    }

    void setGuidePage(GuidePage guidePage) {
        this.guidePage = guidePage;
        removeAllViews();
        if (guidePage.getLayoutRes() != 0) {
            LayoutInflater.from(getContext()).inflate(guidePage.getLayoutRes(), this, true);
        }
        invalidate();
    }

    /**
     * The highlighted view's bounds in this overlay's coordinates, or null if it is not on screen.
     */
    private RectF boundsOf(HighLight highLight) {
        View view = highLight.getView();
        if (view == null || !view.isShown()) {
            return null;
        }
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(target);
        float left = target[0] - own[0];
        float top = target[1] - own[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (guidePage != null) {
            for (HighLight highLight : guidePage.getHighLights()) {
                RectF bounds = boundsOf(highLight);
                if (bounds != null) {
                    path.addRoundRect(bounds, highLight.getRound(), highLight.getRound(), Path.Direction.CW);
                }
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && guidePage != null) {
            for (HighLight highLight : guidePage.getHighLights()) {
                RectF bounds = boundsOf(highLight);
                if (bounds != null && highLight.getOnClickListener() != null && bounds.contains(event.getX(), event.getY())) {
                    highLight.getOnClickListener().onClick(highLight.getView());
                    return true;
                }
            }
            controller.showNext();
        }
        return true;
    }
}
