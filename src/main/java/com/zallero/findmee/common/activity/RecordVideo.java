/*
 * Drives a CameraRecorder from three buttons and writes each capture into the cache directory.
 * Each file is named with the current time in milliseconds, ending in .mp4 for a video and .png
 * for a picture. isRecording decides whether the record button starts or stops a recording. A
 * finished capture goes through done, while cancel deletes the file that stop returns. Camera
 * errors arrive as IOException and are handled in one place for all buttons.
 */
package com.zallero.findmee.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import butterknife.ButterKnife;
import standin.CameraRecorder;

/**
 * Records a short video (record starts, again ends) or takes a picture; the result's "path" is
 * the file, "type" video or image. Cancel drops a recording under way.
 */
public class RecordVideo extends AppCompatActivity {
    TextureView tvRecord;
    Button record;
    Button cancle;
    Button takepicture;

    private final CameraRecorder recorder = new CameraRecorder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        ButterKnife.bind(this);
    }

    /**
     * An IOException from any camera call shows a toast and leaves the screen open, so the user
     * can try again.
     */
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.record:
                    if (!recorder.isRecording()) {
                        recorder.start(new File(getCacheDir(), "sv_" + System.currentTimeMillis() + ".mp4"));
                        record.setText("停止");
                    } else {
                        done(recorder.stop(), "video");
                    }
                    break;
                case R.id.cancle:
                    if (recorder.isRecording()) {
                        recorder.stop().delete();
                    }
                    finish();
                    break;
                case R.id.takepicture:
                    done(CameraRecorder.takePicture(new File(getCacheDir(), "pic_" + System.currentTimeMillis() + ".png")), "image");
                    break;
            }
        } catch (IOException e) {
            ToastUtil.showShortToastCenter("相机出错了");
        }
    }

    /**
     * Both capture kinds end here: RESULT_OK with extras "path" and "type", then the screen
     * closes.
     */
    private void done(File file, String type) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()).putExtra("type", type));
        finish();
    }
}
