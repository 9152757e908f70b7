/*
 * Runs QQ sign-in through the Tencent SDK. Construction creates the SDK instance and starts login
 * at once; the SDK's result reaches an IUiListener that posts a Message to a Handler. The
 * Handler's callback dispatches on arg1: on success it stores openid and token, then requests the
 * user profile and passes it with both values to OnQQLoginListener; failure and cancel go straight
 * to that listener. The host activity must forward onActivityResult here so the SDK can deliver
 * the result.
 */
package com.quatetia.common.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quatetia.common.TLSConfiguration;
import com.quatetia.common.utils.Util;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginService {
    private Activity activity;
    private Handler handler;
    private Handler.Callback callback;

    private StringBuilder sBuilder = new StringBuilder();
    private String SCOPE = "all";
    private Tencent mTencent;
    /**
     * Codes carried in Message.arg1; the handler switches on arg1 only, so the what field is never
     * read.
     */
    private static final int AUTHORIZATION_SUCC = 1;
    private static final int AUTHORIZATION_FAIL = 2;
    private static final int AUTHORIZATION_CANCEL = 3;
    private String nickname;
    private String openid;
    private String access_token;
    private String expires_in;

    /**
     * Shared by the initial login and onActivityResult, so both paths feed the same handler.
     */
    IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

            Message message = new Message();
            message.what = AUTHORIZATION_FAIL;
            // arg1 selects the success branch; obj carries the SDK response, which the handler
            // casts to JSONObject.
            message.arg1 = AUTHORIZATION_SUCC;
            message.obj = o;

            handler.sendMessage(message);
        }

        @Override
        public void onError(UiError uiError) {
            Util.showToast(activity, "授权失败");
            Message message = new Message();
            message.arg1 = AUTHORIZATION_FAIL;
            handler.sendMessage(message);
        }

        @Override
        public void onCancel() {
            Util.showToast(activity, "取消授权");
            Message message = new Message();
            message.arg1 = AUTHORIZATION_CANCEL;
            handler.sendMessage(message);
        }

        @Override
        public void onWarning(int i) {
        }
    };

    public QQLoginService(Activity activity, LoginCallBack loginCallBack, OnQQLoginListener onQQLoginListener) {
        this.activity = activity;
        callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.arg1) {
                    case AUTHORIZATION_SUCC://授权成功
                        Util.showToast(activity, "授权成功");
                        // A missing key, a non-numeric expires_in, or a payload that is not a
                        // JSONObject throws here and is reported as an error in the catch below.
                        JSONObject obj = (JSONObject) message.obj;
                        try {
                            openid = obj.getString("openid");
                            access_token = obj.getString("access_token");
                            // expires_in is read as a number and passed on as text, e.g. 7776000
                            // becomes "7776000", because setAccessToken takes strings.
                            expires_in = String.valueOf(obj.getInt("expires_in"));
                            mTencent.setOpenId(openid);
                            mTencent.setAccessToken(access_token, expires_in);
                            // The token built from the openid and access token just set authorizes
                            // the profile request.
                            QQToken qqToken = mTencent.getQQToken();
                            UserInfo info = new UserInfo(activity, qqToken);
                            info.getUserInfo(new IUiListener() {
                                @Override
                                public void onComplete(Object o) {
                                    onQQLoginListener.onComplete(o, access_token, openid);
                                }

                                @Override
                                public void onError(UiError uiError) {
                                    onQQLoginListener.onError();
                                }

                                @Override
                                public void onCancel() {
                                    onQQLoginListener.onCancel();
                                }

                                @Override
                                public void onWarning(int i) {

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("TESTTT", "2");
                            onQQLoginListener.onError();
                        }
                        break;
                    case AUTHORIZATION_FAIL:
                        onQQLoginListener.onError();
                        break;
                    case AUTHORIZATION_CANCEL:
                        onQQLoginListener.onCancel();
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            }
        };
        // Bound to the current thread's Looper, so the constructor must run on a thread that has
        // one.
        handler = new Handler(callback);
        // Created before login starts, so mTencent is set before any message reaches the callback.
        mTencent = Tencent.createInstance(TLSConfiguration.QQ_APP_ID, activity.getApplicationContext());
        onClickQQLogin();
        // Reported as soon as login is launched, before the authorization result is known.
        loginCallBack.login(true, "QQ");
    }


    private void onClickQQLogin() {
        qqLogin(listener);
    }

    /**
     * Results forwarded through onActivityResult still go to the field listener, not the one
     * passed here.
     */
    public void qqLogin(IUiListener listener) {
        mTencent.login(activity, SCOPE, listener);
    }

    public void qqLogout() {
        mTencent.logout(activity);
    }

    /**
     * Must be called from the host activity's onActivityResult, or the login result never reaches
     * the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public boolean qqHasLogined() {
        return mTencent.isSessionValid();
    }

}
