/*
 * Binds each year of the historical statistics to a tools_match_type_item row, drawn selected or
 * not by its isFlag.
 */
package com.obsarix.butterfly.ui.tool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.MatchTypeBean

/** The years of the historical statistics (by name); a flagged year is drawn selected. */
class HistoryTypeAda(data: List<MatchTypeBean.TypeNumBean>) : BaseQuickAdapter<MatchTypeBean.TypeNumBean, BaseViewHolder>(
    R.layout.tools_match_type_item, data) {

    override fun convert(helper: BaseViewHolder, item: MatchTypeBean.TypeNumBean) {
        // R.id.tv is hidden only on the row at layout position 0; the colour literals are Long and
        // need toInt for setTextColor.
        helper.setGone(R.id.tv, helper.layoutPosition == 0)
            .setText(R.id.typeName, item.name)
            .setTextColor(R.id.typeName, if (item.isFlag) 0xFFFFFFFF.toInt() else 0xFF666666.toInt())
            .setBackgroundRes(R.id.typeName, if (item.isFlag) R.drawable.tool_select_back else R.drawable.tool_unselect_back)
    }
}
