package com.zallero.findmee.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;

/**
 * The launcher of the findmee part: home when someone is signed in, else the sign-in screen.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserLoginHelper.isLogin(this)) {
            startActivity(new Intent(this, HomeActivity2.class));
        }
        finish();
    }
}
