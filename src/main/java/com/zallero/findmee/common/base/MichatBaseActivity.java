/*
 * Builds each screen's view tree in code and hands control to the subclass through fixed hooks.
 * Intent values are read before the views are set up, and data loads last. One ProgressDialog
 * reference is shared by showLoading and dismissLoading.
 */
package com.zallero.findmee.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mm.framework.titlebar.TitleBarView;
import com.zallero.findmee.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * A screen with a title bar (titleBar, its title getBarTitle(), back finishes) over the layout
 * getLayoutResId(); its views are bound (ButterKnife), then getIntentData(), initView() and
 * initData() run.
 */
public abstract class MichatBaseActivity extends AppCompatActivity implements TitleBarView.TitleBarCall {
    protected TitleBarView titleBar;
    private ProgressDialog loading;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();

    protected String getBarTitle() {
        return "";
    }

    protected void getIntentData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(this);
        titleBar.setCenterText(getBarTitle(), android.R.color.black, false);
        titleBar.setTitleBarCall(this);
        root.addView(titleBar);
        // Inflating against root with attachToRoot false lets the layout's own root attributes be
        // read without adding it yet; it is added next with explicit params.
        View content = getLayoutInflater().inflate(getLayoutResId(), root, false);
        // Height 0 with weight 1 makes the content take all the height the title bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the tree
        // just set.
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    @Override
    public void left_1_click(boolean isMultipleClick) {
        finish();
    }

    /** The status bar's colour (light: dark icons). */
    protected void setImmersive(int color, boolean light) {
        getWindow().setStatusBarColor(color);
    }

    public String getResourceString(int resId) {
        return getString(resId);
    }

    public void showShortToast(String text) {
        ToastUtil.showShortToastCenter(text);
    }

    public void showLoading(String text) {
        // Dismisses any dialog already showing first, so at most one is kept and none is left
        // without a reference.
        dismissLoading();
        loading = ProgressDialog.show(this, null, text);
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
