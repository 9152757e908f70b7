/*
 * An immutable pair of user id and password, compared field by field.
 */
package com.quatetia.bean

data class IsOldUserBean(val userid: String, val password: String)
