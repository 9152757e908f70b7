/*
 * Binds a list view, a back icon, a title text and a title layout into a SystemSettingItemActivity
 * and sends back-icon clicks to its onViewClicked method. unbind detaches that listener and clears
 * the four fields, and may run once.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class SystemSettingItemActivity_ViewBinding<T extends SystemSettingItemActivity> implements Unbinder {
    protected T target;
    private View ivbackView;

    public SystemSettingItemActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
        // The back icon is the only clickable view, so it alone is looked up untyped, cast for the
        // field, and saved in ivbackView for unbind.
        view = finder.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
        target.ivback = finder.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
        ivbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other bindings, this handler takes no arguments; the clicked view p0
                // is dropped because only one view routes here.
                target.onViewClicked();
            }
        });
        target.tvtitle = finder.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first call ends by nulling this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.easyrectclerview = null;
        target.ivback = null;
        target.tvtitle = null;
        target.rltitle = null;

        // Removing the listener releases the captured target held by the back icon.
        ivbackView.setOnClickListener(null);
        ivbackView = null;

        this.target = null;
    }
}
