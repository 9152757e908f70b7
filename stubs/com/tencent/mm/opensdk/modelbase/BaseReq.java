// Stand-in for the WeChat open SDK's BaseReq (see openapi/WXAPIFactory): a request the app sends
// to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** The app's own mark for the request; its answer carries it back. */
    public String transaction;
}
