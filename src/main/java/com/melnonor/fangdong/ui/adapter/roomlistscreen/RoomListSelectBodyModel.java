package com.melnonor.fangdong.ui.adapter.roomlistscreen;

import com.melnonor.fangdong.model.GetRoomSearchCondition;

/**
 * A body row of the room list filter: one option (item) of the condition named by param, and
 * whether it is checked.
 */
public class RoomListSelectBodyModel {
    private GetRoomSearchCondition.Item item;
    private String param;
    private boolean isCheck = false;

    public RoomListSelectBodyModel() {
    }

    public void setItem(GetRoomSearchCondition.Item item) {
        this.item = item;
    }

    public GetRoomSearchCondition.Item getItem() {
        return item;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
