package com.quatetia.bean

/**
 * What the QQ user-info answer reports beside the nickname and photo.
 */
class QqUserInfo {
    var ret: Int = 0
    var gender: String = ""
    var city: String = ""
}
