/*
 * Plays one video in a VideoView. The path is set when the screen is created, but nothing plays
 * until the start icon is tapped, which hides the cover and the icon.
 */
package com.zallero.findmee.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;

import butterknife.ButterKnife;

/**
 * Plays the short video at the extra "path" (a file or a url): start plays it, back closes.
 */
public class VideoPlayer2 extends AppCompatActivity {
    VideoView mVideoView;
    TextView tvcache;
    ProgressBar Progress;
    ImageView coverImage;
    ImageView ivStart;
    ImageView ibTopback;
    ImageView ibTopmore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player2);
        ButterKnife.bind(this);
        mVideoView.setVideoPath(getIntent().getStringExtra("path"));
        // When playback ends the start icon comes back so the video can be started again; the
        // cover stays hidden.
        mVideoView.setOnCompletionListener(mp -> ivStart.setVisibility(View.VISIBLE));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                coverImage.setVisibility(View.GONE);
                ivStart.setVisibility(View.GONE);
                mVideoView.start();
                break;
            case R.id.ib_topback:
                finish();
                break;
        }
    }
}
