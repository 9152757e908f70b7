package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;

import com.zallero.findmee.common.activity.WebActivity;

/**
 * Binding or changing the phone: the server's page ("bindurl") in the app.
 */
public class BindPhoneActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("URI", getIntent().getStringExtra("bindurl"));
        super.onCreate(savedInstanceState);
    }
}
