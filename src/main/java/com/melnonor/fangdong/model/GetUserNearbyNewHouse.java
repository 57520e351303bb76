/*
 * Holds one nearby entry returned as strings, with a name, a count, a reference price, region ids
 * and coordinates, and builds a point for the AMap 2D map library from those coordinates on
 * demand. Nothing is validated when set; the coordinates are only parsed when getLatLng is called.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

public class GetUserNearbyNewHouse {
	private String pk_building_dish_id;
	private String name;
	private String house_num;
	private String province_id;
	private String city_id;
	private String state_id;
	private String longitude;
	private String latitude;
	private String deleted;
	private String distence;
	/**
	 * Kept as plain text; no unit, rounding or number format is applied here.
	 */
	private String reference_price;
	/**
	 * Yields null if longitude or latitude is empty per Common.isEmpty, so every caller needs a
	 * null check. A present but non-numeric coordinate makes Double.parseDouble throw
	 * NumberFormatException rather than return null.
	 */
	public LatLng getLatLng(){
		if(Common.isEmpty(longitude)||Common.isEmpty(latitude)){
			return null;
		}
		// Arguments go latitude first. For example, longitude "116.40" and latitude "39.90"
		// produce LatLng(39.90, 116.40).
		return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
	}
	public void setPk_building_dish_id(String pk_building_dish_id) {
		this.pk_building_dish_id = pk_building_dish_id;
	}
	public String getPk_building_dish_id() {
		return pk_building_dish_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setHouse_num(String house_num) {
		this.house_num = house_num;
	}
	public String getHouse_num() {
		return house_num;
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
	public String getReference_price() {
		return reference_price;
	}
	public void setReference_price(String reference_price) {
		this.reference_price = reference_price;
	}
	
	
}
