/*
 * Stand-in for listener.OnItemClickListener of the BaseRecyclerViewAdapterHelper library
 * (com.chad.library.adapter.base), which no registry serves: a touch listener for a RecyclerView whose
 * adapter is a BaseQuickAdapter; a single tap on a data row is reported with the row's position.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Lazily builds a GestureDetector for the RecyclerView that delivers touches and lets every event
 * pass. A single tap reports the raw layout position, where the library first subtracts the
 * adapter's header count.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                        int position = recyclerView.getChildLayoutPosition(child);
                        if (position != RecyclerView.NO_POSITION && position < adapter.getData().size()) {
                            onSimpleItemClick(adapter, child, position);
                        }
                    }
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
