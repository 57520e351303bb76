package com.melnonor.fangdong.model;

/**
 * How many rooms still wait for a meter reading.
 */
public class GetMeterReadingNum {
    private String total;

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }
}
