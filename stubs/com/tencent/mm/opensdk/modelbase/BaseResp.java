// Stand-in for the WeChat open SDK's BaseResp (see openapi/WXAPIFactory): WeChat's answer to a
// request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
    }

    public int errCode;
    public String errStr;
    /** The request's transaction. */
    public String transaction;
}
