package com.zallero.findmee.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zallero.findmee.app.MiChatApplication;

/**
 * Facts about this install, as the request headers report them.
 */
public class AppUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getSystemInfo() {
        return Build.MODEL;
    }

    /**
     * The store channel of this install: the manifest's UMENG_CHANNEL meta-data.
     */
    public static String getChannelName() {
        Context context = MiChatApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    /**
     * Starts the app anew: its launch screen in a fresh task, then the running one ends.
     */
    public static void restartApp() {
        MiChatApplication app = MiChatApplication.getContext();
        android.content.Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (start != null) {
            start.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(start);
        }
        app.exit();
    }

    /** True while the app has a screen. */
    public static boolean isRuning(Context context) {
        return MiChatApplication.getContext().getTopActivity() != null;
    }

    /** Opens the app's launch screen in a new task. */
    public static void startApp(Context context) {
        android.content.Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (start != null) {
            context.startActivity(start.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
