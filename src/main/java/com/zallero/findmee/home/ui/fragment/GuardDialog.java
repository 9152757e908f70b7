/*
 * Shows who guards a user and the signed-in user's standing with them, then routes the gift and
 * relieve buttons. bindView loads the head photo and asks FriendshipService for the guard info;
 * the reply fills four texts and decides whether a later gift tap goes through
 * KickingOtherFriendDialog, kept in other. A gift tap therefore depends on that reply: before it
 * arrives, or when nobody else guards, other is null and the gift chooser opens directly.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.AlxUrlTextView;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;


/**
 * The guard (concubinage) of a user: who guards them (the most coins given) and the signed-in
 * user's friendliness with them; send a gift (while another guards: KickingOtherFriendDialog), or
 * relieve the friendliness (RelieveFriendlyDialog).
 */
public class GuardDialog extends BaseCenterDialog {
    AlxUrlTextView tvGuardtitlename;
    AlxUrlTextView tvGuardfriendly;
    AlxUrlTextView tvGuardrelation;
    AlxUrlTextView tvGuardnexttitle;
    RoundButton rbGuardsendgift;
    RoundButton rbGuardinvitegift;
    RoundButton rbGuardhidefriendly;
    RoundButton rbGuardgiveup;
    RoundButton rbGuardrelievefriendly;
    LinearLayout llGuard;
    ImageView ivClose;
    CircleImageView civFriendhead;
    private String userid;
    private String headpho;
    /**
     * Non-null only after a successful reply that named a guard who is not the signed-in user;
     * each reply sets it anew.
     */
    private KickingOtherFriendDialog other;

    public GuardDialog() {
    }

    public GuardDialog(String userid, String headpho) {
        this.userid = userid;
        this.headpho = headpho;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_guard;
    }

    @Override
    public void bindView(View view) {
        bind(view);
        Glide.with(this).load(headpho).placeholder(R.mipmap.ic_launcher).into(civFriendhead);
        new FriendshipService().getGuardInfo(userid, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject info) {
                // A null unbinder ends the handler before any bound view is touched.
                if (unbinder == null) {
                    return;
                }
                String guard = info.optString("guard");
                // An empty guard field shows guard_none instead of a name; a missing key counts as
                // empty, since optString returns an empty string for it.
                tvGuardtitlename.setText(guard.isEmpty() ? getString(R.string.guard_none) : getString(R.string.guard_by, guard));
                tvGuardfriendly.setText(getString(R.string.guard_friendly, info.optString("friendly")));
                tvGuardrelation.setText(info.optBoolean("isguard") ? R.string.guard_you : R.string.guard_not_you);
                tvGuardnexttitle.setText(getString(R.string.guard_next, info.optString("next")));
                // another guards this user: a gift goes through KickingOtherFriendDialog
                other = guard.isEmpty() || info.optBoolean("isguard") ? null : new KickingOtherFriendDialog(userid, guard, info.optString("next"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the texts keep their layout defaults and other stays null, so a gift
                // tap goes straight to the chooser.
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_guardsendgift:
                // In each branch the dialog closes before the next screen or dialog is opened.
                dismiss();
                if (other != null) {
                    other.show(getParentFragmentManager(), "kicking");
                } else {
                    OtherUserInfoActivity4.chooseGift(requireActivity(), userid);
                }
                break;
            case R.id.rb_guardrelievefriendly:
                dismiss();
                new RelieveFriendlyDialog(userid).show(getParentFragmentManager(), "relieve");
                break;
        }
    }
}
