/*
 * Holds three filter option lists, each made of BrokerConfig.Item code and text pairs. A picker
 * can mark a choice through each item's isCheck flag. A list that is never set stays null, so
 * callers should check before showing it.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * Filter options of the agent customer list.
 */
public class CustomersConfig {
    private List<BrokerConfig.Item> c_type;
    private List<BrokerConfig.Item> c_nature;
    private List<BrokerConfig.Item> customer_category;

    public void setC_type(List<BrokerConfig.Item> c_type) {
        this.c_type = c_type;
    }

    public List<BrokerConfig.Item> getC_type() {
        return c_type;
    }

    public void setC_nature(List<BrokerConfig.Item> c_nature) {
        this.c_nature = c_nature;
    }

    public List<BrokerConfig.Item> getC_nature() {
        return c_nature;
    }

    public void setCustomer_category(List<BrokerConfig.Item> customer_category) {
        this.customer_category = customer_category;
    }

    public List<BrokerConfig.Item> getCustomer_category() {
        return customer_category;
    }
}
