/*
 * One page of housing listings: a list of DataList entries plus the page number, page size, total
 * pages and total count, all four kept as strings. DataList is a non-static inner class, so each
 * entry holds a hidden reference to an AgentHousingList, and outside code must create one as
 * outer.new DataList(). Neither class declares a constructor, validates input or implements
 * Parcelable; values are only stored and returned.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class AgentHousingList {

    /**
     * The list is stored and returned by reference, so changes to the returned list change this
     * page. It is null until set.
     */
    private List<DataList> dataList;
    /**
     * Paging values are strings, so callers must parse them before doing arithmetic.
     * Integer.parseInt on null or on non-numeric text throws NumberFormatException.
     */
    private String page;
    private String pageSize;
    /**
     * Nothing here derives totalPage from totalSize and pageSize. For example, totalSize "45" with
     * pageSize "20" does not set totalPage to "3"; each field holds whatever was last set.
     */
    private String totalPage;
    private String totalSize;

    /**
     * Keeps the caller's list itself, not a copy.
     */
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
     * Non-static, so an instance cannot exist without an enclosing AgentHousingList, and each
     * entry keeps that outer page reachable.
     */
    public class DataList {
        /**
         * Coordinates are text, so any map or distance use needs parsing first, and a null value
         * stays null.
         */
        private String longitude;
        private String latitude;
        /**
         * fit_up and fit_up_change form a pair that is set independently. The same holds for
         * toward, garage and house_type with their _change fields, and for unit_change. Changing
         * one never updates its partner.
         */
        private String fit_up;
        private String pk_housing_id;
        private String region_id;
        private String fit_up_change;
        /**
         * Kept as the string that was set, with no date parsing.
         */
        private String create_time;
        private String unit_change;
        /**
         * fk_user_id and broker_name are stored independently; nothing checks that they match each
         * other.
         */
        private String fk_user_id;
        private String broker_name;
        private String describe;
        private String estate_name;
        /**
         * unit_price, total_price and rent are separate strings. None is computed from another or
         * from usablearea.
         */
        private String unit_price;
        private String fk_estate_id;
        /**
         * The three huxing_ fields are held as separate strings and are never combined here.
         */
        private String huxing_room;
        private String huxing_hall;
        private String huxing_toilet;
        private String house_type_change;
        private String toward_change;
        private String region_name;
        /**
         * Stored as given; this class does not check or load it.
         */
        private String image_cover;
        private String total_price;
        private String rent;
        private String garage_change;
        private String toward;
        private String house_type;
        /**
         * years, garage and usablearea are free text with no format enforced.
         */
        private String years;
        private String garage;
        private String usablearea;
        /**
         * May be null. setTag stores the given list by reference, and getTag returns that same
         * list.
         */
        private List<String> tag;

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public String getFk_user_id() {
            return fk_user_id;
        }

        public void setPk_housing_id(String pk_housing_id) {
            this.pk_housing_id = pk_housing_id;
        }

        public String getPk_housing_id() {
            return pk_housing_id;
        }

        public void setFk_estate_id(String fk_estate_id) {
            this.fk_estate_id = fk_estate_id;
        }

        public String getFk_estate_id() {
            return fk_estate_id;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setHuxing_room(String huxing_room) {
            this.huxing_room = huxing_room;
        }

        public String getHuxing_room() {
            return huxing_room;
        }

        public void setHuxing_hall(String huxing_hall) {
            this.huxing_hall = huxing_hall;
        }

        public String getHuxing_hall() {
            return huxing_hall;
        }

        public void setHuxing_toilet(String huxing_toilet) {
            this.huxing_toilet = huxing_toilet;
        }

        public String getHuxing_toilet() {
            return huxing_toilet;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getToward() {
            return toward;
        }

        public void setFit_up(String fit_up) {
            this.fit_up = fit_up;
        }

        public String getFit_up() {
            return fit_up;
        }

        public void setGarage(String garage) {
            this.garage = garage;
        }

        public String getGarage() {
            return garage;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getYears() {
            return years;
        }

        public void setUsablearea(String usablearea) {
            this.usablearea = usablearea;
        }

        public String getUsablearea() {
            return usablearea;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDescribe() {
            return describe;
        }

        public void setEstate_name(String estate_name) {
            this.estate_name = estate_name;
        }

        public String getEstate_name() {
            return estate_name;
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

        public void setToward_change(String toward_change) {
            this.toward_change = toward_change;
        }

        public String getToward_change() {
            return toward_change;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setFit_up_change(String fit_up_change) {
            this.fit_up_change = fit_up_change;
        }

        public String getFit_up_change() {
            return fit_up_change;
        }

        public void setGarage_change(String garage_change) {
            this.garage_change = garage_change;
        }

        public String getGarage_change() {
            return garage_change;
        }

        public void setHouse_type_change(String house_type_change) {
            this.house_type_change = house_type_change;
        }

        public String getHouse_type_change() {
            return house_type_change;
        }

        public void setImage_cover(String image_cover) {
            this.image_cover = image_cover;
        }

        public String getImage_cover() {
            return image_cover;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getUnit_change() {
            return unit_change;
        }

        public void setUnit_change(String unit_change) {
            this.unit_change = unit_change;
        }
    }

}
