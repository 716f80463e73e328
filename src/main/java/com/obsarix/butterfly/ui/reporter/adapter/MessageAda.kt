/*
 * Binds each message of a reporter thread into item_message, switching between the mine and other
 * layouts by is_mine. It loads a round avatar and the first attached picture with Glide. userHead
 * is set from outside and reaches rows already bound only after notifyDataSetChanged.
 */
package com.obsarix.butterfly.ui.reporter.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ReporterMessageBean
import com.obsarix.butterfly.utils.CircleTransform

/** A thread with a reporter: the user's messages (is_mine "1") on the right with userHead, the reporter's on the left. */
class MessageAda(data: List<ReporterMessageBean.MessageBean>) :
    BaseQuickAdapter<ReporterMessageBean.MessageBean, BaseViewHolder>(R.layout.item_message, data) {

    /** The user's avatar (from the user's info). */
    var userHead = ""

    override fun convert(helper: BaseViewHolder, item: ReporterMessageBean.MessageBean) {
        // Only the exact string "1" counts as the user's own message.
        val mine = item.is_mine == "1"
        // In this adapter's setGone, true shows the view: ll_other for the reporter, ll_mine for
        // the user, img_pic when there is a picture.
        helper.setText(R.id.tv_time, item.create_time)
            .setGone(R.id.ll_other, !mine)
            .setGone(R.id.ll_mine, mine)
            .setText(if (mine) R.id.tv_mine else R.id.tv_other, item.content)
            .setGone(R.id.img_pic, item.pic.isNotEmpty())
        Glide.with(mContext).load(if (mine) userHead else item.url_head)
            .apply(RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar).error(R.drawable.icon_circle_default_avatar))
            .into(helper.getView<ImageView>(if (mine) R.id.img_mine else R.id.img_other))
        // pic may hold several comma-separated addresses; only the first is shown.
        if (item.pic.isNotEmpty()) Glide.with(mContext).load(item.pic.split(",")[0]).into(helper.getView<ImageView>(R.id.img_pic))
    }
}
