/*
 * Turns the platform's headset-plug broadcast into a mode of 1 or 0 for the HeadsetCallback given
 * at construction. It hears nothing until it is registered for that broadcast.
 */
package com.zallero.findmee.chat.boardcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallero.findmee.chat.event.HeadsetCallback;

/** Tells the callback when a wired headset is plugged in (1) or out (0). */
public class HeadsetReceiver extends BroadcastReceiver {
    private final HeadsetCallback callback;

    public HeadsetReceiver(HeadsetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and plug broadcasts without a state extra, are ignored. Any state other
        // than 1 counts as unplugged.
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && intent.hasExtra("state")) {
            callback.setMode(intent.getIntExtra("state", 0) == 1 ? 1 : 0);
        }
    }
}
