/*
 * Carries one room repair record as text fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the twenty fields in a fixed order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * stay aligned field for field; otherwise values land in the wrong fields after a round trip.
 * Getters and setters give plain access to every field.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, which removes the implicit no-argument
 * constructor. Outside its package and subclasses, an instance can therefore only be obtained
 * through CREATOR.
 */
public class GetLandlordRoomRepair implements Parcelable{

	private String pk_room_repair_id;
	private String fk_property_id;
	private String fk_property_room_id;
	private String fk_user_id;
	private String number;
	private String type;
	private String content;
	private String status;
	private String check_time;
	private String reply;
	private String operator;
	private String create_time;
	private String update_time;
	private String user_name;
	private String head_img;
	private String mobile;
	private String property_name;
	private String room_img;
	private String status_msg;
	/**
	 * repair_type is distinct from type, and the two are stored and parcelled independently.
	 */
	private String repair_type;

	public void setPk_room_repair_id(String pk_room_repair_id) {
		this.pk_room_repair_id = pk_room_repair_id;
	}

	public String getPk_room_repair_id() {
		return pk_room_repair_id;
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

	public void setFk_user_id(String fk_user_id) {
		this.fk_user_id = fk_user_id;
	}

	public String getFk_user_id() {
		return fk_user_id;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setCheck_time(String check_time) {
		this.check_time = check_time;
	}

	public String getCheck_time() {
		return check_time;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public String getReply() {
		return reply;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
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

	public void setProperty_name(String property_name) {
		this.property_name = property_name;
	}

	public String getProperty_name() {
		return property_name;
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

	public void setRepair_type(String repair_type) {
		this.repair_type = repair_type;
	}

	public String getRepair_type() {
		return repair_type;
	}


	/**
	 * Android looks up this public static field by name when unparcelling. createFromParcel hands
	 * the parcel to the constructor, and newArray returns an array of the requested size with
	 * every slot null.
	 */
	public static final Creator<GetLandlordRoomRepair> CREATOR = new Creator<GetLandlordRoomRepair>() {
		@Override
		public GetLandlordRoomRepair createFromParcel(Parcel in) {
			return new GetLandlordRoomRepair(in);
		}

		@Override
		public GetLandlordRoomRepair[] newArray(int size) {
			return new GetLandlordRoomRepair[size];
		}
	};

	/**
	 * Reads the strings in exactly the order writeToParcel writes them. For example, swapping only
	 * the reads of status and check_time here would put each value in the other field. A null
	 * written by writeString comes back as null.
	 */
	protected GetLandlordRoomRepair(Parcel in) {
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
		create_time = in.readString();
		update_time = in.readString();
		user_name = in.readString();
		head_img = in.readString();
		mobile = in.readString();
		property_name = in.readString();
		room_img = in.readString();
		status_msg = in.readString();
		repair_type = in.readString();
	}

	/**
	 * Returns 0 because no field is a file descriptor; every field is a String.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is not consulted, so each field is written the same way in every context. Adding a
	 * field means adding a writeString here and a readString in the constructor at the matching
	 * position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
		dest.writeString(create_time);
		dest.writeString(update_time);
		dest.writeString(user_name);
		dest.writeString(head_img);
		dest.writeString(mobile);
		dest.writeString(property_name);
		dest.writeString(room_img);
		dest.writeString(status_msg);
		dest.writeString(repair_type);
	}
}
