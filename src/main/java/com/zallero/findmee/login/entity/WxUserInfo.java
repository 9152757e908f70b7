package com.zallero.findmee.login.entity;

/**
 * A WeChat user's profile.
 */
public class WxUserInfo {
    public String openid;
    public String nickname;
}
