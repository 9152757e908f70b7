/*
 * Static helper that takes a broadcast receiver and an intent filter; its method body has no
 * statements.
 */
package com.quatetia.common.service;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class ReceiverUtils {

    public static void registerReceiver(final BroadcastReceiver receiver, final IntentFilter filter) {
    }
}
