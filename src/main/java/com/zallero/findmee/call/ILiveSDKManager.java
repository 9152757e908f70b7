package com.zallero.findmee.call;

import android.content.Intent;
import android.media.AudioManager;

import com.google.gson.Gson;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.call.event.CallHeartEvent;
import com.zallero.findmee.call.event.TIMCallStateEvent;
import com.zallero.findmee.fate_call.GirlFateCallActivity;
import com.zallero.findmee.fate_call.GirlFateCallV2Activity;
import com.zallero.findmee.newcall.NewSpeedVideoActivity;
import com.zallero.findmee.newcall.NewSpeedVoiceActivity;
import com.zallero.findmee.newcall.VideoActivity;
import com.zallero.findmee.newcall.VoiceActivity;
import com.zallero.findmee.speed_call.SpeedVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The app's entry to the iLive SDK: sign-in and the calls. A call invitation opens the called
 * screen; the call's progress is posted as TIMCallStateEvent (3 established, 4 ended by the other
 * side) and its heartbeat as CallHeartEvent.
 */
public class ILiveSDKManager {
    /** The last call placed or answered. */
    public static int CALL_ID;
    private static ILiveSDKManager instance;

    public static synchronized ILiveSDKManager getInstance() {
        if (instance == null) {
            instance = new ILiveSDKManager();
            ILVCallManager call = ILVCallManager.getInstance();
            call.addIncomingListener(instance::onNewIncomingCall);
            call.addCallListener(new ILVCallManager.ILVCallListener() {
                @Override
                public void onCallEstablish(int callId) {
                    EventBus.getDefault().post(new TIMCallStateEvent(3, callId, 0, ""));
                }

                @Override
                public void onCallEnd(int callId, int endResult, String endInfo) {
                    EventBus.getDefault().post(new TIMCallStateEvent(4, callId, endResult, endInfo));
                }
            });
            call.addNotificationListener((callId, sender, cmd, data) -> {
                if (ILVCallManager.NOTIF_HEARTBEAT.equals(cmd)) {
                    EventBus.getDefault().post(new CallHeartEvent(true));
                }
            });
        }
        return instance;
    }

    /** Signs the user in to the IM service with the usersig the server gave. */
    public static void iLiveLogin(String userid, String usersig, ILiveCallBack<Object> callBack) {
        getInstance();
        ILiveLoginManager.getInstance().iLiveLogin(userid, usersig, callBack);
    }

    /**
     * Opens the called screen (a fate call's: the fate invitation, V2 for one on the newer path; a
     * speed match's video call: NewSpeedVideoActivity; another call while waiting for a speed match:
     * the speed voice or video screen), the caller's custom param
     * (SendCallCustomParam) as AcceptUserInfo.
     */
    private void onNewIncomingCall(int callId, int callType, String sender, JSONObject info) {
        SendCallCustomParam param = new Gson().fromJson(info.optString("data"), SendCallCustomParam.class);
        Class<?> screen = param != null && param.fate_tag == 1 ? GirlFateCallActivity.class
                : param != null && param.fate_tag == 3 ? GirlFateCallV2Activity.class
                : callType == ILVCallManager.CALL_TYPE_AUDIO ? MiChatApplication.isOnSpeed ? NewSpeedVoiceActivity.class : VoiceActivity.class
                : param != null && param.fate_tag == 2 ? NewSpeedVideoActivity.class
                : MiChatApplication.isOnSpeed ? SpeedVideoActivity.class : VideoActivity.class;
        Intent intent = new Intent(MiChatApplication.getContext(), screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FriendID", sender);
        intent.putExtra("HostId", sender);
        intent.putExtra("callId", callId);
        intent.putExtra("CallType", callType);
        intent.putExtra("isCall", 0);
        intent.putExtra("AcceptUserInfo", info.optString("data"));
        intent.putExtra("json", info.toString());
        MiChatApplication.getContext().startActivity(intent);
    }

    /** Calls the user; the new call's id, -1 when not signed in to the IM service. */
    public int makeCall(AudioManager am, String userId, int callType, int beauty, int white) {
        return makeCall(am, userId, callType, beauty, white, "");
    }

    public int makeCall(AudioManager am, String userId, int callType, int beauty, int white, String customParam) {
        if (!ILiveLoginManager.getInstance().isLogin()) {
            return -1;
        }
        CALL_ID = ILVCallManager.getInstance().makeCall(userId, callType, customParam);
        return CALL_ID;
    }

    public void acceptCall(int callId, String hostId, int callType, int beauty, int white) {
        CALL_ID = callId;
        ILVCallManager.getInstance().acceptCall(callId);
    }

    public void rejectCall(int callId) {
        ILVCallManager.getInstance().rejectCall(callId);
    }

    public void endCall(int callId) {
        ILVCallManager.getInstance().endCall(callId);
    }

    /** Ends the call; timeout: no heartbeat came (the end is the same). */
    public void endCall(int callId, boolean timeout) {
        endCall(callId);
    }

    /** Stops sending the microphone's sound. */
    public void stopMic() {
        ((AudioManager) MiChatApplication.getContext().getSystemService(android.content.Context.AUDIO_SERVICE)).setMicrophoneMute(true);
    }

    public void setSpeakerMode(AudioManager am, boolean speaker, boolean onCallEstablish) {
        am.setSpeakerphoneOn(speaker);
    }

    public void setMicMute(AudioManager am, boolean mute) {
        am.setMicrophoneMute(mute);
    }
}
