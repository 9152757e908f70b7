/*
 * Handles the server's reply to a pre-call check and either starts a call or explains why it
 * cannot. onSuccess parses the reply into a CallCheck, reads the friend's cached profile JSON, and
 * routes to ChatUilt.setCall when trtc_status is "1". Otherwise it routes to CallIntentManager's
 * audio (type 1001) or video (type 1000) starter. onFail shows the server's message, then either
 * asks userService for the auth status or shows a toast or the quick-pay gift flow. Both paths set
 * the activity's isClick back to true and close the shared progress dialog.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.CallIntentManager;
import com.zallero.findmee.chat.entity.CallCheck;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.newcall.ChatUilt;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.mm.framework.klog.KLog;

class MiChatActivity$25 implements ReqCallback<String> {
    final MiChatActivity chatActivity ;
    final String friendUserId;
    final Context context;
    final int callType;
    final int type;
    final String inmode;

    /**
     * The fourth argument is stored as callType, which is passed to the call starters, and the
     * fifth as type, which is compared against 1000/1001. Callers must pass them in that order.
     */
    MiChatActivity$25(MiChatActivity activity, String friendUserId, Context context1, int type, int callType1, String inmode) {
        this.chatActivity = activity;

        this.friendUserId = friendUserId;
        this.context = context1;
        this.callType = type;
        this.type = callType1;
        this.inmode = inmode;
    }

    public void onSuccess(String response) {
        // Reset first, so the flag is true again whichever branch below runs.
        chatActivity.isClick = true;
        ProgressDialogUtils.closeProgressDialog();
        CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
        String json = "";
        // The cached profile is looked up twice. json stays "" when there is no row for this
        // friend, and that empty string is what the call starters receive.
        if(OtherUserInfoDB.queryOtherUserInfo(this.friendUserId)!=null){
            json = OtherUserInfoDB.queryOtherUserInfo(this.friendUserId).json;
        }

        // Writing "1".equals(...) tolerates a null status. A failed parse (callCheck null) falls
        // to the else branch, which uses the activity's MAX_CALL_TIME instead of the server's
        // limit.
        if(callCheck != null && "1".equals(callCheck.getTrtc_status())){
            VersionUtil.newSDKVersion = callCheck.getTo_app_version();
            ChatUilt.setCall(context, friendUserId, callType + "", callCheck.getMaxCallTime());
        }else{
            // A type other than 1001 or 1000 starts no call on this path.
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

        // inmode must be non-null; only the "message" entry mode clears jumpFlag.
        if (this.inmode.equals("message")) {
            MiChatActivity.jumpFlag = 0;
        }
    }

    public void onFail(int code, String response) {
        // The parse and the content read sit inside try, so a malformed body cannot skip the
        // dialog close and the isClick reset below.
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
            this.chatActivity.userService.getAuthStatus(new MiChatActivity$25$1(this));
        } else {

            CallCheck callCheck = JsonParse.jsonParseCallCheck(response);
            if (callCheck != null) {
                // The toast is used only when there is no button name and there is content. Every
                // other case, including both being null, opens the gift flow with quick_pay and
                // code 2.
                if(callCheck.getbuttonname()==null &&callCheck.getContent()!=null ){
                    // Copied to a final local so the lambda can capture it. The toast is posted
                    // through ThreadManager onto the UI thread.
                    final String content = callCheck.getContent();
                    ThreadManager.runOnUiThread(()-> ToastUtil.showToast(MiChatApplication.getContext(), content, Toast.LENGTH_LONG).show() );
                }else{
                    new SendGiftUtil().analysisGiftData(context,callCheck.getQuick_pay(),2);
                }

            }


        }
    }
}
