/*
 * Binds a ReplyToDialog to its four TextViews: a cancel view and three reply texts. Each view is
 * found by required id and gets a debouncing listener that routes to the dialog's
 * onViewClicked(View). unbind() reverses this and can run only once.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ReplyToDialog_ViewBinding<T extends ReplyToDialog> implements Unbinder {
    protected T target;

    private View view2131296780;

    private View view2131296781;

    private View view2131296782;

    private View view2131296783;

    /**
     * Every view here is clickable, so each one is kept in a field of this class as well as on the
     * target.
     */
    public ReplyToDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view that is not a TextView makes the constructor throw. Views bound
        // before the failure stay set.
        view2131296780 = finder.findRequiredView(source, R.id.replyto_cancel, "field 'replytoCancel' and method 'onViewClicked'");
        target.replytoCancel = finder.castView(view2131296780, R.id.replyto_cancel, "field 'replytoCancel'", TextView.class);
        view2131296780.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners share this handler, so onViewClicked must tell cancel from
                // the three texts by the view it receives.
                target.onViewClicked(p0);
            }
        });
        view2131296781 = finder.findRequiredView(source, R.id.replyto_txt1, "field 'replytoTxt1' and method 'onViewClicked'");
        target.replytoTxt1 = finder.castView(view2131296781, R.id.replyto_txt1, "field 'replytoTxt1'", TextView.class);
        view2131296781.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296782 = finder.findRequiredView(source, R.id.replyto_txt2, "field 'replytoTxt2' and method 'onViewClicked'");
        target.replytoTxt2 = finder.castView(view2131296782, R.id.replyto_txt2, "field 'replytoTxt2'", TextView.class);
        view2131296782.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296783 = finder.findRequiredView(source, R.id.replyto_txt3, "field 'replytoTxt3' and method 'onViewClicked'");
        target.replytoTxt3 = finder.castView(view2131296783, R.id.replyto_txt3, "field 'replytoTxt3'", TextView.class);
        view2131296783.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null target after a completed unbind() is what makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.replytoCancel = null;
        target.replytoTxt1 = null;
        target.replytoTxt2 = null;
        target.replytoTxt3 = null;

        // Removing each listener breaks the link from the view back to the dialog, because every
        // listener captures target.
        view2131296780.setOnClickListener(null);
        view2131296780 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296783.setOnClickListener(null);
        view2131296783 = null;

        this.target = null;
    }
}
