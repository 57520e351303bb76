/*
 * Holds a yearly bill summary: a year, a yearCount total and one MonthSumList entry per listed
 * month, all stored as text. Nothing here checks that yearCount equals the sum of the monthly
 * figures.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetLandlordBill {
	private String year;
	private String yearCount;

	private List<MonthSumList> monthSumList;

	public void setYear(String year) {
		this.year = year;
	}

	public String getYear() {
		return year;
	}

	public void setYearCount(String yearCount) {
		this.yearCount = yearCount;
	}

	public String getYearCount() {
		return yearCount;
	}

	public void setMonthSumList(List<MonthSumList> monthSumList) {
		this.monthSumList = monthSumList;
	}

	public List<MonthSumList> getMonthSumList() {
		return monthSumList;
	}

	public class MonthSumList {
		/**
		 * Each monthly entry repeats its own year. That value is separate from the outer year
		 * field and is not kept in step with it.
		 */
		private String year;
		private String month;
		private String monthSum;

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

		public void setMonthSum(String monthSum) {
			this.monthSum = monthSum;
		}

		public String getMonthSum() {
			return monthSum;
		}
	}
}
