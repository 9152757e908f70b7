package com.quatetia.net

/**
 * 服务器返回数据的基类
 */
data class ApiResult<T>(
    val sa: String,
    val errno: Int,
    val content: String,
    val data: T
) {
    /** errno 0, 1 and 2 are answers the callers handle; any other is thrown as ApiException. */
    fun allData(): ApiResult<T> {
        when (errno) {
            0, 1, 2 -> return this
        }
        throw ApiException(errno, content, data)
    }

    /** The data of a successful answer. */
    fun apiData(): T {
        if (errno == 0) return data
        throw ApiException(errno, content, data)
    }
}
