package com.zentalix.entity;

/**
 * Stand-in for the game-SDK aggregator's user holder (sign-in, not rebuilt here).
 */
public class UserInfo {
    private String uid;
    private String userName;
    private String token;

    public String getUID() {
        return uid;
    }

    public void setUID(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
