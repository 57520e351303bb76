/*
 * The same region record as GetStateRegionHouse, except that it carries emptyRoom instead of
 * houseNum. All values are strings, and getLatLng builds an AMap LatLng from the stored
 * coordinates.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

public class GetStateRegionRoom {
    private String pk_region_id;
    private String city_id;
    private String state_id;
    private String region_name;
    private String longitude;
    private String latitude;
    private String create_time;
    private String update_time;
    /**
     * distence and emptyRoom are kept as raw text; a caller that needs a number must parse it.
     */
    private String distence;
    private String emptyRoom;
    public void setPk_region_id(String pk_region_id){
        this.pk_region_id = pk_region_id;
    }
    public String getPk_region_id(){
        return this.pk_region_id;
    }
    public void setCity_id(String city_id){
        this.city_id = city_id;
    }
    public String getCity_id(){
        return this.city_id;
    }
    public void setState_id(String state_id){
        this.state_id = state_id;
    }
    public String getState_id(){
        return this.state_id;
    }
    public void setRegion_name(String region_name){
        this.region_name = region_name;
    }
    public String getRegion_name(){
        return this.region_name;
    }
    public void setLongitude(String longitude){
        this.longitude = longitude;
    }
    public String getLongitude(){
        return this.longitude;
    }
    public void setLatitude(String latitude){
        this.latitude = latitude;
    }
    public String getLatitude(){
        return this.latitude;
    }
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
    public String getCreate_time(){
        return this.create_time;
    }
    public void setUpdate_time(String update_time){
        this.update_time = update_time;
    }
    public String getUpdate_time(){
        return this.update_time;
    }
    public void setDistence(String distence){
        this.distence = distence;
    }
    public String getDistence(){
        return this.distence;
    }
    public void setEmptyRoom(String emptyRoom){
        this.emptyRoom = emptyRoom;
    }
    public String getEmptyRoom(){
        return this.emptyRoom;
    }

    /**
     * Returns null if Common.isEmpty flags either coordinate. Otherwise Double.parseDouble
     * converts both, and a non-numeric value throws NumberFormatException instead of producing
     * null. The constructor takes latitude before longitude, so latitude "22.5" with longitude
     * "114.1" yields LatLng(22.5, 114.1).
     */
    public LatLng getLatLng() {
        if (!Common.isEmpty(longitude) && !Common.isEmpty(latitude)) {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        return null;
    }
}
