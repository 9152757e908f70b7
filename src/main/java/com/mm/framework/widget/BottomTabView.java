package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of a bottom tab bar: its label, drawn in the accent colour while it is the selected tab.
 */
public class BottomTabView extends AppCompatTextView {

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? 0xFFFF6A8B : 0xFF888888);
    }
}
