package com.zallero.findmee.chat.ui.activity;

import android.content.Context;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.ToastUtil;

/**
 * The face check status of a woman whose call was refused (404), or of the user who taps the "me"
 * tab's face check row (PersonalFragmentV2, which opens FaceAuthActivity: the check with its
 * state): opens the face check with it. The call checks' own
 * callbacks MiChatActivity$25$1 to $28$1 are this, over their context.
 */
public class FaceAuthStatusCallback implements ReqCallback<Integer> {
    private final Context context;
    private final boolean withState;

    public FaceAuthStatusCallback(Context context) {
        this(context, false);
    }

    public FaceAuthStatusCallback(Context context, boolean withState) {
        this.context = context;
        this.withState = withState;
    }

    @Override
    public void onSuccess(Integer status) {
        UserIntentManager.navToFaceAuth(context, status, withState);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtil.showShortToastCenter(errMsg);
    }
}
