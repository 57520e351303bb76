/*
 * Wraps a landlord's rent orders: two sum strings for the whole list and a list of RentOrderList
 * rows. Each row ties an order id to a property and room, then carries the rent, rent time, water
 * and electricity amounts and three status strings. RentOrderList is an inner class, so rows are
 * created through a GetRentOrderList instance. No method computes anything, and the sums are not
 * checked against the rows.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A landlord's rent orders with the paid and unpaid sums. is_pay is "0", "1" or "2".
 */
public class GetRentOrderList {
    /**
     * Both sums are strings, so totals shown from them are the values as given, not recomputed
     * from rentOrderList.
     */
    private String isPlaySum;
    private String noPlaySum;
    private List<RentOrderList> rentOrderList;

    public void setIsPlaySum(String isPlaySum) {
        this.isPlaySum = isPlaySum;
    }

    public String getIsPlaySum() {
        return isPlaySum;
    }

    public void setNoPlaySum(String noPlaySum) {
        this.noPlaySum = noPlaySum;
    }

    public String getNoPlaySum() {
        return noPlaySum;
    }

    public void setRentOrderList(List<RentOrderList> rentOrderList) {
        this.rentOrderList = rentOrderList;
    }

    public List<RentOrderList> getRentOrderList() {
        return rentOrderList;
    }

    /**
     * One order row; its three id fields tie it to the order, the property and the room.
     */
    public class RentOrderList {
        private String pk_rent_order_id;
        /**
         * Named pk_property_id, while the room link uses the fk_ prefix; both are plain strings
         * and nothing here checks that they match an existing property or room.
         */
        private String pk_property_id;
        private String fk_property_room_id;
        private String property_name;
        private String number;
        private String rent;
        private String rent_time;
        /**
         * Water and electricity amounts are strings kept apart from rent, so a row total has to be
         * parsed and added by the caller.
         */
        private String water_fee;
        private String electricity_bill;
        private String is_pay;
        /**
         * Two reading flags, one for water and one for electricity, stored as strings whose values
         * are not defined in this class.
         */
        private String is_reading_water;
        private String is_reading_elect;

        public void setPk_rent_order_id(String pk_rent_order_id) {
            this.pk_rent_order_id = pk_rent_order_id;
        }

        public String getPk_rent_order_id() {
            return pk_rent_order_id;
        }

        public void setPk_property_id(String pk_property_id) {
            this.pk_property_id = pk_property_id;
        }

        public String getPk_property_id() {
            return pk_property_id;
        }

        public void setFk_property_room_id(String fk_property_room_id) {
            this.fk_property_room_id = fk_property_room_id;
        }

        public String getFk_property_room_id() {
            return fk_property_room_id;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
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

        public void setRent_time(String rent_time) {
            this.rent_time = rent_time;
        }

        public String getRent_time() {
            return rent_time;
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
    }
}
