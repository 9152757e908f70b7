package com.zallero.findmee.home;

import android.content.Context;
import android.content.Intent;

import com.quatetia.ui.activity.AboutActivity;

/**
 * Opens the screens reached from home.
 */
public class HomeIntentManager {

    /** The about page (the app's AboutActivity). */
    public static void navtoAboutActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
