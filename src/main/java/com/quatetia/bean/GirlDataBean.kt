/*
 * Pairs one girl's profile with her list of content entries.
 */
package com.quatetia.bean

data class GirlDataBean(
    val girl_info: GirlInfo,
    val content_info: List<ContentInfo>
)
