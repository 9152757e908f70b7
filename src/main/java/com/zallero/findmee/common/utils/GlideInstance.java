package com.zallero.findmee.common.utils;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide requests of a fragment, tied to its lifecycle.
 */
public class GlideInstance {

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(android.content.Context context) {
        return Glide.with(context);
    }
}
