/*
 * Holds one region record: its id, parent city and state ids, name, coordinates kept as text, and
 * creation and update times. It also holds two values that only travel with the object: a type
 * number and a checked flag. It implements Parcelable, so an instance can be written into a Parcel
 * and rebuilt through CREATOR, which calls the protected Parcel constructor. writeToParcel and
 * that constructor must walk the fields in the same order: nine strings, then type as an int, then
 * isCheck as one byte.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchRegionByDistrict implements Parcelable{
    private String pk_region_id;
    private String city_id;
    private String state_id;
    private String region_name;
    private String longitude;
    private String latitude;
    private String create_time;
    private String update_time;
    private String state_name;
    /**
     * Starts at 0 and crosses the parcel as an int; no code here limits which values it may take.
     */
    private int type = 0;
    /**
     * Starts unchecked and crosses the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isCheck = false;

    /**
     * Leaves every string null, type at 0 and isCheck false until the setters fill them.
     */
    public SearchRegionByDistrict() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving one read here without the
     * same change there shifts every later value into the wrong field. A string written as null
     * comes back null.
     */
    protected SearchRegionByDistrict(Parcel in) {
        pk_region_id = in.readString();
        city_id = in.readString();
        state_id = in.readString();
        region_name = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        state_name = in.readString();
        type = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for a checked region restores isCheck
        // as true.
        isCheck = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<SearchRegionByDistrict> CREATOR = new Creator<SearchRegionByDistrict>() {
        @Override
        public SearchRegionByDistrict createFromParcel(Parcel in) {
            return new SearchRegionByDistrict(in);
        }

        @Override
        public SearchRegionByDistrict[] newArray(int size) {
            return new SearchRegionByDistrict[size];
        }
    };

    /**
     * Sets only the id and the name. The other seven strings stay null, type stays 0 and isCheck
     * stays false.
     */
    public SearchRegionByDistrict(String pk_region_id, String region_name) {
        this.pk_region_id = pk_region_id;
        this.region_name = region_name;
    }

    public void setPk_region_id(String pk_region_id) {
        this.pk_region_id = pk_region_id;
    }

    public String getPk_region_id() {
        return this.pk_region_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_id() {
        return this.state_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_name() {
        return this.region_name;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public boolean getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getState_name() {
        return this.state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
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
        dest.writeString(pk_region_id);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(region_name);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(state_name);
        dest.writeInt(type);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    
}
