package com.zallero.findmee.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.zallero.findmee.app.MiChatApplication;

/**
 * Short toasts shown in the middle of the screen.
 */
public class ToastUtil {

    public static void showShortToastCenter(String text) {
        showShortToastCenter(MiChatApplication.getContext(), text);
    }

    public static void showShortToastCenter(Context context, String text) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A toast of the text for the duration (Toast.LENGTH_SHORT or LENGTH_LONG), to be shown. */
    public static Toast showToast(Context context, String text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
