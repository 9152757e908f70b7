/*
 * Settings-screen view model that fetches and posts girl data and trends through mRepository,
 * publishing each result to LiveData for observers. goodbye posts type 6 for the stored GFuserId
 * and then signals success. postGirlData turns its string list into JSON text before posting and
 * reports the type on errno 0. getTrends enqueues a callback that publishes page 1 of the "new"
 * trends. getGirlData and postGirlData pass empty error handlers, so on failure their LiveData
 * stays unchanged.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quatetia.bean.GirlDataBean
import com.quatetia.bean.TrendsBean
import com.quatetia.bean.TrendsFather
import com.quatetia.common.GFManager
import com.quatetia.common.base.BaseViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingViewModel : BaseViewModel() {

    val successLiveData = MutableLiveData<Boolean>()
    val girlDataLiveData = MutableLiveData<GirlDataBean>()//用户数据
    val postSuccess = MutableLiveData<Int>()//发布成功
    val trendsList = MutableLiveData<List<TrendsBean>>()//动态数据

    /**
     * successLiveData is posted true once postGirlData returns without throwing, whatever its
     * reply says.
     */
    fun goodbye() {
        launch({
            val id = GFManager.GFuserId
            mRepository.postGirlData(6, id, "", "")
            successLiveData.postValue(true)
        })
    }

    fun getGirlData(){
        launch({
            val bean = mRepository.getGirlData()
            girlDataLiveData.postValue(bean.data)
        },{errorCode,errorMsg->
        })
    }

    fun postGirlData(type:Int,girl_user_id:String,content:String,list: MutableList<String>){
        launch({
            // For example, the list ["a","b"] becomes the JSON array text ["a","b"], which is sent
            // as the fourth argument.
            val str = Gson().toJson(list)
            val json = mRepository.postGirlData(type,girl_user_id,content,str)
            // Only errno 0 counts as success. postSuccess carries the type so that one observer
            // can tell which kind of post finished.
            if (json.errno == 0){
                postSuccess.postValue(type)
            }
        },{errorCode,errorMsg->
        })
    }

    fun getTrends(){
        launch({
            mRepository.getTrends("new",1).enqueue(object : Callback<TrendsFather>{
                override fun onFailure(call: Call<TrendsFather>, t: Throwable) {

                }
                override fun onResponse(
                    call: Call<TrendsFather>,
                    response: Response<TrendsFather>
                ) {
                    if (response.body()?.sa == "190"){
                    }
                    // A null body or null data posts nothing, so the previously published list
                    // stays in place.
                    response.body()?.data?.let {
                        trendsList.postValue(it)
                    }
                }
            })
        })
    }
}
