package com.melnonor.fangdong.model;

/**
 * A way of paying rent, with the number of months of deposit.
 */
public class GetRoomPayType {
    private String name;
    private String value;
    private int deposit;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getDeposit() {
        return deposit;
    }
}
