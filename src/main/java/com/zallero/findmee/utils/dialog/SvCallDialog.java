/*
 * Shows a centered dialog with the voice and video prices given to the constructor. A click
 * dismisses it and opens the chat with the author through OtherUserInfoActivity4.chat, passing a
 * number for the call kind.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;


/**
 * A call to a short video's author: the voice and video prices; each opens the chat, which runs
 * that call's check.
 */
public class SvCallDialog extends BaseCenterDialog {
    TextView video_price_tv;
    TextView voice_price_tv;
    private String userid;
    private String nickname;
    private String voicePrice;
    private String videoPrice;

    /**
     * The system needs a public no-argument constructor when it recreates a fragment. The four
     * fields are not kept in arguments, so they are all null then.
     */
    public SvCallDialog() {
    }

    public SvCallDialog(String userid, String nickname, String voicePrice, String videoPrice) {
        this.userid = userid;
        this.nickname = nickname;
        this.voicePrice = voicePrice;
        this.videoPrice = videoPrice;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sv_call;
    }

    @Override
    public void bindView(View view) {
        bind(view);
        voice_price_tv.setText(getString(R.string.sv_call_price, voicePrice));
        video_price_tv.setText(getString(R.string.sv_call_price, videoPrice));
    }

    public void click(View v) {
        dismiss();
        // A click on iv_video passes 1000, and any other view passes 1001.
        // sendCustomCallRecordUtils labels 1000 as a video call.
        OtherUserInfoActivity4.chat(requireActivity(), userid, nickname, v.getId() == R.id.iv_video ? 1000 : 1001);
    }
}
