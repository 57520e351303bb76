package com.melnonor.fangdong.model;

import java.util.List;

//会员端 附近房源
public class GetNearbyRoomList {

    /**
     * Every field is a String, including ids, area, rent and counts, and nothing here parses or
     * validates them.
     */
    private String pk_property_room_id;  //房源ID

    private String fk_property_id;//楼盘ID

    private String area;//面积

    private String room;//室

    private String hall;//厅

    private String rent;//租金

    private String number;

    private String property_name;//楼盘名称

    /**
     * fk_property_labels holds label ids as a single string, while label holds the labels as a
     * list. This class keeps the two independent and never fills one from the other.
     */
    private String fk_property_labels;//房源标签ID

    private String thumb_image_url;//房源封面

    private String room_type;//房源类型

    /**
     * Stays null until set; there is no empty-list default.
     */
    private List<String> label;//房源标签

    private String areaName;//区域名称

    /**
     * The coordinate is kept as one string and is not split into parts here.
     */
    private String position;//坐标

    /**
     * Get <code>pk_property_room_id</code> field
     *
     * @return the value of the field pk_property_room_id; may be null
     */
    public String getPk_property_room_id() {
        return pk_property_room_id;
    }

    /**
     * Set <code>pk_property_room_id</code> field
     *
     * @param pk_property_room_id the value to set; may be null
     */
    public void setPk_property_room_id(String pk_property_room_id) {
        this.pk_property_room_id = pk_property_room_id;
    }

    /**
     * Get <code>fk_property_id</code> field
     *
     * @return the value of the field fk_property_id; may be null
     */
    public String getFk_property_id() {
        return fk_property_id;
    }

    /**
     * Set <code>fk_property_id</code> field
     *
     * @param fk_property_id the value to set; may be null
     */
    public void setFk_property_id(String fk_property_id) {
        this.fk_property_id = fk_property_id;
    }

    /**
     * Get <code>area</code> field
     *
     * @return the value of the field area; may be null
     */
    public String getArea() {
        return area;
    }

    /**
     * Set <code>area</code> field
     *
     * @param area the value to set; may be null
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Get <code>room</code> field
     *
     * @return the value of the field room; may be null
     */
    public String getRoom() {
        return room;
    }

    /**
     * Set <code>room</code> field
     *
     * @param room the value to set; may be null
     */
    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Get <code>hall</code> field
     *
     * @return the value of the field hall; may be null
     */
    public String getHall() {
        return hall;
    }

    /**
     * Set <code>hall</code> field
     *
     * @param hall the value to set; may be null
     */
    public void setHall(String hall) {
        this.hall = hall;
    }

    /**
     * Get <code>rent</code> field
     *
     * @return the value of the field rent; may be null
     */
    public String getRent() {
        return rent;
    }

    /**
     * Set <code>rent</code> field
     *
     * @param rent the value to set; may be null
     */
    public void setRent(String rent) {
        this.rent = rent;
    }

    /**
     * Get <code>number</code> field
     *
     * @return the value of the field number; may be null
     */
    public String getNumber() {
        return number;
    }

    /**
     * Set <code>number</code> field
     *
     * @param number the value to set; may be null
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Get <code>property_name</code> field
     *
     * @return the value of the field property_name; may be null
     */
    public String getProperty_name() {
        return property_name;
    }

    /**
     * Set <code>property_name</code> field
     *
     * @param property_name the value to set; may be null
     */
    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }


    /**
     * Get <code>fk_property_labels</code> field
     *
     * @return the value of the field fk_property_labels; may be null
     */
    public String getFk_property_labels() {
        return fk_property_labels;
    }

    /**
     * Set <code>fk_property_labels</code> field
     *
     * @param fk_property_labels the value to set; may be null
     */
    public void setFk_property_labels(String fk_property_labels) {
        this.fk_property_labels = fk_property_labels;
    }

    /**
     * Get <code>thumb_image_url</code> field
     *
     * @return the value of the field thumb_image_url; may be null
     */
    public String getThumb_image_url() {
        return thumb_image_url;
    }

    /**
     * Set <code>thumb_image_url</code> field
     *
     * @param thumb_image_url the value to set; may be null
     */
    public void setThumb_image_url(String thumb_image_url) {
        this.thumb_image_url = thumb_image_url;
    }

    /**
     * Get <code>room_type</code> field
     *
     * @return the value of the field room_type; may be null
     */
    public String getRoom_type() {
        return room_type;
    }

    /**
     * Set <code>room_type</code> field
     *
     * @param room_type the value to set; may be null
     */
    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }


    /**
     * Stores the caller's list reference without copying it. Passing null leaves label null.
     */
    public void setLabel(List<String> label){
        this.label = label;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it affect this
     * object.
     */
    public List<String> getLabel() {
        return label;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}
