// Stand-in of the Tencent iLive SDK's ILiveCallBack (not obtainable here): a request's answer.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
