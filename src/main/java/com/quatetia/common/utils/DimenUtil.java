/*
 * Scales dp by screen density and rounds: 10dp at density 2.75 is 27.5 + 0.5, giving 28 pixels.
 */
package com.quatetia.common.utils;

import android.content.Context;

/**
 * Converts dp to pixels.
 */
public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
