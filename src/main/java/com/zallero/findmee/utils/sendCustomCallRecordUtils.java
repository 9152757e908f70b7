package com.zallero.findmee.utils;

import com.tencent.TIMConversationType;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.common.callback.ReqCallback;

/** The record of a call sent into the chat with the other user: its length (timeStr). */
public class sendCustomCallRecordUtils {
    /** The length of the current call, as shown on its screen. */
    public static String timeStr = "";

    /** The call with userid ended on the other side: the record goes into the chat. */
    public static void onRemoteCallEnd(String userid, int isCaller, int callId, int endResult, int callType, Object param, String endInfo) {
        String text = (callType == 1000 ? "视频通话" : "语音通话") + " 通话时长 " + timeStr;
        new ChatService(userid, TIMConversationType.C2C).sendMessage(new TextMessage(text), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage message) {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }
}
