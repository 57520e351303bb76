/*
 * Holds the last water and electricity meter readings for one room as text. Alongside them it
 * keeps the room id, number, status, a property id and timestamps, each with a plain getter and
 * setter.
 */
package com.melnonor.fangdong.model;

public class GetLastMeterReadingInfo {
	private String pk_property_room_id;
	private String number;
	/**
	 * The last readings are strings, so a caller computing usage against a new reading must parse
	 * both first. For example, a new "130" minus a last "100" gives 30 only after conversion, and
	 * a null reading stays null.
	 */
	private String last_water;
	private String last_electricity;
	private String room_status;
	private String create_time;
	private String update_time;
	private String pk_property_id;

	public void setPk_property_room_id(String pk_property_room_id) {
		this.pk_property_room_id = pk_property_room_id;
	}

	public String getPk_property_room_id() {
		return pk_property_room_id;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public void setLast_water(String last_water) {
		this.last_water = last_water;
	}

	public String getLast_water() {
		return last_water;
	}

	public void setLast_electricity(String last_electricity) {
		this.last_electricity = last_electricity;
	}

	public String getLast_electricity() {
		return last_electricity;
	}

	public void setRoom_status(String room_status) {
		this.room_status = room_status;
	}

	public String getRoom_status() {
		return room_status;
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

	public void setPk_property_id(String pk_property_id) {
		this.pk_property_id = pk_property_id;
	}

	public String getPk_property_id() {
		return pk_property_id;
	}
}
