package com.melnonor.fangdong.model;

//工作台 物业订单详情
public class GetOneOrderDetails {

    /**
     * 业主订单ID pk_rent_order_id
     */
    private String pk_rent_order_id;

    /**
     *订单编号 number
     */
    private String number;

    /**
     *水费 water_fee
     */
    private String water_fee;

    /**
     *电费 electricity_bill
     */
    private String electricity_bill;

    /**
     *房租 rent
     */
    private String rent;

    /**
     *其它 other
     */
    private String other;

    /**
     *是否缴纳(0:未缴纳，1：缴纳；2：已过期） is_pay
     */
    private String is_pay;

    /**
     *水表是否已抄（0：没有，1：有） is_reading_water
     */
    private String is_reading_water;

    /**
     *电表是否已抄（0：没有，1：有）is_reading_elect
     */
    private String is_reading_elect;

    /**
     *租金日期 rent_time
     */
    private String rent_time;

    /**
     * 总金额 sum
     */
    private String sum;

    /**
     * 小区名称 property_name
     */
    private String property_name;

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
     * Get <code>water_fee</code> field
     *
     * @return the value of the field water_fee; may be null
     */
    public String getWater_fee() {
        // Amounts are text. Add them only after parsing: "30.5" + "12" joined as strings gives
        // "30.512", not 42.5.
        return water_fee;
    }

    /**
     * Set <code>water_fee</code> field
     *
     * @param water_fee the value to set; may be null
     */
    public void setWater_fee(String water_fee) {
        // Changing a fee here leaves sum as it was. sum is never recomputed from water_fee,
        // electricity_bill, rent and other in this class.
        this.water_fee = water_fee;
    }

    /**
     * Get <code>electricity_bill</code> field
     *
     * @return the value of the field electricity_bill; may be null
     */
    public String getElectricity_bill() {
        return electricity_bill;
    }

    /**
     * Set <code>electricity_bill</code> field
     *
     * @param electricity_bill the value to set; may be null
     */
    public void setElectricity_bill(String electricity_bill) {
        this.electricity_bill = electricity_bill;
    }

    /**
     * Get <code>rent</code> field
     *
     * @return the value of the field rent; may be null
     */
    public String getRent() {
        return rent;
    }

    /**
     * Set <code>rent</code> field
     *
     * @param rent the value to set; may be null
     */
    public void setRent(String rent) {
        this.rent = rent;
    }

    /**
     * Get <code>other</code> field
     *
     * @return the value of the field other; may be null
     */
    public String getOther() {
        return other;
    }

    /**
     * Set <code>other</code> field
     *
     * @param other the value to set; may be null
     */
    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Get <code>is_pay</code> field
     *
     * @return the value of the field is_pay; may be null
     */
    public String getIs_pay() {
        // Follows the field note: "0" unpaid, "1" paid, "2" expired. Any other string, including
        // null, matches none of them.
        return is_pay;
    }

    /**
     * Set <code>is_pay</code> field
     *
     * @param is_pay the value to set; may be null
     */
    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    /**
     * Get <code>is_reading_water</code> field
     *
     * @return the value of the field is_reading_water; may be null
     */
    public String getIs_reading_water() {
        // "0" means not read and "1" means read. It is a String, so compare it with equals.
        return is_reading_water;
    }

    /**
     * Set <code>is_reading_water</code> field
     *
     * @param is_reading_water the value to set; may be null
     */
    public void setIs_reading_water(String is_reading_water) {
        this.is_reading_water = is_reading_water;
    }

    /**
     * Get <code>is_reading_elect</code> field
     *
     * @return the value of the field is_reading_elect; may be null
     */
    public String getIs_reading_elect() {
        // Same "0"/"1" convention as is_reading_water.
        return is_reading_elect;
    }

    /**
     * Set <code>is_reading_elect</code> field
     *
     * @param is_reading_elect the value to set; may be null
     */
    public void setIs_reading_elect(String is_reading_elect) {
        this.is_reading_elect = is_reading_elect;
    }

    /**
     * Get <code>rent_time</code> field
     *
     * @return the value of the field rent_time; may be null
     */
    public String getRent_time() {
        // Plain text; no date format is enforced here.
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
     * Get <code>sum</code> field
     *
     * @return the value of the field sum; may be null
     */
    public String getSum() {
        // Returned as stored. It is not checked against the parts it is meant to total.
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
     * Get <code>property_name</code> field
     *
     * @return the value of the field property_name; may be null
     */
    public String getProperty_name() {
        return property_name;
    }

    /**
     * Set <code>property_name</code> field
     *
     * @param property_name the value to set; may be null
     */
    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }
}
