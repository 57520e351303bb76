package com.melnonor.fangdong.model;

import java.util.List;

//个人中心用户预约
public class GetMemberReservationList {

    /**
     * Every field is a String, including ids, status codes, area, rent and times. Nothing in this
     * class parses or checks them, so callers must handle null and non-numeric text themselves.
     */
    private String pk_room_reservatio_id;   //预约ID

    private String fk_user_id;  //用户ID

    private String fk_property_id;//楼盘ID

    private String fk_property_room_id;//房源ID

    private String fk_landlord_id;//房东ID

    private String room_no;//房间号

    /**
     * viewing_time, create_time and update_time are plain text, and no date format is enforced
     * here.
     */
    private String viewing_time;//看房时间

    private String message;//留言

    /**
     * The status code is stored as text such as "2", so compare it with equals, not as a number. A
     * null or unlisted value matches none of the codes.
     */
    private String status;//预约状态(0:未处理；1：看房中，2：看房成功，3：看房失败，4：已租房)

    private String deleted;

    private String create_time;

    private String update_time;

    private String room;//室

    private String hall;//厅

    private String area;//面积

    private String rent;//租金

    /**
     * status_msg is kept separately from status and from viewing_time. Setting either of those
     * here does not change it.
     */
    private String status_msg;//状态（看房时间）

    private String property_name;//楼盘名称

    private String areaName;//区域名称

    private String room_type;//房源类型

    private String image;//房源封面

    /**
     * label is null until one of its setters runs; there is no empty-list default. Both setters
     * store the caller's list itself, so later changes to that list show through the getters.
     */
    private List<String> label;//房源标签

    /**
     * The coordinate is one string, and this class does not split it into separate parts.
     */
    private String position;//坐标

    /**
     * Get <code>pk_room_reservatio_id</code> field
     *
     * @return the value of the field pk_room_reservatio_id; may be null
     */
    public String getPk_room_reservatio_id() {
        return pk_room_reservatio_id;
    }

    /**
     * Set <code>pk_room_reservatio_id</code> field
     *
     * @param pk_room_reservatio_id the value to set; may be null
     */
    public void setPk_room_reservatio_id(String pk_room_reservatio_id) {
        this.pk_room_reservatio_id = pk_room_reservatio_id;
    }

    /**
     * Get <code>fk_user_id</code> field
     *
     * @return the value of the field fk_user_id; may be null
     */
    public String getFk_user_id() {
        return fk_user_id;
    }

    /**
     * Set <code>fk_user_id</code> field
     *
     * @param fk_user_id the value to set; may be null
     */
    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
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
     * Get <code>fk_property_room_id</code> field
     *
     * @return the value of the field fk_property_room_id; may be null
     */
    public String getFk_property_room_id() {
        return fk_property_room_id;
    }

    /**
     * Set <code>fk_property_room_id</code> field
     *
     * @param fk_property_room_id the value to set; may be null
     */
    public void setFk_property_room_id(String fk_property_room_id) {
        this.fk_property_room_id = fk_property_room_id;
    }

    /**
     * Get <code>fk_landlord_id</code> field
     *
     * @return the value of the field fk_landlord_id; may be null
     */
    public String getFk_landlord_id() {
        return fk_landlord_id;
    }

    /**
     * Set <code>fk_landlord_id</code> field
     *
     * @param fk_landlord_id the value to set; may be null
     */
    public void setFk_landlord_id(String fk_landlord_id) {
        this.fk_landlord_id = fk_landlord_id;
    }

    /**
     * Get <code>room_no</code> field
     *
     * @return the value of the field room_no; may be null
     */
    public String getRoom_no() {
        return room_no;
    }

    /**
     * Set <code>room_no</code> field
     *
     * @param room_no the value to set; may be null
     */
    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    /**
     * Get <code>viewing_time</code> field
     *
     * @return the value of the field viewing_time; may be null
     */
    public String getViewing_time() {
        return viewing_time;
    }

    /**
     * Set <code>viewing_time</code> field
     *
     * @param viewing_time the value to set; may be null
     */
    public void setViewing_time(String viewing_time) {
        this.viewing_time = viewing_time;
    }

    /**
     * Get <code>message</code> field
     *
     * @return the value of the field message; may be null
     */
    public String getMessage() {
        return message;
    }

    /**
     * Set <code>message</code> field
     *
     * @param message the value to set; may be null
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Get <code>status</code> field
     *
     * @return the value of the field status; may be null
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set <code>status</code> field
     *
     * @param status the value to set; may be null
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get <code>deleted</code> field
     *
     * @return the value of the field deleted; may be null
     */
    public String getDeleted() {
        return deleted;
    }

    /**
     * Set <code>deleted</code> field
     *
     * @param deleted the value to set; may be null
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    /**
     * Get <code>create_time</code> field
     *
     * @return the value of the field create_time; may be null
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * Set <code>create_time</code> field
     *
     * @param create_time the value to set; may be null
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Get <code>update_time</code> field
     *
     * @return the value of the field update_time; may be null
     */
    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Set <code>update_time</code> field
     *
     * @param update_time the value to set; may be null
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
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
     * Get <code>status_msg</code> field
     *
     * @return the value of the field status_msg; may be null
     */
    public String getStatus_msg() {
        return status_msg;
    }

    /**
     * Set <code>status_msg</code> field
     *
     * @param status_msg the value to set; may be null
     */
    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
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
     * Get <code>areaName</code> field
     *
     * @return the value of the field areaName; may be null
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * Set <code>areaName</code> field
     *
     * @param areaName the value to set; may be null
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
     * Get <code>image</code> field
     *
     * @return the value of the field image; may be null
     */
    public String getImage() {
        return image;
    }

    /**
     * Set <code>image</code> field
     *
     * @param image the value to set; may be null
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * setString and setLabel both write label, so whichever runs last decides the value.
     */
    public void setString(List<String> label){
        this.label = label;
    }

    /**
     * Returns the same list object as getLabel, so a change made through either getter is visible
     * through both.
     */
    public List<String> getString() {
        return label;
    }

    public void setPosition(String position){
        this.position = position;
    }

    public String getPosition(){
        return position;
    }

    /**
     * Returns the stored reference, which may be null.
     */
    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
