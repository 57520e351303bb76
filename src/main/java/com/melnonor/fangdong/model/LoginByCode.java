package com.melnonor.fangdong.model;

/**
 * Answer of a login. client is 1 for a guest, 2 for an agent and 3 for a landlord; passwd is 200
 * when a password is set and 300 when not.
 */
public class LoginByCode {
    private int client;
    private int passwd;
    private String token;
    private String loginId;
    private String userId;

    public void setClient(int client) {
        this.client = client;
    }

    public int getClient() {
        return client;
    }

    public void setPasswd(int passwd) {
        this.passwd = passwd;
    }

    public int getPasswd() {
        return passwd;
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
