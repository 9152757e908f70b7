/*
 * Binds image URL strings into grid cells, loading each with GlideUtils and sizing every cell as a
 * square from the adapter's total item count. HomeAdapter uses it as the nested grid in photo
 * rows.
 */
package com.quatetia.ui.adapter

import android.widget.ImageView

import com.cd.moyu.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatetia.common.utils.DimenUtil
import com.quatetia.common.utils.GlideUtils

/**
 * 动态九宫格图片适配器
 */
class ImageAdapter(layoutRes: Int = R.layout.debug_item_grid_image) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtils.loadImageView(mContext, item, helper.getView(R.id.image_view))
        val imageView: ImageView = helper.getView(R.id.image_view)
        val layoutParams = imageView.layoutParams
        val width = DimenUtil.dp2px(mContext, 120f)
        val lessWidth = DimenUtil.dp2px(mContext, 70f)
        // 图片少于 3 张时显示大图
        if (itemCount < 3) {
            layoutParams.width = width
            layoutParams.height = width
        } else {
            layoutParams.width = lessWidth
            layoutParams.height = lessWidth
        }
        // The params are reassigned so the view lays itself out again with the new size.
        imageView.layoutParams = layoutParams
    }

}
