/*
 * Carries one check-in application record as 25 string fields, with a getter and a setter for each
 * and no checks. Status, type and money values stay exactly the codes and text they were set with.
 * It implements Parcelable: writeToParcel emits every field in declaration order, and the
 * protected constructor, reached through CREATOR, reads them back in that same order. toString
 * lists every field as name='value'.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 入住申请 get info
 */
public class GetCheckInApplication implements Parcelable {
    /**
     * Key of the application itself. The fk_ fields below hold the ids of the related user,
     * property, room and landlord records, as text.
     */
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
     * 备注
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
    private String create_time;
    private String update_time;
    /**
     * 租客用户名
     */
    private String user_name;
    private String head_img;
    private String mobile;
    /**
     * 身份证
     */
    private String id_card_no;
    /**
     * 公寓名字
     */
    private String property_name;
    /**
     * Rent and deposit are both text, so a total needs parsing first. For "2000" and "4000",
     * string concatenation gives "20004000" rather than 6000.
     */
    private String rent;
    /**
     * 押金
     */
    private String deposit;
    private String area;
    private String room_type;
    private String room_img;
    private String status_msg;
    /**
     * Kept separate from rent_date, and nothing here keeps the check-in, check-out and rent dates
     * consistent with each other.
     */
    private String check_in_time;
    private String check_out_time;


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
     * No range check: a value outside the ten documented codes is stored and parcelled as is.
     * Because it is a String, "1" and "01" are different codes to any equals check.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stored unchecked, so any value other than the two documented codes passes through unchanged.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit() {
        return deposit;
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

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }

    public String getRoom_img() {
        return room_img;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setCheck_in_time(String check_in_time) {
        this.check_in_time = check_in_time;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public void setCheck_out_time(String check_out_time) {
        this.check_out_time = check_out_time;
    }

    public String getCheck_out_time() {
        return check_out_time;
    }


    /**
     * Reached through CREATOR, this package or subclasses. The 25 reads mirror writeToParcel one
     * for one, so a new field must be added to both methods at the same position. Otherwise every
     * later field receives the wrong value.
     */
    protected GetCheckInApplication(Parcel in) {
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
        create_time = in.readString();
        update_time = in.readString();
        user_name = in.readString();
        head_img = in.readString();
        mobile = in.readString();
        id_card_no = in.readString();
        property_name = in.readString();
        rent = in.readString();
        deposit = in.readString();
        area = in.readString();
        room_type = in.readString();
        room_img = in.readString();
        status_msg = in.readString();
        check_in_time = in.readString();
        check_out_time = in.readString();
    }

    /**
     * Writes in declaration order. Null fields are written as null strings and come back as null,
     * so a partly filled record round-trips unchanged.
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
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(user_name);
        dest.writeString(head_img);
        dest.writeString(mobile);
        dest.writeString(id_card_no);
        dest.writeString(property_name);
        dest.writeString(rent);
        dest.writeString(deposit);
        dest.writeString(area);
        dest.writeString(room_type);
        dest.writeString(room_img);
        dest.writeString(status_msg);
        dest.writeString(check_in_time);
        dest.writeString(check_out_time);
    }

    /**
     * Zero means the parcel holds no file descriptors, since every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the exact public static name CREATOR when rebuilding the object.
     * newArray lets typed arrays of records be created during unparcelling.
     */
    public static final Creator<GetCheckInApplication> CREATOR = new Creator<GetCheckInApplication>() {
        @Override
        public GetCheckInApplication createFromParcel(Parcel in) {
            return new GetCheckInApplication(in);
        }

        @Override
        public GetCheckInApplication[] newArray(int size) {
            return new GetCheckInApplication[size];
        }
    };

    /**
     * Each value is wrapped in single quotes, and a null field shows as 'null'. A record with only
     * status set to "3" prints status='3' and 'null' for the other 24 fields.
     */
    @Override
    public String toString() {
        return "GetCheckInApplication{" +
                "pk_property_room_application_id='" + pk_property_room_application_id + '\'' +
                ", fk_user_id='" + fk_user_id + '\'' +
                ", fk_property_id='" + fk_property_id + '\'' +
                ", fk_property_room_id='" + fk_property_room_id + '\'' +
                ", fk_landlord_id='" + fk_landlord_id + '\'' +
                ", room_no='" + room_no + '\'' +
                ", rent_date='" + rent_date + '\'' +
                ", remark='" + remark + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", head_img='" + head_img + '\'' +
                ", mobile='" + mobile + '\'' +
                ", id_card_no='" + id_card_no + '\'' +
                ", property_name='" + property_name + '\'' +
                ", rent='" + rent + '\'' +
                ", deposit='" + deposit + '\'' +
                ", area='" + area + '\'' +
                ", room_type='" + room_type + '\'' +
                ", room_img='" + room_img + '\'' +
                ", status_msg='" + status_msg + '\'' +
                ", check_in_time='" + check_in_time + '\'' +
                ", check_out_time='" + check_out_time + '\'' +
                '}';
    }
}
