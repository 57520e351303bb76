/*
 * Represents the middle level of the expandable room tree: a floor, wrapping a
 * GetPropertyRoomList.Item, whose children are RoomsListModel rows. It reports TYPE_LEVEL_1 so
 * that RoomsAdapter binds it with the floor layout. It reports level 1 so that it nests below the
 * level-0 property entries when expanding and collapsing.
 */
package com.melnonor.fangdong.ui.adapter.rooms;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnonor.fangdong.model.GetPropertyRoomList;

public class FloorListModel extends AbstractExpandableItem<RoomsListModel> implements MultiItemEntity {

    private GetPropertyRoomList.Item item;

    public FloorListModel(GetPropertyRoomList.Item item) {
        this.item = item;
    }

    public GetPropertyRoomList.Item getItem() {
        return item;
    }

    public void setItem(GetPropertyRoomList.Item item) {
        this.item = item;
    }

    @Override
    public int getItemType() {
        // Must match the constant registered with the floor layout in the RoomsAdapter
        // constructor.
        return RoomsAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
