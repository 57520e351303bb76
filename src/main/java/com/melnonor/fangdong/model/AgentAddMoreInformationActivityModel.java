/*
 * Parcelable holder for fourteen strings. Most come in pairs of a value and a matching Id field
 * (source, structure, pay, price, inspect), plus traffic, certificate number, a usable-area text
 * and a delivery time. Getters and setters only store and return; nothing validates a value or
 * keeps it in step with its Id. Instances are built empty and filled through the setters,
 * flattened with writeToParcel and rebuilt through CREATOR.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentAddMoreInformationActivityModel implements Parcelable {
    /**
     * Each value and its Id sibling are set separately. Setting source leaves sourceId unchanged,
     * so the two can disagree.
     */
    private String source;
    private String sourceId;
    private String structure;
    private String structureId;
    private String traffic;
    private String certificate_number;
    private String usablearea_more;
    private String pay;
    private String payId;
    /**
     * price and priceId are plain text; nothing here parses the price as a number.
     */
    private String price;
    private String priceId;
    /**
     * Kept as text with no format enforced.
     */
    private String deliver_time;
    private String inspect;
    private String inspectId;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getCertificate_number() {
        return certificate_number;
    }

    public void setCertificate_number(String certificate_number) {
        this.certificate_number = certificate_number;
    }

    public String getUsablearea_more() {
        return usablearea_more;
    }

    public void setUsablearea_more(String usablearea_more) {
        this.usablearea_more = usablearea_more;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getInspect() {
        return inspect;
    }

    public void setInspect(String inspect) {
        this.inspect = inspect;
    }

    public String getInspectId() {
        return inspectId;
    }

    public void setInspectId(String inspectId) {
        this.inspectId = inspectId;
    }

    /**
     * Every field starts null.
     */
    public AgentAddMoreInformationActivityModel() {
    }

    /**
     * Reads fourteen strings in the order writeToParcel writes them. Because all of them are
     * strings, a mismatch in order raises no error. If writeToParcel wrote payId before pay, the
     * constructor would silently swap the two values.
     */
    protected AgentAddMoreInformationActivityModel(Parcel in) {
        source = in.readString();
        sourceId = in.readString();
        structure = in.readString();
        structureId = in.readString();
        traffic = in.readString();
        certificate_number = in.readString();
        usablearea_more = in.readString();
        pay = in.readString();
        payId = in.readString();
        price = in.readString();
        priceId = in.readString();
        deliver_time = in.readString();
        inspect = in.readString();
        inspectId = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray allocates a typed array of
     * the requested size with null slots.
     */
    public static final Creator<AgentAddMoreInformationActivityModel> CREATOR = new Creator<AgentAddMoreInformationActivityModel>() {
        @Override
        public AgentAddMoreInformationActivityModel createFromParcel(Parcel in) {
            return new AgentAddMoreInformationActivityModel(in);
        }

        @Override
        public AgentAddMoreInformationActivityModel[] newArray(int size) {
            return new AgentAddMoreInformationActivityModel[size];
        }
    };

    /**
     * No file descriptors are written, so the mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. Null fields are written as null strings and come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(source);
        parcel.writeString(sourceId);
        parcel.writeString(structure);
        parcel.writeString(structureId);
        parcel.writeString(traffic);
        parcel.writeString(certificate_number);
        parcel.writeString(usablearea_more);
        parcel.writeString(pay);
        parcel.writeString(payId);
        parcel.writeString(price);
        parcel.writeString(priceId);
        parcel.writeString(deliver_time);
        parcel.writeString(inspect);
        parcel.writeString(inspectId);
    }
}
