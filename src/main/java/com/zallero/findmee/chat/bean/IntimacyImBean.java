package com.zallero.findmee.chat.bean;

/** The two users' closeness went up (up) to a level. */
public class IntimacyImBean {
    private String up;
    private String level;

    public String getUp() {
        return up;
    }

    public String getLevel() {
        return level;
    }
}
