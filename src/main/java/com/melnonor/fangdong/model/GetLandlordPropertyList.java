/*
 * Holds one row of a landlord's property list as text: its id, a user id, name, status, creation
 * time, and the counts empty_room, floors and rooms_count.
 */
package com.melnonor.fangdong.model;

public class GetLandlordPropertyList {
	private String pk_property_id;
	private String fk_user_id;
	private String property_name;
	/**
	 * The counts are strings, so a caller comparing them must parse them first; as text, "12"
	 * sorts before "9". Nothing here checks that empty_room does not exceed rooms_count.
	 */
	private String empty_room;
	private String status;
	private String create_time;
	private String floors;
	private String rooms_count;

	public void setPk_property_id(String pk_property_id) {
		this.pk_property_id = pk_property_id;
	}

	public String getPk_property_id() {
		return pk_property_id;
	}

	public void setFk_user_id(String fk_user_id) {
		this.fk_user_id = fk_user_id;
	}

	public String getFk_user_id() {
		return fk_user_id;
	}

	public void setProperty_name(String property_name) {
		this.property_name = property_name;
	}

	public String getProperty_name() {
		return property_name;
	}

	public void setEmpty_room(String empty_room) {
		this.empty_room = empty_room;
	}

	public String getEmpty_room() {
		return empty_room;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setFloors(String floors) {
		this.floors = floors;
	}

	public String getFloors() {
		return floors;
	}

	public void setRooms_count(String rooms_count) {
		this.rooms_count = rooms_count;
	}

	public String getRooms_count() {
		return rooms_count;
	}
}
