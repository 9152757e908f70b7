/*
 * A plain text view for the home notice bar; both constructors only pass their arguments on to
 * AppCompatTextView and add no behavior.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The home screen's notice bar.
 */
public class HomeNoticeView extends AppCompatTextView {

    public HomeNoticeView(Context context) {
        super(context);
    }

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
