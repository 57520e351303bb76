/*
 * Tells the sliding-up panel how far a nested ScrollView, ListView or RecyclerView is scrolled
 * from its top when sliding up, or from its bottom otherwise; 0 means it is at that edge. For
 * lists, the offset is estimated by assuming every off-screen item has the height of the first or
 * last visible child. A null view, another view type, a list with no children or a missing adapter
 * yields 0.
 */
package com.melnonor.fangdong.view.slidinguppanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

public class ScrollableViewHelper extends com.sothree.slidinguppanel.ScrollableViewHelper {
    public ScrollableViewHelper() {}

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) return 0;

        if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                ScrollView sv = (ScrollView) scrollableView;
                View child = sv.getChildAt(0);
                // Distance left to scroll: the content's bottom minus the viewport's lower edge.
                // Content 1000 tall in a 400-high view scrolled 500 gives 100.
                return (child.getBottom() - (sv.getHeight() + sv.getScrollY()));
            }

        } else if (scrollableView instanceof ListView) {
            final ListView listView = (ListView) scrollableView;

            if (listView.getChildCount() > 0) {
                int firstChildTop = 0;

                final ListAdapter adapter = listView.getAdapter();
                if (adapter == null) return 0;
                if (isSlidingUp) {

                    final View firstChild = listView.getChildAt(0);
                    if (firstChild != null) {
                        final int firstVisiblePosition = listView.getFirstVisiblePosition();
                        final int skippedCount = firstVisiblePosition;
                        // First visible position 3, row height 100 and first child top -20 give an
                        // estimate of 300 + 20 = 320.
                        final int skippedItemsHeight = firstChild.getHeight() * skippedCount;
                        firstChildTop = firstChild.getTop();
                        return skippedItemsHeight - firstChildTop;
                    } else {
                        return 0;
                    }
                } else {

                    final View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    if (lastChild != null) {
                        final int itemCount = listView.getAdapter().getCount();
                        final int visibleItemCount = listView.getLastVisiblePosition();
                        // Counts items below the last visible one: 20 items with last visible
                        // position 14 leaves five unseen.
                        final int skippedCount = itemCount - visibleItemCount - 1;
                        final int skippedItemsHeight = lastChild.getHeight() * skippedCount;
                        int childBottom = lastChild.getBottom();
                        final int listBottom = listView.getBottom();
                        // Adds the unseen items' estimated height to how far the last child
                        // reaches past the list's bottom edge.
                        firstChildTop = childBottom - listBottom + skippedItemsHeight;
                        return firstChildTop;
                    } else {
                        return 0;
                    }
                }

            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            if (recyclerView.getChildCount() > 0) {
                int firstChildTop = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null) return 0;
                if (isSlidingUp) {

                    final View firstChild = recyclerView.getChildAt(0);
                    if (firstChild != null) {
                        // Uses the layout position rather than the adapter position, so the
                        // estimate matches what is currently laid out.
                        final int firstVisiblePosition = recyclerView.getChildLayoutPosition(firstChild);
                        final int skippedCount = firstVisiblePosition;
                        // Decorated sizes include item-decoration insets, so dividers count toward
                        // each row's height and top.
                        final int skippedItemsHeight = layoutManager.getDecoratedMeasuredHeight(firstChild) * skippedCount;
                        firstChildTop = layoutManager.getDecoratedTop(firstChild);
                        return skippedItemsHeight - firstChildTop;
                    } else {
                        return 0;
                    }
                } else {

                    final View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (lastChild != null) {
                        final int itemCount = recyclerView.getAdapter().getItemCount();
                        // Items after the last laid-out child, by the same count as the ListView
                        // branch.
                        final int skippedCount = itemCount - recyclerView.getChildLayoutPosition(lastChild) - 1;
                        final int skippedItemsHeight = layoutManager.getDecoratedMeasuredHeight(lastChild) * skippedCount;
                        int childBottom = layoutManager.getDecoratedBottom(lastChild);
                        final int listBottom = recyclerView.getBottom();
                        // Same sum as the ListView branch, using decorated bottoms so decoration
                        // insets are included.
                        firstChildTop = childBottom - listBottom + skippedItemsHeight;
                        return firstChildTop;
                    } else {
                        return 0;
                    }
                }

            }
        }

        return 0;
    }
}
