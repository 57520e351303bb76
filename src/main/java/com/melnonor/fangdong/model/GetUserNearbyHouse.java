/*
 * Carries one nearby entry as strings: identifiers, names, counts, region ids, coordinates and a
 * distance, all set and read without checks. Its one computed member, getLatLng, turns the stored
 * coordinate pair into a point for the AMap 2D map library on demand.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

public class GetUserNearbyHouse {
	private String pk_estate_id;
	private String estate_name;
	private String empty_house;
	private String province_id;
	private String city_id;
	private String state_id;
	/**
	 * Held as text. getLatLng parses it, so it must be a decimal number string whenever latitude
	 * is also present.
	 */
	private String longitude;
	private String latitude;
	private String deleted;
	private String distence;
	
	public void setPk_estate_id(String pk_estate_id) {
		this.pk_estate_id = pk_estate_id;
	}
	public String getPk_estate_id() {
		return pk_estate_id;
	}
	public void setEstate_name(String estate_name) {
		this.estate_name = estate_name;
	}
	public String getEstate_name() {
		return estate_name;
	}
	public void setEmpty_house(String empty_house) {
		this.empty_house = empty_house;
	}
	public String getEmpty_house() {
		return empty_house;
	}
	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}
	public String getProvince_id() {
		return province_id;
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
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	public String getDeleted() {
		return deleted;
	}
	public void setDistence(String distence) {
		this.distence = distence;
	}
	public String getDistence() {
		return distence;
	}
	/**
	 * Returns null when either coordinate is empty as judged by Common.isEmpty, so callers must
	 * check before using the point. Otherwise both strings are parsed, and a non-numeric value
	 * such as "abc" throws NumberFormatException.
	 */
	public LatLng getLatLng(){
		if(Common.isEmpty(longitude)||Common.isEmpty(latitude)){
			return null;
		}
		// LatLng takes latitude first, the reverse of the field order here. For example, latitude
		// "31.2" and longitude "121.4" give LatLng(31.2, 121.4).
		return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
	}
}
