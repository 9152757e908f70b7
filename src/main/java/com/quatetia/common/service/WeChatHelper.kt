/*
 * Creates the WeChat API client on first use, registers it with the app id, and returns that same
 * instance on later calls.
 */
package com.quatetia.common.service

import com.quatetia.common.TLSConfiguration
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallero.findmee.app.MiChatApplication

/**
 * The app's one WeChat API client, registered with the app id.
 */
object WeChatHelper {
    private var api: IWXAPI? = null

    fun getIWXAPI(): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MiChatApplication.getContext(), TLSConfiguration.WX_APP_ID, true)
            api!!.registerApp(TLSConfiguration.WX_APP_ID)
        }
        return api!!
    }
}
