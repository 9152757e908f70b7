package com.zallero.findmee.login.entity;

/**
 * A QQ user's profile as QQ answers it.
 */
public class QqUserInfo {
    public int ret;
    public String nickname;
    public String gender;
    public String figureurl_qq_2;
    public String city;
}
