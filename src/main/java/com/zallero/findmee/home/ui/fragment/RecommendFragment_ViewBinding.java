/*
 * Binds three views of a RecommendFragment by id in the constructor and clears them again in
 * unbind. Each findRequiredViewAsType call is given a field description that names the field in
 * the error when the view is missing or has another type.
 */
package com.zallero.findmee.home.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/**
 * Binds RecommendFragment's @BindView fields (no annotation processor runs in this build).
 */
public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
    protected T target;

    public RecommendFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvEmpty = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        this.target = null;
    }
}
