/*
 * Holds one month's bill breakdown for a property, each part as text with a plain getter and
 * setter. It covers the year and month, the total, rent, other charges, water and electricity
 * fees, and two value_ fields.
 */
package com.melnonor.fangdong.model;

public class GetLandlordBillDetails {

	private String fk_property_id;
	private String year;
	private String month;
	/**
	 * sum is stored as given. Nothing here adds rent, other, water_fee and electricity_bill to
	 * produce or check it, so the total and its parts can disagree.
	 */
	private String sum;
	private String rent;
	private String other;
	private String water_fee;
	private String electricity_bill;
	private String property_name;
	/**
	 * value_water and value_electricity are separate from water_fee and electricity_bill, and this
	 * class does no conversion between them.
	 */
	private String value_water;
	private String value_electricity;

	public void setFk_property_id(String fk_property_id) {
		this.fk_property_id = fk_property_id;
	}

	public String getFk_property_id() {
		return fk_property_id;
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

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getSum() {
		return sum;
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

	public void setProperty_name(String property_name) {
		this.property_name = property_name;
	}

	public String getProperty_name() {
		return property_name;
	}

	public void setValue_water(String value_water) {
		this.value_water = value_water;
	}

	public String getValue_water() {
		return value_water;
	}

	public void setValue_electricity(String value_electricity) {
		this.value_electricity = value_electricity;
	}

	public String getValue_electricity() {
		return value_electricity;
	}
}
