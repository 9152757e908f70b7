/*
 * Finds the views of a CodeLoginFragment in the source passed to the constructor, stores them in
 * the fragment's fields and attaches debounced click listeners that forward to the fragment's
 * onViewClicked or unCheckView. The constructor also keeps each clickable view in its own field so
 * that unbind can detach its listener later. unbind clears the fragment's view fields, removes
 * those four listeners and drops the target. The binding is used once: construct, then unbind
 * once, because a second unbind throws IllegalStateException.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/**
 * The type parameter lets the binding fill in any subclass of CodeLoginFragment, and target stays
 * set until unbind clears it.
 */
public class CodeLoginFragment_ViewBinding<T extends CodeLoginFragment> implements Unbinder {
    protected T target;

    /**
     * These references exist only so unbind can remove the listeners; the iv_close and login_tv
     * views are held nowhere else.
     */
    private View sendTvView;
    private View unCheckViewView;
    private View ivCloseView;
    private View loginTvView;

    public CodeLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail, and the quoted text
        // names the field in the error.
        target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_edit, "field 'inputPhoneEt'", EditText.class);
        target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'inputCodeEt'", EditText.class);
        View view;
        // One lookup serves both the field and the click handler, so the description names both.
        view = finder.findRequiredView(source, R.id.send_tv, "field 'requestCodeBtn' and method 'onViewClicked'");
        target.requestCodeBtn = finder.castView(view, R.id.send_tv, "field 'requestCodeBtn'", TextView.class);
        sendTvView = view;
        // send_tv, iv_close and login_tv all call onViewClicked with the clicked view, so the
        // fragment must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wxLogin = finder.findRequiredViewAsType(source, R.id.wx_login, "field 'wxLogin'", ImageView.class);
        target.qqLogin = finder.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", ImageView.class);
        target.xieTv = finder.findRequiredViewAsType(source, R.id.xie_tv, "field 'xieTv'", TextView.class);
        target.helloTv = finder.findRequiredViewAsType(source, R.id.hello_tv, "field 'helloTv'", TextView.class);
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);

        // unCheckView is kept as a plain View with no cast and has its own handler, separate from
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.uncheck_view, "field 'unCheckView' and method 'unCheckView'");
        target.unCheckView = view;
        unCheckViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unCheckView(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
        loginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of the first unbind, so a repeated call fails here
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.inputPhoneEt = null;
        target.inputCodeEt = null;
        target.requestCodeBtn = null;
        target.wxLogin = null;
        target.qqLogin = null;
        target.xieTv = null;
        target.helloTv = null;
        target.checkBox = null;
        target.unCheckView = null;

        // Each listener holds the fragment, so it is removed before the view reference is dropped.
        sendTvView.setOnClickListener(null);
        sendTvView = null;
        unCheckViewView.setOnClickListener(null);
        unCheckViewView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;

        // This is cleared last so that the guard above trips only after every field and listener
        // is already released.
        this.target = null;
    }
}
