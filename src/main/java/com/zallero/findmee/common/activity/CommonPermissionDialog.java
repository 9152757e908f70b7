package com.zallero.findmee.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The permission prompt (a screen in a dialog's frame): commit asks the system for the
 * permissions, cancel closes. When the system refuses, it shows the refused hint and commit opens
 * the app's settings.
 */
public class CommonPermissionDialog extends AppCompatActivity {
    ImageView ivPmtype;
    TextView tvHintcontent;
    RoundButton rbCommit;
    RoundButton rbCancle;
    LinearLayout llPermissiondialog;
    TextView tvHinttilte;

    private static PermissionUtil.OnResultListener listener;
    private boolean refused;

    public static void show(Activity from, List<String> permissions, String hint, String refusedHint, PermissionUtil.OnResultListener resultListener) {
        listener = resultListener;
        from.startActivity(new Intent(from, CommonPermissionDialog.class)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions))
                .putExtra("hint", hint).putExtra("refused_hint", refusedHint));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_permission);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        tvHintcontent.setText(getIntent().getStringExtra("hint"));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_cancle) {
            finish();
            listener.OnCancel();
        } else if (refused) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            finish();
        } else {
            List<String> permissions = getIntent().getStringArrayListExtra("permissions");
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                refused = true;
                tvHintcontent.setText(getIntent().getStringExtra("refused_hint"));
                listener.OnClose();
                return;
            }
        }
        finish();
        listener.OnOpen();
    }
}
