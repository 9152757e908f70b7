/*
 * A dialog that returns false from onTouchOutside and shows the hide_text string. Three fixed
 * character ranges of that string are coloured blue and made clickable, and each opens WebActivity
 * with its own title. The OK and cancel buttons report true or false through the listener and then
 * dismiss the dialog. setListener has to be called before either button is tapped.
 */
package com.quatetia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cd.moyu.R;
import com.quatetia.common.base.BaseAlertDialog;
import com.quatetia.ui.activity.WebActivity;

public class HideDialog extends BaseAlertDialog implements View.OnClickListener {
    private TextView tv_content;
    /**
     * Set only through setListener and stays null until then.
     */
    OnClickListener listener;
    /**
     * Kept so the span click handlers can start WebActivity.
     */
    private Context context;

    @Override
    protected int bindLayout() {
        return R.layout.debug_dialog_hide_layout;
    }


    public HideDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected boolean onTouchOutside() {
        return false;
    }

    @Override
    protected void initLayout(View view) {
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Looked up on the dialog itself rather than on the view passed in.
        tv_content = findViewById(R.id.tv_content);
        SpannableString span = new SpannableString(view.getContext().getResources().getString(R.string.hide_text));
        // The offsets 29–35, 36–43 and 45–57 index into hide_text. If the string or a translation
        // of it changes, these numbers must move with it. An end offset past the string's length
        // makes setSpan throw IndexOutOfBoundsException.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.Companion.start(context, "服务协议");
            }
        }, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.Companion.start(context, "隐私政策");
            }
        }, 36, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.Companion.start(context, "第三方sdk使用说明");
            }
        }, 45, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same three ranges #0091ff. Keep these offsets in step with the clickable
        // spans above.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")), 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")), 36, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")), 45, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(span);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans, so the
        // links would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // A null listener throws NullPointerException here, and dismiss is then never
                // reached.
                listener.isClick(true);
                dismiss();
                break;
            case R.id.tv_cancel:
                listener.isClick(false);
                dismiss();
                break;
        }
    }

    /**
     * Receives true for OK and false for cancel.
     */
    public interface OnClickListener {
        void isClick(boolean isClick);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
