/*
 * Carries one room-viewing reservation entry as strings (ids, times, status text and a room
 * summary) and makes it Parcelable so it can be passed between Android components. The Parcel
 * constructor and writeToParcel read and write the same twenty-one strings in one fixed order; the
 * eight fields declared after writeToParcel come after head_img in that order. Every field crosses
 * the parcel, so a rebuilt copy matches the original, null values included.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetRoomReservationList implements Parcelable {
    private String pk_room_reservatio_id;
    private String fk_user_id;
    private String fk_property_id;
    private String fk_property_room_id;
    private String fk_landlord_id;
    private String room_no;
    /**
     * viewing_time, create_time and update_time are kept as raw strings; this class does no
     * parsing or format check on them.
     */
    private String viewing_time;
    private String message;
    /**
     * status and status_msg are set independently; nothing here derives one from the other.
     */
    private String status;
    private String create_time;
    private String update_time;
    private String user_name;
    private String head_img;

    /**
     * Reads the strings back in the order writeToParcel wrote them. A Parcel has no field names,
     * so moving one line shifts every later value into the wrong field.
     */
    protected GetRoomReservationList(Parcel in) {
        pk_room_reservatio_id = in.readString();
        fk_user_id = in.readString();
        fk_property_id = in.readString();
        fk_property_room_id = in.readString();
        fk_landlord_id = in.readString();
        room_no = in.readString();
        viewing_time = in.readString();
        message = in.readString();
        status = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        user_name = in.readString();
        head_img = in.readString();
        // The group from mobile to status_msg is read here after head_img, even though those
        // fields are declared at the bottom of the class. Declaration order has no effect; only
        // this read order matters.
        mobile = in.readString();
        property_name = in.readString();
        rent = in.readString();
        deposit = in.readString();
        area = in.readString();
        room_type = in.readString();
        room_img = in.readString();
        status_msg = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when a Parcel holds this type; createFromParcel
     * only delegates to the constructor.
     */
    public static final Creator<GetRoomReservationList> CREATOR = new Creator<GetRoomReservationList>() {
        @Override
        public GetRoomReservationList createFromParcel(Parcel in) {
            return new GetRoomReservationList(in);
        }

        @Override
        public GetRoomReservationList[] newArray(int size) {
            return new GetRoomReservationList[size];
        }
    };

    public void setPk_room_reservatio_id(String pk_room_reservatio_id){
        this.pk_room_reservatio_id = pk_room_reservatio_id;
    }
    public String getPk_room_reservatio_id(){
        return this.pk_room_reservatio_id;
    }
    public void setFk_user_id(String fk_user_id){
        this.fk_user_id = fk_user_id;
    }
    public String getFk_user_id(){
        return this.fk_user_id;
    }
    public void setFk_property_id(String fk_property_id){
        this.fk_property_id = fk_property_id;
    }
    public String getFk_property_id(){
        return this.fk_property_id;
    }
    public void setFk_property_room_id(String fk_property_room_id){
        this.fk_property_room_id = fk_property_room_id;
    }
    public String getFk_property_room_id(){
        return this.fk_property_room_id;
    }
    public void setFk_landlord_id(String fk_landlord_id){
        this.fk_landlord_id = fk_landlord_id;
    }
    public String getFk_landlord_id(){
        return this.fk_landlord_id;
    }
    public void setRoom_no(String room_no){
        this.room_no = room_no;
    }
    public String getRoom_no(){
        return this.room_no;
    }
    public void setViewing_time(String viewing_time){
        this.viewing_time = viewing_time;
    }
    public String getViewing_time(){
        return this.viewing_time;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
    public String getCreate_time(){
        return this.create_time;
    }
    public void setUpdate_time(String update_time){
        this.update_time = update_time;
    }
    public String getUpdate_time(){
        return this.update_time;
    }
    public void setUser_name(String user_name){
        this.user_name = user_name;
    }
    public String getUser_name(){
        return this.user_name;
    }
    public void setHead_img(String head_img){
        this.head_img = head_img;
    }
    public String getHead_img(){
        return this.head_img;
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor. A field added to the class must be written here and read there at
     * the same position, or it is lost or misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_room_reservatio_id);
        dest.writeString(fk_user_id);
        dest.writeString(fk_property_id);
        dest.writeString(fk_property_room_id);
        dest.writeString(fk_landlord_id);
        dest.writeString(room_no);
        dest.writeString(viewing_time);
        dest.writeString(message);
        dest.writeString(status);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(user_name);
        dest.writeString(head_img);
        dest.writeString(mobile);
        dest.writeString(property_name);
        dest.writeString(rent);
        dest.writeString(deposit);
        dest.writeString(area);
        dest.writeString(room_type);
        dest.writeString(room_img);
        dest.writeString(status_msg);
    }

    /**
     * These fields are declared after the Parcelable methods but still belong to the parcel
     * sequence, in this same order after head_img.
     */
    private String mobile;
    private String property_name;
    private String rent;
    private String deposit;
    private String area;
    private String room_type;
    private String room_img;
    private String status_msg;
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return this.mobile;
    }
    public void setProperty_name(String property_name){
        this.property_name = property_name;
    }
    public String getProperty_name(){
        return this.property_name;
    }
    public void setRent(String rent){
        this.rent = rent;
    }
    public String getRent(){
        return this.rent;
    }
    public void setDeposit(String deposit){
        this.deposit = deposit;
    }
    public String getDeposit(){
        return this.deposit;
    }
    public void setArea(String area){
        this.area = area;
    }
    public String getArea(){
        return this.area;
    }
    public void setRoom_type(String room_type){
        this.room_type = room_type;
    }
    public String getRoom_type(){
        return this.room_type;
    }
    public void setRoom_img(String room_img){
        this.room_img = room_img;
    }
    public String getRoom_img(){
        return this.room_img;
    }
    public void setStatus_msg(String status_msg){
        this.status_msg = status_msg;
    }
    public String getStatus_msg(){
        return this.status_msg;
    }
}
