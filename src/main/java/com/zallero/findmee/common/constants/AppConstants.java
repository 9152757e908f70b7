package com.zallero.findmee.common.constants;

/**
 * The signed-in user's credentials, sent with every request.
 */
public class AppConstants {
    public static String SELF_ID = "";
    public static String SELF_PASSWORD = "";
}
