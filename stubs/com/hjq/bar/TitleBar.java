// Stand-in for TitleBar's (com.hjq:titlebar <= 8.x) com.hjq.bar.TitleBar (the library is not
// served by the Maven registry). A white bar with a left text ("返回" unless app:leftTitle says
// otherwise), a centred title (app:title) and a right text (app:rightTitle); clicks on each part go
// to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(56));
        leftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        titleView = addPart(Gravity.CENTER, 18);
        rightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        // Only leftTitle, title and rightTitle are read; the library's other app: attributes, such
        // as icons, colours and text sizes, are ignored.
        CharSequence left = attr(attrs, "leftTitle");
        leftView.setText(left != null ? left : "返回");
        titleView.setText(attr(attrs, "title"));
        rightView.setText(attr(attrs, "rightTitle"));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener l) {
        listener = l;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    private TextView addPart(int gravity, int textSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        view.setSingleLine(true);
        view.setPadding(dp(12), 0, dp(12), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** An app: attribute as text, resolving @string references; null when absent. */
    private CharSequence attr(AttributeSet attrs, String name) {
        // Reads the raw XML value of an app: attribute only, so a value set through a style or
        // theme is not picked up. The library reads its attributes as styled attributes.
        if (attrs == null) return null;
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) return getResources().getText(resId);
        return attrs.getAttributeValue(APP_NS, name);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
