/*
 * Row click listeners for the circle adapters, grouped by adapter. Each takes the row's data at
 * bind time, except CommentItemClick, which looks up its comment at click time from the holder's
 * position. Each routes the tap to a helper in CircleActions.kt: open a post, open an author,
 * like, follow, reply or report. Like listeners skip rows already marked "1". The row itself
 * changes only when the helper's event comes back.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.author.activity.AuthorListAct
import com.obsarix.butterfly.ui.circle.activity.CircleTopicDetailAct

// The click listeners the circle's adapters give their rows (see CircleActions.kt).

// ---- CircleAda: a post

/** Likes the post (once). */
class PraiseClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // A row whose is_yt_praise is "1" sends no request.
        if (item.is_yt_praise != "1") praisePost(v.context, item.community_id)
    }
}

class AttentionClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * Follows the post's author; the result arrives only as circle_author_attention.
     */
    override fun onClick(v: View) = followAuthor(v.context, item.user_id)
}

/** The post with the comment input open. */
class CommentClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * Opens the post with comment set, so the detail screen starts with the COMMENT_TYPE start
     * type.
     */
    override fun onClick(v: View) = openPost(v.context, item.community_id, true)
}

class AvatarClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, item.user_id)
}

class NicknameClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, item.user_id)
}

class CoverClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * Cover, content and the row itself all open the post without the comment start type.
     */
    override fun onClick(v: View) = openPost(v.context, item.community_id)
}

class ContentClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openPost(v.context, item.community_id)
}

class ItemClick(private val item: ListBean, private val ada: CircleAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openPost(v.context, item.community_id)
}

// ---- CircleAuthorRecommendAda: an author to follow

/** The author's page; the fifth row of a list with "more" opens the author list. */
class AuthorItemClick(private val item: ListBean, private val ada: CircleAuthorRecommendAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // With isMore, the row at position 4 (the fifth) opens the whole author list instead of an
        // author. Without isMore, that row opens its author like the rest.
        if (ada.isMore && helper.layoutPosition == 4) v.context.startActivity(Intent(v.context, AuthorListAct::class.java))
        else openAuthor(v.context, item.user_id)
    }
}

// ---- CircleCommentAda: a comment

/** Replies to the comment. */
class CommentItemClick(private val ada: CircleCommentAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Header rows come before the comments, so the header count is subtracted: with one
        // header, adapter position 3 is data[2]. A position of -1 or past the end gives null, and
        // the tap is ignored.
        val data = ada.data.getOrNull(holder.adapterPosition - ada.headerLayoutCount) ?: return
        replyComment(v.context, data.community_id, data.comment_id, data.nickname)
    }
}

class CommentPraiseClick(private val data: ListBean, private val ada: CircleCommentAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // A comment already praised ("1") sends no second request; the event circle_comment_praise
        // carries the comment id.
        if (data.is_comment_praise != "1") praiseComment(v.context, data.comment_id)
    }
}

class CommentAvatarClick(private val data: ListBean, private val ada: CircleCommentAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, data.user_id)
}

class CommentNicknameClick(private val data: ListBean, private val ada: CircleCommentAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, data.user_id)
}

/** A complaint about the post the comment is under. */
class CommentReportClick(private val data: ListBean, private val ada: CircleCommentAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * The complaint is filed against data.community_id, the post, not the comment.
     */
    override fun onClick(v: View) = reportPost(v.context, data.community_id)
}

// ---- CircleDetailHotAda: a hot comment

class ItemClickListener(private val data: ListBean, private val ada: CircleDetailHotAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * A tap on a hot comment opens its post rather than a reply.
     */
    override fun onClick(v: View) = openPost(v.context, data.community_id)
}

class PraiseClickListener(private val data: ListBean, private val ada: CircleDetailHotAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Uses the same guard as CommentPraiseClick.
        if (data.is_comment_praise != "1") praiseComment(v.context, data.comment_id)
    }
}

class CommentClickListener(private val data: ListBean, private val ada: CircleDetailHotAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * Opens the post with the comment input, as CommentClick does for a post row.
     */
    override fun onClick(v: View) = openPost(v.context, data.community_id, true)
}

class AvatarClickListener(private val data: ListBean, private val ada: CircleDetailHotAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, data.user_id)
}

class NicknameClickListener(private val data: ListBean, private val ada: CircleDetailHotAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) = openAuthor(v.context, data.user_id)
}

// ---- SearchListAda: a topic found

class LookGroupClickListener(private val item: AuthorBean.AuthorListBean, private val ada: SearchListAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The search rows are AuthorListBean, but only topic_id is read here.
        v.context.startActivity(Intent(v.context, CircleTopicDetailAct::class.java).putExtra("topic_id", item.topic_id))
    }
}
