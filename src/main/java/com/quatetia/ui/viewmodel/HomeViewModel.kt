/*
 * Loads a trends list, the user's profile and a data object from mRepository inside
 * BaseViewModel's launch, and also submits a post and uploads an image. Every result reaches the
 * UI only through the MutableLiveData fields, via postValue, which may be called from any thread.
 * getTrends and uploadPic enqueue a Retrofit Call and post from its callback, while the other
 * methods use the repository's return value directly.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.bean.GirlDataBean
import com.quatetia.bean.TrendsBean
import com.quatetia.bean.TrendsFather
import com.quatetia.bean.UserInfoBean
import com.quatetia.common.UserManager
import com.quatetia.common.base.BaseViewModel
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class HomeViewModel : BaseViewModel() {
    val trendsList: MutableLiveData<List<TrendsBean>> = MutableLiveData()
    val userInfoLiveData: MutableLiveData<UserInfoBean> = MutableLiveData()
    val girlDataLiveData: MutableLiveData<GirlDataBean> = MutableLiveData()
    val postSuccess: MutableLiveData<Int> = MutableLiveData()
    /**
     * Pairs the upload type passed to uploadPic (1, 2 or 3) with the image URL from the server, so
     * one observer can tell the three upload targets apart.
     */
    val imgurlLiveData: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    fun getTrends() {
        launch {
            // The request always uses the fixed arguments "new" and 1.
            val call = mRepository.getTrends("new", 1)
            call.enqueue(object : Callback<TrendsFather> {
                override fun onResponse(call: Call<TrendsFather>, response: Response<TrendsFather>) {
                    // A missing body or null data posts nothing, so observers keep whatever list
                    // they last received.
                    response.body()?.data?.let {
                        trendsList.postValue(it)
                    }
                }

                override fun onFailure(call: Call<TrendsFather>, t: Throwable) {
                }

            })
        }
    }

    fun getUserInfo() {
        launch {
            val userInfoBean = mRepository.getUserInfo()
            // UserManager is filled before the LiveData is posted, so observers that read
            // UserManager see the new values; note that area maps to city and memotext maps to
            // mySign.
            UserManager.nickname = userInfoBean.nickname
            UserManager.birthDay = userInfoBean.birthday
            UserManager.sex = userInfoBean.sex
            UserManager.city = userInfoBean.area
            UserManager.mySign = userInfoBean.memotext
            UserManager.job = userInfoBean.work
            UserManager.headpho = userInfoBean.headpho
            userInfoLiveData.postValue(userInfoBean)
        }
    }

    fun getGirlData() {
        launch({
            val result = mRepository.getGirlData()
            // When data is null, nothing is posted and observers keep their last value.
            if (result.data == null) {
                return@launch
            }
            girlDataLiveData.postValue(result.data)

        }) {

        }

    }

    fun postGirlData(type: Int, girl_user_id: String, content: String, list: List<String>) {
        launch({
            // The image list is sent as one JSON array string, for example ["a.jpg","b.jpg"].
            val imgArr = Gson().toJson(list)
            val bean = mRepository.postGirlData(type, girl_user_id, content, imgArr)
            // Only errno 0 counts as success, and the post type is echoed so the observer knows
            // which kind succeeded.
            if (bean.errno == 0) {
                postSuccess.postValue(type)
            }
        }) {

        }
    }

    fun uploadPic(type: Int, headFile: File) {
        launch {
            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), headFile)
            val part = MultipartBody.Part.createFormData("file", headFile.name, requestBody)
            val call = mRepository.uploadPic(part)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    ToastUtils.showShort(t.message)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        // An error status (no body), a reply that is not JSON, or one without a
                        // "data" object or an "img_url" string lands in the catch and shows the
                        // toast instead of posting.
                        val realData = response.body()!!.string()
                        val jsonObject = JSONObject(realData)
                        val imgUrl = jsonObject.getJSONObject("data").getString("img_url")
                        // For example, type 2 with img_url "x" posts (2, "x"), while any type
                        // other than 1 to 3 posts nothing.
                        when (type) {
                            1 -> imgurlLiveData.postValue(1 to imgUrl)
                            2 -> imgurlLiveData.postValue(2 to imgUrl)
                            3 -> imgurlLiveData.postValue(3 to imgUrl)
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("操作频繁")
                    }
                }
            })
        }
    }

}
