/*
 * Holds one apartment layout as ten strings and carries it between screens as a Parcelable. A
 * parcel stores no field names, so writeToParcel and the Parcel constructor must handle the fields
 * in the same order. CREATOR rebuilds the object on the receiving side. Counts, area and price are
 * all kept as text, so nothing here is parsed or range-checked.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An apartment layout of a new building as edited on the agent screens and passed between them.
 * The Str fields hold the display text of the coded ones.
 */
public class Apartment implements Parcelable {
    private String room;
    private String hall;
    private String toilet;
    private String orientation;
    private String orientationStr;
    private String area;
    private String price;
    private String state;
    private String stateStr;
    private String url;

    /**
     * Builds an empty layout with every field null, to be filled through the setters.
     */
    public Apartment() {
    }

    /**
     * Arguments follow the field order, with each coded value before its text. For example,
     * orientation comes before orientationStr and state before stateStr, so swapping them would
     * show a code where a label belongs.
     */
    public Apartment(String room, String hall, String toilet, String orientation, String orientationStr, String area, String price, String state, String stateStr, String url) {
        this.room = room;
        this.hall = hall;
        this.toilet = toilet;
        this.orientation = orientation;
        this.orientationStr = orientationStr;
        this.area = area;
        this.price = price;
        this.state = state;
        this.stateStr = stateStr;
        this.url = url;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Apartment(Parcel in) {
        room = in.readString();
        hall = in.readString();
        toilet = in.readString();
        orientation = in.readString();
        orientationStr = in.readString();
        area = in.readString();
        price = in.readString();
        state = in.readString();
        stateStr = in.readString();
        url = in.readString();
    }

    /**
     * Android uses this to rebuild an Apartment from a parcel, or to make an array of the given
     * size when a list of them is read back.
     */
    public static final Creator<Apartment> CREATOR = new Creator<Apartment>() {
        @Override
        public Apartment createFromParcel(Parcel in) {
            return new Apartment(in);
        }

        @Override
        public Apartment[] newArray(int size) {
            return new Apartment[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position;
     * otherwise every later field is read into the wrong one. A null string is written as null and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(room);
        dest.writeString(hall);
        dest.writeString(toilet);
        dest.writeString(orientation);
        dest.writeString(orientationStr);
        dest.writeString(area);
        dest.writeString(price);
        dest.writeString(state);
        dest.writeString(stateStr);
        dest.writeString(url);
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHall() {
        return hall;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getToilet() {
        return toilet;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientationStr(String orientationStr) {
        this.orientationStr = orientationStr;
    }

    public String getOrientationStr() {
        return orientationStr;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
