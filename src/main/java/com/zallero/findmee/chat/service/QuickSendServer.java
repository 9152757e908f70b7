/*
 * A started service that handles one start command at a time and then stops itself. When the
 * quick_send_type extra is 3, it turns the gift's name and count extras into text and sends that
 * through ChatService.sendGift to the user named in SERVICE_USER_ID. Any other type sends nothing.
 * The gift's url, id and animation extras are not read here.
 */
package com.zallero.findmee.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.TIMConversationType;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.common.callback.ReqCallback;

/**
 * Sends a chat message in the background to SERVICE_USER_ID: type 3 is a gift message (picture,
 * count, id, name, animation of the gift sent), shown in the chat as the gift's name and count.
 */
public class QuickSendServer extends Service {
    public static final String QUICK_SEND_TYPE = "quick_send_type";
    public static final String QUICK_SEND_CUSTOM_GIFT_URL = "quick_send_custom_gift_url";
    public static final String QUICK_SEND_CUSTOM_GIFT_NUM = "quick_send_custom_gift_num";
    public static final String QUICK_SEND_CUSTOM_GIFT_ID = "quick_send_custom_gift_id";
    public static final String QUICK_SEND_CUSTOM_GIFT_NAME = "quick_send_custom_gift_name";
    public static final String QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE = "quick_send_custom_gift_animal_type";
    public static final String SERVICE_USER_ID = "service_user_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing type extra reads as 0, so nothing is sent.
        if (intent.getIntExtra(QUICK_SEND_TYPE, 0) == 3) {
            // The text is "name xcount": a name "Rose" with count 5 gives "Rose x5". A missing
            // count reads as 1, and a missing name becomes "null" through string concatenation.
            new ChatService(intent.getStringExtra(SERVICE_USER_ID), TIMConversationType.C2C).sendGift(
                    intent.getStringExtra(QUICK_SEND_CUSTOM_GIFT_NAME) + " x" + intent.getIntExtra(QUICK_SEND_CUSTOM_GIFT_NUM, 1),
                    new ReqCallback<ChatMessage>() {
                        // Neither the server's answer nor a failure is acted on.
                        @Override
                        public void onSuccess(ChatMessage message) {
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                        }
                    });
        }
        // stopSelf(startId) stops the service only when this is its latest start, so a newer start
        // is not cut short. START_NOT_STICKY keeps the system from restarting the service after it
        // is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service offers no binding and is used only through startService.
        return null;
    }
}
