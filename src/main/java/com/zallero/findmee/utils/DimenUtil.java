/*
 * Reads the current display metrics for screen size and converts dp to whole pixels.
 */
package com.zallero.findmee.utils;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class DimenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 is 27.5, and
        // (int) 28.0 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
