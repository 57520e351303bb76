/*
 * Stand-in for BaseMultiItemQuickAdapter of the BaseRecyclerViewAdapterHelper library
 * (com.chad.library.adapter.base), which no registry serves. Only the members the app calls: each row's
 * getItemType picks its layout, and rows that are AbstractExpandableItems expand and collapse their child
 * rows in place.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    public int expand(int position) {
        return expand(position, true);
    }

    /**
     * Shows the row's children right under it, and the children of those that are expanded too.
     * Returns the number of rows inserted.
     */
    public int expand(int position, boolean animate) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<T> rows = new ArrayList<>();
        addVisibleChildren(item, rows);
        getData().addAll(position + 1, rows);
        notifyChange(position, rows.size(), animate, true);
        return rows.size();
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /**
     * Removes the rows shown under the row. Returns the number of rows removed.
     */
    public int collapse(int position, boolean animate) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        List<T> rows = new ArrayList<>();
        addVisibleChildren(item, rows);
        item.setExpanded(false);
        getData().subList(position + 1, position + 1 + rows.size()).clear();
        notifyChange(position, rows.size(), animate, false);
        return rows.size();
    }

    private AbstractExpandableItem expandableAt(int position) {
        if (position < 0 || position >= getData().size()) {
            return null;
        }
        T row = getData().get(position);
        return row instanceof AbstractExpandableItem ? (AbstractExpandableItem) row : null;
    }

    @SuppressWarnings("unchecked")
    private void addVisibleChildren(AbstractExpandableItem item, List<T> rows) {
        List<T> children = item.getSubItems();
        if (children == null) {
            return;
        }
        for (T child : children) {
            rows.add(child);
            if (child instanceof AbstractExpandableItem && ((AbstractExpandableItem) child).isExpanded()) {
                addVisibleChildren((AbstractExpandableItem) child, rows);
            }
        }
    }

    private void notifyChange(int position, int count, boolean animate, boolean inserted) {
        if (!animate) {
            notifyDataSetChanged();
            return;
        }
        notifyItemChanged(position);
        if (inserted) {
            notifyItemRangeInserted(position + 1, count);
        } else {
            notifyItemRangeRemoved(position + 1, count);
        }
    }
}
