package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

//个人中心用户报修报事
public class GetMemberRoomRepair implements Parcelable{

    /*
            报修ID
             */
    private String pk_room_repair_id;

    /**
     * 楼盘ID
     */
    private String fk_property_id;

    /**
     * 房源ID
     */
    private String fk_property_room_id;

    /**
     * 用户ID
     */
    private String fk_user_id;

    /**
     * 房间号
     */
    private String number;

    /**
     * 类型(1:水表报事，2：电表报事，3：公共设施报修，4：个人报修）
     */
    private String type;

    /**
     * 描述
     */
    private String content;

    /**
     * 状态（0：未处理；1：已处理；2：已完成）
     */
    private String status;

    /**
     * 上门时间
     */
    private String check_time;

    /**
     * 处理结果（未处理且联系用户）
     */
    private String reply;

    /**
     * 操作者姓名
     */
    private String operator;

    private String deleted;

    private String create_time;

    private String update_time;

    /**
     * 物业名称
     */
    private String property_name;

    /**
     * 状态
     */
    private String status_msg;

    /**
     * repair_type is a separate field from type, and this class never derives one from the other.
     */
    private String repair_type;//报修报事

    /**
     * This is the only declared constructor, so Java adds no no-arg one. Instances created here
     * come through CREATOR. Fields are read in exactly the order writeToParcel writes them. A
     * Parcel carries no field names, so adding, removing or moving a field in one method but not
     * the other shifts every later value into the wrong field.
     */
    protected GetMemberRoomRepair(Parcel in) {
        pk_room_repair_id = in.readString();
        fk_property_id = in.readString();
        fk_property_room_id = in.readString();
        fk_user_id = in.readString();
        number = in.readString();
        type = in.readString();
        content = in.readString();
        status = in.readString();
        check_time = in.readString();
        reply = in.readString();
        operator = in.readString();
        deleted = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        property_name = in.readString();
        status_msg = in.readString();
        // repair_type is read last because writeToParcel writes it last. Any new field must go in
        // the same position in both methods.
        repair_type = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR, and it must be public static for that
     * lookup to work.
     */
    public static final Creator<GetMemberRoomRepair> CREATOR = new Creator<GetMemberRoomRepair>() {
        @Override
        public GetMemberRoomRepair createFromParcel(Parcel in) {
            return new GetMemberRoomRepair(in);
        }

        @Override
        public GetMemberRoomRepair[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new GetMemberRoomRepair[size];
        }
    };

    /**
     * Get <code>pk_room_repair_id</code> field
     *
     * @return the value of the field pk_room_repair_id; may be null
     */
    public String getPk_room_repair_id() {
        return pk_room_repair_id;
    }

    /**
     * Set <code>pk_room_repair_id</code> field
     *
     * @param pk_room_repair_id the value to set; may be null
     */
    public void setPk_room_repair_id(String pk_room_repair_id) {
        this.pk_room_repair_id = pk_room_repair_id;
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
     * Get <code>type</code> field
     *
     * @return the value of the field type; may be null
     */
    public String getType() {
        return type;
    }

    /**
     * Set <code>type</code> field
     *
     * @param type the value to set; may be null
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Get <code>content</code> field
     *
     * @return the value of the field content; may be null
     */
    public String getContent() {
        return content;
    }

    /**
     * Set <code>content</code> field
     *
     * @param content the value to set; may be null
     */
    public void setContent(String content) {
        this.content = content;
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
     * Get <code>check_time</code> field
     *
     * @return the value of the field check_time; may be null
     */
    public String getCheck_time() {
        return check_time;
    }

    /**
     * Set <code>check_time</code> field
     *
     * @param check_time the value to set; may be null
     */
    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    /**
     * Get <code>reply</code> field
     *
     * @return the value of the field reply; may be null
     */
    public String getReply() {
        return reply;
    }

    /**
     * Set <code>reply</code> field
     *
     * @param reply the value to set; may be null
     */
    public void setReply(String reply) {
        this.reply = reply;
    }

    /**
     * Get <code>operator</code> field
     *
     * @return the value of the field operator; may be null
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Set <code>operator</code> field
     *
     * @param operator the value to set; may be null
     */
    public void setOperator(String operator) {
        this.operator = operator;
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
     * The parameter is called type, but it sets repair_type. The type field, which holds the
     * category code, is left unchanged.
     */
    public void setRepair_type(String type) {
        repair_type = type;
    }

    public String getRepair_type() {
        return repair_type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so unset fields come back as null
        // after a round trip rather than as empty text.
        dest.writeString(pk_room_repair_id);
        dest.writeString(fk_property_id);
        dest.writeString(fk_property_room_id);
        dest.writeString(fk_user_id);
        dest.writeString(number);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(status);
        dest.writeString(check_time);
        dest.writeString(reply);
        dest.writeString(operator);
        dest.writeString(deleted);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(property_name);
        dest.writeString(status_msg);
        // Written last, to match the last read in the Parcel constructor.
        dest.writeString(repair_type);
    }
}
