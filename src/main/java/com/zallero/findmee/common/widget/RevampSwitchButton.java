/*
 * Adds nothing to SwitchCompat; its two constructors let it be created in code or inflated from
 * XML layouts.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch of the app's settings rows.
 */
public class RevampSwitchButton extends SwitchCompat {

    public RevampSwitchButton(Context context) {
        super(context);
    }

    public RevampSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
