/*
 * Reuses VoiceActivity's whole call flow (intent data, calling out, call events, the timer,
 * refusing and hanging up) and only swaps the layout and the views that show it. The base class
 * calls the overridden showUser, showState and showTime, so the video views follow the same
 * waiting, called and talking states. onTalk adds one screenshot upload when the talk starts, and
 * onViewClicked maps the video buttons onto the same base actions.
 */
package com.zallero.findmee.newcall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.utils.StringUtil;

import org.json.JSONObject;

/**
 * A video call, as the voice call (VoiceActivity) with the video screen's buttons: hang up
 * (video_btn1), refuse (2), answer (3), hands-free (4), mute (5), gifts (6). The pictures are not
 * shown (the call's media is a stand-in).
 */
public class VideoActivity extends VoiceActivity {
    ImageView videoBrg;
    CircleImageView videoHead;
    TextView videoName;
    TextView videoTxt;
    TextView videoBtn1;
    TextView videoBtn2;
    TextView videoBtn3;
    TextView videoBtn4;
    TextView videoBtn5;
    TextView videoBtn6;
    /**
     * In this class only its post queue is used, to schedule the screenshot.
     */
    TRTCVideoLayoutManager mTRTCVideoLayout;
    ImageView videoHeadBrg;
    SeekBar videoProgress2;
    TextView videoProgressTxt1;
    LinearLayout videoPlay1;
    SeekBar videoProgress1;
    TextView videoProgressTxt2;
    LinearLayout videoPlay2;
    View call_video_top_layout;
    TextView call_video_top_state;
    ImageView call_video_top_image;
    TextView call_video_top_name;
    RoundButton call_video_top_follow;
    TextView video_time;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected void showUser(JSONObject user) {
        // The nickname goes both to the main name and to the top bar that shows while talking.
        videoName.setText(user.optString("nickname"));
        call_video_top_name.setText(user.optString("nickname"));
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(videoHead);
    }

    @Override
    protected void showState() {
        // Same rule as the voice screen: isCall 0 before the talk shows refuse and answer, isCall
        // 1 before the talk shows only hang-up, and any talk shows hang-up plus the top bar, time
        // and call controls.
        boolean talking = talkStart > 0, called = isCall != 1 && !talking;
        videoTxt.setText(talking ? "通话中" : called ? "邀请你视频通话" : "正在等待对方接听…");
        videoBtn2.setVisibility(called ? View.VISIBLE : View.GONE);
        videoBtn3.setVisibility(called ? View.VISIBLE : View.GONE);
        videoBtn1.setVisibility(called ? View.GONE : View.VISIBLE);
        int inCall = talking ? View.VISIBLE : View.GONE;
        call_video_top_layout.setVisibility(inCall);
        video_time.setVisibility(inCall);
        videoBtn4.setVisibility(inCall);
        videoBtn5.setVisibility(inCall);
        videoBtn6.setVisibility(inCall);
    }

    @Override
    protected void showTime(int ms) {
        // At 3,600,000 ms (one hour) and above the hour form is used, so 3,725,000 ms goes to
        // ms2HMS and 125,000 ms to ms2MS.
        video_time.setText(ms >= 3600_000 ? StringUtil.ms2HMS(ms) : StringUtil.ms2MS(ms));
    }

    /** Once the talk begins, a screenshot of the call goes to the server (ScreenShotsUploadService). */
    @Override
    protected void onTalk() {
        // Checked before super.onTalk sets talkStart, so a repeated start (status event after the
        // accepted extra) takes no second screenshot.
        if (talkStart > 0) {
            return;
        }
        super.onTalk();
        // Posted so the capture runs in a later main-thread turn, after showState has switched the
        // views to the talking state.
        mTRTCVideoLayout.post(() -> {
            View screen = getWindow().getDecorView();
            // RGB_565 keeps two bytes per pixel, so a 1080 by 1920 window takes about 4 MB.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.RGB_565);
            screen.draw(new Canvas(shot));
            ScreenShotsUploadService.uploadScreenShots(shot, FriendID, String.valueOf(mCallId));
        });
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.video_btn3) {
            ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType, 0, 0);
        } else if (id == R.id.video_btn2) {
            refuse();
        } else if (id == R.id.video_btn1) {
            hangUp();
        } else if (id == R.id.video_btn4) {
            // Toggles against the AudioManager's current state, not the button's; the selected
            // look then mirrors the new state.
            boolean on = !m_am.isSpeakerphoneOn();
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, on, true);
            view.setSelected(on);
        } else if (id == R.id.video_btn6) {
            showGifts(view);
        } else if (id == R.id.video_btn5) {
            boolean mute = !m_am.isMicrophoneMute();
            ILiveSDKManager.getInstance().setMicMute(m_am, mute);
            view.setSelected(mute);
        }
    }
}
