package com.zallero.findmee.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zallero.findmee.common.activity.CommonPermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions: OnOpen at once when all are granted, else the prompt
 * (CommonPermissionDialog) with the hint first.
 */
public class PermissionUtil {

    public interface OnResultListener {
        /** All granted. */
        void OnOpen();

        /** The prompt was cancelled. */
        void OnCancel();

        /** The system refused; the prompt showed the refused hint. */
        void OnClose();
    }

    public static List<String> newPermissionList(String permission) {
        List<String> list = new ArrayList<>();
        list.add(permission);
        return list;
    }

    public static void requestPermission(List<String> permissions, Activity activity, String hint, String refusedHint, OnResultListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                CommonPermissionDialog.show(activity, permissions, hint, refusedHint, listener);
                return;
            }
        }
        listener.OnOpen();
    }
}
