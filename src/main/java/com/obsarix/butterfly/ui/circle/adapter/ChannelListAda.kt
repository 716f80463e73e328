/*
 * Binds a topic row: the name wrapped in # marks, the post count followed by 条动态, and the picture
 * through Glide.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.TopicBean

/** The topics of a channel: picture, name and how many posts it has. */
class ChannelListAda(data: List<TopicBean.TopicData.TopicList>) :
    BaseQuickAdapter<TopicBean.TopicData.TopicList, BaseViewHolder>(R.layout.item_topic_list, data) {
    override fun convert(helper: BaseViewHolder, item: TopicBean.TopicData.TopicList) {
        // For example, name 旅行 with total_num 5 shows "#旅行#" and "5条动态".
        helper.setText(R.id.topicName, "#${item.topic_name}#")
            .setText(R.id.topicNum, "${item.total_num}条动态")
        // A grey placeholder shows while the picture loads, and the topic placeholder shows if
        // loading fails.
        Glide.with(mContext).load(item.img_url)
            .apply(RequestOptions().placeholder(R.mipmap.icon_gray_placeholder).error(R.mipmap.icon_circle_topic_placeholder))
            .into(helper.getView<ImageView>(R.id.topicImg))
    }
}
