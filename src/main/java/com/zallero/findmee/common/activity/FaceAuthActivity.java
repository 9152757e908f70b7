package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ReplaceHeadHintDialog;
import com.zallero.findmee.utils.SPUtil;

/**
 * The face check as FaceAuthDetailActivity does it (head photo, selfie, start), showing the
 * check's state by its opener's status (1 passed, 0 in review, else not yet); restart checks again.
 */
public class FaceAuthActivity extends FaceAuthDetailActivity {
    ImageView img_user_headpho;
    TextView tv_notice;
    ImageView real_head_iv;
    View successView;
    View waitView;
    View unAuthView;
    TextView reviewTv;
    ImageView img_modify_head;
    ImageView auth_face_bottom_image;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        int status = getIntent().getIntExtra("status", 0);
        successView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        waitView.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        unAuthView.setVisibility(status != 1 && status != 0 ? View.VISIBLE : View.GONE);
    }

    /** The hint about the head photo first (unless turned off), then the pick. */
    @Override
    public void replaceHead() {
        if (new SPUtil(ReplaceHeadHintDialog.SP_NAME).getInt(ReplaceHeadHintDialog.OFF_KEY, 0) == 1) {
            super.replaceHead();
        } else {
            new ReplaceHeadHintDialog(super::replaceHead).show(getSupportFragmentManager(), "ReplaceHeadHintDialog");
        }
    }

    public void restartFace() {
        startFace();
    }
}
