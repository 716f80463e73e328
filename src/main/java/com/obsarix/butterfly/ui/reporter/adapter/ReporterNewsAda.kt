/*
 * Binds each of the user's message threads into a row of item_reporter_news. The name, last
 * message and time are shown as text, and the head picture is loaded round.
 */
package com.obsarix.butterfly.ui.reporter.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ReporterMessageBean
import com.obsarix.butterfly.ui.reporter.activity.MessageDetailAct
import com.obsarix.butterfly.utils.CircleTransform

/** The user's threads: the reporter and the last message; a tap opens the thread. */
class ReporterNewsAda(data: List<ReporterMessageBean.MessageBean>) :
    BaseQuickAdapter<ReporterMessageBean.MessageBean, BaseViewHolder>(R.layout.item_reporter_news, data) {

    override fun convert(helper: BaseViewHolder, item: ReporterMessageBean.MessageBean) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.create_time)
        // The default avatar shows while url_head loads, and again when the load fails.
        Glide.with(mContext).load(item.url_head)
            .apply(RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar).error(R.drawable.icon_circle_default_avatar))
            .into(helper.getView<ImageView>(R.id.img_head))
        // The listener is set again on every bind and captures this item, so a recycled row opens
        // the thread it now shows with that reporter's id and name.
        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, MessageDetailAct::class.java)
                .putExtra("reporter_id", item.reporter_id).putExtra("reporter_name", item.name))
        }
    }
}
