/*
 * A plain Dialog with a transparent window that shows a goodbye layout. The cancel button
 * dismisses it, and tapping the goodbye text invokes the optional goodbyeListener.
 */
package com.quatetia.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.cd.moyu.R

class GoodebyeDialog : Dialog {
    val goodbyeListener: (() -> Unit)?

    constructor(context: Context, goodbyeListener : (() -> Unit)? = null) : super(context) {
        this.goodbyeListener = goodbyeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.debug_dialog_goodebye)
        findViewById<Button>(com.zallero.findmee.R.id.btnCancel).setOnClickListener {
            this@GoodebyeDialog.dismiss()
        }
        findViewById<TextView>(com.zallero.findmee.R.id.tvGoodbye).setOnClickListener {
            // The dialog is not dismissed here. It stays open unless the listener closes it.
            goodbyeListener?.invoke()
        }
    }
}
