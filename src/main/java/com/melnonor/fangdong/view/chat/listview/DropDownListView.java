package com.melnonor.fangdong.view.chat.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * Message list of a chat. Pulling down while it shows its first row asks the listener for older
 * messages and shows a spinner in its header until onDropDownComplete. The header is row 0, so
 * item click positions count it.
 */
public class DropDownListView extends ListView {

    private final ProgressBar mHeaderProgress;
    private OnDropDownListener mOnDropDownListener;
    private boolean mLoading;
    private float mDownY;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout header = new FrameLayout(context);
        mHeaderProgress = new ProgressBar(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        params.topMargin = params.bottomMargin = size / 4;
        mHeaderProgress.setVisibility(View.GONE);
        header.addView(mHeaderProgress, params);
        addHeaderView(header, null, false);
    }

    public void setOnDropDownListener(OnDropDownListener onDropDownListener) {
        mOnDropDownListener = onDropDownListener;
    }

    /**
     * Hides the spinner once the older messages are in, so the next pull can load more.
     */
    public void onDropDownComplete() {
        mLoading = false;
        mHeaderProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull of 50 dp starting at the first row loads once, until completed.
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                if (!mLoading && mOnDropDownListener != null && atTop
                        && ev.getY() - mDownY > 50 * getResources().getDisplayMetrics().density) {
                    mLoading = true;
                    mHeaderProgress.setVisibility(View.VISIBLE);
                    mOnDropDownListener.onDropDown();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnDropDownListener {
        void onDropDown();
    }
}
