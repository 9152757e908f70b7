/*
 * Binds each GHBuyDialogBean to a list row in a BaseQuickAdapter, showing its type, its price and
 * its checked state.
 */
package com.zallero.findmee.utils.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallero.findmee.R
import com.zallero.findmee.utils.bean.GHBuyDialogBean

class GHBuyDialogAdapter : BaseQuickAdapter<GHBuyDialogBean, BaseViewHolder> {
    override fun convert(helper: BaseViewHolder, item: GHBuyDialogBean) {
        helper.getView<TextView>(R.id.tv_type).text = item.type
        // The price line is written only when money is non-empty; the money value is wrapped in a
        // fixed label and unit.
        if (!item.money.isEmpty()){
            helper.getView<TextView>(R.id.tv_money).text ="所需金币："+ item.money +"金币"
        }
        helper.getView<CheckBox>(com.cd.moyu.R.id.cb).isChecked = item.isCheck
    }

    constructor(layoutResId: Int, data: MutableList<GHBuyDialogBean>?) : super(layoutResId, data)
    constructor(data: MutableList<GHBuyDialogBean>?) : super(data)
    constructor(layoutResId: Int) : super(layoutResId)


}
