package com.zallero.findmee.push;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.mm.framework.klog.KLog;

import okhttp3.FormBody;

/**
 * Tells the server which push service reaches the signed-in user, and by which id.
 */
public class PushService extends BaseHttpService {
    private static final PushService INSTANCE = new PushService();

    public static PushService getInstance() {
        return INSTANCE;
    }

    /** Binds the push id (a token, register id or alias) of the push type to the user. */
    public void bindPushId(String type, String pushId) {
        post(HttpApi.BIND_PUSH_ID, new FormBody.Builder().add("type", type).add("pushid", pushId).build(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                KLog.d("PushService", "bound " + type);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.w("PushService", "bind failed " + errCode + " " + errMsg);
            }
        });
    }
}
