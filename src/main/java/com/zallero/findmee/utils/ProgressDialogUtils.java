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
            // ProgressDialog.show sets no owner, which closeProgressDialog checks.
            dialog.setOwnerActivity(activity);
        }
    }

    /** As showProgressDialog; cancelable says whether back closes it. */
    public static void showProgressDialog2(Activity activity, String message, boolean cancelable) {
        showProgressDialog(activity, message);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public static void closeProgressDialog() {
        if (dialog != null && dialog.isShowing() && !LifeCycleUtil.isFinishing(dialog.getOwnerActivity())) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
