/*
 * Builds and starts the outgoing-call screens. Audio calls open VoiceActivity with CallType 1;
 * video and fate calls open VideoActivity with CallType 2, and fate calls also set fate_tag 1.
 * callIntent packs the peer's id, this user's id, the profile json, the time limit and a custom
 * parameter holding the user's head photo, with isCall 1 marking the calling side.
 */
package com.zallero.findmee.call;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.VoiceActivity;

/**
 * Starts the call screens: this user calls uid (json: uid's profile as kept on the phone, "" when
 * none), the call ending after maxCallTime seconds.
 */
public class CallIntentManager {

    public static void makeCallAudio(Context context, String uid, String json, int maxCallTime, int callType) {
        context.startActivity(callIntent(context, VoiceActivity.class, uid, json, maxCallTime, 1, 0));
    }

    public static void makeCallVideo(Context context, String uid, String json, int maxCallTime, int callType) {
        context.startActivity(callIntent(context, VideoActivity.class, uid, json, maxCallTime, 2, 0));
    }

    /** A fate video call: uid gets the fate invitation. */
    public static void fateCall(Context context, String uid, String json, int maxCallTime, int callType) {
        context.startActivity(callIntent(context, VideoActivity.class, uid, json, maxCallTime, 2, 1));
    }

    public static Intent callIntent(Context context, Class<?> screen, String uid, String json, int maxCallTime, int callType, int fateTag) {
        SendCallCustomParam param = new SendCallCustomParam();
        param.fate_tag = fateTag;
        param.headpho = UserSession.getSelfHeadpho();
        Intent intent = new Intent(context, screen);
        intent.putExtra("FriendID", uid);
        intent.putExtra("HostId", UserSession.getUserid());
        intent.putExtra("json", json);
        intent.putExtra("maxCallTime", maxCallTime);
        intent.putExtra("CallType", callType);
        intent.putExtra("isCall", 1);
        // Serialized with Gson so the screen receives the head photo and fate_tag together as one
        // JSON string.
        intent.putExtra("MakeUserInfo", new Gson().toJson(param));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws. From an Activity, the call screen joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
