/*
 * Shows a tip dialog with no title and a transparent window background, built from the
 * ms_tips_dialog layout. Each of the three constructors repeats the same setup: the tv view only
 * dismisses the dialog, while tv_ok first calls the supplied ClickLisener and then dismisses it.
 * The caller's callback is kept in a lateinit field and is read only when tv_ok is clicked.
 */
package com.zallero.findmee.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import com.zallero.findmee.R

class MsTipsDialog :Dialog{

    /**
     * Set at the end of every constructor; TvOkClickListener reads it only on a click, which comes
     * after construction.
     */
    lateinit var clickLisener: ClickLisener

    constructor(context: Context, clickLisener: ClickLisener):super(context) {
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ms_tips_dialog)
        window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(com.cd.moyu.R.id.tv).setOnClickListener(TvClickListener())
        findViewById<View>(R.id.tv_ok).setOnClickListener(TvOkClickListener())
        this.clickLisener = clickLisener
    }

    inner class TvClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            dismiss()
        }

    }
    inner class TvOkClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            clickLisener.clicks()
            dismiss()
        }

    }
    constructor(context: Context, themeResId: Int,clickLisener: ClickLisener):super(context, themeResId) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.ms_tips_dialog)
            window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(com.cd.moyu.R.id.tv).setOnClickListener(TvClickListener())
        findViewById<View>(R.id.tv_ok).setOnClickListener(TvOkClickListener())
        this.clickLisener = clickLisener
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?,clickLisener: ClickLisener)
            : super(context, cancelable, cancelListener) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.ms_tips_dialog)
        window?.setBackgroundDrawableResource(R.color.transparent0)
        findViewById<View>(com.cd.moyu.R.id.tv).setOnClickListener(TvClickListener())
        findViewById<View>(R.id.tv_ok).setOnClickListener(TvOkClickListener())
        this.clickLisener = clickLisener
    }



    interface ClickLisener{
        fun clicks()
    }
}
