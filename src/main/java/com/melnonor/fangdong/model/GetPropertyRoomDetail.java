/*
 * Describes one rental room for a detail view: scalar fields as strings, a list of configuration
 * entries and a list of image groups. Each Image group pairs an int type with its Items, and each
 * Item carries a string type, the full and thumbnail URLs and an index_page value. getLatLng is
 * the only method that computes anything, turning the two coordinate strings into a point for the
 * AMap 2D map library. Image and Item are static and built through their all-field constructors,
 * while RoomConfiguration is an inner class tied to an enclosing instance.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * Details of a rental room. Images come grouped by type 1 to 9.
 */
public class GetPropertyRoomDetail {
    private String pk_property_room_id;
    private String fk_property_id;
    private String fk_landlord_id;
    private String property_name;
    private String number;
    private String rent;
    private String area;
    private String areaName;
    private String position;
    private String floor;
    private String floors;
    private String room_type;
    private String type_msg;
    private String oriented_msg;
    private String pay_type;
    private String telphone;
    private String share_url;
    private String collected;
    /**
     * Flags such as collected and is_bind are strings, not booleans, so callers compare them as
     * text.
     */
    private String is_bind;
    /**
     * Both coordinates are kept as text and parsed only in getLatLng, so once Common.isEmpty
     * passes for both they must hold decimal numbers.
     */
    private String longitude;
    private String latitude;
    private List<RoomConfiguration> roomConfiguration;
    /**
     * Each entry is one group of pictures keyed by Image.type; the class neither sorts nor checks
     * the groups, so order and duplicates are whatever was set.
     */
    private List<Image> image;

    public void setPk_property_room_id(String pk_property_room_id) {
        this.pk_property_room_id = pk_property_room_id;
    }

    public String getPk_property_room_id() {
        return pk_property_room_id;
    }

    public void setFk_property_id(String fk_property_id) {
        this.fk_property_id = fk_property_id;
    }

    public String getFk_property_id() {
        return fk_property_id;
    }

    public void setFk_landlord_id(String fk_landlord_id) {
        this.fk_landlord_id = fk_landlord_id;
    }

    public String getFk_landlord_id() {
        return fk_landlord_id;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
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

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getFloors() {
        return floors;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setType_msg(String type_msg) {
        this.type_msg = type_msg;
    }

    public String getType_msg() {
        return type_msg;
    }

    public void setOriented_msg(String oriented_msg) {
        this.oriented_msg = oriented_msg;
    }

    public String getOriented_msg() {
        return oriented_msg;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getCollected() {
        return collected;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setRoomConfiguration(List<RoomConfiguration> roomConfiguration) {
        this.roomConfiguration = roomConfiguration;
    }

    public List<RoomConfiguration> getRoomConfiguration() {
        return roomConfiguration;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public List<Image> getImage() {
        return image;
    }

    /**
     * Returns null when Common.isEmpty reports either coordinate as empty, so callers must check
     * before placing a marker.
     */
    public LatLng getLatLng() {
        // Both strings must be non-empty before parsing; Double.parseDouble throws
        // NumberFormatException on non-numeric text, and that exception is not caught here.
        if (!Common.isEmpty(longitude) && !Common.isEmpty(latitude)) {
            // LatLng takes latitude first and longitude second, the reverse of the field order;
            // for example latitude "31.23" and longitude "121.47" give a point at 31.23, 121.47. A
            // new LatLng is built on every call.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        return null;
    }

    /**
     * Static, so it can be built without a GetPropertyRoomDetail instance; it groups the pictures
     * of one kind under an int type.
     */
    public static class Image {
        /**
         * An int, unlike Item.type which is a string, so comparing a group's type with its items'
         * type needs a conversion.
         */
        private int type;
        private List<Item> item;

        /**
         * The only constructor, so every Image needs both its type and its item list at creation;
         * the list reference is stored as given.
         */
        public Image(int type, List<Item> item) {
            this.type = type;
            this.item = item;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setItem(List<Item> item) {
            this.item = item;
        }

        public List<Item> getItem() {
            return item;
        }
    }

    /**
     * image_url is the full picture, thumb_image_url the small one.
     */
    public static class Item {
        private String type;
        private String image_url;
        private String thumb_image_url;
        private String index_page;

        /**
         * Takes all four fields in the order type, full URL, thumbnail URL, index_page; swapping
         * the two URL arguments still compiles since all are strings.
         */
        public Item(String type, String image_url, String thumb_image_url, String index_page) {
            this.type = type;
            this.image_url = image_url;
            this.thumb_image_url = thumb_image_url;
            this.index_page = index_page;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setThumb_image_url(String thumb_image_url) {
            this.thumb_image_url = thumb_image_url;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public void setIndex_page(String index_page) {
            this.index_page = index_page;
        }

        public String getIndex_page() {
            return index_page;
        }
    }

    /**
     * Not static, so code outside GetPropertyRoomDetail can only create one through an existing
     * instance, as in detail.new RoomConfiguration(); it has just the default constructor.
     */
    public class RoomConfiguration {
        private String name;
        private String image_n;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setImage_n(String image_n) {
            this.image_n = image_n;
        }

        public String getImage_n() {
            return image_n;
        }
    }
}
