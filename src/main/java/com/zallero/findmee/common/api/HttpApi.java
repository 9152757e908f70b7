package com.zallero.findmee.common.api;

import com.quatetia.net.HttpUtils;

/**
 * The server's address and the paths of its requests. Paths start with "/" and go after getHost().
 */
public class HttpApi {

    /** Feedback from the user: form fields phone and content. */
    public static final String USER_RETURN = "/user/user_return.php";

    /** The SMS check: an empty code asks for one, a code signs in (known phone) or may register. */
    public static final String MOB_CODE_CHECK = "/phone_check/mob_code_check.php";

    /** Registers a phone whose code was checked: mobile, code, pwd, sex, nickname. */
    public static final String USER_REGISTER = "/user/user_register.php";

    /** Signs in with user_id and pwd. */
    public static final String GET_USERID = "/user/get_userid.php";

    /** Deletes the signed-in user's account. */
    public static final String USER_CANCELLATION = "/user/user_cancellation.php";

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
