/*
 * Holds a property save form as strings so it can pass between Android components as a Parcelable.
 * The form covers the name, floor and room counts, water and electricity fees, region IDs,
 * address, charge, rent type and a token. Callers fill it through the no-argument constructor and
 * the setters. writeToParcel flattens the 12 fields in a fixed order and CREATOR reads them back
 * in the same order. Nothing here parses numbers or validates input.
 */
package com.melnonor.fangdong.model.submission;

import android.os.Parcel;
import android.os.Parcelable;

public class GetSaveProperty implements Parcelable {
    /**
     * Written and read first in the parcel, ahead of all the form fields.
     */
    private String token;
    /**
     * 房产名称
     */
    private String property_name;
    /**
     * 层数
     */
    private String floors;
    /**
     * 每层房间数
     */
    private String floor_rooms;
    /**
     * 水费
     */
    private String water_fee;
    /**
     * 电费
     */
    private String electricity_bill;
    /**
     * rooms 房间数
     */
    private String rooms;

    /*
  * 市ID
  */
    private String city_id;
    /*
    * 区ID
    */
    private String state_id;
    /*
    * 地址
    */
    private String address;
    /*
    * 收费
    */
    private String charge;
    /*
    * 租金类型
    */
    private String type;


    /**
     * Lets callers create an empty instance and fill it through the setters; all fields start
     * null.
     */
    public GetSaveProperty() {
    }

    /**
     * Reads the 12 strings in exactly the order writeToParcel writes them, since a Parcel keeps no
     * field names. For example, city_id is the 8th value both ways, and moving one read would
     * shift every later field into the wrong slot. Null values survive the round trip as null.
     */
    protected GetSaveProperty(Parcel in) {
        token = in.readString();
        property_name =in.readString();
        floors = in.readString();
        floor_rooms = in.readString();
        water_fee = in.readString();
        electricity_bill   = in.readString();
        rooms              = in.readString();
        city_id            = in.readString();
        state_id           = in.readString();
        address            = in.readString();
        charge             = in.readString();
        type               = in.readString();

    }

    /**
     * The public static CREATOR the framework looks up by name when unmarshalling; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<GetSaveProperty> CREATOR = new Creator<GetSaveProperty>() {
        @Override
        public GetSaveProperty createFromParcel(Parcel in) {
            return new GetSaveProperty(in);
        }

        @Override
        public GetSaveProperty[] newArray(int size) {
            return new GetSaveProperty[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    /**
     * Counts and fees come back as the raw strings that were set, so callers must parse them
     * before any arithmetic.
     */
    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getFloor_rooms() {
        return floor_rooms;
    }

    public void setFloor_rooms(String floor_rooms) {
        this.floor_rooms = floor_rooms;
    }

    public String getWater_fee() {
        return water_fee;
    }

    public void setWater_fee(String water_fee) {
        this.water_fee = water_fee;
    }

    public String getElectricity_bill() {
        return electricity_bill;
    }

    public void setElectricity_bill(String electricity_bill) {
        this.electricity_bill = electricity_bill;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(property_name);
        dest.writeString(floors);
        dest.writeString(floor_rooms);
        dest.writeString(water_fee);
        dest.writeString(electricity_bill);
        dest.writeString(rooms);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(address);
        dest.writeString(charge);
        dest.writeString(type);

    }
}
