/*
 * Holds one store's id and name together with the list of its staff, where each staff member has
 * only an id and a name.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A store of the agency with its staff.
 */
public class StoreListModel {
    private String store_id;
    private String store_name;
    /**
     * Null until set; it holds the list exactly as given.
     */
    private List<Staff> staff_list;

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStaff_list(List<Staff> staff_list) {
        this.staff_list = staff_list;
    }

    public List<Staff> getStaff_list() {
        return staff_list;
    }

    /**
     * Staff is an inner, non-static class, so each instance belongs to an enclosing
     * StoreListModel. Code that creates one directly therefore needs an outer instance, as in
     * store.new Staff().
     */
    public class Staff {
        private String staff_id;
        private String staff_name;

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStaff_name() {
            return staff_name;
        }
    }
}
