/*
 * Talks to WeChat's OAuth endpoints over OkHttp: getWxAccessToken trades a sign-in code for an
 * openid and access token, and getWxUserinfo turns those into an openid and nickname. Each builds
 * its URL and a parser and hands them to get, which runs the call on ThreadManager's short pool
 * and reports either the parsed object or the failure on the UI thread.
 */
package com.zallero.findmee.login.service;

import com.quatetia.common.TLSConfiguration;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's OAuth service: a sign-in code to the user's token, the token to the user's profile.
 * Answers reach the ReqCallback on the main thread.
 */
public class ThirdLoginService {
    /**
     * One client, reused by every call this instance makes.
     */
    private final OkHttpClient client = new OkHttpClient();

    public void getWxAccessToken(String code, ReqCallback<WxOpenInfo> callback) {
        get(TLSConfiguration.WX_API_URL + "sns/oauth2/access_token?appid=" + TLSConfiguration.WX_APP_ID
                + "&secret=" + TLSConfiguration.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code", json -> {
            WxOpenInfo info = new WxOpenInfo();
            // getString throws when openid or access_token is absent, as in an error answer, and
            // that throw turns into onFail.
            info.openid = json.getString("openid");
            info.accessToken = json.getString("access_token");
            return info;
        }, callback);
    }

    public void getWxUserinfo(String openid, String accessToken, ReqCallback<WxUserInfo> callback) {
        get(TLSConfiguration.WX_API_URL + "sns/userinfo?access_token=" + accessToken + "&openid=" + openid, json -> {
            WxUserInfo info = new WxUserInfo();
            info.openid = json.getString("openid");
            // A missing nickname does not fail the call, but a missing openid does.
            info.nickname = json.optString("nickname");
            return info;
        }, callback);
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws Exception;
    }

    private <T> void get(String url, Parser<T> parser, ReqCallback<T> callback) {
        ThreadManager.getShortPool().execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // Any failure here, whether network, an unreadable body or a missing field,
                // reaches the catch and becomes onFail with code -1 and the exception message.
                T data = parser.parse(new JSONObject(response.body().string()));
                ThreadManager.runOnUiThread(() -> callback.onSuccess(data));
            } catch (Exception e) {
                ThreadManager.runOnUiThread(() -> callback.onFail(-1, String.valueOf(e.getMessage())));
            }
        });
    }
}
