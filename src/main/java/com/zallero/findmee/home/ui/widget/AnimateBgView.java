/*
 * Fades the view's alpha from 1 to 0.3 and back, taking 800 ms each way, and repeats until end is
 * called; end also restores full alpha.
 */
package com.zallero.findmee.home.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A background that pulses while it runs (recording, playing).
 */
public class AnimateBgView extends View {
    private ObjectAnimator pulse;

    public AnimateBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts pulsing after the delay (ms). */
    public void start(int delay) {
        // Ending first means at most one animator runs when start is called again.
        end();
        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
        pulse.setDuration(800);
        pulse.setStartDelay(delay);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    public void end() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        // Alpha is reset here because cancel leaves it wherever the pulse stopped.
        setAlpha(1f);
    }
}
