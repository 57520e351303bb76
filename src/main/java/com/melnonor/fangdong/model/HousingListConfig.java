/*
 * Keeps five option lists for filtering second-hand house lists, all typed as BrokerConfig.Item,
 * and offers only paired setters and getters. Each list is stored by reference as given and stays
 * null until its setter runs, so screens reading it must handle a missing list.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * Filter options of the second-hand house lists.
 */
public class HousingListConfig {
    private List<BrokerConfig.Item> status;
    private List<BrokerConfig.Item> nature;
    private List<BrokerConfig.Item> tag;
    /**
     * fit_up and toward share the BrokerConfig.Item type with the other three lists, so code that
     * renders one list can render any of them.
     */
    private List<BrokerConfig.Item> fit_up;
    private List<BrokerConfig.Item> toward;

    public void setStatus(List<BrokerConfig.Item> status) {
        this.status = status;
    }

    public List<BrokerConfig.Item> getStatus() {
        return status;
    }

    public void setNature(List<BrokerConfig.Item> nature) {
        this.nature = nature;
    }

    public List<BrokerConfig.Item> getNature() {
        return nature;
    }

    public void setTag(List<BrokerConfig.Item> tag) {
        this.tag = tag;
    }

    public List<BrokerConfig.Item> getTag() {
        return tag;
    }

    public void setFit_up(List<BrokerConfig.Item> fit_up) {
        this.fit_up = fit_up;
    }

    public List<BrokerConfig.Item> getFit_up() {
        return fit_up;
    }

    public void setToward(List<BrokerConfig.Item> toward) {
        this.toward = toward;
    }

    public List<BrokerConfig.Item> getToward() {
        return toward;
    }
}
