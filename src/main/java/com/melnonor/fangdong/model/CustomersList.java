/*
 * Holds one page of customer summaries plus paging counters, as plain fields with setters and
 * getters and no logic. The outer object carries the page number, page size, total item count and
 * total page count, all as text, and a list of DataList rows. Each row is a short summary holding
 * a subset of the fields in CustomersDetail, plus an agency name. Nothing here checks that the
 * counters agree with each other or with the size of the list.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class CustomersList {

    /**
     * May be null if never set. getDataList returns the stored list itself, not a copy, so edits
     * by a caller change this object.
     */
    private List<DataList> dataList;

    /**
     * Paging values are strings, so callers must parse them before arithmetic or comparison; as
     * text, "10" sorts below "9".
     */
    private String page;

    private String pageSize;

    private String totalSize;

    private String totalPage;

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * A non-static inner class, so every DataList holds a hidden reference to a CustomersList. It
     * can only be created with an enclosing instance, as in outer.new DataList(). Unlike
     * CustomersDetail it is not Parcelable and has no Parcel constructor.
     */
    public class DataList {

        private String pk_customer_id;

        private String fk_user_id;

        private String avatar;

        private String name;

        /**
         * Price, area, rent and room counts are kept as text in start/end or min/max pairs.
         * Nothing checks that a lower bound is below its upper bound, and either side may be null.
         */
        private String total_price_start;

        private String total_price_end;

        private String hx_room;

        private String hx_hall;

        private String hx_toilet;

        private String usablearea_start;//面积开始

        private String usablearea_end; //面积结束

        private String c_nature; //客源性质

        private String customer_sex; //客源性别

        private String customer_type_change; //客源租售类型

        private String intention_change; //客源置业意向

        private String intention; //客源住处意向

        private String create_time; //创建时间

        private String phone;

        private String customer_type; //客源类型

        private String rent_max; //租金最大

        private String rent_min; //租金最小

        private String hx_room_max; //户型室最大

        private String hx_room_min; //户型室最小

        /**
         * agency_name appears in this row type but has no counterpart in CustomersDetail.
         */
        private String agency_name; //公司中文名

        private String broker_name; //中介名称

        /**
         * Setters store values exactly as given and getters return them unchanged; no row field is
         * derived from another.
         */
        public void setPk_customer_id(String pk_customer_id) {
            this.pk_customer_id = pk_customer_id;
        }

        public String getPk_customer_id() {
            return pk_customer_id;
        }

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public String getFk_user_id() {
            return fk_user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setTotal_price_start(String total_price_start) {
            this.total_price_start = total_price_start;
        }

        public String getTotal_price_start() {
            return total_price_start;
        }

        public void setTotal_price_end(String total_price_end) {
            this.total_price_end = total_price_end;
        }

        public String getTotal_price_end() {
            return total_price_end;
        }

        public void setHx_room(String hx_room) {
            this.hx_room = hx_room;
        }

        public String getHx_room() {
            return hx_room;
        }

        public void setHx_hall(String hx_hall) {
            this.hx_hall = hx_hall;
        }

        public String getHx_hall() {
            return hx_hall;
        }

        public void setHx_toilet(String hx_toilet) {
            this.hx_toilet = hx_toilet;
        }

        public String getHx_toilet() {
            return hx_toilet;
        }

        public void setUsablearea_start(String usablearea_start) {
            this.usablearea_start = usablearea_start;
        }

        public String getUsablearea_start() {
            return usablearea_start;
        }

        public void setUsablearea_end(String usablearea_end) {
            this.usablearea_end = usablearea_end;
        }

        public String getUsablearea_end() {
            return usablearea_end;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setCustomer_type(String customer_type) {
            this.customer_type = customer_type;
        }

        public String getCustomer_type() {
            return customer_type;
        }

        public void setRent_min(String rent_min) {
            this.rent_min = rent_min;
        }

        public String getRent_min() {
            return rent_min;
        }

        public void setRent_max(String rent_max) {
            this.rent_max = rent_max;
        }

        public String getRent_max() {
            return rent_max;
        }

        public void setHx_room_min(String hx_room_min) {
            this.hx_room_min = hx_room_min;
        }

        public String getHx_room_min() {
            return hx_room_min;
        }

        public void setHx_room_max(String hx_room_max) {
            this.hx_room_max = hx_room_max;
        }

        public String getHx_room_max() {
            return hx_room_max;
        }

        public void setC_nature(String c_nature) {
            this.c_nature = c_nature;
        }

        public String getC_nature() {
            return c_nature;
        }

        public void setCustomer_sex(String customer_sex) {
            this.customer_sex = customer_sex;
        }

        public String getCustomer_sex() {
            return customer_sex;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public String getIntention() {
            return intention;
        }

        /**
         * customer_type_change and intention_change are stored alongside customer_type and
         * intention. No code here links the paired fields or derives one from the other, so each
         * must be set on its own.
         */
        public void setCustomer_type_change(String customer_type_change) {
            this.customer_type_change = customer_type_change;
        }

        public String getCustomer_type_change() {
            return customer_type_change;
        }

        public void setIntention_change(String intention_change) {
            this.intention_change = intention_change;
        }

        public String getIntention_change() {
            return intention_change;
        }

        public void setAgency_name(String agency_name) {
            this.agency_name = agency_name;
        }

        public String getAgency_name() {
            return agency_name;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public String getBroker_name() {
            return broker_name;
        }
    }
}
