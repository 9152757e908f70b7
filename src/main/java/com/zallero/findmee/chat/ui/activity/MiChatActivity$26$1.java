package com.zallero.findmee.chat.ui.activity;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.ToastUtil;

/**
 * The face check status of a woman whose call was refused (404): opens the face check with it.
 */
class MiChatActivity$26$1 implements ReqCallback<Integer> {
    final MiChatActivity$26 callback;

    MiChatActivity$26$1(MiChatActivity$26 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer status) {
        UserIntentManager.navToFaceAuth(callback.context, status);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtil.showShortToastCenter(errMsg);
    }
}
