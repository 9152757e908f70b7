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
}
