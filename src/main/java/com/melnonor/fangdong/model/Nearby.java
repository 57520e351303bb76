package com.melnonor.fangdong.model;

/**
 * A distance choice of the nearby filter (radius in metres). isCheck is a client flag.
 */
public class Nearby {
    private String name;
    private String radius;
    private boolean isCheck = false;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getRadius() {
        return radius;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
