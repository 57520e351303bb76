/*
 * Holds one housing listing's detail record as text fields, with a list of nested Housing_img
 * records and one nested Broker record, and carries the whole structure between Android components
 * through a Parcel. The Parcel constructor and writeToParcel are a matched pair: they read and
 * write the same fields in the same sequence, and each nested class repeats that pattern with its
 * own CREATOR, which the outer constructor uses while reading. Apart from getLatLng, which parses
 * the stored longitude and latitude into a map coordinate, each accessor only stores or returns
 * one field. toString prints every field of the outer class.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * Keeps prices, areas, floors, counts and coordinates as Strings exactly as they were set or read
 * from a Parcel; getLatLng is the only method here that turns any of them into a number. The class
 * declares one constructor, the protected Parcel one, so instances come from CREATOR or from a
 * subclass.
 */
public class AgentHousingDetail implements Parcelable {
    /**
     * Each String field below may be null, because the setters and readString both accept null,
     * and toString then prints it as the text null.
     */
    private String pk_housing_id;
    private String fk_user_id;
    private String fk_estate_id;
    private String fk_key_id;
    /**
     * Stored as text, like unit_price and the other amounts; this class does no arithmetic on
     * them, so formatting and units are whatever the setter or the Parcel supplied.
     */
    private String total_price;
    private String unit_price;
    private String usablearea;
    private String huxing_room;
    private String huxing_hall;
    private String huxing_toilet;
    private String toward;
    private String fit_up;
    private String address;
    /**
     * Together with yz_name and yz_remark, printed in full by toString, so any log of this object
     * carries these values.
     */
    private String yz_name;
    private String yz_phone;
    private String yz_remark;
    private String house_number;
    private String status;
    private String nature;
    private String type;
    private String floor;
    private String total_floor;
    private String property;
    private String years;
    private String garage;
    /**
     * A single String, while facility_change below is a List of Strings; the two are set and
     * parceled separately and never converted into each other here.
     */
    private String facility;
    private String info_remark;
    private String source;
    private String structure;
    private String traffic;
    private String certificate_number;
    private String pay;
    private String price;
    private String tag;
    private String usablearea_more;
    private String deliver_time;
    private String inspect;
    private String house_type;
    private String deleted;
    private String province_id;
    private String city_id;
    private String state_id;
    private String region_id;
    private String create_time;
    private String update_time;
    private String estate_name;
    /**
     * Kept as text next to latitude; getLatLng parses both, so a value that is not a number only
     * fails when that method is called, not when it is set or parceled.
     */
    private String longitude;
    private String latitude;
    /**
     * The _change fields run parallel to the base fields of the same stem, such as toward, but no
     * code in this class derives one from the other; each is filled on its own by its setter or by
     * the Parcel constructor.
     */
    private String toward_change;
    private String fit_up_change;
    private String garage_change;
    private String property_change;
    private String source_change;
    private String structure_change;
    private String status_change;
    private String inspect_change;
    private String pay_change;
    private String price_change;
    private String house_type_change;
    /**
     * One of only two String lists in the record, along with tag_change; they travel through
     * writeStringList and createStringArrayList rather than writeString.
     */
    private List<String> facility_change;
    private List<String> tag_change;
    private String nature_change;
    private String province_id_change;
    private String city_id_change;
    private String state_id_change;
    private String region_id_change;
    private String type_change;
    /**
     * Each element is parceled through Housing_img's own writeToParcel and CREATOR, so changing
     * that nested class changes this record's parcel layout too.
     */
    private List<Housing_img> housing_img;
    private Broker broker; // 经纪人信息
    /**
     * The only boolean field, parceled as a single byte: 1 for true, 0 for false.
     */
    private boolean is_self;
    /**
     * The unit values come in three slots, each with a value, a type and a type_change, plus one
     * unit_change shared by all three.
     */
    private String unit_one;
    private String unit_one_type;
    private String unit_one_type_change;
    private String unit_two;
    private String unit_two_type;
    private String unit_two_type_change;
    private String unit_three;
    private String unit_three_type;
    private String unit_three_type_change;
    private String unit_change;
    private String share_url;
    private String describe;
    private String watchTotal;
    private String watchTotalWeek;
    private String rent;
    private String followTotal;
    private String followTotalWeek;
    /**
     * Kept as a String rather than a boolean, so callers compare text to test it.
     */
    private String collected;    //是否收藏

    /**
     * None of the setters and getters that follow checks its input: null and empty strings are
     * stored and returned exactly as given.
     */
    public void setPk_housing_id(String pk_housing_id) {
        this.pk_housing_id = pk_housing_id;
    }

    public String getPk_housing_id() {
        return this.pk_housing_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getFk_user_id() {
        return this.fk_user_id;
    }

    public void setFk_estate_id(String fk_estate_id) {
        this.fk_estate_id = fk_estate_id;
    }

    public String getFk_estate_id() {
        return this.fk_estate_id;
    }

    public void setFk_key_id(String fk_key_id) {
        this.fk_key_id = fk_key_id;
    }

    public String getFk_key_id() {
        return this.fk_key_id;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_price() {
        return this.total_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit_price() {
        return this.unit_price;
    }

    public void setUsablearea(String usablearea) {
        this.usablearea = usablearea;
    }

    public String getUsablearea() {
        return this.usablearea;
    }

    public void setHuxing_room(String huxing_room) {
        this.huxing_room = huxing_room;
    }

    public String getHuxing_room() {
        return this.huxing_room;
    }

    public void setHuxing_hall(String huxing_hall) {
        this.huxing_hall = huxing_hall;
    }

    public String getHuxing_hall() {
        return this.huxing_hall;
    }

    public void setHuxing_toilet(String huxing_toilet) {
        this.huxing_toilet = huxing_toilet;
    }

    public String getHuxing_toilet() {
        return this.huxing_toilet;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getToward() {
        return this.toward;
    }

    public void setFit_up(String fit_up) {
        this.fit_up = fit_up;
    }

    public String getFit_up() {
        return this.fit_up;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setYz_name(String yz_name) {
        this.yz_name = yz_name;
    }

    public String getYz_name() {
        return this.yz_name;
    }

    public void setYz_phone(String yz_phone) {
        this.yz_phone = yz_phone;
    }

    public String getYz_phone() {
        return this.yz_phone;
    }

    public void setYz_remark(String yz_remark) {
        this.yz_remark = yz_remark;
    }

    public String getYz_remark() {
        return this.yz_remark;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getHouse_number() {
        return this.house_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNature() {
        return this.nature;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return this.floor;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public String getTotal_floor() {
        return this.total_floor;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getProperty() {
        return this.property;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getYears() {
        return this.years;
    }

    public void setGarage(String garage) {
        this.garage = garage;
    }

    public String getGarage() {
        return this.garage;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public String getFacility() {
        return this.facility;
    }

    public void setInfo_remark(String info_remark) {
        this.info_remark = info_remark;
    }

    public String getInfo_remark() {
        return this.info_remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getTraffic() {
        return this.traffic;
    }

    public void setCertificate_number(String certificate_number) {
        this.certificate_number = certificate_number;
    }

    public String getCertificate_number() {
        return this.certificate_number;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPay() {
        return this.pay;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public void setUsablearea_more(String usablearea_more) {
        this.usablearea_more = usablearea_more;
    }

    public String getUsablearea_more() {
        return this.usablearea_more;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getDeliver_time() {
        return this.deliver_time;
    }

    public void setInspect(String inspect) {
        this.inspect = inspect;
    }

    public String getInspect() {
        return this.inspect;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type() {
        return this.house_type;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_id() {
        return this.province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_id() {
        return this.state_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_id() {
        return this.region_id;
    }

    /**
     * The type_change accessors sit here, apart from the other _change pairs; where an accessor is
     * placed has no effect on parceling, which follows only the constructor and writeToParcel.
     */
    public String getType_change() {
        return type_change;
    }

    public void setType_change(String type_change) {
        this.type_change = type_change;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getEstate_name() {
        return this.estate_name;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setToward_change(String toward_change) {
        this.toward_change = toward_change;
    }

    public String getToward_change() {
        return this.toward_change;
    }

    public void setFit_up_change(String fit_up_change) {
        this.fit_up_change = fit_up_change;
    }

    public String getFit_up_change() {
        return this.fit_up_change;
    }

    public void setGarage_change(String garage_change) {
        this.garage_change = garage_change;
    }

    public String getGarage_change() {
        return this.garage_change;
    }

    public void setProperty_change(String property_change) {
        this.property_change = property_change;
    }

    public String getProperty_change() {
        return this.property_change;
    }

    public void setSource_change(String source_change) {
        this.source_change = source_change;
    }

    public String getSource_change() {
        return this.source_change;
    }

    public void setStructure_change(String structure_change) {
        this.structure_change = structure_change;
    }

    public String getStructure_change() {
        return this.structure_change;
    }

    public void setStatus_change(String status_change) {
        this.status_change = status_change;
    }

    public String getStatus_change() {
        return this.status_change;
    }

    public void setInspect_change(String inspect_change) {
        this.inspect_change = inspect_change;
    }

    public String getInspect_change() {
        return this.inspect_change;
    }

    public void setPay_change(String pay_change) {
        this.pay_change = pay_change;
    }

    public String getPay_change() {
        return this.pay_change;
    }

    public void setPrice_change(String price_change) {
        this.price_change = price_change;
    }

    public String getPrice_change() {
        return this.price_change;
    }

    public void setHouse_type_change(String house_type_change) {
        this.house_type_change = house_type_change;
    }

    public String getHouse_type_change() {
        return this.house_type_change;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show up here
     * and are written by writeToParcel.
     */
    public void setFacility_change(List<String> facility_change) {
        this.facility_change = facility_change;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * record; the same holds for tag_change and housing_img.
     */
    public List<String> getFacility_change() {
        return this.facility_change;
    }

    public void setTag_change(List<String> tag_change) {
        this.tag_change = tag_change;
    }

    public List<String> getTag_change() {
        return this.tag_change;
    }

    public void setNature_change(String nature_change) {
        this.nature_change = nature_change;
    }

    public String getNature_change() {
        return this.nature_change;
    }

    public void setProvince_id_change(String province_id_change) {
        this.province_id_change = province_id_change;
    }

    public String getProvince_id_change() {
        return this.province_id_change;
    }

    public void setCity_id_change(String city_id_change) {
        this.city_id_change = city_id_change;
    }

    public String getCity_id_change() {
        return this.city_id_change;
    }

    public void setState_id_change(String state_id_change) {
        this.state_id_change = state_id_change;
    }

    public String getState_id_change() {
        return this.state_id_change;
    }

    public void setRegion_id_change(String region_id_change) {
        this.region_id_change = region_id_change;
    }

    public String getRegion_id_change() {
        return this.region_id_change;
    }

    @Override
    public String toString() {
        // Joins the fields with string concatenation: String fields are wrapped in single quotes,
        // while lists, the Broker and the boolean are not. A null field prints as null, for
        // example pay='null'. The housing_img list prints each element with the default Object
        // text, because Housing_img has no toString of its own, while broker prints its fields
        // through Broker.toString.
        return "AgentHousingDetail{" +
                "pk_housing_id='" + pk_housing_id + '\'' +
                ", fk_user_id='" + fk_user_id + '\'' +
                ", fk_estate_id='" + fk_estate_id + '\'' +
                ", fk_key_id='" + fk_key_id + '\'' +
                ", total_price='" + total_price + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", usablearea='" + usablearea + '\'' +
                ", huxing_room='" + huxing_room + '\'' +
                ", huxing_hall='" + huxing_hall + '\'' +
                ", huxing_toilet='" + huxing_toilet + '\'' +
                ", toward='" + toward + '\'' +
                ", fit_up='" + fit_up + '\'' +
                ", address='" + address + '\'' +
                ", yz_name='" + yz_name + '\'' +
                ", yz_phone='" + yz_phone + '\'' +
                ", yz_remark='" + yz_remark + '\'' +
                ", house_number='" + house_number + '\'' +
                ", status='" + status + '\'' +
                ", nature='" + nature + '\'' +
                ", type='" + type + '\'' +
                ", floor='" + floor + '\'' +
                ", total_floor='" + total_floor + '\'' +
                ", property='" + property + '\'' +
                ", years='" + years + '\'' +
                ", garage='" + garage + '\'' +
                ", facility='" + facility + '\'' +
                ", info_remark='" + info_remark + '\'' +
                ", source='" + source + '\'' +
                ", structure='" + structure + '\'' +
                ", traffic='" + traffic + '\'' +
                ", certificate_number='" + certificate_number + '\'' +
                ", pay='" + pay + '\'' +
                ", price='" + price + '\'' +
                ", tag='" + tag + '\'' +
                ", usablearea_more='" + usablearea_more + '\'' +
                ", deliver_time='" + deliver_time + '\'' +
                ", inspect='" + inspect + '\'' +
                ", house_type='" + house_type + '\'' +
                ", deleted='" + deleted + '\'' +
                ", province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", state_id='" + state_id + '\'' +
                ", region_id='" + region_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", estate_name='" + estate_name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", toward_change='" + toward_change + '\'' +
                ", fit_up_change='" + fit_up_change + '\'' +
                ", garage_change='" + garage_change + '\'' +
                ", property_change='" + property_change + '\'' +
                ", source_change='" + source_change + '\'' +
                ", structure_change='" + structure_change + '\'' +
                ", status_change='" + status_change + '\'' +
                ", inspect_change='" + inspect_change + '\'' +
                ", pay_change='" + pay_change + '\'' +
                ", price_change='" + price_change + '\'' +
                ", house_type_change='" + house_type_change + '\'' +
                ", facility_change=" + facility_change +
                ", tag_change=" + tag_change +
                ", nature_change='" + nature_change + '\'' +
                ", province_id_change='" + province_id_change + '\'' +
                ", city_id_change='" + city_id_change + '\'' +
                ", state_id_change='" + state_id_change + '\'' +
                ", region_id_change='" + region_id_change + '\'' +
                ", type_change='" + type_change + '\'' +
                ", housing_img=" + housing_img +
                ", broker=" + broker +
                ", is_self=" + is_self +
                ", unit_one='" + unit_one + '\'' +
                ", unit_one_type='" + unit_one_type + '\'' +
                ", unit_one_type_change='" + unit_one_type_change + '\'' +
                ", unit_two='" + unit_two + '\'' +
                ", unit_two_type='" + unit_two_type + '\'' +
                ", unit_two_type_change='" + unit_two_type_change + '\'' +
                ", unit_three='" + unit_three + '\'' +
                ", unit_three_type='" + unit_three_type + '\'' +
                ", unit_three_type_change='" + unit_three_type_change + '\'' +
                ", unit_change='" + unit_change + '\'' +
                ", share_url='" + share_url + '\'' +
                ", describe='" + describe + '\'' +
                ", watchTotal='" + watchTotal + '\'' +
                ", watchTotalWeek='" + watchTotalWeek + '\'' +
                ", rent='" + rent + '\'' +
                ", followTotal='" + followTotal + '\'' +
                ", followTotalWeek='" + followTotalWeek + '\'' +
                ", collected='" + collected + '\'' +
                '}';
    }

    /**
     * Reads the values back in exactly the sequence writeToParcel wrote them, because a Parcel
     * carries no field names. If a field is added, removed or moved on one side only, every later
     * read picks up the wrong value. For example, swapping the writes of total_price and
     * unit_price would load each price into the other field without any error.
     */
    protected AgentHousingDetail(Parcel in) {
        // Each readString consumes one string written by writeString, including a null that was
        // written for a null field.
        pk_housing_id = in.readString();
        fk_user_id = in.readString();
        fk_estate_id = in.readString();
        fk_key_id = in.readString();
        total_price = in.readString();
        unit_price = in.readString();
        usablearea = in.readString();
        huxing_room = in.readString();
        huxing_hall = in.readString();
        huxing_toilet = in.readString();
        toward = in.readString();
        fit_up = in.readString();
        address = in.readString();
        yz_name = in.readString();
        yz_phone = in.readString();
        yz_remark = in.readString();
        house_number = in.readString();
        status = in.readString();
        nature = in.readString();
        type = in.readString();
        floor = in.readString();
        total_floor = in.readString();
        property = in.readString();
        years = in.readString();
        garage = in.readString();
        facility = in.readString();
        info_remark = in.readString();
        source = in.readString();
        structure = in.readString();
        traffic = in.readString();
        certificate_number = in.readString();
        pay = in.readString();
        price = in.readString();
        tag = in.readString();
        usablearea_more = in.readString();
        deliver_time = in.readString();
        inspect = in.readString();
        house_type = in.readString();
        deleted = in.readString();
        province_id = in.readString();
        city_id = in.readString();
        state_id = in.readString();
        region_id = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        estate_name = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        toward_change = in.readString();
        fit_up_change = in.readString();
        garage_change = in.readString();
        property_change = in.readString();
        source_change = in.readString();
        structure_change = in.readString();
        status_change = in.readString();
        inspect_change = in.readString();
        pay_change = in.readString();
        price_change = in.readString();
        house_type_change = in.readString();
        // Creates a new ArrayList from the length-prefixed strings written by writeStringList; a
        // list that was null when written comes back as null, not as an empty list.
        facility_change = in.createStringArrayList();
        tag_change = in.createStringArrayList();
        nature_change = in.readString();
        province_id_change = in.readString();
        city_id_change = in.readString();
        state_id_change = in.readString();
        region_id_change = in.readString();
        type_change = in.readString();
        // Builds the image list by calling Housing_img.CREATOR once per element. This is needed
        // because writeTypedList writes no class names, so the reader has to name the element
        // type. A null list comes back null.
        housing_img = in.createTypedArrayList(Housing_img.CREATOR);
        // Passes Broker's class loader so the parcel can resolve the class name that
        // writeParcelable stored ahead of the broker's fields; a broker written as null is read
        // back as null.
        broker = in.readParcelable(Broker.class.getClassLoader());
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        is_self = in.readByte() != 0;
        unit_one = in.readString();
        unit_one_type = in.readString();
        unit_one_type_change = in.readString();
        unit_two = in.readString();
        unit_two_type = in.readString();
        unit_two_type_change = in.readString();
        unit_three = in.readString();
        unit_three_type = in.readString();
        unit_three_type_change = in.readString();
        unit_change = in.readString();
        share_url = in.readString();
        describe = in.readString();
        watchTotal = in.readString();
        watchTotalWeek = in.readString();
        rent = in.readString();
        followTotal = in.readString();
        followTotalWeek = in.readString();
        collected = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_housing_id);
        dest.writeString(fk_user_id);
        dest.writeString(fk_estate_id);
        dest.writeString(fk_key_id);
        dest.writeString(total_price);
        dest.writeString(unit_price);
        dest.writeString(usablearea);
        dest.writeString(huxing_room);
        dest.writeString(huxing_hall);
        dest.writeString(huxing_toilet);
        dest.writeString(toward);
        dest.writeString(fit_up);
        dest.writeString(address);
        dest.writeString(yz_name);
        dest.writeString(yz_phone);
        dest.writeString(yz_remark);
        dest.writeString(house_number);
        dest.writeString(status);
        dest.writeString(nature);
        dest.writeString(type);
        dest.writeString(floor);
        dest.writeString(total_floor);
        dest.writeString(property);
        dest.writeString(years);
        dest.writeString(garage);
        dest.writeString(facility);
        dest.writeString(info_remark);
        dest.writeString(source);
        dest.writeString(structure);
        dest.writeString(traffic);
        dest.writeString(certificate_number);
        dest.writeString(pay);
        dest.writeString(price);
        dest.writeString(tag);
        dest.writeString(usablearea_more);
        dest.writeString(deliver_time);
        dest.writeString(inspect);
        dest.writeString(house_type);
        dest.writeString(deleted);
        dest.writeString(province_id);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(region_id);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(estate_name);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(toward_change);
        dest.writeString(fit_up_change);
        dest.writeString(garage_change);
        dest.writeString(property_change);
        dest.writeString(source_change);
        dest.writeString(structure_change);
        dest.writeString(status_change);
        dest.writeString(inspect_change);
        dest.writeString(pay_change);
        dest.writeString(price_change);
        dest.writeString(house_type_change);
        // Writes the list length and then each string, or a length of -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(facility_change);
        dest.writeStringList(tag_change);
        dest.writeString(nature_change);
        dest.writeString(province_id_change);
        dest.writeString(city_id_change);
        dest.writeString(state_id_change);
        dest.writeString(region_id_change);
        dest.writeString(type_change);
        // Writes only each element's own fields through Housing_img.writeToParcel, without class
        // names, matching createTypedArrayList with Housing_img.CREATOR on the read side.
        dest.writeTypedList(housing_img);
        // Unlike the image list, stores the Broker class name before its fields, and passes flags
        // through to Broker.writeToParcel; readParcelable in the constructor relies on that stored
        // name.
        dest.writeParcelable(broker, flags);
        // Encodes the boolean as one byte because the constructor reads it back with readByte.
        dest.writeByte((byte) (is_self ? 1 : 0));
        dest.writeString(unit_one);
        dest.writeString(unit_one_type);
        dest.writeString(unit_one_type_change);
        dest.writeString(unit_two);
        dest.writeString(unit_two_type);
        dest.writeString(unit_two_type_change);
        dest.writeString(unit_three);
        dest.writeString(unit_three_type);
        dest.writeString(unit_three_type_change);
        dest.writeString(unit_change);
        dest.writeString(share_url);
        dest.writeString(describe);
        dest.writeString(watchTotal);
        dest.writeString(watchTotalWeek);
        dest.writeString(rent);
        dest.writeString(followTotal);
        dest.writeString(followTotalWeek);
        dest.writeString(collected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named CREATOR when it rebuilds a Parcelable from a
     * Parcel, so this field must keep that exact name and type.
     */
    public static final Creator<AgentHousingDetail> CREATOR = new Creator<AgentHousingDetail>() {
        @Override
        public AgentHousingDetail createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which does all of the field reading.
            return new AgentHousingDetail(in);
        }

        @Override
        public AgentHousingDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots itself.
            return new AgentHousingDetail[size];
        }
    };

    /**
     * Stores the caller's list reference; its elements are parceled one by one by writeTypedList.
     */
    public void setHousing_img(List<Housing_img> housing_img) {
        this.housing_img = housing_img;
    }

    public List<Housing_img> getHousing_img() {
        return this.housing_img;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    public Broker getBroker() {
        return this.broker;
    }

    public LatLng getLatLng() {
        // Returns a coordinate only when Common.isEmpty reports both strings as non-empty;
        // otherwise it returns null, so callers must check for null before placing a marker or
        // moving a map. A non-empty value that is not a number, such as abc, makes
        // Double.parseDouble throw NumberFormatException.
        if (!Common.isEmpty(longitude) && !Common.isEmpty(latitude)) {
            // Passes latitude first and longitude second, which is the argument order the LatLng
            // constructor takes. For example, latitude "31.23" and longitude "121.47" give
            // LatLng(31.23, 121.47). A new LatLng is built on every call.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        return null;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    /**
     * Returns false until it is set, because the field defaults to false, and also after parceling
     * when the byte read back is 0.
     */
    public boolean getIs_self() {
        return this.is_self;
    }

    /**
     * The three unit slots have plain accessors that tie no slot to any other; a caller that needs
     * all three reads each one separately.
     */
    public void setUnit_one(String unit_one) {
        this.unit_one = unit_one;
    }

    public String getUnit_one() {
        return this.unit_one;
    }

    public void setUnit_one_type(String unit_one_type) {
        this.unit_one_type = unit_one_type;
    }

    public String getUnit_one_type() {
        return this.unit_one_type;
    }

    public void setUnit_two(String unit_two) {
        this.unit_two = unit_two;
    }

    public String getUnit_two() {
        return this.unit_two;
    }

    public void setUnit_two_type(String unit_two_type) {
        this.unit_two_type = unit_two_type;
    }

    public String getUnit_two_type() {
        return this.unit_two_type;
    }

    public void setUnit_three(String unit_three) {
        this.unit_three = unit_three;
    }

    public String getUnit_three() {
        return this.unit_three;
    }

    public void setUnit_three_type(String unit_three_type) {
        this.unit_three_type = unit_three_type;
    }

    public String getUnit_three_type() {
        return this.unit_three_type;
    }

    /**
     * The per-slot type_change values are stored apart from unit_one_type and the other slot
     * types; setting one of them does not update the other.
     */
    public String getUnit_one_type_change() {
        return unit_one_type_change;
    }

    public void setUnit_one_type_change(String unit_one_type_change) {
        this.unit_one_type_change = unit_one_type_change;
    }

    public String getUnit_two_type_change() {
        return unit_two_type_change;
    }

    public void setUnit_two_type_change(String unit_two_type_change) {
        this.unit_two_type_change = unit_two_type_change;
    }

    public String getUnit_three_type_change() {
        return unit_three_type_change;
    }

    public void setUnit_three_type_change(String unit_three_type_change) {
        this.unit_three_type_change = unit_three_type_change;
    }

    /**
     * One unit_change value covers all three unit slots, unlike the type_change fields, which
     * exist once per slot.
     */
    public String getUnit_change() {
        return unit_change;
    }

    public void setUnit_change(String unit_change) {
        this.unit_change = unit_change;
    }

    /**
     * share_url and the fields after it are parceled at the end of the record, after is_self and
     * the unit slots, so their position matters in both the constructor and writeToParcel.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * The watch and follow totals are stored as text, so a caller that needs to compare or sum
     * them has to parse them first.
     */
    public String getWatchTotal() {
        return watchTotal;
    }

    public void setWatchTotal(String watchTotal) {
        this.watchTotal = watchTotal;
    }

    public String getWatchTotalWeek() {
        return watchTotalWeek;
    }

    public void setWatchTotalWeek(String watchTotalWeek) {
        this.watchTotalWeek = watchTotalWeek;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(String followTotal) {
        this.followTotal = followTotal;
    }

    public String getFollowTotalWeek() {
        return followTotalWeek;
    }

    public void setFollowTotalWeek(String followTotalWeek) {
        this.followTotalWeek = followTotalWeek;
    }

    /**
     * Returns the text as stored, which may be null when it was never set or when a null was
     * parceled.
     */
    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    /**
     * One image entry of the listing, made of five strings. Its protected Parcel constructor is
     * its only constructor, so entries are produced through CREATOR, as the outer Parcel
     * constructor does via createTypedArrayList.
     */
    public static class Housing_img implements Parcelable {
        private String pk_housing_img_id;
        private String fk_housing_id;
        private String image;
        private String image_type;
        private String image_path;

        /**
         * Reads the five strings in the order writeToParcel writes them; changing the order on one
         * side shifts all the later values.
         */
        protected Housing_img(Parcel in) {
            pk_housing_img_id = in.readString();
            fk_housing_id = in.readString();
            image = in.readString();
            image_type = in.readString();
            image_path = in.readString();
        }

        /**
         * The setters and getters store and return the strings unchanged, with no checks on null
         * or empty values.
         */
        public void setPk_housing_img_id(String pk_housing_img_id) {
            this.pk_housing_img_id = pk_housing_img_id;
        }

        public String getPk_housing_img_id() {
            return this.pk_housing_img_id;
        }

        public void setFk_housing_id(String fk_housing_id) {
            this.fk_housing_id = fk_housing_id;
        }

        public String getFk_housing_id() {
            return this.fk_housing_id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return this.image;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getImage_type() {
            return this.image_type;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getImage_path() {
            return this.image_path;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pk_housing_img_id);
            dest.writeString(fk_housing_id);
            dest.writeString(image);
            dest.writeString(image_type);
            dest.writeString(image_path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer Parcel constructor passes this object to createTypedArrayList, which calls
         * createFromParcel once for each image entry.
         */
        public static final Creator<Housing_img> CREATOR = new Creator<Housing_img>() {
            @Override
            public Housing_img createFromParcel(Parcel in) {
                return new Housing_img(in);
            }

            @Override
            public Housing_img[] newArray(int size) {
                return new Housing_img[size];
            }
        };
    }

    /**
     * The broker attached to a listing, made of six strings. It is parceled with writeParcelable
     * and readParcelable in the outer class, so this nested type, unlike Housing_img, is looked up
     * by class name when it is read.
     */
    public static class Broker implements Parcelable {
        private String true_name;
        private String sex;
        private String mobile;
        private String email;
        private String head_img;
        private String broker_id;

        /**
         * Reads the six strings in the order writeToParcel writes them, with broker_id last on
         * both sides.
         */
        protected Broker(Parcel in) {
            true_name = in.readString();
            sex = in.readString();
            mobile = in.readString();
            email = in.readString();
            head_img = in.readString();
            broker_id = in.readString();
        }

        @Override
        public String toString() {
            // Used by the outer toString when it prints the broker field; every string is quoted
            // and a null one prints as null.
            return "Broker{" +
                    "true_name='" + true_name + '\'' +
                    ", sex='" + sex + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", head_img='" + head_img + '\'' +
                    ", broker_id='" + broker_id + '\'' +
                    '}';
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getTrue_name() {
            return this.true_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return this.sex;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return this.email;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getHead_img() {
            return this.head_img;
        }

        /**
         * The broker_id accessors come after the others here, but in the parcel broker_id is the
         * last value written and read.
         */
        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(true_name);
            dest.writeString(sex);
            dest.writeString(mobile);
            dest.writeString(email);
            dest.writeString(head_img);
            dest.writeString(broker_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer constructor finds this field on the class named in the
         * parcel and calls createFromParcel to build the broker.
         */
        public static final Creator<Broker> CREATOR = new Creator<Broker>() {
            @Override
            public Broker createFromParcel(Parcel in) {
                return new Broker(in);
            }

            @Override
            public Broker[] newArray(int size) {
                return new Broker[size];
            }
        };
    }
}
