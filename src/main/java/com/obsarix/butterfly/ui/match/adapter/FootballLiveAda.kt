/*
 * Binds each live football event to an item_football_live row, setting its text, an icon picked by
 * type, a background colour from is_main and a side marker from position.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootballLiveAda(data: List<FootballBean.DataBean.TliveBean>)
    : BaseQuickAdapter<FootballBean.DataBean.TliveBean, BaseViewHolder>(R.layout.item_football_live, data) {


    override fun convert(holder: BaseViewHolder, data: FootballBean.DataBean.TliveBean) {
        val type = data.type
        // An is_main of "1" gives opaque white, and any other value gives light grey. A position
        // of "1" gives the home marker, "0" passes resource 0, which removes the background, and
        // every other value gives the guest marker.
        holder.setText(R.id.tv_content, data.content)
                .setImageResource(R.id.img_type, TypeIconMapper.getIcon(type))
                .setBackgroundColor(R.id.ll_itemB,if (data.is_main=="1") 0xFFFFFFFF.toInt() else 0xFFF4F5F9.toInt())
                .setBackgroundRes(R.id.ll_itemD, when (data.position) {
                    "1" -> R.mipmap.icon_football_event_home
                    "0" ->0
                    else -> R.mipmap.icon_football_live_guest
                })
    }
}
