package com.zallero.findmee.utils;

import java.util.Locale;

/**
 * Text checks and the call-duration formats.
 */
public class StringUtil {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Milliseconds as hours:minutes:seconds, e.g. 3723000 → "01:02:03".
     */
    public static String ms2HMS(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Milliseconds as minutes:seconds, e.g. 125000 → "02:05". Whole hours count as minutes.
     */
    public static String ms2MS(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
