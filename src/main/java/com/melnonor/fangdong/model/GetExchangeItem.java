/*
 * Keeps one cost item as three plain strings behind paired setters and getters. Money stays text,
 * so any arithmetic on it needs the caller to parse it first.
 */
package com.melnonor.fangdong.model;

/**
 * A cost item of a property: its name, price and unit.
 */
public class GetExchangeItem {
    private String name;
    private String money;
    private String unit;

    public GetExchangeItem() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }
}
