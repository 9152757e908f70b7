/*
 * List adapter that shows each string of the given list as the text of one emoji grid cell.
 */
package com.quatetia.ui.adapter

import com.cd.moyu.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The chat's emoji grid.
 */
class EmilioAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.debug_item_emilio, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_emilio, item)
    }
}
