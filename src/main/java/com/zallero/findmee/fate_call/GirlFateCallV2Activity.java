/*
 * Reuses GirlFateCallActivity's flow with its own layout and views: getLayoutResId picks the v2
 * layout, initView first points the inherited authLightView at authView, and showUser fills the
 * new views.
 */
package com.zallero.findmee.fate_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONObject;

/**
 * The fate invitation of a fate call placed on the newer call path (ChatUilt.fateCall, fate_tag
 * 3): GirlFateCallActivity's accept, close and voice introduction, with the caller's profile laid
 * out anew.
 */
public class GirlFateCallV2Activity extends GirlFateCallActivity {
    ImageView userHeadIv;
    MaterialRatingBar ratingBar;
    TextView charmValueTv;
    TextView connectionRateTv;
    TextView nickNameTv;
    TextView userInfoTv;
    RecyclerView recyclerView;
    TextView mometextTimeTv;
    LinearLayout voiceView;
    View authView;
    View acceptView;
    ImageView fate_call_voice_play_icon;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_girl_fate_call_v2;
    }

    @Override
    protected void initView() {
        // super.initView sets authLightView's visibility, so the cast must come first; authView
        // must be an AuthLightView, or the cast throws.
        authLightView = (AuthLightView) authView;
        super.initView();
    }

    @Override
    void showUser(JSONObject user) {
        nickNameTv.setText(user.optString("nickname"));
        userInfoTv.setText(user.optString("age") + "岁 " + user.optString("area"));
        mometextTimeTv.setText(user.optString("voice_time"));
        voiceView.setVisibility(voice.isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(this).load(user.optString("headpho")).placeholder(R.mipmap.ic_launcher).into(userHeadIv);
        // headBgView is inherited and filled as in the parent.
        Glide.with(this).load(user.optString("headpho")).into(headBgView);
    }
}
