/*
 * Wraps one private SharedPreferences file, opened through the application context, with typed
 * reads that fall back to the caller's default and writes that each commit a single key in their
 * own edit.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallero.findmee.app.MiChatApplication;

/**
 * One named SharedPreferences file of the app, e.g. new SPUtil("michat_systemsetting").
 */
public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(String name) {
        // Opening by the same name returns the same platform store, so every SPUtil made with one
        // name reads and writes the same values.
        sp = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString right after this sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Writes an int into the system settings store ("michat_systemsetting").
     */
    public static void writeSystemSettingSP(String key, int value) {
        // A new SPUtil for each write is fine, because the platform keeps one instance per file
        // name.
        new SPUtil("michat_systemsetting").put(key, value);
    }
}
