/*
 * Carries one check-out application record as 17 string fields, with plain getters and setters and
 * no checks. It implements Parcelable: writeToParcel emits the fields in declaration order, with
 * out_type and out_remark placed between type and create_time. The protected constructor, reached
 * through CREATOR, reads them back in that same order. Its first ten fields match the check-in
 * application record in name and parcel order, but the formats differ after type. Reading one
 * class's Parcel with the other's CREATOR would put values into the wrong fields.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 退房申请 get info
 */
public class GetCheckInOutApplication implements Parcelable {
    private String pk_property_room_application_id;
    private String fk_user_id;
    private String fk_property_id;
    private String fk_property_room_id;
    private String fk_landlord_id;
    private String room_no;
    /**
     * 入住时间
     */
    private String rent_date;
    /**
     * 申请原因
     */
    private String remark;
    /**
     * 0入住申请中 1入住申请同意 2入住申请拒绝 3退房申请中 4退房申请同意 5退房申请拒绝 6自动退房 7付款中 8付款完成 9付款失败
     */
    private String status;
    /**
     * 1 租客 2房东
     */
    private String type;
    /**
     * 退租类型 1自主退房
     */
    private String out_type;
    /**
     * 退租原因
     */
    private String out_remark;
    private String create_time;
    private String update_time;
    /**
     * 公寓名字
     */
    private String property_name;
    private String status_msg;
    private String out_type_msg;


    public void setPk_property_room_application_id(String pk_property_room_application_id) {
        this.pk_property_room_application_id = pk_property_room_application_id;
    }

    public String getPk_property_room_application_id() {
        return pk_property_room_application_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setFk_property_id(String fk_property_id) {
        this.fk_property_id = fk_property_id;
    }

    public String getFk_property_id() {
        return fk_property_id;
    }

    public void setFk_property_room_id(String fk_property_room_id) {
        this.fk_property_room_id = fk_property_room_id;
    }

    public String getFk_property_room_id() {
        return fk_property_room_id;
    }

    public void setFk_landlord_id(String fk_landlord_id) {
        this.fk_landlord_id = fk_landlord_id;
    }

    public String getFk_landlord_id() {
        return fk_landlord_id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRent_date(String rent_date) {
        this.rent_date = rent_date;
    }

    public String getRent_date() {
        return rent_date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Uses the same ten status codes as the check-in record, stored unchecked. A caller filtering
     * for states such as 3, 4 or 5 must compare the strings exactly.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Only code 1 is documented, but any other value is still stored and parcelled unchanged.
     * out_type_msg is set separately and is not derived from this value.
     */
    public void setOut_type(String out_type) {
        this.out_type = out_type;
    }

    public String getOut_type() {
        return out_type;
    }

    public void setOut_remark(String out_remark) {
        this.out_remark = out_remark;
    }

    public String getOut_remark() {
        return out_remark;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setOut_type_msg(String out_type_msg) {
        this.out_type_msg = out_type_msg;
    }

    public String getOut_type_msg() {
        return out_type_msg;
    }


    /**
     * Reads the 17 strings in the order writeToParcel writes them. A field added to one method but
     * not the other shifts every later value.
     */
    protected GetCheckInOutApplication(Parcel in) {
        pk_property_room_application_id = in.readString();
        fk_user_id = in.readString();
        fk_property_id = in.readString();
        fk_property_room_id = in.readString();
        fk_landlord_id = in.readString();
        room_no = in.readString();
        rent_date = in.readString();
        remark = in.readString();
        status = in.readString();
        type = in.readString();
        out_type = in.readString();
        out_remark = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        property_name = in.readString();
        status_msg = in.readString();
        out_type_msg = in.readString();
    }

    /**
     * Null fields are written as null strings and read back as null, so unset values survive a
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_property_room_application_id);
        dest.writeString(fk_user_id);
        dest.writeString(fk_property_id);
        dest.writeString(fk_property_room_id);
        dest.writeString(fk_landlord_id);
        dest.writeString(room_no);
        dest.writeString(rent_date);
        dest.writeString(remark);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(out_type);
        dest.writeString(out_remark);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(property_name);
        dest.writeString(status_msg);
        dest.writeString(out_type_msg);
    }

    /**
     * Zero means the parcel holds no file descriptors, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding this object
     * from a Parcel, so the name must not change.
     */
    public static final Creator<GetCheckInOutApplication> CREATOR = new Creator<GetCheckInOutApplication>() {
        @Override
        public GetCheckInOutApplication createFromParcel(Parcel in) {
            return new GetCheckInOutApplication(in);
        }

        @Override
        public GetCheckInOutApplication[] newArray(int size) {
            return new GetCheckInOutApplication[size];
        }
    };
}
