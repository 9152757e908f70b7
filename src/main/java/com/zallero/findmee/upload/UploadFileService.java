package com.zallero.findmee.upload;

import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.entity.PicTranslateBean;
import com.zallero.findmee.personal.entity.UpLoadBean;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps files with the user on the server: ones already in its file store (UploadFileBean) or
 * ones on the phone (PicTranslateBean, sent along); and the face check of a selfie.
 */
public class UploadFileService extends BaseHttpService {

    /**
     * Keeps the list's first file as type ("image", "audio"); isHead "Y" takes it as the head photo.
     */
    public void uploadFile(String type, String isHead, List<?> list, final ReqCallback<UpLoadBean> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type).addFormDataPart("is_head", isHead);
        Object item = list.isEmpty() ? null : list.get(0);
        if (item instanceof UploadFileBean) {
            body.addFormDataPart("url", ((UploadFileBean) item).getData().getLocation());
        } else if (item instanceof PicTranslateBean) {
            File file = new File(((PicTranslateBean) item).img_url);
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        request(HttpApi.UPLOAD_FILE_INFO, body.build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                JSONObject data = answer.optJSONObject("data");
                UpLoadBean bean = new UpLoadBean();
                if (data != null) {
                    bean.update_status = data.optString("update_status");
                    bean.url = data.optString("url");
                    bean.smallurl = data.optString("smallurl");
                    bean.midleurl = data.optString("midleurl");
                }
                callback.onSuccess(bean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The face check of the selfie at url; code 101: the profile (head photo) is not complete. */
    public void uploadAuth(String url, List<UploadFileBean> list, final ReqCallback<BaseResultBean> callback) {
        post(HttpApi.UPLOAD_AUTH, new FormBody.Builder().add("url", url).build(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                callback.onSuccess(new BaseResultBean(content));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }
}
