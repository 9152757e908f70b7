// Stand-in of OPPO's push SDK (HeytapPushManager, not obtainable here): this host is no OPPO
// phone, so push is not supported and no register id is given.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        callback.onRegister(-1, "push not supported on this device");
    }

    public static String getRegisterID() {
        return "";
    }
}
