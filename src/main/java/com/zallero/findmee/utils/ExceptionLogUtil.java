/*
 * Logs the caller's frame: index 0 is log itself, and index 1 the method that called it.
 */
package com.zallero.findmee.utils;

import com.mm.framework.klog.KLog;

/**
 * Logs where it was called from.
 */
public class ExceptionLogUtil {

    public static void log() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 1) {
            KLog.d("ExceptionLogUtil", stack[1].toString());
        }
    }
}
