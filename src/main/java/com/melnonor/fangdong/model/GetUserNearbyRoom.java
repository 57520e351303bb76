/*
 * Holds one nearby entry as strings, including a name, a room count, a status, region ids and
 * coordinates, and turns the coordinates into an AMap 2D map point through getLatLng. The other
 * members only store and return what they receive.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

public class GetUserNearbyRoom {
	private String pk_property_id;
	private String property_name;
	private String empty_room;
	private String prov_id;
	private String city_id;
	private String state_id;
	private String longitude;
	private String latitude;
	/**
	 * Stored as raw text; nothing here interprets or limits its values.
	 */
	private String status;
	private String distence;
	/**
	 * Gives null when either coordinate string is empty by Common.isEmpty. Non-empty but malformed
	 * text throws NumberFormatException from Double.parseDouble, so callers that cannot trust the
	 * data should guard for both outcomes.
	 */
	public LatLng getLatLng(){
		if(Common.isEmpty(longitude)||Common.isEmpty(latitude)){
			return null;
		}
		// Latitude is passed before longitude, as LatLng expects. For example, "22.5" and "114.1"
		// become LatLng(22.5, 114.1).
		return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
	}
	public void setPk_property_id(String pk_property_id) {
		this.pk_property_id = pk_property_id;
	}
	public String getPk_property_id() {
		return pk_property_id;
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
	public void setProv_id(String prov_id) {
		this.prov_id = prov_id;
	}
	public String getProv_id() {
		return prov_id;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public String getCity_id() {
		return city_id;
	}
	public void setState_id(String state_id) {
		this.state_id = state_id;
	}
	public String getState_id() {
		return state_id;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
	public void setDistence(String distence) {
		this.distence = distence;
	}
	public String getDistence() {
		return distence;
	}
}
