package com.zallero.findmee.chat.service;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;

import org.json.JSONObject;

import okhttp3.FormBody;

/**
 * Relations with another user: following, reporting, the guard and friendliness; onSuccess gets the server's message.
 */
public class FriendshipService extends BaseHttpService {

    public void followUser(String userid, ReqCallback<String> callback) {
        post(HttpApi.FOLLOW_USER, new FormBody.Builder().add("userid", userid).add("type", "1").build(), callback);
    }

    /** Reports userid for the reason (one of the dialog's choices) with the words written. */
    public void accusation(String userid, String reason, String content, ReqCallback<String> callback) {
        post(HttpApi.Friendship.ACCUSATION, new FormBody.Builder().add("userid", userid).add("reason", reason)
                .add("content", content).build(), callback);
    }

    /** The guard of userid: {guard: the nickname of who gave them most coins, friendly: the caller's coins given, isguard, next}. */
    public void getGuardInfo(String userid, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.Friendship.GUARD_INFO, new FormBody.Builder().add("userid", userid).build(), callback);
    }

    public void relieveFriendly(String userid, ReqCallback<String> callback) {
        post(HttpApi.Friendship.RELIEVE_FRIENDLY, new FormBody.Builder().add("userid", userid).build(), callback);
    }
}
