/*
 * Holds three permit strings under accessor names that differ from the field names: Number maps to
 * licence, Time to issue_date and Building to bind_building.
 */
package com.melnonor.fangdong.model;

public class PreSalePermit {

    private String licence;
    private String bind_building;
    private String issue_date;

    public PreSalePermit(){}
    /**
     * Arguments are licence, issue_date, bind_building, unlike the field declaration order.
     * Passing values in field order would swap the date and the building.
     */
    public PreSalePermit(String licence, String issue_date, String bind_building){
        this.licence = licence;
        this.issue_date = issue_date;
        this.bind_building = bind_building;
    }

    public String getNumber() {
        return licence;
    }
    public void setNumber(String licence) {
        this.licence = licence;
    }

    public String getTime() {
        return issue_date;
    }
    public void setTime(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getBuilding() {
        return bind_building;
    }
    public void setBuilding(String bind_building) {
        this.bind_building = bind_building;
    }
}
