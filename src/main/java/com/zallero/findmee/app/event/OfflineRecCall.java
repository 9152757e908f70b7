package com.zallero.findmee.app.event;

/** A call received while the app was away: initFlag, its video views are set up already. */
public class OfflineRecCall {
    public static boolean initFlag;
}
