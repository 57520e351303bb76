/*
 * Holds one named group of choices for a filter popup. Each nested Value carries a type, a display
 * name and a selected flag. Beside its list, the group keeps a text value and a visibility flag
 * that the client sets.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A group of filter values; strValue and isShow are client state of the filter popups.
 */
public class MoreSearch {
    private String name;
    private String strValue;
    /**
     * Starts false, so a new group is not shown until setIsShow(true) is called.
     */
    private boolean isShow = false;
    private List<Value> value;

    /**
     * Leaves strValue null and isShow false; the list reference is stored as passed, so later
     * changes to that list show up here.
     */
    public MoreSearch(String name, List<Value> value) {
        this.name = name;
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setValue(List<Value> value) {
        this.value = value;
    }

    public List<Value> getValue() {
        return value;
    }

    public static class Value {
        private String type;
        private String name;
        /**
         * The false default never survives construction, because the only constructor always
         * assigns the passed flag.
         */
        private boolean isSelect = false;

        public Value(String type, String name, boolean isSelect) {
            this.type = type;
            this.name = name;
            this.isSelect = isSelect;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean getIsSelect() {
            return isSelect;
        }
    }
}
