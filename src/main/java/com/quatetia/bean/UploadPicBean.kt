/*
 * Pairs two nullable strings, each defaulting to empty when omitted.
 */
package com.quatetia.bean

data class UploadPicBean(val type: String? = "", val img_url: String? = "")
