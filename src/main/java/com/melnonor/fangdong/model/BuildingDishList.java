/*
 * Holds one page of a paged listing: a list of DataList records plus four paging values, all kept
 * as strings. Every member only stores or returns a field, with no parsing, no validation and no
 * link between the paging values and the list. Callers fill it through the setters and read it
 * back through the getters, in any order.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class BuildingDishList {

    /**
     * Null until setDataList is called. The setter keeps the caller's own list rather than a copy,
     * so later changes to that list, or to the one getDataList returns, show up in this object.
     */
    private List<DataList> dataList;
    /**
     * The paging values are plain strings, so any arithmetic needs the caller to parse them, and
     * nothing here rejects a non-numeric value. No value is derived from another: totalSize "45"
     * with pageSize "10" leaves totalPage null unless it is set.
     */
    private String totalSize;
    private String pageSize;
    private String totalPage;
    /**
     * Nothing checks that currentPage lies between 1 and totalPage, or that dataList holds at most
     * pageSize records.
     */
    private String currentPage;
    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
    public List<DataList> getDataList() {
        return dataList;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }
    public String getTotalSize() {
        return totalSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    public String getPageSize() {
        return pageSize;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
    public String getCurrentPage() {
        return currentPage;
    }



    /**
     * This is a non-static inner class, so each DataList holds a hidden reference to the
     * BuildingDishList it was made from. Outside code must create one through an instance, as in
     * page.new DataList(), not with new DataList() alone.
     */
    public class DataList {
        /**
         * Every scalar field is a String that stays null until its setter runs. Ids, the area
         * bounds and create_time are kept as text exactly as given.
         */
        private String pk_building_dish_id;
        private String name;
        /**
         * tag and tag_change are separate list references. The class neither keeps them the same
         * length nor fills one from the other, and each setter stores the given list without
         * copying it.
         */
        private List<String> tag;
        private String reference_price;
        private String wy_type;
        private String province_id;
        private String city_id;
        private String state_id;
        private String region_id;
        /**
         * The two area bounds are never compared, so a start above the end is kept as given.
         */
        private String building_area_start;
        private String building_area_end;
        private String building_status;
        private String create_time;

        private String image_cover;

        private List<String> tag_change;
        /**
         * These fields sit beside the matching fields above but are set on their own, so changing
         * province_id, for instance, leaves province_name as it was.
         */
        private String wy_type_change;
        private String province_name;
        private String city_name;
        private String state_name;
        private String region_name;
        private String broker_name;

        public void setPk_building_dish_id(String pk_building_dish_id) {
            this.pk_building_dish_id = pk_building_dish_id;
        }

        public String getPk_building_dish_id() {
            return pk_building_dish_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setReference_price(String reference_price) {
            this.reference_price = reference_price;
        }

        public String getReference_price() {
            return reference_price;
        }

        public void setWy_type(String wy_type) {
            this.wy_type = wy_type;
        }

        public String getWy_type() {
            return wy_type;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_id() {
            return state_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setBuilding_area_start(String building_area_start) {
            this.building_area_start = building_area_start;
        }

        public String getBuilding_area_start() {
            return building_area_start;
        }

        public void setBuilding_area_end(String building_area_end) {
            this.building_area_end = building_area_end;
        }

        public String getBuilding_area_end() {
            return building_area_end;
        }

        public void setBuilding_status(String building_status) {
            this.building_status = building_status;
        }

        public String getBuilding_status() {
            return building_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setImage_cover(String image_cover) {
            this.image_cover = image_cover;
        }

        public String getImage_cover() {
            return image_cover;
        }

        public void setTag_change(List<String> tag_change) {
            this.tag_change = tag_change;
        }

        public List<String> getTag_change() {
            return tag_change;
        }

        public void setWy_type_change(String wy_type_change) {
            this.wy_type_change = wy_type_change;
        }

        public String getWy_type_change() {
            return wy_type_change;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getState_name() {
            return state_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }
    }

}
