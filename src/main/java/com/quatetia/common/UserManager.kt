/*
 * Exposes the user's own profile fields and one-shot flags as properties and functions backed by
 * keys in the default SharedPreferences via SPUtils. Every access goes to storage, so values
 * survive restarts and nothing is cached. This object only ever sets its flags one way: true for
 * feedback, logout and privacy, and false for the first-visit flag. No single flag is reset here;
 * clearAll reverts them all. Login state is derived from the id stored by UserSession.
 */
package com.quatetia.common

import com.blankj.utilcode.util.SPUtils

object UserManager {
    private const val IS_HAVE_FEED_BACK = "IS_HAVE_FEED_BACK"
    private const val CommitLogout = "CommitLogout"
    private const val BIRTH_DAY = "BIRTH_DAY"
    private const val CITY = "CITY"
    private const val MARRY = "MARRY"
    private const val JOB = "JOB"
    private const val HEAD_PHO = "HEAD_PHO"
    private const val NICK_NAME = "NICK_NAME"
    private const val SIGN = "SIGN"
    var sex: String
        get() = SPUtils.getInstance().getString(Constants.SEX)
        set(value) = SPUtils.getInstance().put(Constants.SEX, value)

    var birthDay: String
        get() = SPUtils.getInstance().getString(BIRTH_DAY)
        set(value) {
            // A zero-length value is ignored, so the previous birthday stays stored, while any
            // longer string replaces it.
            if (value.length > 0) {
                SPUtils.getInstance().put(BIRTH_DAY, value)
            }
        }
    var city: String
        get() = SPUtils.getInstance().getString(CITY)
        set(value) {
            SPUtils.getInstance().put(CITY, value)
        }
    var marry: String
        get() = SPUtils.getInstance().getString(MARRY)
        set(value) {
            SPUtils.getInstance().put(MARRY, value)
        }
    var job: String
        get() = SPUtils.getInstance().getString(JOB)
        set(value) {
            SPUtils.getInstance().put(JOB, value)
        }

    var headpho: String
        get() = SPUtils.getInstance().getString(HEAD_PHO)
        set(value) {
            SPUtils.getInstance().put(HEAD_PHO, value)
        }


    var nickname: String
        get() = SPUtils.getInstance().getString(NICK_NAME)
        set(value) {
            SPUtils.getInstance().put(NICK_NAME, value)
        }

    var mySign: String
        get() = SPUtils.getInstance().getString(SIGN)
        set(value) {
            SPUtils.getInstance().put(SIGN, value)
        }



    var type: String
        get() = SPUtils.getInstance().getString(Constants.type)
        set(value) {
            SPUtils.getInstance().put(Constants.type, value)
        }


    /**
     * Clears the whole default preferences file, not just this object's keys, so UserSession's id
     * and password, GFManager data and every flag go too. Afterwards isLogin is false,
     * isFirstToHomeActivity is true again and isHasFeedback is false.
     */
    fun clearAll() {
        SPUtils.getInstance().clear()
    }

    /**
     * 用户是否登陆了
     */
    fun isLogin(): Boolean = UserSession.userId != ""


    /**
     * 用户是否同意隐私
     */
    fun isAgreePrivicyDialog() = SPUtils.getInstance().getBoolean(Constants.isAgreePrivicyDialog)

    /**
     * 用户是否同意隐私
     */
    fun setAgreePrivicyDialog() = SPUtils.getInstance().put(Constants.isAgreePrivicyDialog, true)

    /**
     * HomeActivity是否是第一次进入
     */
    fun isFirstToHomeActivity(): Boolean = SPUtils.getInstance().getBoolean(Constants.isFirstToHomeActivity, true)

    /**
     * Writing false marks the first visit as done; until this runs, the getter falls back to its
     * default of true.
     */
    fun setIsFirstToHomeActivity() = SPUtils.getInstance().put(Constants.isFirstToHomeActivity, false)



    /**
     * 用户是否反馈过意见
     */
    fun isHasFeedback(): Boolean = SPUtils.getInstance().getBoolean(IS_HAVE_FEED_BACK, false)

    /**
     * 用户是否反馈过意见
     */
    fun setHasFeedback() = SPUtils.getInstance().put(IS_HAVE_FEED_BACK, true)

    /**
     * Reads false until setCommitLogout has run, and goes back to false only after clearAll.
     */
    fun isCommitLogout(): Boolean {
       return SPUtils.getInstance().getBoolean(CommitLogout, false)
    }

    fun setCommitLogout() {
        SPUtils.getInstance().put(CommitLogout, true)
    }

}
