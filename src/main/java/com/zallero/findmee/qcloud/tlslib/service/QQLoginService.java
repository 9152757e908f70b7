/*
 * Connects a button to QQ sign-in. The constructor creates the Tencent instance for the configured
 * app id and one IUiListener. A tap starts tencent.login with scope "all". The answer reaches that
 * same listener through onActivityResult, which the host activity must call. On success the
 * listener stores the openid and token on the Tencent instance before passing both on, so the
 * caller gets an instance that already carries the session.
 */
package com.zallero.findmee.qcloud.tlslib.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quatetia.common.TLSConfiguration;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in from a button: a tap asks QQ, and the approved session (token, openid) goes to the
 * listener. The activity forwards its onActivityResult here.
 */
public class QQLoginService {
    private final Tencent tencent;
    private final IUiListener uiListener;

    public QQLoginService(final Activity activity, View button, final OnQQLoginListener listener) {
        tencent = Tencent.createInstance(TLSConfiguration.QQ_APP_ID, activity.getApplicationContext());
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    // The cast and each getString throw if the response is not a JSONObject or
                    // lacks openid, access_token or expires_in. The catch turns any such failure
                    // into onError, so onComplete fires only with all three present.
                    JSONObject answer = (JSONObject) response;
                    String openId = answer.getString("openid");
                    String token = answer.getString("access_token");
                    tencent.setOpenId(openId);
                    tencent.setAccessToken(token, answer.getString("expires_in"));
                    listener.onComplete(token, openId, tencent);
                } catch (Exception e) {
                    listener.onError();
                }
            }

            @Override
            public void onError(UiError uiError) {
                listener.onError();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            // Warnings are dropped; none of them reaches the caller's listener.
            @Override
            public void onWarning(int code) {
            }
        };
        button.setOnClickListener(v -> tencent.login(activity, "all", uiListener));
    }

    /**
     * Passes the activity result to the SDK together with uiListener, the same listener that login
     * was given.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }
}
