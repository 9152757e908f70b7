/*
 * Launch screen that routes the user only after privacy consent. Consent stored earlier skips the
 * dialog. Agreeing stores consent and continues, while refusing ends the whole app through the
 * Application's exit.
 */
package com.quatetia.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatetia.common.UserManager
import com.quatetia.common.core.ActivityHelper
import com.quatetia.ui.dialog.HideDialog
import com.zallero.findmee.app.MiChatApplication

/**
 * The launcher: asks for privacy consent once, then opens home when signed in, else login.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserManager.isAgreePrivicyDialog()) {
            next()
            return
        }
        val dialog = HideDialog(this)
        dialog.setListener { agreed ->
            if (agreed) {
                UserManager.setAgreePrivicyDialog()
                next()
            } else {
                MiChatApplication.getContext().exit()
            }
        }
        dialog.show()
    }

    private fun next() {
        ActivityHelper.start(if (UserManager.isLogin()) HomeActivity::class.java else LoginActivity::class.java)
        // Finishing the splash keeps Back on the next screen from returning here.
        finish()
    }
}
