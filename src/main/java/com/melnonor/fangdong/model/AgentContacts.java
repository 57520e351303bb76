/*
 * Holds one phone-book entry as a mutable name and phone pair. Neither value is checked for null
 * or format, whether it comes through the constructor or the setters.
 */
package com.melnonor.fangdong.model;

/**
 * A name and phone number read from the phone book.
 */
public class AgentContacts {
    private String name;
    private String phone;

    public AgentContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
