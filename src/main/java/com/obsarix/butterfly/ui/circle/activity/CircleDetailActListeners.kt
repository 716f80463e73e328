/*
 * Listeners that CircleDetailAct attaches to its views, each holding the activity and calling back
 * into its members. Paging and refresh go through page, loadDetail and loadCommentList, the tabs
 * through selectTab, and the share buttons through shareTo with one key per target. Likes, follows
 * and the author's page go through the shared helpers in CircleActions.kt. Those helpers ask for
 * sign-in first and report success as events rather than returning a result.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsarix.butterfly.dialog.SelectBottomDialog
import com.obsarix.butterfly.ui.circle.adapter.followAuthor
import com.obsarix.butterfly.ui.circle.adapter.loggedIn
import com.obsarix.butterfly.ui.circle.adapter.openAuthor
import com.obsarix.butterfly.ui.circle.adapter.praisePost
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_circle_detail.*

// The listeners CircleDetailAct gives its views.

/** Pull down: the post and its comments from the first page. */
class RefreshListener(private val act: CircleDetailAct) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        act.page = 1
        act.loadDetail(false)
        act.loadCommentList(true)
    }
}

class LoadMoreListener(private val act: CircleDetailAct) : BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Adapter load-more passes false to loadCommentList, where the pull-down refresh passes true.
     */
    override fun onLoadMoreRequested() = act.loadCommentList(false)
}

/** 写评论: the comment input (after login). */
class CommentClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without sign-in, loggedIn opens the login screen and the input stays closed.
        if (loggedIn(act)) act.openCommentInput()
    }
}

class HotClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    /**
     * The hot and new tabs differ only in the first argument to selectTab.
     */
    override fun onClick(v: View?) = act.selectTab(true, true)
}

class NewClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.selectTab(false, true)
}

/** The comments: the header folds away. */
class CommentLookClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    /**
     * Collapses the app bar with animation so the comment list takes the screen.
     */
    override fun onClick(v: View?) = act.appBar.setExpanded(false, true)
}

class ShareClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    /**
     * The share listeners differ only in the key they pass to shareTo.
     */
    override fun onClick(v: View?) = act.shareTo("share_dialog")
}

class QqClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.shareTo("share_qq")
}

class WxClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.shareTo("share_wx")
}

class SinaClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.shareTo("share_sina")
}

class QqZoneClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.shareTo("share_qq_zone")
}

class WxCircleClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.shareTo("share_wx_circle")
}

/** Likes the post (once); the screen hears circle_praise. */
class PraiseClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A post whose is_yt_praise is "1" is left alone, so a second tap sends no request.
        if (act.bean.is_yt_praise != "1") praisePost(act, act.bean.community_id)
    }
}

/** ⋯: collect (or take out) and report, in the bottom sheet. */
class FunctionClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!loggedIn(act)) return
        val dialog = SelectBottomDialog()
        dialog.arguments = Bundle().apply {
            putString("type", "circle_detail")
            putString("circle_id", act.bean.community_id)
            // collect is true when is_yt_concern is "1", so the sheet can offer taking the post
            // out instead of collecting it; circle_id tells it which post.
            putBoolean("collect", act.bean.is_yt_concern == "1")
        }
        dialog.show(act.supportFragmentManager, "circle_detail")
    }
}

class AvatarClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    /**
     * Both avatar listeners open the same page, the post author's.
     */
    override fun onClick(v: View?) = openAuthor(act, act.bean.user_id)
}

class AvatarTClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = openAuthor(act, act.bean.user_id)
}

class AttentionClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    /**
     * Both attention listeners follow the post author; the result comes back only as the
     * circle_author_attention event.
     */
    override fun onClick(v: View?) = followAuthor(act, act.bean.user_id)
}

class AttentionTClickListener(private val act: CircleDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = followAuthor(act, act.bean.user_id)
}
