package com.melnonor.fangdong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView of the paged lists. It tells its listener when the top is reached and, once per
 * arrival, when the bottom of its content is reached, so the screen loads the next page.
 */
public class CustomScrollView extends ScrollView {

    private OnScrollChangeListener onScrollChangeListener;
    private boolean atEnd;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (onScrollChangeListener == null || child == null) {
            return;
        }
        if (t == 0 && oldt != 0) {
            onScrollChangeListener.onScrollToStart();
        }
        // Content growing after a page arrives moves the bottom away again, which re-arms atEnd.
        if (child.getBottom() <= t + getHeight()) {
            if (!atEnd) {
                atEnd = true;
                onScrollChangeListener.onScrollToEnd();
            }
        } else {
            atEnd = false;
        }
    }

    public interface OnScrollChangeListener {
        void onScrollToStart();

        void onScrollToEnd();
    }
}
