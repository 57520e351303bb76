/*
 * Models a landlord's room overview as a tree: the top level holds three count strings and a list
 * of Property, each Property holds a name, its own total and a list of Item floors, and each Item
 * holds a floor label and its Room_list rooms. A caller walks Property, then Item, then Room_list
 * to draw the rooms floor by floor. The three nested classes are inner classes, so each instance
 * belongs to an enclosing GetPropertyRoomList.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A landlord's rooms by property and floor, with the counts of all, empty and let rooms.
 */
public class GetPropertyRoomList {
    /**
     * The three counts are strings and nothing here checks that empty plus checked equals total;
     * callers parse them before any arithmetic.
     */
    private String total;
    private String empty;
    private String checked;
    private List<Property> property;

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getEmpty() {
        return empty;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getChecked() {
        return checked;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public List<Property> getProperty() {
        return property;
    }

    public class Property {
        private String property_name;
        /**
         * A per-property count, separate from the list-wide total above, also kept as a string.
         */
        private String total;
        private List<Item> item;

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotal() {
            return total;
        }

        public void setItem(List<Item> item) {
            this.item = item;
        }

        public List<Item> getItem() {
            return item;
        }
    }

    public class Item {
        private String floor;
        private List<Room_list> room_list;

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloor() {
            return floor;
        }

        public void setRoom_list(List<Room_list> room_list) {
            this.room_list = room_list;
        }

        public List<Room_list> getRoom_list() {
            return room_list;
        }
    }

    /**
     * One room cell; room and hall are separate strings, and room_status is text whose values are
     * not defined in this class.
     */
    public class Room_list {
        private String pk_property_room_id;
        /**
         * Named pk_property_id, while GetPropertyRoomDetail names its property field
         * fk_property_id, so copying between the two models needs the names mapped by hand.
         */
        private String pk_property_id;
        private String number;
        private String room;
        private String hall;
        private String room_status;

        public void setPk_property_room_id(String pk_property_room_id) {
            this.pk_property_room_id = pk_property_room_id;
        }

        public String getPk_property_room_id() {
            return pk_property_room_id;
        }

        public void setPk_property_id(String pk_property_id) {
            this.pk_property_id = pk_property_id;
        }

        public String getPk_property_id() {
            return pk_property_id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getRoom() {
            return room;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getHall() {
            return hall;
        }

        public void setRoom_status(String room_status) {
            this.room_status = room_status;
        }

        public String getRoom_status() {
            return room_status;
        }
    }
}
