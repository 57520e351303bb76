/*
 * Holds one district from the server with an empty-room count and text coordinates, and turns the
 * coordinates into a map point when asked; all other members just store and return values.
 */
package com.melnonor.fangdong.model;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

/**
 * District entry with an emptyRoom count for the map. Coordinates become a map point only through
 * getLatLng.
 */
public class GetCityStateRoom {
    private String id;
    private String name;
    private String longitude;
    private String latitude;
    private String emptyRoom;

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

    public void setEmptyRoom(String emptyRoom) {
        this.emptyRoom = emptyRoom;
    }

    public String getEmptyRoom() {
        return emptyRoom;
    }

    public LatLng getLatLng() {
        // A point is built only when neither coordinate is empty per Common.isEmpty; a non-numeric
        // string still makes parseDouble throw NumberFormatException.
        if (!Common.isEmpty(longitude) && !Common.isEmpty(latitude)) {
            // Latitude goes first in LatLng, so latitude "31.23" and longitude "121.47" give
            // LatLng(31.23, 121.47).
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        return null;
    }
}
