/*
 * Collects a view, a size, dim settings and a dismiss listener through PopupWindowBuilder, then
 * create() makes the PopupWindow. create() must run before showAtLocation or dissmiss, because
 * both use that window. Dimming lowers the host activity window's alpha on show and puts it back
 * to 1 when the popup is dismissed.
 */
package com.zallero.findmee.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A PopupWindow built step by step; it may darken the screen behind it while shown. */
public class CustomPopWindow {
    private final Context context;
    private PopupWindow window;
    private View view;
    /**
     * Both stay WRAP_CONTENT unless size() is called.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean dark;
    /**
     * The alpha used while the popup is shown, when dark is on. The default of 1 changes nothing;
     * 0.5, for example, halves the activity window's opacity.
     */
    private float alpha = 1f;
    private PopupWindow.OnDismissListener onDismiss;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (dark) {
            setAlpha(alpha);
        }
        window.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        window.dismiss();
    }

    private void setAlpha(float value) {
        // Requires the context to be an Activity, since the alpha is set on that activity window's
        // attributes.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = value;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow pop;

        public PopupWindowBuilder(Context context) {
            pop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            pop.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            pop.width = width;
            pop.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            pop.dark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            pop.alpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            pop.onDismiss = listener;
            return this;
        }

        public CustomPopWindow create() {
            // The last argument makes the popup focusable, so it takes key input such as back.
            pop.window = new PopupWindow(pop.view, pop.width, pop.height, true);
            pop.window.setOnDismissListener(() -> {
                if (pop.dark) {
                    // Restores full opacity before the caller's listener runs, whatever way the
                    // popup was dismissed.
                    pop.setAlpha(1f);
                }
                pop.onDismiss.onDismiss();
            });
            return pop;
        }
    }
}
