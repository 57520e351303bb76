/*
 * Carries one bill as strings: its date split into year, month and day, the room number, and the
 * rent, water, electricity, other and sum amounts. Nothing here checks that sum equals the other
 * amounts or that the date parts form a real date. isShow is the only boolean and the only field
 * with a set starting value.
 */
package com.melnonor.fangdong.model;

/**
 * One bill of a room. isShow is a client flag that unfolds the row.
 */
public class GetOneNillingDetails {
    private String year;
    private String month;
    private String day;
    private String number;
    private String rent;
    private String water_fee;
    private String electricity_bill;
    private String other;
    private String sum;
    /**
     * Starts false, so a newly built bill shows folded until setIsShow(true) is called.
     */
    private boolean isShow = false;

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

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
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

    public void setOther(String other) {
        this.other = other;
    }

    public String getOther() {
        return other;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSum() {
        return sum;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Named getIsShow rather than isShow, matching the setter name setIsShow.
     */
    public boolean getIsShow() {
        return isShow;
    }
}
