package com.zallero.findmee.utils;

/**
 * The app version the server's last call check asked calls to be made with.
 */
public class VersionUtil {
    public static String newSDKVersion = "";
}
