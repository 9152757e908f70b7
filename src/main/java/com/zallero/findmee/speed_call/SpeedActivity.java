package com.zallero.findmee.speed_call;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.app.MiChatApplication;

/**
 * Waiting for a speed match: while it is open, a call to the user opens the speed video screen
 * (SpeedVideoActivity), which closes this one once the call is on.
 */
public class SpeedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("正在为你匹配…");
        setContentView(text);
        MiChatApplication.isOnSpeed = true;
    }

    @Override
    protected void onDestroy() {
        MiChatApplication.isOnSpeed = false;
        super.onDestroy();
    }
}
