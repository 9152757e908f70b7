package com.quatetia.bean

/**
 * The WeChat user's profile.
 */
class WxUserInfo
