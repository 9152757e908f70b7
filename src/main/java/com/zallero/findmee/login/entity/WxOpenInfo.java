package com.zallero.findmee.login.entity;

/**
 * WeChat's answer to a sign-in code: the user's openid and the access token.
 */
public class WxOpenInfo {
    public String openid;
    public String accessToken;
}
