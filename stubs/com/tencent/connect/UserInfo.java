// Stand-in for the Tencent QQ SDK's com.tencent.connect.UserInfo (the QQ SDK is not served by the
// Maven registry). getUserInfo answers on the main thread, for a valid session, with
// {"ret":0,"nickname":..,"gender":..,"figureurl_qq_2":"","city":""}: nickname is the System property
// "qq.nickname" or "QQ用户" + the openid's last 4 characters, gender is "qq.gender" or "男".
// Without a valid session (openid, token, not expired) it answers onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        final String openId = token != null && token.isSessionValid() ? token.getOpenId() : null;
        final JSONObject info = openId == null ? null : profile(openId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info == null) {
                listener.onError(new UiError(-1, "no valid QQ session", "openid or access token missing or expired"));
            } else {
                listener.onComplete(info);
            }
        });
    }

    private static JSONObject profile(String openId) {
        String nickname = System.getProperty("qq.nickname");
        if (nickname == null || nickname.isEmpty()) {
            nickname = "QQ用户" + (openId.length() > 4 ? openId.substring(openId.length() - 4) : openId);
        }
        String gender = System.getProperty("qq.gender");
        if (gender == null || gender.isEmpty()) gender = "男";
        try {
            return new JSONObject()
                    .put("ret", 0)
                    .put("nickname", nickname)
                    .put("gender", gender)
                    .put("figureurl_qq_2", "")
                    .put("city", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
