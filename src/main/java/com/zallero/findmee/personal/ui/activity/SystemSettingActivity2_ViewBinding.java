/*
 * Binds the settings screen's views by resource id into fields of a SystemSettingActivity2
 * instance and routes clicks on twelve of them to its onViewClicked method. The constructor does
 * all lookups and listener wiring at once, keeping each clickable view in a private field. unbind
 * later uses those fields to detach the listeners, then clears the target's fields. Construction
 * must come before unbind, and unbind may run only once per binding.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

/**
 * T lets the same binding serve SystemSettingActivity2 or a subclass, since it only touches fields
 * and the onViewClicked method that T inherits.
 */
public class SystemSettingActivity2_ViewBinding<T extends SystemSettingActivity2> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and a null here is how a
     * second unbind call is detected.
     */
    protected T target;
    /**
     * Each of these twelve View fields exists only so unbind can remove the click listener set on
     * that view; they are not handed to the target.
     */
    private View stvNewmsgView;
    private View stvDenialView;
    private View stvPowerView;
    private View stvAboutView;
    private View stvClearView;
    private View stvExitView;
    private View stvDeleteView;
    private View changeLoginAccoutView;
    private View stvChoosetimeView;
    private View stvAgreementView;
    private View stvPrivacyView;
    private View stvSdkExplainView;

    /**
     * Finder searches source for each id; the quoted description strings name the field or method
     * being bound and are only used in the error message thrown when an id is missing or has the
     * wrong type.
     */
    public SystemSettingActivity2_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The untyped lookup comes first because the same View object is needed twice: castView
        // checks it is a SuperTextView for the field, and the plain View gets the listener and is
        // saved for unbind.
        view = finder.findRequiredView(source, R.id.stv_newmsg, "field 'stvNewmsg' and method 'onViewClicked'");
        target.stvNewmsg = finder.castView(view, R.id.stv_newmsg, "field 'stvNewmsg'", SuperTextView.class);
        stvNewmsgView = view;
        // The anonymous listener captures the final target, so the view holds a reference to the
        // activity until unbind removes it; DebouncingOnClickListener forwards to doClick while
        // suppressing rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view p0 to the same onViewClicked, so that one
                // method receives which of the twelve views fired.
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no click handler, so findRequiredViewAsType does the lookup
        // and type check in one call and no View is saved for unbind.
        target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
        view = finder.findRequiredView(source, R.id.stv_denial, "field 'stvDenial' and method 'onViewClicked'");
        target.stvDenial = finder.castView(view, R.id.stv_denial, "field 'stvDenial'", SuperTextView.class);
        stvDenialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_power, "field 'stvPower' and method 'onViewClicked'");
        target.stvPower = finder.castView(view, R.id.stv_power, "field 'stvPower'", SuperTextView.class);
        stvPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_about, "field 'stvAbout' and method 'onViewClicked'");
        target.stvAbout = finder.castView(view, R.id.stv_about, "field 'stvAbout'", SuperTextView.class);
        stvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_clear, "field 'stvClear' and method 'onViewClicked'");
        target.stvClear = finder.castView(view, R.id.stv_clear, "field 'stvClear'", SuperTextView.class);
        stvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_exit, "field 'stvExit' and method 'onViewClicked'");
        target.stvExit = finder.castView(view, R.id.stv_exit, "field 'stvExit'", SuperTextView.class);
        stvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_delete, "field 'stvDelete' and method 'onViewClicked'");
        target.stvDelete = finder.castView(view, R.id.stv_delete, "field 'stvDelete'", SuperTextView.class);
        stvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The resource id and the field name differ here; the description string names the field
        // so an error points at change_login.
        view = finder.findRequiredView(source, R.id.change_login_accout, "field 'change_login' and method 'onViewClicked'");
        target.change_login = finder.castView(view, R.id.change_login_accout, "field 'change_login'", SuperTextView.class);
        changeLoginAccoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three buttons and the three bind rows below get no listener, so unbind only nulls
        // their fields.
        target.mQQbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_qq_btn, "field 'mQQbtn'", Button.class);
        target.mWXbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_wx_btn, "field 'mWXbtn'", Button.class);
        target.mPHONEbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_phone_btn, "field 'mPHONEbtn'", Button.class);
        target.stvbindweixin = finder.findRequiredViewAsType(source, R.id.stv_bindweixin, "field 'stvbindweixin'", SuperTextView.class);
        target.stvbindqq = finder.findRequiredViewAsType(source, R.id.stv_bindqq, "field 'stvbindqq'", SuperTextView.class);
        target.stvbindphone = finder.findRequiredViewAsType(source, R.id.stv_bindphone, "field 'stvbindphone'", SuperTextView.class);
        // Bound for the click method only, with no target field, so stvChoosetimeView is the
        // binding's sole reference to this view and unbind depends on it.
        view = finder.findRequiredView(source, R.id.stv_choosetime, "method 'onViewClicked'");
        stvChoosetimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_agreement, "method 'onViewClicked'");
        stvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_privacy, "method 'onViewClicked'");
        stvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_sdk_explain, "method 'onViewClicked'");
        stvSdkExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the field clearing below all work on one value.
        T target = this.target;
        // Calling unbind twice throws here, because the last step of the first call set
        // this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all fifteen view fields the constructor set on the activity, so it no longer
        // refers to these views after unbinding.
        target.stvNewmsg = null;
        target.easyrectclerview = null;
        target.stvDenial = null;
        target.stvPower = null;
        target.stvAbout = null;
        target.stvClear = null;
        target.stvExit = null;
        target.stvDelete = null;
        target.change_login = null;
        target.mQQbtn = null;
        target.mWXbtn = null;
        target.mPHONEbtn = null;
        target.stvbindweixin = null;
        target.stvbindqq = null;
        target.stvbindphone = null;

        // Removing each listener drops the view's reference to target that the anonymous listener
        // held; every saved View is non-null here, since the constructor either assigned all
        // twelve or threw.
        stvNewmsgView.setOnClickListener(null);
        stvNewmsgView = null;
        stvDenialView.setOnClickListener(null);
        stvDenialView = null;
        stvPowerView.setOnClickListener(null);
        stvPowerView = null;
        stvAboutView.setOnClickListener(null);
        stvAboutView = null;
        stvClearView.setOnClickListener(null);
        stvClearView = null;
        stvExitView.setOnClickListener(null);
        stvExitView = null;
        stvDeleteView.setOnClickListener(null);
        stvDeleteView = null;
        changeLoginAccoutView.setOnClickListener(null);
        changeLoginAccoutView = null;
        stvChoosetimeView.setOnClickListener(null);
        stvChoosetimeView = null;
        stvAgreementView.setOnClickListener(null);
        stvAgreementView = null;
        stvPrivacyView.setOnClickListener(null);
        stvPrivacyView = null;
        stvSdkExplainView.setOnClickListener(null);
        stvSdkExplainView = null;

        // Done last so the IllegalStateException check above rejects any further unbind call.
        this.target = null;
    }
}
