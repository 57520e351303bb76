/*
 * Describes one rent range choice: name is its label, rent holds the range as text, and isShow
 * flags whether it is the chosen one.
 */
package com.melnonor.fangdong.model;

/**
 * A rent range choice. isShow marks the chosen one.
 */
public class RentRange {
    private String name;
    private String rent;
    /**
     * Starts false, so no range counts as chosen until one is set.
     */
    private boolean isShow = false;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }
}
