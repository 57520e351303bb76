/*
 * Holds one member's profile strings together with an optional nested Inviting record. Nothing is
 * parsed or checked: every value is kept as a String exactly as set. inviting stays null until
 * setInviting assigns it. Inviting is a non-static inner class, so each instance belongs to an
 * enclosing GetMemberInfo, and the class has no parcelling support.
 */
package com.melnonor.fangdong.model;

public class GetMemberInfo {

    private String head_img;
    private String nick_name;
    /**
     * Inviting has its own number field. The two are separate values and nothing here keeps them
     * in step.
     */
    private String number;
    private String pk_user_id;
    private String sex;
    private String true_name;
    private String type;
    private String noPay;
    private String landlord_mobile;
    private String parent_id;
    private String mobile;
    private String is_bind;
    /**
     * Inviting also declares property_name. Setting one leaves the other unchanged, so callers
     * must choose which one they read.
     */
    private String property_name;
    /**
     * Null until setInviting runs. Reading any Inviting field through getInviting() needs a null
     * check first.
     */
    private Inviting inviting;

    public String getLandlord_mobile() {
        return landlord_mobile;
    }

    public void setLandlord_mobile(String landlord_mobile) {
        this.landlord_mobile = landlord_mobile;
    }

    public void setPk_user_id(String pk_user_id) {
        this.pk_user_id = pk_user_id;
    }
    public String getPk_user_id() {
        return pk_user_id;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }
    public String getTrue_name() {
        return true_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
    public String getNick_name() {
        return nick_name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getSex() {
        return sex;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
    public String getHead_img() {
        return head_img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return mobile;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }
    public String getNoPay() {
        return noPay;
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

    public void setInviting(Inviting inviting) {
        this.inviting = inviting;
    }
    public Inviting getInviting() {
        return inviting;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing GetMemberInfo. It is created
     * directly as outer.new Inviting(), and it keeps a hidden reference to that outer object.
     */
    public class Inviting {

        private String pk_inviting_to_stay_id;
        private String fk_property_id;
        private String fk_property_room_id;
        private String number;
        /**
         * rent, last_water, last_electricity and check_in_date are all plain strings. No parsing
         * happens here, so callers must convert them and handle null or malformed text themselves.
         */
        private String rent;
        private String last_water;
        private String last_electricity;
        private String check_in_date;
        private String property_name;

        public String getPk_inviting_to_stay_id() {
            return pk_inviting_to_stay_id;
        }

        public void setPk_inviting_to_stay_id(String pk_inviting_to_stay_id) {
            this.pk_inviting_to_stay_id = pk_inviting_to_stay_id;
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

        public void setLast_water(String last_water) {
            this.last_water = last_water;
        }

        public String getLast_water() {
            return last_water;
        }

        public void setLast_electricity(String last_electricity) {
            this.last_electricity = last_electricity;
        }

        public String getLast_electricity() {
            return last_electricity;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }

        public String getCheck_in_date() {
            return check_in_date;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
        }
    }
}
