/*
 * Handles the pre-call check reply when the caller has already decided, through newSDK, which call
 * path to use. On success the call starts only when the reply parses. newSDK routes to
 * ChatUilt.setCall; otherwise only a video call (type 1000) is started. On failure it shows the
 * server message, then either requests the auth status or opens the gift flow with code 14 when a
 * button name exists. isClick is reset and the progress dialog is closed on both paths.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Context;
import android.util.Log;

import com.zallero.findmee.call.CallIntentManager;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.newcall.ChatUilt;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class MiChatActivity$27 implements ReqCallback<String> {
    final MiChatActivity chatActivity ;
    final String friendUserId;
    final boolean newSDK;
    final Context context;
    final int callType;
    final int type;
    final String inmode;
    final Context activity;

    /**
     * As in the sibling handlers, the fourth int argument becomes callType and the fifth becomes
     * type.
     */
    MiChatActivity$27(MiChatActivity activity, String friendUserId, boolean newSDK, Context context1, int type, int callType1, String inmode,Context activity1) {
        this.chatActivity = activity;

        this.friendUserId = friendUserId;
        this.newSDK = newSDK;
        this.context = context1;
        this.callType = type;
        this.type = callType1;
        this.inmode = inmode;
        this.activity = activity1;
    }

    public void onSuccess(String response) {
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        String json = "";
        // json stays "" if the friend has no cached profile.
        if(OtherUserInfoDB.queryOtherUserInfo(this.friendUserId)!=null){
            json = OtherUserInfoDB.queryOtherUserInfo(this.friendUserId).json;
        }
        // Unlike the sibling handlers, there is no MAX_CALL_TIME fallback here: a reply that fails
        // to parse starts no call.
        if(callCheck != null){

            // The caller's newSDK flag decides the route; trtc_status is not consulted.
            if(newSDK){
                VersionUtil.newSDKVersion = callCheck.getTo_app_version();
                ChatUilt.setCall(context, friendUserId, callType + "", callCheck.getMaxCallTime());
            }else{
                // Only video (1000) is handled on the legacy route, so type 1001 starts nothing.
                if(this.type == 1000){
                    CallIntentManager.makeCallVideo(context, friendUserId, json, callCheck.getMaxCallTime(),callType);
                }
            }
        }

        // inmode must be non-null.
        if (this.inmode.equals("message")) {
            MiChatActivity.jumpFlag = 0;
        }
    }

    public void onFail(int code, String response) {
        // Parse failures are caught so the cleanup still runs.
        try {
            ResponseResult result = BaseHttpService.parseResponseResult(response);
            if (result.getContent() != null) {
                ToastUtil.showShortToastCenter(result.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KLog.d(response);

        chatActivity.isClick = true;

        ProgressDialogUtils.closeProgressDialog();

        // on 404 with SELF_SEX "2", query the auth status instead
        if (code == 404 && AppConstants.SELF_SEX.equals("2")) {
            this.chatActivity.userService.getAuthStatus(new MiChatActivity$27$1(this));
        } else {

            CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
            if (callCheck != null) {
                // Without a button name, no dialog or toast follows from the parsed reply.
                if(callCheck.getbuttonname()!=null){
                    Log.i(chatActivity.TAG, "onFail:  "+callCheck.getPay_list());
                    new SendGiftUtil().analysisGiftData(activity,callCheck.getQuick_pay(),14);
                }

            }


        }
    }
}
