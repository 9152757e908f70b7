/*
 * Writes one boolean flag to the app-private share_data preferences. apply() returns at once and
 * saves in the background.
 */
package com.zallero.findmee.app.ui.activity;

import android.content.Context;

/**
 * Flags kept in the "share_data" preferences file.
 */
public class ShareUtil {
    private static final String FILE = "share_data";

    public static void put(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
