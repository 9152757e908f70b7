/*
 * Lets the user record a short video, preview it and publish it with a title. The upload button
 * opens RecordVideo for a result, and a returned video path goes to showVideo, which keeps
 * videoPath and swaps the video card with the upload button. publish checks the video and the
 * title, then uploads through ShortVideoService and closes the screen on success.
 */
package com.zallero.findmee.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.RecordVideo;
import com.zallero.findmee.common.activity.VideoPlayer2;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;

import butterknife.ButterKnife;

/**
 * Adds a short video: upload records one (RecordVideo), the video plays (VideoPlayer2) or is
 * deleted, and the right button publishes it with its title to the server.
 */
public class AddSVActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches, so results of other requests are ignored.
     */
    private static final int REQUEST_RECORD = 1;

    View tv_right;
    View tv_upload;
    View iv_topback;
    View iv_delete;
    View cl_video;
    EditText et_title;
    ImageView iv_video;

    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sv);
        // The views must be bound before any listener is set on them below.
        ButterKnife.bind(this);
        iv_topback.setOnClickListener(v -> finish());
        tv_upload.setOnClickListener(v -> startActivityForResult(new Intent(this, RecordVideo.class), REQUEST_RECORD));
        cl_video.setOnClickListener(v -> startActivity(new Intent(this, VideoPlayer2.class).putExtra("path", videoPath)));
        iv_delete.setOnClickListener(v -> showVideo(null));
        tv_right.setOnClickListener(v -> publish());
        // Starts with no video: the card is hidden and the upload button shown.
        showVideo(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording or any other request leaves the current video as it is.
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK) {
            // Only a result whose type is "video" is accepted; any other type keeps the old state
            // and shows a toast.
            if ("video".equals(data.getStringExtra("type"))) {
                showVideo(data.getStringExtra("path"));
            } else {
                ToastUtil.showShortToastCenter("请录制视频");
            }
        }
    }

    /**
     * videoPath is the only record of the chosen video, and null means none, so delete passes null
     * to both clear the path and show the upload button again.
     */
    private void showVideo(String path) {
        videoPath = path;
        cl_video.setVisibility(path == null ? View.GONE : View.VISIBLE);
        tv_upload.setVisibility(path == null ? View.VISIBLE : View.GONE);
    }

    /**
     * The video is checked before the title. The title is trimmed, so "  " becomes "" and is
     * refused like an empty one.
     */
    private void publish() {
        String title = et_title.getText().toString().trim();
        if (videoPath == null) {
            ToastUtil.showShortToastCenter("请先录制视频");
        } else if (title.isEmpty()) {
            ToastUtil.showShortToastCenter("请输入标题");
        } else {
            // Disabled while the upload runs so a second tap cannot publish twice; onFail enables
            // it again, and onSuccess closes the screen instead.
            tv_right.setEnabled(false);
            new ShortVideoService().publish(title, new File(videoPath), new ReqCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    ToastUtil.showShortToastCenter(content);
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    tv_right.setEnabled(true);
                    ToastUtil.showShortToastCenter(errMsg);
                }
            });
        }
    }
}
