package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable settings row: its label, and the value chosen for it after a separator.
 */
public class SuperTextView extends AppCompatTextView {
    private CharSequence label;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        label = getText();
    }

    /** Replaces the row's label. */
    public void setLeftString(String value) {
        label = value;
        setText(value);
    }

    /** Shows the row's value after its label. */
    public void setRightString(String value) {
        setText(value == null || value.isEmpty() ? label : label + "：" + value);
    }
}
