/*
 * A slider puzzle. onCreate picks a random slot position and hands it to AuthMoveView along with
 * the two icons, and each change of the seek bar moves the piece to the bar's fraction of its
 * maximum. Releasing the bar compares that fraction with the slot.
 */
package com.zallero.findmee.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AuthMoveView;
import com.zallero.findmee.utils.ToastUtil;

import java.util.Random;

import butterknife.ButterKnife;

/**
 * The robot check: sliding the piece onto the slot passes it (RESULT_OK); a miss puts the slider
 * back; close gives up.
 */
public class TriggerRobotVerificationActivity extends AppCompatActivity {
    /** How far from the slot (a fraction of the way) the piece may stop. */
    private static final float TOLERANCE = 0.05f;

    View verification_true_icon;
    View verification_location_icon;
    AuthMoveView auth_move_view;
    /**
     * Declared as a View and cast to SeekBar in onCreate, so the layout must put a SeekBar here or
     * the cast fails.
     */
    View seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigger_robot_verification);
        ButterKnife.bind(this);
        // The slot falls in [0.3, 0.9), so it is never at the slider's starting point.
        final float slotAt = 0.3f + new Random().nextFloat() * 0.6f;
        auth_move_view.setViews(verification_true_icon, verification_location_icon, slotAt);
        ((SeekBar) seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                auth_move_view.moveTo(progress / (float) bar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Passes when the released fraction lies within TOLERANCE of slotAt. With slotAt
                // 0.5 and a max of 100, progress 54 gives a gap of 0.04 and passes, while 56 gives
                // 0.06 and the bar is set back to 0.
                if (Math.abs(bar.getProgress() / (float) bar.getMax() - slotAt) <= TOLERANCE) {
                    ToastUtil.showShortToastCenter("验证成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShortToastCenter("验证失败，请重试");
                    bar.setProgress(0);
                }
            }
        });
    }

    public void OnClose() {
        finish();
    }
}
