/*
 * Dialog that collects a phone number and an SMS code. Its login button checks the trimmed number
 * against country code 86 and hands both trimmed values to the listener, which performs the
 * sign-in.
 */
package com.quatetia.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.cd.moyu.R;
import com.quatetia.common.base.BaseAlertDialog;
import com.quatetia.common.utils.Util;

/**
 * Phone sign-in: a number and the SMS code. Signing in with no code asks the server to send one.
 */
public class PhoneLoginDialog extends BaseAlertDialog {
    private final OnLoginListener listener;

    public PhoneLoginDialog(Context context, OnLoginListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.debug_dialog_phone_login;
    }

    @Override
    protected boolean onTouchOutside() {
        return true;
    }

    @Override
    protected void initLayout(View view) {
        EditText etPhone = find(R.id.etPhone);
        EditText etCode = find(R.id.etCode);
        find(R.id.tvLogin).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // An invalid number stops here with a toast. The listener is not called and the dialog
            // stays open, so the user can correct the number.
            if (!Util.validPhoneNumber("86", phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // The code is passed on even when it is empty, and the listener decides what an empty
            // code means.
            listener.login(phone, etCode.getText().toString().trim());
        });
    }

    public interface OnLoginListener {
        void login(String phone, String code);
    }
}
