/*
 * Forwards each network request to HttpUtils.service, passing the arguments through unchanged and
 * keeping no state of its own. Most calls pass the result through allData(), while getUserInfo
 * uses apiData(), and uploadPic, getTrends and postGirlData return the service result as it is.
 */
package com.quatetia.net.repository

import com.quatetia.bean.IsOldUserBean
import com.quatetia.bean.UserBean
import com.quatetia.net.ApiResult
import com.quatetia.net.HttpUtils
import okhttp3.MultipartBody

class AppRepository{

    suspend fun checkIsOldUser(openid: String, type: String): ApiResult<IsOldUserBean> {
        return HttpUtils.service.checkIsOldUser(openid, type).allData()
    }
    suspend fun getUserId(udid: String, sign: String, imei: String, mac: String, imsi: String, userId: String, pwd: String): ApiResult<UserBean> {
        return HttpUtils.service.getUserId(udid, sign, imei, mac, imsi, userId, pwd).allData()
    }
     suspend fun phoneLogin(phone: String, code: String, sign: String) =HttpUtils.service.phoneLogin(phone, code, sign).allData()

    suspend fun logout()=HttpUtils.service.logout().allData()


    /**
     * This is the only method that is not suspend, and it returns the service call without
     * allData(), so the caller runs and unwraps it.
     */
    fun uploadPic(body: MultipartBody.Part)=HttpUtils.service.uploadPic(body)


    suspend fun getTrends(type:String,page:Int)=HttpUtils.service.getTrends(type,page)

    suspend fun  register(map:Map<String,String>)=HttpUtils.service.register(map).allData()

    suspend fun  phoneRegister(map:Map<String,String>)=HttpUtils.service.phoneRegister(map).allData()

    suspend fun  uploadUserInfo(map: Map<String, String>)=HttpUtils.service.uploadUserInfo(map).allData()

    /**
     * Unwraps the response with apiData() rather than allData(), so its return type can differ
     * from the other calls.
     */
    suspend fun  getUserInfo()=HttpUtils.service.getUserInfo().apiData()

    suspend fun getGirlData() = HttpUtils.service.getGirlData().allData()


    /**
     * The result is not passed through allData(), so callers get the service's response type as it
     * is.
     */
    suspend fun postGirlData(type:Int,girl_user_id:String,content:String,list:String)=
            HttpUtils.service.postGirlData(type,girl_user_id,content,list)


    suspend fun getTargetGirlData(userId:String)=HttpUtils.service.getTargetGirlData(userId).allData()

}
