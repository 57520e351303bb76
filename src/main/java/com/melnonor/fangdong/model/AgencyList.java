/*
 * Agency entry with an id, name, user id, broker name and a selection flag, made Parcelable. The
 * only constructor takes a Parcel, and its read order must match writeToParcel field for field.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgencyList implements Parcelable {

    private String pk_agency_id;
    private String agency_name;
    /**
     * Defaults to false. Its getter is named getIsCheck, not isCheck.
     */
    private boolean isCheck = false;
    private String fk_user_id;
    private String broker_name;

    /**
     * The read order is id, name, flag byte, user id, broker name; any nonzero byte reads back as
     * true.
     */
    protected AgencyList(Parcel in) {
        pk_agency_id = in.readString();
        agency_name = in.readString();
        isCheck = in.readByte() != 0;
        fk_user_id = in.readString();
        broker_name = in.readString();
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setPk_agency_id(String pk_agency_id) {
        this.pk_agency_id = pk_agency_id;
    }

    public String getPk_agency_id() {
        return pk_agency_id;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The framework looks up this static field to rebuild instances. newArray returns arrays
     * filled with null.
     */
    public static final Creator<AgencyList> CREATOR = new Creator<AgencyList>() {
        @Override
        public AgencyList createFromParcel(Parcel in) {
            return new AgencyList(in);
        }

        @Override
        public AgencyList[] newArray(int size) {
            return new AgencyList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pk_agency_id);
        parcel.writeString(agency_name);
        // The flag goes out as one byte, 1 for true and 0 for false, which matches the
        // constructor's != 0 test.
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeString(fk_user_id);
        parcel.writeString(broker_name);

    }
}
