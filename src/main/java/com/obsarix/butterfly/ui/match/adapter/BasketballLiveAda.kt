/*
 * Binds one basketball live-text entry per row: score, content and a "title time" line, with
 * position choosing the styling: "0" gets the tinted background and no icon, "1" the home icon,
 * anything else the guest icon.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.BasketballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketballLiveAda(data: List<BasketballBean.DataBean.TliveBean>)
    : BaseQuickAdapter<BasketballBean.DataBean.TliveBean, BaseViewHolder>(R.layout.item_basketball_live, data) {
    override fun convert(holder: BaseViewHolder, data: BasketballBean.DataBean.TliveBean) {
        val bg: Int = if (data.position == "0") {
            // The ARGB literal is a Long in Kotlin; toInt keeps its bits as the negative Int that
            // Android color calls take.
            0xFFf4f5f9.toInt()
        } else {
            0xFFFFFFFF.toInt()
        }
        holder.setText(R.id.tv_score, data.score)
            .setText(R.id.tv_content, data.content)
            .setText(R.id.tv_time, data.title + " " + data.time)
            .setBackgroundColor(R.id.ll_itemB, bg)
            .setBackgroundRes(R.id.ll_itemD,
                when (data.position) {
                    "1" -> {
                        R.mipmap.icon_football_event_home
                    }
                    "0" -> {
                        // Passing 0 clears ll_itemD's background, so a reused row also loses any
                        // icon set for an earlier item.
                        0
                    }
                    else -> {
                        R.mipmap.icon_football_live_guest
                    }
                }
            )
    }
}
