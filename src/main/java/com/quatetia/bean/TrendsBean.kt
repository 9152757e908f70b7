/*
 * Holds one trends post as non-null strings and can serve as an XBanner item.
 */
package com.quatetia.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

// 动态 实体类
data class TrendsBean(
    val isvideo: String,
    val id: String,
    val userid: String,
    val content: String, //文本内容
    val nickname: String,
    val memotext: String,
    val age: String,
    val smallheadpho: String
) : SimpleBannerInfo() {
    /**
     * Prints all eight constructor fields in data-class style.
     */
    override fun toString(): String {
        return "TrendsBean(isvideo='$isvideo', id='$id', userid='$userid', content='$content', nickname='$nickname', memotext='$memotext', age='$age', smallheadpho='$smallheadpho')"
    }

    /**
     * Always returns an empty string as the banner URL.
     */
    override fun getXBannerUrl(): Any? {
        return ""
    }
}
