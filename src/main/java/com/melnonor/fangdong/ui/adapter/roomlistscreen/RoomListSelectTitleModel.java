/*
 * Represents one entry of the sectioned checklist: either a header, built from a flag and title,
 * or a body row wrapping a RoomListSelectBodyModel. Headers also carry a search condition, which
 * RoomListSelectAdapter reads to label the section.
 */
package com.melnonor.fangdong.ui.adapter.roomlistscreen;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.melnonor.fangdong.model.GetRoomSearchCondition;

public class RoomListSelectTitleModel extends SectionEntity<RoomListSelectBodyModel> {

    /**
     * Null until the setter is called. convertHead dereferences it, so every header item needs it
     * set before binding.
     */
    private GetRoomSearchCondition getRoomSearchCondition;

    public RoomListSelectTitleModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RoomListSelectTitleModel(RoomListSelectBodyModel roomListSelectBodyModel) {
        super(roomListSelectBodyModel);
    }

    public GetRoomSearchCondition getGetRoomSearchCondition() {
        return getRoomSearchCondition;
    }

    public void setGetRoomSearchCondition(GetRoomSearchCondition getRoomSearchCondition) {
        this.getRoomSearchCondition = getRoomSearchCondition;
    }
}
