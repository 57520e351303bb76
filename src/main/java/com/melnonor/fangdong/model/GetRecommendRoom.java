/*
 * Carries one recommended room as flat strings plus a list of labels, with no nested types and no
 * logic beyond paired setters and getters. It holds the room id, the owning property's id and
 * name, and the room's number, rent, area, type, area name, position and thumbnail URL. Its fields
 * overlap those of GetPropertyRoomsList.Room, but the two classes are separate, so a value from
 * one must be copied field by field into the other.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A recommended room on the guest home page.
 */
public class GetRecommendRoom {
    private String pk_property_room_id;
    /**
     * Named fk_property_id, as in GetPropertyRoomDetail, so the two can be matched field for
     * field.
     */
    private String fk_property_id;
    private String property_name;
    private String number;
    private String rent;
    private String area;
    private String room_type;
    private String areaName;
    private String position;
    private String thumb_image_url;
    /**
     * Stored by reference and null until set; callers iterating it should check first.
     */
    private List<String> label;

    public void setPk_property_room_id(String pk_property_room_id) {
        this.pk_property_room_id = pk_property_room_id;
    }

    public String getPk_property_room_id() {
        return pk_property_room_id;
    }

    public void setFk_property_id(String fk_property_id) {
        this.fk_property_id = fk_property_id;
    }

    public String getFk_property_id() {
        return fk_property_id;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setThumb_image_url(String thumb_image_url) {
        this.thumb_image_url = thumb_image_url;
    }

    public String getThumb_image_url() {
        return thumb_image_url;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public List<String> getLabel() {
        return label;
    }
}
