package com.zallero.findmee.home;

import android.content.Context;
import android.content.Intent;

import com.quatetia.ui.activity.AboutActivity;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.login.ui.activity.LoginActivity;

/**
 * Opens the screens reached from home.
 */
public class HomeIntentManager {

    /** The about page (the app's AboutActivity). */
    public static void navtoAboutActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /** The sign-in screen, the phone filled in and the tip shown when not "". */
    public static void navToLoginActivity(Context context, String phone, String tip) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    /** The profile of the user with that id. */
    public static void navToOtherUserInfoActivity(Context context, String userid) {
        Intent intent = new Intent(context, OtherUserInfoActivity4.class);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    /** Home (HomeActivity2) on the tab of that position. */
    public static void navToHomeActivity(Context context, int position) {
        Intent intent = new Intent(context, com.zallero.findmee.home.ui.activity.HomeActivity2.class);
        intent.putExtra("position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
