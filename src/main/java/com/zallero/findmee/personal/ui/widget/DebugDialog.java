package com.zallero.findmee.personal.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zallero.findmee.home.entity.UserlistInfo;

/**
 * A debug dialog with a text about a user of the list, and the user's id.
 */
public class DebugDialog extends Dialog {

    public DebugDialog(Activity activity, int themeResId, String text, UserlistInfo info) {
        super(activity, themeResId);
        TextView view = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text + "\nid：" + info.userid);
        setContentView(view);
    }
}
