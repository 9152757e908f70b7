package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line above the bottom tabs with a mark over the selected one.
 */
public class BottomTabsIndicator extends View {
    private final Paint paint = new Paint();
    private int count = 1;
    private int position;

    public BottomTabsIndicator(Context context) {
        this(context, null);
    }

    public BottomTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the tab at position of count shown tabs. */
    public void select(int position, int count) {
        this.position = position;
        this.count = Math.max(count, 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFEEEEEE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float w = getWidth() / (float) count;
        paint.setColor(0xFFFF6A8B);
        canvas.drawRect(position * w, 0, (position + 1) * w, getHeight(), paint);
    }
}
