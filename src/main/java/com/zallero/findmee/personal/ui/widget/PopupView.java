package com.zallero.findmee.personal.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zallero.findmee.utils.LifeCycleUtil;

import java.util.HashMap;
import java.util.List;

/**
 * A two-column picker dialog: a parent (e.g. a province) on the left, one of its children (e.g. a
 * city) on the right. OK reports the pair to OnSelectItem; cancel reports nothing.
 */
public class PopupView {
    /** Shown in the right column when a parent has no children; reported as "". */
    private static final String[] NO_CHILDREN = {""};

    public interface OnSelectItem {
        void onSelect(String parent, String child);
    }

    public PopupView() {
    }

    /**
     * Shows the picker with the first parent and its first child selected. children maps each
     * parent to its children; a parent missing from it has none.
     */
    public void showWindow(Activity activity, List<String> parents, final HashMap<String, List<String>> children,
                           final OnSelectItem onSelectItem) {
        if (LifeCycleUtil.isFinishing(activity) || parents == null || parents.isEmpty()) {
            return;
        }
        final String[] parentValues = toArray(parents);
        final NumberPicker parentPicker = newPicker(activity);
        final NumberPicker childPicker = newPicker(activity);
        setValues(parentPicker, parentValues);
        setValues(childPicker, childrenOf(children, parentValues[0]));
        parentPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setValues(childPicker, childrenOf(children, parentValues[newVal]));
            }
        });

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(parentPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(childPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String parent = parentValues[parentPicker.getValue()];
                        String child = childrenOf(children, parent)[childPicker.getValue()];
                        if (onSelectItem != null) {
                            onSelectItem.onSelect(parent, child);
                        }
                    }
                })
                .show();
    }

    private static NumberPicker newPicker(Activity activity) {
        NumberPicker picker = new NumberPicker(activity);
        // Picked by scrolling only; no keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static String[] childrenOf(HashMap<String, List<String>> children, String parent) {
        List<String> list = children == null ? null : children.get(parent);
        if (list == null || list.isEmpty()) {
            return NO_CHILDREN;
        }
        return toArray(list);
    }

    /**
     * The list's names, null ones as "".
     */
    private static String[] toArray(List<String> list) {
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++) {
            String value = list.get(i);
            values[i] = value == null ? "" : value;
        }
        return values;
    }

    /**
     * Replaces the picker's values and selects the first. The old values are cleared first, since
     * NumberPicker fails when its range is larger than its displayed values.
     */
    private static void setValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
