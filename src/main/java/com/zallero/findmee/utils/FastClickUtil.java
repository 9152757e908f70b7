package com.zallero.findmee.utils;

import android.os.SystemClock;

/**
 * Guards click handlers against double taps.
 */
public class FastClickUtil {
    private static long lastClickTime = -1;

    /**
     * True when the last accepted click was less than ms milliseconds ago. A click that is not
     * fast is accepted and starts a new interval; a fast one does not.
     */
    public static synchronized boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
