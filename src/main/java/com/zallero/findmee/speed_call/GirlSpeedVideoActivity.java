/*
 * Runs one video speed match from the woman's side. onCreate registers for call state events and
 * asks speedMatch for a video match. On success, call fills the top bar with the man's name and
 * head and places a video call whose custom data is a SendCallCustomParam. On failure, the waiting
 * view shows the server's message instead. callId ties the screen to its own call: only
 * TIMCallStateEvents with that id change the state text or close the screen.
 */
package com.zallero.findmee.speed_call;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mm.framework.widget.RoundButton;
import com.tencent.callsdk.ILVCallManager;
import com.zallero.findmee.R;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.call.event.TIMCallStateEvent;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * A woman's video speed match: the server gives a man who waits for one (speed/match.php); she
 * sees him and calls him (a video call marked as a speed match's: SendCallCustomParam.fate_tag 2),
 * hangs up (fate_call_hangup) or follows him. With no man waiting, the server's message in her
 * waiting view (cl_speed), whose tv_back_home returns home.
 */
public class GirlSpeedVideoActivity extends AppCompatActivity {
    ImageView mTopAuthentication;
    ImageView mTopHeadImage;
    TextView mTopName;
    TextView mTopState;
    RoundButton mTopFollow;
    ConstraintLayout mTopLayout;
    LinearLayout mFloatView;
    Group fate_call_group;
    ImageView user_head2;
    View fate_call_hangup;
    ConstraintLayout clSpeed;
    TextView tvLast;
    TextView tvLastContent;
    TextView tv_back_home;
    /**
     * Set from the match in call; the follow button sends it, so it is null until a match has
     * arrived.
     */
    private String userid;
    /**
     * Holds 0 before a call and after the other side ended it. A value of -1 from makeCall makes
     * call report a network error and close the screen.
     */
    private int callId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl_speed_video);
        ButterKnife.bind(this);
        // Registered before the match request, so every state event of the call that follows can
        // reach onEventBus; onDestroy unregisters.
        EventBus.getDefault().register(this);
        fate_call_hangup.setOnClickListener(v -> hangUp());
        tv_back_home.setOnClickListener(v -> finish());
        // On success only the button's text changes, to "followed".
        mTopFollow.setOnClickListener(v -> new FriendshipService().followUser(userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mTopFollow.setText(getString(R.string.followed));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        }));
        UserService.getInstance().speedMatch(ILVCallManager.CALL_TYPE_VIDEO, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject man) {
                call(man);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The call views are hidden and the waiting view shows the server's message; its
                // tv_back_home closes the screen.
                fate_call_group.setVisibility(View.GONE);
                clSpeed.setVisibility(View.VISIBLE);
                tvLastContent.setText(errMsg);
            }
        });
    }

    private void call(JSONObject man) {
        // optString gives an empty string for a missing key instead of throwing.
        userid = man.optString("userid");
        mTopName.setText(man.optString("nickname"));
        mTopState.setText(R.string.message_waiting);
        Glide.with(this).load(man.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(mTopHeadImage);
        Glide.with(this).load(man.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(user_head2);
        fate_call_group.setVisibility(View.VISIBLE);
        // Serialized with Gson and passed to makeCall as the call's custom data, carrying fate_tag
        // 2 and her own head.
        SendCallCustomParam param = new SendCallCustomParam();
        param.fate_tag = 2;
        param.headpho = UserSession.getSelfHeadpho();
        callId = ILiveSDKManager.getInstance().makeCall((AudioManager) getSystemService(AUDIO_SERVICE), userid,
                ILVCallManager.CALL_TYPE_VIDEO, 0, 0, new Gson().toJson(param));
        // When makeCall returns -1, she sees the network error and the screen closes without any
        // call.
        if (callId == -1) {
            ToastUtil.showShortToastCenter(getString(R.string.net_error));
            finish();
        }
    }

    private void hangUp() {
        // Only ids above 0 are ended, so neither a failed call (-1) nor a call the other side
        // already ended (0) is ended again. The screen closes in every case.
        if (callId > 0) {
            ILiveSDKManager.getInstance().endCall(callId);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TIMCallStateEvent data) {
        // Events of any other call are ignored.
        if (data.callid != callId) {
            return;
        }
        // Status 3 switches the state text to "in call". Status 4 ends the screen: the toast says
        // "refused" when endResult is END_RESPONDER_REFUSE and "hung up" otherwise.
        if (data.status == 3) {
            mTopState.setText("通话中");
        } else if (data.status == 4) {
            ToastUtil.showShortToastCenter(data.endResult == ILVCallManager.END_RESPONDER_REFUSE ? "对方已拒绝" : "对方已挂断");
            // Reset so that a later hangUp does not end a call that is already over.
            callId = 0;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so the bus does not keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
