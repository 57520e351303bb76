/*
 * Stand-in for entity.MultiItemEntity of the BaseRecyclerViewAdapterHelper library
 * (com.chad.library.adapter.base), which no registry serves: a row that names its own view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
