/*
 * Handles the pre-call check reply for the fate-call flow. On success, when the reply parses, a
 * trtc_status of "1" starts ChatUilt.fateCall; otherwise CallIntentManager.fateCall runs for type
 * 1000 only. A reply that does not parse starts nothing. On failure it shows the server message,
 * then either queries the auth status or opens the gift flow with code 14 when a button name is
 * present. Both paths set isClick to true and close the progress dialog.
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

class MiChatActivity$28 implements ReqCallback<String> {
    final MiChatActivity chatActivity ;
    final String friendUserId;
    final Context context;
    final int callType;
    final int type;
    final String inmode;
    final Context activity;

    /**
     * Unlike the sibling handlers, parameters map straight to the fields of the same name, so
     * callType is the fourth argument and type the fifth.
     */
    MiChatActivity$28(MiChatActivity activity, String friendUserId, Context context, int callType, int type, String inmode,Context activity1) {
        this.chatActivity = activity;

        this.friendUserId = friendUserId;
        this.context = context;
        this.callType = callType;
        this.type = type;
        this.inmode = inmode;
        this.activity = activity1;
    }

    public void onSuccess(String response) {
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        String json = "";
        // The empty string is kept when there is no cached profile row.
        if(OtherUserInfoDB.queryOtherUserInfo(this.friendUserId)!=null){
            json = OtherUserInfoDB.queryOtherUserInfo(this.friendUserId).json;
        }
        if(callCheck != null){

            // "1".equals handles a null status, which selects the legacy branch.
            if("1".equals(callCheck.getTrtc_status())){
                VersionUtil.newSDKVersion = callCheck.getTo_app_version();
                ChatUilt.fateCall(context, friendUserId, callType + "", callCheck.getMaxCallTime());
            }else{
                // Types other than 1000 start nothing on the legacy branch.
                if(this.type == 1000){
                    CallIntentManager.fateCall(context, friendUserId, json, callCheck.getMaxCallTime(),callType);
                }
            }
        }

        // inmode must not be null.
        if (this.inmode.equals("message")) {
            MiChatActivity.jumpFlag = 0;
        }
    }

    public void onFail(int code, String response) {
        // Caught, so a malformed body still reaches the cleanup below.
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
            this.chatActivity.userService.getAuthStatus(new MiChatActivity$28$1(this));
        } else {

            CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
            if (callCheck != null) {
                // The quick-pay data goes to the gift flow with the separately supplied Context.
                if(callCheck.getbuttonname()!=null){
                    Log.i(chatActivity.TAG, "onFail:  "+callCheck.getPay_list());
                    new SendGiftUtil().analysisGiftData(activity,callCheck.getQuick_pay(),14);
                }

            }


        }
    }
}
