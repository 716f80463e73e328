/*
 * Binds ListBean rows into item_tool_statistics, copying the text fields straight across and
 * coloring the result and handicap cells by their label text.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.graphics.Color
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.chad.library.adapter.base.BaseViewHolder

class ToolStatisticsAda(data: List<ListBean>) : BaseAda(data, R.layout.item_tool_statistics){

    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // The v_space spacer is hidden only on the row whose layout position is the last index of
        // mData, so the final row has no trailing gap.
        holder.setText(R.id.tv_time,data.time)
            .setText(R.id.tv_result,data.spf)
            .setText(R.id.tv_score,data.score)
            .setText(R.id.tv_let,data.r_concede)
            .setText(R.id.tv_teamH,data.home_team)
            .setText(R.id.tv_teamG,data.guest_team)
            .setText(R.id.tv_number,data.serial_num)
            .setText(R.id.tv_scoreHalf,data.half_score)
            .setGone(R.id.v_space, holder.layoutPosition == mData.size - 1)
        // 胜 and 平 each get their own color, while 负 and any unrecognised value, such as an empty
        // string, share one color.
        holder.getView<TextView>(R.id.tv_result).setTextColor(when (data.spf) {
            "胜" -> Color.parseColor("#ffD14D45")
            "平" -> Color.parseColor("#ff4DC4A7")
            "负" -> Color.parseColor("#ff333333")
            else -> Color.parseColor("#ff333333")
        })
        // Uses the same scheme for handicap labels, so an unknown label looks like 让负.
        holder.getView<TextView>(R.id.tv_let).setTextColor(when (data.r_concede) {
            "让胜" -> Color.parseColor("#ffD14D45")
            "让平" -> Color.parseColor("#ff4DC4A7")
            "让负" -> Color.parseColor("#ff333333")
            else -> Color.parseColor("#ff333333")
        })
    }
}
