/*
 * Binds ChooseSexDialog's rbCommit field and routes clicks on three views to the dialog's
 * onViewClicked through debouncing listeners; the constructor sets everything up and unbind undoes
 * it once.
 */
package com.zallero.findmee.login.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class ChooseSexDialog_ViewBinding<T extends ChooseSexDialog> implements Unbinder {
    protected T target;

    private View view2131298310;

    private View view2131298276;

    private View view2131298278;

    public ChooseSexDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // rbCommit is both stored, cast to RoundButton, and made clickable, while the other two
        // views are only clickable. onViewClicked must therefore distinguish the three by the View
        // passed in. Any of the lookups throws if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
        target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
        view2131298310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.quick_login_girl, "method 'onViewClicked'");
        view2131298276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.quick_login_man, "method 'onViewClicked'");
        view2131298278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call because target is set to null at the end, so unbind must run
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only rbCommit was stored on the dialog, so it is the only target field cleared.
        target.rbCommit = null;

        // Detaching the listeners drops each view's reference to the captured dialog.
        view2131298310.setOnClickListener(null);
        view2131298310 = null;
        view2131298276.setOnClickListener(null);
        view2131298276 = null;
        view2131298278.setOnClickListener(null);
        view2131298278 = null;

        this.target = null;
    }
}
