/*
 * Holds the editable details of one rental room as plain string fields, along with option lists
 * for room type and orientation, the room's configuration items, and its photos grouped by kind.
 * Callers fill and read it only through the setters and getters, and no method checks or converts
 * a value. Numbers such as rent, area and counts therefore stay strings, and any arithmetic must
 * parse them first. The outer class and its inner Room_type and Room_oriented classes are not
 * Parcelable. The static nested Configure, Room_images_size and Images classes are, so only those
 * pieces can be placed in a Bundle or Intent on their own. A Room_images_size parcels its photo
 * list through Images.CREATOR, which ties the two parcel formats together.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房信息编辑/添加 get info
 */
public class EditorRoomInfo {
    /**
     * Images declares a field with the same name, but nothing here copies this value into it; each
     * object holds its own.
     */
    private String pk_property_room_id;
    private String fk_property_id;
    /**
     * 出租状态 1：暂不出租 0：出租中 2：下架中
     */
    private String room_status;
    /**
     * 房间编号
     */
    private String number;
    /**
     * 租金
     */
    private String rent;
    private String fk_user_id;
    /**
     * 面积
     */
    private String area;
    /**
     * 朝向
     */
    private String oriented;
    /**
     * 房间数量
     */
    private String room;
    /**
     * 大厅数量
     */
    private String hall;
    /**
     * 押金
     */
    private String mortgage;
    /**
     * 支付方式
     */
    private String pay;
    private String property_name;
    /**
     * 水费
     */
    private String water_fee;
    /**
     * 电费
     */
    private String electricity_bill;

    public void setPk_property_room_id(String pk_property_room_id) {
        this.pk_property_room_id = pk_property_room_id;
    }

    public String getPk_property_room_id() {
        return pk_property_room_id;
    }

    public void setFk_property_id(String fk_property_id) {
        this.fk_property_id = fk_property_id;
    }

    public String getFk_property_id() {
        return fk_property_id;
    }

    /**
     * Stored exactly as given, with nothing limiting it to the three documented codes. A caller
     * testing the status must match the exact string, so "0" and "00" count as different.
     */
    public void setRoom_status(String room_status) {
        this.room_status = room_status;
    }

    public String getRoom_status() {
        return room_status;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Kept as text, so a value such as "1500" must be parsed before it is added to mortgage or
     * fees. A null or non-numeric value makes Integer.parseInt throw.
     */
    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }

    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setOriented(String oriented) {
        this.oriented = oriented;
    }

    public String getOriented() {
        return oriented;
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

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPay() {
        return pay;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setWater_fee(String water_fee) {
        this.water_fee = water_fee;
    }

    public String getWater_fee() {
        return water_fee;
    }

    public void setElectricity_bill(String electricity_bill) {
        this.electricity_bill = electricity_bill;
    }

    public String getElectricity_bill() {
        return electricity_bill;
    }


    /**
     * The list records which option is chosen, not the outer class: each entry has its own
     * selected string. Nothing here enforces a single choice, so none, one or several entries may
     * be marked.
     */
    private List<Room_type> room_type;

    public void setRoom_type(List<Room_type> room_type) {
        this.room_type = room_type;
    }

    public List<Room_type> getRoom_type() {
        return room_type;
    }

    /**
     * A non-static inner class, so creating one outside EditorRoomInfo needs an existing outer
     * instance, as in outer.new Room_type(). Each entry also keeps a reference to that outer
     * object.
     */
    public class Room_type {
        /**
         * 合租
         */
        private String name;
        /**
         * 01
         */
        private String value;
        /**
         * 1
         */
        private String selected;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getSelected() {
            return selected;
        }

    }


    /**
     * Sits beside the plain oriented string, and nothing here keeps the two in step. Code that
     * changes the selection must update both if both are read.
     */
    private List<Room_oriented> room_oriented;

    public void setRoom_oriented(List<Room_oriented> room_oriented) {
        this.room_oriented = room_oriented;
    }

    public List<Room_oriented> getRoom_oriented() {
        return room_oriented;
    }

    /**
     * Also a non-static inner class, so the same outer-instance rule as Room_type applies. Which
     * entry is chosen is again marked per entry through selected.
     */
    public class Room_oriented {
        /**
         * 朝向
         */
        private String type;
        /**
         * 正南
         */
        private String name;
        /**
         * 1
         */
        private String selected;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getSelected() {
            return selected;
        }

    }


    /**
     * Typed as an ArrayList of a Parcelable class, so the list can be passed as is to
     * Bundle.putParcelableArrayList.
     */
    private ArrayList<Configure> configure;

    public void setConfigure(ArrayList<Configure> configure) {
        this.configure = configure;
    }

    public ArrayList<Configure> getConfigure() {
        return configure;
    }

    /**
     * Static nested, so it can be built and rebuilt from a Parcel without any EditorRoomInfo
     * instance.
     */
    public static class Configure implements Parcelable {
        private String pk_room_configuration_id;
        private String name;
        private String image_n;
        private String image_y;
        /**
         * 1 基础设施 2设备
         */
        private String status;
        /**
         * 选中状态 1选中 0未选择
         */
        private String selected;

        /**
         * The only constructor, so instances come only from a Parcel, this package or subclasses.
         * Fields are read in exactly the order writeToParcel writes them. Moving one line in
         * either method shifts every later field into the wrong slot.
         */
        protected Configure(Parcel in) {
            pk_room_configuration_id = in.readString();
            name = in.readString();
            image_n = in.readString();
            image_y = in.readString();
            status = in.readString();
            selected = in.readString();
        }


        public void setPk_room_configuration_id(String pk_room_configuration_id) {
            this.pk_room_configuration_id = pk_room_configuration_id;
        }

        public String getPk_room_configuration_id() {
            return pk_room_configuration_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setImage_n(String image_n) {
            this.image_n = image_n;
        }

        public String getImage_n() {
            return image_n;
        }

        public void setImage_y(String image_y) {
            this.image_y = image_y;
        }

        public String getImage_y() {
            return image_y;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getSelected() {
            return selected;
        }


        /**
         * Writes the six strings in declaration order. writeString accepts null and the reader
         * gets null back, so unset fields survive a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pk_room_configuration_id);
            dest.writeString(name);
            dest.writeString(image_n);
            dest.writeString(image_y);
            dest.writeString(status);
            dest.writeString(selected);
        }

        /**
         * Zero means the parcel holds no file descriptors, which fits because every field is a
         * String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR when it rebuilds the
         * object, for example in Bundle.getParcelableArrayList. Renaming it or making it
         * non-static breaks reading.
         */
        public static final Creator<Configure> CREATOR = new Creator<Configure>() {
            @Override
            public Configure createFromParcel(Parcel in) {
                return new Configure(in);
            }

            @Override
            public Configure[] newArray(int size) {
                return new Configure[size];
            }
        };
    }

    /**
     * Stored apart from room_images_size and not derived from it. Adding or removing images does
     * not update this value.
     */
    private String image_num;

    public void setImage_num(String image_num) {
        this.image_num = image_num;
    }

    public String getImage_num() {
        return image_num;
    }


    /**
     * One Room_images_size per photo group, and each holds its own Images list.
     */
    private ArrayList<Room_images_size> room_images_size;

    public void setRoom_images_size(ArrayList<Room_images_size> room_images_size) {
        this.room_images_size = room_images_size;
    }

    public ArrayList<Room_images_size> getRoom_images_size() {
        return room_images_size;
    }

    public static class Room_images_size implements Parcelable {
        /**
         * 客卧
         */
        private String type;

        private ArrayList<Images> images;

        /**
         * Reads type first and then the list, matching writeToParcel. createTypedArrayList returns
         * null when a null list was written, so images may still be null after a round trip.
         */
        protected Room_images_size(Parcel in) {
            type = in.readString();
            images = in.createTypedArrayList(Images.CREATOR);
        }

        /**
         * Leaves both fields null until the setters are called.
         */
        public Room_images_size() {

        }

        /**
         * Keeps the passed list itself, not a copy, so later changes the caller makes to that list
         * show up here.
         */
        public Room_images_size(String type, ArrayList<Images> images) {
            this.type = type;
            this.images = images;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setImages(ArrayList<Images> images) {
            this.images = images;
        }

        public ArrayList<Images> getImages() {
            return images;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            // writeTypedList writes a count and then each element through Images.writeToParcel.
            // Any change to the Images field order must be matched in the Images Parcel
            // constructor as well.
            dest.writeTypedList(images);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Room_images_size> CREATOR = new Creator<Room_images_size>() {
            @Override
            public Room_images_size createFromParcel(Parcel in) {
                return new Room_images_size(in);
            }

            @Override
            public Room_images_size[] newArray(int size) {
                return new Room_images_size[size];
            }
        };
    }

    /**
     * Static nested photo record, so it needs no outer instance.
     */
    public static class Images implements Parcelable {
        /**
         * 0
         */
        private String fk_property_room_id;
        private String image_url;
        private String thumb_image_url;
        /**
         * 图片类型：1卧室、2客厅、3卫生间、4厨房、5阳台、6目录 7看房记录
         */
        private String type;

        public Images() {

        }

        /**
         * Leaves fk_property_room_id null; that null is written to a Parcel and restored as null.
         */
        public Images(String image_url, String thumb_image_url, String type) {
            this.image_url = image_url;
            this.thumb_image_url = thumb_image_url;
            this.type = type;
        }

        /**
         * Reads the four strings in the same order writeToParcel writes them. The two methods must
         * change together.
         */
        protected Images(Parcel in) {
            fk_property_room_id = in.readString();
            image_url = in.readString();
            thumb_image_url = in.readString();
            type = in.readString();
        }

        public void setFk_property_room_id(String fk_property_room_id) {
            this.fk_property_room_id = fk_property_room_id;
        }

        public String getFk_property_room_id() {
            return fk_property_room_id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setThumb_image_url(String thumb_image_url) {
            this.thumb_image_url = thumb_image_url;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fk_property_room_id);
            dest.writeString(image_url);
            dest.writeString(thumb_image_url);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Also used by Room_images_size when it rebuilds its images list, so this field must stay
         * public, static and named CREATOR.
         */
        public static final Creator<Images> CREATOR = new Creator<Images>() {
            @Override
            public Images createFromParcel(Parcel in) {
                return new Images(in);
            }

            @Override
            public Images[] newArray(int size) {
                return new Images[size];
            }
        };
    }

}
