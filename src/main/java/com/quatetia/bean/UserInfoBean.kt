/*
 * Immutable record of nine non-null strings, with age stored as text.
 */
package com.quatetia.bean

data class UserInfoBean(val userid: String, val nickname: String, val birthday: String, val age: String, val sex: String,
                   val area: String, val memotext: String, val headpho: String, val work: String)
