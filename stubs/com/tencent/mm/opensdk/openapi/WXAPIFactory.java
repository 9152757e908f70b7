// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk): no WeChat app is on
// this host, and the served SDK talks only to a signed one, so the API made here plays the WeChat
// app too. It answers a SendAuth.Req as WeChat does after the user approved: it asks WeChat's
// OAuth service (the setting "wx.base_url", a System property; the server stand-in) for a code of
// the WeChat account for the registered app id (POST sns/oauth2/authorize: appid, openid ->
// {"code"}), then starts the app's <package>.wxapi.WXEntryActivity with the answer, which
// handleIntent hands to the handler as a SendAuth.Resp (errCode ERR_COMM when no code was had).
// The account's openid is the System property "wx.openid" if set, else one made once and kept in
// the app's SharedPreferences "wx_standin".
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class Api implements IWXAPI {
        private static final String ERR_CODE = "wx_standin_errcode", CODE = "wx_standin_code",
                STATE = "wx_standin_state", TRANSACTION = "wx_standin_transaction";
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) return false;
            SendAuth.Req auth = (SendAuth.Req) req;
            String openid = openid();
            new Thread(() -> {
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(STATE, auth.state)
                        .putExtra(TRANSACTION, auth.transaction);
                try {
                    answer.putExtra(CODE, code(openid)).putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                } catch (Exception e) {
                    answer.putExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                }
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            }, "wechat-auth").start();
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(ERR_CODE)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.code = intent.getStringExtra(CODE);
            resp.state = intent.getStringExtra(STATE);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        /** The code WeChat's OAuth service issues for the account and the app. */
        private String code(String openid) throws Exception {
            String base = System.getProperty("wx.base_url", "https://api.weixin.qq.com/");
            HttpURLConnection http = (HttpURLConnection) new URL(base + "sns/oauth2/authorize").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.getOutputStream().write(("appid=" + URLEncoder.encode(appId, "UTF-8") + "&openid="
                    + URLEncoder.encode(openid, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
            }
        }

        private String openid() {
            String fromProperty = System.getProperty("wx.openid");
            if (fromProperty != null && !fromProperty.isEmpty()) return fromProperty;
            SharedPreferences prefs = context.getSharedPreferences("wx_standin", Context.MODE_PRIVATE);
            String openid = prefs.getString("openid", null);
            if (openid == null) {
                openid = "WX" + UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
                prefs.edit().putString("openid", openid).apply();
            }
            return openid;
        }
    }
}
