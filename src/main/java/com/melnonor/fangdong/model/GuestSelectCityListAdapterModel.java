/*
 * Row model holding a city's name, id and letter plus an int ShowType, all stored and read through
 * plain accessors with no checks. ShowType reads 0 until it is set.
 */
package com.melnonor.fangdong.model;

public class GuestSelectCityListAdapterModel {
	private String CityName;
    private String CityId;
    private String CityLetter;
    private int ShowType;

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getCityId() {
		return CityId;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
	}

	public String getCityLetter() {
		return CityLetter;
	}

	public void setCityLetter(String cityLetter) {
		CityLetter = cityLetter;
	}

	public int getShowType() {
		return ShowType;
	}

	public void setShowType(int showType) {
		ShowType = showType;
	}
}
