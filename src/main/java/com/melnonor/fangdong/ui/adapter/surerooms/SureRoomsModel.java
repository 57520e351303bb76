package com.melnonor.fangdong.ui.adapter.surerooms;

/**
 * A room number offered for a new property, and whether it is kept.
 */
public class SureRoomsModel {
    private String roomNumber;
    private boolean isCheck = false;

    public SureRoomsModel() {
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
