package com.zallero.findmee.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen on during a call and turns it off while the phone is held to the ear. */
public class ScreenManagerUtil {

    public static void screenLongLight(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void turnOnScreen(Activity activity) {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    public static void turnOffScreen(Activity activity) {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF);
    }

    private static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    public static void releaseScreenResouse() {
    }
}
