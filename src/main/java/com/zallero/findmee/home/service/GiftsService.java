package com.zallero.findmee.home.service;

import com.google.gson.Gson;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.GiftFloatBean;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.utils.SPUtil;

import org.json.JSONObject;

import okhttp3.FormBody;

/**
 * Gift requests: the gifts offered and sending them. A failed connection is code -1; 502 means too
 * few coins, its message the recharge offer SendGiftUtil shows.
 */
public class GiftsService extends BaseHttpService {

    /** Sends count of the gift to userid from a chat or profile (immode) or a call (timetype). */
    public void sendGift(String userid, String giftId, String count, String immode, String timetype, ReqCallback<SendGiftBean> callback) {
        send(new FormBody.Builder().add("userid", userid).add("giftid", giftId).add("count", count)
                .add("immode", immode == null ? "" : immode).add("timetype", timetype == null ? "" : timetype), callback);
    }

    /** Sends count of the gift to userid for the short video videoId. */
    public void sendGift(String userid, String count, String videoId, String giftId, ReqCallback<SendGiftBean> callback) {
        send(new FormBody.Builder().add("userid", userid).add("giftid", giftId).add("count", count)
                .add("videoid", videoId == null ? "" : videoId), callback);
    }

    private void send(FormBody.Builder body, final ReqCallback<SendGiftBean> callback) {
        postJson(HttpApi.Gift.SEND_GIFT, body.build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(new Gson().fromJson(String.valueOf(data), SendGiftBean.class));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The gifts of the mode; kept in "michat_systemsetting" for the next start. */
    public void getGiftsListByMode(String type, final String mode, String userid, final ReqCallback<GiftsListsInfo> callback) {
        FormBody body = new FormBody.Builder().add("type", type).add("mode", mode).add("userid", userid == null ? "" : userid).build();
        postJson(HttpApi.Gift.GET_GIFTS_LIST_BYMODE, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                new SPUtil("michat_systemsetting").put(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + mode, String.valueOf(data));
                callback.onSuccess(GiftsListsInfo.PaseJsonData(String.valueOf(data)));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The floating gift offers shown on a call. */
    public void giftFloatData(final ReqCallback<GiftFloatBean> callback) {
        postJson(HttpApi.Gift.GIFT_FLOAT_DATA, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(new Gson().fromJson(data.toString(), GiftFloatBean.class));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The user's coins (money) and the recharge page (url). */
    public void getMoney(ReqCallback<JSONObject> callback) {
        postJson(HttpApi.Gift.GET_MONEY, new FormBody.Builder().build(), callback);
    }

    /** The user's own (tailor) gifts. */
    public void getTailorGifts(final ReqCallback<GiftsListsInfo> callback) {
        postJson(HttpApi.Gift.GET_TAILOR_GIFTS, new FormBody.Builder().build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(GiftsListsInfo.PaseJsonData(String.valueOf(data)));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** Makes the gift one of the user's own. */
    public void addTailorGift(String giftId, ReqCallback<String> callback) {
        post(HttpApi.Gift.ADD_TAILOR_GIFT, new FormBody.Builder().add("giftid", giftId).build(), callback);
    }

    /** The gifts (ids, comma-separated) are no longer the user's own. */
    public void deleteTailorGifts(String giftIds, ReqCallback<String> callback) {
        post(HttpApi.Gift.DEL_TAILOR_GIFTS, new FormBody.Builder().add("giftids", giftIds).build(), callback);
    }
}
