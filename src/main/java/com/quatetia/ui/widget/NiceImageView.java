/*
 * Image view that center-crops its picture and clips it to a rounded rectangle with a fixed 12 dp
 * corner radius.
 */
package com.quatetia.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An image with rounded corners.
 */
public class NiceImageView extends ImageView {
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        // Computed once, in pixels, and captured by the outline provider; for example, at density
        // 3 the radius is 36 px.
        final float radius = 12 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
