/*
 * Thin wrappers over android.util.Log; the overloads without a tag use the fixed tag, while e
 * always takes its tag from the caller.
 */
package com.mm.framework.klog;

import android.util.Log;

/**
 * Log lines tagged "KLog", or with the tag given.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(Object msg) {
        // String.valueOf turns null into the text null and calls toString on anything else.
        Log.d(TAG, String.valueOf(msg));
    }
}
