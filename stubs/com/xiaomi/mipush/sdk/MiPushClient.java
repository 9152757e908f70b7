// Stand-in of Xiaomi's push SDK (MiPushClient, not obtainable here): registration and the alias
// are kept in this process and logged; no push arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId = "", alias = "";

    public static void registerPush(Context context, String id, String key) {
        appId = id;
        if (Logger.logger != null) {
            Logger.logger.log("registerPush " + id);
        }
    }

    public static void setAlias(Context context, String newAlias, String category) {
        alias = newAlias;
        if (Logger.logger != null) {
            Logger.logger.log("setAlias " + newAlias);
        }
    }

    public static String getAlias() {
        return alias;
    }
}
