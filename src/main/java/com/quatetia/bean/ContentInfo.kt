/*
 * Holds one content entry; its numeric-string type selects the multi-item adapter view type.
 */
package com.quatetia.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ContentInfo(
    val type: String,
    val text: String,
    val img: List<String>? = null,
    val time: String
) : MultiItemEntity {

    /**
     * Parses type on each call, so a non-numeric type throws NumberFormatException.
     */
    override fun getItemType(): Int {
        return type.toInt()
    }

    companion object {
        const val WEN_HOU = 1      //文本
        const val QING_SHU = 2     //情书
        const val TU_PIAN = 3      //图片
        const val YUYIN = 4        //语音
        const val SHIPING = 5      //视频
    }
}
