/*
 * Immutable holder of the password, user id, mobile number and code values.
 */
package com.quatetia.bean

data class PhoneLoginBean(val password: String, val userid: String, val mobile: String, val code: String)
