/*
 * Drives a bottom dialog that records an MP3 voice clip of up to MAX_TIME seconds, lets the user
 * replay it, and saves it to the user's profile. setStatus moves the UI between four states, and
 * onViewClicked steps through them when the play icon is tapped. While recording, a pooled worker
 * thread adds one to nowTime each second and posts the timer text to the UI thread; when it
 * reaches MAX_TIME it ends the recording. Saving uploads the file through UploadFileService,
 * passes the returned url and duration to UserService.setUserinfo, notifies the listener, and then
 * closes the dialog.
 */
package com.zallero.findmee.home.ui.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.buihha.audiorecorder.Mp3Recorder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseDialog;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.personal.entity.PicTranslateBean;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.upload.UploadFileService;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MediaPlayerAudioUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecordingVoiceDialog extends BaseDialog {

    /**
     * Package-private so RecordingVoiceDialog_ViewBinding can assign them; its unbind sets them
     * back to null, which is why the timer callback checks timeTv.
     */
    AnimateBgView animateBgView;
    ImageView ivClose;
    TextView titleTv;
    TextView timeTv;
    ImageView playIcon;
    ImageView leftIcon;
    TextView leftText;
    ImageView rightIcon;
    TextView rightText;
    TextView hintText;
    /**
     * Fixed once per dialog instance, so recording again overwrites the same timestamped file
     * rather than creating a new one.
     */
    private final String voicePath = FileUtil.VOICE_PATH + System.currentTimeMillis() + ".mp3";
    /**
     * Starts at STATUS_NONE, so a dialog opened with an existing url begins in the finished state
     * with that clip ready to play.
     */
    private int nowStatus = 0; /* 当前状态 */
    private static final int STATUS_NONE = 0; /* 录音完成 */
    private static final int STATUS_RECORDING = 1; /* 录制中 */
    private static final int STATUS_PLAYING = 2; /* 试听中 */
    private static final int STATUS_READY = 3; /* 准备录制 */
    /**
     * Both limits are in seconds: recording stops by itself at 60, and neither ending nor saving
     * is accepted below 5.
     */
    private static final int MAX_TIME = 60; /* 录音最大时长 */
    private static final int MIN_TIME = 5; /* 录音最小时长 */
    /**
     * Duration in whole seconds. It is seeded from the "time" argument and reset to 0 when
     * recording starts; the worker thread writes it and the UI thread reads it.
     */
    private int nowTime = 0; /* 当前录音时长 */
    /**
     * Volatile so the worker thread's loop sees the stop made on the UI thread by endRecording or
     * recycle.
     */
    private volatile boolean isRun = false; /* 是否在录制中 */
    private Mp3Recorder mRecorder;
    private UploadFileService uploadFileService;
    private String oldUrl;
    private OnReplaceListener listener;
    /**
     * True while the clip on screen is the one passed in as url; it is cleared once a new
     * recording ends successfully.
     */
    private boolean isOld = false;


    /**
     * Both values are passed as strings. "time" must be a decimal integer string, because
     * getBundle parses it with Integer.parseInt, which throws on anything else.
     */
    public static RecordingVoiceDialog getInstance(String url, String time) {
        Bundle mBundle = new Bundle();
        mBundle.putString("url", url);
        mBundle.putString("time", time);
        RecordingVoiceDialog dialog = new RecordingVoiceDialog();
        dialog.setCancelable(false);
        dialog.setArguments(mBundle);
        return dialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getString returns the default "" when the key is absent or holds null, so a null
        // url leaves isOld false.
        oldUrl = bundle.getString("url", "");
        nowTime = Integer.parseInt(bundle.getString("time", "0"));
        if(oldUrl!=null && oldUrl.length()>0){
            isOld=true;
        }
    }

    public RecordingVoiceDialog setListener(OnReplaceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView() {
        // With an existing clip, nowStatus is still STATUS_NONE here, so the dialog opens showing
        // its duration and the replay controls; otherwise it opens ready to record.
        if (oldUrl != null && oldUrl.length() != 0) {
            setStatus(nowStatus);
        } else {
            setStatus(STATUS_READY);
        }
    }

    private void setStatus(int status) {
        // If LifeCycleUtil.isAttach reports the dialog as detached, nothing changes, and nowStatus
        // keeps its old value as well.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        nowStatus = status;
        switch (nowStatus) {
            // Finished: shows the duration as seconds, stops the background animation, and shows
            // the re-record (left) and use (right) controls.
            case STATUS_NONE:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音完成");
                hintText.setTextColor(0xff999999);

                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);

                playIcon.setImageResource(R.drawable.recording_voice_icon2);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
            // Recording hides the left and right controls, so the only way out is the play icon or
            // close.
            case STATUS_RECORDING:
                timeTv.setText("00:00" + " | " + MAX_TIME);
                hintText.setText("语音录制中...");
                hintText.setTextColor(0xfff7b500);

                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);

                playIcon.setImageResource(R.drawable.recording_voice_icon6);
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            case STATUS_PLAYING:
                timeTv.setText(nowTime + "秒");
                hintText.setText("录音试听");
                hintText.setTextColor(0xff999999);

                leftIcon.setVisibility(View.VISIBLE);
                leftText.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.VISIBLE);

                playIcon.setImageResource(R.drawable.recording_voice_icon5);
                animateBgView.start(0);
                animateBgView.setVisibility(View.VISIBLE);
                break;
            // Ready shows the empty timer template "00:00 | 60" with the side controls hidden.
            case STATUS_READY:
                timeTv.setText("00:00" + " | " + MAX_TIME);
                hintText.setText("点击录制");
                hintText.setTextColor(0xff999999);

                leftIcon.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightIcon.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);

                playIcon.setImageResource(R.drawable.recording_voice_icon4);
                animateBgView.setVisibility(View.GONE);
                animateBgView.end();
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recording_voice;
    }


    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        return lp;
    }

    @Override
    public int getAnimation() {
        return R.style.SelectHeadPicDialogAnimation;
    }

    public void onViewClicked(View view) {
        // Clicks less than 300 ms after the previous one are dropped, so a double tap cannot start
        // and stop a recording at once.
        if (FastClickUtil.isFastClick(300)) return;
        switch (view.getId()) {
            case R.id.iv_close:
                recycle();
                break;
            case R.id.play_icon:
                switch (nowStatus) {
                    case STATUS_NONE:
                        playVoice();
                        setStatus(STATUS_PLAYING);
                        break;
                    case STATUS_RECORDING:
                        // endRecording keeps recording when the clip is shorter than MIN_TIME, so
                        // the state stays STATUS_RECORDING in that case.
                        endRecording();
                        break;
                    case STATUS_PLAYING:
                        stopVoice();
                        setStatus(STATUS_NONE);
                        break;
                    case STATUS_READY:
                        // The state is set before recording starts so that the IOException path in
                        // startRecording can put it back to STATUS_READY.
                        setStatus(STATUS_RECORDING);
                        startRecording();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.left_icon:
            case R.id.left_text:
                // Re-record stops any playback and goes back to ready. isOld is left as it is
                // until a new recording ends successfully.
                stopVoice();
                setStatus(STATUS_READY);
                break;
            case R.id.right_icon:
            case R.id.right_text:
                // 使用语音
                upVoice();
                break;
            default:
                break;
        }
    }

    private void stopVoice() {
        MediaPlayerAudioUtils.getInstance().stop(true);
    }

    private void playVoice() {
        // Stops current playback first so that two clips never play together. The completion
        // callback returns the UI to STATUS_NONE.
        stopVoice();
        // The old clip is streamed from its url only while isOld holds; after a new recording the
        // local file at voicePath is played.
        if(isOld && oldUrl!=null){
            MediaPlayerAudioUtils.getInstance().play(oldUrl, mp -> setStatus(STATUS_NONE));
        }else{
            MediaPlayerAudioUtils.getInstance().play(new File(voicePath), mp -> setStatus(STATUS_NONE));
        }
    }

    private void upVoice() {
        // For example, nowTime 4 shows the too-short toast and saves nothing.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        // An existing clip not recorded anew is already kept; there is no file to upload.
        if (isOld) {
            recycle();
            return;
        }
        File file = null;
        if (!StringUtil.isEmpty(voicePath)) {
            file = FileUtil.getFileByPath(voicePath);
        }
        // If no file exists at voicePath, nothing happens and the dialog stays open.
        if (file != null) {
            uploadAudio(file);
        }
    }

    private void uploadAudio(File audio) {
        // The loading dialog stays up until one of the callbacks in uploadAudioSuccess hides it.
        // The local path goes into the img_url field of a one-item list.
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在保存录音...");
        List<PicTranslateBean> urls = new ArrayList<>();
        PicTranslateBean bean = new PicTranslateBean();
        bean.img_url = audio.getPath();
        urls.add(bean);
        uploadAudioSuccess(urls);
    }

    private void uploadAudioSuccess(List<PicTranslateBean> urls) {
        // Created lazily on first save and reused if the user tries again after a failure.
        if (uploadFileService == null) {
            uploadFileService = new UploadFileService();
        }
        // Two steps run in order: upload the file, then store the returned url with the duration.
        // Each step hides the loading dialog on failure.
        uploadFileService.uploadFile("audio", "N", urls, new ReqCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean result) {

                String url = result.url;

                // nowTime is read here, when the callback runs, and not when the upload started.
                UserService.getInstance().setUserinfo(url, String.valueOf(nowTime), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The listener gets the same url and duration string that were just saved
                        // to the profile.
                        if (listener != null) {
                            listener.OnReplace(url, String.valueOf(nowTime));
                        }
                        ToastUtil.showShortToastCenter("保存成功");
                        LoadDialog.hideLoadDialog();
                        recycle();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        LoadDialog.hideLoadDialog();
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void startRecording() {

        // Ignores a second start while a recording is running.
        if (isRun) {
            return;
        }

        isRun = true;
        nowTime = 0;

        File file = new File(voicePath);
        // Creates only the immediate parent directory, not any missing directories above it.
        if (!file.exists()) {
            boolean mkdir = file.getParentFile().mkdir();
            Log.d("23333333333333333", "startRecording: "+mkdir);
            file = new File(voicePath);
        }

        mRecorder = new Mp3Recorder();
        try {
            mRecorder.startRecording(file.getParentFile().getPath(),file.getName());

            // The worker keeps this reference so that it exits when a later recording replaces
            // mRecorder.
            Mp3Recorder recorder = mRecorder;
            ThreadManager.getLongPool().execute(() -> {
                // Loops while this recording is the current one, is still running, and the dialog
                // is attached.
                while (isRun && recorder == mRecorder && LifeCycleUtil.isAttach(this)) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Recording may have been stopped or started anew, or the dialog closed, during
                    // the sleep.
                    if (!isRun || recorder != mRecorder || !LifeCycleUtil.isAttach(this)) return;
                    // Counts one second per pass. At 60, endRecording runs on the UI thread, and
                    // the loop ends without writing 60 to the timer.
                    if (++nowTime == MAX_TIME) {
                        ThreadManager.runOnUiThread(() -> endRecording());
                        break;
                    }
                    ThreadManager.runOnUiThread(() -> {
                        if (isRun && LifeCycleUtil.isAttach(this) && timeTv != null) {
                            // Pads single digits with a zero: nowTime 7 shows "00:07 | 60" and
                            // nowTime 12 shows "00:12 | 60".
                            timeTv.setText("00:" + (nowTime > 9 ? String.valueOf(nowTime) : "0" + nowTime) + " | " + MAX_TIME);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the recorder cannot start, the dialog goes back to ready so the user can try
            // again.
            isRun = false;
            setStatus(STATUS_READY);
        }
    }

    private void endRecording() {
        // A short clip is not stopped: isRun stays true and the worker keeps counting, so the user
        // can end it again later.
        if (nowTime < MIN_TIME) {
            ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.recording_short));
            return;
        }
        try {
            // From here on, playback and saving use the new file at voicePath instead of the old
            // url.
            isOld=false;
            isRun = false;
            mRecorder.stopRecording();
            setStatus(STATUS_NONE);
        } catch (Exception e) {
            // If stopRecording throws, the state stays STATUS_RECORDING, but isRun is already
            // false, so the timer has stopped.
            e.printStackTrace();
        }


    }

    /**
     * 回收资源
     */
    private void recycle() {
        // Runs on close and after a successful save. It stops the animation, the worker loop, the
        // recorder and playback, then hides the dialog.
        if (animateBgView != null) {
            animateBgView.end();
        }
        isRun = false;
        if (mRecorder!=null) {
            mRecorder.stopRecording();
        }
        stopVoice();
        hideDialog();
    }

    /**
     * Called only after both the upload and setUserinfo succeed, with the duration in seconds as a
     * string.
     */
    public interface OnReplaceListener {
        void OnReplace(String url, String time);
    }


}
