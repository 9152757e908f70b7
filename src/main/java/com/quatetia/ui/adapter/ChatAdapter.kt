/*
 * Binds private-chat message records to one of two row layouts, chosen by the item type each
 * record reports (1 or 2). Only type 2 rows are filled in: they show the current user's avatar and
 * the message text, and a time label on the first row or after a gap of more than five minutes.
 */
package com.quatetia.ui.adapter

import android.widget.ImageView

import com.cd.moyu.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatetia.common.UserManager
import com.quatetia.common.utils.GlideUtils
import com.quatetia.common.utils.TimeUtils
import com.quatetia.db.MsgRecordDB

//私聊适配器
class ChatAdapter(
    data: MutableList<MsgRecordDB>
) : BaseMultiItemQuickAdapter<MsgRecordDB, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.debug_item_msg_receiver)
        addItemType(2, R.layout.debug_item_msg_sender)
    }

    override fun convert(helper: BaseViewHolder, item: MsgRecordDB) {
        when (helper.itemViewType) {
            1 -> {

            }
            2 -> {
                GlideUtils.loadImageView(mContext, UserManager.headpho, helper.getView<ImageView>(R.id.item_pic))
                helper.setText(R.id.item_msg, item.content)
                val adapterPosition = helper.adapterPosition
                // The record stores its time as a string of epoch millis. It is formatted as a
                // 12-hour clock, so 14:05 renders as "2:05 PM".
                val txt = TimeUtils.millis2String(item.time.toLong(), "h:mm a")
                if (adapterPosition == 0) {
                    helper.setText(R.id.item_time, txt)
                    helper.setVisible(R.id.item_time, true)
                } else {
                    // Both timestamps are read back from the adapter's list by position. Example:
                    // messages at 10:00 and 10:07 give a 7-minute span, so the time shows; 10:00
                    // and 10:03 give 3, so it is hidden.
                    val itemCur = getItem(adapterPosition)
                    val tCur: Long = itemCur?.time?.toLong()!!
                    val itemPrev = getItem(adapterPosition - 1)
                    val tPrev: Long =itemPrev?.time?.toLong()!!
                    // 与上一条消息相隔超过 5 分钟才显示时间
                    if (TimeUtils.getTimeSpan(tCur, tPrev, TimeUtils.TimeUnit.MIN) > 5) {
                        helper.setText(R.id.item_time, txt)
                        helper.setVisible(R.id.item_time, true)

                    } else {
                        // Rows are recycled, so the label must be hidden explicitly. Otherwise a
                        // reused view could still show the time bound for an earlier row.
                        helper.setVisible(R.id.item_time, false)
                    }
                }
            }
        }
    }
}
