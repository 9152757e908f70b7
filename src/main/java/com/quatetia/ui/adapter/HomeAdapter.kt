/*
 * Binds home-feed ContentInfo entries to five layouts, one for each content-kind constant
 * registered in init. Each branch fills the row from the item and from the shared UserManager and
 * GFManager singletons. Image-bearing kinds load only the first image URL through GlideUtils. The
 * photo kind instead nests a RecyclerView grid, driven by a fresh ImageAdapter whose column count
 * follows the number of images.
 */
package com.quatetia.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cd.moyu.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatetia.bean.ContentInfo
import com.quatetia.common.GFManager
import com.quatetia.common.UserManager
import com.quatetia.common.utils.GlideUtils

class HomeAdapter(dataList: List<ContentInfo>) :
    BaseMultiItemQuickAdapter<ContentInfo, BaseViewHolder>(dataList) {

    init {
        addItemType(ContentInfo.WEN_HOU, R.layout.debug_item_wenhou)
        addItemType(ContentInfo.QING_SHU, R.layout.debug_item_qingshu)
        addItemType(ContentInfo.TU_PIAN, R.layout.debug_item_zhaopian)
        addItemType(ContentInfo.YUYIN, R.layout.debug_item_yuyin)
        addItemType(ContentInfo.SHIPING, R.layout.debug_item_shiping)
    }

    override fun convert(helper: BaseViewHolder, item: ContentInfo) {
        when (helper.itemViewType) {
            ContentInfo.WEN_HOU -> {
                // Only the first image of the list is shown in this row. A null list passes null
                // to the loader.
                GlideUtils.loadImageView(mContext, item.img?.get(0), helper.getView(R.id.content_iv))
                helper.setText(R.id.nick_tv, "@${UserManager.nickname}")
                helper.setText(R.id.time_tv, item.time)

            }
            ContentInfo.QING_SHU -> {
                helper.setText(R.id.nick_tv, "@${UserManager.nickname}")
                helper.setText(R.id.content_tv, item.text)
                GlideUtils.loadImageView(mContext, item.img?.get(0), helper.getView(R.id.content_iv))
                helper.setText(R.id.time_tv, item.time)

            }
            ContentInfo.TU_PIAN -> {
                helper.setText(R.id.nick_tv, "@${UserManager.nickname}")
                helper.setText(R.id.send_num_tv, "发送了${item.img?.size ?: 0}张照片")
                helper.setText(R.id.time_tv, item.time)

                // A new adapter is made on every bind, so a recycled row never keeps the previous
                // row's images.
                val imageAdapter = ImageAdapter()
                // A null image list counts as none, so the row's grid is emptied too.
                var num: Int =item.img?.size ?: 0
                // 按图片数量决定列数
                var col = if (num > 1) {
                    if (num < 5) {
                        2
                    } else {
                        3
                    }
                } else {
                    1
                }
                // The layout manager is replaced on every bind. A recycled row may have been laid
                // out for a different image count.
                val layoutManager = GridLayoutManager(mContext, col)
                val recyclerView: RecyclerView = helper.getView(R.id.recycler_view)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = imageAdapter
                // ImageAdapter sizes its cells from its own item count. The list set here
                // therefore also decides between large and small thumbnails.
                imageAdapter.setNewData(item.img)
            }
            // Voice and video rows show both the user's and the partner's nickname, without the
            // "@" prefix used by the other kinds.
            ContentInfo.YUYIN->{
                helper.setText(R.id.nick_tv,UserManager.nickname)
                helper.setText(R.id.nick_gf,GFManager.GFnickname)
                helper.setText(R.id.time_tv,item.time)
            }
            ContentInfo.SHIPING->{
                helper.setText(R.id.nick_tv,UserManager.nickname)
                helper.setText(R.id.nick_gf,GFManager.GFnickname)
                helper.setText(R.id.time_tv,item.time)
            }
        }
    }
}
