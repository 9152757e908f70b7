package com.zallero.findmee.home.service;

import com.google.gson.Gson;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.soul.entity.SoulInfo;

import org.json.JSONObject;

import java.util.Arrays;

import okhttp3.FormBody;

/**
 * Home's requests.
 */
public class HomeService extends BaseHttpService {
    /** The code a failed connection is told with (-1 is the server's answer with a CustomerBean). */
    public static final int ERRNO_NO_CONNECTION = -2;

    /**
     * A page of the tab's users: onSuccess gets the param with dataList filled. Code 101: the
     * session is no longer valid.
     */
    public void getUserList(final UserlistReqParam param, final ReqCallback<UserlistReqParam> callback) {
        FormBody body = new FormBody.Builder()
                .add("tab", param.tab == null ? "" : param.tab)
                .add("page", String.valueOf(param.page))
                .add("lasttime", String.valueOf(param.lasttime))
                .add("latitude", param.latitude == null ? "" : param.latitude)
                .add("longitude", param.longitude == null ? "" : param.longitude)
                .build();
        postJson(HttpApi.GET_USER_LIST, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                UserlistInfo[] list = new Gson().fromJson(String.valueOf(data.optJSONArray("list")), UserlistInfo[].class);
                param.dataList = list == null ? null : Arrays.asList(list);
                param.lasttime = data.optLong("lasttime");
                callback.onSuccess(param);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode == ERRNO_NETWORK ? ERRNO_NO_CONNECTION : errCode, errMsg);
            }
        });
    }

    /** The soul labels offered (list of label and num) and the user's own label ("" none yet). */
    public void getSoulLabels(final ReqCallback<SoulInfo> callback) {
        postJson(HttpApi.SOUL_LABEL_LIST, new FormBody.Builder().build(), soulAnswer(callback));
    }

    /** Chooses the user's soul label: onSuccess gets the label, num and the matched users. */
    public void selectSoulLabel(String label, final ReqCallback<SoulInfo> callback) {
        FormBody body = new FormBody.Builder().add("label", label).build();
        postJson(HttpApi.SOUL_SELECT_LABEL, body, soulAnswer(callback));
    }

    private ReqCallback<JSONObject> soulAnswer(final ReqCallback<SoulInfo> callback) {
        return new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(new Gson().fromJson(String.valueOf(data), SoulInfo.class));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode == ERRNO_NETWORK ? ERRNO_NO_CONNECTION : errCode, errMsg);
            }
        };
    }
}
