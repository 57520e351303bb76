/*
 * Represents the top level of the expandable room tree: a property, wrapping a
 * GetPropertyRoomList.Property, whose children are FloorListModel entries. It reports TYPE_LEVEL_0
 * so that RoomsAdapter binds it with the property layout, and level 0 as the outermost nesting
 * level.
 */
package com.melnonor.fangdong.ui.adapter.rooms;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnonor.fangdong.model.GetPropertyRoomList;

public class PropertyModel extends AbstractExpandableItem<FloorListModel> implements MultiItemEntity {

    private GetPropertyRoomList.Property property;

    public PropertyModel(GetPropertyRoomList.Property property) {
        this.property = property;
    }

    public GetPropertyRoomList.Property getProperty() {
        return property;
    }

    public void setProperty(GetPropertyRoomList.Property property) {
        this.property = property;
    }

    @Override
    public int getItemType() {
        // The convert method in RoomsAdapter casts to PropertyModel on this type, so the two must
        // stay paired.
        return RoomsAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
