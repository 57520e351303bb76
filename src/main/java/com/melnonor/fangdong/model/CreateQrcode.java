package com.melnonor.fangdong.model;

/**
 * Address of the agent's download QR code image.
 */
public class CreateQrcode {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
