package com.melnonor.fangdong.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps (in dp) in a sectioned grid: items that span the whole row are section headers, and
 * the items of each section between them get gapH and gapV between each other and sectionEdgeH /
 * sectionEdgeV around the section, with every column keeping the same width.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHorizontalDp;
    private final float sectionEdgeVerticalDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeHorizontalDp, float sectionEdgeVerticalDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHorizontalDp = sectionEdgeHorizontalDp;
        this.sectionEdgeVerticalDp = sectionEdgeVerticalDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int itemCount = state.getItemCount();
        if (lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int start = position;
        while (start > 0 && lookup.getSpanSize(start - 1) < spanCount) {
            start--;
        }
        int end = position;
        while (end + 1 < itemCount && lookup.getSpanSize(end + 1) < spanCount) {
            end++;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        float gapH = gapHorizontalDp * density;
        float gapV = gapVerticalDp * density;
        float edgeH = sectionEdgeHorizontalDp * density;
        float edgeV = sectionEdgeVerticalDp * density;

        int index = position - start;
        int column = index % spanCount;
        int row = index / spanCount;
        // Each column gives up the same width in total: both edges and the gaps between columns,
        // shared out evenly.
        float perItem = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        float left = edgeH + column * (gapH - perItem);
        outRect.left = Math.round(left);
        outRect.right = Math.round(perItem - left);
        outRect.top = Math.round(row == 0 ? edgeV : gapV);
        outRect.bottom = row == (end - start) / spanCount ? Math.round(edgeV) : 0;
    }
}
