/*
 * A text view that shows a playing label while the voice introduction plays and empty text
 * otherwise, as set by setPlaying.
 */
package com.zallero.findmee.fate_call;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Tells whether the caller's voice introduction is playing. */
public class VoiceAnimateView extends AppCompatTextView {
    public VoiceAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        setText(playing ? "播放中…" : "");
    }
}
