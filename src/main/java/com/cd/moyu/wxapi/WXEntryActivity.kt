/*
 * Passes each intent it is started or re-delivered with to the shared WeChat API client, which
 * reports back through onReq and onResp. Only a successful sign-in response has an effect: its
 * code is posted on the default EventBus as two event classes.
 */
package com.cd.moyu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quatetia.common.service.WeChatHelper
import com.quatetia.event.WxCodeEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands its answer to a sign-in request to this activity; an approved one's code goes to
 * the login screens (com.quatetia's and com.zallero.findmee's).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.getIWXAPI().handleIntent(intent, this)
        // The activity closes right after handing the intent over, so it shows nothing of its own.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WeChatHelper.getIWXAPI().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled, denied or non-sign-in responses fail this test and are dropped without
        // notice.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WxCodeEvent(resp.code))
            EventBus.getDefault().post(com.zallero.findmee.login.event.WxCodeEvent(resp.code))
        }
    }
}
