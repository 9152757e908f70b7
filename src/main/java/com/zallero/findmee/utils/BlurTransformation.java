package com.zallero.findmee.utils;

import android.content.Context;

/** Blurs a picture (radius 1-25) for Glide. */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {
    public BlurTransformation(Context context, int radius) {
        super(radius);
    }
}
