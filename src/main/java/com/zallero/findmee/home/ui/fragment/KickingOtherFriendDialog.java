/*
 * Tells the user that another user, guard, currently guards userid and what next still takes;
 * bindView fills both into kicking_detail. Any tap closes the dialog first; after that rb_send
 * opens the gift chooser for userid, rb_gotomichat opens the chat with userid, and iv_close does
 * nothing more.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;


/**
 * Another user already guards this one: who, and the friendliness still needed; rb_send offers the
 * gifts to outbid them, rb_gotomichat the chat with the user.
 */
public class KickingOtherFriendDialog extends BaseCenterDialog {
    TextView tvFrienddetail;
    RoundButton rbSend;
    RoundButton rbGotomichat;
    ImageView ivClose;
    private String userid;
    private String guard;
    private String next;

    public KickingOtherFriendDialog() {
    }

    public KickingOtherFriendDialog(String userid, String guard, String next) {
        this.userid = userid;
        this.guard = guard;
        this.next = next;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_kicking_other_friend;
    }

    @Override
    public void bindView(View view) {
        bind(view);
        tvFrienddetail.setText(getString(R.string.kicking_detail, guard, next));
    }

    public void onViewClicked(View view) {
        // Because dismiss runs before the switch, every click closes the dialog, iv_close
        // included.
        dismiss();
        switch (view.getId()) {
            case R.id.rb_send:
                OtherUserInfoActivity4.chooseGift(requireActivity(), userid);
                break;
            case R.id.rb_gotomichat:
                OtherUserInfoActivity4.chat(requireActivity(), userid, null, 0);
                break;
        }
    }
}
