package com.zallero.findmee.fate_call;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The fate call's background: the caller's head photo, filling the screen. */
public class HeadBgView extends AppCompatImageView {
    public HeadBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
