/*
 * Stand-in for entity.AbstractExpandableItem of the BaseRecyclerViewAdapterHelper library
 * (com.chad.library.adapter.base), which no registry serves: a row with child rows that the adapter shows
 * under it while it is expanded.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private boolean expanded = false;
    private List<T> subItems;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    /**
     * Depth of the row in its tree.
     */
    public abstract int getLevel();
}
