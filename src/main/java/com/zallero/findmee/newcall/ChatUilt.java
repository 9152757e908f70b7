package com.zallero.findmee.newcall;

import android.content.Context;

import com.zallero.findmee.call.CallIntentManager;

/**
 * Starts the calls of the newer call screens: callType "1" voice, else video; maxCallTime in
 * seconds. The screens ask the server for the other user's profile.
 */
public class ChatUilt {

    public static void setCall(Context context, String uid, String callType, int maxCallTime) {
        if ("1".equals(callType)) {
            CallIntentManager.makeCallAudio(context, uid, "", maxCallTime, 1);
        } else {
            CallIntentManager.makeCallVideo(context, uid, "", maxCallTime, 2);
        }
    }

    public static void fateCall(Context context, String uid, String callType, int maxCallTime) {
        CallIntentManager.fateCall(context, uid, "", maxCallTime, 2);
    }
}
