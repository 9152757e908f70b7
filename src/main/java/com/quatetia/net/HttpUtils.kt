/*
 * Builds one OkHttpClient and one Retrofit instance when the object is first accessed, and exposes
 * the ApiService created from them. Every request passes first through a header interceptor and
 * then through LogInterceptor, so the logged request already carries those headers. Connect, read
 * and write timeouts are each 15 seconds.
 */
package com.quatetia.net

import com.quatetia.common.UserSession
import com.zallero.findmee.common.constants.AppConstants

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * http
 */
object HttpUtils {
    private var okhttpClient: OkHttpClient? = null

    private fun getOkHttpClient(): OkHttpClient {
        okhttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // header replaces any existing header with the same name.
                    // UserSession.getUserAgent is read again for each request, so a changed value
                    // takes effect without rebuilding the client.
                    var builder = chain.request().newBuilder().header("User-Agent", UserSession.getUserAgent())
                        .header("X-API-PASSWORD", AppConstants.SELF_PASSWORD)
                        .header("X-API-USERID", AppConstants.SELF_ID)
                        .header("XDEBUG_SESSION_START","F7EDF33B7DD3A49B426C65F3C3EF5F08")
                        .header("language","cn")
                        .header("Charset","UTF-8")
                    return chain.proceed(builder.build())
                }
            })
            //添加log拦截器
            .addInterceptor(LogInterceptor())
            //设置超时
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

        return okhttpClient!!
    }

    /** The server's address: the setting api.base_url (a system property) when given. */
    val BASE_URL: String = System.getProperty("api.base_url", "https://api.app.example")

    /**
     * Properties initialize in declaration order, so BASE_URL must stay above this line. If it
     * moved below, baseUrl would receive null.
     */
    private val retrofit = Retrofit.Builder()
        .client(getOkHttpClient())
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Created once, and all callers share this instance and the client's connection pool.
     */
    val service: ApiService = retrofit.create(ApiService::class.java)

}
