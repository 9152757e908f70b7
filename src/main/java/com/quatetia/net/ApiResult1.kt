/*
 * Wraps a server reply carrying account fields and a typed payload; allData returns a copy only
 * when errno is 0, 1 or 2, and throws ApiException otherwise.
 */
package com.quatetia.net

/**
 * 服务器返回数据的基类
 * (和服务器约定好的字段)
 */
data class ApiResult1<T>(
    val sa: String,
    val errno: Int,
    val content: String,
    val userid: String,
    val sex: String,
    val usersig: String,
    val pwd: String,
    val data: T
) {
    fun allData() : ApiResult1<T> {
        when (errno) {
            0, 1, 2 -> {
                return ApiResult1(sa, errno, content,userid,sex,usersig,pwd, data)
            }
        }
        throw ApiException(errno, content, data)
    }

    override fun toString(): String {
        // Leaves out data, so printing a result never renders the payload.
        return "ApiResult1(sa='$sa', errno=$errno, content='$content', userid='$userid', sex='$sex', usersig='$usersig', pwd='$pwd')"
    }
}
