/*
 * Fetches the user config from UserService and checks two things: that it shows no bound mobile,
 * and that the activity is still live. When both hold, it shows a dialog whose positive button
 * opens BindPhoneActivity. Each getInstance call makes a fresh helper tied to one activity, so
 * callers share no state.
 */
package com.zallero.findmee.utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.mm.framework.actionsheet.AlertDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.BindPhoneActivity;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.service.UserService;

/**
 * Asks a user with no phone bound (the server's user config) to bind one before an action such as
 * sending a gift; the listener hears whether the request was shown (the action then waits).
 */
public class BindPhoneHelper {
    public static final int SEND_GIFT = 1;

    public interface OnBindPhoneListener {
        void onResult(boolean show);
    }

    private final FragmentActivity activity;

    private BindPhoneHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public static BindPhoneHelper getInstance(FragmentActivity activity) {
        return new BindPhoneHelper(activity);
    }

    public void showBindPhoneDialog(int type, final OnBindPhoneListener listener) {
        UserService.getInstance().getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(final UserConfigInfo info) {
                // A finishing or destroyed activity gets no dialog, and the listener is then told
                // false even though no phone is bound.
                boolean show = StringUtil.isEmpty(info.bind_mobile) && !LifeCycleUtil.isFinishing(activity);
                if (show) {
                    new AlertDialog(activity).builder()
                            .setMsg(activity.getString(R.string.bind_phone_first))
                            .setPositiveButton(activity.getString(R.string.bind_phone_go), v -> {
                                Intent intent = new Intent(activity, BindPhoneActivity.class);
                                // The bind link from the same config is passed on under the extra
                                // key bindurl.
                                intent.putExtra("bindurl", info.bind_mobile_url);
                                activity.startActivity(intent);
                            })
                            .setNegativeButton(activity.getString(R.string.cancel), v -> {
                            })
                            .show();
                }
                // Called right after the dialog is shown, before the user answers it, and only
                // when the config fetch succeeded.
                listener.onResult(show);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the listener is never called; only the server's message appears as a
                // centred toast.
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
