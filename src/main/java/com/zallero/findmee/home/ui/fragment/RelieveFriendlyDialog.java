/*
 * Confirms relieving the signed-in user's friendliness with userid: rb_relieve sends the request
 * through FriendshipService, and iv_close closes the dialog. On success the server's text is
 * toasted and the dialog closes; on failure only the error is toasted and the dialog stays open.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.utils.ToastUtil;


/**
 * Relieves the signed-in user's friendliness with a user (the coins given no longer count).
 */
public class RelieveFriendlyDialog extends BaseCenterDialog {
    TextView tvRelieve;
    RoundButton rbRelieve;
    ImageView ivClose;
    /**
     * Set only by the one-argument constructor; the empty constructor leaves it null.
     */
    private String userid;

    public RelieveFriendlyDialog() {
    }

    public RelieveFriendlyDialog(String userid) {
        this.userid = userid;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_relieve_friendly;
    }

    @Override
    public void bindView(View view) {
        bind(view);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_relieve:
                new FriendshipService().relieveFriendly(userid, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        // Uses dismissAllowingStateLoss because the reply can arrive after the
                        // host has saved its state, where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
                break;
        }
    }
}
