package com.zallero.findmee.speed_call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.speed_call.myView.CustomScrollView;
import com.zallero.findmee.utils.SPUtil;

import butterknife.ButterKnife;

/**
 * What a woman's video speed match is, before her first one (shown once: remembered under SHOWN);
 * a tap goes on to the match (GirlSpeedVideoActivity).
 */
public final class GirlFirstActivity extends AppCompatActivity {
    /** The SPUtil("defaultsetting") key set once the page was shown. */
    public static final String SHOWN = "girl_speed_first";
    ImageView iv;
    TextView tv;
    CustomScrollView sv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl_first);
        ButterKnife.bind(this);
        new SPUtil("defaultsetting").put(SHOWN, 1);
        View.OnClickListener next = v -> {
            startActivity(new Intent(this, GirlSpeedVideoActivity.class));
            finish();
        };
        iv.setOnClickListener(next);
        tv.setOnClickListener(next);
    }
}
