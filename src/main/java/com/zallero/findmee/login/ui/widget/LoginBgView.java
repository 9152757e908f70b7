/*
 * Paints the whole view with a vertical gradient, from the first color at the top to the second at
 * the bottom.
 */
package com.zallero.findmee.login.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sign-in screen's background: a soft vertical gradient behind the form.
 */
public class LoginBgView extends View {
    private final Paint paint = new Paint();

    public LoginBgView(Context context) {
        this(context, null);
    }

    public LoginBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is rebuilt from the current height on every draw, so the gradient spans the
        // view after a resize; CLAMP holds the end colors beyond it.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xFFFFE3EA, 0xFFFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
