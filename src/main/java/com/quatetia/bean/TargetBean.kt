/*
 * Holds one target user's ten profile fields, all required non-null strings.
 */
package com.quatetia.bean

data class TargetBean(
    val userid: String, val nickname: String, val birthday: String, val age: String,
    val sex: String, val area: String, val work: String, val memotext: String,
    val headpho: String, val married: String
)
