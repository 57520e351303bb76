/*
 * Models a three-level region tree: a province, its cities, and each city's districts. Each level
 * carries an id and a name, and cities and districts also carry coordinates kept as strings. A
 * picker can take provinces directly because toString returns the name. The nested city and
 * district lists stay null until set.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * A province with its cities and their districts. toString gives the name, which the options
 * picker shows.
 */
public class GetAllArea {
    private String id;
    private String name;
    private List<City> city;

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

    public void setCity(List<City> city) {
        this.city = city;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * Returns the name unchanged, so a province without a name yields null here rather than any
     * fallback text.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * City is an inner, non-static class, so each instance is tied to an enclosing GetAllArea and
     * can only be made through one, for example area.new City(). Unlike District, it has no
     * constructor that takes values.
     */
    public class City {
        private String id;
        private String name;
        private String longitude;
        private String latitude;
        private List<District> district;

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

        public void setDistrict(List<District> district) {
            this.district = district;
        }

        public List<District> getDistrict() {
            return district;
        }
    }

    /**
     * District is static and has a full constructor, so it can be built on its own. It carries its
     * city name in the entry itself instead of reaching it through a parent.
     */
    public static class District {
        private String id;
        private String city_name;
        private String name;
        private String longitude;
        private String latitude;

        /**
         * Arguments follow the field order: id, city name, district name, then longitude before
         * latitude. Passing the coordinates the other way round would misplace the district.
         */
        public District(String id, String city_name, String name, String longitude, String latitude) {
            this.id = id;
            this.city_name = city_name;
            this.name = name;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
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
    }
}
