package com.zallero.findmee.home.params;

/**
 * Names another user whose screen or chat is to be opened.
 */
public class OtherUserInfoReqParam {
    public String userid;
    /** The user's nickname when the caller knows it, for the chat's title. */
    public String nickname;

    public OtherUserInfoReqParam() {
    }
}
