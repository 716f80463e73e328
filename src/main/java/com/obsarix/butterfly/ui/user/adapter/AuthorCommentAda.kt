/*
 * Binds the rows of 评论与回复 and handles their taps. The click listener set up at construction reads
 * the tapped row's yt_data and either posts the deleted-post event or starts CircleDetailAct with
 * its community_id. convert fills each row from three parts of the bean: the discussant,
 * comment_data and yt_data.
 */
package com.obsarix.butterfly.ui.user.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.CommentBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct
import org.greenrobot.eventbus.EventBus

/**
 * 评论与回复: who commented, when, what, and on which post. A tap opens the post; a deleted post
 * cannot be opened ("user_comment_content_error", which the screen shows).
 */
class AuthorCommentAda(data: List<CommentBean.CommentListBean>, private val from: String) :
        BaseQuickAdapter<CommentBean.CommentListBean, BaseViewHolder>(R.layout.item_user_comment, data) {

    /**
     * The listener is set in init, so every instance handles its own taps and the hosting screen
     * attaches none.
     */
    init {
        setOnItemClickListener { _, _, position ->
            val post = getData()[position].yt_data ?: return@setOnItemClickListener
            // is_delete is compared as text: only "1" counts as deleted, so null or any other
            // value opens the post.
            if (post.is_delete == "1") {
                EventBus.getDefault().post(EventBean("user_comment_content_error", "该动态已删除"))
            } else {
                mContext.startActivity(Intent(mContext, CircleDetailAct::class.java).putExtra("circle_id", post.community_id))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentBean.CommentListBean) {
        val who = item.discussant
        helper.setText(R.id.tv_nickname, who?.nickname ?: "")
                .setText(R.id.tv_time, who?.time ?: "")
                .setText(R.id.tv_content, who?.contents ?: item.comment_data?.contents ?: "")
                .setText(R.id.tv_post, if (item.yt_data?.is_delete == "1") "该动态已删除" else "原帖：" + (item.yt_data?.contents ?: ""))
        if (!who?.url_head.isNullOrEmpty()) Glide.with(mContext).load(who?.url_head).into(helper.getView<ImageView>(R.id.img_avatar))
    }
}
