/*
 * Reports one user: the radio group holds the reasons, commit sends the checked button's text
 * through FriendshipService.accusation, and the dialog closes only once the server accepts.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.utils.ToastUtil;


/**
 * Reports a user: one of the reasons, committed to the server.
 */
public class AccusationDialog extends BaseCenterDialog {
    RadioButton saorao;
    RadioButton seqing;
    RadioButton sexbufu;
    RadioButton laji;
    RadioButton daoyong;
    RadioButton qita;
    RadioGroup rgReason;
    TextView commit;
    ImageView ivClose;
    private String userid;

    /**
     * Left for the fragment framework to recreate the dialog; userid then stays null.
     */
    public AccusationDialog() {
    }

    public AccusationDialog(String userid) {
        this.userid = userid;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_accusation;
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
            case R.id.commit:
                // getCheckedRadioButtonId gives -1 when none is checked, and findViewById(-1)
                // finds nothing, so checked is null then.
                RadioButton checked = rgReason.findViewById(rgReason.getCheckedRadioButtonId());
                if (checked == null) {
                    ToastUtil.showShortToastCenter(getString(R.string.accusation_choose));
                    return;
                }
                // The reason sent is the button's visible label; the third argument is sent empty.
                new FriendshipService().accusation(userid, checked.getText().toString(), "", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShortToastCenter(result);
                        // The answer can come after the dialog's state is saved, so the
                        // state-loss-tolerant dismiss is used.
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
