package com.zallero.findmee.speed_call;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.newcall.GirlNewSpeedVoiceActivity;
import com.zallero.findmee.personal.service.UserService;

/**
 * Waiting for a speed match of the extra "callType" (2 video, 1 voice), which the server keeps
 * while it is open: meanwhile a video call to the user opens the speed video screen
 * (SpeedVideoActivity), which closes this one once the call is on. A woman's voice match does not
 * wait: she calls a waiting man (GirlNewSpeedVoiceActivity).
 */
public class SpeedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("callType", 2) == 1 && "2".equals(AppConstants.SELF_SEX)) {
            startActivity(new Intent(this, GirlNewSpeedVoiceActivity.class));
            finish();
            return;
        }
        TextView text = new TextView(this);
        text.setText("正在为你匹配…");
        setContentView(text);
        MiChatApplication.isOnSpeed = true;
        new UserService().speedWait(getIntent().getIntExtra("callType", 2));
    }

    @Override
    protected void onDestroy() {
        MiChatApplication.isOnSpeed = false;
        new UserService().speedWait(0);
        super.onDestroy();
    }
}
