/*
 * Immutable result holder pairing an errno code and two strings with a TrendsBean list.
 */
package com.quatetia.bean

data class TrendsFather (val sa:String ,val errno:Int,val content:String,val data:List<TrendsBean>) {
    override fun toString(): String {
        return "TrendsFather(sa='$sa', errno=$errno, content='$content', data=$data)"
    }
}
