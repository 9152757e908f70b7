/*
 * Builds the about screen's legal-links line: one string gets three clickable ranges that each
 * open WebActivity with their own "title" value, plus blue colour spans over the same ranges. The
 * title bar's left button closes this screen through ActivityHelper, and its title and right
 * buttons do nothing.
 */
package com.quatetia.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.core.ActivityHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.zallero.findmee.R

class AboutActivity : BaseActivity() {
    override fun initView() {
        // The offsets follow the string's character count: the first bracketed label is 6
        // characters (0 to 5, end 6), "和" sits at 6, the second label covers 7 to 12, "及" sits at
        // 13, and the last label covers 14 to 25, ending at the string's length of 26.
        val spannable = SpannableString("《服务条款》和《隐私政策》及《第三方sdk使用说明》")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "服务协议"))
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "隐私政策"))
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityHelper.start(WebActivity::class.java, mapOf("title" to "第三方sdk使用说明"))
            }
        }, 14, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans reuse the click ranges, so each clickable label shows in blue.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#0091ff")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#0091ff")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#0091ff")), 14, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv).text = spannable
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan, so none
        // of the three pages would open.
        findViewById<TextView>(R.id.tv).movementMethod = LinkMovementMethod.getInstance()

        findViewById<TitleBar>(R.id.tb).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

            override fun onLeftClick(v: View?) {
                ActivityHelper.finish(AboutActivity::class.java)
            }

        })
    }

    override fun getLayoutId() = com.cd.moyu.R.layout.debug_activity_about
    override fun isImmer() = true
}
