/*
 * A plain AlertDialog built from the arguments that getInstance sets, showing the closeness gain
 * up and the level.
 */
package com.zallero.findmee.home.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Tells both users their closeness went up (up) to a level. */
public class BothLoveAnimateDialog extends DialogFragment {

    public static BothLoveAnimateDialog getInstance(String position, String up, String level) {
        BothLoveAnimateDialog dialog = new BothLoveAnimateDialog();
        // The values go into the arguments Bundle rather than fields, so they survive the fragment
        // being recreated.
        Bundle args = new Bundle();
        args.putString("up", up);
        args.putString("level", level);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both strings are joined into the message as given; a missing one appears as the text
        // null.
        return new AlertDialog.Builder(requireContext())
                .setMessage("亲密度 +" + requireArguments().getString("up") + "，等级 " + requireArguments().getString("level"))
                .create();
    }
}
