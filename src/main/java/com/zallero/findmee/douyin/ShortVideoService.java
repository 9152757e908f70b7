package com.zallero.findmee.douyin;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Publishes the user's short videos and lists the other users'.
 */
public class ShortVideoService extends BaseHttpService {

    /** Uploads the video with its title; onSuccess gets the server's message. */
    public void publish(String title, File video, ReqCallback<String> callback) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("file", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video))
                .build();
        post(HttpApi.ADD_SHORT_VIDEO, body, callback);
    }

    /** The other users' short videos {title, url, time, userid}, newest first. */
    public void getList(final ReqCallback<JSONArray> callback) {
        request(HttpApi.SHORT_VIDEO_LIST, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                callback.onSuccess(answer.optJSONArray("data"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }
}
