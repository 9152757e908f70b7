package com.zallero.findmee.personal.service;

import com.quatetia.common.utils.MD5Utils;
import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.SPUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The user's requests to the server; answers reach the ReqCallback on the main thread.
 */
public class UserService extends BaseHttpService {
    /** The key the SMS check's sign is made with (the same placeholder com.quatetia's LoginViewModel uses). */
    private static final String SMS_SIGN_KEY = "YOUR_SIGN_KEY";
    private static UserService instance;

    public UserService() {
    }

    public static synchronized UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    /**
     * Sends the user's feedback. The phone may be "".
     */
    public void UserReturn(String phone, String content, ReqCallback<String> callback) {
        FormBody body = new FormBody.Builder()
                .add("phone", phone == null ? "" : phone)
                .add("content", content == null ? "" : content)
                .build();
        post(HttpApi.USER_RETURN, body, callback);
    }

    /**
     * Asks the SMS service for a sign-in code for the phone. The server answers 2 with
     * "验证码已发送" when it sent one (or 2 with why it could not), so onFail carries either; 3
     * when the phone asked too often: the robot check first, then ask again with robot true.
     */
    public void sendCode(String phone, boolean robot, ReqCallback<String> callback) {
        post(HttpApi.MOB_CODE_CHECK, codeForm(phone, "").add("robot", robot ? "1" : "").build(), callback);
    }

    /**
     * Checks the code sent to the phone: onSuccess(data {userid, password}) for a known phone;
     * onFail(1, ...) for a new phone (the pair may then register), onFail(2, why) for a wrong code.
     */
    public void codeLogin(String phone, String code, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.MOB_CODE_CHECK, codeForm(phone, code).build(), callback);
    }

    /**
     * Registers the phone whose code was just checked: onSuccess(data {userid}).
     */
    public void register(String phone, String code, String pwd, String sex, String nickname, String headpho, ReqCallback<JSONObject> callback) {
        FormBody body = new FormBody.Builder()
                .add("mobile", phone).add("code", code).add("pwd", pwd)
                .add("sex", sex).add("nickname", nickname).add("headpho", headpho)
                .build();
        postJson(HttpApi.USER_REGISTER, body, callback);
    }

    /** A QQ ("qq") or WeChat ("wx") account's user: onSuccess(data {userid, password}); onFail(1, ...) when it has none. */
    public void thirdLogin(String type, String openid, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.GET_USER_BY_THIRD, new FormBody.Builder().add("type", type).add("openid", openid).build(), callback);
    }

    /** Registers the QQ/WeChat account: onSuccess(the answer, with userid and pwd). */
    public void thirdRegister(String type, String openid, String token, String nickname, String sex, ReqCallback<JSONObject> callback) {
        request(HttpApi.GET_USER_BY_THIRD_PARTY, new FormBody.Builder().add("type", type).add("openid", openid).add("token", token)
                .add("nickname", nickname).add("sex", sex).build(), callback);
    }

    /**
     * Signs in with the user's id and password: onSuccess(data {userid, usersig, sex, avatar, ...}).
     */
    public void login(String userid, String pwd, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.GET_USERID, new FormBody.Builder().add("user_id", userid).add("pwd", pwd).build(), callback);
    }

    /**
     * Deletes the signed-in user's account; onSuccess gets the server's message.
     */
    public void exitDelete(final ReqCallback<ResponseResult> callback) {
        post(HttpApi.USER_CANCELLATION, new FormBody.Builder().build(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                callback.onSuccess(new ResponseResult(content));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * The user's settings; the answer is kept (SPUtil "michat_systemsetting", key
     * GET_USER_CONFIG) for the next opening of the settings.
     */
    public void getUserConfig(final ReqCallback<UserConfigInfo> callback) {
        postJson(HttpApi.UserConfig.GET_USER_CONFIG, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG, data.toString());
                // the pay and help pages the settings open (SystemSettingActivity2 reads "sys_setting")
                new SPUtil("sys_setting").put("VIP_WEB_URL", data.optString("VIP_WEB_URL"));
                new SPUtil("sys_setting").put("helps_url", data.optString("helps_url"));
                callback.onSuccess(UserConfigInfo.PaseJsonData(data.toString()));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** Turns the setting on ("1") or off ("0"); the kept settings are then out of date and dropped. */
    public void setUserConfig(String key, String value, final ReqCallback<String> callback) {
        post(HttpApi.UserConfig.SET_USER_CONFIG, new FormBody.Builder().add("key", key).add("value", value).build(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String content) {
                new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG, "");
                callback.onSuccess(content);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * Binds a QQ ("qq") or WeChat ("wx") account to the user; onSuccess gets the server's whole
     * answer {errno, content}.
     */
    public void bindUser(String userid, String type, String token, String openid, String nickname, final ReqCallback<String> callback) {
        FormBody body = new FormBody.Builder().add("userid", userid).add("type", type).add("token", token)
                .add("openid", openid).add("nickname", nickname == null ? "" : nickname).build();
        request(HttpApi.UserConfig.BIND_USER, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG, "");
                callback.onSuccess(answer.toString());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    private static FormBody.Builder codeForm(String phone, String code) {
        return new FormBody.Builder()
                .add("phone", phone).add("code", code)
                .add("sign", MD5Utils.encrypt(phone + code + SMS_SIGN_KEY));
    }

    /**
     * The nicknames of the users the signed-in user follows (type "follow"), blocked ("black"),
     * is followed by ("fans"), both ("honey"), or whose profile views ("visitor").
     */
    public void getFriendList(String type, final ReqCallback<List<String>> callback) {
        postJson(HttpApi.GET_FRIEND_LIST, new FormBody.Builder().add("type", type == null ? "" : type).build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                List<String> names = new ArrayList<>();
                JSONArray list = data.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++) {
                    names.add(list.optJSONObject(i).optString("nickname"));
                }
                callback.onSuccess(names);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** Changes the signed-in user's nickname. */
    public void setNickname(String nickname, ReqCallback<String> callback) {
        post(HttpApi.SET_USER_INFO, new FormBody.Builder().add("nickname", nickname).build(), callback);
    }

    /** Takes the stored picture at url as the user's head photo. */
    public void setUserHeadPic(String url, ReqCallback<String> callback) {
        post(HttpApi.SET_USER_INFO, new FormBody.Builder().add("headpho", url).add("smallheadpho", url).build(), callback);
    }

    /** A fresh IM usersig for the signed-in user (the server gives it with every sign-in). */
    public void getNewUserSig(String userid, final ReqCallback<String> callback) {
        login(userid, com.zallero.findmee.common.constants.AppConstants.SELF_PASSWORD, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data.optString("usersig"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** Another user's profile: onSuccess(data {userid, nickname, sex, age, headpho, memotext, isfollow, ...}). */
    public void getUserInfo(String userid, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.GET_USER_INFO, new FormBody.Builder().add("userid", userid == null ? "" : userid).build(), callback);
    }

    /** Follows the user (follow true) or stops following. */
    public void follow(String userid, boolean follow, ReqCallback<String> callback) {
        post(HttpApi.FOLLOW_USER, new FormBody.Builder().add("userid", userid).add("type", follow ? "1" : "0").build(), callback);
    }

    /** What the follow buttons do once the server agreed: show the new state. */
    public interface Followed {
        void onFollowed(boolean follow);
    }

    /** The same from a follow button: the server's answer is shown, done hears the new state. */
    public void follow(String userid, final boolean follow, final Followed done) {
        follow(userid, follow, new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showShortToastCenter(result);
                done.onFollowed(follow);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** Uploads a call's screenshot (reqNo: the call) of the user shown; the answer is not awaited. */
    public void uploadScreenShots(File file, String userId, String reqNo) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userid", userId).addFormDataPart("reqno", reqNo)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        request(HttpApi.UPLOAD_SCREENSHOTS, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    /** The speed match's terms (type "3": the video match). */
    public void getSpeedInfo(String type, ReqCallback<SpeedInfo> callback) {
        speed(HttpApi.Speed.GET_SPEED_INFO, new FormBody.Builder().add("type", type).build(), SpeedInfo.class, callback);
    }

    /** What the matched user shows. */
    public void getShow(String type, String userid, ReqCallback<SpeedShow> callback) {
        speed(HttpApi.Speed.GET_SHOW, new FormBody.Builder().add("type", type).add("userid", userid).build(), SpeedShow.class, callback);
    }

    /** Accepts the match with userid; errno -5 (no time left to pay with) also reaches onSuccess. */
    public void acceptSpeed(String roomid, String userid, String type, ReqCallback<SpeedAccept> callback) {
        speed(HttpApi.Speed.ACCEPT_SPEED, new FormBody.Builder().add("roomid", roomid).add("userid", userid).add("type", type).build(), SpeedAccept.class, callback);
    }

    /** Refuses the match with userid for the reason (id). */
    public void reject(String showFrom, String type, String userid, String reason, ReqCallback<SResult> callback) {
        speed(HttpApi.Speed.REJECT, new FormBody.Builder().add("show_from", showFrom).add("type", type).add("userid", userid)
                .add("reason", reason).build(), SResult.class, callback);
    }

    /** Tells the server the action on the match with userid; the answer is not awaited. */
    public void fateCallAction(String action, String userid) {
        speed(HttpApi.Speed.FATE_CALL_ACTION, new FormBody.Builder().add("action", action).add("userid", userid).build(), SResult.class, null);
    }

    /** Tells the server the user waits for a speed match of the type (1 voice, 2 video; 0 no longer). */
    public void speedWait(int type) {
        speed(HttpApi.Speed.WAIT, new FormBody.Builder().add("type", String.valueOf(type)).build(), SResult.class, null);
    }

    /** A user waiting for a speed match of the type: {userid, nickname, headpho}. */
    public void speedMatch(int type, ReqCallback<JSONObject> callback) {
        postJson(HttpApi.Speed.MATCH, new FormBody.Builder().add("type", String.valueOf(type)).build(), callback);
    }

    /** The whole answer as T (Gson); errno -5 goes to onSuccess too (its data tells where to pay). */
    private <T> void speed(String path, FormBody body, final Class<T> type, final ReqCallback<T> callback) {
        request(path, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                if (callback != null) {
                    callback.onSuccess(new Gson().fromJson(answer.toString(), type));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (callback == null) {
                    return;
                }
                if (errCode == -5) {
                    String pay = "{\"errno\":-5,\"content\":" + JSONObject.quote(errMsg) + ",\"data\":{\"quick_pay\":"
                            + JSONObject.quote(MiChatApplication.quick_pay) + "}}";
                    callback.onSuccess(new Gson().fromJson(pay, type));
                } else {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /** Keeps the voice intro (the stored file's url, its length in seconds) with the user's profile. */
    public void setUserinfo(String voiceUrl, String voiceTime, ReqCallback<String> callback) {
        post(HttpApi.SET_USER_INFO, new FormBody.Builder().add("voice_url", voiceUrl).add("voice_time", voiceTime).build(), callback);
    }

    /** The signed-in user's face check status: 1 passed, 2 not yet. */
    public void getAuthStatus(final ReqCallback<Integer> callback) {
        postJson(HttpApi.GET_AUTH_STATUS, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data.optInt("status"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }
}
