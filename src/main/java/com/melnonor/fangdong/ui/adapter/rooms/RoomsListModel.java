/*
 * Represents a leaf row of the expandable room tree, wrapping one room record. It reports
 * TYPE_PERSON so that RoomsAdapter binds it with the room layout, showing the number, layout and
 * status, and passes its ids to the click listener. It has no children.
 */
package com.melnonor.fangdong.ui.adapter.rooms;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnonor.fangdong.model.GetPropertyRoomList;

public class RoomsListModel implements MultiItemEntity {

    private GetPropertyRoomList.Room_list room_list;

    public RoomsListModel(GetPropertyRoomList.Room_list room_list) {
        this.room_list = room_list;
    }

    public GetPropertyRoomList.Room_list getRoom_list() {
        return room_list;
    }

    public void setRoom_list(GetPropertyRoomList.Room_list room_list) {
        this.room_list = room_list;
    }

    @Override
    public int getItemType() {
        return RoomsAdapter.TYPE_PERSON;
    }
}
