/*
 * Sends one file as a multipart form and turns the server's answer into a one-item list holding an
 * UploadFileBean built from img_url. Failures reach the caller with their code and message
 * unchanged.
 */
package com.zallero.findmee.home.service;

import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Puts a file in the server's file store; onSuccess gets it as a one-item list.
 */
public class FileUploadService extends BaseHttpService {

    public void uploadFile(File file, final ReqCallback<List<UploadFileBean>> callback) {
        // The form has one part, named "file", which carries the file's own name and its bytes
        // under the generic octet-stream type.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        postJson(HttpApi.UPLOAD_FILE, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // optString gives "" when img_url is absent, so a success without it still yields
                // one bean. The singleton list cannot be changed.
                callback.onSuccess(Collections.singletonList(new UploadFileBean(data.optString("img_url"))));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }
}
