package com.zallero.findmee.new_login;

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
}
