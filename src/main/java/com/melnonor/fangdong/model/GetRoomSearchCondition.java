/*
 * Models one filter group of the room list: a name, the request parameter name, the chosen mode
 * and a list of option Items, each with its own name, value and select string. Item is an inner
 * class, so options are created through a GetRoomSearchCondition instance.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A filter of the landlord room list: param names the request parameter, select the chosen mode.
 */
public class GetRoomSearchCondition {
    private String name;
    private String param;
    private String select;
    private List<Item> item;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getSelect() {
        return select;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public List<Item> getItem() {
        return item;
    }

    public class Item {
        private String name;
        private String value;
        /**
         * Each option keeps its own select string beside the group's select; nothing here keeps
         * the two in agreement.
         */
        private String select;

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

        public void setSelect(String select) {
            this.select = select;
        }

        public String getSelect() {
            return select;
        }
    }
}
