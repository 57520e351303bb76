package com.melnonor.fangdong.ui.adapter.surerooms;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A floor header (floor set, t null) or a room row (t set) of the room number grid. isCheck of a
 * header says whether all its rooms are kept.
 */
public class SureRoomsFloorModel extends SectionEntity<SureRoomsModel> {
    private String floor;
    private boolean isCheck = false;

    public SureRoomsFloorModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SureRoomsFloorModel(SureRoomsModel t) {
        super(t);
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return floor;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
