/*
 * Shows match types as selectable labels, painting the one whose type equals the stored typeId as
 * selected and giving each label a MatchTypeClickListener.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.MatchTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MatchTypeAda(data: List<MatchTypeBean.TypeNumBean>) :
    BaseQuickAdapter<MatchTypeBean.TypeNumBean, BaseViewHolder>(
        R.layout.match_type_item,
        data

    ) {
    internal var callback: AcceptCallback<String>? = null

    private var typeId = ""

    fun setCallback(callback: AcceptCallback<String>) {
        this.callback = callback
    }

    /**
     * Stores the selected type only; labels repaint when they are next bound.
     */
    fun setData(typeId: String) {
        this.typeId = typeId
    }

    override fun convert(helper: BaseViewHolder, item: MatchTypeBean.TypeNumBean) {
        // Only the first position shows the tv view. A label whose type equals typeId gets white
        // text and the selected background, others grey text and the unselected background.
        helper.setGone(R.id.tv, helper.layoutPosition == 0)
            .setText(R.id.typeName, item.name)
            .setTextColor(
                R.id.typeName,
                if (item.type == typeId)
                    0xFFFFFFFF.toInt()
                else 0xFF656565.toInt()
            )
            .setBackgroundRes(
                R.id.typeName,
                if (typeId == item.type) R.drawable.tool_select_back else R.drawable.tool_unselect_back
            )

        helper.getView<TextView>(R.id.typeName).setOnClickListener(
            MatchTypeClickListener(
                item,
                this,
                helper
            )
        )
    }
}
