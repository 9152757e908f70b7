/*
 * Shows the place from a location message, passed as the JSON string extra "location", with its
 * title and address as two lines in the title bar. Back or cancel closes the screen.
 */
package com.zallero.findmee.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.zallero.findmee.R;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * A location message's place (extra "location": JSON title, address, lat, lng) on the map.
 */
public class SeeLocationActivity extends AppCompatActivity {
    MapView mMap;
    ImageButton ibShowLocation;
    RelativeLayout rlMap;
    TextView tvCentertitle;
    ImageView ivTopback;
    TextView tvCancle;
    TextView tvDelete;
    RelativeLayout rlTitlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_location);
        ButterKnife.bind(this);
        try {
            JSONObject place = new JSONObject(getIntent().getStringExtra("location"));
            // Missing fields show as empty lines instead of failing.
            tvCentertitle.setText(place.optString("title") + "\n" + place.optString("address"));
        } catch (JSONException e) {
            // An extra that is not valid JSON closes the screen at once.
            finish();
        }
    }

    void onViewClicked(View view) {
        // tvDelete has no action here.
        if (view.getId() == R.id.iv_topback || view.getId() == R.id.tv_cancle) {
            finish();
        }
    }
}
