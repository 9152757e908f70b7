/*
 * Plays a video with the Tencent live player drawn into a TXCloudVideoView. onCreate builds the
 * player and attaches the view. A tap on the preview icon hides the background and starts the
 * "path" extra. onDestroy stops the player and releases the view.
 */
package com.zallero.findmee.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zallero.findmee.R;

import butterknife.ButterKnife;

/**
 * Plays the video at the extra "path" in the live player's view: start plays it, back closes.
 */
public class VideoPlayer3 extends AppCompatActivity {
    TXCloudVideoView mTXCloudVideoView;
    ImageView mImageViewBg;
    ImageView mStartPreview;
    SeekBar mSeekBar;
    TextView mProgressTime;
    private TXLivePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player3);
        ButterKnife.bind(this);
        // Created in onCreate so onDestroy always has a player to stop, even when playback never
        // started.
        player = new TXLivePlayer(this);
        player.setPlayerView(mTXCloudVideoView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_preview:
                mImageViewBg.setVisibility(View.GONE);
                mStartPreview.setVisibility(View.GONE);
                player.startPlay(getIntent().getStringExtra("path"), 6);
                break;
            case R.id.ib_topback:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped before its view is destroyed and before super.onDestroy runs.
        player.stopPlay(true);
        mTXCloudVideoView.onDestroy();
        super.onDestroy();
    }
}
