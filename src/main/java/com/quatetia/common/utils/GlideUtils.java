package com.quatetia.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture (a URL or a local path) into an ImageView.
 */
public class GlideUtils {
    public static void loadImageView(Context context, String url, ImageView view) {
        Glide.with(context != null ? context : view.getContext()).load(url).into(view);
    }
}
