/*
 * Adds nothing to ScrollView; the two-argument constructor lets a layout file inflate it with its
 * attributes.
 */
package com.zallero.findmee.speed_call.myView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling page of GirlFirstActivity. */
public class CustomScrollView extends ScrollView {
    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
