/*
 * Groups three filter option lists, each made of BrokerConfig.Item code and text pairs. Every
 * filter therefore shares one item type and marks its selection through the item's isCheck flag. A
 * list that is never set stays null.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * Filter options of the new-house lists.
 */
public class BuildingDishListConfig {
    private List<BrokerConfig.Item> wy_type;
    private List<BrokerConfig.Item> jz_type;
    private List<BrokerConfig.Item> property;

    public void setWy_type(List<BrokerConfig.Item> wy_type) {
        this.wy_type = wy_type;
    }

    public List<BrokerConfig.Item> getWy_type() {
        return wy_type;
    }

    public void setJz_type(List<BrokerConfig.Item> jz_type) {
        this.jz_type = jz_type;
    }

    public List<BrokerConfig.Item> getJz_type() {
        return jz_type;
    }

    public void setProperty(List<BrokerConfig.Item> property) {
        this.property = property;
    }

    public List<BrokerConfig.Item> getProperty() {
        return property;
    }
}
