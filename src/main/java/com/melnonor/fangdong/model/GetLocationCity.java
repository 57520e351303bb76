/*
 * Pairs a city id with its name, both as strings, with no checks; either stays null until its
 * setter runs.
 */
package com.melnonor.fangdong.model;

/**
 * The city the user stands in.
 */
public class GetLocationCity {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
