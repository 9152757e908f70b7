/*
 * Drives a fragment's view through hooks. Each new view is inflated and bound, then initView and
 * initData run, and the first onResume after a view is made runs lazyFetchData. The bind handle
 * and the fetched flag live only as long as the view, so both are reset in onDestroyView.
 */
package com.zallero.findmee.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zallero.findmee.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that inflates getContentView() and binds its views (ButterKnife), then runs
 * initView() and initData(); lazyFetchData() runs the first time it is shown.
 */
public abstract class MichatBaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;
    private boolean fetched;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void lazyFetchData();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the view is made and resumed, so data is fetched; it is paused and resumed, so
        // nothing is fetched; the view is destroyed, rebuilt and resumed, so data is fetched
        // again.
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings to the view that is now gone; clearing fetched makes the next view
        // fetch anew.
        unbinder.unbind();
        fetched = false;
    }

    public void showShortToast(String text) {
        ToastUtil.showShortToastCenter(text);
    }
}
