/*
 * Declares the Retrofit endpoints that HttpUtils turns into its shared service. In form-encoded
 * calls, each @Field parameter and each @FieldMap entry is sent as one form pair. uploadPic
 * instead sends a single multipart part. The suspend methods return the parsed reply directly, and
 * a transport or conversion failure is thrown to the calling coroutine. getTrends and uploadPic
 * return a Call, which the caller must execute or enqueue itself. Only register yields ApiResult1,
 * so its errno is checked only when the caller invokes allData. getUserInfo and logout take no
 * parameters and post an empty body.
 */
package com.quatetia.net

import com.quatetia.bean.ForbidBean
import com.quatetia.bean.GirlDataBean
import com.quatetia.bean.IsOldUserBean
import com.quatetia.bean.PhoneLoginBean
import com.quatetia.bean.PhoneRegisterBean
import com.quatetia.bean.TargetBean
import com.quatetia.bean.TrendsFather
import com.quatetia.bean.UserBean
import com.quatetia.bean.UserInfoBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * API
 */
interface ApiService {

    /**
     * 注册,登陆
     */
    @POST("/user/get_user_by_third_party.php")
    @FormUrlEncoded
    suspend fun register(@FieldMap map: Map<String, String>): ApiResult1<ForbidBean>

    /**
     * 个人资料
     */
    @POST("/user/set_user_info.php")
    @FormUrlEncoded
    suspend fun uploadUserInfo(@FieldMap map: Map<String, String>): ApiResult<Any>

    /**
     * 帖子列表
     */
    @POST("/trends/get_trends_list.php")
    @FormUrlEncoded
    fun getTrends(@Field("type") type: String,@Field("page") page: Int): Call<TrendsFather>

    /**
     * 上传图片
     */
    @POST("/new_packet/upload_file.php")
    @Multipart
    fun uploadPic(@Part pic: MultipartBody.Part): Call<ResponseBody>

    /**
     * 查询用户是否存在
     */
    @POST("/user/get_user_by_third.php")
    @FormUrlEncoded
    suspend fun checkIsOldUser(@Field("openid") acc: String, @Field("type") post_type: String): ApiResult<IsOldUserBean>


    /**
     * 查询用户信息
     */
    @POST("/user/get_user_info.php")
    @FormUrlEncoded
    suspend fun getTargetGirlData(@Field("userid") userid: String): ApiResult<TargetBean>


    /**
     * 获取本人信息
     */
    @POST("/user/get_user_info_byself.php")
    suspend fun getUserInfo(): ApiResult<UserInfoBean>

    /**
     * 注册账号
     */
    @POST("/user/get_userid.php")
    @FormUrlEncoded
    suspend fun getUserId(
        @Field("udid") account: String,
        @Field("sign") account_pwd: String,
        @Field("imei") imei: String,
        @Field("mac") mac: String,
        @Field("imsi") imsi: String,
        @Field("user_id") user_id: String,
        @Field("pwd") pwd: String
    ): ApiResult<UserBean>

    /**
     * 短信登陆
     */
    @POST("/phone_check/mob_code_check.php")
    @FormUrlEncoded
    suspend fun phoneLogin(@Field("phone") phoneNo: String, @Field("code") code: String, @Field("sign") sign: String): ApiResult<PhoneLoginBean>

    /**
     * 短信注册
     */
    @POST("/user/user_register.php")
    @FormUrlEncoded
    suspend fun phoneRegister(@FieldMap map: Map<String, String>): ApiResult<PhoneRegisterBean>

    /**
     * 注销
     */
    @POST("/user/user_cancellation.php")
    suspend fun logout(): ApiResult<Any>

    /**
     * This path has no leading slash, so Retrofit resolves it against the path of the base URL
     * instead of replacing that path. With a base URL that is only a host, both forms give the
     * same address.
     */
    @POST("new_packet_moyu/get_data.php")
    suspend fun getGirlData(): ApiResult<GirlDataBean>

    /**
     * type goes out as a number and list as one string, so the caller must serialize any
     * collection before the call.
     */
    @POST("new_packet_moyu/post_data.php")
    @FormUrlEncoded
    suspend fun postGirlData(
        @Field("type") type: Int,
        @Field("girl_user_id") girl_user_id: String,
        @Field("content") content: String,
        @Field("list") list: String
    ): ApiResult<Any>
}
