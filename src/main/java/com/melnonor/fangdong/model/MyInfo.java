/*
 * Bundles three parts of a profile-style response: a user part, a counts part and a business part,
 * each an inner class of string fields with plain accessors. The outer object only stores
 * references: setters keep the object passed in and getters return that same object, so a change
 * made through a returned part shows in the holder. All three parts are null until set.
 */
package com.melnonor.fangdong.model;

public class MyInfo {
	/**
	 * Each part stays null until its setter runs, so check it before calling the part's getters.
	 */
	private User user;
	private Achievement achievement;
	private Business business; 
	public void setUser(User user) {
		this.user = user;
	}
	public User getUser() {
		return user;
	}
	public void setAchievement(Achievement achievement) {
		this.achievement = achievement;
	}
	public Achievement getAchievement() {
		return achievement;
	}
	public void setBusiness(Business business) {
		this.business = business;
	}
	public Business getBusiness() {
		return business;
	}
	/**
	 * Non-static inner class, so code elsewhere must create it as myInfo.new User(), and each User
	 * keeps a hidden reference to that enclosing MyInfo.
	 */
	public class User {
		private String true_name;
		private String nick_name;
		private String mobile;
		private String agency_name;
		private String duty_name;
		/**
		 * Image reference kept as the text given; nothing here loads or checks it.
		 */
		private String head_img;
		public void setHead_img(String head_img) {
			this.head_img = head_img;
		}
		public String getHead_img() {
			return head_img;
		}
		public void setTrue_name(String true_name) {
			this.true_name = true_name;
		}
		public String getTrue_name() {
			return true_name;
		}
		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}
		public String getNick_name() {
			return nick_name;
		}
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
		public String getMobile() {
			return mobile;
		}
		public void setAgency_name(String agency_name) {
			this.agency_name = agency_name;
		}
		public String getAgency_name() {
			return agency_name;
		}
		public String getDuty_name() {
			return duty_name;
		}
		public void setDuty_name(String duty_name) {
			this.duty_name = duty_name;
		}
		
	}
	
	/**
	 * Also a non-static inner class, tied to an enclosing MyInfo. Its three figures are strings,
	 * so a caller that totals them must parse each one and handle null.
	 */
	public class Achievement {
		private String lease;
		private String secondHandHouse;
		private String newHouse;
		public void setSecondHandHouse(String secondHandHouse) {
			this.secondHandHouse = secondHandHouse;
		}
		public String getSecondHandHouse() {
			return secondHandHouse;
		}
		public void setLease(String lease) {
			this.lease = lease;
		}
		public String getLease() {
			return lease;
		}
		public void setNewHouse(String newHouse) {
			this.newHouse = newHouse;
		}
		public String getNewHouse() {
			return newHouse;
		}
	}
	
	/**
	 * Eight string figures with no relation enforced between them. For example, publicDisk and
	 * privateDisk are set separately, and nothing checks either against another field.
	 */
	public class Business{
		private String trade;
		private String sealedDisk;
		private String privateCustomer;
		private String publicCustomer;
		private String dutyDisk;
		private String specialDisk;
		private String privateDisk;
		private String publicDisk;
		public void setPublicDisk(String publicDisk) {
			this.publicDisk = publicDisk;
		}
		public String getPublicDisk() {
			return publicDisk;
		}
		public void setPrivateDisk(String privateDisk) {
			this.privateDisk = privateDisk;
		}
		public String getPrivateDisk() {
			return privateDisk;
		}
		public void setSpecialDisk(String specialDisk) {
			this.specialDisk = specialDisk;
		}
		public String getSpecialDisk() {
			return specialDisk;
		}
		public void setSealedDisk(String sealedDisk) {
			this.sealedDisk = sealedDisk;
		}
		public String getSealedDisk() {
			return sealedDisk;
		}
		public void setDutyDisk(String dutyDisk) {
			this.dutyDisk = dutyDisk;
		}
		public String getDutyDisk() {
			return dutyDisk;
		}
		public void setPublicCustomer(String publicCustomer) {
			this.publicCustomer = publicCustomer;
		}
		public String getPublicCustomer() {
			return publicCustomer;
		}
		public void setPrivateCustomer(String privateCustomer) {
			this.privateCustomer = privateCustomer;
		}
		public String getPrivateCustomer() {
			return privateCustomer;
		}
		public void setTrade(String trade) {
			this.trade = trade;
		}
		public String getTrade() {
			return trade;
		}
	}
}
