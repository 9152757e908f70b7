package com.quatetia.common.base

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.quatetia.common.utils.EventBusUtil

/**
 * Base of the app's screens: sets the layout, then lets the subclass set up its views.
 */
abstract class BaseActivity : AppCompatActivity(), OnTitleBarListener {
    private var progressDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Content under a transparent status bar. */
    open fun isImmer(): Boolean = false

    /** Dark status bar icons. */
    open fun isDark(): Boolean = false

    /** Subscribes this screen to EventBus while it lives. */
    open fun isRegisterEventbus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isImmer()) isPicIntoStatus()
        if (isDark() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(getLayoutId())
        if (isRegisterEventbus()) EventBusUtil.register(this)
        onCreated()
    }

    /** Runs once the layout is set; BaseVmActivity makes its view model first. */
    protected open fun onCreated() {
        initView()
    }

    /** Draws the content under a transparent status bar. */
    fun isPicIntoStatus() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun showProgressDialog(@StringRes message: Int) {
        if (progressDialog == null) progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(message))
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onLeftClick(v: View) {}

    override fun onTitleClick(v: View) {}

    override fun onRightClick(v: View) {}

    override fun onDestroy() {
        dismissProgressDialog()
        if (isRegisterEventbus()) EventBusUtil.unRegister(this)
        super.onDestroy()
    }
}
