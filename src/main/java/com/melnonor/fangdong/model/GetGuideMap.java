package com.melnonor.fangdong.model;

/**
 * One picture of the guide carousel.
 */
public class GetGuideMap {
    private String img_url;

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }
}
