/*
 * Shows a paged, pull-to-refresh list of received praise entries. The activity owns the page
 * counter and the list, and hands that same list to AuthorPraiseAda. Every fetch goes through
 * getList, which asks AttentionRequest for the current page and passes a PraiseListCallback
 * holding this activity. Refresh and the logout event reset page to 1 before fetching, while
 * load-more advances it first.
 */
package com.obsarix.butterfly.ui.user.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.PraiseBean
import com.obsarix.butterfly.ui.user.adapter.AuthorPraiseAda
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class UserPraiseAct : BaseAct(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Page number sent with the next request; it starts at 1 and here is only reset to 1 or
     * incremented.
     */
    internal var page = 1
    internal var list = ArrayList<PraiseBean.PraiseListBean>()
    internal var adapter: AuthorPraiseAda? = null
    override fun getLayoutId(): Int {
        return R.layout.act_praise
    }

    override fun init() {
        findViewById<TextView>(R.id.tvTitle).text = "收到的赞"
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        // The adapter wraps the list field itself, so both refer to one ArrayList.
        adapter = AuthorPraiseAda(list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The first load and reconnect pass true to show loading, while the pull gestures pass
        // false.
        getList(true)
    }

    override fun reconnect() {
        getList(true)
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            // Reload from the first page once the user has logged out
            "logout_refresh" -> {
                page = 1
                getList(true)
            }
        }
    }

    private fun getList(isShowLoading: Boolean) {
        key = "error_author_praise_list"
        AttentionRequest(context).requestList(page, isShowLoading, PraiseListCallback(this))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so from page 1 a load-more asks for page 2.
        page++
        getList(false)
    }

}
