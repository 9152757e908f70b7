package com.zallero.findmee.personal.entity;

/**
 * The id the IM service knows the signed-in user by.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();
    private String id;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
