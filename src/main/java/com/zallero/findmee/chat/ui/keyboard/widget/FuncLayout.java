package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The panel under the input: shows one of its children (emoticons, more), or none.
 */
public class FuncLayout extends FrameLayout {

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the child with the id, hides it when it was the one shown. */
    public void toggleFuncView(int id) {
        View func = findViewById(id);
        boolean show = getVisibility() != VISIBLE || func.getVisibility() != VISIBLE;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == func ? VISIBLE : GONE);
        }
        setVisibility(show ? VISIBLE : GONE);
    }
}
