/*
 * Each login call starts a background thread that makes two blocking requests: the sign-in code is
 * exchanged for an access token and openid, and these then fetch the user's profile. Any failure
 * is only printed, so no event is posted.
 */
package com.quatetia.common.service

import com.quatetia.common.TLSConfiguration
import com.quatetia.event.WxResponseEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * Turns the code of an approved WeChat sign-in into the user's token and profile, through
 * WeChat's OAuth service, and posts them as a WxResponseEvent.
 */
class WXLoginService {
    private val client = OkHttpClient()

    fun login(code: String) = thread {
        try {
            val token = get(
                "${TLSConfiguration.WX_API_URL}sns/oauth2/access_token?appid=${TLSConfiguration.WX_APP_ID}" +
                        "&secret=${TLSConfiguration.WX_APP_SECRET}&code=$code&grant_type=authorization_code"
            )
            // getString throws when the answer has no access_token or openid, which ends up in the
            // catch below.
            val accessToken = token.getString("access_token")
            val openid = token.getString("openid")
            val user = get("${TLSConfiguration.WX_API_URL}sns/userinfo?access_token=$accessToken&openid=$openid")
            EventBus.getDefault().post(
                WxResponseEvent(user.optString("headimgurl"), user.optString("nickname"), openid, accessToken, "WX")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * use closes the response; a missing body or an answer that is not JSON throws to the caller.
     */
    private fun get(url: String): JSONObject =
        client.newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }
}
