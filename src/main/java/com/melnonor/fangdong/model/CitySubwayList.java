/*
 * Models a named line with a pk_subway_id, a selection flag and a list of Item stations, each with
 * its own flag. Every member only stores or returns a field. The line and station flags are set
 * independently and both start false.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class CitySubwayList {
    private String name;
    private String pk_subway_id;
    private boolean isCheck = false;
    /**
     * Null until setItem is called. The setter keeps the caller's own list, so items added to it
     * later appear here too.
     */
    private List<Item> item;


    public void setPk_subway_id(String pk_subway_id) {
        this.pk_subway_id = pk_subway_id;
    }
    public String getPk_subway_id() {
        return pk_subway_id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
    public List<Item> getItem() {
        return item;
    }


    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public boolean getIsCheck() {
        return isCheck;
    }


    /**
     * This is a non-static inner class, so stations are created as line.new Item(). Nothing checks
     * that an item's fk_subway_id equals the enclosing line's pk_subway_id, or that station ids
     * are unique within the list.
     */
    public class Item {
        private String fk_subway_id;
        private String station_name;
        private String pk_subway_station_id;
        /**
         * Defaults to false for each station, and calling setIsCheck on the line leaves it
         * unchanged.
         */
        private boolean isCheck = false;

        public void setPk_subway_station_id(String pk_subway_station_id) {
            this.pk_subway_station_id = pk_subway_station_id;
        }
        public String getPk_subway_station_id() {
            return pk_subway_station_id;
        }

        public void setFk_subway_id(String fk_subway_id) {
            this.fk_subway_id = fk_subway_id;
        }
        public String getFk_subway_id() {
            return fk_subway_id;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }
        public String getStation_name() {
            return station_name;
        }


        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
        public boolean getIsCheck() {
            return isCheck;
        }

    }
}
