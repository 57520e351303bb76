package com.melnonor.fangdong.view.photolist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * Photo grid whose pictures are reordered by dragging. Screens post mLongClickRunnable right
 * after ItemTouchHelper.startDrag on a long press; from then on the enclosing scroll view may not
 * take the gesture, and when the finger lifts the screen is told through onEventUpLis, so it can
 * rebind the rows in their new order.
 */
public class MyPhotoRecyclerView extends RecyclerView {

    public Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDragging;
    private onEventUpLis mOnEventUpLis;

    public Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            mDragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    };

    public MyPhotoRecyclerView(Context context) {
        super(context);
    }

    public MyPhotoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnEventUpLis(onEventUpLis onEventUpLis) {
        mOnEventUpLis = onEventUpLis;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        // The drop is handed on only after ItemTouchHelper has seen the lift.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDragging) {
            mDragging = false;
            if (mOnEventUpLis != null) {
                mOnEventUpLis.onEventUp();
            }
        }
        return handled;
    }

    public interface onEventUpLis {
        void onEventUp();
    }
}
