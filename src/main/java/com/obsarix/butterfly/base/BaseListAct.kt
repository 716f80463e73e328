/*
 * Base screen for paged lists that pulls new pages through pull-to-refresh or scrolling to the end
 * of the list. initBase looks up recyclerView and refreshLayout and configures them from the
 * overridable hooks. It then builds the adapter with createAdapter, forwards item clicks to
 * onItemClick and onItemChildClick, and can start a first refresh. Refresh sets page back to 1 and
 * each load-more adds one to it; both then call requestData, which posts to getUrl() with a
 * RequestCallback given this activity. Subclasses must implement createAdapter and getUrl.
 */
package com.obsarix.butterfly.base

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.widget.CustomLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListAct : BaseAct(), OnRefreshLoadMoreListener {

    internal lateinit var recyclerView: RecyclerView

    internal lateinit var refreshLayout: SmartRefreshLayout

    internal lateinit var adapter: BaseQuickAdapter<*, *>

    internal var page = 1

    internal var list = arrayListOf<ListBean>()

    open fun getLinear(): Boolean = true

    open fun getVertical() = true

    open fun getSpanCount(): Int = 0

    open fun getPageCount() = 15

    open fun getEnableRefresh(): Boolean = true

    open fun getEnableLoadMore(): Boolean = true

    open fun initEvents() = true

    open fun getAutoRefresh(): Boolean = true

    open fun getEnableAdapterLoad(): Boolean = false

    open fun getShowEmptyView(): Boolean = true

    open fun getEmptyView(): View = layoutInflater.inflate(R.layout.include_empty_list, null)

    open fun getErrorCode(): String = ""

    abstract fun createAdapter(): BaseAda

    open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    open fun initRecyclerView2() {
    }

    open fun reconnect2() {
    }

    override fun initBase() {
        super.initBase()
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        // Auto load-more follows initEvents(), not getEnableLoadMore(), so the two hooks can be
        // set independently.
        refreshLayout.setEnableAutoLoadMore(initEvents())
        refreshLayout.setEnableLoadMore(getEnableLoadMore())
        refreshLayout.setEnableRefresh(getEnableRefresh())
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        adapter = createAdapter()
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@BaseListAct.onItemClick(adapter, view, position)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@BaseListAct.onItemChildClick(adapter, view, position)
            }
        })
        // A grid uses getSpanCount(), which returns 0 by default, so a subclass that returns false
        // from getLinear must override getSpanCount to return at least 1.
        recyclerView.layoutManager = if (getLinear()) LinearLayoutManager(this, if (getVertical()) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false) else GridLayoutManager(this, getSpanCount())
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // This is the adapter's own load-more, separate from refreshLayout's. When the list
        // reaches its end, page goes up by one and requestData runs.
        if (getEnableAdapterLoad()) {
            adapter.setLoadMoreView(CustomLoadMoreView())
            adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                page++
                requestData()
            }, recyclerView)
        }
        // autoRefresh calls back into onRefresh, so the first page loads without a direct
        // requestData call.
        if (getAutoRefresh()) {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Retries with the current page value, which keeps its value.
     */
    override fun reconnect() {
        requestData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        requestData()
        // Load-more is turned off so it can't start while page 1 is being fetched.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // page is increased before the request, so the first load-more after a refresh asks for
        // page 2.
        page++
        requestData()
    }

    protected fun requestData() {
        // The error code is set before each post, so the callback sees the current screen's code.
        setKey(getErrorCode())
        OkGo.post<String>(getUrl()).isSpliceUrl(true).execute(RequestCallback(this, getContext()))
    }

    abstract fun getUrl(): String
}
