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

    /** A fate video call on the newer path (fate_tag 3: the called user's GirlFateCallV2Activity). */
    public static void fateCall(Context context, String uid, String callType, int maxCallTime) {
        context.startActivity(CallIntentManager.callIntent(context, VideoActivity.class, uid, "", maxCallTime, 2, 3));
    }
}
