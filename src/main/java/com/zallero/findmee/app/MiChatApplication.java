package com.zallero.findmee.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.quatetia.common.UserSession;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.push.system.PushManager;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the started activities, newest last, so that code without a
 * Context can reach the top one, and sets up what the screens need before the first one starts.
 */
public class MiChatApplication extends Application {
    private static MiChatApplication context;
    /** An IM sign-in is under way / has succeeded. */
    public static boolean isLoginngIM;
    public static boolean isLoginOk;
    private final java.util.Map<String, Object> values = new java.util.HashMap<>();
    /** The user reached home signed in. */
    public static boolean isLoginHomeActivity;
    /** No screen of the app is shown. */
    public static boolean isBackground;
    /** The user waits for speed matches (SpeedActivity); a call is on; the call screen's state. */
    public static boolean isOnSpeed, isCall;
    public static int call_status;
    /** The users rung and those who hung up during the current call. */
    public static List<String> callUserListBean = new ArrayList<>(), hadHungupUserList = new ArrayList<>();
    /** The recharge page opened when a call's paid time is up. */
    public static String quick_pay = "";
    private final List<Activity> activities = new ArrayList<>();

    public static MiChatApplication getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        LitePal.initialize(this);
        AppConstants.SELF_ID = UserSession.INSTANCE.getUserId();
        AppConstants.SELF_PASSWORD = UserSession.INSTANCE.getPassword();
        AppConstants.SELF_SEX = com.zallero.findmee.login.entity.UserSession.getUserSex();
        if (getApplicationInfo().processName == null) {
            // Android names the main process after the package; Robolectric leaves it unset
            getApplicationInfo().processName = getPackageName();
        }
        PushManager.initPush();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The activity started last that is still alive, or null.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every started activity of this class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** A value the app keeps while it runs (e.g. "isLoginWx"), or defValue when none is kept. */
    public Object getDate(String key, Object defValue) {
        return values.containsKey(key) ? values.get(key) : defValue;
    }

    /**
     * Ends the app: finishes every activity, then its process.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }

    /**
     * Finishes the top activity.
     */
    public void finishActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    /** The activity under the top one, or null. */
    public Activity getTop2Activity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public void finishActivity(Activity activity) {
        activity.finish();
    }
}
