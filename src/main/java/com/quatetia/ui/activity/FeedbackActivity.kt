/*
 * Feedback form that sends the entered content and phone text through UserService().UserReturn
 * while a loading dialog is shown. The activity itself is the title bar listener: the left button
 * hides the keyboard and closes, and the right button validates and submits. On success, the
 * UserLoginHelper.IS_MI() flag chooses between two paths. One opens a chat with an official
 * account taken from cached system settings after a delay, and the other simply finishes. Failures
 * show a toast whose text depends on the error code. A picker result with request code 103 is
 * previewed in imgAdd.
 */
package com.quatetia.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.utils.GlideUtils
import com.hjq.bar.TitleBar
import com.zallero.findmee.R
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.base.LoadDialog
import com.zallero.findmee.chat.ChatIntentManager
import com.zallero.findmee.chat.ui.keyboard.utils.EmoticonsKeyboardUtils
import com.zallero.findmee.common.api.HttpApi
import com.zallero.findmee.common.callback.ReqCallback
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.home.params.OtherUserInfoReqParam
import com.zallero.findmee.new_login.UserLoginHelper
import com.zallero.findmee.personal.model.SysParamBean
import com.zallero.findmee.personal.service.UserService
import com.zallero.findmee.utils.FileUtil
import com.zallero.findmee.utils.LifeCycleUtil
import com.zallero.findmee.utils.SPUtil
import com.zallero.findmee.utils.StringUtil
import com.zallero.findmee.utils.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class FeedbackActivity : BaseActivity() {
    override fun initView() {
        // Passing this activity as the listener routes title bar clicks to the onLeftClick and
        // onRightClick overrides below.
        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    ToastUtils.showShort("请稍后");
                    val picList = PictureSelector.obtainMultipleResult(data)
                    var localMedia: LocalMedia;
                    var pics: File;
                    // Only the first returned item is previewed, and its path is used just for
                    // display.
                    if (picList.size != 0) {
                        localMedia = picList[0];
                        if (localMedia.isCompressed) {
                            pics = FileUtil.getFileByPath(localMedia.compressPath);
                        } else {
                            pics = FileUtil.getFileByPath(localMedia.cutPath);
                        }

                        GlideUtils.loadImageView(this, pics.path, findViewById<ImageView>(R.id.imgAdd));
                    }
                }
            }
        }
    }

    override fun onLeftClick(v: View) {
        super.onLeftClick(v)
        // The title bar view is passed so its window can be used to dismiss the keyboard before
        // finishing.
        KeyboardUtils.hideSoftInput(findViewById<TitleBar>(R.id.tb))
        finish()
    }

    override fun onRightClick(v: View) {
        super.onRightClick(v)
        val content = findViewById<EditText>(R.id.add_content).text.toString()
        val input_phone = findViewById<EditText>(R.id.input_phone).text.toString()
        // Only the content is required, and empty content shows a hint without sending any
        // request. The phone text is sent as it is, even when empty.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showShortToastCenter(this, getResourceString(com.cd.moyu.R.string.edit_feedback))
        } else {
            // This dialog is hidden in both callbacks, after their finishing check.
            LoadDialog.showLoadDialog(supportFragmentManager, "正在提交...")
            UserService().UserReturn(input_phone, content, object : ReqCallback<String> {
                override fun onSuccess(result: String) {
                    // Once the activity is finishing, the callback returns at once, with no toast
                    // and no navigation.
                    if (LifeCycleUtil.isFinishing(this@FeedbackActivity)) return
                    LoadDialog.hideLoadDialog()
                    ToastUtil.showShortToastCenter(result)
                    EmoticonsKeyboardUtils.closeSoftKeyboard(this@FeedbackActivity)
                    // When the flag is true, the next step waits 600 ms on ThreadManager. It then
                    // parses the cached system parameters stored under
                    // HttpApi.Setting.GET_SYS_PARAM and opens a chat with official_account[1].
                    if (UserLoginHelper.IS_MI()) {
                        ThreadManager.postDelayed(object : Runnable {
                            override fun run() {
                                // Any exception here, such as official_account having fewer than
                                // two entries, is only printed. The activity then stays open.
                                try {
                                    val sysParamBean = SysParamBean.paseSysPamData(SPUtil("michat_systemsetting").getString(
                                        HttpApi.Setting.GET_SYS_PARAM, ""))
                                    val otherUserInfoReqParam = OtherUserInfoReqParam()
                                    otherUserInfoReqParam.userid = sysParamBean.official_account[1].userId
                                    ChatIntentManager.navToMiChatActivity(
                                        this@FeedbackActivity, otherUserInfoReqParam
                                    )
                                    // Finishing comes after the navigation call, so a failed
                                    // lookup skips it.
                                    finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }, 600)
                    } else {
                        finish()
                    }
                }

                override fun onFail(result: Int, err: String) {
                    if (LifeCycleUtil.isFinishing(this@FeedbackActivity)) return
                    LoadDialog.hideLoadDialog()
                    // 505~507 时直接显示返回的提示信息
                    if (505 > result || 507 < result) {
                        ToastUtil.showShortToastCenter(getResourceString(com.cd.moyu.R.string.submit_failed))
                    } else {
                        ToastUtil.showShortToastCenter(err)
                    }
                }

            });
        }
    }

    override fun isImmer(): Boolean {
        return true
    }

    /**
     * Resolves the string through the application context from MiChatApplication rather than this
     * activity.
     */
    fun getResourceString(resourceID: Int): String {
        return MiChatApplication.getContext().getResources().getString(resourceID)
    }

    override fun getLayoutId(): Int {
        return com.cd.moyu.R.layout.debug_activity_feedback
    }
}
