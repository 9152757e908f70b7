/*
 * A dialog fragment that shows candidate TrendsBean profiles in an XBanner carousel and lets the
 * user pick one as a partner. setTrendList must be called before onActivityCreated, because that
 * is where the list is handed to the banner. Submit opens a LoverInviteDialog. When that dialog is
 * dismissed, the profile the banner is showing at that moment is written into GFManager, this
 * dialog closes and onDismissListener fires. The close button only dismisses.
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

import com.blankj.utilcode.util.ToastUtils
import com.cd.moyu.R
import com.quatetia.bean.TrendsBean
import com.quatetia.common.GFManager
import com.quatetia.common.UserManager
import com.quatetia.common.utils.GlideUtils
import com.stx.xhb.xbanner.XBanner

class ChooseLoverDialog : DialogFragment(), View.OnClickListener {
    private lateinit var banner: XBanner
    private lateinit var close_iv: ImageView
    private lateinit var submit_iv: ImageView
    private lateinit var sex_iv: ImageView
    private lateinit var sign_tv: TextView
    private lateinit var nick_tv: TextView
    private lateinit var head_iv:ImageView
    /**
     * Starts empty. setTrendList replaces the reference rather than copying its contents.
     */
    private var trendList: MutableList<TrendsBean> = mutableListOf()
    /**
     * Fires only after the invite flow completes, not when the close button dismisses the dialog.
     */
    var onDismissListener: (() -> Unit)? = null


    companion object {
        const val chooseLoverDialog = "chooseLoverDialog"
        fun newInstance(): ChooseLoverDialog {
            return ChooseLoverDialog()
        }
    }

    private var selectPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the banner and the two buttons are looked up here. The profile views belong to each
        // banner page and are bound in loadImage.
        val view = inflater.inflate(R.layout.debug_dialog_choose_lover, container, false)
        banner = view.findViewById(R.id.banner)
        close_iv = view.findViewById(R.id.close_iv)
        submit_iv = view.findViewById(R.id.submit_iv)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background lets the layout's own shape show. The dim amount darkens
        // the screen behind the dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = dialog?.window?.attributes
        params?.dimAmount = 0.8f
        dialog?.window?.attributes = params
        // This flag is what makes the dimAmount set above take effect.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        initView()
        // initView runs first so the page-binding callback is registered before the banner builds
        // its pages from trendList.
        banner.setBannerData(R.layout.debug_item_choose_lover, trendList)
    }

    fun initView() {
        close_iv.setOnClickListener(this)
        submit_iv.setOnClickListener(this)
        banner.loadImage { banner, model, view, position ->
            sex_iv = view.findViewById(R.id.sex_iv)
            sign_tv = view.findViewById(R.id.sign_tv)
            nick_tv = view.findViewById(R.id.nick_tv)
            head_iv = view.findViewById(R.id.head_iv)
            val bean = model as TrendsBean
            // The icon is chosen from the current user's sex in UserManager, not from the
            // candidate's bean.
            if (UserManager.sex == "2") {
                sex_iv.setImageResource(R.mipmap.debug_icon15)
            } else {
                sex_iv.setImageResource(R.mipmap.debug_icon16)
            }
            GlideUtils.loadImageView(context, bean.smallheadpho, head_iv)
            sign_tv.text = bean.memotext
            nick_tv.text = bean.nickname
        }
    }

    fun setTrendList(mTrendList: MutableList<TrendsBean>) {
        trendList = mTrendList
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_iv -> {
                dismiss()
            }
            R.id.submit_iv -> {
                //邀请对方成为情侣
                if (trendList.isNotEmpty()) {
                    val dialog = LoverInviteDialog.newInstance()
                    // The invite dialog is shown through childFragmentManager, so it lives inside
                    // this fragment.
                    dialog.show(childFragmentManager, "LoverInviteDialog")
                    dialog.setOnDismissListener {
                        // bannerCurrentItem is read when the invite dialog is dismissed, not at
                        // click time. A swipe in between changes which profile gets stored.
                        GFManager.GFheadpho = trendList[banner.bannerCurrentItem].smallheadpho
                        GFManager.GFnickname = trendList[banner.bannerCurrentItem].nickname
                        GFManager.GFuserId = trendList[banner.bannerCurrentItem].userid
                        GFManager.GFSign = trendList[banner.bannerCurrentItem].memotext
                        dismiss()
                        onDismissListener?.invoke()
                    }
                } else {
                    // Shown instead of the invite when no candidates were supplied.
                    ToastUtils.showShort("暂时没有可用数据")
                }
            }
        }
    }
}
