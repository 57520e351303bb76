package com.melnonor.fangdong.model;

/**
 * An uploaded image: url to show it, saveUrl to store with the record.
 */
public class UploadHeadImg {
    private String url;
    private String saveUrl;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setSaveUrl(String saveUrl) {
        this.saveUrl = saveUrl;
    }

    public String getSaveUrl() {
        return saveUrl;
    }
}
