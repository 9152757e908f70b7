/*
 * Runs the login screen, where a QQ, WeChat or phone login ends by opening LoginEditInfoActivity
 * or HomeActivity. QQ and WeChat are blocked until the agreement checkbox is ticked. Each
 * third-party flow writes imgurl, nickname, openId and accesstoken, then calls
 * mViewModel.checkIsOldUser. The observer on isNewUserLiveData later reads those same fields, so
 * they must be set before that call. WeChat finishes through two EventBus events, WxCodeEvent and
 * then WxResponseEvent. QQ results come back through onActivityResult and are passed on to the
 * stored QQLoginService.
 */
package com.quatetia.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.App
import com.quatetia.bean.QqUserInfo
import com.quatetia.bean.WxUserInfo
import com.quatetia.common.UserManager
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.service.LoginCallBack
import com.quatetia.common.service.OnQQLoginListener
import com.quatetia.common.service.QQLoginService
import com.quatetia.common.service.WXLoginService
import com.quatetia.common.service.WeChatHelper
import com.quatetia.common.utils.AppUtil
import com.quatetia.common.utils.showToast
import com.quatetia.event.WxCodeEvent
import com.quatetia.event.WxResponseEvent
import com.quatetia.ui.dialog.PhoneLoginDialog
import com.quatetia.ui.viewmodel.LoginViewModel
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.android.synthetic.main.debug_activity_login.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LoginActivity : BaseVmActivity<LoginViewModel>(), View.OnClickListener {


    /**
     * Stays null until the first checked QQ tap. It is kept as a field so onActivityResult can
     * hand the QQ request code to this instance.
     */
    private var qqLoginService: QQLoginService? = null
    /**
     * Replaced with a new instance on each WxCodeEvent.
     */
    private var wxLoginService: WXLoginService? = null

    private var qqUserInfo: QqUserInfo = QqUserInfo()
    private var wxUserInfo: WxUserInfo = WxUserInfo()
    /**
     * Shared profile fields written by whichever third-party flow finished last. Only the
     * isNewUserLiveData observer reads them.
     */
    private var imgurl = ""
    private var nickname = ""
    private var openId = ""
    private var accesstoken = ""

    /**
     * Only the platform string "QQ" is handled, and only to show a toast when the QQ package is
     * missing. Any other platform falls through the when and does nothing.
     */
    private val loginCallback: LoginCallBack = object : LoginCallBack {
        override fun login(isLogin: Boolean, loginPlatform: String) {
            when (loginPlatform) {
                "QQ" -> {
                    if (!AppUtil.isInstallApp(App.INSTANCE, "com.tencent.mobileqq")) {
                        showToast("\u60a8\u624b\u673a\u5c1a\u672a\u5b89\u88c5\u624b\u673aQQ\uff0c\u8bf7\u5b89\u88c5\u540e\u518d\u767b\u5f55")
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.cd.moyu.R.layout.debug_activity_login
    }

    override fun isDark(): Boolean {
        return true
    }

    override fun initView() {
        isPicIntoStatus()
        // The checkbox starts from the stored agreement flag. initPrivicy then replaces its text
        // with the clickable spans.
        cb.isChecked = UserManager.isAgreePrivicyDialog()
        initPrivicy()
        imgPhone.setOnClickListener(this)
        imgWX.setOnClickListener(this)
        imgQQ.setOnClickListener(this)
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onClick(v: View) {
        when (v.id) {
            // When the box is unticked, isCheckboxChecked plays the animation, shows a toast and
            // returns false, so no service is created.
            com.cd.moyu.R.id.imgQQ -> if (isCheckboxChecked()) {
                qqLoginService =
                    QQLoginService(this, loginCallback, object : OnQQLoginListener {
                        override fun onComplete(
                            o: Any,
                            accessToken: String,
                            openid: String
                        ) {
                            val userInfo: JSONObject = o as JSONObject
                            // getInt and getString throw on a missing key, which lands in the
                            // catch below. Fields read before the missing key stay set, and
                            // checkIsOldUser is skipped.
                            try {
                                qqUserInfo.ret = userInfo.getInt("ret")
                                nickname =
                                    userInfo.getString("nickname") //获取用户昵称
                                qqUserInfo.gender =
                                    userInfo.getString("gender") //获取用户性别
                                imgurl = userInfo.getString("figureurl_qq_2") //获取头像
                                qqUserInfo.city =
                                    userInfo.getString("city") //获取用户所在的城市信息
                                // Token and openid are stored before checkIsOldUser so the
                                // observer can pass them on later.
                                accesstoken = accessToken
                                this@LoginActivity.openId = openid
                                // The platform here is "QQ". The observer sends anything other
                                // than "WX" down the "qq" path.
                                mViewModel.checkIsOldUser(openid, "QQ")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError() {}
                        override fun onCancel() {}
                    })
            }
            // Phone login has no checkbox gate. The dialog callback hands phone and code to
            // phoneLogin, whose result arrives in phoneLoginLiveData.
            com.cd.moyu.R.id.imgPhone -> PhoneLoginDialog(this) { phone, code ->
                mViewModel.phoneLogin(phone, code)
            }.show()
            com.cd.moyu.R.id.imgWX -> if (isCheckboxChecked()) {
                val iwxapi: IWXAPI = WeChatHelper.getIWXAPI()
                // Without the WeChat app installed, no request is sent and only a toast is shown.
                if (!iwxapi.isWXAppInstalled) {
                    ToastUtils.showShort("\u60a8\u7684\u8bbe\u5907\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef")
                } else {
                    // This method only sends the auth request. The result is handled later by
                    // wxCodeEvent and then wxEvent.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    req.transaction = "login"
                    iwxapi.sendReq(req)
                }
            }
        }
    }

    override fun observer() {
        // For example, if WeChat set the fields and the value is "WX", thirdQuickLogin("wx", ...)
        // runs. Any other value, including "QQ", becomes type "qq".
        mViewModel.isNewUserLiveData.observe(this, {
            if (it == "WX") {
                thirdQuickLogin("wx", imgurl, nickname, accesstoken, this.openId)
            } else {
                thirdQuickLogin("qq", imgurl, nickname, accesstoken, this.openId)
            }
        })
        // A false value is ignored. On true, HomeActivity is started before this screen is
        // finished.
        mViewModel.getUserIdSuc.observe(this, {
            if (it) {
                ActivityHelper.start(HomeActivity::class.java)
                ActivityHelper.finish(LoginActivity::class.java)
            }
        })
        mViewModel.phoneLoginLiveData.observe(this, {
            // Phone login skips the shared fields and forwards mobile and code with the type
            // "phone".
            LoginEditInfoActivity.phoneStart(this, it.mobile, it.code, "phone")
        })
    }

    override fun isRegisterEventbus(): Boolean {
        return true
    }

    /**
     * 第三方快捷登录
     */
    private fun thirdQuickLogin(
        type: String,
        imgurl: String,
        nickName: String,
        accesstoken: String,
        openid: String
    ) {
        // The argument order differs from this method's parameter order: accesstoken, imgurl,
        // openid, nickName, type.
        LoginEditInfoActivity.wxqqStart(this, accesstoken, imgurl, openid, nickName, type)
    }

    /**
     * 微信授权码: its service turns it into the user's profile (wxEvent)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxCodeEvent(event: WxCodeEvent) {
        // A fresh service is created for each code event, replacing any earlier one.
        wxLoginService = WXLoginService()
        wxLoginService!!.login(event.code)
    }

    /**
     * 微信回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxEvent(response: WxResponseEvent) {
        // Same order as the QQ path: the fields are filled first, then checkIsOldUser runs with
        // response.type, which the observer compares to "WX".
        this.imgurl = response.headPho
        this.nickname = response.wxUsername
        this.openId = response.openid
        this.accesstoken = response.accesstoken
        mViewModel.checkIsOldUser(response.openid, response.type)
    }

    /*第三方登录的回调，必须添加，否则无法正常回调*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 登录的请求码
        if (requestCode == Constants.REQUEST_LOGIN) {
            // Only the QQ request code is forwarded to the QQ service, if this screen started one
            // (a screen recreated meanwhile has none); every result still reaches super afterwards.
            qqLoginService?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the checkbox text with three clickable and coloured ranges: [4,10), [11,17) and
     * [19,31). Each range opens WebActivity with its own title. The numbers are character offsets
     * into str, so any change to str must move them too.
     */
    fun initPrivicy() {
        var str = "\u6211\u5df2\u540c\u610f\u300a\u670d\u52a1\u6761\u6b3e\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\n\u53ca\u300a\u7b2c\u4e09\u65b9sdk\u4f7f\u7528\u8bf4\u660e\u300b"
        var sp: SpannableString = SpannableString(str)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "\u670d\u52a1\u534f\u8bae"))
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either end of a range from joining the
        // span.
        sp.setSpan(clickableSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "\u9690\u79c1\u653f\u7b56"))
            }
        }
        sp.setSpan(clickableSpan1, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "\u7b2c\u4e09\u65b9sdk\u4f7f\u7528\u8bf4\u660e"))
            }
        }
        sp.setSpan(clickableSpan2, 19, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // These colour spans reuse the click offsets exactly, so the coloured text and the
        // tappable text cover the same characters.
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF731E")),
            4,
            10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF731E")),
            11,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF731E")),
            19,
            31,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        cb.text = sp
        // Without LinkMovementMethod, taps on the text would never reach the ClickableSpan onClick
        // handlers.
        cb.movementMethod = LinkMovementMethod.getInstance()
    }
    
    /**
     * Returns true with no side effects when the box is ticked. Otherwise it plays the
     * transla_checkbox animation on cb, shows a toast and returns false.
     */
    private fun isCheckboxChecked(): Boolean {
        return if (cb.isChecked) {
            true
        } else {
            cb.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    com.cd.moyu.R.anim.transla_checkbox
                )
            )
            showToast("\u8bf7\u5148\u540c\u610f\u4e0b\u65b9\u7684\u534f\u8bae~")
            false
        }
    }
}
