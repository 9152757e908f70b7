package com.zallero.findmee.chat;

import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;

/**
 * Opens chats.
 */
public class ChatIntentManager {

    /** The chat with the user of param.userid. */
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam param) {
        navToMiChatActivity(activity, param, 0);
    }

    /** The chat, which then runs its call check for callType (1001 voice, 1000 video; 0 none). */
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam param, int callType) {
        Intent intent = new Intent(activity, MiChatActivity.class);
        intent.putExtra("userid", param.userid);
        intent.putExtra("nickname", param.nickname != null && !param.nickname.isEmpty() ? param.nickname
                : AppConstants.KEFU_ONLINE_ACCOUTN.equals(param.userid) ? "在线客服" : param.userid);
        intent.putExtra("call_type", callType);
        activity.startActivity(intent);
    }

    /** The chat with the user of param.userid. */
    public static void toChat(Activity activity, OtherUserInfoReqParam param) {
        navToMiChatActivity(activity, param);
    }
}
