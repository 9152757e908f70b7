/*
 * Immutable user record; only userid may be null, the other six text fields not.
 */
package com.quatetia.bean

data class UserBean(val userid: String?, val usersig: String, val sex: String, val avatar: String, val pwd: String, val nickname: String, val message: String)
