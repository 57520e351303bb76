/*
 * Holds two URL strings and an optional nested Business_license record of eleven string fields.
 * Every member only stores or returns a field, and no value is parsed, checked or derived from
 * another. business_license stays null until setBusiness_license is called.
 */
package com.melnonor.fangdong.model;

public class BusinessLicense {
    private String url;
    /**
     * url and saveUrl are independent; setting one never changes the other.
     */
    private String saveUrl;
    private Business_license business_license;


    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }

    public void setSaveUrl(String saveUrl) {
        this.saveUrl = saveUrl;
    }
    public String getSaveUrl() {
        return saveUrl;
    }


    /**
     * This is a non-static inner class, so each instance keeps a reference to the BusinessLicense
     * that created it and can only be made through one, as in outer.new Business_license(). The
     * creating instance need not be the one whose field later holds it.
     */
    public class Business_license {
        /**
         * All eleven fields are strings that stay null until set, and none is trimmed, parsed or
         * checked.
         */
        private String lx;
        private String shxydm;
        private String clrq;
        private String dz;
        private String zcxs;
        private String dwmc;
        private String jyfw;
        private String fr;
        private String yxq;
        private String zjbh;
        private String zczb;
        public void setZczb(String zczb) {
            this.zczb = zczb;
        }
        public String getZczb() {
            return zczb;
        }

        public void setShxydm(String shxydm) {
            this.shxydm = shxydm;
        }
        public String getShxydm() {
            return shxydm;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }
        public String getDwmc() {
            return dwmc;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }
        public String getFr() {
            return fr;
        }

        public void setZjbh(String zjbh) {
            this.zjbh = zjbh;
        }
        public String getZjbh() {
            return zjbh;
        }

        public void setZcxs(String zcxs) {
            this.zcxs = zcxs;
        }
        public String getZcxs() {
            return zcxs;
        }

        public void setClrq(String clrq) {
            this.clrq = clrq;
        }
        public String getClrq() {
            return clrq;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }
        public String getDz() {
            return dz;
        }

        public void setJyfw(String jyfw) {
            this.jyfw = jyfw;
        }
        public String getJyfw() {
            return jyfw;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }
        public String getLx() {
            return lx;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }
        public String getYxq() {
            return yxq;
        }

    }



    /**
     * Stores the reference as given, and passing null clears the nested record.
     */
    public void setBusiness_license(Business_license business_license) {
        this.business_license = business_license;
    }
    public Business_license getBusiness_license() {
        return business_license;
    }
}
