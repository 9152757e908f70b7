/*
 * Posts two requests with empty forms and turns the JSON data they return into app types. getMyPam
 * copies two fields into a PersonalListBean. upGradeInfo hands the whole data object to Gson.
 * Failures from either request pass through with the server's code and message unchanged.
 */
package com.zallero.findmee.personal.service;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.model.PersonalListBean;

import com.google.gson.Gson;
import com.zallero.findmee.personal.entity.Upgrade;

import org.json.JSONObject;

import okhttp3.FormBody;

/**
 * The signed-in user's own data and settings.
 */
public class SettingService extends BaseHttpService {

    /** The user's own profile: head photo and nickname. */
    public void getMyPam(final ReqCallback<PersonalListBean> callback) {
        postJson(HttpApi.GET_USER_INFO_BYSELF, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                PersonalListBean bean = new PersonalListBean();
                // optString gives "" for a missing key, so an absent head photo or nickname
                // arrives as an empty string, never null.
                bean.headpho = data.optString("headpho");
                bean.nickname = data.optString("nickname");
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The newer version the server offers; onSuccess(null) when there is none. */
    public void upGradeInfo(final ReqCallback<Upgrade> callback) {
        postJson(HttpApi.UserConfig.UPGRADE_INFO, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Only the key's presence is tested, so a "version" holding null or "" still
                // yields an Upgrade. The whole data object is parsed, so every other field Upgrade
                // declares is filled from the same answer.
                callback.onSuccess(data.has("version") ? new Gson().fromJson(data.toString(), Upgrade.class) : null);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }
}
