// Stand-in of the Tencent IM SDK's TIMCallBack (not obtainable here): the answer to a request.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
