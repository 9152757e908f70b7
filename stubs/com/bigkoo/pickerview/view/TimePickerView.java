// Stand-in for Android-PickerView 4.x's TimePickerView (the library is not served by the Maven
// registry). A bottom dialog: a bar with "取消", the title and "确定" over three NumberPickers
// (year 1900-2100, month, day; today preselected). "确定" calls onTimeSelect with the picked day
// at 00:00 local time (and a null View, as the library does after show()) and closes; "取消" just closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    /** Built by TimePickerBuilder.build(). */
    public TimePickerView(Context context, OnTimeSelectListener listener, String titleText, int titleColor,
                          int submitColor, int cancelColor, int titleBgColor) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", cancelColor, pad);
        TextView title = barText(context, titleText, titleColor, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        Calendar today = Calendar.getInstance();
        year = picker(context, 1900, 2100, today.get(Calendar.YEAR));
        month = picker(context, 1, 12, today.get(Calendar.MONTH) + 1);
        day = picker(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fixDays = (p, oldValue, newValue) -> day.setMaxValue(daysInMonth());
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(Color.WHITE);
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(44 * density)));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A plain Dialog holds the picker here. By default the library instead adds its picker to
        // the activity's window content, so back-key and outside-tap handling can differ.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year.getValue(), month.getValue() - 1, day.getValue());
            if (listener != null) listener.onTimeSelect(picked.getTime(), null);
            dialog.dismiss();
        });
    }

    /**
     * Only the no-argument show exists, so onTimeSelect always gets a null View here. The library
     * also offers show(View), which passes that view back to the listener.
     */
    public void show() {
        dialog.show();
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setPadding(pad, pad / 2, pad, pad / 2);
        return t;
    }
}
