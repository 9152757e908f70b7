/*
 * Ties each notification switch to one int key of the settings store through keep, which shows the
 * stored value and writes 1 or 0 on every change. Five of the six switches default to on; only
 * do-not-disturb defaults to off. The hours row is visible only while do-not-disturb is on, and
 * the chosen hours are stored as text under "disturbtime".
 */
package com.zallero.findmee.personal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.zallero.findmee.R;
import com.zallero.findmee.utils.SPUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Notification settings: sounds and vibration of new messages and calls, do-not-disturb with
 * its hours, hints of new followers. Each switch is kept in the system settings store.
 */
public class SystemSettingMessageActivity extends AppCompatActivity {
    /**
     * UserService keeps the server's cached config in this same store, under a key separate from
     * those written here.
     */
    private static final String STORE = "michat_systemsetting";

    SwitchButton sbNewmsgvoice;
    SwitchButton sbNewmsgshake;
    SwitchButton sbNewcallvoice;
    SwitchButton sbNewcallshake;
    SwitchButton disturbenable;
    LinearLayout llDisturbenable;
    SuperTextView stvChoosetime;
    SwitchButton sbFllowerhint;
    LinearLayout llfollowhint;
    TextView Tvnotify;

    private Unbinder unbinder;
    private SPUtil sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting_message);
        unbinder = ButterKnife.bind(this);
        // The store must exist before the keep calls below, because each one reads through it.
        sp = new SPUtil(STORE);
        keep(sbNewmsgvoice, "newmsgvoice", 1);
        keep(sbNewmsgshake, "newmsgshake", 1);
        keep(sbNewcallvoice, "newcallvoice", 1);
        keep(sbNewcallshake, "newcallshake", 1);
        keep(sbFllowerhint, "fllowerhint", 1);
        keep(disturbenable, "disturbenable", 0);
        // The listener only reacts to later changes, so the hours row's first visibility is set
        // here from the state keep has just loaded.
        stvChoosetime.setVisibility(disturbenable.isChecked() ? View.VISIBLE : View.GONE);
        // Until hours are picked, the row shows an empty string.
        stvChoosetime.setRightString(sp.getString("disturbtime", ""));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /** Shows the stored state of the switch (byDefault 1 on, 0 off) and stores each change. */
    private void keep(SwitchButton button, final String key, int byDefault) {
        // The stored state is applied before the listener is attached, so loading it neither
        // writes it back nor toggles the hours row.
        button.setChecked(sp.getInt(key, byDefault) == 1);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean checked) {
                sp.put(key, checked ? 1 : 0);
                // Only the do-not-disturb switch changes the hours row; the other switches just
                // store their value.
                if (b == disturbenable) {
                    stvChoosetime.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /** The do-not-disturb hours. */
    public void onViewClicked(View v) {
        // Only the hours row opens the dialog; any other view passed in is ignored.
        if (v.getId() == R.id.stv_choosetime) {
            final String[] times = getResources().getStringArray(R.array.disturb_times);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.setting_disturb_time)
                    .setItems(times, (dialog, which) -> {
                        // The chosen label itself is stored, not its index, and the row shows that
                        // same text when the page opens again.
                        sp.put("disturbtime", times[which]);
                        stvChoosetime.setRightString(times[which]);
                    })
                    .show();
        }
    }
}
