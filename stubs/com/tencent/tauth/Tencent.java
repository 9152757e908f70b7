// Stand-in for the Tencent QQ SDK's com.tencent.tauth.Tencent (the QQ SDK is not served by the
// Maven registry, and QQ sign-in cannot be reached from here). login() answers as the SDK does
// after the user approves in QQ: onComplete({"ret":0,"openid":..,"access_token":..,
// "expires_in":"7776000"}) posted on the main thread, and the session (openid + token) is kept.
// The approving account's openid is the System property "qq.openid" if set, else one made once
// and kept in the app's SharedPreferences "qq_standin".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

public class Tencent {
    private static final String PREFS = "qq_standin";
    private static final String EXPIRES_IN = "7776000";

    private static Tencent instance;
    private static PendingLogin pending;

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context;
        this.token = new QQToken(appId);
    }

    /** The instance for {@code appId}; the same one while the app id and application stay the same. */
    public static synchronized Tencent createInstance(String appId, Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app || !instance.token.getAppId().equals(appId)) {
            instance = new Tencent(appId, app);
        }
        return instance;
    }

    /** Starts a login; {@code listener} gets the approval on the main thread. Returns 0. */
    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", approvingOpenId());
            answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
            answer.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PendingLogin login = new PendingLogin(this, listener, answer);
        synchronized (Tencent.class) {
            if (pending != null) pending.handler.removeCallbacks(pending);
            pending = login;
        }
        login.handler.post(login);
        return 0;
    }

    /**
     * Forwarded from Activity.onActivityResult. With a login of the current instance still pending
     * and {@code requestCode} == Constants.REQUEST_LOGIN, delivers its answer now to {@code listener}
     * (or to the login's listener if null) and returns true; otherwise does nothing and returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        PendingLogin login;
        synchronized (Tencent.class) {
            login = pending;
        }
        if (requestCode != Constants.REQUEST_LOGIN || login == null || login.owner != instance) return false;
        login.deliver(listener != null ? listener : login.listener);
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /** {@code expiresIn}: seconds, as a decimal string. */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /** Forgets the session. */
    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    private String approvingOpenId() {
        String fromProperty = System.getProperty("qq.openid");
        if (fromProperty != null && !fromProperty.isEmpty()) return fromProperty;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString("openid", openId).apply();
        }
        return openId;
    }

    /** An approved login whose answer is not delivered yet. */
    private static final class PendingLogin implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Tencent owner;
        final IUiListener listener;
        final JSONObject answer;

        PendingLogin(Tencent owner, IUiListener listener, JSONObject answer) {
            this.owner = owner;
            this.listener = listener;
            this.answer = answer;
        }

        @Override
        public void run() {
            deliver(listener);
        }

        void deliver(IUiListener to) {
            synchronized (Tencent.class) {
                if (pending != this) return;
                pending = null;
            }
            handler.removeCallbacks(this);
            owner.token.setOpenId(answer.optString("openid"));
            owner.token.setAccessToken(answer.optString("access_token"), EXPIRES_IN);
            if (to != null) to.onComplete(answer);
        }
    }
}
