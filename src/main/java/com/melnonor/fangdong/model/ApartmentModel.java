/*
 * Holds eight strings for one apartment layout, all set once by the constructor. The class
 * declares no getters, setters or other methods.
 */
package com.melnonor.fangdong.model;

public class ApartmentModel {
    private String huxing_room;
    private String huxing_hall;
    private String huxing_toilet;
    private String floorage;
    private String toward;
    private String total_price;
    private String status;
    private String huxing_image;

    /**
     * Arguments are assigned in parameter order. Because all of them are strings, swapped
     * arguments still compile and land in the wrong fields.
     */
    public ApartmentModel(String huxing_room, String huxing_hall, String huxing_toilet, String floorage, String toward,
                          String total_price, String status, String huxing_image) {
        this.huxing_room = huxing_room;
        this.huxing_hall = huxing_hall;
        this.huxing_toilet = huxing_toilet;
        this.floorage = floorage;
        this.toward = toward;
        this.total_price = total_price;
        this.status = status;
        this.huxing_image = huxing_image;
    }
}
