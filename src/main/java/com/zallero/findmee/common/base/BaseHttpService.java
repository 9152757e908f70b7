package com.zallero.findmee.common.base;

import com.quatetia.common.UserSession;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What the services share: form POSTs to the server (HttpApi.getHost()) with the signed-in user's
 * headers; answers reach the ReqCallback on the main thread.
 */
public class BaseHttpService {
    protected static final int ERRNO_NETWORK = -1;
    private static OkHttpClient client;

    /**
     * POSTs the body (a form or a multipart upload) to the server. The answer is JSON {errno, content}: errno 0 goes to
     * onSuccess(content), any other to onFail(errno, content); a failed connection or an answer
     * that is not such JSON goes to onFail(-1, a message).
     */
    protected void post(String path, RequestBody body, final ReqCallback<String> callback) {
        request(path, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                callback.onSuccess(answer.optString("content"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * As post, but onSuccess gets the answer's data object ({} when it has none).
     */
    protected void postJson(String path, RequestBody body, final ReqCallback<JSONObject> callback) {
        request(path, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                JSONObject data = answer.optJSONObject("data");
                callback.onSuccess(data != null ? data : new JSONObject());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * Sends the request; the whole answer goes to onSuccess when its errno is 0.
     */
    protected void request(String path, RequestBody body, final ReqCallback<JSONObject> callback) {
        request(path, body, callback, false);
    }

    /** As request; with answerOnFail, onFail gets the whole answer's text instead of its content. */
    protected void request(String path, RequestBody body, final ReqCallback<JSONObject> callback, final boolean answerOnFail) {
        Request request;
        try {
            // The same headers com.quatetia.net.HttpUtils adds to its requests.
            request = new Request.Builder()
                    .url(HttpApi.getHost() + path)
                    .header("User-Agent", UserSession.INSTANCE.getUserAgent())
                    .header("X-API-PASSWORD", valueOrEmpty(AppConstants.SELF_PASSWORD))
                    .header("X-API-USERID", valueOrEmpty(AppConstants.SELF_ID))
                    .header("XDEBUG_SESSION_START", "F7EDF33B7DD3A49B426C65F3C3EF5F08")
                    .header("language", "cn")
                    .header("Charset", "UTF-8")
                    .post(body)
                    .build();
        } catch (RuntimeException e) {
            // A bad address or a header value OkHttp refuses.
            fail(callback, ERRNO_NETWORK, String.valueOf(e.getMessage()));
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ERRNO_NETWORK, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    fail(callback, ERRNO_NETWORK, String.valueOf(e.getMessage()));
                    return;
                }
                final int errno;
                final String content;
                final JSONObject json;
                try {
                    json = new JSONObject(text);
                    errno = json.getInt("errno");
                    content = json.optString("content");
                } catch (JSONException e) {
                    fail(callback, ERRNO_NETWORK, "HTTP " + response.code() + ": unreadable answer");
                    return;
                }
                ThreadManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (errno == 0) {
                            callback.onSuccess(json);
                        } else {
                            callback.onFail(errno, answerOnFail ? text : content);
                        }
                    }
                });
            }
        });
    }

    private static <T> void fail(final ReqCallback<T> callback, final int errno, final String message) {
        ThreadManager.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onFail(errno, message);
            }
        });
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The message (content) of the server's answer text; throws when it is not such JSON. */
    public static ResponseResult parseResponseResult(String answer) throws JSONException {
        return new ResponseResult(new JSONObject(answer).getString("content"));
    }
}
