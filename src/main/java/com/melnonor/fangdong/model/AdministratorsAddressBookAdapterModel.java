/*
 * Holds one address-book entry of nine strings and one int, and makes it Parcelable so it can be
 * passed between Android components, for example in an Intent or Bundle. The Parcel constructor
 * and writeToParcel are a matched pair: they must read and write the same fields in the same
 * order. CREATOR is what the framework calls to rebuild an instance from a parcel.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdministratorsAddressBookAdapterModel implements Parcelable {

    private String property_name;
    private String true_name;
    private String mobile;
    private String letter;
    /**
     * The only non-string field. It is 0 when never set and is written with writeInt rather than
     * writeString.
     */
    private int ShowType;
    private String number;
    private String pk_property_room_id;
    private String fk_user_id;
    private String pk_property_id;
    private String nick_name;

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int ShowType) {
        this.ShowType = ShowType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPk_property_room_id() {
        return pk_property_room_id;
    }

    public void setPk_property_room_id(String pk_property_room_id) {
        this.pk_property_room_id = pk_property_room_id;
    }

    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getPk_property_id() {
        return pk_property_id;
    }

    public void setPk_property_id(String pk_property_id) {
        this.pk_property_id = pk_property_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Leaves every string null and ShowType 0, so instances are filled through the setters.
     */
    public AdministratorsAddressBookAdapterModel() {
    }

    /**
     * Reads ten values in the order writeToParcel writes them, with the int fifth. Adding,
     * removing or reordering a field needs the same change in both places, or later values are
     * read from the wrong position.
     */
    protected AdministratorsAddressBookAdapterModel(Parcel in) {
        property_name = in.readString();
        true_name = in.readString();
        mobile = in.readString();
        letter = in.readString();
        ShowType = in.readInt();
        number = in.readString();
        pk_property_room_id = in.readString();
        fk_user_id = in.readString();
        pk_property_id = in.readString();
        nick_name = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Creator<AdministratorsAddressBookAdapterModel> CREATOR = new Creator<AdministratorsAddressBookAdapterModel>() {
        @Override
        public AdministratorsAddressBookAdapterModel createFromParcel(Parcel in) {
            return new AdministratorsAddressBookAdapterModel(in);
        }

        @Override
        public AdministratorsAddressBookAdapterModel[] newArray(int size) {
            return new AdministratorsAddressBookAdapterModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. Null strings are written as such and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(property_name);
        parcel.writeString(true_name);
        parcel.writeString(mobile);
        parcel.writeString(letter);
        parcel.writeInt(ShowType);
        parcel.writeString(number);
        parcel.writeString(pk_property_room_id);
        parcel.writeString(fk_user_id);
        parcel.writeString(pk_property_id);
        parcel.writeString(nick_name);

    }
}
