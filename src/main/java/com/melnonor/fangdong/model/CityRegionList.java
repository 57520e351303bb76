/*
 * Models a named group with an id, a selection flag and a list of Item entries, each with its own
 * flag. Both isCheck flags start false and are independent: setting the group's flag does not
 * touch any Item, and no member counts or syncs selected items.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class CityRegionList {
    private String id;
    private String name;
    /**
     * Starts false, so a new group reads as unselected until setIsCheck(true) is called.
     */
    private boolean isCheck = false;
    private List<Item> item;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
    public List<Item> getItem() {
        return item;
    }


    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public boolean getIsCheck() {
        return isCheck;
    }


    /**
     * This is a non-static inner class, created as group.new Item(). Its city_id is not checked
     * against the enclosing group's id.
     */
    public class Item {
        private String city_id;
        /**
         * state_id and pk_region_id are ints, so an unset one reads as 0 and cannot be told apart
         * from a real 0. city_id is a String and reads as null when unset.
         */
        private int state_id;
        private String region_name;
        private int pk_region_id;

        private boolean isCheck = false;

        public void setPk_region_id(int pk_region_id) {
            this.pk_region_id = pk_region_id;
        }
        public int getPk_region_id() {
            return pk_region_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }
        public String getCity_id() {
            return city_id;
        }

        public void setState_id(int state_id) {
            this.state_id = state_id;
        }
        public int getState_id() {
            return state_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
        public String getRegion_name() {
            return region_name;
        }


        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
        public boolean getIsCheck() {
            return isCheck;
        }

    }
}
