/*
 * Holds one record of eleven string fields behind plain accessors. Nothing is validated or
 * converted, so ids, the count and the time remain exactly the text they were given.
 */
package com.melnonor.fangdong.model;

public class KeyInfo {
	/**
	 * Identifier of this record. fk_agency_id and fk_user_id reference other records by id only,
	 * and agency_name and broker_name carry the matching names alongside.
	 */
	private String pk_key_id;
	private String fk_agency_id;
	private String agency_name;
	private String fk_user_id;
	private String broker_name;
	/**
	 * Time kept as unparsed text, in whatever format the setter received.
	 */
	private String collect_time;
	private String key_number;
	/**
	 * A count held as a string. Parse it before any arithmetic and expect null when it was never
	 * set.
	 */
	private String key_count;
	private String key_remark;
	/**
	 * key_img and key_img_change are stored independently, so setting one never updates the other.
	 */
	private String key_img;
	private String key_img_change;
	public void setPk_key_id(String pk_key_id) {
		this.pk_key_id = pk_key_id;
	}
	public String getPk_key_id() {
		return pk_key_id;
	}
	public void setFk_agency_id(String fk_agency_id) {
		this.fk_agency_id = fk_agency_id;
	}
	public String getFk_agency_id() {
		return fk_agency_id;
	}
	public void setAgency_name(String agency_name) {
		this.agency_name = agency_name;
	}
	public String getAgency_name() {
		return agency_name;
	}
	public void setFk_user_id(String fk_user_id) {
		this.fk_user_id = fk_user_id;
	}
	public String getFk_user_id() {
		return fk_user_id;
	}
	public void setBroker_name(String broker_name) {
		this.broker_name = broker_name;
	}
	public String getBroker_name() {
		return broker_name;
	}
	public void setCollect_time(String collect_time) {
		this.collect_time = collect_time;
	}
	public String getCollect_time() {
		return collect_time;
	}
	public void setKey_number(String key_number) {
		this.key_number = key_number;
	}
	public String getKey_number() {
		return key_number;
	}
	public void setKey_count(String key_count) {
		this.key_count = key_count;
	}
	public String getKey_count() {
		return key_count;
	}
	public void setKey_remark(String key_remark) {
		this.key_remark = key_remark;
	}
	public String getKey_remark() {
		return key_remark;
	}
	public void setKey_img(String key_img) {
		this.key_img = key_img;
	}
	public String getKey_img() {
		return key_img;
	}
	public String getKey_img_change() {
		return key_img_change;
	}
	public void setKey_img_change(String key_img_change) {
		this.key_img_change = key_img_change;
	}
}
