/*
 * Handles a profile-editing screen that uploads a head picture and registers a new account, either
 * from third-party login data or from a mobile number and verification code. Both registration
 * methods gather device identifiers and build a signed string. They then send a parameter map
 * through mRepository inside launch and report back through LiveData fields. isDismissDialog is
 * set false when a request starts and true when it ends, and isForbidden is raised on error number
 * 612. A successful phone registration also stores the generated password, user ID and profile
 * fields in UserSession and UserManager.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.bean.ForbidBean
import com.quatetia.bean.PhoneRegisterBean
import com.quatetia.common.UserManager
import com.quatetia.common.UserSession
import com.quatetia.common.base.BaseViewModel
import com.quatetia.common.utils.MD5Utils
import com.quatetia.common.utils.StringUtil
import com.quatetia.net.ApiException
import com.quatetia.net.ApiResult1
import com.zallero.findmee.utils.PhoneUtil
import java.io.File
import java.security.SecureRandom
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditInfoViewModel: BaseViewModel() {

    val thirRegisterData = MutableLiveData<ApiResult1<ForbidBean>>()
    val phoneRegisterSuc = MutableLiveData<Boolean>()
    /**
     * False while a registration request is running, and true once it has finished or failed;
     * uploadPic sets it true only when reading or parsing its reply throws.
     */
    val isDismissDialog = MutableLiveData<Boolean>()
    val isForbidden = MutableLiveData<Boolean>()

    private val secureRandom = SecureRandom()

    /**
     * Picks each of the length characters on its own from the 62 letters and digits using
     * SecureRandom; a length of 0 or less gives an empty string.
     */
    private fun randomPassword(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length).map { chars[secureRandom.nextInt(chars.length)] }.joinToString("")
    }

    val imgurlLiveData = MutableLiveData<String>()
    fun uploadPic(headFile: File) {
        val mediaType = "image/*".toMediaTypeOrNull()
        // The request is enqueued with a Retrofit callback, so the result arrives in onResponse or
        // onFailure after the block given to launch has already returned.
        launch {
            val body =
                RequestBody.create(mediaType, headFile)
            val part =
                MultipartBody.Part.createFormData("file", headFile.name, body)
            mRepository.uploadPic(part).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    ToastUtils.showShort(t.message)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // An error status (no body), a reply that is not JSON, or one without
                        // "data" or "img_url" is caught: imgurlLiveData is left unchanged and the
                        // waiting dialog is closed.
                        val bodyStr = response.body()!!.string()
                        val obj = JSONObject(bodyStr)
                        val dataobj = obj.getJSONObject("data")
                        imgurlLiveData.postValue(dataobj.getString("img_url"))

                    }catch (e:Exception){
                        isDismissDialog.postValue(true)
                    }
                }

            })
        }
    }

    fun thirdRegister(type:String,sex:Int,headpho:String,nickname:String,token:String,openid:String){
        // Uses value rather than postValue, so this call must run on the main thread;
        // phoneRegister posts instead.
        isDismissDialog.value = false
        val udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12)
        val imei = PhoneUtil.getIMEI()
        val imsi = PhoneUtil.getIMSI()
        val androidID = PhoneUtil.getAndroidID()
        val adresseMAC = PhoneUtil.getAdresseMAC()
        // nextDouble lies in [0, 1), so num lies in [1000, 2000); for example 0.25 gives 1250.0,
        // which goes into the string as num=1250.0.
        var num = secureRandom.nextDouble() * 1000 + 1000
        var sign = "udid=$udid&imei=$imei&num=$num"

        // If encryption throws, sign keeps the plain udid, imei and num text and is sent that way.
        try {
            sign = MD5Utils.encrypt(
                sign,
                MD5Utils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val infokey = "sdfgadgadsfadsfadsfadsfasdfasdfsadfasdfasdf"
        // The third-party token is sent both as "token" and as "pwd", while the location fields
        // and the invitation code are always empty.
        val params = mapOf(
            "userinfo" to infokey,
            "type" to type,
            "sex" to sex.toString(),
            "area" to "",
            "headpho" to headpho,
            "nickname" to nickname,
            "token" to token,
            "openid" to openid,
            "udid" to udid,
            "sign" to sign,
            "imei" to imei,
            "mac" to adresseMAC,
            "imsi" to imsi,
            "pwd" to token,
            "deviceId" to androidID,
            "location" to "",
            "latitude" to "",
            "longitude" to "",
            "invitation_code" to ""
        )
        launch({
            val result = mRepository.register(params)
            thirRegisterData.postValue(result)
            isDismissDialog.postValue(true)
        }, { e ->
            isDismissDialog.postValue(true)
            if (e is ApiException) {
                if (e.errno==612){
                    isForbidden.postValue(true)
                    ToastUtils.showShort((e.data as ForbidBean).message)
                }
            }
        })
    }

    fun phoneRegister(
        sex:Int,mobile:String,code:String,headPho:String,nickname:String
    ){
        isDismissDialog.postValue(false)
        val udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12)
        val imei = PhoneUtil.getIMEI()
        val imsi = PhoneUtil.getIMSI()
        val androidID = PhoneUtil.getAndroidID()
        val adresseMAC = PhoneUtil.getAdresseMAC()
        var num = secureRandom.nextDouble() * 1000 + 1000
        var sign = "udid=$udid&imei=$imei&num=$num"

        try {
            sign = MD5Utils.encrypt(
                sign,
                MD5Utils.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A fresh 12-character password is made on each call and is kept in UserSession only after
        // the server accepts the registration.
        val pwd = randomPassword(12)
        val infokey = "asdfasdfkakdlsfakldsfklasdfasdfasdf"
        // The one head picture URL is sent as headpho, smallheadpho and midleheadpho.
        val params = mapOf(
            "userinfo" to infokey,
            "udid" to udid,
            "imei" to imei,
            "sign" to sign,
            "mac" to adresseMAC,
            "imsi" to imsi,
            "deviceId" to androidID,
            "sex" to sex.toString(),
            "pwd" to pwd,
            "mobile" to mobile,
            "code" to code,
            "headpho" to headPho,
            "smallheadpho" to headPho,
            "midleheadpho" to headPho,
            "nickname" to nickname,
            "location" to "",
            "latitude" to "",
            "longitude" to "",
            "invitation_code" to ""
        )

        launch({
            // Session and profile fields are written only after the response data is read as a
            // PhoneRegisterBean; success and dialog closing are posted after that.
            val bean = mRepository.phoneRegister(params).data as PhoneRegisterBean
            UserSession.password = pwd
            UserSession.userId = bean.userid
            UserManager.headpho = headPho
            UserManager.nickname = nickname
            UserManager.sex = sex.toString()
            phoneRegisterSuc.postValue(true)
            isDismissDialog.postValue(true)
        }, { e ->
            isDismissDialog.postValue(true)
            // For errno 612 the toast shows the exception's content, whereas thirdRegister reads
            // the ForbidBean message.
            if (e is ApiException) {
                if (e.errno==612){
                    ToastUtils.showShort(e.content)
                    isForbidden.postValue(true)
                }
            }
        })
    }
}
