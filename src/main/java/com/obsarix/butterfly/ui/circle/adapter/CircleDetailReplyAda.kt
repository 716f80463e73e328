/*
 * Renders each reply as one styled HTML line: the replier's nickname in grey, then either a colon
 * for a direct reply or 回复 with the target's nickname and a colon, then the reply text. For
 * criticsNickname A, an empty byCriticsNickname and concern hi, the line reads A followed by a
 * colon and hi. With byCriticsNickname B, it reads A 回复 B: hi.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.text.Html
import android.widget.TextView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CircleDetailReplyAda(data: List<ListBean.MultistageCommentListBean>) :
    BaseQuickAdapter<ListBean.MultistageCommentListBean, BaseViewHolder>(
        R.layout.item_circle_comment_reply,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: ListBean.MultistageCommentListBean) {
        val concern = item.concern
        val criticsNickname = item.critics_nickname
        val byCriticsNickname = item.by_critics_nickname
        helper.getView<TextView>(R.id.tv_reply).text = (Html.fromHtml(
            "<font color='#939393'>$criticsNickname" +
                    "${if (byCriticsNickname.isEmpty()) ":    " else ""}</font> " +
                    "${if (byCriticsNickname.isEmpty()) "" else "   回复   "}<font color='#939393'>" +
                    "${if (byCriticsNickname.isEmpty()) "" else "$byCriticsNickname:    "}</font>" +
                    concern
        ))
    }
}
