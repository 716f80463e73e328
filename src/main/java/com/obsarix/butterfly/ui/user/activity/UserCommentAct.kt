/*
 * Shows a paged comment list in a pull-to-refresh RecyclerView. init connects the refresh layout's
 * refresh and load-more callbacks to this activity, binds an AuthorCommentAda over the list, and
 * loads the first page. Every reload, whether from refresh, load-more, reconnect or a logout
 * event, goes through getList after page has been adjusted. Results go to UserCommentListCallback,
 * which receives this activity. The fields are internal, so code elsewhere in the module, such as
 * that callback, can reach them.
 */
package com.obsarix.butterfly.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dialog.ErrorDialog
import com.obsarix.butterfly.entity.CommentBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.user.adapter.AuthorCommentAda
import com.obsarix.butterfly.widget.NormalTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class UserCommentAct: BaseAct(), OnLoadMoreListener, OnRefreshListener{
    /**
     * The adapter is built over this same list object in init.
     */
    internal var list=ArrayList<CommentBean.CommentListBean>()
    internal var adapter:AuthorCommentAda?=null
    /**
     * The page number starts at 1. Refresh and logout set it back to 1, and load-more raises it
     * before the request, so after two load-mores it is 3.
     */
    internal var page =1
    override fun init() {
        val tvTitle = findViewById<NormalTextView>(R.id.tvTitle)
        tvTitle.text="评论与回复"
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        adapter = AuthorCommentAda(list,"")
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The first load passes true so the request shows its loading indicator. Refresh and
        // load-more pass false.
        getList(true)
    }
    override fun getLayoutId(): Int = R.layout.act_praise
    override fun reconnect() {
        getList(true)
    }
    private fun getList(isShowLoading:Boolean){

        // The key "error_author_comment_list" is set before every request, including reconnect and
        // logout reloads.
        setKey("error_author_comment_list")
        AttentionRequest(getActivity()).getAuthorCommentList(page,"15",isShowLoading, UserCommentListCallback(this))
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment comes first, so the request asks for the new page: a load-more from page 1
        // requests page 2.
        page++
        getList(false)
    }
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        // The event value becomes the "hint" entry of the ErrorDialog shown under the tag
        // "post_error".
        if (event.key == "user_comment_content_error"){
            val b= Bundle()
            b.putString("hint",event.value)
            showDialog("post_error",b,ErrorDialog())
        }
        if (event.key == "logout_refresh"){
            // The counter goes back to the first page before the reload, which shows the loading
            // indicator.
            page = 1
            getList(true)
        }
    }
}
