/*
 * Registration reply fields; each is nullable and defaults to an empty string.
 */
package com.quatetia.bean

data class RegisterBean(
    val message: String? = "",
    val userid: String? = "",
    val usersig: String? = "",
    val sex: String? = "",
    val password: String? = ""
)
