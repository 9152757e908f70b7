package com.zallero.findmee.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Tells callbacks that arrive late whether their screen is still there to update.
 */
public class LifeCycleUtil {

    /**
     * True when the activity is null, finishing or already destroyed.
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True while the fragment is added to a live activity.
     */
    public static boolean isAttach(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached()
                && !isFinishing(fragment.getActivity());
    }
}
