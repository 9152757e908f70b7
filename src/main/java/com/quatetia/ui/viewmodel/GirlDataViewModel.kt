/*
 * Fetches one user's target data by user ID through the repository inside launch and posts its
 * data payload to targetBeanLiveData for observers.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quatetia.bean.TargetBean
import com.quatetia.common.base.BaseViewModel

class GirlDataViewModel: BaseViewModel() {
    val targetBeanLiveData = MutableLiveData<TargetBean>()
    fun getGirlData(userId:String){
        launch {
            val targetGirlData = mRepository.getTargetGirlData(userId)
            targetBeanLiveData.postValue(targetGirlData.data)
        }
    }
}
