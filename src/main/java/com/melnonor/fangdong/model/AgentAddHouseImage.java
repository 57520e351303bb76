package com.melnonor.fangdong.model;

/**
 * One image of a house or building being saved, sent as JSON in the housing_img or
 * building_dish_img form part. The keys are the ones the server returns for image rows.
 */
public class AgentAddHouseImage {
    private String image;
    private String image_type;

    public AgentAddHouseImage(String image, String image_type) {
        this.image = image;
        this.image_type = image_type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public String getImage_type() {
        return image_type;
    }
}
