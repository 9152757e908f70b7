package com.zallero.findmee.utils.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Asks to allow the app's notifications when the system blocks them, so pushed messages are
 * seen: the open button leads to the app's notification settings, cancel closes the hint.
 */
public class PushOpenHintDialog extends DialogFragment {
    private Unbinder unbinder;

    /** Shows the hint over the activity when the app's notifications are turned off. */
    public static void showIfOff(FragmentActivity activity) {
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            new PushOpenHintDialog().show(activity.getSupportFragmentManager(), "PushOpenHintDialog");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_push_open_hint, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /** The app's notification settings (the app's details page before Android 8). */
    public void onSubmitTvClicked() {
        String packageName = requireContext().getPackageName();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        }
        startActivity(intent);
        dismiss();
    }

    public void onCancelTvClicked() {
        dismiss();
    }
}
