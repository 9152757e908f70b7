/*
 * Collects the string keys used in the default SharedPreferences: UserSession reads and writes
 * USERID and PASSWORD, and UserManager reads and writes type, SEX and the two flag keys.
 */
package com.quatetia.common

object Constants {
    const val USERID = "USERID"
    const val PASSWORD = "PASSWORD"

    const val type = "type"
    /**
     * 性别
     */
    const val SEX = "SEX"

    const val wxopenid = "wxopenid"
    const val wxnickname = "wxnickname"
    const val wxImgurl = "wxImgurl"
    const val wxAccesstoken = "wxAccesstoken"

    /**
     * 用户是否同意隐私权限dalog
     */
    const val isAgreePrivicyDialog = "isAgreePrivicyDialog"

    /**
     * 是否是第一次进入HomeActivity
     */
    const val isFirstToHomeActivity = "isFirstToHomeActivity"
}
