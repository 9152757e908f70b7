/*
 * A horizontal row holding a single-line, number-only EditText that takes the spare width,
 * followed by a ▼ text button. setAdapter builds a modal ListPopupWindow anchored to the whole
 * row. The button opens it, and picking row i copies values.get(i) into the field, so the adapter
 * and values must line up by index.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A number field with a drop-down list (▼): picking row i writes values.get(i) into the field.
 */
public class DropEditText extends LinearLayout {
    private final EditText editText;
    private final TextView dropButton;

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine();
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dropButton = new TextView(context);
        dropButton.setText("▼");
        dropButton.setPadding(24, 12, 24, 12);
        addView(dropButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        editText.setText(text);
        // Moves the cursor to the end, so typing continues after the set text.
        editText.setSelection(editText.length());
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setAdapter(BaseAdapter adapter, final List<String> values) {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(values.get(position));
            // An empty value also focuses the field, so typing goes straight into it.
            if (values.get(position).isEmpty()) {
                editText.requestFocus();
            }
            popup.dismiss();
        });
        // Each setAdapter call builds a new popup and replaces the button's listener, so only the
        // latest adapter is shown.
        dropButton.setOnClickListener(v -> popup.show());
    }
}
