/*
 * Carries one record of nine strings, covering ids, names, Chinese-text forms of the city and
 * district, and coordinates. It implements Parcelable so the record can move between Android
 * components. The Parcel constructor and writeToParcel read and write the fields in sequence with
 * no tags, so both must keep the same order. A new field has to be added at the same position in
 * both.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchEstate implements Parcelable {
	private String pk_estate_id;//小区id
	private String estate_name;//小区名称
	private String city_id;//城市
	private String state_id;//区县id
	private String region_name;//商圈
	/**
	 * Coordinates stay as text. Unlike the nearby models there is no LatLng helper here, so
	 * callers parse them.
	 */
	private String longitude;//经度
	private String latitude;//纬度
	private String city_id_change;//城市中文
	private String state_id_change;//区县中文

	/**
	 * The only constructor, and it is protected. Outside this package and its subclasses,
	 * instances therefore come from CREATOR or reflection. Reads must follow writeToParcel's order
	 * exactly, or values land in the wrong fields.
	 */
	protected SearchEstate(Parcel in) {
		pk_estate_id = in.readString();
		estate_name = in.readString();
		city_id = in.readString();
		state_id = in.readString();
		region_name = in.readString();
		longitude = in.readString();
		latitude = in.readString();
		city_id_change = in.readString();
		state_id_change = in.readString();
	}

	/**
	 * Android calls this when unparceling, for example for a getParcelableExtra lookup. newArray
	 * returns an array of nulls of the requested size.
	 */
	public static final Creator<SearchEstate> CREATOR = new Creator<SearchEstate>() {
		@Override
		public SearchEstate createFromParcel(Parcel in) {
			return new SearchEstate(in);
		}

		@Override
		public SearchEstate[] newArray(int size) {
			return new SearchEstate[size];
		}
	};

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
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	public String getRegion_name() {
		return region_name;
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
	public void setCity_id_change(String city_id_change) {
		this.city_id_change = city_id_change;
	}
	public String getCity_id_change() {
		return city_id_change;
	}
	public void setState_id_change(String state_id_change) {
		this.state_id_change = state_id_change;
	}
	public String getState_id_change() {
		return state_id_change;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This is the wire order: pk_estate_id first and state_id_change last, read back by the
		// constructor in the same sequence. A null string written here reads back as null.
		dest.writeString(pk_estate_id);
		dest.writeString(estate_name);
		dest.writeString(city_id);
		dest.writeString(state_id);
		dest.writeString(region_name);
		dest.writeString(longitude);
		dest.writeString(latitude);
		dest.writeString(city_id_change);
		dest.writeString(state_id_change);
	}
}
