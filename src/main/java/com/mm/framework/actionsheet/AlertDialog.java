/*
 * Collects the message, button texts, listeners and cancelability, then builds an androidx
 * AlertDialog in show(). The buttons are rewired after the dialog is shown, so each tap first
 * dismisses it and then calls the stored View listener with the button.
 */
package com.mm.framework.actionsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message with an OK (positive) and a cancel (negative) button; a button closes the dialog and
 * runs its listener. Built as new AlertDialog(context).builder(), then set..., then show().
 */
public class AlertDialog {
    private final Context context;
    private String msg;
    private String positive, negative;
    private View.OnClickListener onPositive, onNegative;
    /**
     * True lets the user cancel the dialog, for example with the back key, without either listener
     * running.
     */
    private boolean cancelable = true;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        positive = text;
        onPositive = listener;
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative = text;
        onNegative = listener;
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(msg).setCancelable(cancelable);
        // A button whose text was never set is not added, so it does not appear.
        if (positive != null) b.setPositiveButton(positive, null);
        if (negative != null) b.setNegativeButton(negative, null);
        // getButton only returns the buttons once the dialog has been created, which show() does,
        // so wiring must follow it.
        final androidx.appcompat.app.AlertDialog dialog = b.show();
        wire(dialog, DialogInterface.BUTTON_POSITIVE, onPositive);
        wire(dialog, DialogInterface.BUTTON_NEGATIVE, onNegative);
    }

    private static void wire(final androidx.appcompat.app.AlertDialog dialog, int which, final View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button == null) return;
        // Replacing the button's own click listener means the dialog no longer closes by itself,
        // hence the explicit dismiss before the listener runs; a null listener just closes it.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }
}
