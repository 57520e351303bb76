/*
 * Holds a count and a list of entries. Each entry carries identifier, room and property strings, a
 * label list and two boolean flags. Every value is stored as given: total is kept as a String and
 * is never computed from list, so the two can disagree. The class does no parcelling or checking,
 * and every field stays null, or false for the flags, until a setter assigns it.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetMemberAttention {

    /**
     * This is a string, not a number. Callers that need a count must parse it themselves and
     * handle null or non-numeric text. It is not checked against the size of list.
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
     * Stores the reference as passed, null included. getList hands back that same reference, so
     * callers that iterate it should check for null first.
     */
    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public List<ListModel> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing GetMemberAttention.
     * Creating one directly takes the form outer.new ListModel(), and it cannot exist without an
     * outer instance.
     */
    public class ListModel {

        /**
         * Both flags start false and are linked to no other field here. They change only through
         * setIsShow and setIsCheck, and nothing else in the class reads them.
         */
        private boolean isShow = false;
        private boolean isCheck = false;

        /**
         * Uses the get prefix even for a boolean, so under JavaBeans naming these accessors
         * describe properties called isShow and isCheck.
         */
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
         * Every field from here on is a String except label. Values such as area and rent are kept
         * as text, so any arithmetic on them needs parsing first, with null handled.
         */
        private String pk_user_attention_id;
        private String fk_user_id;
        private String fk_property_id;
        private String fk_property_room_id;
        private String room_no;
        private String source;
        private String create_time;
        private String update_time;
        private String room;
        private String hall;
        private String area;
        private String rent;
        private String property_name;
        private String room_type;
        private String image;
        private String areaName;
        private String type;
        /**
         * The setter stores the given list and the getter returns it with no copy. Changes made
         * through either reference therefore show up in this entry.
         */
        private List<String> label;
        private String position;

        public void setPk_user_attention_id(String pk_user_attention_id) {
            this.pk_user_attention_id = pk_user_attention_id;
        }
        public String getPk_user_attention_id() {
            return pk_user_attention_id;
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
