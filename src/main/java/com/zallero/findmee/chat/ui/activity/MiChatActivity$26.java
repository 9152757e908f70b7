/*
 * Handles the pre-call check reply for a caller that also supplies a separate Context for payment
 * dialogs. On success it starts the call in the same way as the sibling handler: ChatUilt.setCall
 * when trtc_status is "1", otherwise an audio (1001) or video (1000) call with the server limit or
 * MAX_CALL_TIME. On failure it shows the server message, then either requests the auth status or,
 * when a button name is present, opens the gift flow. Both outcomes set isClick to true and close
 * the progress dialog.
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

class MiChatActivity$26 implements ReqCallback<String> {
    final MiChatActivity chatActivity ;
    final String friendUserId;
    final Context context;
    final int callType;
    final int type;
    final String inmode;
    final Context activity;

    /**
     * The argument order is the same as in the sibling handler: the fourth parameter becomes
     * callType, the fifth becomes type, and the seventh is the Context used only for the gift
     * flow.
     */
    MiChatActivity$26(MiChatActivity activity, String friendUserId, Context context1, int type, int callType1, String inmode,Context activity1) {
        this.chatActivity = activity;

        this.friendUserId = friendUserId;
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
        // Falls back to "" when the friend has no cached profile row.
        if(OtherUserInfoDB.queryOtherUserInfo(this.friendUserId)!=null){
            json = OtherUserInfoDB.queryOtherUserInfo(this.friendUserId).json;
        }

        // A null parse result or any status other than "1" uses the legacy starters below.
        if(callCheck != null && "1".equals(callCheck.getTrtc_status())){
            VersionUtil.newSDKVersion = callCheck.getTo_app_version();
            ChatUilt.setCall(context, friendUserId, callType + "", callCheck.getMaxCallTime());
        }else{
            // Type values other than 1000/1001 start nothing here.
            if(this.type == 1001){
                if(callCheck != null){
                    CallIntentManager.makeCallAudio(context, friendUserId, json, callCheck.getMaxCallTime(),callType);
                }else{
                    CallIntentManager.makeCallAudio(context, friendUserId, json, chatActivity.MAX_CALL_TIME,callType);
                }
            }

            if(this.type == 1000){
                if(callCheck != null){
                    CallIntentManager.makeCallVideo(context, friendUserId, json, callCheck.getMaxCallTime(),callType);
                }else{
                    CallIntentManager.makeCallVideo(context, friendUserId, json, chatActivity.MAX_CALL_TIME,callType);
                }
            }
        }

        // Requires a non-null inmode; jumpFlag is cleared only for "message".
        if (this.inmode.equals("message")) {
            MiChatActivity.jumpFlag = 0;
        }
    }

    public void onFail(int code, String response) {
        // Wrapped so that a body that fails to parse still lets the cleanup below run.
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
            this.chatActivity.userService.getAuthStatus(new MiChatActivity$26$1(this));
        } else {

            // The reply is parsed again, this time as a CallCheck. Nothing is shown when parsing
            // fails or there is no button name, because this variant has no content-toast branch.
            CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
            if (callCheck != null) {
                if(callCheck.getbuttonname()!=null){
                    Log.i(chatActivity.TAG, "onFail:  "+callCheck.getPay_list());
                    // Uses the separately supplied activity Context and code 14, unlike the
                    // content toast and code 2 used by the sibling handler.
                    new SendGiftUtil().analysisGiftData(activity,callCheck.getQuick_pay(),14);
                }

            }


        }
    }
}
