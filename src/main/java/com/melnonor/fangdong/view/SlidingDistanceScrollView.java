package com.melnonor.fangdong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports how far it is scrolled, so a detail screen can fade its header in.
 */
public class SlidingDistanceScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public SlidingDistanceScrollView(Context context) {
        super(context);
    }

    public SlidingDistanceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingDistanceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the listener; it is first called on the next scroll.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
