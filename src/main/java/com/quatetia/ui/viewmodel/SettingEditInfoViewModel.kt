/*
 * Uploads a profile picture and submits the edited profile fields, reporting results to observers
 * through two LiveData values. uploadPic sends the file as a multipart form and posts the image
 * URL the server returns to imgurlLiveData. uploadUserInfo takes an imgHead string and sends it as
 * all three head photo fields. Both methods run their work inside launch from BaseViewModel and
 * reach the server through mRepository.
 */
package com.quatetia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quatetia.common.base.BaseViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingEditInfoViewModel : BaseViewModel() {

    /**
     * Set to true only when the reply to uploadUserInfo has an errno other than 1; nothing here
     * ever sets it to false.
     */
    val isUploadSuc = MutableLiveData<Boolean>()
    val imgurlLiveData = MutableLiveData<String>()

    fun uploadPic(headFile:File){
        launch ({
            val body = RequestBody.create("image/*".toMediaTypeOrNull(), headFile);
            val part = MultipartBody.Part.createFormData("file", headFile.name, body);
            mRepository.uploadPic(part).enqueue(object : Callback<ResponseBody>{
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // On a network failure the throwable's message is shown as a short toast, and
                    // imgurlLiveData is left unchanged.
                    ToastUtils.showShort(t.message)
                }
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // Only data.img_url is read; with an error status (no body), a reply that
                        // is not JSON, or no data or img_url, imgurlLiveData keeps its previous value.
                        val json = JSONObject(response.body()!!.string())
                        val str = json.getJSONObject("data").getString("img_url")
                        imgurlLiveData.postValue(str)
                    }catch (e:Exception){

                    }
                }
            })
        })
    }

    /**
     * Only the seven arguments carry user values. imgHead fills headpho, midleheadpho and
     * smallheadpho alike, and every other key is sent as the literal text "null" rather than being
     * left out.
     */
    fun uploadUserInfo(name:String,birth:String,sign:String,marry:String,job:String,area:String,imgHead:String){
        val params = mapOf(
            "nickname" to name,
            "birthday" to birth,
            "memotext" to sign,
            "memosound" to "null",
            "memomemotime" to "null",
            "married" to marry,
            "work" to job,
            "area" to area,
            "headpho" to imgHead,
            "midleheadpho" to imgHead,
            "smallheadpho" to imgHead,
            "videourl" to "null",
            "checkheadpho" to "null",
            "checkvideourl" to "null",
            "soundprice" to "null",
            "videoprice" to "null",
            "canvideo" to "null",
            "canvoice" to "null",
            "canxxoo" to "null",
            "upload_list" to "null",
            "height" to "null",
            "interest" to "null",
            "wc" to "null"
        )
        launch({
            val json = mRepository.uploadUserInfo(params);
            // Only errno 1 counts as failure, and its content is shown as a toast. Any other
            // value, such as 0 or 2, posts success.
            if (json.errno == 1){
                ToastUtils.showShort(json.content)
            }else{
                isUploadSuc.postValue(true)
            }
        })
    }
}
