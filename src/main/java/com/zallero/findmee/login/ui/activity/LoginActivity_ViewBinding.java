/*
 * Connects LoginActivity's view fields and click handling to the views found in a layout source
 * through Butter Knife's Finder, and disconnects them again in unbind. The constructor looks up
 * each view by id and stores it in the target's field, casting it where the field has a narrower
 * type. For seven views it also installs a debouncing click listener that forwards every click to
 * the target's userAgreement method. Those seven views are also kept in this object's own fields
 * so that unbind can detach their listeners. unbind may run at most once after construction, and
 * it clears both the target's fields and its own.
 */
package com.zallero.findmee.login.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.login.ui.widget.LoginBgView;
import com.mm.framework.widget.CircleImageView;

/**
 * The type parameter lets the binding work for LoginActivity or any subclass of it; target stays
 * set from construction until unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven fields holds one view that received a click listener, so that unbind can
     * detach it later.
     */
    private View view2131299345;

    private View view2131297864;

    private View view2131296731;

    private View view2131298098;

    private View view2131298282;

    private View view2131298283;

    private View view2131297865;

    /**
     * findRequiredView throws if the source has no view with the given id, and castView throws if
     * the view is not of the requested class. A layout missing any of these views therefore fails
     * here instead of leaving null fields. The quoted descriptions only feed those error messages.
     */
    public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The dcbQqlogin and loginWx fields are typed as plain View, so they are assigned without
        // a cast.
        view = finder.findRequiredView(source, R.id.login_qq, "field 'dcbQqlogin'");
        target.dcbQqlogin = view;
        view = finder.findRequiredView(source, R.id.login_wx, "field 'loginWx'");
        target.loginWx = view;
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        view = finder.findRequiredView(source, R.id.uncheck_view, "field 'uncheckView' and method 'userAgreement'");
        target.uncheckView = view;
        view2131299345 = view;
        // The anonymous listener captures target, which is why target is final, so this view keeps
        // a reference to the activity until unbind removes the listener. The debouncing base calls
        // doClick only for the first of several rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        view = finder.findRequiredView(source, R.id.view1, "field 'checkView'");
        target.checkView = view;
        // All seven clickable views call the same userAgreement method, so that method must tell
        // them apart by the View it receives, for example by its id.
        view = finder.findRequiredView(source, R.id.login_request_code_btn, "field 'requestCodeBtn' and method 'userAgreement'");
        target.requestCodeBtn = finder.castView(view, R.id.login_request_code_btn, "field 'requestCodeBtn'", TextView.class);
        view2131297864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        view = finder.findRequiredView(source, R.id.login_input_code_et, "field 'inputCodeEt'");
        target.inputCodeEt = finder.castView(view, R.id.login_input_code_et, "field 'inputCodeEt'", EditText.class);
        view = finder.findRequiredView(source, R.id.login_input_phone_et, "field 'inputPhoneEt'");
        target.inputPhoneEt = finder.castView(view, R.id.login_input_phone_et, "field 'inputPhoneEt'", EditText.class);
        view = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'userAgreement'");
        target.clearIv = view;
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        view = finder.findRequiredView(source, R.id.user_head, "field 'userHead'");
        target.userHead = finder.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
        view = finder.findRequiredView(source, R.id.login_bg_view, "field 'loginBgView'");
        target.loginBgView = finder.castView(view, R.id.login_bg_view, "field 'loginBgView'", LoginBgView.class);
        view = finder.findRequiredView(source, R.id.one_key_login_tv, "field 'oneKeyLoginTv' and method 'userAgreement'");
        target.oneKeyLoginTv = view;
        view2131298098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        // These last three views only get a listener and are stored in no target field.
        view = finder.findRequiredView(source, R.id.quick_login_user_agreement, "method 'userAgreement'");
        view2131298282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        view = finder.findRequiredView(source, R.id.quick_login_user_privacy, "method 'userAgreement'");
        view2131298283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
        view = finder.findRequiredView(source, R.id.login_tv, "method 'userAgreement'");
        view2131297865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAgreement(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity no longer references these views, and any later use of these
        // fields sees null.
        target.dcbQqlogin = null;
        target.loginWx = null;
        target.checkBox = null;
        target.uncheckView = null;
        target.checkView = null;
        target.requestCodeBtn = null;
        target.inputCodeEt = null;
        target.inputPhoneEt = null;
        target.clearIv = null;
        target.userHead = null;
        target.loginBgView = null;
        target.oneKeyLoginTv = null;

        // Removing each listener drops the view's reference back to the captured target.
        view2131299345.setOnClickListener(null);
        view2131299345 = null;
        view2131297864.setOnClickListener(null);
        view2131297864 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131298098.setOnClickListener(null);
        view2131298098 = null;
        view2131298282.setOnClickListener(null);
        view2131298282 = null;
        view2131298283.setOnClickListener(null);
        view2131298283 = null;
        view2131297865.setOnClickListener(null);
        view2131297865 = null;

        // Marks the binding as cleared, which the null check at the top of unbind relies on.
        this.target = null;
    }
}
