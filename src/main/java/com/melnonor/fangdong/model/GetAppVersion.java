package com.melnonor.fangdong.model;

/**
 * The newest app version (v), its apk size and download url.
 */
public class GetAppVersion {
    private String v;
    private String size;
    private String url;

    public void setV(String v) {
        this.v = v;
    }

    public String getV() {
        return v;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
