package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for the server's words (the guard dialog's lines).
 */
public class AlxUrlTextView extends AppCompatTextView {

    public AlxUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
