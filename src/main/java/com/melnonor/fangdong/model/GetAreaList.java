/*
 * Models a city with its districts for a picker that keeps the selection on the objects
 * themselves. Each city and each district has its own isCheck flag, and both are false until set.
 * Nothing here keeps the two levels consistent: checking a city neither checks nor clears its
 * districts.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A city with its districts; isCheck flags are client state of the city and region picker.
 */
public class GetAreaList {
    private String id;
    private String name;
    private boolean isCheck = false;
    private List<District> district;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setDistrict(List<District> district) {
        this.district = district;
    }

    public List<District> getDistrict() {
        return district;
    }

    /**
     * District is an inner, non-static class, so each instance belongs to an enclosing GetAreaList
     * and is built through it. It has no constructor that takes values, so its fields are filled
     * through the setters.
     */
    public class District {
        private String id;
        private String name;
        private boolean isCheck = false;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public boolean getIsCheck() {
            return isCheck;
        }
    }
}
