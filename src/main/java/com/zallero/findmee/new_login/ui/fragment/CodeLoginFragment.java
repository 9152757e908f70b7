/*
 * Collects a phone number and an SMS code, checks them locally, and signs in through the hosting
 * LoginActivity. The send button asks the activity to request a code, and the sign-in button sends
 * phone and code to UserService.codeLogin. On success the returned userid and password go to the
 * activity's signIn. Failure code 1 swaps this screen for the registration form with the same
 * phone and code; other failures show the server's message. The host must be a LoginActivity,
 * since the code casts to it.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The sign-in of a new install (LoginActivity without isOldInterface): a phone and the code the
 * SMS service sent to it; a phone with no account goes on to RegisterFragment.
 */
public class CodeLoginFragment extends Fragment {
    EditText inputPhoneEt;
    EditText inputCodeEt;
    TextView requestCodeBtn;
    ImageView wxLogin;
    ImageView qqLogin;
    TextView xieTv;
    TextView helloTv;
    CheckBox checkBox;
    View unCheckView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((LoginActivity) requireActivity()).joinThirdLogin(qqLogin, wxLogin);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public void unCheckView(View v) {
        // Tapping the overlay flips the agreement box, which every button except close checks.
        checkBox.setChecked(!checkBox.isChecked());
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            requireActivity().finish();
        } else if (!checkBox.isChecked()) {
            ToastUtil.showShortToastCenter(getString(R.string.login_agree_first));
        } else if (!phone().matches("1\\d{10}")) {
            ToastUtil.showShortToastCenter(getString(R.string.login_phone_wrong));
        } else if (id == R.id.send_tv) {
            requestCode();
        } else if (id == R.id.login_tv) {
            login();
        }
    }

    private String phone() {
        return inputPhoneEt.getText().toString().trim();
    }

    private void requestCode() {
        ((LoginActivity) requireActivity()).requestCode(phone(), requestCodeBtn);
    }

    private void login() {
        final String phone = phone();
        final String code = inputCodeEt.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.showShortToastCenter(getString(R.string.login_code_empty));
            return;
        }
        final LoginActivity activity = (LoginActivity) requireActivity();
        LoadDialog.showLoadDialog(activity.getSupportFragmentManager(), getString(R.string.login_signing_in));
        UserService.getInstance().codeLogin(phone, code, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                activity.signIn(data.optString("userid"), data.optString("password"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LoadDialog.hideLoadDialog();
                // Only code 1 leads to registration; the loading dialog is hidden on every
                // failure, while on success it is left for signIn.
                if (errCode != 1) {
                    ToastUtil.showShortToastCenter(errMsg);
                } else if (!activity.isFinishing()) {
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(android.R.id.content, RegisterFragment.newInstance(phone, code)).commit();
                }
            }
        });
    }
}
