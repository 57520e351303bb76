/*
 * Carries one row for a list that picks its layout from the type. A row is built either as a title
 * and value pair or as a title with two list slots. Every part can be changed afterwards through
 * the setters.
 */
package com.melnonor.fangdong.model;

import java.util.List;

/**
 * One row of a new-house details list. type 1 and 2 rows show title and value; type 3 rows show
 * building images and type 4 rows the apartment layouts, the other list being null.
 */
public class AgentNewHouseDetailsModel {
    private String title;
    private String value;
    private int type;
    private List<BuildingDishDetail.Building_dish_img> building_dish_img;
    private List<BuildingDishDetail.Building_dish_huxing> building_dish_huxing;

    /**
     * Text-row constructor. Both lists stay null, so reading getBuilding_dish_img or
     * getBuilding_dish_huxing on such a row gives null and must be checked.
     */
    public AgentNewHouseDetailsModel(String title, String value, int type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    /**
     * List-row constructor; value stays null. The type is stored as given and is never compared
     * with which list was passed. The caller must pair type 3 with the image list and type 4 with
     * the layout list, passing null for the unused one.
     */
    public AgentNewHouseDetailsModel(String title, int type, List<BuildingDishDetail.Building_dish_img> building_dish_img, List<BuildingDishDetail.Building_dish_huxing> building_dish_huxing) {
        this.title = title;
        this.type = type;
        this.building_dish_img = building_dish_img;
        this.building_dish_huxing = building_dish_huxing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setBuilding_dish_img(List<BuildingDishDetail.Building_dish_img> building_dish_img) {
        this.building_dish_img = building_dish_img;
    }

    public List<BuildingDishDetail.Building_dish_img> getBuilding_dish_img() {
        return building_dish_img;
    }

    public void setBuilding_dish_huxing(List<BuildingDishDetail.Building_dish_huxing> building_dish_huxing) {
        this.building_dish_huxing = building_dish_huxing;
    }

    public List<BuildingDishDetail.Building_dish_huxing> getBuilding_dish_huxing() {
        return building_dish_huxing;
    }
}
