/*
 * Handles third-party and phone sign-in. checkIsOldUser and phoneLogin each call the repository,
 * and for a known account they store the returned user id and password in UserSession before
 * calling getUserId. getUserId reads those session values, builds a random device id and an
 * encrypted sign, and on success fills UserSession and UserManager and posts true to getUserIdSuc.
 * New accounts are reported through isNewUserLiveData or phoneLoginLiveData, or by opening
 * LoginEditInfoActivity.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.bean.PhoneLoginBean
import com.quatetia.bean.UserBean
import com.quatetia.common.UserManager
import com.quatetia.common.UserSession
import com.quatetia.common.base.BaseViewModel
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.MD5Utils
import com.quatetia.common.utils.StringUtil
import com.quatetia.net.ApiException
import com.quatetia.ui.activity.LoginEditInfoActivity

class LoginViewModel : BaseViewModel() {

    /**
     * Posted true only after getUserId gets a non-empty userid and usersig and has stored the
     * profile.
     */
    val getUserIdSuc = MutableLiveData<Boolean>()
    /**
     * Carries the login type passed to checkIsOldUser when the account is not yet known.
     */
    val isNewUserLiveData = MutableLiveData<String>()

    val phoneLoginLiveData = MutableLiveData<PhoneLoginBean>()

    fun checkIsOldUser(openid: String, type: String) {
        launch({
            val mBaseBean = mRepository.checkIsOldUser(openid, type)
            // errno 0 means an existing account, whose credentials must be in UserSession before
            // getUserId reads them.
            if (mBaseBean.errno == 0) {
                // 老用户
                UserSession.userId = mBaseBean.data.userid
                UserSession.password = mBaseBean.data.password
                getUserId()
            } else {
                // 新用户
                isNewUserLiveData.postValue(type)
            }
        }) {
            if (it is ApiException) {
                run {
                    // Only errno -1 shows the banned-account toast; other failures are ignored
                    // here.
                    if (it.errno == -1)
                        ToastUtils.showShort("账号已被封禁")
                }
            }
        }
    }

    fun getUserId() {
        // The suffix is 12 random characters from StringUtil, so each call sends a new device id.
        val udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12)
        val userid = UserSession.userId
        val pwd = UserSession.password
        // num is a random double in the range 1000 to 2000, for example 1523.47.
        var sign = "udid=$udid&imei=&num=" + (Math.random() * 1000 + 1000)
        try {
            val publicKey = MD5Utils.getPublicKey(
                "" +
                        "" +
                        "" +
                        ""
            )
            // If loading the key or encrypting throws, the plain sign string is sent unchanged.
            sign = MD5Utils.encrypt(sign, publicKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        launch({
            val baseBean = mRepository.getUserId(
                udid,
                sign,
                "",
                "",
                "",
                userid,
                pwd
            )
            if (baseBean.errno == 0) {
                val userBean = baseBean.data
                UserManager.sex = userBean.sex
                // The profile is stored only when both userid and usersig are non-empty; a null
                // userid throws at the !! call.
                if (userBean.userid?.isNotEmpty()!! && userBean.usersig.isNotEmpty()) {
                    UserSession.userId = userBean.userid!!
                    UserManager.sex = userBean.sex
                    UserManager.headpho = userBean.avatar
                    UserSession.password = userBean.pwd
                    UserManager.nickname = userBean.nickname
                    getUserIdSuc.postValue(true)
                }
            } else if (baseBean.errno == 1) {
                // errno 1 opens LoginEditInfoActivity instead of posting success.
                ActivityHelper.start(LoginEditInfoActivity::class.java)
            }
        }) {
            if (it is ApiException) {
                run {
                    if (it.errno == -1) {
                        ToastUtils.showShort((it.data as UserBean).message)
                    }
                }
            }
        }
    }

    /**
     * phone: 手机号
     * code: 验证码
     * sign: 由 phone+code+签名Key 经 MD5Utils.encrypt 生成
     */
    fun phoneLogin(phone: String, code: String) {
        val sign =
            MD5Utils.encrypt("$phone${code}YOUR_SIGN_KEY")
        launch({
            val baseBean = mRepository.phoneLogin(phone, code, sign)
            // Only errno 0, 1 and 2 are handled; any other code does nothing.
            when (baseBean.errno) {
                0 -> {
                    // 成功
                    UserSession.password = baseBean.data.password
                    UserSession.userId = baseBean.data.userid
                    getUserId()
                }
                1 -> {
                    // errno 1 hands the returned data to the observer instead of signing in.
                    phoneLoginLiveData.postValue(baseBean.data)
                }
                2 -> {
                    ToastUtils.showShort(baseBean.content)
                }
            }
        })
    }
}
