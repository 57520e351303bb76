/*
 * Holds six string values named callNum, customerNum, newNum, lookNum, imgNum and keyNum. It also
 * holds a list whose element type is the CityList class nested in HomeData. Fields are only stored
 * and returned.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class BrokerHome {


    /**
     * The Num values are strings, so callers parse them before any arithmetic. Parsing null or
     * non-numeric text throws NumberFormatException.
     */
    private String callNum;
    private String customerNum;
    private String newNum;
    private String lookNum;
    private String imgNum;
    private String keyNum;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<HomeData.CityList> cityList;

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    public String getLookNum() {
        return lookNum;
    }

    public void setNewNum(String newNum) {
        this.newNum = newNum;
    }

    public String getNewNum() {
        return newNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCityList(List<HomeData.CityList> cityList) {
        this.cityList = cityList;
    }

    public List<HomeData.CityList> getCityList() {
        return cityList;
    }

}
