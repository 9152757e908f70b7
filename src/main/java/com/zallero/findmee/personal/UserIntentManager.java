package com.zallero.findmee.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quatetia.ui.activity.FeedbackActivity;
import com.quatetia.ui.activity.WebActivity;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.activity.FaceAuthDetailActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity2;

/**
 * Opens the screens about the user.
 */
public class UserIntentManager {

    /** The users this user blocked. */
    public static void navToDenialList(Context context) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra("type", "black");
        context.startActivity(intent);
    }

    /**
     * A web page. The app's WebActivity shows the three agreement pages by their titles, so the
     * page is picked from the url.
     */
    public static void navToWebViewActivity(Context from, String title, String url, Activity activity) {
        if (HttpApi.USER_INTRODUCTION.equals(url)) {
            title = "服务协议";
        } else if (HttpApi.USER_POLICY.equals(url)) {
            title = "隐私政策";
        } else if (HttpApi.USE_SDK.equals(url)) {
            title = "第三方sdk使用说明";
        }
        WebActivity.Companion.start(activity, title);
    }

    /** Edits the user's profile. */
    public static void navToSetUserInfo(Activity activity, boolean fromAuth) {
        activity.startActivity(new Intent(activity, SetUserInfoActivity2.class));
    }

    /** The face check (status: 1 passed, 0 in review, 2 not yet); withState: the screen that shows it (FaceAuthActivity). */
    public static void navToFaceAuth(Context context, int status, boolean withState) {
        context.startActivity(new Intent(context, withState ? FaceAuthActivity.class : FaceAuthDetailActivity.class).putExtra("status", status));
    }

    /** Feedback to the makers. */
    public static void navToFeedBackActivit(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
