/*
 * Settings screen that routes each menu row's tap to another screen, a dialog or a view-model
 * call, then reacts to the results. initView wires the clicks, shows the house name and asks the
 * server for the partner's data. observer turns a goodbye success into cleared partner state and a
 * SayGoodbyeEvent, fetched partner data into a BackDataEvent, and a logout into cleared user data
 * and the login screen. The house label is redrawn whenever an EditHouseEvent arrives on the main
 * thread.
 */
package com.quatetia.ui.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cd.moyu.R
import com.quatetia.common.GFManager
import com.quatetia.common.UserManager
import com.quatetia.common.base.BaseVmActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.showToast
import com.quatetia.event.BackDataEvent
import com.quatetia.event.EditHouseEvent
import com.quatetia.event.SayGoodbyeEvent
import com.quatetia.ui.dialog.GoodebyeDialog
import com.quatetia.ui.viewmodel.LogoutViewModel
import com.quatetia.ui.viewmodel.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings: my info, the house, the partner's data, goodbye, about, feedback and cancelling the
 * account.
 */
class SettingActivity : BaseVmActivity<SettingViewModel>(), View.OnClickListener {
    private lateinit var logoutViewModel: LogoutViewModel
    private var goodbyeDialog: GoodebyeDialog? = null

    override fun getLayoutId(): Int = R.layout.debug_activity_setting

    override fun viewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun isRegisterEventbus(): Boolean = true

    override fun initView() {
        // The base class supplies only SettingViewModel as mViewModel, so the logout view model is
        // fetched separately and scoped to this activity.
        logoutViewModel = ViewModelProvider(this).get(LogoutViewModel::class.java)
        for (id in intArrayOf(R.id.llBack, R.id.tvEditInfo, R.id.tvEditHouse, R.id.tvGirlData,
            R.id.tvGoodbye, R.id.tvAbout, R.id.tvFeedback, R.id.tvLogout)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        showHouse()
        // the partner's data, fresh from the server, for home's list
        mViewModel.getGirlData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.tvEditInfo -> SettingEditInfoActivity.start(this, SettingEditInfoActivity.TYPE_MINE)
            R.id.tvEditHouse -> SettingEditInfoActivity.start(this, SettingEditInfoActivity.TYPE_HOUSE)
            // Both rows need a partner. When GFType is GF_TYPE_NO they only show a toast;
            // otherwise the row's id chooses between the data screen and the goodbye dialog.
            R.id.tvGirlData, R.id.tvGoodbye -> if (GFManager.GFType == GFManager.GF_TYPE_NO) {
                showToast("你还没有女朋友呢~")
            } else if (v.id == R.id.tvGirlData) {
                ActivityHelper.start(GirlDataActivity::class.java)
            } else {
                // The dialog is kept in a field so that the success observer can dismiss it once
                // the goodbye request completes.
                goodbyeDialog = GoodebyeDialog(this) { mViewModel.goodbye() }
                goodbyeDialog!!.show()
            }
            R.id.tvAbout -> ActivityHelper.start(AboutActivity::class.java)
            R.id.tvFeedback -> ActivityHelper.start(FeedbackActivity::class.java)
            R.id.tvLogout -> logoutViewModel.logout()
        }
    }

    override fun observer() {
        mViewModel.successLiveData.observe(this) {
            goodbyeDialog?.dismiss()
            GFManager.clearGFData()
            EventBus.getDefault().post(SayGoodbyeEvent())
            finish()
        }
        mViewModel.girlDataLiveData.observe(this) {
            // A null result posts nothing, so subscribers keep the data they already had.
            if (it != null) EventBus.getDefault().post(BackDataEvent(it))
        }
        logoutViewModel.isLogoutSuc.observe(this) {
            // The stored user data is cleared before the login screen starts, and both home and
            // this screen are closed afterwards.
            UserManager.clearAll()
            ActivityHelper.start(LoginActivity::class.java)
            ActivityHelper.finish(HomeActivity::class.java)
            finish()
        }
    }

    private fun showHouse() {
        // Rebuilt from GFManager.HouseName on each call. It runs once from initView and again on
        // each EditHouseEvent, which keeps the label current after the house is edited.
        findViewById<TextView>(R.id.tvEditHouse).text = "编辑小屋  " + GFManager.HouseName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editHouseEvent(event: EditHouseEvent) = showHouse()
}
