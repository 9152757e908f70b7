package com.zallero.findmee.home.params;

/**
 * Names another user whose screen or chat is to be opened.
 */
public class OtherUserInfoReqParam {
    public String userid;

    public OtherUserInfoReqParam() {
    }
}
