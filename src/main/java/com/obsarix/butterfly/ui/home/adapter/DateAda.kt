/*
 * Shows a horizontal date strip and highlights a single chosen row. `pos` holds the highlighted
 * layout position, and -1 means no row is highlighted. While `isFirst` is true, binding today's
 * row moves the highlight there. Click handling receives the adapter and the view holder.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.widget.RelativeLayout

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.DateData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DateAda(data: MutableList<DateData>) : BaseQuickAdapter<DateData, BaseViewHolder>(R.layout.date_item, data) {
    /**
     * Matched against `helper.layoutPosition` in every bind, so it decides which row gets the red
     * styling.
     */
    internal var pos = -1
    /**
     * Only while this is true does binding today's row take over `pos`; once it is false, the
     * highlight stays on whatever `pos` already holds.
     */
    internal var isFirst = true
    override fun convert(helper: BaseViewHolder, item: DateData) {
        if (item.isToday() == 1 && isFirst) {
            pos = helper.layoutPosition
        }
        helper.setText(R.id.week_gv, item.week)
            .setText(R.id.date_gv, item.date1)
            .setBackgroundRes(R.id.date_gv, if (pos == helper.layoutPosition) R.drawable.match_red_bg else 0)
            .setTextColor(R.id.week_gv, if (pos == helper.layoutPosition) Color.parseColor("#ed4e4e") else Color.parseColor("#333333"))
            .setTextColor(R.id.date_gv, if (pos == helper.layoutPosition) Color.parseColor("#ffffff") else Color.parseColor("#333333"))
        val card = helper.getView<RelativeLayout>(R.id.date_layout)
        card.setOnClickListener(DateClickListener(this, helper))
    }
}
