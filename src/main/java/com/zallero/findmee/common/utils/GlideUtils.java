/*
 * Starts a Glide load of url into view, scoped by the given context, and returns at once.
 */
package com.zallero.findmee.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads pictures into views. */
public class GlideUtils {
    public static void loadImageView(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
