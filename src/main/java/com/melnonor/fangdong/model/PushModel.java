/*
 * Carries the extra fields read from a push notification. type chooses which screen opens, token
 * carries a token, and the three id strings name the records that screen may need.
 */
package com.melnonor.fangdong.model;

/**
 * The extra JSON of a push notification. type picks the screen it opens.
 */
public class PushModel {
    private String type;
    private String token;
    /**
     * Each id stays null until set; nothing here supplies a default.
     */
    private String reserId;
    private String appId;
    private String repId;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setReserId(String reserId) {
        this.reserId = reserId;
    }

    public String getReserId() {
        return reserId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setRepId(String repId) {
        this.repId = repId;
    }

    public String getRepId() {
        return repId;
    }
}
