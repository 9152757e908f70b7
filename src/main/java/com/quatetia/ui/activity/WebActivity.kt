/*
 * Shows one of three fixed agreement pages in a WebView, chosen by the title extra passed to
 * start. initView sets up the window, the WebView settings and a client that keeps every
 * navigation inside the view. loadPage records the host of the page it loads, and isPageHost then
 * lets the client attach extraHeaders only to https links on that same host. The headers carry the
 * user agent, a language value and the id and password values from AppConstants.
 */
package com.quatetia.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cd.moyu.R
import com.quatetia.common.UserSession
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.core.ActivityHelper
import com.hjq.bar.TitleBar
import com.zallero.findmee.common.constants.AppConstants

class WebActivity : BaseActivity() {
    companion object {
        const val TITLE = "title"
        fun start(context: Context, title: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }

    /**
     * Filled in initView and reused by the client for each same-host https navigation.
     */
    var extraHeaders = HashMap<String, String>()

    private var title = ""
    /**
     * Host of the URL last given to loadPage; it is null until a page loads, which makes
     * isPageHost false.
     */
    private var pageHost: String? = null

    private fun loadPage(webView: WebView, url: String, headers: Map<String, String>?) {
        pageHost = Uri.parse(url).host
        if (headers != null) webView.loadUrl(url, headers) else webView.loadUrl(url)
    }

    /**
     * Both scheme and host must match: with the page on host H, an https link on H gets the
     * headers, while http on H or https on another host does not; the host comparison ignores
     * case.
     */
    private fun isPageHost(url: String): Boolean {
        val uri = Uri.parse(url)
        return pageHost != null && "https".equals(uri.scheme, ignoreCase = true) &&
                pageHost.equals(uri.host, ignoreCase = true)
    }

    override fun initView() {
        val window: Window = getWindow()
        val decorView: View = window.decorView
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // statusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.white)
        }
        setContentView(R.layout.debug_activity_web_layout)
        findViewById<TitleBar>(com.zallero.findmee.R.id.tb).setOnTitleBarListener(this)
        val titleExtra = intent.getStringExtra(TITLE)
        // Without a title extra, nothing past the status bar and title listener is set up and no
        // page loads.
        titleExtra?.let {
            this@WebActivity.title = titleExtra
            extraHeaders.put("User-Agent", UserSession.getUserAgent())
            extraHeaders.put("X-API-PASSWORD", AppConstants.SELF_PASSWORD)
            extraHeaders.put("X-API-USERID", AppConstants.SELF_ID)
            extraHeaders.put("language", "cn")
            val websetting = findViewById<WebView>(com.zallero.findmee.R.id.webView).settings
            websetting.userAgentString = UserSession.getUserAgent()
            websetting.allowFileAccess = false
            websetting.savePassword = false
            websetting.useWideViewPort = true
            websetting.loadWithOverviewMode = true
            findViewById<WebView>(com.zallero.findmee.R.id.webView).webViewClient = object :WebViewClient(){
                // Returning true stops the WebView from loading the URL on its own; the explicit
                // loadUrl call loads it instead, with or without the headers.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (isPageHost(url)) {
                        view.loadUrl(url, extraHeaders)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                }
            }
            // Any title other than these three leaves the WebView empty.
            if (title.equals("服务协议")) {
                findViewById<TitleBar>(com.zallero.findmee.R.id.tb).title = ("服务协议")
                loadPage(findViewById<WebView>(com.zallero.findmee.R.id.webView), "https://api.vendor.example/protocol/user_agreement.php", extraHeaders);
            } else if (title.equals("隐私政策")) {
                findViewById<TitleBar>(com.zallero.findmee.R.id.tb).title = ("隐私政策")
                loadPage(findViewById<WebView>(com.zallero.findmee.R.id.webView), "https://api.vendor.example/protocol/privacy_policy.php", extraHeaders);
            } else if (title.equals("第三方sdk使用说明")) {
                findViewById<TitleBar>(com.zallero.findmee.R.id.tb).title = ("第三方sdk使用说明")
                // This page loads without headers, yet pageHost is still set, so same-host https
                // links it opens do get extraHeaders.
                loadPage(findViewById<WebView>(com.zallero.findmee.R.id.webView), "https://api.vendor.example/protocol/sdk_explain_v1.php", null);
            }

        }
    }

    override fun onLeftClick(v: View) {
        super.onLeftClick(v)
        ActivityHelper.finish(WebActivity::class.java)
    }

    override fun getLayoutId() = R.layout.debug_activity_web_layout
}
