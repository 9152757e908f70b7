package com.zallero.findmee.impush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the user is signed in so that IM events (new messages, signed in elsewhere) are
 * received when no screen listens. The IM stand-in pushes no events yet, so it only keeps running.
 */
public class IMEventService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
