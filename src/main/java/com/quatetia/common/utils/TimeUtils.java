package com.quatetia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them.
 */
public class TimeUtils {
    public enum TimeUnit {
        MSEC(1L), SEC(1000L), MIN(60_000L), HOUR(3_600_000L), DAY(86_400_000L);

        final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }
    }

    /** A birthday's text, yyyy-MM-dd. */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** How many whole units lie between the two times. */
    public static long getTimeSpan(long millis1, long millis2, TimeUnit unit) {
        return Math.abs(millis1 - millis2) / unit.millis;
    }
}
