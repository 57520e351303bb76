/*
 * Holds ten figures, all as strings, each stored and returned unchanged through its own setter and
 * getter. No field is parsed, summed or compared here, so null or non-numeric text passes through
 * as given.
 */
package com.melnonor.fangdong.model;

public class Home {
	/**
	 * No relation between the counts is enforced. For example, nothing checks inviting_in or
	 * inviting_out against idle or checked.
	 */
	private String inviting_in;
	private String overdue;
	private String maturity;
	private String inviting_out;
	private String repair;
	private String idle;
	private String checked;
	private String roomReservation;
	/**
	 * Kept as text. A caller that adds, compares or formats incomes must convert it itself and
	 * handle null or non-numeric values.
	 */
	private String monthIncome;
	private String todayIncome;
	
	
	public void setTodayIncome(String todayIncome) {
		this.todayIncome = todayIncome;
	}
	public String getTodayIncome() {
		return todayIncome;
	}
	public void setMonthIncome(String monthIncome) {
		this.monthIncome = monthIncome;
	}
	public String getMonthIncome() {
		return monthIncome;
	}
	public void setRoomReservation(String roomReservation) {
		this.roomReservation = roomReservation;
	}
	public String getRoomReservation() {
		return roomReservation;
	}
	public void setIdle(String idle) {
		this.idle = idle;
	}
	public String getIdle() {
		return idle;
	}
	public void setChecked(String checked) {
		this.checked = checked;
	}
	public String getChecked() {
		return checked;
	}
	public void setInviting_in(String inviting_in) {
		this.inviting_in = inviting_in;
	}
	public String getInviting_in() {
		return inviting_in;
	}
	public void setOverdue(String overdue) {
		this.overdue = overdue;
	}
	public String getOverdue() {
		return overdue;
	}
	public void setMaturity(String maturity) {
		this.maturity = maturity;
	}
	public String getMaturity() {
		return maturity;
	}
	public void setInviting_out(String inviting_out) {
		this.inviting_out = inviting_out;
	}
	public String getInviting_out() {
		return inviting_out;
	}
	public void setRepair(String repair) {
		this.repair = repair;
	}
	public String getRepair() {
		return repair;
	}
}
