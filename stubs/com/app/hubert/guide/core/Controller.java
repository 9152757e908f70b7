// Stand-in for NewbieGuide's core.Controller (the library is not served by the Maven registry).
// Shows the pages one after another in a full-screen, semi-transparent layer added to the
// activity's android.R.id.content, each page's layout inside it and a white outline around its
// highlighted views; a tap goes to the next page, and after the last one the layer is removed.
// Unless alwaysShow(true), a label is shown once: shown labels are kept in the SharedPreferences
// file "NewbieGuide".
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private Layer layer;
    private int pageIndex = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /** Puts up the first page, unless the label was shown before and alwaysShow is off. */
    public void show() {
        Activity activity = builder.activity;
        if (layer != null || builder.pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) return;
        prefs.edit().putBoolean(builder.label, true).apply();
        layer = new Layer(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nextPage();
    }

    /** Takes the guide down at once. */
    public void remove() {
        if (layer == null) return;
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) parent.removeView(layer);
        layer = null;
    }

    private void nextPage() {
        pageIndex++;
        if (pageIndex >= builder.pages.size()) {
            remove();
            return;
        }
        GuidePage page = builder.pages.get(pageIndex);
        layer.page = page;
        layer.removeAllViews();
        if (page.getLayoutResId() != 0) {
            View content = LayoutInflater.from(layer.getContext()).inflate(page.getLayoutResId(), layer, false);
            layer.addView(content);
            content.setOnClickListener(x -> nextPage());
            for (int id : page.getClickToNextIds()) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(x -> nextPage());
            }
        }
        layer.invalidate();
    }

    /** The dimmed layer; draws the outlines of the current page's highlights. */
    private class Layer extends FrameLayout {
        GuidePage page;
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] at = new int[2];
        private final int[] self = new int[2];

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(0xB3000000);
            setClickable(true);
            setOnClickListener(v -> nextPage());
            outline.setStyle(Paint.Style.STROKE);
            outline.setColor(Color.WHITE);
            outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (page == null) return;
            getLocationInWindow(self);
            for (HighLight h : page.getHighLights()) {
                View v = h.getView();
                v.getLocationInWindow(at);
                RectF r = new RectF(at[0] - self[0], at[1] - self[1],
                        at[0] - self[0] + v.getWidth(), at[1] - self[1] + v.getHeight());
                switch (h.getShape()) {
                    case CIRCLE:
                        float radius = Math.max(r.width(), r.height()) / 2;
                        canvas.drawCircle(r.centerX(), r.centerY(), radius, outline);
                        break;
                    case OVAL:
                        canvas.drawOval(r, outline);
                        break;
                    case ROUND_RECTANGLE:
                        float corner = 8 * getResources().getDisplayMetrics().density;
                        canvas.drawRoundRect(r, corner, corner, outline);
                        break;
                    default:
                        canvas.drawRect(r, outline);
                }
            }
        }
    }
}
