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

    /** The user of a QQ/WeChat account (type, openid), and registering one. */
    public static final String GET_USER_BY_THIRD = "/user/get_user_by_third.php";
    public static final String GET_USER_BY_THIRD_PARTY = "/user/get_user_by_third_party.php";

    /** Signs in with user_id and pwd. */
    public static final String GET_USERID = "/user/get_userid.php";

    /** The agreement pages (the ones com.quatetia.ui.activity.WebActivity shows by title). */
    public static final String USER_INTRODUCTION = "https://api.vendor.example/protocol/user_agreement.php";
    public static final String USER_POLICY = "https://api.vendor.example/protocol/privacy_policy.php";
    public static final String USE_SDK = "https://api.vendor.example/protocol/sdk_explain_v1.php";

    /** The signed-in user's own profile. */
    public static final String GET_USER_INFO_BYSELF = "/user/get_user_info_byself.php";

    /** The users the signed-in user follows, blocked, is followed by, both, or who visited (type follow, black, fans, honey, visitor). */
    public static final String GET_FRIEND_LIST = "/user/get_friend_list.php";

    /** A page of a tab's recommended users. */
    public static final String GET_USER_LIST = "/user/get_user_list.php";

    /** Another user's profile (userid). */
    public static final String GET_USER_INFO = "/user/get_user_info.php";

    /** Follows (type 1) or stops following (type 0) the user of userid. */
    public static final String FOLLOW_USER = "/user/follow_user.php";

    /** Binds the user's push id: type (huawei, xiaomi, oppo, vivo) and pushid. */
    public static final String BIND_PUSH_ID = "/user/bind_push_id.php";

    /** Changes fields of the signed-in user's profile. */
    public static final String SET_USER_INFO = "/user/set_user_info.php";

    /** Deletes the signed-in user's account. */
    public static final String USER_CANCELLATION = "/user/user_cancellation.php";

    /** The soul-matching labels offered, how many chose each, and the signed-in user's label. */
    public static final String SOUL_LABEL_LIST = "/soul/get_label_list.php";

    /** Keeps the signed-in user's soul label (label) and answers the users it matched. */
    public static final String SOUL_SELECT_LABEL = "/soul/select_label.php";

    /** Sends an IM message to touserid: type (text) and content. */
    public static final String IM_SEND_MSG = "/im/send_msg.php";
    public static final String MAP_SEARCH_POI = "/map/search_poi.php";

    /** The IM messages between the signed-in user and userid, oldest first. */
    public static final String IM_GET_MSG_LIST = "/im/get_msg_list.php";

    /** Whether the signed-in user may call touserid (type 1001 voice, 1000 video), and for how long. */
    public static final String CALL_CHECK = "/call/check_call.php";

    /** The signed-in user's face check status. */
    public static final String GET_AUTH_STATUS = "/user/get_auth_status.php";

    /** Puts a file (multipart part "file") in the server's file store. */
    public static final String UPLOAD_FILE = "/new_packet/upload_file.php";

    /** A call's screenshot (multipart: file, userid shown, reqno the call). */
    public static final String UPLOAD_SCREENSHOTS = "/call/upload_screenshots.php";

    /** Keeps a file for the user (type, is_head; the stored file's url, or the file itself). */
    public static final String UPLOAD_FILE_INFO = "/upload/upload_file_info.php";

    /** The face check of the signed-in user's selfie (url). */
    public static final String UPLOAD_AUTH = "/upload/upload_auth.php";

    /** Publishes a short video (title, the part "file"). */
    public static final String ADD_SHORT_VIDEO = "/douyin/add_short_video.php";

    /** The other users' short videos (each with its author's userid), newest first. */
    public static final String SHORT_VIDEO_LIST = "/douyin/get_short_video_list.php";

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

    public static class UserConfig {
        public static final String GET_USER_CONFIG = "/setting/get_user_config.php";
        public static final String SET_USER_CONFIG = "/setting/set_user_config.php";
        public static final String BIND_USER = "/user/bind_user.php";
        public static final String UPGRADE_INFO = "/setting/upgrade_info.php";
    }

    public static class Speed {
        public static final String GET_SPEED_INFO = "/speed/get_speed_info.php";
        public static final String GET_SHOW = "/speed/get_show.php";
        public static final String ACCEPT_SPEED = "/speed/accept_speed.php";
        public static final String REJECT = "/speed/reject.php";
        /** The man's action on a match (action: ACTION_ANSWER ...). */
        public static final String FATE_CALL_ACTION = "/speed/fate_call_action.php";
        public static final String ACTION_ANSWER = "answer";
        /** The user waits for a speed match (type 1 voice, 2 video; 0 stopped waiting). */
        public static final String WAIT = "/speed/wait.php";
        /** One user waiting for a speed match of the type. */
        public static final String MATCH = "/speed/match.php";
    }

    public static class Setting {
        /** The system parameters; also the key they are cached under in "michat_systemsetting". */
        public static final String GET_SYS_PARAM = "/setting/get_sys_param.php";
    }

    public static class Gift {
        /** The gifts of a mode (type, mode, userid); also the key the list is kept under in "michat_systemsetting" (+ mode). */
        public static final String GET_GIFTS_LIST_BYMODE = "/gift/get_gifts_list_bymode.php";
        /** Sends count of a gift (userid, giftid, count, immode, timetype, videoid): 502 too few coins. */
        public static final String SEND_GIFT = "/gift/send_gift.php";
        /** The floating gift offers shown on a call. */
        public static final String GIFT_FLOAT_DATA = "/gift/gift_float_data.php";
        /** The user's coins and the recharge page. */
        public static final String GET_MONEY = "/gift/get_money.php";
        /** The user's own (tailor) gifts; adding one (giftid); deleting some (giftids, comma-separated). */
        public static final String GET_TAILOR_GIFTS = "/gift/get_tailor_gifts.php";
        public static final String ADD_TAILOR_GIFT = "/gift/add_tailor_gift.php";
        public static final String DEL_TAILOR_GIFTS = "/gift/del_tailor_gifts.php";
    }

    public static class Friendship {
        /** Reports a user (userid, reason, content). */
        public static final String ACCUSATION = "/friendship/accusation.php";
        /** The guard of a user and the caller's friendliness with them (userid). */
        public static final String GUARD_INFO = "/friendship/get_guard_info.php";
        /** Clears the caller's friendliness with userid. */
        public static final String RELIEVE_FRIENDLY = "/friendship/relieve_friendly.php";
    }
}
