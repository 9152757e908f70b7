/*
 * Dialog built entirely in code as a vertical stack of a title, a message and one OK button. The
 * button does not dismiss the dialog itself but passes the dialog to the listener, which is left
 * to close it. The title and message can be changed later through the chainable setters.
 */
package com.zallero.findmee;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title, a text and one button, which tells the listener. */
public class CustomOnlyButtonDialog extends Dialog {
    private final TextView title, subTitle;

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    public CustomOnlyButtonDialog(Context context, int style, String content, final OnButtonClickListener listener) {
        super(context, style);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        subTitle = new TextView(context);
        subTitle.setText(content);
        TextView button = new TextView(context);
        button.setText(R.string.ok);
        button.setOnClickListener(v -> listener.onClick(this));
        root.addView(title);
        root.addView(subTitle);
        root.addView(button);
        setContentView(root);
    }

    /**
     * Returns this for chaining. For a String argument this overload is chosen over Dialog's own
     * setTitle, so it sets the text view rather than the window title.
     */
    public CustomOnlyButtonDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public CustomOnlyButtonDialog setSubTitle(String text) {
        subTitle.setText(text);
        return this;
    }
}
