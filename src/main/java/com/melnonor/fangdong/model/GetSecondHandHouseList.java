/*
 * Holds one page of second-hand house listings together with its paging figures, as a plain model
 * with no parsing or validation. The outer object keeps the page position and totals as strings
 * next to a list of DataList entries. Each DataList is one listing with prices, layout counts,
 * location and display text, all strings except the tag list. Unlike the room models, it is not
 * Parcelable, so it cannot be written to a Parcel as it stands. Getters return the stored
 * references directly, so a caller that changes a returned list also changes this object's list.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetSecondHandHouseList {

    /**
     * setDataList keeps the given list itself, not a copy, and stores null as it is, so callers
     * must check for null before iterating.
     */
    private List<DataList> dataList;
    /**
     * page, pageSize, totalSize and totalPage are kept as text. A caller that compares or adds
     * them must parse them first, and non-numeric text would fail at that point, not here.
     */
    private String page;
    private String pageSize;
    private String totalSize;
    private String totalPage;

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * A non-static inner class, so creating a DataList needs an enclosing GetSecondHandHouseList
     * instance.
     */
    public class DataList {

        private String fk_user_id;
        private String pk_housing_id;
        private String fk_estate_id;
        /**
         * total_price, unit_price and rent are separate strings; nothing here computes one from
         * another, so they agree only if they were set that way.
         */
        private String total_price;
        private String unit_price;
        private String rent;
        /**
         * The only field that is not a String. setTag stores the given list itself and getTag
         * returns it unchanged, so the caller and this object share one list.
         */
        private List<String> tag;
        private String region_id;
        /**
         * huxing_room, huxing_hall and huxing_toilet are three separate strings; this class never
         * combines them.
         */
        private String huxing_room;
        private String huxing_hall;
        private String huxing_toilet;
        private String toward;
        private String fit_up;
        private String garage;
        private String years;
        private String usablearea;
        private String house_type;
        private String create_time;
        private String describe;
        private String estate_name;
        /**
         * Coordinates stay as text here with no LatLng helper, unlike GetStateRegionHouse and
         * GetStateRegionRoom, so the caller must parse them to get a map position.
         */
        private String longitude;
        private String latitude;
        /**
         * toward_change, fit_up_change, garage_change and house_type_change are independent
         * strings next to toward, fit_up, garage and house_type; setting one never updates its
         * partner.
         */
        private String toward_change;
        private String region_name;
        private String fit_up_change;
        private String garage_change;
        private String house_type_change;
        private String image_cover;
        private String broker_name;
        /**
         * Its getter and setter sit at the end of the class after setRent; their position has no
         * effect.
         */
        private String unit_change;

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public void setPk_housing_id(String pk_housing_id) {
            this.pk_housing_id = pk_housing_id;
        }

        public void setFk_estate_id(String fk_estate_id) {
            this.fk_estate_id = fk_estate_id;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public void setHuxing_room(String huxing_room) {
            this.huxing_room = huxing_room;
        }

        public void setHuxing_hall(String huxing_hall) {
            this.huxing_hall = huxing_hall;
        }

        public void setHuxing_toilet(String huxing_toilet) {
            this.huxing_toilet = huxing_toilet;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public void setFit_up(String fit_up) {
            this.fit_up = fit_up;
        }

        public void setGarage(String garage) {
            this.garage = garage;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public void setUsablearea(String usablearea) {
            this.usablearea = usablearea;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEstate_name(String estate_name) {
            this.estate_name = estate_name;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setToward_change(String toward_change) {
            this.toward_change = toward_change;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setFit_up_change(String fit_up_change) {
            this.fit_up_change = fit_up_change;
        }

        public void setGarage_change(String garage_change) {
            this.garage_change = garage_change;
        }

        public void setHouse_type_change(String house_type_change) {
            this.house_type_change = house_type_change;
        }

        public void setImage_cover(String image_cover) {
            this.image_cover = image_cover;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public String getFk_user_id() {
            return fk_user_id;
        }

        public String getPk_housing_id() {
            return pk_housing_id;
        }

        public String getFk_estate_id() {
            return fk_estate_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getRent() {
            return rent;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getHuxing_room() {
            return huxing_room;
        }

        public String getHuxing_hall() {
            return huxing_hall;
        }

        public String getHuxing_toilet() {
            return huxing_toilet;
        }

        public String getToward() {
            return toward;
        }

        public String getFit_up() {
            return fit_up;
        }

        public String getGarage() {
            return garage;
        }

        public String getYears() {
            return years;
        }

        public String getUsablearea() {
            return usablearea;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescribe() {
            return describe;
        }

        public String getEstate_name() {
            return estate_name;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getToward_change() {
            return toward_change;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getFit_up_change() {
            return fit_up_change;
        }

        public String getGarage_change() {
            return garage_change;
        }

        public String getHouse_type_change() {
            return house_type_change;
        }

        public String getImage_cover() {
            return image_cover;
        }

        public String getBroker_name() {
            return broker_name;
        }

        /**
         * This setter sits apart from the others but works the same way: a plain assignment with
         * no check.
         */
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
