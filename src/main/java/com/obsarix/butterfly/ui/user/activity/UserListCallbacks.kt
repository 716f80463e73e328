package com.obsarix.butterfly.ui.user.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.CommentBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.entity.PraiseBean
import com.obsarix.butterfly.entity.UserDebunkBean
import com.obsarix.butterfly.ui.tool.activity.ToolShare
import com.obsarix.butterfly.widget.NormalTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// The callbacks of the user's own lists: 我收藏的 (UserCollectAct), 评论与回复 (UserCommentAct),
// 收到的赞 (UserPraiseAct) and 我的吐槽 (UserDebunkAct).

/**
 * One page of a list arrived: page 1 replaces the rows, later pages add to them; the refresh layout
 * (if the screen has one) stops, with no more to load after a short page; an empty list shows the
 * empty view with its text.
 */
internal fun <T> showPage(act: BaseAct, list: ArrayList<T>, rows: List<T>?, page: Int, adapter: BaseQuickAdapter<*, *>?, empty: String) {
    act.hideLoading()
    if (page <= 1) list.clear()
    list.addAll(rows ?: emptyList())
    act.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
        it.finishRefresh()
        if ((rows?.size ?: 0) < 15) it.finishLoadMoreWithNoMoreData() else it.finishLoadMore()
    }
    if (list.isEmpty() && adapter != null) {
        val emptyView = View.inflate(act, R.layout.include_empty, null)
        emptyView.findViewById<ImageView>(R.id.empty_view).setImageResource(R.mipmap.author_collect_img)
        emptyView.findViewById<NormalTextView>(R.id.empty_tv).text = empty
        adapter.setEmptyView(emptyView)
    }
    adapter?.notifyDataSetChanged()
}

class LoadListCallback(private val act: UserCollectAct) : SResultJsonCallback<List<ListBean>>(act) {
    override fun onSuccess(t: List<ListBean>?) = showPage(act, act.list, t, act.page, act.adapter, "您还没有收藏哦～")
}

/** The share picture of a collected post is laid out: it is shared, then hidden again. */
class GlobalLayoutListener(private val act: UserCollectAct) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val svShare = act.findViewById<ScrollView>(R.id.svShare)
        svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ToolShare.share(act, svShare)
    }
}

class UserCommentListCallback(private val act: UserCommentAct) : SResultJsonCallback<List<CommentBean.CommentListBean>>(act) {
    override fun onSuccess(t: List<CommentBean.CommentListBean>?) = showPage(act, act.list, t, act.page, act.adapter, "暂无评论与回复")
}

class PraiseListCallback(private val act: UserPraiseAct) : SResultJsonCallback<List<PraiseBean.PraiseListBean>>(act) {
    override fun onSuccess(t: List<PraiseBean.PraiseListBean>?) = showPage(act, act.list, t, act.page, act.adapter, "还没有收到赞哦～")
}

class UserDebunkListCallback(private val act: UserDebunkAct) : SResultJsonCallback<List<UserDebunkBean.UserDebunk>>(act) {
    override fun onSuccess(t: List<UserDebunkBean.UserDebunk>?) = showPage(act, act.list, t, 1, act.adapter, "暂无吐槽")
}
