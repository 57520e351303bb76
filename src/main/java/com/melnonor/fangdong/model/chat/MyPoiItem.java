/*
 * Wraps an AMap PoiItem with a checked flag, so a list of place results can record which entries
 * are selected.
 */
package com.melnonor.fangdong.model.chat;

import com.amap.api.services.core.PoiItem;

public class MyPoiItem {
    /**
     * Each wrapper keeps its own flag, changed only through the constructor or setCheck.
     */
    private boolean isCheck;
    private PoiItem poiItem;

    public MyPoiItem(boolean isCheck,PoiItem poiItem) {
        this.isCheck = isCheck;
        this.poiItem = poiItem;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
