/*
 * Builds a vertical, horizontally centred column in code: a square head picture, then the nickname
 * and a status line. bindData fills the head and nickname from the caller's SendCallCustomParam,
 * and setCallStatus replaces the status text.
 */
package com.zallero.findmee.call.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;
import com.zallero.findmee.call.entity.SendCallCustomParam;

/** The middle of a ringing call: the other user's head and nickname, and the call's state. */
public class CallAideoCenterView extends LinearLayout {
    private final ImageView head;
    private final TextView name, status;

    public CallAideoCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 80 dp into pixels. At density 2.0 the head is 160 by 160 px.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        head = new ImageView(context);
        addView(head, new LayoutParams(size, size));
        name = new TextView(context);
        status = new TextView(context);
        addView(name);
        addView(status);
    }

    public void bindData(SendCallCustomParam param) {
        // A null param leaves the views as they are. Glide shows the launcher icon until the head
        // picture loads.
        if (param != null) {
            name.setText(param.nickname);
            Glide.with(this).load(param.headpho).placeholder(R.mipmap.ic_launcher).into(head);
        }
    }

    public void setCallStatus(String text) {
        status.setText(text);
    }
}
