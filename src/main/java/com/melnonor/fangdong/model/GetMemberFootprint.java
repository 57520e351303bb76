/*
 * Holds a count and a list of entries keyed by pk_user_browse_record_id. Each entry holds
 * identifier, room and property strings, a label list and two boolean flags. Its shape matches
 * GetMemberAttention apart from that key field and the class names, and like it, this does no
 * parcelling, parsing or checking. Every field stays null, or false for the flags, until a setter
 * assigns it.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetMemberFootprint {

    /**
     * Kept as text and set on its own, so it is never derived from list.size(). A value of "3"
     * alongside a list of two entries is stored without complaint.
     */
    private String total;
    private List<ListModel> list;

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference, null included. getList returns that same object, so edits
     * through either side are shared.
     */
    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public List<ListModel> getList() {
        return list;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing GetMemberFootprint. It is
     * created directly with outer.new ListModel(), and it holds a hidden reference to that outer
     * object.
     */
    public class ListModel {

        /**
         * These two flags start false and are tied to no other field. Only their setters change
         * them, and the getters use the get prefix rather than is.
         */
        private boolean isShow = false;
        private boolean isCheck = false;

        public boolean getIsShow() {
            return isShow;
        }

        public void setIsShow(boolean show) {
            isShow = show;
        }

        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean check) {
            isCheck = check;
        }

        /**
         * The only field whose name differs from the attention entry. Code that handles both entry
         * types must read it through getPk_user_browse_record_id.
         */
        private String pk_user_browse_record_id;
        private String fk_user_id;
        private String fk_property_id;
        private String fk_property_room_id;
        private String room_no;
        private String source;
        private String create_time;
        private String update_time;
        private String room;
        private String hall;
        /**
         * Area, rent and the other size or count fields are Strings. Comparing or summing them
         * needs parsing, and null or non-numeric text must be handled by the caller.
         */
        private String area;
        private String rent;
        private String property_name;
        private String room_type;
        private String image;
        private String areaName;
        private String type;
        /**
         * Stored and returned as the same reference with no copy. A null label stays null rather
         * than becoming an empty list.
         */
        private List<String> label;
        private String position;

        public void setPk_user_browse_record_id(String pk_user_browse_record_id) {
            this.pk_user_browse_record_id = pk_user_browse_record_id;
        }
        public String getPk_user_browse_record_id() {
            return pk_user_browse_record_id;
        }

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }
        public String getFk_user_id() {
            return fk_user_id;
        }

        public void setFk_property_id(String fk_property_id) {
            this.fk_property_id = fk_property_id;
        }
        public String getFk_property_id() {
            return fk_property_id;
        }

        public void setFk_property_room_id(String fk_property_room_id) {
            this.fk_property_room_id = fk_property_room_id;
        }
        public String getFk_property_room_id() {
            return fk_property_room_id;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }
        public String getRoom_no() {
            return room_no;
        }

        public void setSource(String source) {
            this.source = source;
        }
        public String getSource() {
            return source;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
        public String getCreate_time() {
            return create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
        public String getUpdate_time() {
            return update_time;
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

        public void setArea(String area) {
            this.area = area;
        }
        public String getArea() {
            return area;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }
        public String getRent() {
            return rent;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }
        public String getProperty_name() {
            return property_name;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }
        public String getRoom_type() {
            return room_type;
        }

        public void setImage(String image) {
            this.image = image;
        }
        public String getImage() {
            return image;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
