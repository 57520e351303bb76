/*
 * Holds one apartment and its rooms in two levels: apartment fields and labels at the top, then a
 * list of Room. Room repeats address, areaName, position, property_name and label and adds
 * property_Id, so a single Room can be shown without its parent. Nothing in the class fills those
 * copies; they stay null until a caller runs the matching Room setters. Room is an inner class, so
 * each one is created through a GetPropertyRoomsList instance.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * An apartment with its rooms. The screens copy the apartment's fields into each room.
 */
public class GetPropertyRoomsList {
    /**
     * Room keeps its own property_Id, spelled differently, so code that links a room to this
     * apartment must read getPk_property_id here and getProperty_Id on the room.
     */
    private String pk_property_id;
    private String property_name;
    private String address;
    private String areaName;
    private String position;
    /**
     * Label lists are stored by reference, so a Room given this same list shares it with the
     * apartment and sees later changes made through either.
     */
    private List<String> label;
    private List<Room> room;

    public void setPk_property_id(String pk_property_id) {
        this.pk_property_id = pk_property_id;
    }

    public String getPk_property_id() {
        return pk_property_id;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setRoom(List<Room> room) {
        this.room = room;
    }

    public List<Room> getRoom() {
        return room;
    }

    /**
     * Each Room has only the default constructor; all its fields start null, including the
     * apartment fields it repeats.
     */
    public class Room {
        private String pk_property_room_id;
        private String number;
        /**
         * Rent and area stay strings here, so comparing rooms by price needs parsing first.
         */
        private String rent;
        private String area;
        private String room_type;
        /**
         * Only Room carries a thumbnail; the apartment level has no image field.
         */
        private String thumb_image_url;
        private String address;
        private String areaName;
        private String position;
        private String property_name;
        /**
         * Set independently of the outer pk_property_id; nothing keeps the two in step if one
         * changes.
         */
        private String property_Id;
        private List<String> label;

        public void setPk_property_room_id(String pk_property_room_id) {
            this.pk_property_room_id = pk_property_room_id;
        }

        public String getPk_property_room_id() {
            return pk_property_room_id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getRent() {
            return rent;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getArea() {
            return area;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setThumb_image_url(String thumb_image_url) {
            this.thumb_image_url = thumb_image_url;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_Id(String property_Id) {
            this.property_Id = property_Id;
        }

        public String getProperty_Id() {
            return property_Id;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public List<String> getLabel() {
            return label;
        }
    }
}
