package com.zallero.findmee.new_login;

import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.utils.AppUtil;

/**
 * Facts about sign-in that depend on where this install came from.
 */
public class UserLoginHelper {
    /** The channel name of installs from the Xiaomi store. */
    private static final String CHANNEL_XIAOMI = "xiaomi";

    /**
     * True when this install's channel is the Xiaomi store's.
     */
    public static boolean IS_MI() {
        return CHANNEL_XIAOMI.equals(AppUtil.getChannelName());
    }

    /**
     * True when someone is signed in; otherwise opens the sign-in screen over the activity.
     */
    public static boolean isLogin(Activity activity) {
        if (!UserSession.getUserid().isEmpty()) {
            return true;
        }
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return false;
    }

    /** The JPEG quality (0-100) of the pictures the app uploads. */
    public static int getZipScore() {
        return 80;
    }

    /** The seconds of a speed match that are free, as a decimal. */
    public static String getSpeedFreeTime() {
        return "30";
    }
}
