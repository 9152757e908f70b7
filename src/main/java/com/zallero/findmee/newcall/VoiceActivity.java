/*
 * Runs one voice call on the main thread, from the intent to the end. getIntentData reads the role
 * and time limit, initView registers for call events and shows the other user, and initData either
 * starts the talk, places the outgoing call or waits for the user to answer. EventBus call-state
 * events start the talk or close the screen, heartbeat events keep lastHeart fresh, and the
 * repeating tick shows the time and hangs up at the limit or when heartbeats stop. talkStart and
 * mCallId are the shared state: talkStart picks the buttons and the back key's action, mCallId
 * filters events and decides whether hangUp ends a call.
 */
package com.zallero.findmee.newcall;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.tencent.TIMConversationType;
import com.tencent.callsdk.ILVCallManager;
import com.zallero.findmee.R;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.call.event.CallHeartEvent;
import com.zallero.findmee.call.event.TIMCallStateEvent;
import com.zallero.findmee.call.ui.activity.CallBaseActivity;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.emoticons.SendGiftsViewPager;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A voice call: calling out (isCall 1: waiting, hang up), called (answer, refuse with a quick
 * reply), then talking (time, hands-free, mute, gifts, hang up) until one side hangs up or
 * maxCallTime seconds have passed.
 */
public class VoiceActivity extends CallBaseActivity {
    CircleImageView voiceHead;
    TextView voiceName;
    TextView voice_txt;
    TextView voiceTime;
    TextView voiceGift;
    TextView voiceHands;
    TextView voiceMute;
    TextView voiceHangup;
    TextView voiceAnswer;
    TextView voiceHangupOne;
    ImageView voiceBrg;
    ImageView voiceZoom;
    LinearLayout mFloatView;

    /**
     * Read by the speaker and mute buttons and passed to the call layer when calling out.
     */
    protected AudioManager m_am;
    /**
     * 1 when this side calls out; any other value, 0 by default, means this side is called.
     */
    protected int isCall;
    /**
     * The limit in seconds, 3600 when the intent gives none; the tick compares it in milliseconds.
     */
    protected int maxCallTime;
    /** When the talk began (0: not yet), when the last heartbeat came. */
    protected long talkStart, lastHeart;
    /**
     * Main looper, so the tick runs on the same thread as the views and the event handlers.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Runs once a second from onTalk; with maxCallTime 3600 the hang-up comes when now
            // minus talkStart reaches 3,600,000 ms.
            long now = System.currentTimeMillis();
            showTime((int) (now - talkStart));
            // The 1000L makes the product long, so a large limit is multiplied without int
            // overflow before the compare.
            if (now - talkStart >= maxCallTime * 1000L) {
                ToastUtil.showShortToastCenter("通话时间已用完");
                hangUp();
            } else if (now - lastHeart > 45_000) {
                ToastUtil.showShortToastCenter("网络异常，通话已结束");
                hangUp();
            } else {
                // Rescheduled only in this branch; both hang-up branches end the loop.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_voice;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        isCall = getIntent().getIntExtra("isCall", 0);
        maxCallTime = getIntent().getIntExtra("maxCallTime", 3600);
        m_am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showProfile(getIntent().getStringExtra("json"));
        showState();
    }

    @Override
    protected void initData() {
        // An invitation accepted before this screen opened goes straight to talking; a caller
        // without a call id places the call; a called side waits for the answer button.
        if (getIntent().getBooleanExtra("accepted", false)) {
            onTalk();
        } else if (isCall == 1 && mCallId == 0) {
            mCallId = ILiveSDKManager.getInstance().makeCall(m_am, FriendID, mCallType, 0, 0, MakeUserInfo);
            // -1 is treated as a failed makeCall; the screen closes directly, and hangUp's mCallId
            // > 0 check would skip it anyway.
            if (mCallId == -1) {
                ToastUtil.showShortToastCenter(getString(R.string.net_error));
                finish();
            }
        }
    }

    /** The other user's nickname and head: from json when given, else asked of the server. */
    protected void showProfile(String json) {
        try {
            JSONObject user = new JSONObject(json);
            // An empty or missing nickname counts as no profile and falls through to the server
            // lookup.
            if (!user.optString("nickname").isEmpty()) {
                showUser(user);
                return;
            }
        } catch (JSONException | NullPointerException e) {
            // no profile kept on the phone
        }
        // Reached on null json, json that doesn't parse, or json without a nickname.
        UserService.getInstance().getUserInfo(FriendID, new ReqCallback<JSONObject>() {
            // the call may have ended (the screen with it) before the answer came
            @Override
            public void onSuccess(JSONObject user) {
                if (!isDestroyed()) showUser(user);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the nickname shown is FriendID; headpho is then absent, so optString
                // hands Glide an empty string.
                if (!isDestroyed()) showUser(new JSONObject(java.util.Collections.singletonMap("nickname", FriendID)));
            }
        });
    }

    protected void showUser(JSONObject user) {
        voiceName.setText(user.optString("nickname"));
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(voiceHead);
    }

    /** The buttons of the state: waiting for the answer, called, or talking. */
    protected void showState() {
        boolean talking = talkStart > 0, called = isCall != 1 && !talking;
        voice_txt.setText(talking ? "通话中" : called ? "邀请你语音通话" : "正在等待对方接听…");
        // A called side before the talk sees answer and refuse; a waiting caller or any talk sees
        // only the single hang-up button.
        voiceAnswer.setVisibility(called ? View.VISIBLE : View.GONE);
        voiceHangup.setVisibility(called ? View.VISIBLE : View.GONE);
        voiceHangupOne.setVisibility(called ? View.GONE : View.VISIBLE);
        int inCall = talking ? View.VISIBLE : View.GONE;
        voiceTime.setVisibility(inCall);
        voiceHands.setVisibility(inCall);
        voiceMute.setVisibility(inCall);
        voiceGift.setVisibility(inCall);
    }

    protected void showTime(int ms) {
        // Switches to ms2HMS at one hour, 3,600,000 ms.
        voiceTime.setText(ms >= 3600_000 ? StringUtil.ms2HMS(ms) : StringUtil.ms2MS(ms));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Answering only asks the call layer; the screen turns to talking when the status 3 event
        // comes back.
        if (id == R.id.voice_answer) {
            ILiveSDKManager.getInstance().acceptCall(mCallId, mHostId, mCallType, 0, 0);
        } else if (id == R.id.voice_hangup) {
            refuse();
        } else if (id == R.id.voice_hangup_one) {
            hangUp();
        } else if (id == R.id.voice_hands) {
            // Toggles against the AudioManager's current state; the selected look mirrors the new
            // state.
            boolean on = !m_am.isSpeakerphoneOn();
            ILiveSDKManager.getInstance().setSpeakerMode(m_am, on, true);
            view.setSelected(on);
        } else if (id == R.id.voice_gift) {
            showGifts(view);
        } else if (id == R.id.voice_mute) {
            boolean mute = !m_am.isMicrophoneMute();
            ILiveSDKManager.getInstance().setMicMute(m_am, mute);
            view.setSelected(mute);
        }
    }

    /** The gifts of a call, given to the other user (SendGiftsViewPager) in a window at the bottom. */
    protected void showGifts(View anchor) {
        // A new pager and pop-up per press: the window opens at once and fills in when the gift
        // list arrives, or stays empty after the failure toast.
        final SendGiftsViewPager gifts = new SendGiftsViewPager(this, getSupportFragmentManager());
        new GiftsService().getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_CALL, FriendID, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo result) {
                gifts.addData(result, FriendID, "call");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
        new CustomPopWindow.PopupWindowBuilder(this).setView(gifts).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDissmissListener(() -> {
                }).create().showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** Refuses the call after the quick-reply choice, which goes to the caller as a chat message. */
    protected void refuse() {
        // The refusal happens only inside the listener, so a dialog closed without a choice leaves
        // the call open.
        new ReplyToDialog().setListener(text -> {
            // null comes from the cancel entry: the call is still refused, only without a message.
            if (text != null) {
                new ChatService(FriendID, TIMConversationType.C2C).sendMessage(new TextMessage(text), new ReqCallback<ChatMessage>() {
                    @Override
                    public void onSuccess(ChatMessage message) {
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
            }
            // The send is not awaited; rejection and finish follow at once, whatever the send's
            // result.
            ILiveSDKManager.getInstance().rejectCall(mCallId);
            finish();
        }).show(getSupportFragmentManager(), "ReplyToDialog");
    }

    protected void hangUp() {
        // 0 means no call was placed or it already ended (the end event and onDestroy clear it),
        // and -1 a failed makeCall, so neither is ended again.
        if (mCallId > 0) {
            ILiveSDKManager.getInstance().endCall(mCallId);
        }
        finish();
    }

    /** The talk began (told by the call layer, or answered in the fate invitation before this screen). */
    protected void onTalk() {
        // Both the accepted extra and a status 3 event lead here, so the guard keeps a second
        // start from resetting the time or posting a second tick.
        if (talkStart > 0) {
            return;
        }
        // Setting lastHeart too starts the 45 s heartbeat window at the talk's start.
        talkStart = lastHeart = System.currentTimeMillis();
        showState();
        handler.post(tick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TIMCallStateEvent data) {
        // Events for other calls are ignored, which also drops any that arrive while mCallId is 0.
        if (data.callid != mCallId) {
            return;
        }
        if (data.status == 3) {
            onTalk();
        } else if (data.status == 4) {
            // The ending text depends on who ended it: the responder refused, the sponsor
            // cancelled, or any other end.
            String why = data.endResult == ILVCallManager.END_RESPONDER_REFUSE ? "对方已拒绝"
                    : data.endResult == ILVCallManager.END_SPONSOR_CANCEL ? "对方已取消" : "对方已挂断";
            ToastUtil.showShortToastCenter(StringUtil.isEmpty(data.endInfo) ? why : why + "：" + data.endInfo);
            // Cleared before finish so a later hangUp finds no call to end.
            mCallId = 0;
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallHeartEvent data) {
        if (data.isOK()) {
            lastHeart = System.currentTimeMillis();
        }
    }

    @Override
    public void onBackPressed() {
        // A called side before the talk refuses through the quick-reply dialog; a waiting caller
        // or a running talk hangs up.
        if (isCall != 1 && talkStart == 0) {
            refuse();
        } else {
            hangUp();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so it can't fire on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        mCallId = 0;
        super.onDestroy();
    }
}
