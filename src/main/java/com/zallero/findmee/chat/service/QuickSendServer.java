package com.zallero.findmee.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Sends a chat message in the background to SERVICE_USER_ID: type 3 is a gift message (picture,
 * count, id, name, animation of the gift sent).
 * JOIN (lead): the IM message sending is the chat's (f-chat); until it lands the gift is only
 * recorded by the server's send_gift and no chat message goes out.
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
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
