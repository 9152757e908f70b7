/*
 * Shows a photo, a name and a sign in a dimmed dialog, and offers a commit button and a close
 * button. The caller passes the values in through setPhoto, setName and setSign. They are copied
 * into the views only in onActivityCreated, so they must be set before the dialog is shown. Later
 * calls do not update the views. Commit runs the optional callback and then dismisses the dialog,
 * while close only dismisses it.
 */
package com.quatetia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cd.moyu.R
import com.quatetia.common.utils.GlideUtils

class ReceiveWenhouDialog : DialogFragment() {
    companion object {

        const val receiveWenhouDialog = "receiveWenhouDialog"
        fun newInstance() = ReceiveWenhouDialog()
    }

    private lateinit var imgPhoto: ImageView
    private lateinit var imgClose: ImageView
    private lateinit var imgCommit: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvSign: TextView
    /**
     * Invoked only from imgCommit, not from imgClose.
     */
    private var onAnswerClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.debug_dialog_receiver_wenhou, container, false)
        imgPhoto = view.findViewById(R.id.imgPhoto)
        imgClose = view.findViewById(R.id.imgClose)
        imgCommit = view.findViewById(R.id.imgCommit)
        tvName = view.findViewById(R.id.tvName)
        tvSign = view.findViewById(R.id.tvSign)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        //dialog背景变灰
        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.8f
        dialog?.window?.attributes = lp
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Reads imgPath, name and sign once at this point, so whatever the setters stored before
        // now is what appears.
        GlideUtils.loadImageView(context, imgPath, imgPhoto)
        tvName.text = name
        tvSign.text = sign
        imgClose.setOnClickListener {
            dismiss()
        }
        imgCommit.setOnClickListener {
            // The callback runs before dismiss(), while the fragment is still attached. In
            // LoverInviteDialog the order is the other way round.
            onAnswerClickListener?.invoke()
            dismiss()
        }
    }

    fun getOnAnswerClickListener(): (() -> Unit)? {
        return onAnswerClickListener
    }

    fun setOnAnswerClickListener(onAnswerClickListener: (() -> Unit)?) {
        this.onAnswerClickListener = onAnswerClickListener
    }

    /**
     * This only stores the path. The image is loaded later, in onActivityCreated.
     */
    fun setPhoto(imgPath: String) {
        this.imgPath = imgPath
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setSign(sign: String) {
        this.sign = sign
    }

    /**
     * These defaults stay in place unless a setter is called before onActivityCreated.
     */
    private var imgPath: String = ""
    private var name: String = ""
    private var sign: String = ""

}
