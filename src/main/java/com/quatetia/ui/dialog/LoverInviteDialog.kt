/*
 * Collects a line of text from the user and, on submit, hands it to GFManager and sets
 * GFManager.GFType to GF_TYPE_FALSE. onCreateView binds the views, and onActivityCreated then
 * styles the window and attaches the click handlers. Submitting with empty text shows a toast and
 * leaves the dialog open.
 */
package com.quatetia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.cd.moyu.R
import com.quatetia.common.GFManager

class LoverInviteDialog : DialogFragment(), View.OnClickListener {

    /**
     * Runs only after a successful submit, once dismiss() has been called; closing with close_iv
     * does not invoke it.
     */
    private var onDismissListener :(()-> Unit)?= null

    private lateinit var content_edit: EditText
    private lateinit var submit_iv: ImageView
    private lateinit var close_iv: ImageView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.debug_dialog_lover_invite, container, false)

        content_edit = view.findViewById(R.id.content_edit)
        submit_iv = view.findViewById(R.id.submit_iv)
        close_iv = view.findViewById(R.id.close_iv)


        return view
    }

    /**
     * onCreateView runs before this, so the lateinit views are already bound when initView() uses
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        //dialog背景变灰
        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.8f
        dialog?.window?.attributes = lp
        // The window only dims behind the dialog when this flag is set, and it then uses the 0.8
        // dimAmount set above.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        initView()
    }


    fun initView() {
        close_iv.setOnClickListener(this)
        submit_iv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.close_iv -> {
                dismiss()
            }
            R.id.submit_iv -> {
                val loveInvite = content_edit.text.toString()
                // A blank but non-empty text such as " " passes this check and is stored.
                if (loveInvite.isNotEmpty()){
                    GFManager.setLoveinvite(loveInvite)
                    // The text is stored before the type changes and before the dialog is
                    // dismissed.
                    GFManager.GFType = GFManager.GF_TYPE_FALSE
                    dismiss()
                    // This runs after dismiss(), so the caller gets the callback once the text and
                    // type are already updated in GFManager.
                    onDismissListener?.invoke()
                } else {
                    ToastUtils.showLong("你还没表白呢~")
                }

            }
        }
    }

    fun getOnDismissListener(): (() -> Unit)? {
        return onDismissListener
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    companion object {
        /**
         * A constant string that callers can pass as the fragment tag when showing this dialog.
         */
        const val loverInviteDialog = "LoverInviteDialog"
        fun newInstance() = LoverInviteDialog()
    }
}
