// Stand-in for the WeChat open SDK's SendAuth (see openapi/WXAPIFactory): the sign-in request and
// its answer, the code that WeChat's OAuth service exchanges for the user's token.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        /** The request's state. */
        public String state;
    }
}
