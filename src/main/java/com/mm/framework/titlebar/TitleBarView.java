/*
 * Builds its two children in code: a square left image 48dp wide in pixels, pinned to the start
 * edge, and a 17sp title centred in the bar. Taps on the image reach whatever TitleBarCall was set
 * last; without one they are ignored.
 */
package com.mm.framework.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A screen's title bar: a left (back) image and the title in the middle; a tap on the left image
 * goes to the TitleBarCall.
 */
public class TitleBarView extends FrameLayout {
    private final ImageView left;
    private final TextView center;
    private TitleBarCall call;

    public interface TitleBarCall {
        void left_1_click(boolean isMultipleClick);
    }

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: at density 3, size is 144 pixels, and a padding of size / 4 = 36 on each side
        // leaves 72 pixels for the picture.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        left = new ImageView(context);
        left.setPadding(size / 4, size / 4, size / 4, size / 4);
        left.setOnClickListener(v -> {
            // isMultipleClick is always passed as false.
            if (call != null) call.left_1_click(false);
        });
        addView(left, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        center = new TextView(context);
        center.setTextSize(17);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(size);
    }

    public void setCenterText(String text, int colorRes, boolean bold) {
        center.setText(text);
        // colorRes is a colour resource id, resolved through the context, not a colour value.
        center.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        center.getPaint().setFakeBoldText(bold);
    }

    public void setLeftImage(int resId) {
        left.setImageResource(resId);
    }

    public void setTitleBarBackColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTitleBarCall(TitleBarCall call) {
        this.call = call;
    }
}
