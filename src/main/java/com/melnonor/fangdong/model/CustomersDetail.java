/*
 * Holds one customer record's full detail as plain fields and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel writes every field in one fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Those two methods therefore form a single format that must change together. The
 * other methods are getters and setters with no checks, and list fields are stored and returned by
 * reference. Ids, ranges, dates and counts are all kept as text, so any arithmetic or comparison
 * on them has to parse first.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the Parcel constructor is declared, so the compiler adds no no-argument constructor. Code
 * that builds an instance directly must go through that protected constructor, from this package
 * or a subclass, or through CREATOR.
 */
public class CustomersDetail implements Parcelable {

    /**
     * Declaration order below is not the Parcel order. intention and intention_change travel right
     * after c_house_type, and is_self travels before customer_sex, so follow writeToParcel rather
     * than this list when adding a field.
     */
    private String pk_customer_id;  //客源ID

    private String fk_user_id;  //会员ID

    private String avatar; //用户头像

    private String name; //用户姓名

    private String phone; //用户电话

    private String customer_category; //客源類別

    private String province_id; //省份ID

    private String city_id; //城市ID

    private String area_id; //区ID

    private String remark; //客源备注

    private String c_number; //客源编号

    private String customer_status; //客源状态

    private String c_nature; //客源性质

    /**
     * May be null after unparceling if null was written, because createStringArrayList returns
     * null for a list written as null.
     */
    private List<String> c_type; //客源类型

    /**
     * Range bounds are text, not numbers. Comparing total_price_start with total_price_end as
     * strings orders "100" before "90", so parse before comparing. Nothing here checks that a
     * start value is not above its end value.
     */
    private String total_price_start; //总价开始

    private String total_price_end; //总价结束

    private String unit_price_start; //单价开始

    private String unit_price_end; //单价结束

    private String floor_start; //楼层开始

    private String floor_end; //楼层结束

    private String usablearea_start; //面积开始

    private String usablearea_end; //面积结束

    private String hx_room; //户型-室

    private String hx_hall; //户型-厅

    private String hx_toilet; //户型-卫

    /**
     * This and the other List fields keep whatever list was set or unparceled, including null or
     * empty. An empty list and a null list stay distinct through a Parcel round trip.
     */
    private List<String> district_id; //地铁线路

    private List<String> xq_city_id; //版块

    private List<String> region_id; //邻近片区

    private String years_start; //房龄开始

    private String years_end; //房龄结束

    private List<String> c_toward; //朝向

    private String yx_estate; //意向楼盘

    private String c_house_type; //房屋类型

    private String broker_name; //经纪人名称

    private String mobile; //电话

    private String customer_category_change; //客源类别(变成单个字段)

    private String intention; //客源置业意向

    private String intention_change;

    private String c_house_type_change; //房屋类型(变成单个字段)

    private String c_nature_change; //客源性质(变成单个字段)

    private String province_id_change; //省ID(变成单个字段)

    private String city_id_change; //市ID(变成单个字段)

    private String area_id_change; //区ID(变成单个字段)

    private List<String> c_toward_change; //朝向(变成列表)

    private List<String> c_status_change;

    private List<String> c_type_change; //客源类型(变成列表)

    private List<String> region_id_change; //片区(变成列表)

    private List<String> district_id_change; //地铁线路(变成列表)

    private List<String> xq_city_id_change; //版块(变成列表)

    private String xq_remark; //客源要求

    private String create_time; //客源创建日期

    private String hx_room_min; //户型室最小

    private String hx_room_max; //户型室最大

    private String customer_type; //租售类型

    private String customer_type_change; //租售类型(变成单个字段)

    private String rent_min; //租金范围最小

    private String rent_max; //租金范围最大

    private String customer_sex; //客源性别

    private String customer_status_change; //客源状态(变成单个字段)

    /**
     * The only field that is neither a String nor a List, and the only one carried in the Parcel
     * as a single byte.
     */
    private boolean is_self; //是否是自己

    /**
     * Android finds this public static field by name when it unparcels. createFromParcel hands the
     * Parcel to the protected constructor, and newArray builds a typed array of the given size
     * with every slot null.
     */
    public static final Creator<CustomersDetail> CREATOR = new Creator<CustomersDetail>() {
        @Override
        public CustomersDetail createFromParcel(Parcel in) {
            return new CustomersDetail(in);
        }

        @Override
        public CustomersDetail[] newArray(int size) {
            return new CustomersDetail[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data has no field names,
     * so each read takes whatever value sits next. Dropping the intention read, for example, would
     * put intention's text into intention_change and intention_change's text into broker_name,
     * shifting every later field.
     */
    protected CustomersDetail(Parcel in) {
        pk_customer_id = in.readString();
        fk_user_id = in.readString();
        avatar = in.readString();
        name = in.readString();
        phone = in.readString();
        customer_category = in.readString();
        province_id = in.readString();
        city_id = in.readString();
        area_id = in.readString();
        remark = in.readString();
        c_number = in.readString();
        customer_status = in.readString();
        c_nature = in.readString();
        // createStringArrayList yields a new ArrayList holding the written items, or null when a
        // null list was written.
        c_type = in.createStringArrayList();
        total_price_start = in.readString();
        total_price_end = in.readString();
        unit_price_start = in.readString();
        unit_price_end = in.readString();
        floor_start = in.readString();
        floor_end = in.readString();
        usablearea_start = in.readString();
        usablearea_end = in.readString();
        hx_room = in.readString();
        hx_hall = in.readString();
        hx_toilet = in.readString();
        district_id = in.createStringArrayList();
        xq_city_id = in.createStringArrayList();
        region_id = in.createStringArrayList();
        years_start = in.readString();
        years_end = in.readString();
        c_toward = in.createStringArrayList();
        yx_estate = in.readString();
        c_house_type = in.readString();
        // intention and intention_change are read here, after c_house_type, because that is where
        // writeToParcel puts them, not where the fields are declared.
        intention = in.readString();
        intention_change = in.readString();
        broker_name = in.readString();
        mobile = in.readString();
        customer_category_change = in.readString();
        c_house_type_change = in.readString();
        c_nature_change = in.readString();
        province_id_change = in.readString();
        city_id_change = in.readString();
        area_id_change = in.readString();
        c_toward_change = in.createStringArrayList();
        c_status_change = in.createStringArrayList();
        c_type_change = in.createStringArrayList();
        region_id_change = in.createStringArrayList();
        district_id_change = in.createStringArrayList();
        xq_city_id_change = in.createStringArrayList();
        xq_remark = in.readString();
        create_time = in.readString();
        hx_room_min = in.readString();
        hx_room_max = in.readString();
        customer_type = in.readString();
        customer_type_change = in.readString();
        rent_min = in.readString();
        rent_max = in.readString();
        // The boolean sits between rent_max and customer_sex in the stream. Any nonzero byte reads
        // as true, so a written 1 becomes true and 0 becomes false.
        is_self = in.readByte() != 0;
        customer_sex = in.readString();
        customer_status_change = in.readString();
    }

    /**
     * The accessors below do no validation, trimming or copying, so a null or empty value set here
     * is returned and parceled as is.
     */
    public String getPk_customer_id() {
        return pk_customer_id;
    }

    public void setPk_customer_id(String pk_customer_id) {
        this.pk_customer_id = pk_customer_id;
    }

    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomer_category() {
        return customer_category;
    }

    public void setCustomer_category(String customer_category) {
        this.customer_category = customer_category;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getC_number() {
        return c_number;
    }

    public void setC_number(String c_number) {
        this.c_number = c_number;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public String getC_nature() {
        return c_nature;
    }

    public void setC_nature(String c_nature) {
        this.c_nature = c_nature;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object and what the
     * next writeToParcel sends.
     */
    public List<String> getC_type() {
        return c_type;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later edits to that list show up here.
     */
    public void setC_type(List<String> c_type) {
        this.c_type = c_type;
    }

    public String getTotal_price_start() {
        return total_price_start;
    }

    public void setTotal_price_start(String total_price_start) {
        this.total_price_start = total_price_start;
    }

    public String getTotal_price_end() {
        return total_price_end;
    }

    public void setTotal_price_end(String total_price_end) {
        this.total_price_end = total_price_end;
    }

    public String getUnit_price_start() {
        return unit_price_start;
    }

    public void setUnit_price_start(String unit_price_start) {
        this.unit_price_start = unit_price_start;
    }

    public String getUnit_price_end() {
        return unit_price_end;
    }

    public void setUnit_price_end(String unit_price_end) {
        this.unit_price_end = unit_price_end;
    }

    public String getFloor_start() {
        return floor_start;
    }

    public void setFloor_start(String floor_start) {
        this.floor_start = floor_start;
    }

    public String getFloor_end() {
        return floor_end;
    }

    public void setFloor_end(String floor_end) {
        this.floor_end = floor_end;
    }

    public String getUsablearea_start() {
        return usablearea_start;
    }

    public void setUsablearea_start(String usablearea_start) {
        this.usablearea_start = usablearea_start;
    }

    public String getUsablearea_end() {
        return usablearea_end;
    }

    public void setUsablearea_end(String usablearea_end) {
        this.usablearea_end = usablearea_end;
    }

    public String getHx_room() {
        return hx_room;
    }

    public void setHx_room(String hx_room) {
        this.hx_room = hx_room;
    }

    public String getHx_hall() {
        return hx_hall;
    }

    public void setHx_hall(String hx_hall) {
        this.hx_hall = hx_hall;
    }

    public String getHx_toilet() {
        return hx_toilet;
    }

    public void setHx_toilet(String hx_toilet) {
        this.hx_toilet = hx_toilet;
    }

    public List<String> getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(List<String> district_id) {
        this.district_id = district_id;
    }

    public List<String> getXq_city_id() {
        return xq_city_id;
    }

    public void setXq_city_id(List<String> xq_city_id) {
        this.xq_city_id = xq_city_id;
    }

    public List<String> getRegion_id() {
        return region_id;
    }

    public void setRegion_id(List<String> region_id) {
        this.region_id = region_id;
    }

    public String getYears_start() {
        return years_start;
    }

    public void setYears_start(String years_start) {
        this.years_start = years_start;
    }

    public String getYears_end() {
        return years_end;
    }

    public void setYears_end(String years_end) {
        this.years_end = years_end;
    }

    public List<String> getC_toward() {
        return c_toward;
    }

    public void setC_toward(List<String> c_toward) {
        this.c_toward = c_toward;
    }

    public String getYx_estate() {
        return yx_estate;
    }

    public void setYx_estate(String yx_estate) {
        this.yx_estate = yx_estate;
    }

    public String getC_house_type() {
        return c_house_type;
    }

    public void setC_house_type(String c_house_type) {
        this.c_house_type = c_house_type;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCustomer_category_change() {
        return customer_category_change;
    }

    public void setCustomer_category_change(String customer_category_change) {
        this.customer_category_change = customer_category_change;
    }

    public String getC_house_type_change() {
        return c_house_type_change;
    }

    public void setC_house_type_change(String c_house_type_change) {
        this.c_house_type_change = c_house_type_change;
    }

    public String getC_nature_change() {
        return c_nature_change;
    }

    public void setC_nature_change(String c_nature_change) {
        this.c_nature_change = c_nature_change;
    }

    public String getProvince_id_change() {
        return province_id_change;
    }

    public void setProvince_id_change(String province_id_change) {
        this.province_id_change = province_id_change;
    }

    public String getCity_id_change() {
        return city_id_change;
    }

    public void setCity_id_change(String city_id_change) {
        this.city_id_change = city_id_change;
    }

    public String getArea_id_change() {
        return area_id_change;
    }

    public void setArea_id_change(String area_id_change) {
        this.area_id_change = area_id_change;
    }

    public List<String> getC_toward_change() {
        return c_toward_change;
    }

    public void setC_toward_change(List<String> c_toward_change) {
        this.c_toward_change = c_toward_change;
    }

    public List<String> getC_status_change() {
        return c_status_change;
    }

    public void setC_status_change(List<String> c_status_change) {
        this.c_status_change = c_status_change;
    }

    public List<String> getC_type_change() {
        return c_type_change;
    }

    public void setC_type_change(List<String> c_type_change) {
        this.c_type_change = c_type_change;
    }

    public List<String> getRegion_id_change() {
        return region_id_change;
    }

    public void setRegion_id_change(List<String> region_id_change) {
        this.region_id_change = region_id_change;
    }

    public List<String> getDistrict_id_change() {
        return district_id_change;
    }

    public void setDistrict_id_change(List<String> district_id_change) {
        this.district_id_change = district_id_change;
    }

    public List<String> getXq_city_id_change() {
        return xq_city_id_change;
    }

    public void setXq_city_id_change(List<String> xq_city_id_change) {
        this.xq_city_id_change = xq_city_id_change;
    }

    public String getXq_remark() {
        return xq_remark;
    }

    public void setXq_remark(String xq_remark) {
        this.xq_remark = xq_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Unlike the String getters, this cannot return null; an instance that never set it reports
     * false.
     */
    public boolean getIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public String getHx_room_min() {
        return hx_room_min;
    }

    public void setHx_room_min(String hx_room_min) {
        this.hx_room_min = hx_room_min;
    }

    public String getHx_room_max() {
        return hx_room_max;
    }

    public void setHx_room_max(String hx_room_max) {
        this.hx_room_max = hx_room_max;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomer_type_change() {
        return customer_type_change;
    }

    public void setCustomer_type_change(String customer_type_change) {
        this.customer_type_change = customer_type_change;
    }

    public String getRent_min() {
        return rent_min;
    }

    public void setRent_min(String rent_min) {
        this.rent_min = rent_min;
    }

    public String getRent_max() {
        return rent_max;
    }

    public void setRent_max(String rent_max) {
        this.rent_max = rent_max;
    }

    public String getCustomer_sex() {
        return customer_sex;
    }

    public void setCustomer_sex(String customer_sex) {
        this.customer_sex = customer_sex;
    }

    public String getCustomer_status_change() {
        return customer_status_change;
    }

    public void setCustomer_status_change(String customer_status_change) {
        this.customer_status_change = customer_status_change;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getIntention_change() {
        return intention_change;
    }

    public void setIntention_change(String intention_change) {
        this.intention_change = intention_change;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the sequence the Parcel constructor reads; the flags argument is not
     * consulted. writeString and writeStringList both accept null and record it, so null fields
     * come back as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_customer_id);
        dest.writeString(fk_user_id);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(customer_category);
        dest.writeString(province_id);
        dest.writeString(city_id);
        dest.writeString(area_id);
        dest.writeString(remark);
        dest.writeString(c_number);
        dest.writeString(customer_status);
        dest.writeString(c_nature);
        // Lists go through writeStringList so the constructor can restore them with
        // createStringArrayList. Writing one with another method would break the matching read and
        // every field after it.
        dest.writeStringList(c_type);
        dest.writeString(total_price_start);
        dest.writeString(total_price_end);
        dest.writeString(unit_price_start);
        dest.writeString(unit_price_end);
        dest.writeString(floor_start);
        dest.writeString(floor_end);
        dest.writeString(usablearea_start);
        dest.writeString(usablearea_end);
        dest.writeString(hx_room);
        dest.writeString(hx_hall);
        dest.writeString(hx_toilet);
        dest.writeStringList(district_id);
        dest.writeStringList(xq_city_id);
        dest.writeStringList(region_id);
        dest.writeString(years_start);
        dest.writeString(years_end);
        dest.writeStringList(c_toward);
        dest.writeString(yx_estate);
        dest.writeString(c_house_type);
        // Written right after c_house_type to mirror the constructor's read position for intention
        // and intention_change.
        dest.writeString(intention);
        dest.writeString(intention_change);
        dest.writeString(broker_name);
        dest.writeString(mobile);
        dest.writeString(customer_category_change);
        dest.writeString(c_house_type_change);
        dest.writeString(c_nature_change);
        dest.writeString(province_id_change);
        dest.writeString(city_id_change);
        dest.writeString(area_id_change);
        // The six list fields with the _change suffix are written back to back in this order. The
        // constructor reads them in the same order, so reordering any of them swaps their contents
        // on the other side.
        dest.writeStringList(c_toward_change);
        dest.writeStringList(c_status_change);
        dest.writeStringList(c_type_change);
        dest.writeStringList(region_id_change);
        dest.writeStringList(district_id_change);
        dest.writeStringList(xq_city_id_change);
        dest.writeString(xq_remark);
        dest.writeString(create_time);
        dest.writeString(hx_room_min);
        dest.writeString(hx_room_max);
        dest.writeString(customer_type);
        dest.writeString(customer_type_change);
        dest.writeString(rent_min);
        dest.writeString(rent_max);
        // true is written as 1 and false as 0. This byte must stay between rent_max and
        // customer_sex, or the reader takes a string position for it.
        dest.writeByte((byte) (is_self ? 1 : 0));
        dest.writeString(customer_sex);
        dest.writeString(customer_status_change);
    }
}
