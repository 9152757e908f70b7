/*
 * Base DialogFragment whose subclasses supply a layout and initView, and may override the hooks
 * for arguments, window attributes and animation. onCreateView reads the arguments, inflates the
 * layout, binds ButterKnife views and then calls initView. onStart applies the window settings
 * each time the dialog starts.
 */
package com.zallero.findmee.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * A dialog with its layout (getLayoutRes), its window's place and size (getDialogLayoutParams)
 * and animation (getAnimation); its arguments are handed to getBundle before the views are made.
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void initView();

    public void getBundle(Bundle bundle) {
    }

    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        return lp;
    }

    public int getAnimation() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBundle runs only when arguments were set, and before inflation, so any values it
        // stores are ready inside initView.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding comes before initView so that the bound views can be used there.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. The default animation of 0
        // sets no custom window animation.
        Window window = getDialog().getWindow();
        window.setAttributes(getDialogLayoutParams(window.getAttributes()));
        window.setWindowAnimations(getAnimation());
    }

    public void hideDialog() {
        dismissAllowingStateLoss();
    }
}
