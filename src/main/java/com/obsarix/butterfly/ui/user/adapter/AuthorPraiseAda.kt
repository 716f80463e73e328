/*
 * Binds the rows of 收到的赞 on the same item_user_comment layout as the comment list. convert tells a
 * liked comment from a liked post by whether comment_data is present. The init listener opens the
 * post by its community_id.
 */
package com.obsarix.butterfly.ui.user.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.PraiseBean
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct

/** 收到的赞: who liked, when, and which post or comment of the user's. A tap opens the post (unless deleted). */
class AuthorPraiseAda(data: List<PraiseBean.PraiseListBean>) :
        BaseQuickAdapter<PraiseBean.PraiseListBean, BaseViewHolder>(R.layout.item_user_comment, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val post = getData()[position].yt_data ?: return@setOnItemClickListener
            // Unlike the comment list, a deleted post posts no event; the tap just does nothing.
            if (post.is_delete != "1") mContext.startActivity(Intent(mContext, CircleDetailAct::class.java).putExtra("circle_id", post.community_id))
        }
    }

    override fun convert(helper: BaseViewHolder, item: PraiseBean.PraiseListBean) {
        val who = item.praise_data
        // Prefers the comment's text over the post's. For example, with both null, tv_post shows
        // "".
        val liked = item.comment_data?.contents ?: item.yt_data?.contents ?: ""
        helper.setText(R.id.tv_nickname, who?.nickname ?: "")
                .setText(R.id.tv_time, who?.time ?: "")
                .setText(R.id.tv_content, if (item.comment_data != null) "赞了你的评论" else "赞了你的动态")
                .setText(R.id.tv_post, if (item.yt_data?.is_delete == "1") "该动态已删除" else liked)
        // The avatar is loaded only when url_head is non-empty; otherwise the ImageView is left as
        // it is.
        if (!who?.url_head.isNullOrEmpty()) Glide.with(mContext).load(who?.url_head).into(helper.getView<ImageView>(R.id.img_avatar))
    }
}
