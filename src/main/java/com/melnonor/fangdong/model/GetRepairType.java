/*
 * Pairs a display name with a type string and a selection flag; isCheck starts false on every new
 * instance and changes only through setIsCheck.
 */
package com.melnonor.fangdong.model;

/**
 * A repair or move-out type. isCheck is a client flag.
 */
public class GetRepairType {
    private String name;
    private String type;
    private boolean isCheck = false;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
