/*
 * Binds the message-notification settings screen of a SystemSettingMessageActivity: six
 * SwitchButton toggles, two layouts, a text view and one clickable SuperTextView. Only the
 * time-choice row gets a debounced click listener, which forwards the clicked view to
 * onViewClicked. unbind clears all ten fields, detaches that one listener and then nulls target,
 * so a later unbind throws.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

public class SystemSettingMessageActivity_ViewBinding<T extends SystemSettingMessageActivity> implements Unbinder {
    protected T target;
    private View stvChoosetimeView;

    public SystemSettingMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The switches and layouts are bound as fields only; no listener is set on them here, so
        // nothing for them is kept besides the target's own fields.
        target.sbNewmsgvoice = finder.findRequiredViewAsType(source, R.id.sb_newmsgvoice, "field 'sbNewmsgvoice'", SwitchButton.class);
        target.sbNewmsgshake = finder.findRequiredViewAsType(source, R.id.sb_newmsgshake, "field 'sbNewmsgshake'", SwitchButton.class);
        target.sbNewcallvoice = finder.findRequiredViewAsType(source, R.id.sb_newcallvoice, "field 'sbNewcallvoice'", SwitchButton.class);
        target.sbNewcallshake = finder.findRequiredViewAsType(source, R.id.sb_newcallshake, "field 'sbNewcallshake'", SwitchButton.class);
        target.disturbenable = finder.findRequiredViewAsType(source, R.id.disturbenable, "field 'disturbenable'", SwitchButton.class);
        target.llDisturbenable = finder.findRequiredViewAsType(source, R.id.ll_disturbenable, "field 'llDisturbenable'", LinearLayout.class);
        // Declared on the spot because this is the single view needing both a typed field and a
        // click listener; the untyped View is saved so unbind can detach the listener.
        View view = finder.findRequiredView(source, R.id.stv_choosetime, "field 'stvChoosetime' and method 'onViewClicked'");
        target.stvChoosetime = finder.castView(view, R.id.stv_choosetime, "field 'stvChoosetime'", SuperTextView.class);
        stvChoosetimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sbFllowerhint = finder.findRequiredViewAsType(source, R.id.sb_fllowerhint, "field 'sbFllowerhint'", SwitchButton.class);
        target.llfollowhint = finder.findRequiredViewAsType(source, R.id.llfollowhint, "field 'llfollowhint'", LinearLayout.class);
        // The field name Tvnotify differs from its resource id; a missing or wrong-typed view
        // makes this call throw with the quoted field name.
        target.Tvnotify = finder.findRequiredViewAsType(source, R.id.tv_setting_notify_content, "field 'Tvnotify'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sbNewmsgvoice = null;
        target.sbNewmsgshake = null;
        target.sbNewcallvoice = null;
        target.sbNewcallshake = null;
        target.disturbenable = null;
        target.llDisturbenable = null;
        target.stvChoosetime = null;
        target.sbFllowerhint = null;
        target.llfollowhint = null;
        target.Tvnotify = null;

        // The only listener this binding set; removing it drops the view's reference to the
        // captured target.
        stvChoosetimeView.setOnClickListener(null);
        stvChoosetimeView = null;

        // Nulling target last makes the check at the top of unbind reject a second call.
        this.target = null;
    }
}
