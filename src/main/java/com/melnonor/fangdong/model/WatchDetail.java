/*
 * Carries one viewing record that brings together the viewing itself, the customer with their
 * wanted layout, price, area and rent ranges, the listing that was shown, and the brokers on each
 * side. Every value is kept as a String, so ids, counts, prices, timestamps and coded choices all
 * arrive and leave as text, and nothing here parses or checks them. The class implements
 * Parcelable: writeToParcel writes the 57 strings in declaration order, and CREATOR rebuilds an
 * object through the protected Parcel constructor, which must read them back in that same order.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WatchDetail implements Parcelable{
    /**
     * Id of this viewing record, and the first string in the parcel; like every other id here it
     * is only stored and passed on.
     */
    private String pk_watch_id;
    private String watch_user_id;
    /**
     * The fk_ ids hold references to a customer, a listing and, further down, an estate. This
     * class never looks them up or checks that they match the other fields.
     */
    private String fk_customer_id;
    private String fk_housing_id;
    /**
     * Stays as the raw text the timestamp arrived in; nothing in this class turns it into a date.
     */
    private String watch_time;// 查看时间 时间戳
    private String customer_user_id;
    private String customer_avatar;// 客户头像
    private String customer_name;// 客户姓名
    private String customer_phone;// 客户手机号
    /**
     * The hx_ room, hall and toilet counts are declared among the customer fields. They are
     * separate from the huxing_ counts further down, and each set is stored and parcelled on its
     * own.
     */
    private String hx_room;// 室
    private String hx_hall;// 厅
    private String hx_toilet;// 卫
    /**
     * Each start and end pair is two independent strings. Nothing here checks that start is not
     * above end, or that either one is a number.
     */
    private String total_price_start;// 总价起
    private String total_price_end;// 总价止
    private String usablearea_start;// 面积起
    private String usablearea_end;// 面积止
    private String customer_create_time;// 录入时间 时间戳
    /**
     * The huxing_ counts follow the customer creation time and lead into the listing fields. They
     * are kept apart from the hx_ counts above.
     */
    private String huxing_room;// 户型室
    private String huxing_hall;// 厅
    /**
     * Sits between the hall and toilet counts in the declaration, the parcel read and the parcel
     * write; if it moves in one place it must move in all three.
     */
    private String fk_estate_id;
    private String huxing_toilet;// 卫
    /**
     * fit_up, garage and toward hold their own values, while the matching _change fields near the
     * end hold the numbered codes listed there. The two sides are set separately and never kept in
     * step here.
     */
    private String fit_up;// 装修情况
    private String garage;// 车位情况
    private String toward;// 朝向
    private String housing_user_id;
    private String total_price;// 总价
    private String usablearea;// 面积
    private String housing_create_time;// 创建时间 时间戳
    private String house_type;// 房源类型 1整租 2合租
    private String rent;// 月租金
    /**
     * Three fixed slots, each a price paired with a short-term flag. A slot that was never set
     * stays null and is parcelled as null.
     */
    private String unit_one;// 合租每间价格
    private String unit_one_type;// 合租每间是否可短租
    private String unit_two;// 合租每间价格
    private String unit_two_type;// 合租每间是否可短租
    private String unit_three;// 合租每间价格
    private String unit_three_type;// 合租每间是否可短租
    /**
     * The min and max room counts and the rent min and max are independent strings with no
     * ordering check, like the start and end pairs above.
     */
    private String hx_room_min;// 个数起
    private String hx_room_max;// 个数止
    private String c_nature;// 房屋性质
    private String rent_min;// 租金起
    private String rent_max;// 租金止
    private String customer_type;// 客户类型 1急租 2急售 3一般
    private String intention;// 意向 1整租 2合租 3领包
    private String unit_change;// 合租 1押一付一 2押一付三 3押一付四...
    private String estate_name;// 楼盘名
    private String housing_img;// 图片
    /**
     * Stored next to housing_img with no link enforced between the two values.
     */
    private String housing_img_change;// 图片转码
    /**
     * Three name and mobile pairs, one each for the viewing, customer and listing sides, each set
     * and parcelled on its own.
     */
    private String watch_broker_name;// 看房人名字
    private String watch_broker_mobile;// 看房人手机号
    private String customer_broker_name;// 客户经纪人名字
    private String customer_broker_mobile;// 客户经纪人手机号
    private String housing_broker_name;// 房源经纪人名字
    private String housing_broker_mobile;// 房源经纪人手机号
    /**
     * Kept as text, so a code such as 2 is held as "2". No check keeps it inside the listed range,
     * and the same holds for the other _change codes below.
     */
    private String fit_up_change;// 1毛坯 2普通装修 3豪华装修 4精装修
    private String garage_change;// 1半地下 2地上 3地下
    private String toward_change;// 1朝南 2朝北 3朝西 4朝东 5东南 6东北 7西南 8西北 9南北 10东西
    private String c_nature_change;// 1商铺 2写字楼 3公寓 4别墅 5住宅 6厂房

    /**
     * Leaves all 57 strings null until setters or the Parcel constructor fill them.
     */
    public WatchDetail() {

    }

    /**
     * Reads the strings in the same order writeToParcel writes them, which is also the declaration
     * order. Parcel data carries no field names, so position alone decides where each value lands.
     * For example, swapping the customer_name and customer_phone reads would put the name into the
     * phone field and the phone into the name field.
     */
    protected WatchDetail(Parcel in) {
        pk_watch_id = in.readString();
        watch_user_id = in.readString();
        fk_customer_id = in.readString();
        fk_housing_id = in.readString();
        watch_time = in.readString();
        customer_user_id = in.readString();
        customer_avatar = in.readString();
        customer_name = in.readString();
        customer_phone = in.readString();
        hx_room = in.readString();
        hx_hall = in.readString();
        hx_toilet = in.readString();
        total_price_start = in.readString();
        total_price_end = in.readString();
        usablearea_start = in.readString();
        usablearea_end = in.readString();
        customer_create_time = in.readString();
        huxing_room = in.readString();
        huxing_hall = in.readString();
        fk_estate_id = in.readString();
        huxing_toilet = in.readString();
        fit_up = in.readString();
        garage = in.readString();
        toward = in.readString();
        housing_user_id = in.readString();
        total_price = in.readString();
        usablearea = in.readString();
        housing_create_time = in.readString();
        house_type = in.readString();
        rent = in.readString();
        unit_one = in.readString();
        unit_one_type = in.readString();
        unit_two = in.readString();
        unit_two_type = in.readString();
        unit_three = in.readString();
        unit_three_type = in.readString();
        hx_room_min = in.readString();
        hx_room_max = in.readString();
        c_nature = in.readString();
        rent_min = in.readString();
        rent_max = in.readString();
        customer_type = in.readString();
        intention = in.readString();
        unit_change = in.readString();
        estate_name = in.readString();
        housing_img = in.readString();
        housing_img_change = in.readString();
        watch_broker_name = in.readString();
        watch_broker_mobile = in.readString();
        customer_broker_name = in.readString();
        customer_broker_mobile = in.readString();
        housing_broker_name = in.readString();
        housing_broker_mobile = in.readString();
        fit_up_change = in.readString();
        garage_change = in.readString();
        toward_change = in.readString();
        // The last read pairs with the last write; any field added to the class must be appended
        // to both methods at the same position.
        c_nature_change = in.readString();
    }

    /**
     * Android rebuilds WatchDetail objects through this static field. createFromParcel hands off
     * to the protected constructor, and newArray returns an array of nulls for the platform to
     * fill.
     */
    public static final Creator<WatchDetail> CREATOR = new Creator<WatchDetail>() {
        @Override
        public WatchDetail createFromParcel(Parcel in) {
            return new WatchDetail(in);
        }

        @Override
        public WatchDetail[] newArray(int size) {
            return new WatchDetail[size];
        }
    };



    /**
     * The setters and getters below store and return the given reference unchanged, with no
     * trimming, parsing or null check.
     */
    public void setPk_watch_id(String pk_watch_id) {
        this.pk_watch_id = pk_watch_id;
    }

    public String getPk_watch_id() {
        return this.pk_watch_id;
    }

    public void setWatch_user_id(String watch_user_id) {
        this.watch_user_id = watch_user_id;
    }

    public String getWatch_user_id() {
        return this.watch_user_id;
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

    /**
     * Takes the timestamp text as given; an empty or non-numeric value is stored just the same.
     */
    public void setWatch_time(String watch_time) {
        this.watch_time = watch_time;
    }

    public String getWatch_time() {
        return this.watch_time;
    }

    public void setCustomer_user_id(String customer_user_id) {
        this.customer_user_id = customer_user_id;
    }

    public String getCustomer_user_id() {
        return this.customer_user_id;
    }

    public void setCustomer_avatar(String customer_avatar) {
        this.customer_avatar = customer_avatar;
    }

    public String getCustomer_avatar() {
        return this.customer_avatar;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_name() {
        return this.customer_name;
    }

    /**
     * The phone is kept exactly as passed in; no format check happens here.
     */
    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_phone() {
        return this.customer_phone;
    }

    public void setHx_room(String hx_room) {
        this.hx_room = hx_room;
    }

    public String getHx_room() {
        return this.hx_room;
    }

    public void setHx_hall(String hx_hall) {
        this.hx_hall = hx_hall;
    }

    public String getHx_hall() {
        return this.hx_hall;
    }

    public void setHx_toilet(String hx_toilet) {
        this.hx_toilet = hx_toilet;
    }

    public String getHx_toilet() {
        return this.hx_toilet;
    }

    /**
     * Setting a start value does not touch or compare against the matching end value.
     */
    public void setTotal_price_start(String total_price_start) {
        this.total_price_start = total_price_start;
    }

    public String getTotal_price_start() {
        return this.total_price_start;
    }

    public void setTotal_price_end(String total_price_end) {
        this.total_price_end = total_price_end;
    }

    public String getTotal_price_end() {
        return this.total_price_end;
    }

    public void setUsablearea_start(String usablearea_start) {
        this.usablearea_start = usablearea_start;
    }

    public String getUsablearea_start() {
        return this.usablearea_start;
    }

    public void setUsablearea_end(String usablearea_end) {
        this.usablearea_end = usablearea_end;
    }

    public String getUsablearea_end() {
        return this.usablearea_end;
    }

    public void setCustomer_create_time(String customer_create_time) {
        this.customer_create_time = customer_create_time;
    }

    public String getCustomer_create_time() {
        return this.customer_create_time;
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

    /**
     * Setting the estate id does not change estate_name; the two are set separately.
     */
    public void setFk_estate_id(String fk_estate_id) {
        this.fk_estate_id = fk_estate_id;
    }

    public String getFk_estate_id() {
        return this.fk_estate_id;
    }

    public void setHuxing_toilet(String huxing_toilet) {
        this.huxing_toilet = huxing_toilet;
    }

    public String getHuxing_toilet() {
        return this.huxing_toilet;
    }

    public void setFit_up(String fit_up) {
        this.fit_up = fit_up;
    }

    public String getFit_up() {
        return this.fit_up;
    }

    public void setGarage(String garage) {
        this.garage = garage;
    }

    public String getGarage() {
        return this.garage;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getToward() {
        return this.toward;
    }

    public void setHousing_user_id(String housing_user_id) {
        this.housing_user_id = housing_user_id;
    }

    public String getHousing_user_id() {
        return this.housing_user_id;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_price() {
        return this.total_price;
    }

    public void setUsablearea(String usablearea) {
        this.usablearea = usablearea;
    }

    public String getUsablearea() {
        return this.usablearea;
    }

    public void setHousing_create_time(String housing_create_time) {
        this.housing_create_time = housing_create_time;
    }

    public String getHousing_create_time() {
        return this.housing_create_time;
    }

    /**
     * Accepts any string; the 1 and 2 codes noted at the field are not enforced.
     */
    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_type() {
        return this.house_type;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return this.rent;
    }

    /**
     * Each per-room slot is set independently, so setting unit_one leaves unit_two and unit_three
     * as they were.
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

    public void setHx_room_min(String hx_room_min) {
        this.hx_room_min = hx_room_min;
    }

    public String getHx_room_min() {
        return this.hx_room_min;
    }

    public void setHx_room_max(String hx_room_max) {
        this.hx_room_max = hx_room_max;
    }

    public String getHx_room_max() {
        return this.hx_room_max;
    }

    public void setC_nature(String c_nature) {
        this.c_nature = c_nature;
    }

    public String getC_nature() {
        return this.c_nature;
    }

    public void setRent_min(String rent_min) {
        this.rent_min = rent_min;
    }

    public String getRent_min() {
        return this.rent_min;
    }

    public void setRent_max(String rent_max) {
        this.rent_max = rent_max;
    }

    public String getRent_max() {
        return this.rent_max;
    }

    /**
     * Any text is stored; the codes noted at the field are not checked here.
     */
    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomer_type() {
        return this.customer_type;
    }

    /**
     * Like customer_type, the intention code is stored without validation.
     */
    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getIntention() {
        return this.intention;
    }

    public void setUnit_change(String unit_change) {
        this.unit_change = unit_change;
    }

    public String getUnit_change() {
        return this.unit_change;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getEstate_name() {
        return this.estate_name;
    }

    public void setHousing_img(String housing_img) {
        this.housing_img = housing_img;
    }

    public String getHousing_img() {
        return this.housing_img;
    }

    /**
     * Setting one image field never updates the other.
     */
    public void setHousing_img_change(String housing_img_change) {
        this.housing_img_change = housing_img_change;
    }

    public String getHousing_img_change() {
        return this.housing_img_change;
    }

    public void setWatch_broker_name(String watch_broker_name) {
        this.watch_broker_name = watch_broker_name;
    }

    public String getWatch_broker_name() {
        return this.watch_broker_name;
    }

    public void setWatch_broker_mobile(String watch_broker_mobile) {
        this.watch_broker_mobile = watch_broker_mobile;
    }

    public String getWatch_broker_mobile() {
        return this.watch_broker_mobile;
    }

    public void setCustomer_broker_name(String customer_broker_name) {
        this.customer_broker_name = customer_broker_name;
    }

    public String getCustomer_broker_name() {
        return this.customer_broker_name;
    }

    public void setCustomer_broker_mobile(String customer_broker_mobile) {
        this.customer_broker_mobile = customer_broker_mobile;
    }

    public String getCustomer_broker_mobile() {
        return this.customer_broker_mobile;
    }

    public void setHousing_broker_name(String housing_broker_name) {
        this.housing_broker_name = housing_broker_name;
    }

    public String getHousing_broker_name() {
        return this.housing_broker_name;
    }

    public void setHousing_broker_mobile(String housing_broker_mobile) {
        this.housing_broker_mobile = housing_broker_mobile;
    }

    public String getHousing_broker_mobile() {
        return this.housing_broker_mobile;
    }

    /**
     * Changing this code does not update fit_up, and setting fit_up does not change this code.
     */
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

    public void setToward_change(String toward_change) {
        this.toward_change = toward_change;
    }

    public String getToward_change() {
        return this.toward_change;
    }

    public void setC_nature_change(String c_nature_change) {
        this.c_nature_change = c_nature_change;
    }

    public String getC_nature_change() {
        return this.c_nature_change;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_watch_id);
        dest.writeString(watch_user_id);
        dest.writeString(fk_customer_id);
        dest.writeString(fk_housing_id);
        dest.writeString(watch_time);
        dest.writeString(customer_user_id);
        dest.writeString(customer_avatar);
        dest.writeString(customer_name);
        dest.writeString(customer_phone);
        dest.writeString(hx_room);
        dest.writeString(hx_hall);
        dest.writeString(hx_toilet);
        dest.writeString(total_price_start);
        dest.writeString(total_price_end);
        dest.writeString(usablearea_start);
        dest.writeString(usablearea_end);
        dest.writeString(customer_create_time);
        dest.writeString(huxing_room);
        dest.writeString(huxing_hall);
        // The estate id is written between the hall and toilet counts to match its read position
        // in the constructor.
        dest.writeString(fk_estate_id);
        dest.writeString(huxing_toilet);
        dest.writeString(fit_up);
        dest.writeString(garage);
        dest.writeString(toward);
        dest.writeString(housing_user_id);
        dest.writeString(total_price);
        dest.writeString(usablearea);
        dest.writeString(housing_create_time);
        dest.writeString(house_type);
        dest.writeString(rent);
        dest.writeString(unit_one);
        dest.writeString(unit_one_type);
        dest.writeString(unit_two);
        dest.writeString(unit_two_type);
        dest.writeString(unit_three);
        dest.writeString(unit_three_type);
        dest.writeString(hx_room_min);
        dest.writeString(hx_room_max);
        dest.writeString(c_nature);
        dest.writeString(rent_min);
        dest.writeString(rent_max);
        dest.writeString(customer_type);
        dest.writeString(intention);
        dest.writeString(unit_change);
        dest.writeString(estate_name);
        dest.writeString(housing_img);
        dest.writeString(housing_img_change);
        dest.writeString(watch_broker_name);
        dest.writeString(watch_broker_mobile);
        dest.writeString(customer_broker_name);
        dest.writeString(customer_broker_mobile);
        dest.writeString(housing_broker_name);
        dest.writeString(housing_broker_mobile);
        dest.writeString(fit_up_change);
        dest.writeString(garage_change);
        dest.writeString(toward_change);
        // The final write pairs with the final read in the Parcel constructor; both lists must
        // stay the same length and order.
        dest.writeString(c_nature_change);
    }
}
