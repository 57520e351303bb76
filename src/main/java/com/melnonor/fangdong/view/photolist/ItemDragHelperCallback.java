/*
 * Feeds RecyclerView drag gestures to an ItemTouchHelperAdapter. A move passes the source and
 * target adapter positions to onItemMove, and a swipe passes the position to onItemDismiss.
 * Long-press dragging is off, so a drag begins only when code calls startDrag on the
 * ItemTouchHelper.
 */
package com.melnonor.fangdong.view.photolist;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

	private final ItemTouchHelperAdapter mAdapter;


	public ItemDragHelperCallback(ItemTouchHelperAdapter adapter) {
		mAdapter = adapter;
	}

	@Override
	public boolean isLongPressDragEnabled() {
		return false;
	}

	@Override
	public boolean isItemViewSwipeEnabled() {
		return true;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// Items may be dragged in all four directions, which suits a grid. Zero swipe flags allow
		// no swipe direction.
		final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
				| ItemTouchHelper.RIGHT;
		final int swipeFlags = 0;
		return makeMovementFlags(dragFlags, swipeFlags);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
		mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
		// Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
		// dragged view at its new slot.
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView,
							RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
			float width = viewHolder.itemView.getWidth();
			// Alpha fades linearly with horizontal offset: an item 300 wide swiped 150 gets alpha
			// 0.5.
			float alpha = 1.0f - Math.abs(dX) / width;
			viewHolder.itemView.setAlpha(alpha);
			viewHolder.itemView.setTranslationX(dX);
		} else {
			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
					isCurrentlyActive);
		}
	}

	public interface ItemTouchHelperAdapter {
		void onItemMove(int fromPosition, int toPosition);

		void onItemDismiss(int position);
	}

}
