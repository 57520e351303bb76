/*
 * Bundles the guest home page into three lists: banner images, recommended apartments, and cities
 * grouped under letters. CityList holds a letter and its CityItem entries, so a city index is read
 * by walking each group's item list in turn. All four nested classes are inner classes, so each
 * instance needs an enclosing HomeData. The class holds data only and does not sort the letters or
 * cities.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * The guest home page: banner, recommended apartments and the city list by letter.
 */
public class HomeData {
    private List<Banner> banner;
    private List<Recommend> recommend;
    private List<CityList> cityList;

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setCityList(List<CityList> cityList) {
        this.cityList = cityList;
    }

    public List<CityList> getCityList() {
        return cityList;
    }

    public class Banner {
        /**
         * Same single img_url field as GetGuideMap, but a separate type, so values cannot pass
         * between them without copying.
         */
        private String img_url;

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    public class Recommend {
        private String pk_property_id;
        private String property_name;
        /**
         * Recommend holds only an apartment id, name and image, unlike GetRecommendRoom, which
         * describes a whole room.
         */
        private String property_img;

        public void setPk_property_id(String pk_property_id) {
            this.pk_property_id = pk_property_id;
        }

        public String getPk_property_id() {
            return pk_property_id;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_img(String property_img) {
            this.property_img = property_img;
        }

        public String getProperty_img() {
            return property_img;
        }
    }

    public class CityList {
        private String letter;
        private List<CityItem> item;

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public String getLetter() {
            return letter;
        }

        public void setItem(List<CityItem> item) {
            this.item = item;
        }

        public List<CityItem> getItem() {
            return item;
        }
    }

    public class CityItem {
        /**
         * Matches GetLocationCity field for field, yet the types are distinct, so a located city
         * is compared by id rather than by object.
         */
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
