package com.zallero.findmee.common.base;

import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.common.activity.WebActivity;

/**
 * Opens what a link from the server names: a web page in the app.
 */
public class PaseJsonData {

    public static void parseWebViewTag(String url, Activity activity) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("URI", url);
        activity.startActivity(intent);
    }
}
