/*
 * Holds one user's profile strings, all required and non-null.
 */
package com.quatetia.bean

data class GirlInfo(
    val user_id: String,
    val headpho: String,
    val nickname: String,
    val memotext: String
)
