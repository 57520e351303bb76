package com.melnonor.fangdong.model;

/**
 * Answer of the token check at start-up. client is 1 for a guest, 2 for an agent and 3 for a
 * landlord.
 */
public class CheckUserToken {
    private int client;
    private String token;
    private String loginId;
    private String userId;

    public void setClient(int client) {
        this.client = client;
    }

    public int getClient() {
        return client;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
