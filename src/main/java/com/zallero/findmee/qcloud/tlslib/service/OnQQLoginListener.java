package com.zallero.findmee.qcloud.tlslib.service;

import com.tencent.tauth.Tencent;

/**
 * The outcome of a QQ sign-in started by QQLoginService.
 */
public interface OnQQLoginListener {
    void onComplete(String accessToken, String openId, Tencent tencent);

    void onCancel();

    void onError();
}
