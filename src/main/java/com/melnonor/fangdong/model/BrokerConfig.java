/*
 * Wraps the list of coded options the agent screens show, each option being a code and its text.
 * Only Item is Parcelable, not BrokerConfig itself. A list of picked items can therefore move
 * between screens together with each item's selection flag.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The agent option list: each item is a code (type) and its display text (value).
 */
public class BrokerConfig {
    /**
     * Stays null until set, so callers check before iterating.
     */
    private List<Item> item;

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public List<Item> getItem() {
        return item;
    }

    /**
     * isCheck is a client flag for the pickers; it is never sent by the server.
     */
    public static class Item implements Parcelable {
        private String type;
        private String value;
        private boolean isCheck = false;

        /**
         * Builds an unchecked option; isCheck keeps its default of false.
         */
        public Item(String type, String value) {
            this.type = type;
            this.value = value;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Item(Parcel in) {
            type = in.readString();
            value = in.readString();
            isCheck = in.readByte() != 0;
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The check flag follows the two strings as one byte, 1 for true and 0 for false. The
         * Parcel constructor reads it back in the same place, treating any non-zero byte as true,
         * so a selection survives the hand-off.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(value);
            dest.writeByte((byte) (isCheck ? 1 : 0));
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public boolean getIsCheck() {
            return isCheck;
        }
    }
}
