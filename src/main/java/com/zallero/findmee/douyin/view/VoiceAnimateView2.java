package com.zallero.findmee.douyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sound wave beside a voice intro's length (a plain view here).
 */
public class VoiceAnimateView2 extends View {

    public VoiceAnimateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
