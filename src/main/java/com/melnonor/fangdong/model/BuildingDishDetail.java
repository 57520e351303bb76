/*
 * Holds one building listing's detail record and moves it between Android components through a
 * Parcel. The record is a long run of string fields, a few string lists, three lists of child
 * records (licences, huxing rows and images) and one Broker. Each Parcelable type here reads its
 * fields in its protected Parcel constructor and writes them in writeToParcel, and the two must
 * use the same order and the same kind of call for every field, because a Parcel carries no field
 * names. The outer writeToParcel hands the nested types to writeTypedList and writeParcelable, and
 * the outer constructor rebuilds them through each nested CREATOR. getLatLng turns the stored
 * coordinate strings into a map LatLng or returns null.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor declared is the protected one that reads a Parcel, so Java generates no
 * no-argument constructor. Outside this package and its subclasses, CREATOR.createFromParcel is
 * the public way to build an instance, and the setters then replace single fields. Prices, dates,
 * counts, ids and flags are all kept as String exactly as received; the only parsing done in this
 * class is of longitude and latitude in getLatLng.
 */
public class BuildingDishDetail implements Parcelable {
    private String pk_building_dish_id;
    private String fk_user_id;
    private String building_number;
    private String name;
    /**
     * tag, huxing and tag_change are written with writeStringList and read with
     * createStringArrayList, so after a round trip a null list comes back null and an empty list
     * comes back empty rather than being turned into one another.
     */
    private List<String> tag;
    private String reference_price;
    private String wy_type;
    private String developer;
    private String province_id;
    private String city_id;
    private String state_id;
    private String region_id;
    private String address;
    private String downpayment;
    private List<String> huxing;
    private String open_date;
    private String delivery_date;
    private String sell_address;
    private String jz_type;
    private String property;
    private String volume_rate;
    private String green_rate;
    private String house_num;
    private String floor;
    private String wy_fee;
    private String wy_company;
    private String park_num;
    private String park_ratio_start;
    private String park_ratio_end;
    private String building_area_start;
    private String building_area_end;
    private String building_status;
    private String dock_name;
    private String dock_phone;
    private String sale_name;
    private String sale_phone;
    private String receive_time_start;
    private String receive_time_end;
    private String validity_time_start;
    private String validity_time_end;
    /**
     * Both coordinates stay as text here; getLatLng converts them, so whenever both are non-empty
     * they must be strings Double.parseDouble accepts, or getLatLng throws.
     */
    private String longitude;
    private String latitude;
    private String has_image;
    private String has_licence;
    private String has_huxing;
    private String deleted;
    private String create_time;
    private String update_time;
    private List<String> tag_change;
    private String wy_type_chage;
    private String jz_type_chage;
    private String property_chage;
    private String province_name;
    private String city_name;
    private String state_name;
    private String region_name;
    /**
     * These three child lists and broker are parceled after every plain string and string list;
     * building_dish_huxing is declared as ArrayList rather than List, and its setter and getter
     * use that same type.
     */
    private List<Building_dish_licence> building_dish_licence;
    private ArrayList<Building_dish_huxing> building_dish_huxing;
    private List<Building_dish_img> building_dish_img;
    private Broker broker;

    /**
     * Contact record attached to a listing, made of six strings parceled in the fixed order
     * true_name, sex, mobile, email, head_img, broker_id. Its fields are declared after its
     * methods, which Java allows; only the order of reads and writes matters for parceling.
     */
    public static class Broker implements Parcelable {
        /**
         * Reads the six strings in the exact order writeToParcel writes them. Because every field
         * is a String, swapping two reads here without swapping the writes raises no error; the
         * mobile value would, for example, silently land in sex.
         */
        protected Broker(Parcel in) {
            true_name = in.readString();
            sex = in.readString();
            mobile = in.readString();
            email = in.readString();
            head_img = in.readString();
            broker_id = in.readString();
        }

        /**
         * Parcel finds this field by its exact name CREATOR when readParcelable rebuilds a Broker,
         * so it has to stay public static final. newArray only allocates an array of the requested
         * size filled with nulls.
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

        /**
         * Setters and getters store and return the given reference as is, without checks, so a
         * null set here is written to the Parcel as null and read back as null.
         */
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

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        private String true_name;
        private String sex;
        private String mobile;
        private String email;
        private String head_img;
        private String broker_id;

        /**
         * Returning 0 declares that the parceled content holds no special objects such as file
         * descriptors; only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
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
    }

    /**
     * One element of the outer building_dish_licence list, six strings long. It keeps its own
     * fk_building_dish_id string, but nothing in this class compares that value with the parent's
     * pk_building_dish_id.
     */
    public static class Building_dish_licence implements Parcelable {
        private String pk_building_dish_licence_id;
        private String fk_building_dish_id;
        private String licence;
        private String issue_date;
        private String bind_building;
        private String create_time;

        /**
         * Read order here is pk_building_dish_licence_id, fk_building_dish_id, licence,
         * issue_date, bind_building, create_time, matching writeToParcel line for line.
         */
        protected Building_dish_licence(Parcel in) {
            pk_building_dish_licence_id = in.readString();
            fk_building_dish_id = in.readString();
            licence = in.readString();
            issue_date = in.readString();
            bind_building = in.readString();
            create_time = in.readString();
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList, which calls
         * createFromParcel once for each non-null element it reads.
         */
        public static final Creator<Building_dish_licence> CREATOR = new Creator<Building_dish_licence>() {
            @Override
            public Building_dish_licence createFromParcel(Parcel in) {
                return new Building_dish_licence(in);
            }

            @Override
            public Building_dish_licence[] newArray(int size) {
                return new Building_dish_licence[size];
            }
        };

        public void setPk_building_dish_licence_id(String pk_building_dish_licence_id) {
            this.pk_building_dish_licence_id = pk_building_dish_licence_id;
        }

        public String getPk_building_dish_licence_id() {
            return this.pk_building_dish_licence_id;
        }

        public void setFk_building_dish_id(String fk_building_dish_id) {
            this.fk_building_dish_id = fk_building_dish_id;
        }

        public String getFk_building_dish_id() {
            return this.fk_building_dish_id;
        }

        public void setLicence(String licence) {
            this.licence = licence;
        }

        public String getLicence() {
            return this.licence;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getIssue_date() {
            return this.issue_date;
        }

        public void setBind_building(String bind_building) {
            this.bind_building = bind_building;
        }

        public String getBind_building() {
            return this.bind_building;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        /**
         * Returns 0 because only strings are parceled and no file descriptors are involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pk_building_dish_licence_id);
            dest.writeString(fk_building_dish_id);
            dest.writeString(licence);
            dest.writeString(issue_date);
            dest.writeString(bind_building);
            dest.writeString(create_time);
        }
    }

    /**
     * One element of the outer building_dish_huxing list, holding sixteen strings. toward and
     * toward_change, and status and status_change, are separate fields parceled independently, so
     * setting one never updates its partner.
     */
    public static class Building_dish_huxing implements Parcelable {
        private String pk_building_dish_huxing_id;
        private String fk_building_dish_id;
        private String fk_user_id;
        private String huxing_room;
        private String huxing_hall;
        private String huxing_toilet;
        private String floorage;
        private String toward;
        private String total_price;
        private String status;
        private String huxing_image;
        private String create_time;
        private String update_time;
        private String huxing_image_path;
        private String toward_change;
        private String status_change;

        /**
         * Sixteen sequential reads; the sequence must match the sixteen writes in writeToParcel
         * exactly, because a missing or extra read misaligns every field after it, including
         * fields of the elements that follow in the same list.
         */
        protected Building_dish_huxing(Parcel in) {
            pk_building_dish_huxing_id = in.readString();
            fk_building_dish_id = in.readString();
            fk_user_id = in.readString();
            huxing_room = in.readString();
            huxing_hall = in.readString();
            huxing_toilet = in.readString();
            floorage = in.readString();
            toward = in.readString();
            total_price = in.readString();
            status = in.readString();
            huxing_image = in.readString();
            create_time = in.readString();
            update_time = in.readString();
            huxing_image_path = in.readString();
            toward_change = in.readString();
            status_change = in.readString();
        }

        /**
         * Used by the outer constructor through createTypedArrayList to rebuild each row of the
         * huxing list.
         */
        public static final Creator<Building_dish_huxing> CREATOR = new Creator<Building_dish_huxing>() {
            @Override
            public Building_dish_huxing createFromParcel(Parcel in) {
                return new Building_dish_huxing(in);
            }

            @Override
            public Building_dish_huxing[] newArray(int size) {
                return new Building_dish_huxing[size];
            }
        };

        public void setPk_building_dish_huxing_id(String pk_building_dish_huxing_id) {
            this.pk_building_dish_huxing_id = pk_building_dish_huxing_id;
        }

        public String getPk_building_dish_huxing_id() {
            return this.pk_building_dish_huxing_id;
        }

        public void setFk_building_dish_id(String fk_building_dish_id) {
            this.fk_building_dish_id = fk_building_dish_id;
        }

        public String getFk_building_dish_id() {
            return this.fk_building_dish_id;
        }

        public void setFk_user_id(String fk_user_id) {
            this.fk_user_id = fk_user_id;
        }

        public String getFk_user_id() {
            return this.fk_user_id;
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

        public void setFloorage(String floorage) {
            this.floorage = floorage;
        }

        public String getFloorage() {
            return this.floorage;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getToward() {
            return this.toward;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return this.total_price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return this.status;
        }

        public void setHuxing_image(String huxing_image) {
            this.huxing_image = huxing_image;
        }

        public String getHuxing_image() {
            return this.huxing_image;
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

        public void setHuxing_image_path(String huxing_image_path) {
            this.huxing_image_path = huxing_image_path;
        }

        public String getHuxing_image_path() {
            return this.huxing_image_path;
        }

        public void setToward_change(String toward_change) {
            this.toward_change = toward_change;
        }

        public String getToward_change() {
            return this.toward_change;
        }

        public void setStatus_change(String status_change) {
            this.status_change = status_change;
        }

        public String getStatus_change() {
            return this.status_change;
        }

        /**
         * Returns 0 as no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pk_building_dish_huxing_id);
            dest.writeString(fk_building_dish_id);
            dest.writeString(fk_user_id);
            dest.writeString(huxing_room);
            dest.writeString(huxing_hall);
            dest.writeString(huxing_toilet);
            dest.writeString(floorage);
            dest.writeString(toward);
            dest.writeString(total_price);
            dest.writeString(status);
            dest.writeString(huxing_image);
            dest.writeString(create_time);
            dest.writeString(update_time);
            dest.writeString(huxing_image_path);
            dest.writeString(toward_change);
            dest.writeString(status_change);
        }
    }

    /**
     * One element of the outer building_dish_img list, six strings long; image and image_path are
     * stored and parceled as two separate strings, and neither is derived from the other here.
     */
    public static class Building_dish_img implements Parcelable {
        private String pk_building_dish_img_id;
        private String fk_building_dish_id;
        private String image;
        private String image_type;
        private String create_time;
        private String image_path;

        /**
         * Reads in the order pk_building_dish_img_id, fk_building_dish_id, image, image_type,
         * create_time, image_path, the same order writeToParcel uses.
         */
        protected Building_dish_img(Parcel in) {
            pk_building_dish_img_id = in.readString();
            fk_building_dish_id = in.readString();
            image = in.readString();
            image_type = in.readString();
            create_time = in.readString();
            image_path = in.readString();
        }

        /**
         * Rebuilds image rows for the outer constructor's createTypedArrayList call.
         */
        public static final Creator<Building_dish_img> CREATOR = new Creator<Building_dish_img>() {
            @Override
            public Building_dish_img createFromParcel(Parcel in) {
                return new Building_dish_img(in);
            }

            @Override
            public Building_dish_img[] newArray(int size) {
                return new Building_dish_img[size];
            }
        };

        public void setPk_building_dish_img_id(String pk_building_dish_img_id) {
            this.pk_building_dish_img_id = pk_building_dish_img_id;
        }

        public String getPk_building_dish_img_id() {
            return this.pk_building_dish_img_id;
        }

        public void setFk_building_dish_id(String fk_building_dish_id) {
            this.fk_building_dish_id = fk_building_dish_id;
        }

        public String getFk_building_dish_id() {
            return this.fk_building_dish_id;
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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getImage_path() {
            return this.image_path;
        }

        /**
         * Returns 0; only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pk_building_dish_img_id);
            dest.writeString(fk_building_dish_id);
            dest.writeString(image);
            dest.writeString(image_type);
            dest.writeString(create_time);
            dest.writeString(image_path);
        }
    }


    /**
     * Reads every field in the order the outer writeToParcel writes them. Nested lists come back
     * through each child CREATOR, broker through readParcelable, and is_self from a single byte,
     * and collected is read last because it is written last.
     */
    protected BuildingDishDetail(Parcel in) {
        pk_building_dish_id = in.readString();
        fk_user_id = in.readString();
        building_number = in.readString();
        name = in.readString();
        // createStringArrayList reads a length and then that many strings; a length of -1 gives
        // null instead of a list.
        tag = in.createStringArrayList();
        reference_price = in.readString();
        wy_type = in.readString();
        developer = in.readString();
        province_id = in.readString();
        city_id = in.readString();
        state_id = in.readString();
        region_id = in.readString();
        address = in.readString();
        downpayment = in.readString();
        huxing = in.createStringArrayList();
        open_date = in.readString();
        delivery_date = in.readString();
        sell_address = in.readString();
        jz_type = in.readString();
        property = in.readString();
        volume_rate = in.readString();
        green_rate = in.readString();
        house_num = in.readString();
        floor = in.readString();
        wy_fee = in.readString();
        wy_company = in.readString();
        park_num = in.readString();
        park_ratio_start = in.readString();
        park_ratio_end = in.readString();
        building_area_start = in.readString();
        building_area_end = in.readString();
        building_status = in.readString();
        dock_name = in.readString();
        dock_phone = in.readString();
        sale_name = in.readString();
        sale_phone = in.readString();
        receive_time_start = in.readString();
        receive_time_end = in.readString();
        validity_time_start = in.readString();
        validity_time_end = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        has_image = in.readString();
        has_licence = in.readString();
        has_huxing = in.readString();
        deleted = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        tag_change = in.createStringArrayList();
        wy_type_chage = in.readString();
        jz_type_chage = in.readString();
        property_chage = in.readString();
        province_name = in.readString();
        city_name = in.readString();
        state_name = in.readString();
        region_name = in.readString();
        // Each createTypedArrayList reads the list length written by writeTypedList and rebuilds
        // the elements through the given CREATOR; a null list was written as length -1 and comes
        // back as null, so these getters may return null after unparceling.
        building_dish_licence = in.createTypedArrayList(Building_dish_licence.CREATOR);
        building_dish_huxing = in.createTypedArrayList(Building_dish_huxing.CREATOR);
        building_dish_img = in.createTypedArrayList(Building_dish_img.CREATOR);
        // The class loader is passed so readParcelable can resolve the Broker class name stored in
        // the stream; a broker written as null is read back as null.
        broker = in.readParcelable(Broker.class.getClassLoader());
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        is_self = in.readByte() != 0;
        collected = in.readString();
    }

    /**
     * Parcel and Bundle look up this field by name to rebuild a BuildingDishDetail, so the name
     * and public static final modifiers must stay.
     */
    public static final Creator<BuildingDishDetail> CREATOR = new Creator<BuildingDishDetail>() {
        @Override
        public BuildingDishDetail createFromParcel(Parcel in) {
            return new BuildingDishDetail(in);
        }

        @Override
        public BuildingDishDetail[] newArray(int size) {
            return new BuildingDishDetail[size];
        }
    };

    public void setPk_building_dish_id(String pk_building_dish_id) {
        this.pk_building_dish_id = pk_building_dish_id;
    }

    public String getPk_building_dish_id() {
        return this.pk_building_dish_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getFk_user_id() {
        return this.fk_user_id;
    }

    public void setBuilding_number(String building_number) {
        this.building_number = building_number;
    }

    public String getBuilding_number() {
        return this.building_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * through getTag and are included in the next writeToParcel.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<String> getTag() {
        return this.tag;
    }

    public void setReference_price(String reference_price) {
        this.reference_price = reference_price;
    }

    public String getReference_price() {
        return this.reference_price;
    }

    public void setWy_type(String wy_type) {
        this.wy_type = wy_type;
    }

    public String getWy_type() {
        return this.wy_type;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloper() {
        return this.developer;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setDownpayment(String downpayment) {
        this.downpayment = downpayment;
    }

    public String getDownpayment() {
        return this.downpayment;
    }

    public void setHuxing(List<String> huxing) {
        this.huxing = huxing;
    }

    public List<String> getHuxing() {
        return this.huxing;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getOpen_date() {
        return this.open_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getDelivery_date() {
        return this.delivery_date;
    }

    public void setSell_address(String sell_address) {
        this.sell_address = sell_address;
    }

    public String getSell_address() {
        return this.sell_address;
    }

    public void setJz_type(String jz_type) {
        this.jz_type = jz_type;
    }

    public String getJz_type() {
        return this.jz_type;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getProperty() {
        return this.property;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    public String getVolume_rate() {
        return this.volume_rate;
    }

    public void setGreen_rate(String green_rate) {
        this.green_rate = green_rate;
    }

    public String getGreen_rate() {
        return this.green_rate;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public String getHouse_num() {
        return this.house_num;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return this.floor;
    }

    public void setWy_fee(String wy_fee) {
        this.wy_fee = wy_fee;
    }

    public String getWy_fee() {
        return this.wy_fee;
    }

    public void setWy_company(String wy_company) {
        this.wy_company = wy_company;
    }

    public String getWy_company() {
        return this.wy_company;
    }

    public void setPark_num(String park_num) {
        this.park_num = park_num;
    }

    public String getPark_num() {
        return this.park_num;
    }

    public void setPark_ratio_start(String park_ratio_start) {
        this.park_ratio_start = park_ratio_start;
    }

    public String getPark_ratio_start() {
        return this.park_ratio_start;
    }

    public void setPark_ratio_end(String park_ratio_end) {
        this.park_ratio_end = park_ratio_end;
    }

    public String getPark_ratio_end() {
        return this.park_ratio_end;
    }

    public void setBuilding_area_start(String building_area_start) {
        this.building_area_start = building_area_start;
    }

    public String getBuilding_area_start() {
        return this.building_area_start;
    }

    public void setBuilding_area_end(String building_area_end) {
        this.building_area_end = building_area_end;
    }

    public String getBuilding_area_end() {
        return this.building_area_end;
    }

    public void setBuilding_status(String building_status) {
        this.building_status = building_status;
    }

    public String getBuilding_status() {
        return this.building_status;
    }

    public void setDock_name(String dock_name) {
        this.dock_name = dock_name;
    }

    public String getDock_name() {
        return this.dock_name;
    }

    public void setDock_phone(String dock_phone) {
        this.dock_phone = dock_phone;
    }

    public String getDock_phone() {
        return this.dock_phone;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getSale_name() {
        return this.sale_name;
    }

    public void setSale_phone(String sale_phone) {
        this.sale_phone = sale_phone;
    }

    public String getSale_phone() {
        return this.sale_phone;
    }

    public void setReceive_time_start(String receive_time_start) {
        this.receive_time_start = receive_time_start;
    }

    public String getReceive_time_start() {
        return this.receive_time_start;
    }

    public void setReceive_time_end(String receive_time_end) {
        this.receive_time_end = receive_time_end;
    }

    public String getReceive_time_end() {
        return this.receive_time_end;
    }

    public void setValidity_time_start(String validity_time_start) {
        this.validity_time_start = validity_time_start;
    }

    public String getValidity_time_start() {
        return this.validity_time_start;
    }

    public void setValidity_time_end(String validity_time_end) {
        this.validity_time_end = validity_time_end;
    }

    public String getValidity_time_end() {
        return this.validity_time_end;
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

    public void setHas_image(String has_image) {
        this.has_image = has_image;
    }

    public String getHas_image() {
        return this.has_image;
    }

    public void setHas_licence(String has_licence) {
        this.has_licence = has_licence;
    }

    public String getHas_licence() {
        return this.has_licence;
    }

    public void setHas_huxing(String has_huxing) {
        this.has_huxing = has_huxing;
    }

    public String getHas_huxing() {
        return this.has_huxing;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDeleted() {
        return this.deleted;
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

    public void setTag_change(List<String> tag_change) {
        this.tag_change = tag_change;
    }

    public List<String> getTag_change() {
        return this.tag_change;
    }

    public void setWy_type_chage(String wy_type_chage) {
        this.wy_type_chage = wy_type_chage;
    }

    public String getWy_type_chage() {
        return this.wy_type_chage;
    }

    public void setJz_type_chage(String jz_type_chage) {
        this.jz_type_chage = jz_type_chage;
    }

    public String getJz_type_chage() {
        return this.jz_type_chage;
    }

    public void setProperty_chage(String property_chage) {
        this.property_chage = property_chage;
    }

    public String getProperty_chage() {
        return this.property_chage;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_name() {
        return this.province_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getState_name() {
        return this.state_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_name() {
        return this.region_name;
    }

    public void setBuilding_dish_licence(List<Building_dish_licence> building_dish_licence) {
        this.building_dish_licence = building_dish_licence;
    }

    public List<Building_dish_licence> getBuilding_dish_licence() {
        return this.building_dish_licence;
    }

    /**
     * Takes an ArrayList, not a List, matching the field's type; a caller holding only a List has
     * to copy it into an ArrayList first.
     */
    public void setBuilding_dish_huxing(ArrayList<Building_dish_huxing> building_dish_huxing) {
        this.building_dish_huxing = building_dish_huxing;
    }

    /**
     * Returns the stored ArrayList itself, not a copy, so adding or removing rows through it
     * changes what writeToParcel will send.
     */
    public ArrayList<Building_dish_huxing> getBuilding_dish_huxing() {
        return this.building_dish_huxing;
    }

    public void setBuilding_dish_img(List<Building_dish_img> building_dish_img) {
        this.building_dish_img = building_dish_img;
    }

    public List<Building_dish_img> getBuilding_dish_img() {
        return this.building_dish_img;
    }

    public void setBroker(Broker broker) {
        this.broker = broker;
    }

    public Broker getBroker() {
        return this.broker;
    }

    /**
     * A primitive, so it is false until set or read from a Parcel, and it is parceled as one byte
     * just before collected.
     */
    private boolean is_self;

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public boolean getIs_self() {
        return this.is_self;
    }

    /**
     * Returns null unless Common.isEmpty reports neither coordinate as empty. Otherwise it parses
     * latitude first and longitude second, since LatLng takes latitude then longitude. For example
     * latitude "30.25" and longitude "120.15" give LatLng(30.25, 120.15). A new LatLng is built on
     * each call, and text such as "abc" makes Double.parseDouble throw NumberFormatException,
     * which this method does not catch.
     */
    public LatLng getLatLng() {
        if (!Common.isEmpty(longitude) && !Common.isEmpty(latitude)) {
            // Argument order is the reverse of the field order in the Parcel, where longitude is
            // written before latitude; only this constructor call decides which value is the
            // latitude.
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        // Callers must check for null, since it is returned whenever either coordinate is reported
        // empty.
        return null;
    }


    /**
     * Stored as a String like the other flags, and written as the very last value of the Parcel.
     */
    private String collected;

    public String getCollected() {
        return collected;
    }

    public void setCollected(String v) {
        collected = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_building_dish_id);
        dest.writeString(fk_user_id);
        dest.writeString(building_number);
        dest.writeString(name);
        // writeStringList writes the size and then each string, or -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(tag);
        dest.writeString(reference_price);
        dest.writeString(wy_type);
        dest.writeString(developer);
        dest.writeString(province_id);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(region_id);
        dest.writeString(address);
        dest.writeString(downpayment);
        dest.writeStringList(huxing);
        dest.writeString(open_date);
        dest.writeString(delivery_date);
        dest.writeString(sell_address);
        dest.writeString(jz_type);
        dest.writeString(property);
        dest.writeString(volume_rate);
        dest.writeString(green_rate);
        dest.writeString(house_num);
        dest.writeString(floor);
        dest.writeString(wy_fee);
        dest.writeString(wy_company);
        dest.writeString(park_num);
        dest.writeString(park_ratio_start);
        dest.writeString(park_ratio_end);
        dest.writeString(building_area_start);
        dest.writeString(building_area_end);
        dest.writeString(building_status);
        dest.writeString(dock_name);
        dest.writeString(dock_phone);
        dest.writeString(sale_name);
        dest.writeString(sale_phone);
        dest.writeString(receive_time_start);
        dest.writeString(receive_time_end);
        dest.writeString(validity_time_start);
        dest.writeString(validity_time_end);
        // longitude goes before latitude here, and the constructor reads them in that same order.
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(has_image);
        dest.writeString(has_licence);
        dest.writeString(has_huxing);
        dest.writeString(deleted);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeStringList(tag_change);
        dest.writeString(wy_type_chage);
        dest.writeString(jz_type_chage);
        dest.writeString(property_chage);
        dest.writeString(province_name);
        dest.writeString(city_name);
        dest.writeString(state_name);
        dest.writeString(region_name);
        // writeTypedList writes the size, then for each element a presence marker and that
        // element's own writeToParcel output; a null list is written as -1.
        dest.writeTypedList(building_dish_licence);
        dest.writeTypedList(building_dish_huxing);
        dest.writeTypedList(building_dish_img);
        // Writes the Broker class name and then its fields, or a null marker when broker is null;
        // flags is passed on unchanged.
        dest.writeParcelable(broker, flags);
        // Encodes the boolean as a byte 1 or 0, which the constructor reads back as non-zero for
        // true.
        dest.writeByte((byte) (is_self ? 1 : 0));
        // collected is written last, so it must also stay the last read in the constructor.
        dest.writeString(collected);
    }
}
