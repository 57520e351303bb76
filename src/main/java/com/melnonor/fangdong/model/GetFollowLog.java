/*
 * Carries one follow-up log entry as text fields: its own id, several fk_ ids, the follow type and
 * content, a staff name and two timestamps. Each field has a plain getter and setter.
 */
package com.melnonor.fangdong.model;

public class GetFollowLog {
	/**
	 * The explicit no-argument constructor only calls super(), so a new instance starts with every
	 * field null.
	 */
	public GetFollowLog() {
		super();
	}

	/**
	 * The ids are kept as text and never checked against each other, so an entry may carry any mix
	 * of the fk_ ids, including none of them.
	 */
	private String pk_follow_id;
	private String fk_broker_company_id;
	private String fk_agency_id;
	private String fk_user_id;
	private String fk_customer_id;
	private String fk_housing_id;
	/**
	 * follow_type is stored as received, and no code here maps it to a meaning.
	 */
	private String follow_type;
	private String follow_content;
	private String fk_news_id;
	private String create_time;
	private String update_time;
	private String staff_name;

	public void setPk_follow_id(String pk_follow_id) {
		this.pk_follow_id = pk_follow_id;
	}

	public String getPk_follow_id() {
		return pk_follow_id;
	}

	public void setFk_broker_company_id(String fk_broker_company_id) {
		this.fk_broker_company_id = fk_broker_company_id;
	}

	public String getFk_broker_company_id() {
		return fk_broker_company_id;
	}

	public void setFk_agency_id(String fk_agency_id) {
		this.fk_agency_id = fk_agency_id;
	}

	public String getFk_agency_id() {
		return fk_agency_id;
	}

	public void setFk_user_id(String fk_user_id) {
		this.fk_user_id = fk_user_id;
	}

	public String getFk_user_id() {
		return fk_user_id;
	}

	public void setFk_customer_id(String fk_customer_id) {
		this.fk_customer_id = fk_customer_id;
	}

	public String getFk_customer_id() {
		return fk_customer_id;
	}

	public void setFk_housing_id(String fk_housing_id) {
		this.fk_housing_id = fk_housing_id;
	}

	public String getFk_housing_id() {
		return fk_housing_id;
	}

	public void setFollow_type(String follow_type) {
		this.follow_type = follow_type;
	}

	public String getFollow_type() {
		return follow_type;
	}

	public void setFollow_content(String follow_content) {
		this.follow_content = follow_content;
	}

	public String getFollow_content() {
		return follow_content;
	}

	public void setFk_news_id(String fk_news_id) {
		this.fk_news_id = fk_news_id;
	}

	public String getFk_news_id() {
		return fk_news_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getUpdate_time() {
		return update_time;
	}


	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}

	public String getStaff_name() {
		return staff_name;
	}
}
