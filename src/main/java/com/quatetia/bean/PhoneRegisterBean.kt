/*
 * Immutable wrapper of a single user id; equality compares that id.
 */
package com.quatetia.bean

data class PhoneRegisterBean(val userid: String)
