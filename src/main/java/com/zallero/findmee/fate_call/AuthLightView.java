package com.zallero.findmee.fate_call;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The caller's "authenticated" mark, shown only for an authenticated caller. */
public class AuthLightView extends AppCompatImageView {
    public AuthLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
