/*
 * Shows one paged tab of authors, chosen by the "type" argument. getList asks for the current page
 * and either replaces the list (page 1) or appends to it. Pull-down resets the page, pull-up
 * advances it, and a failed load steps it back. Follow and unfollow events flip the follow flag of
 * matching rows in place, except on type "3", which reloads from page 1. Login and logout reload
 * every tab.
 */
package com.obsarix.butterfly.ui.author.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.author.adapter.AuthorListAda
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One tab of the author list (argument "type": "1" 最新, "2" 发布, "3" 关注, "4" 资质), paged; a
 * followed author loses the follow button, and the 关注 tab shows them.
 */
class AuthorFragment : Fragment() {

    internal val list = arrayListOf<AuthorBean.AuthorListBean>()
    private val adapter = AuthorListAda(list)
    private var page = 1
    /**
     * Read from arguments on each use; a missing argument falls back to "1".
     */
    private val type get() = arguments?.getString("type") ?: "1"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reporter_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AuthorFragment.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener {
                // Advanced before the request; onError undoes it so the next pull asks for the
                // same page again.
                page++
                getList()
            }
        }
        // Paired with the unregister in onDestroyView, so a recreated view can register again
        // without EventBus rejecting a second registration.
        EventBus.getDefault().register(this)
        getList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun refresh() {
        page = 1
        getList()
    }

    private fun getList() {
        AttentionRequest(activity).getAuthorList(type, page, object : SResultJsonCallback<ArrayList<AuthorBean.AuthorListBean>>(activity) {
            override fun onSuccess(t: ArrayList<AuthorBean.AuthorListBean>?) {
                // The reply can arrive after the view is gone; then nothing is shown, though page
                // keeps its value.
                val root = view ?: return
                val rows = t ?: arrayListOf()
                if (page == 1) list.clear()
                list.addAll(rows)
                adapter.notifyDataSetChanged()
                root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                    // A page shorter than ten rows is taken as the last: 10 rows keep load-more
                    // on, 7 turn it off.
                    setEnableLoadMore(rows.size >= 10)
                }
                root.findViewById<TextView>(R.id.tvEmpty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(status: Int, message: String) {
                super.onError(status, message)
                // Page 1 stays at 1 on failure; a failed page 3 returns page to 2.
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        when (event.key) {
            "circle_author_attention", "circle_author_cancel_attention" -> {
                // On type "3" a follow or unfollow changes which authors belong in the list, so
                // the tab reloads instead of flipping a flag.
                if (type == "3") refresh()
                else {
                    list.filter { it.user_id == event.value }.forEach { it.is_concern = if (event.key == "circle_author_attention") "1" else "0" }
                    adapter.notifyDataSetChanged()
                }
            }
            "login_refresh", "logout_refresh" -> refresh()
        }
    }
}
