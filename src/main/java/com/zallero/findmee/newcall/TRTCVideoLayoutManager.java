package com.zallero.findmee.newcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a video call's pictures go; the call's media is a stand-in, so it stays empty. */
public class TRTCVideoLayoutManager extends FrameLayout {
    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
