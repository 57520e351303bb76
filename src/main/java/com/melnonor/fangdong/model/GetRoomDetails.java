/*
 * Holds the details of one rental room as strings, lists and nested objects, and lets the record
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel are
 * a pair that must read and write the same fields in the same order: fifteen plain strings, then
 * the OtherFees list, then the two image string lists, then mortgage_fee. tenants_info and
 * roomConfiguration are outside that sequence, so a copy rebuilt from a parcel has both set to
 * null. OtherFees is itself Parcelable and is written inside the parent's parcel, while
 * RoomConfiguration and Tenants_info are plain inner classes.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRoomDetails implements Parcelable {
    private String pk_property_room_id;
    private String fk_property_id;
    private String room_status;
    private String number;
    private String rent;
    private String fk_user_id;
    private String area;
    private String oriented;
    private String room;
    private String hall;
    private String mortgage;
    private String pay;
    private String property_name;
    private String water_fee;
    private String electricity_bill;
    /**
     * Neither writeToParcel nor the Parcel constructor handles this field, so an instance rebuilt
     * from a parcel has it null even if the sender had set it.
     */
    private Tenants_info tenants_info;
    /**
     * Like tenants_info, this is outside the parcel sequence and arrives null after parcelling;
     * its element type does not implement Parcelable.
     */
    private List<RoomConfiguration> roomConfiguration;
    /**
     * The only list of objects that crosses the parcel; writeTypedList flattens each element with
     * OtherFees.writeToParcel.
     */
    private List<OtherFees> otherFees;
    /**
     * Kept apart from room_images_size; nothing in this class ties the two lists to the same
     * length or index order.
     */
    private List<String> room_images_original;
    private List<String> room_images_size;
    /**
     * Declared and parcelled last. A field added to the parcel sequence must take the same
     * position in writeToParcel and in the Parcel constructor.
     */
    private String mortgage_fee;

    /**
     * Reads values back strictly in the order writeToParcel wrote them. A Parcel stores no field
     * names, so swapping two lines here puts values into the wrong fields, and a changed count
     * shifts every later read.
     */
    protected GetRoomDetails(Parcel in) {
        pk_property_room_id = in.readString();
        fk_property_id = in.readString();
        room_status = in.readString();
        number = in.readString();
        rent = in.readString();
        fk_user_id = in.readString();
        area = in.readString();
        oriented = in.readString();
        room = in.readString();
        hall = in.readString();
        mortgage = in.readString();
        pay = in.readString();
        property_name = in.readString();
        water_fee = in.readString();
        electricity_bill = in.readString();
        // createTypedArrayList uses OtherFees.CREATOR to rebuild each element; if a null list was
        // written, it returns null rather than an empty list.
        otherFees = in.createTypedArrayList(OtherFees.CREATOR);
        room_images_original = in.createStringArrayList();
        room_images_size = in.createStringArrayList();
        mortgage_fee = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Creator<GetRoomDetails> CREATOR = new Creator<GetRoomDetails>() {
        @Override
        public GetRoomDetails createFromParcel(Parcel in) {
            return new GetRoomDetails(in);
        }

        @Override
        public GetRoomDetails[] newArray(int size) {
            // Returns an array of the requested size holding nulls, which the framework fills when
            // it unparcels arrays of this type.
            return new GetRoomDetails[size];
        }
    };

    public void setPk_property_room_id(String pk_property_room_id){
        this.pk_property_room_id = pk_property_room_id;
    }
    public String getPk_property_room_id(){
        return this.pk_property_room_id;
    }
    public void setFk_property_id(String fk_property_id){
        this.fk_property_id = fk_property_id;
    }
    public String getFk_property_id(){
        return this.fk_property_id;
    }
    public void setRoom_status(String room_status){
        this.room_status = room_status;
    }
    public String getRoom_status(){
        return this.room_status;
    }
    public void setNumber(String number){
        this.number = number;
    }
    public String getNumber(){
        return this.number;
    }
    public void setRent(String rent){
        this.rent = rent;
    }
    public String getRent(){
        return this.rent;
    }
    public void setFk_user_id(String fk_user_id){
        this.fk_user_id = fk_user_id;
    }
    public String getFk_user_id(){
        return this.fk_user_id;
    }
    public void setArea(String area){
        this.area = area;
    }
    public String getArea(){
        return this.area;
    }
    public void setOriented(String oriented){
        this.oriented = oriented;
    }
    public String getOriented(){
        return this.oriented;
    }
    public void setRoom(String room){
        this.room = room;
    }
    public String getRoom(){
        return this.room;
    }
    public void setHall(String hall){
        this.hall = hall;
    }
    public String getHall(){
        return this.hall;
    }
    public void setMortgage(String mortgage){
        this.mortgage = mortgage;
    }
    public String getMortgage(){
        return this.mortgage;
    }
    public void setPay(String pay){
        this.pay = pay;
    }
    public String getPay(){
        return this.pay;
    }
    public void setProperty_name(String property_name){
        this.property_name = property_name;
    }
    public String getProperty_name(){
        return this.property_name;
    }
    public void setWater_fee(String water_fee){
        this.water_fee = water_fee;
    }
    public String getWater_fee(){
        return this.water_fee;
    }
    public void setElectricity_bill(String electricity_bill){
        this.electricity_bill = electricity_bill;
    }
    public String getElectricity_bill(){
        return this.electricity_bill;
    }
    public void setTenants_info(Tenants_info tenants_info){
        this.tenants_info = tenants_info;
    }
    public Tenants_info getTenants_info(){
        return this.tenants_info;
    }
    public void setRoomConfiguration(List<RoomConfiguration> roomConfiguration){
        this.roomConfiguration = roomConfiguration;
    }
    public List<RoomConfiguration> getRoomConfiguration(){
        return this.roomConfiguration;
    }
    public void setOtherFees(List<OtherFees> otherFees){
        this.otherFees = otherFees;
    }
    public List<OtherFees> getOtherFees(){
        return this.otherFees;
    }

    public List<String> getRoom_images_original() {
        return room_images_original;
    }

    public void setRoom_images_original(List<String> room_images_original) {
        this.room_images_original = room_images_original;
    }

    public List<String> getRoom_images_size() {
        return room_images_size;
    }

    public void setRoom_images_size(List<String> room_images_size) {
        this.room_images_size = room_images_size;
    }

    public void setMortgage_fee(String mortgage_fee){
        this.mortgage_fee = mortgage_fee;
    }
    public String getMortgage_fee(){
        return this.mortgage_fee;
    }
    /**
     * A non-static inner class, so each instance needs an enclosing GetRoomDetails. It has no
     * Parcelable support and is never parcelled by its parent; image_n and image_y are two
     * separate image strings for each item.
     */
    public class RoomConfiguration {
        private String pk_room_configuration_id;
        private String name;
        private String image_n;
        private String image_y;
        public void setPk_room_configuration_id(String pk_room_configuration_id){
            this.pk_room_configuration_id = pk_room_configuration_id;
        }
        public String getPk_room_configuration_id(){
            return this.pk_room_configuration_id;
        }
        public void setName(String name){
            this.name = name;
        }
        public String getName(){
            return this.name;
        }
        public void setImage_n(String image_n){
            this.image_n = image_n;
        }
        public String getImage_n(){
            return this.image_n;
        }
        public void setImage_y(String image_y){
            this.image_y = image_y;
        }
        public String getImage_y(){
            return this.image_y;
        }
    }
    /**
     * A non-static inner class that holds the tenant record as plain strings. Like
     * RoomConfiguration, it is not Parcelable and its parent does not carry it across a Parcel.
     */
    public class Tenants_info {
        private String pk_user_id;
        private String true_name;
        private String sex;
        private String mobile;

        public void setPk_user_id(String pk_user_id) {
            this.pk_user_id = pk_user_id;
        }

        public String getPk_user_id() {
            return this.pk_user_id;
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
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; flags is not used,
     * because every value is a String or a list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_property_room_id);
        dest.writeString(fk_property_id);
        dest.writeString(room_status);
        dest.writeString(number);
        dest.writeString(rent);
        dest.writeString(fk_user_id);
        dest.writeString(area);
        dest.writeString(oriented);
        dest.writeString(room);
        dest.writeString(hall);
        dest.writeString(mortgage);
        dest.writeString(pay);
        dest.writeString(property_name);
        dest.writeString(water_fee);
        dest.writeString(electricity_bill);
        // writeTypedList writes the element count and then each element's own output, or a marker
        // for a null list, which createTypedArrayList turns back into null.
        dest.writeTypedList(otherFees);
        dest.writeStringList(room_images_original);
        dest.writeStringList(room_images_size);
        dest.writeString(mortgage_fee);
    }

    /**
     * A static nested class, which the static CREATOR field needs, so createTypedArrayList can
     * build elements without an enclosing GetRoomDetails. Each fee is a charge_name string and an
     * exchange string.
     */
    public static class OtherFees implements Parcelable {
        private String charge_name;
        private String exchange;

        /**
         * Reads charge_name and then exchange, the same order that writeToParcel below writes
         * them.
         */
        protected OtherFees(Parcel in) {
            charge_name = in.readString();
            exchange = in.readString();
        }

        public static final Creator<OtherFees> CREATOR = new Creator<OtherFees>() {
            @Override
            public OtherFees createFromParcel(Parcel in) {
                return new OtherFees(in);
            }

            @Override
            public OtherFees[] newArray(int size) {
                return new OtherFees[size];
            }
        };

        public void setCharge_name(String charge_name){
            this.charge_name = charge_name;
        }
        public String getCharge_name(){
            return this.charge_name;
        }
        public void setExchange(String exchange){
            this.exchange = exchange;
        }
        public String getExchange(){
            return this.exchange;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the constructor above. The parent parcel stores these two strings
         * for each element in sequence, so an extra or missing write here shifts every later field
         * of the parent as well.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(charge_name);
            dest.writeString(exchange);
        }
    }
}
