package com.zallero.findmee.common.callback;

/**
 * The answer to a server request: the parsed result, or the server's error code and message.
 */
public interface ReqCallback<T> {

    void onSuccess(T result);

    void onFail(int errCode, String errMsg);
}
