package com.quatetia.event

/**
 * A WeChat sign-in's result: the user's profile and token.
 */
class WxResponseEvent(
    val headPho: String,
    val wxUsername: String,
    val openid: String,
    val accesstoken: String,
    val type: String
)
