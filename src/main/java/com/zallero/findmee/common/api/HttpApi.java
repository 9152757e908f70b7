package com.zallero.findmee.common.api;

import com.quatetia.net.HttpUtils;

/**
 * The server's address and the paths of its requests. Paths start with "/" and go after getHost().
 */
public class HttpApi {

    /** Feedback from the user: form fields phone and content. */
    public static final String USER_RETURN = "/user/user_return.php";

    /**
     * The server's address without a trailing "/": the same setting as
     * com.quatetia.net.HttpUtils.BASE_URL.
     */
    public static String getHost() {
        String host = HttpUtils.INSTANCE.getBASE_URL();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    public static class Setting {
        /** The system parameters; also the key they are cached under in "michat_systemsetting". */
        public static final String GET_SYS_PARAM = "/setting/get_sys_param.php";
    }
}
