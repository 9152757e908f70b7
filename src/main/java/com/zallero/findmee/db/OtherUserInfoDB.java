package com.zallero.findmee.db;

import android.content.Context;

import com.zallero.findmee.app.MiChatApplication;

/**
 * Other users' profiles kept on the phone (by user id, as the server's JSON).
 */
public class OtherUserInfoDB {
    private static final String STORE = "other_user_info";
    public String json;

    /** Forgets every kept profile. */
    public static void clearAllUserInfo() {
        MiChatApplication.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The kept profile of the user; null when none is kept. */
    public static OtherUserInfoDB queryOtherUserInfo(String userid) {
        String json = MiChatApplication.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(userid, null);
        if (json == null) {
            return null;
        }
        OtherUserInfoDB info = new OtherUserInfoDB();
        info.json = json;
        return info;
    }

    /** True when the kept profile says the user is followed. */
    public static boolean isFollowFriend(String userid) {
        OtherUserInfoDB info = queryOtherUserInfo(userid);
        return info != null && info.json.matches("(?s).*\"isfollow\"\\s*:\\s*\"(1|Y)\".*");
    }

    /** Keeps in the kept profile whether the user is followed ("Y" or "N"). */
    public static void updateOtherUserInfoReqParamIsfollow(String userid, String isfollow) {
        OtherUserInfoDB info = queryOtherUserInfo(userid);
        try {
            org.json.JSONObject json = new org.json.JSONObject(info == null ? "{}" : info.json);
            json.put("isfollow", isfollow);
            MiChatApplication.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(userid, json.toString()).apply();
        } catch (org.json.JSONException e) {
            // a kept profile that is not JSON stays as it is
        }
    }
}
