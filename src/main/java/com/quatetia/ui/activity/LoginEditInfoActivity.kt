/*
 * Collects an avatar, nickname, sex and birthday to finish sign-up after either a phone login or a
 * third-party login, and hands them to EditInfoViewModel. The start functions write the login data
 * into companion fields before launching, and the screen reads those fields, so the values are
 * shared by every instance and stay until the next start. The register button validates the input
 * and uploads a picked avatar first when there is one. The upload result, observed in observer(),
 * then triggers the matching register call, and the register results store profile data and open
 * HomeActivity. Whether access_token is empty chooses between the phone and third-party paths at
 * every step.
 */
package com.quatetia.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cd.moyu.R
import com.quatetia.common.UserManager
import com.quatetia.common.UserSession
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.GlideUtils
import com.quatetia.common.utils.TimeUtils
import com.quatetia.common.utils.showToast
import com.quatetia.ui.viewmodel.EditInfoViewModel
import com.zallero.findmee.common.utils.PictureSelectorUtil
import com.zallero.findmee.utils.FileUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.debug_activity_login_edit_info.*

import java.io.File
import java.util.Calendar

class LoginEditInfoActivity : BaseVmActivity<EditInfoViewModel>(), View.OnClickListener {

    companion object {
        private const val PHONE = "PHONE"
        private const val VCODE = "VCODE"
        private const val TYPE = "TYPE"
        /**
         * Companion state written by the start functions; an empty access_token marks the phone
         * path everywhere below.
         */
        private var phoneNum = ""
        private var phoneCode = ""
        private var type = ""
        private var access_token = ""
        private var nickname = ""
        private var headimg = ""
        private var openid = ""
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val HEAD_IMG = "HEAD_IMG"
        private const val OPENID = "OPENID"
        private const val NICK_NAME = "NICK_NAME"
        /**
         * Launches the phone sign-up path; the phone and code are kept for phoneRegister, which
         * runs only after the avatar upload returns a URL.
         */
        fun phoneStart(context: Context, phone: String, vcode: String, type: String) {
            val intent = Intent(context, LoginEditInfoActivity::class.java)
            intent.putExtra(PHONE, phone)
            intent.putExtra(VCODE, vcode)
            intent.putExtra(TYPE, type)
            phoneNum = phone
            phoneCode = vcode
            this.type = type
            // A third-party start before this one must not send this form down its path.
            access_token = ""
            headimg = ""
            context.startActivity(intent)
        }

        /**
         * Launches the third-party path with the remote avatar and nickname prefilled; a non-empty
         * accesstoken sends every later branch down the third-party route.
         */
        fun wxqqStart(
                context: Context,
                accesstoken: String,
                headimg: String,
                openid: String,
                nickname: String,
                type: String
        ) {
            val intent = Intent(context, LoginEditInfoActivity::class.java)
            intent.putExtra(ACCESS_TOKEN, accesstoken)
            intent.putExtra(HEAD_IMG, headimg)
            intent.putExtra(OPENID, openid)
            intent.putExtra(NICK_NAME, nickname)
            intent.putExtra(TYPE, type)
            access_token = accesstoken
            this.headimg = headimg
            this.type = type
            this.openid = openid
            this.nickname = nickname
            this.type = type
            context.startActivity(intent)
        }
    }

    /**
     * 1 for rbMan, which is also the value when nothing is checked, and 2 for rbGirl; passed
     * unchanged to both register calls.
     */
    private var sex = 1
    /**
     * Set only when a picture is picked in onActivityResult; on the third-party path its presence
     * decides whether to upload before registering.
     */
    private var headFile: File? = null
    /**
     * Copied from tvBirthday when register is tapped, and stored in UserManager once either
     * registration succeeds.
     */
    private var birthday = ""

    override fun viewModelClass(): Class<EditInfoViewModel> = EditInfoViewModel::class.java

    override fun initView() {
        imgBack.setOnClickListener(this)
        imgHead.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
        tvBirthday.setOnClickListener(this)
        // A third-party avatar URL is shown at once; the phone path starts on the placeholder
        // because phoneStart clears headimg.
        if (headimg.isNotEmpty()) {
            GlideUtils.loadImageView(this, headimg, imgHead)
        } else {
            imgHead.setImageResource(R.mipmap.debug_addimg)
        }
        etNickname.setText(nickname)
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbMan -> sex = 1
                R.id.rbGirl -> sex = 2
            }
        }
    }


    override fun observer() {
        // Fires after uploadPic; an empty URL is ignored, so no register call is made.
        mViewModel.imgurlLiveData.observe(this) {
            if (access_token.isEmpty()) {
                if (it.isNotEmpty()) {
                    mViewModel.phoneRegister(sex, phoneNum, phoneCode, it, nickname)
                }
            } else {
                if (it.isNotEmpty()) {
                    // The uploaded URL, not the local path, is the avatar kept on success.
                    headimg = it
                    mViewModel.thirdRegister(type, sex, it, nickname, access_token, openid)
                }
            }
        }
        // errno 0 saves the profile and credentials and goes home, -1 closes the screen and shows
        // the server message, and any other value only hides the dialog.
        mViewModel.thirRegisterData.observe(this) {
            dismissProgressDialog()
            if (it.errno == 0) {
                showToast("注册成功")
                UserManager.headpho = headimg
                UserManager.birthDay = birthday
                UserManager.sex = it.sex
                UserManager.nickname = nickname
                UserSession.userId = it.userid
                UserSession.password = it.pwd
                ActivityHelper.start(HomeActivity::class.java)
                ActivityHelper.finish(LoginEditInfoActivity::class.java)
            } else if (it.errno == -1) {
                ActivityHelper.finish(LoginEditInfoActivity::class.java)
                showToast(it.content)
            }
        }
        // The phone path stores only the birthday here; false just hides the dialog and keeps the
        // form open.
        mViewModel.phoneRegisterSuc.observe(this) {
            dismissProgressDialog()
            if (it) {
                showToast("注册成功")
                UserManager.birthDay = birthday
                ActivityHelper.start(HomeActivity::class.java)
                ActivityHelper.finish(LoginEditInfoActivity::class.java)
            }
        }
        mViewModel.isForbidden.observe(this) {
            ActivityHelper.finish(LoginEditInfoActivity::class.java)
        }
        // true hides and false shows the progress dialog, so the view model drives it.
        mViewModel.isDismissDialog.observe(this) {
            if (it) {
                dismissProgressDialog()
            } else {
                showProgressDialog(R.string.waitting)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 103 matches the request code passed to selectHeadPho in onClick.
            if (requestCode == 103) {
                ToastUtils.showShort("请稍后")
                val selectList: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                if (selectList.size == 0) return
                var pathFile: File? = null
                // The compressed file is preferred; otherwise the cropped file is used.
                if (selectList[0].isCompressed) {
                    pathFile = FileUtil.getFileByPath(selectList[0].compressPath)
                } else {
                    pathFile = FileUtil.getFileByPath(selectList[0].cutPath)
                }
                // headimg now holds a local path, which marks an avatar as chosen for the checks
                // in onClick; the third-party observer later replaces it with the uploaded URL.
                headimg = pathFile.path
                headFile = pathFile
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> ActivityHelper.finish(LoginEditInfoActivity::class.java)
            R.id.imgHead -> { //选择头像
                PictureSelectorUtil.selectHeadPho(this, 103)
            }
            R.id.btnRegister -> { //注册
                nickname = etNickname.text.toString()
                birthday = tvBirthday.text.toString()
                // The phone path requires a picked avatar, and the checks run in the order avatar,
                // nickname, birthday, so only the first missing field is reported.
                if (access_token.isEmpty()) {
                    if (headimg.isEmpty()) {
                        showToast("请先选择头像")
                    } else if (nickname.isEmpty()) {
                        showToast("昵称不能为空哦")
                    } else if (birthday.isEmpty()) {
                        showToast("生日不能为空哦")
                    } else {
                        showProgressDialog(R.string.waitting)
                        mViewModel.uploadPic(headFile!!)
                    }
                } else {
                    // Third-party path: with no new picture, the existing remote headimg is sent
                    // straight to thirdRegister and no upload happens.
                    if (nickname.isEmpty()) {
                        showToast("昵称不能为空哦")
                    } else if (birthday.isEmpty()) {
                        showToast("生日不能为空哦")
                    } else if (headFile != null) {
                        mViewModel.uploadPic(headFile!!)
                    } else {
                        mViewModel.thirdRegister(type, sex, headimg, nickname, access_token, openid)
                    }
                }
            }
            R.id.tvBirthday -> { //生日
                KeyboardUtils.hideSoftInput(this)
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so (1950, 0, 1) is 1 January 1950.
                startDate.set(1950, 0, 1)
                val endDate = Calendar.getInstance()
                // Day 0 rolls back under the default lenient Calendar, giving 31 December 2001.
                endDate.set(2002, 0, 0)
                // The callback writes UserManager.birthDay as soon as a date is picked, before
                // registration runs. Colors are ARGB: 0xffffbf75 exceeds Int range, so it is
                // converted with toInt().
                val pvTime = TimePickerBuilder(
                        this@LoginEditInfoActivity
                ) { date, v ->
                    val time = TimeUtils.getTime(date)
                    tvBirthday.text = time
                    UserManager.birthDay = time
                }
                        .setTitleText("选择出生日期")
                        .setTitleColor(Color.WHITE)
                        .setSubmitColor(Color.WHITE)
                        .setCancelColor(Color.WHITE)
                        .setTitleBgColor(0xffffbf75.toInt())
                        .build()
                pvTime.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.debug_activity_login_edit_info

    override fun isImmer(): Boolean = true

}
