/*
 * Carries one property's record as flat strings plus a list of fee entries, and lets Android pass
 * it between components by flattening it into a Parcel and rebuilding it. writeToParcel and the
 * Parcel constructor must move the same fields in the same order, because a Parcel holds only a
 * sequence of values with no names. The fee list is nested FeeInformation objects, which flatten
 * themselves the same way and are rebuilt through their own CREATOR. The Parcel constructor is the
 * only constructor declared, so outside the parcel path objects are filled through the setters.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//工作台获取楼盘信息
public class GetPropertyInfo implements Parcelable {

    private String pk_property_id;

    private String property_name;

    private String water_fee;

    private String electricity_bill;

    private String type;

    private String status;

    private String prov_id;

    private String city_id;

    private String state_id;

    private String address;

    private String floors;

    private String rooms_count;

    private String prov_name;

    private String city_name;

    private String state_name;

    /**
     * Each entry is a FeeInformation; it is parcelled last, after all the strings.
     */
    private List<FeeInformation> feeInformation;

    /**
     * Declared last, but parcelled between floors and rooms_count, so its place in the two Parcel
     * methods does not follow the field order.
     */
    private String floor_rooms;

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

    public void setWater_fee(String water_fee) {
        this.water_fee = water_fee;
    }

    public String getWater_fee() {
        return water_fee;
    }

    public void setElectricity_bill(String electricity_bill) {
        this.electricity_bill = electricity_bill;
    }

    public String getElectricity_bill() {
        return electricity_bill;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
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

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setFeeInformation(List<FeeInformation> feeInformation) {
        this.feeInformation = feeInformation;
    }

    public String getFloor_rooms() {
        return floor_rooms;
    }

    public void setFloor_rooms(String floor_rooms) {
        this.floor_rooms = floor_rooms;
    }

    public List<FeeInformation> getFeeInformation() {
        return feeInformation;
    }

    /**
     * Must be a static nested class: a non-static inner class could not declare the static CREATOR
     * field that Android needs to rebuild entries.
     */
    public static class FeeInformation implements Parcelable {

        private String charge_name;

        private String exchange;

        private String unit;


        /**
         * Lets callers build fee entries directly, without a Parcel.
         */
        public FeeInformation(String charge_name, String exchange, String unit){
            this.charge_name = charge_name;
            this.exchange = exchange;
            this.unit = unit;
        }

        /**
         * Reads the three strings in the order writeToParcel below writes them; a null that was
         * written comes back as null.
         */
        protected FeeInformation(Parcel in) {
            charge_name = in.readString();
            exchange = in.readString();
            unit = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList to rebuild each list
         * entry.
         */
        public static final Creator<FeeInformation> CREATOR = new Creator<FeeInformation>() {
            @Override
            public FeeInformation createFromParcel(Parcel in) {
                return new FeeInformation(in);
            }

            @Override
            public FeeInformation[] newArray(int size) {
                return new FeeInformation[size];
            }
        };

        public void setCharge_name(String charge_name) {
            this.charge_name = charge_name;
        }

        public String getCharge_name() {
            return charge_name;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getExchange() {
            return exchange;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Zero means the flattened data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(charge_name);
            dest.writeString(exchange);
            dest.writeString(unit);
        }


    }

    /**
     * Every read must match the matching write in writeToParcel. Swapping two reads would put each
     * value into the wrong field and shift every later string, and the fee list would then be read
     * from the wrong place.
     */
    protected GetPropertyInfo(Parcel in) {
        pk_property_id = in.readString();
        property_name = in.readString();
        water_fee = in.readString();
        electricity_bill = in.readString();
        type = in.readString();
        status = in.readString();
        prov_id = in.readString();
        city_id = in.readString();
        state_id = in.readString();
        address = in.readString();
        // same order as writeToParcel
        floors = in.readString();
        // Read right after floors to match the write order.
        floor_rooms = in.readString();
        rooms_count = in.readString();
        prov_name = in.readString();
        city_name = in.readString();
        state_name = in.readString();
        // Reads the entry count, then builds that many FeeInformation objects with its CREATOR.
        // For example, a count of 2 consumes the next six strings, three for each entry. A null
        // list comes back null and an empty list comes back empty.
        feeInformation = in.createTypedArrayList(FeeInformation.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel and to
     * allocate typed arrays of it.
     */
    public static final Creator<GetPropertyInfo> CREATOR = new Creator<GetPropertyInfo>() {
        @Override
        public GetPropertyInfo createFromParcel(Parcel in) {
            return new GetPropertyInfo(in);
        }

        @Override
        public GetPropertyInfo[] newArray(int size) {
            return new GetPropertyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the parcel layout that the constructor reads back; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_property_id);
        dest.writeString(property_name);
        dest.writeString(water_fee);
        dest.writeString(electricity_bill);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(prov_id);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(address);
        dest.writeString(floors);
        dest.writeString(floor_rooms);
        dest.writeString(rooms_count);
        dest.writeString(prov_name);
        dest.writeString(city_name);
        dest.writeString(state_name);
        // Writes the entry count, then calls each entry's own writeToParcel, so the three strings
        // of each FeeInformation follow in turn.
        dest.writeTypedList(feeInformation);
    }
}
