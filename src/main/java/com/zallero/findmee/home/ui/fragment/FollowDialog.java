/*
 * Shows a user's head photo, nickname and a follow button in a centered dialog; the constructor's
 * values are read only when bindView runs, and the button label comes from the following flag. A
 * tap on rb_follow asks UserService for the opposite state, hands the state the callback reports
 * to the listener, and dismisses only if the dialog is still added. ll_guard dismisses this dialog
 * and opens GuardDialog for the same user and photo on the parent fragment manager.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.personal.service.UserService;


/**
 * Follow a short video's author (head photo and name): rb_follow follows or stops following and
 * tells the page the new state; ll_guard opens the author's guard (GuardDialog).
 */
public class FollowDialog extends BaseCenterDialog {
    TextView tvNickname;
    TextView tvContent;
    RoundButton rbFollow;
    LinearLayout llGuard;
    ImageView ivClose;
    CircleImageView civFriendhead;
    RelativeLayout rlHeadpho;
    private String userid;
    private String headpho;
    private String nickname;
    /**
     * The relation as the caller gave it; it picks the button label and is inverted for the follow
     * request, and nothing here updates it after the request.
     */
    private boolean following;
    private OnFollowListener listener;

    /** Told the follow state after rb_follow changed it. */
    public interface OnFollowListener {
        void onFollow(boolean following);
    }

    public FollowDialog() {
    }

    public FollowDialog(String userid, String headpho, String nickname, boolean following, OnFollowListener listener) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.following = following;
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_follow;
    }

    @Override
    public void bindView(View view) {
        bind(view);
        Glide.with(this).load(headpho).placeholder(R.mipmap.ic_launcher).into(civFriendhead);
        tvNickname.setText(nickname);
        rbFollow.setText(following ? R.string.follow_cancel : R.string.other_user_follow);
        llGuard.setOnClickListener(v -> {
            dismiss();
            new GuardDialog(userid, headpho).show(getParentFragmentManager(), "guard");
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_follow:
                // The opposite of following is requested; the listener gets the value the callback
                // reports, not the requested one.
                UserService.getInstance().follow(userid, !following, follow -> {
                    listener.onFollow(follow);
                    // The reply can come after the dialog was closed another way, so isAdded keeps
                    // it from dismissing a dialog that is already gone.
                    if (isAdded()) {
                        dismiss();
                    }
                });
                break;
        }
    }
}
