/*
 * Shows an incoming fate call to the called user, using CallBaseActivity's layout, initView and
 * initData steps and its call fields. initView registers for EventBus call-state events and shows
 * the authenticated mark from the caller's custom JSON. initData fetches the caller's profile,
 * keeps its voice_url in voice and passes the profile to showUser. Accept answers through
 * ILiveSDKManager and opens VideoActivity; close and back reject the call; a cancel event for this
 * call ends the screen. player is non-null only while the voice intro plays, and onDestroy
 * releases it on every exit.
 */
package com.zallero.findmee.fate_call;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mm.framework.widget.CircleImageView;
import com.zallero.findmee.R;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.call.event.TIMCallStateEvent;
import com.zallero.findmee.call.ui.activity.CallBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * A fate call's invitation to the called user: the caller's head, nickname and profile, the
 * caller's voice introduction (played on a tap), accept (the video call is answered) and close
 * (refused).
 */
public class GirlFateCallActivity extends CallBaseActivity {
    HeadBgView headBgView;
    AuthLightView authLightView;
    VoiceAnimateView voiceAnimateView;
    CircleImageView user_head_iv;
    TextView nick_name_tv;
    TextView user_info_tv;
    TextView accept_tv;
    TextView mometext_time_tv;
    TextView nick_name_tv_no_voice;
    TextView user_info_tv_no_voice;
    View voice_view;
    /**
     * Holds "" until the profile arrives; showUser and the V2 override read it, so it must be set
     * before they run.
     */
    String voice = "";
    private MediaPlayer player;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_girl_fate_call;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Gson gives null for a missing or empty AcceptUserInfo; in that case, or when
        // authentication isn't "1", the mark is hidden.
        SendCallCustomParam param = new Gson().fromJson(AcceptUserInfo, SendCallCustomParam.class);
        authLightView.setVisibility(param != null && "1".equals(param.authentication) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        UserService.getInstance().getUserInfo(FriendID, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                // Set before showUser because showUser decides the layout from this field.
                voice = user.optString("voice_url");
                showUser(user);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** The caller's profile (voice: its voice introduction, "" when none). */
    void showUser(JSONObject user) {
        // Two pairs of name and info views are filled with the same text. With a voice intro, the
        // pair beside the voice view shows; without one, the _no_voice pair shows.
        boolean hasVoice = !voice.isEmpty();
        String info = user.optString("age") + "岁 " + user.optString("area");
        nick_name_tv.setText(user.optString("nickname"));
        nick_name_tv_no_voice.setText(user.optString("nickname"));
        user_info_tv.setText(info);
        user_info_tv_no_voice.setText(info);
        mometext_time_tv.setText(user.optString("voice_time"));
        voice_view.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        nick_name_tv.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        user_info_tv.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        nick_name_tv_no_voice.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        user_info_tv_no_voice.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(user_head_iv);
        // The same head photo also fills the background view, without a placeholder.
        Glide.with(this).load(user.optString("headpho")).into(headBgView);
    }

    public void AcceptTv() {
        // The intro stops before the call is answered, so it does not play over the call.
        stopVoice();
        ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType, 0, 0);
        // VideoActivity gets a copy of this screen's intent, with all its extras, retargeted and
        // with accepted set to true. finish then removes the invitation from the back stack.
        startActivity(new Intent(getIntent()).setClass(this, VideoActivity.class).putExtra("accepted", true));
        finish();
    }

    public void voicePlay() {
        // A tap while the intro plays stops it, so the same button toggles.
        if (player != null) {
            stopVoice();
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(voice);
            player.setOnCompletionListener(mp -> stopVoice());
            // prepare runs synchronously, before start, on the calling thread.
            player.prepare();
            player.start();
            voiceAnimateView.setPlaying(true);
        } catch (java.io.IOException | RuntimeException e) {
            stopVoice();
        }
    }

    /**
     * Can run when nothing plays; it then only stops the animation. The completion listener also
     * calls it, so a finished intro restarts on the next tap.
     */
    private void stopVoice() {
        if (player != null) {
            player.release();
            player = null;
        }
        voiceAnimateView.setPlaying(false);
    }

    public void Close() {
        // The call is rejected before the screen closes.
        ILiveSDKManager.getInstance().rejectCall(mCallId);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TIMCallStateEvent data) {
        // Only a status-4 event for this call ends the screen; in this case the call is not
        // rejected, the screen simply closes.
        if (data.callid == mCallId && data.status == 4) {
            ToastUtil.showShortToastCenter("对方已取消");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back rejects the call exactly as the close button does.
        Close();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and unregisters from EventBus before the base class tears down.
        stopVoice();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
