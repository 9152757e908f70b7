/*
 * Wraps SeekBar's change listener so that one three-method listener hears every progress change
 * and, on release, two calls carrying the final value.
 */
package com.zallero.findmee.common.widget.instructseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar that tells its listener the progress while moved, when let go and at the end. */
public class BubbleSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(final OnProgressChangedListener listener) {
        // SeekBar keeps a single change listener, so this replaces any listener set before.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both arguments carry the same int, for example 42 and 42.0. fromUser is not
                // checked, so setProgress calls are reported too.
                listener.onProgressChanged(progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release getProgressOnActionUp fires first, then getProgressOnFinally, both
                // with the same value.
                listener.getProgressOnActionUp(seekBar.getProgress(), seekBar.getProgress());
                listener.getProgressOnFinally(seekBar.getProgress(), seekBar.getProgress());
            }
        });
    }
}
