/*
 * Base for centered, full-width dialogs using the CustomProgressDialog theme. Subclasses supply a
 * layout id, whether touching outside cancels, and a hook that wires up the inflated views;
 * onCreate calls these in a fixed order, so find works inside initLayout.
 */
package com.quatetia.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cd.moyu.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseAlertDialog extends Dialog {

    public Context mContext;

    protected BaseAlertDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        mContext = context;
    }

    protected abstract int bindLayout();

    protected abstract void initLayout(View viewRoot);

    protected abstract boolean onTouchOutside();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are set before setContentView so the centered, full-width sizing
        // applies to the content.
        setCanceledOnTouchOutside(onTouchOutside());
        setAttributes();
        // The layout is inflated with a null parent, so the root's own layout params are dropped
        // and the window attributes decide its size.
        View viewRoot = LayoutInflater.from(mContext).inflate(bindLayout(), null);
        setContentView(viewRoot);
        initLayout(viewRoot);
    }

    /**
     * Only works after setContentView has run in onCreate; before that, lookups find nothing.
     */
    protected <T extends View> T find(int id) {
        return findViewById(id);
    }

    public void showSnackbar(String msg) {
        Snackbar.make(getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    private void setAttributes() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View decorView = window.getDecorView();
        // Clears the decor view's default padding so MATCH_PARENT reaches the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
