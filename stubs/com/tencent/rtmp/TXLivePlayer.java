// Stand-in of Tencent LiteAV's TXLivePlayer (not obtainable here): a video renderer. It keeps what
// it is asked to play and tells its listener the play began (PLAY_EVT_PLAY_BEGIN); it shows no
// picture in its view.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private ITXLivePlayListener listener;
    private String playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public int startPlay(String url, int type) {
        playing = url;
        if (listener != null) {
            listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing != null;
    }
}
