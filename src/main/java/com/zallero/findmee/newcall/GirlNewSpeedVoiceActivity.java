/*
 * Starts by asking the server for a match, and once one arrives turns itself into an outgoing
 * voice call to that user. It rebuilds its own intent from the match, rereads it, and shows the
 * profile and state. Only then does it run the superclass's initData. Clicks and display are
 * layered over VoiceActivity, with the free-time countdown drawn through
 * NewSpeedVoiceActivity.showFree.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.call.CallIntentManager;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.service.UserService;

import org.json.JSONObject;

/**
 * A woman's voice speed match: the server names a man who waits for one, she calls him (audio),
 * then the call as in VoiceActivity (tv_exit, tv_out: end it; tv_mute: mute, with its label; the
 * free seconds left while talking). No man waiting: the server's word.
 */
public class GirlNewSpeedVoiceActivity extends VoiceActivity {
    TextView tv_exit;
    TextView tv_out;
    TextView tv_mute;
    TextView tv_free_text;
    TextView tv_free;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_girl_new_speed_voice;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Set after the superclass reads the intent, so it holds on every reread, including the
        // one after the match.
        isCall = 1;
    }

    @Override
    protected void showProfile(String json) {
        // Before a match there is no profile to show; the match result supplies one.
        if (json != null) {
            super.showProfile(json);
        }
    }

    @Override
    protected void initData() {
        voice_txt.setText("正在为你匹配…");
        UserService.getInstance().speedMatch(1, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject man) {
                // Order matters: the new intent must be in place before getIntentData reads it,
                // and super.initData must run last, once the matched user is loaded.
                setIntent(CallIntentManager.callIntent(GirlNewSpeedVoiceActivity.this, GirlNewSpeedVoiceActivity.class,
                        man.optString("userid"), man.toString(), maxCallTime, 1, 0));
                getIntentData();
                showProfile(man.toString());
                showState();
                GirlNewSpeedVoiceActivity.super.initData();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                voice_txt.setText(errMsg);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_exit || id == R.id.tv_out) {
            hangUp();
        } else if (id == R.id.tv_mute) {
            // The superclass toggles voiceMute, and the label follows its new selected state.
            super.onViewClicked(voiceMute);
            tv_mute.setText(voiceMute.isSelected() ? "取消静音" : "静音");
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    protected void showState() {
        super.showState();
        NewSpeedVoiceActivity.showFree(talkStart > 0, 0, tv_free, tv_free_text);
    }

    @Override
    protected void showTime(int ms) {
        super.showTime(ms);
        // With 30 free seconds and ms 12000, 18 is shown; from 30000 ms on the count is 0 or less
        // and the views hide.
        NewSpeedVoiceActivity.showFree(true, ms, tv_free, tv_free_text);
    }
}
