/*
 * Stand-in for entity.SectionEntity of the BaseRecyclerViewAdapterHelper library
 * (com.chad.library.adapter.base), which no registry serves: a row that is either a section header or a
 * body row holding its item in t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
