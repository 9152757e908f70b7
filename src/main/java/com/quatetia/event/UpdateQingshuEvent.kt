package com.quatetia.event

/**
 * 更新情书消息
 */
data class UpdateQingshuEvent(
        val content: String,
        val imgPath: String,
)
