/*
 * Draws the channel column and tracks which row is selected. Setting selected redraws every row. A
 * tap sets it to the row's position and then tells the listener, so the highlight moves before the
 * topics reload.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.TopicBean

/** The topic channels down the side of the topic list; the selected one is highlighted. */
class ChannelAda(data: List<TopicBean.TopicData>) : BaseQuickAdapter<TopicBean.TopicData, BaseViewHolder>(R.layout.item_topic_channel, data) {

    interface OnChannelClickListener {
        fun onChannelClick(position: Int, channel: TopicBean.TopicData)
    }

    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var listener: OnChannelClickListener? = null

    fun setOnChannelClickListener(listener: OnChannelClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: TopicBean.TopicData) {
        // layoutPosition is read at bind time to compare with selected, and again at click time,
        // so a row that has moved reports its current position.
        val position = helper.layoutPosition
        helper.setText(R.id.tv_channel, item.channel_name)
            .setTextColor(R.id.tv_channel, if (position == selected) 0xFF7F84FE.toInt() else 0xFF333333.toInt())
            .setBackgroundColor(R.id.tv_channel, if (position == selected) Color.WHITE else Color.TRANSPARENT)
        helper.itemView.setOnClickListener {
            selected = helper.layoutPosition
            listener?.onChannelClick(helper.layoutPosition, item)
        }
    }
}
