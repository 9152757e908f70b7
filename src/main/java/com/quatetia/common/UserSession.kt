/*
 * Keeps the signed-in user's id and password in the default SharedPreferences and copies each
 * write into AppConstants fields so other code can read them from memory. It also builds a
 * descriptor string from OS level, device model, app version, package, screen size and channel,
 * fetching the application context from MiChatApplication for each part.
 */
package com.quatetia.common

import com.blankj.utilcode.util.SPUtils
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.constants.AppConstants
import com.zallero.findmee.utils.AppUtil
import com.zallero.findmee.utils.DimenUtil

object UserSession {


    var userId: String
        get() = SPUtils.getInstance().getString(Constants.USERID)
        set(value) {
            SPUtils.getInstance().put(Constants.USERID, value)
            // The copy is updated only in this setter while the getter reads storage alone, so
            // SELF_ID matches storage only after a write in the current process; SELF_PASSWORD
            // below behaves the same way.
            AppConstants.SELF_ID = value
        }
    var password: String
        get() = SPUtils.getInstance().getString(Constants.PASSWORD)
        set(value) {
            SPUtils.getInstance().put(Constants.PASSWORD, value)
            AppConstants.SELF_PASSWORD = value
        }

    fun getUserAgent(): String {
        // A version name of exactly "1.0.0" is reported as Ver/4.8.0, and any other is used as is:
        // for example, version 2.3.1 on a 1080x2340 screen yields "...Ver/2.3.1 PKG/...
        // SCR/1080x2340 Ca/...". Build.VERSION.SDK supplies the API level as a string.
        return if (AppUtil.getAppVersionName(MiChatApplication.getContext()) == "1.0.0") {
            ("Sys/android OS/" + android.os.Build.VERSION.SDK + " Model/" + AppUtil.getSystemInfo()
                    + " Ver/4.8.0 PKG/" + AppUtil.getAppPackageName(MiChatApplication.getContext())
                    + " SCR/" + DimenUtil.getScreenWidth(MiChatApplication.getContext()) +
                    "x" + DimenUtil.getScreenHeight(MiChatApplication.getContext()) + " Ca/"
                    + AppUtil.getChannelName())
        } else {
            ("Sys/android OS/" + android.os.Build.VERSION.SDK + " Model/" + AppUtil.getSystemInfo()
                    + " Ver/" + AppUtil.getAppVersionName(MiChatApplication.getContext()) + " PKG/"
                    + AppUtil.getAppPackageName(MiChatApplication.getContext())
                    + " SCR/" + DimenUtil.getScreenWidth(MiChatApplication.getContext()) +
                    "x" + DimenUtil.getScreenHeight(MiChatApplication.getContext()) + " Ca/"
                    + AppUtil.getChannelName())
        }
    }

    /**
     * Compile-time constant joined from four segments separated by newline characters.
     */
    const val RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\n" +
            "Kzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\n" +
            "nDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\n" +
            "vWovg7un4OPlqLkFXQIDAQAB"
}
