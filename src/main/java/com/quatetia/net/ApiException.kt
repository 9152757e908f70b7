package com.quatetia.net

/**
 * A server answer whose errno the app doesn't take as a success.
 */
class ApiException(val errno: Int, val content: String, val data: Any?) : RuntimeException(content)
