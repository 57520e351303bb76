package com.melnonor.fangdong.model;

import java.util.List;

/**
 * Pairs the overdue total with its orders. sumRent is stored separately and is not computed from
 * the sum values in the list.
 */
public class GetOverdueRent {

    //逾期的总金额
    private String sumRent;

    //收租管理（业主）
    private List<ReceivedRentList> receivedRentList;

    /**
     * Get <code>sumRent</code> field
     *
     * @return the value of the field sumRent; may be null
     */
    public String getSumRent() {
        return sumRent;
    }

    /**
     * Set <code>sumRent</code> field
     *
     * @param sumRent the value to set; may be null
     */
    public void setSumRent(String sumRent) {
        this.sumRent = sumRent;
    }

    /**
     * Get <code>receivedRentList</code> field
     *
     * @return the value of the field receivedRentList; may be null
     */
    public List<ReceivedRentList> getReceivedRentList() {
        // May be null when unset, since there is no empty-list default. The list is returned
        // without copying.
        return receivedRentList;
    }

    /**
     * Set <code>receivedRentList</code> field
     *
     * @param receivedRentList the value to set; may be null
     */
    public void setReceivedRentList(List<ReceivedRentList> receivedRentList) {
        this.receivedRentList = receivedRentList;
    }

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing GetOverdueRent.
     * Creating one directly needs outer.new ReceivedRentList().
     */
    public class ReceivedRentList {

        private String pk_rent_order_id;//订单ID

        private String property_name;

        private String number;//编号

        private String rent_time;//租期

        private String create_time;

        private String sum;//金额

        /**
         * Holds a number of days, per its note, but is stored as text despite the name.
         */
        private String overdue_time;//逾期天数

        /**
         * Get <code>pk_rent_order_id</code> field
         *
         * @return the value of the field pk_rent_order_id; may be null
         */
        public String getPk_rent_order_id() {
            return pk_rent_order_id;
        }

        /**
         * Set <code>pk_rent_order_id</code> field
         *
         * @param pk_rent_order_id the value to set; may be null
         */
        public void setPk_rent_order_id(String pk_rent_order_id) {
            this.pk_rent_order_id = pk_rent_order_id;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
        }

        /**
         * Get <code>number</code> field
         *
         * @return the value of the field number; may be null
         */
        public String getNumber() {
            return number;
        }

        /**
         * Set <code>number</code> field
         *
         * @param number the value to set; may be null
         */
        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Get <code>rent_time</code> field
         *
         * @return the value of the field rent_time; may be null
         */
        public String getRent_time() {
            return rent_time;
        }

        /**
         * Set <code>rent_time</code> field
         *
         * @param rent_time the value to set; may be null
         */
        public void setRent_time(String rent_time) {
            this.rent_time = rent_time;
        }

        /**
         * Get <code>create_time</code> field
         *
         * @return the value of the field create_time; may be null
         */
        public String getCreate_time() {
            return create_time;
        }

        /**
         * Set <code>create_time</code> field
         *
         * @param create_time the value to set; may be null
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Get <code>sum</code> field
         *
         * @return the value of the field sum; may be null
         */
        public String getSum() {
            return sum;
        }

        /**
         * Set <code>sum</code> field
         *
         * @param sum the value to set; may be null
         */
        public void setSum(String sum) {
            this.sum = sum;
        }

        /**
         * Get <code>overdue_time</code> field
         *
         * @return the value of the field overdue_time; may be null
         */
        public String getOverdue_time() {
            return overdue_time;
        }

        /**
         * Set <code>overdue_time</code> field
         *
         * @param overdue_time the value to set; may be null
         */
        public void setOverdue_time(String overdue_time) {
            this.overdue_time = overdue_time;
        }
    }
}
