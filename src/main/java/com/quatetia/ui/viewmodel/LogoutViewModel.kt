/*
 * Calls the repository logout, shows the server's content message, and then posts true to
 * isLogoutSuc regardless of that message.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.common.base.BaseViewModel

class LogoutViewModel : BaseViewModel() {

    val isLogoutSuc = MutableLiveData<Boolean>()

    fun logout() {
        launch({
            val mBaseBean = mRepository.logout()
            ToastUtils.showShort(mBaseBean.content)
            isLogoutSuc.postValue(true)
        })
    }
}
