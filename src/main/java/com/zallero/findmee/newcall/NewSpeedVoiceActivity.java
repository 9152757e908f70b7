package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * A voice call reaching a man who waits for a voice speed match: VoiceActivity, whose answer first
 * accepts the match with the server (its call time; none left to pay with: the purchase page),
 * and whose talk shows the free seconds left.
 */
public class NewSpeedVoiceActivity extends VoiceActivity {
    TextView tvLast;
    TextView tv_free;
    TextView tvLastContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_speed_voice;
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() != R.id.voice_answer) {
            super.onViewClicked(view);
            return;
        }
        UserService.getInstance().acceptSpeed("", FriendID, "1", new ReqCallback<SpeedAccept>() {
            @Override
            public void onSuccess(SpeedAccept accept) {
                if (accept.getErrno() == 0) {
                    maxCallTime = Integer.parseInt(accept.getData().getCall_time());
                    NewSpeedVoiceActivity.super.onViewClicked(view);
                } else if (accept.getErrno() == -5) {
                    ILiveSDKManager.getInstance().rejectCall(mCallId);
                    new SendGiftUtil().analysisGiftData(NewSpeedVoiceActivity.this, accept.getData().getQuick_pay(), 0);
                    finish();
                } else {
                    ToastUtil.showShortToastCenter(accept.getContent());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    @Override
    protected void showState() {
        super.showState();
        showFree(talkStart > 0, 0, tvLast, tv_free, tvLastContent);
    }

    @Override
    protected void showTime(int ms) {
        super.showTime(ms);
        showFree(true, ms, tvLast, tv_free, tvLastContent);
    }

    /** The free seconds left after a talk of ms in left; left and labels shown while some are. */
    static void showFree(boolean talking, int ms, TextView left, TextView... labels) {
        int s = Integer.parseInt(UserLoginHelper.getSpeedFreeTime()) - ms / 1000;
        int shown = talking && s > 0 ? View.VISIBLE : View.GONE;
        left.setText(String.valueOf(s));
        left.setVisibility(shown);
        for (TextView label : labels) {
            label.setVisibility(shown);
        }
    }
}
