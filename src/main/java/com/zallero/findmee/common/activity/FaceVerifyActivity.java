package com.zallero.findmee.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.app.event.CancelAuthFace;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * The face check's result (status 1 passed, else retry): back and retry return to the face
 * screen, exit leaves the face check (CancelAuthFace closes the face screen).
 */
public class FaceVerifyActivity extends AppCompatActivity {
    LinearLayout successView;
    LinearLayout retryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_verify);
        ButterKnife.bind(this);
        boolean passed = getIntent().getIntExtra("status", 0) == 1;
        successView.setVisibility(passed ? View.VISIBLE : View.GONE);
        retryView.setVisibility(passed ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.exit_iv) {
            EventBus.getDefault().post(new CancelAuthFace());
        }
        finish();
    }
}
