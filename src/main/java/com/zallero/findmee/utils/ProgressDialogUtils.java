package com.zallero.findmee.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One waiting dialog at a time over a screen.
 */
public class ProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Activity activity, String message) {
        closeProgressDialog();
        if (!LifeCycleUtil.isFinishing(activity)) {
            dialog = ProgressDialog.show(activity, null, message);
        }
    }

    public static void closeProgressDialog() {
        if (dialog != null && dialog.isShowing() && !LifeCycleUtil.isFinishing(dialog.getOwnerActivity())) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
