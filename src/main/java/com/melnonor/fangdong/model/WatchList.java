/*
 * Holds one page of viewing entries together with the paging figures sent with it: current page,
 * page size, total item count and total page count. Each entry is a DataList holding a viewing id,
 * user, customer and listing ids, the viewing time and a broker name. All values are strings, and
 * nothing here computes or checks them. For instance, totalPage is not derived from totalSize and
 * pageSize.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class WatchList {
    /**
     * Null until setDataList runs. The getter returns the same list reference it was given, so
     * changes made through it show up here.
     */
    private List<DataList> dataList;
    /**
     * The paging figures are strings, so arithmetic needs a parse first, for example turning "3"
     * into 3 for the page number.
     */
    private String page;
    private String pageSize;
    private String totalSize;
    private String totalPage;

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public List<DataList> getDataList() {
        return this.dataList;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return this.page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getTotalSize() {
        return this.totalSize;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return this.totalPage;
    }

    /**
     * A non-static inner class, so each DataList instance is tied to an enclosing WatchList and
     * cannot be created with new on its own.
     */
    public class DataList {
        private String fk_user_id;
        private String fk_customer_id;
        private String fk_housing_id;
        /**
         * The viewing time stays as the raw timestamp text; no conversion happens in this class.
         */
        private String watch_time;// 看房时间 时间戳
        private String pk_watch_id;
        private String broker_name;// 经纪人名字

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public String getBroker_name() {
            return this.broker_name;
        }

        public void setPk_watch_id(String pk_watch_id) {
            this.pk_watch_id = pk_watch_id;
        }

        public String getPk_watch_id() {
            return this.pk_watch_id;
        }

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public String getFk_user_id() {
            return this.fk_user_id;
        }

        public void setFk_customer_id(String fk_customer_id) {
            this.fk_customer_id = fk_customer_id;
        }

        public String getFk_customer_id() {
            return this.fk_customer_id;
        }

        public void setFk_housing_id(String fk_housing_id) {
            this.fk_housing_id = fk_housing_id;
        }

        public String getFk_housing_id() {
            return this.fk_housing_id;
        }

        public void setWatch_time(String watch_time) {
            this.watch_time = watch_time;
        }

        public String getWatch_time() {
            return this.watch_time;
        }
    }
}
