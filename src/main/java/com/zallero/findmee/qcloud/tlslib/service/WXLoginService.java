package com.zallero.findmee.qcloud.tlslib.service;

import android.app.Activity;
import android.view.View;

import com.quatetia.common.service.WeChatHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zallero.findmee.utils.ToastUtil;

/**
 * Asks WeChat to approve the app (from a button, or bindWX()); WeChat's code comes back through
 * the entry activity as a WxCodeEvent.
 */
public class WXLoginService {
    private final Activity activity;

    public WXLoginService(Activity activity) {
        this.activity = activity;
    }

    public WXLoginService(Activity activity, View button) {
        this(activity);
        button.setOnClickListener(v -> bindWX());
    }

    public void bindWX() {
        IWXAPI api = WeChatHelper.INSTANCE.getIWXAPI();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter(activity, "您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        api.sendReq(req);
    }
}
