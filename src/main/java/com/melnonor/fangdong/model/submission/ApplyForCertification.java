/*
 * Carries a certification application as plain strings so the whole form can move between Android
 * components as a Parcelable. It holds identity card data, business licence data, agency and
 * property details, region codes, a rental type and a token. Callers fill it through the
 * no-argument constructor and the setters. writeToParcel then flattens every field, 29 strings in
 * all, into a Parcel in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * that same order. No field is parsed, validated or required here.
 */
package com.melnonor.fangdong.model.submission;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyForCertification implements Parcelable {

    /**
     * 正面照,反面照 路径
     */
    private String id_card_positive;
    /**
     * Has no doc of its own; the card-image comment above covers it too, and it is the fourth
     * value in the parcel.
     */
    private String id_card_negative;
    /**
     * 地址
     */
    private String address;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 性别
     */
    private String gender;
    /**
     * 民族
     */
    private String ethnic;
    /**
     * 证书签发日期
     */
    private String sign_date;
    /**
     * 证书结束日期
     */
    private String expiry_date;
    /**
     * 签发机关
     */
    private String issue_authority;
    /**
     * 营业执照
     */
    private String business_license;
    /**
     * 执照号
     */
    private String bl_register_no;
    /**
     * 信用代码
     */
    private String bl_credit_code;
    /**
     * 公司名称
     */
    private String bl_company_name;
    /**
     * 公司地址
     */
    private String bl_company_address;
    /**
     * 法人
     */
    private String bl_legal_person;
    /**
     * 成立日期
     */
    private String bl_establish_date;
    /**
     * 有效期至
     */
    private String bl_expiry_date;
    /**
     * Has no doc; like every other field it is stored and parcelled as a raw string with no
     * checks.
     */
    private String bl_type;
    /**
     * 机构名字
     */
    private String agency_name;
    /**
     * 机构编码
     */
    private String agency_num;

    /**
     * Accessors may sit before their fields because Java resolves members by name, not by
     * position, so this layout has no effect on behaviour.
     */
    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    /**
     * token
     */
    private String token;
    /**
     * contact_person and id_card_no come first in the parcel order, ahead of the card image paths,
     * even though they are declared later.
     */
    private String contact_person;
    private String id_card_no;
    /**
     * 省编码
     */
    private String prov_id;
    /**
     * 市编码
     */
    private String city_id;
    /**
     * 区编码
     */
    private String state_id;
/**
 * 租赁类型
 */
    private String rent_typ;
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_card_positive() {
        return id_card_positive;
    }

    public void setId_card_positive(String id_card_positive) {
        this.id_card_positive = id_card_positive;
    }

    public String getId_card_negative() {
        return id_card_negative;
    }

    public void setId_card_negative(String id_card_negative) {
        this.id_card_negative = id_card_negative;
    }

    public String getProv_id() {
        return prov_id;
    }

    public void setProv_id(String prov_id) {
        this.prov_id = prov_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getRent_typ() {
        return rent_typ;
    }

    public void setRent_typ(String rent_typ) {
        this.rent_typ = rent_typ;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Dates such as birthday, sign_date and expiry_date are opaque strings; no format is enforced
     * or checked.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getSign_date() {
        return sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_num() {
        return property_num;
    }

    public void setProperty_num(String property_num) {
        this.property_num = property_num;
    }

    /**
     * 房产名称
     */
    private String property_name;
    /**
     * 房产编号
     */
    private String property_num;


    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getBl_register_no() {
        return bl_register_no;
    }

    public void setBl_register_no(String bl_register_no) {
        this.bl_register_no = bl_register_no;
    }

    public String getBl_credit_code() {
        return bl_credit_code;
    }

    public void setBl_credit_code(String bl_credit_code) {
        this.bl_credit_code = bl_credit_code;
    }

    public String getBl_company_name() {
        return bl_company_name;
    }

    public void setBl_company_name(String bl_company_name) {
        this.bl_company_name = bl_company_name;
    }

    public String getBl_company_address() {
        return bl_company_address;
    }

    public void setBl_company_address(String bl_company_address) {
        this.bl_company_address = bl_company_address;
    }

    public String getBl_legal_person() {
        return bl_legal_person;
    }

    public void setBl_legal_person(String bl_legal_person) {
        this.bl_legal_person = bl_legal_person;
    }

    public String getBl_establish_date() {
        return bl_establish_date;
    }

    public void setBl_establish_date(String bl_establish_date) {
        this.bl_establish_date = bl_establish_date;
    }

    public String getBl_expiry_date() {
        return bl_expiry_date;
    }

    public void setBl_expiry_date(String bl_expiry_date) {
        this.bl_expiry_date = bl_expiry_date;
    }

    public String getBl_type() {
        return bl_type;
    }

    public void setBl_type(String bl_type) {
        this.bl_type = bl_type;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getAgency_num() {
        return agency_num;
    }

    public void setAgency_num(String agency_num) {
        this.agency_num = agency_num;
    }
    /**
     * Lets callers build an empty form and fill it through the setters; every field starts null.
     */
    public ApplyForCertification() {
    }
    /**
     * Rebuilds the object by reading strings strictly in the sequence writeToParcel wrote them,
     * because a Parcel stores values by position with no field names. For example, token is the
     * 26th string written, so it must be the 26th read; if the reads for token and rent_typ were
     * swapped, each value would land in the other field. Any new field needs a matching read and
     * write at the same position. A null field is written as null and read back as null.
     */
    protected ApplyForCertification(Parcel in) {
        contact_person  = in.readString();
        id_card_no  = in.readString();
        id_card_positive = in.readString();
        id_card_negative = in.readString();
        address          = in.readString();
        birthday         = in.readString();
        gender           = in.readString();
        ethnic           = in.readString();
        sign_date        = in.readString();
        expiry_date      = in.readString();
        issue_authority  = in.readString();
        business_license = in.readString();
        bl_register_no   = in.readString();
        bl_credit_code   = in.readString();
        bl_company_name  = in.readString();
        bl_company_address= in.readString();
        bl_legal_person   = in.readString();
        bl_establish_date = in.readString();
        bl_expiry_date    = in.readString();
        bl_type           = in.readString();
        agency_name       = in.readString();
        agency_num        = in.readString();
        prov_id           = in.readString();
        city_id           = in.readString();
        state_id          = in.readString();
        token             = in.readString();
        rent_typ          = in.readString();
        property_name     = in.readString();
        property_num      = in.readString();
    }
    /**
     * Android requires a public static final CREATOR on each Parcelable and finds it by name when
     * unmarshalling; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<ApplyForCertification> CREATOR = new Creator<ApplyForCertification>() {
        @Override
        public ApplyForCertification createFromParcel(Parcel in) {
            return new ApplyForCertification(in);
        }

        @Override
        public ApplyForCertification[] newArray(int size) {
            return new ApplyForCertification[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which holds because every field is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contact_person);
        dest.writeString(id_card_no);
        dest.writeString(id_card_positive);
        dest.writeString(id_card_negative);
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeString(gender);
        dest.writeString(ethnic);
        dest.writeString(sign_date);
        dest.writeString(expiry_date);
        dest.writeString(issue_authority);
        dest.writeString(business_license);
        dest.writeString(bl_register_no);
        dest.writeString(bl_credit_code);
        dest.writeString(bl_company_name);
        dest.writeString(bl_company_address);
        dest.writeString(bl_legal_person);
        dest.writeString(bl_establish_date);
        dest.writeString(bl_expiry_date);
        dest.writeString(bl_type);
        dest.writeString(agency_name);
        dest.writeString(agency_num);
        dest.writeString(prov_id);
        dest.writeString(city_id);
        dest.writeString(state_id);
        dest.writeString(token);
        dest.writeString(rent_typ);
        dest.writeString(property_name);
        dest.writeString(property_num);
    }
}
