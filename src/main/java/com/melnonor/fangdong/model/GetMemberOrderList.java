/*
 * Holds one order's figures as seventeen strings and moves them between Android components as a
 * Parcel. writeToParcel writes every field in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. toString prints the same seventeen
 * fields in the same order. No value is computed: sum, like the fee fields, is stored as given.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMemberOrderList implements Parcelable {

    private String pk_rent_order_id;
    private String year;
    private String month;
    private String number;
    private String create_time;
    private String finish_time;
    private String type;
    private String water_fee;
    private String electricity_bill;
    private String rent;
    private String other;
    /**
     * is_pay, is_reading_water and is_reading_elect are strings, not booleans. Any test on them is
     * a text comparison made by the caller.
     */
    private String is_pay;
    private String is_reading_water;
    private String is_reading_elect;
    private String rent_time;
    /**
     * Stored as set. Nothing in this class adds water_fee, electricity_bill, rent and other, so
     * sum can differ from their total.
     */
    private String sum;
    private String property_name;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'. For example, rent "800"
     * with other null gives rent='800', other='null'. A null field and the text "null" therefore
     * look the same, and quotes inside values are not escaped.
     */
    @Override
    public String toString() {
        return "GetMemberOrderList{" +
                "pk_rent_order_id='" + pk_rent_order_id + '\'' +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", number='" + number + '\'' +
                ", create_time='" + create_time + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", type='" + type + '\'' +
                ", water_fee='" + water_fee + '\'' +
                ", electricity_bill='" + electricity_bill + '\'' +
                ", rent='" + rent + '\'' +
                ", other='" + other + '\'' +
                ", is_pay='" + is_pay + '\'' +
                ", is_reading_water='" + is_reading_water + '\'' +
                ", is_reading_elect='" + is_reading_elect + '\'' +
                ", rent_time='" + rent_time + '\'' +
                ", sum='" + sum + '\'' +
                ", property_name='" + property_name + '\'' +
                '}';
    }

    /**
     * This is the only declared constructor, so there is no no-argument constructor. The seventeen
     * reads must match the order in writeToParcel exactly, or each later string lands in the wrong
     * field.
     */
    protected GetMemberOrderList(Parcel in) {
        pk_rent_order_id = in.readString();
        year = in.readString();
        month = in.readString();
        number = in.readString();
        create_time = in.readString();
        finish_time = in.readString();
        type = in.readString();
        water_fee = in.readString();
        electricity_bill = in.readString();
        rent = in.readString();
        other = in.readString();
        is_pay = in.readString();
        is_reading_water = in.readString();
        is_reading_elect = in.readString();
        rent_time = in.readString();
        sum = in.readString();
        property_name = in.readString();
    }

    /**
     * The Parcelable contract requires this, and the field must be named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<GetMemberOrderList> CREATOR = new Creator<GetMemberOrderList>() {
        @Override
        public GetMemberOrderList createFromParcel(Parcel in) {
            return new GetMemberOrderList(in);
        }

        @Override
        public GetMemberOrderList[] newArray(int size) {
            return new GetMemberOrderList[size];
        }
    };

    public void setPk_rent_order_id(String pk_rent_order_id) {
        this.pk_rent_order_id = pk_rent_order_id;
    }
    public String getPk_rent_order_id() {
        return pk_rent_order_id;
    }

    public void setYear(String year) {
        this.year = year;
    }
    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    public String getMonth() {
        return month;
    }

    public void setNumber(String number) {
        this.number = number;
    }
    public String getNumber() {
        return number;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getCreate_time() {
        return create_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }
    public String getFinish_time() {
        return finish_time;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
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

    public void setRent(String rent) {
        this.rent = rent;
    }
    public String getRent() {
        return rent;
    }

    public void setOther(String other) {
        this.other = other;
    }
    public String getOther() {
        return other;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }
    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_reading_water(String is_reading_water) {
        this.is_reading_water = is_reading_water;
    }
    public String getIs_reading_water() {
        return is_reading_water;
    }

    public void setIs_reading_elect(String is_reading_elect) {
        this.is_reading_elect = is_reading_elect;
    }
    public String getIs_reading_elect() {
        return is_reading_elect;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
    }
    public String getRent_time() {
        return rent_time;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
    public String getSum() {
        return sum;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }
    public String getProperty_name() {
        return property_name;
    }

    /**
     * Zero, because only strings are written and no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_rent_order_id);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(number);
        dest.writeString(create_time);
        dest.writeString(finish_time);
        dest.writeString(type);
        dest.writeString(water_fee);
        dest.writeString(electricity_bill);
        dest.writeString(rent);
        dest.writeString(other);
        dest.writeString(is_pay);
        dest.writeString(is_reading_water);
        dest.writeString(is_reading_elect);
        dest.writeString(rent_time);
        dest.writeString(sum);
        dest.writeString(property_name);
    }
}
