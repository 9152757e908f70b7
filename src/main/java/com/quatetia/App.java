/*
 * Holds the application Context, read once from MiChatApplication when App is first initialized
 * and returned as stored.
 */
package com.quatetia;

import android.content.Context;

import com.zallero.findmee.app.MiChatApplication;

public class App {
    public static Context INSTANCE = MiChatApplication.getContext();

    public static Context getINSTANCE() {
        return INSTANCE;
    }

}
