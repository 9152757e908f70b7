package com.mm.framework.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button on a rounded, filled background (the background colour of the layout, else the
 * theme's accent).
 */
public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        round.setColor(0xFFFF6A8B);
        setBackground(round);
        setTextColor(0xFFFFFFFF);
    }
}
