/*
 * Binds each search result row: the topic name, with the search keyword highlighted when one is
 * set, the topic image loaded through Glide, and a click listener on the row's group area. The
 * keyword is shared by all rows and is read again on every bind.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.ui.author.adapter.KeywordHighlighter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchListAda(data: List<AuthorBean.AuthorListBean>) : BaseQuickAdapter<AuthorBean.AuthorListBean, BaseViewHolder>(
    R.layout.channel_list_item,
    data
) {

    /**
     * An empty string turns highlighting off. Any other value is the keyword to highlight.
     */
    private var topicName = ""

    /**
     * Only stores the keyword, so it affects rows bound after the call.
     */
    fun setTextColor(topicName: String) {
        this.topicName = topicName
    }

    override fun convert(helper: BaseViewHolder, item: AuthorBean.AuthorListBean) {
        // Highlight the searched keyword inside the topic name
        helper.setText(
            R.id.topicName,
            if (topicName == "") item.topic_name else KeywordHighlighter.highlight(
                Color.parseColor(
                    "#7F84FE"
                ), item.topic_name, topicName
            )
        )

        // Shows the gray placeholder while the image loads and a different topic placeholder if
        // the load fails.
        Glide.with(mContext).load(item.img_url)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.icon_gray_placeholder)
                    .error(R.mipmap.icon_circle_topic_placeholder)
            )
            .into(helper.getView<ImageView>(R.id.topicImg))

        // Each bind creates a new listener that carries the current item, this adapter and the
        // holder.
        helper.getView<RelativeLayout>(R.id.lookGroup)
            .setOnClickListener(
                LookGroupClickListener(item, this, helper)
            )

    }
}
