/*
 * Drives the circle tab's lists from CirclePostApi. getChannels fills the channel strip and
 * selects the first channel; selectChannel swaps in a new CircleAda and calls refresh; refresh
 * goes back to page 1, reloads the posts through getList and reloads the recommended authors. page
 * and channelId are shared: refresh and load-more change page before getList reads it, and getList
 * drops replies for a channel that is no longer selected. EventBus events either refresh or edit
 * the loaded rows in place through update.
 */
package com.obsarix.butterfly.ui.circle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.circle.activity.CirclePostAct
import com.obsarix.butterfly.ui.circle.activity.CircleSearchAct
import com.obsarix.butterfly.ui.circle.activity.CircleTopicAct
import com.obsarix.butterfly.ui.circle.adapter.CircleAda
import com.obsarix.butterfly.ui.circle.adapter.CircleAuthorRecommendAda
import com.obsarix.butterfly.ui.circle.adapter.loggedIn
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 圈子: the circle tab of MainBottomView. Authors to follow, the channels, and the selected channel's
 * posts (pull to refresh, more at the bottom); search, topics and 发布 open their screens. Coming back
 * to the tab (or a tap on it) shows the newest page again.
 */
class CircleFragment : Fragment() {

    /**
     * Kept in the same order as the strip's tabs, which selectChannel relies on when it colours
     * tab i by channels[i].
     */
    internal val channels = arrayListOf<ListBean>()
    /**
     * Empty until a channel is selected; onResume uses that to skip refreshing before channels
     * arrive.
     */
    internal var channelId = ""
    /**
     * The page to request next. Page 1 replaces the list, and any higher page appends to it.
     */
    internal var page = 1
    internal val list = arrayListOf<ListBean>()
    internal val authors = arrayListOf<ListBean>()
    /**
     * Replaced on every channel switch, so the adapter's key follows the channel.
     */
    internal var adapter: CircleAda? = null
    private val authorAdapter = CircleAuthorRecommendAda("circle", true, authors)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_circle, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvAuthor).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = authorAdapter
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener {
                page = 1
                getList()
            }
            setOnLoadMoreListener {
                page++
                getList()
            }
        }
        view.findViewById<View>(R.id.imgSearch).setOnClickListener { startActivity(Intent(context, CircleSearchAct::class.java)) }
        view.findViewById<View>(R.id.imgTopic).setOnClickListener { startActivity(Intent(context, CircleTopicAct::class.java)) }
        view.findViewById<View>(R.id.tvPost).setOnClickListener {
            if (loggedIn(requireContext())) startActivity(Intent(context, CirclePostAct::class.java).putExtra("is_circle_home", true))
        }
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        getChannels()
    }

    override fun onResume() {
        super.onResume()
        if (channelId.isNotEmpty()) refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    internal fun getChannels() {
        CirclePostApi(activity).getChannels(object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) {
                channels.clear()
                channels.addAll(t ?: arrayListOf())
                // A reply can arrive after the view is gone. channels is still updated then, but
                // no tab is drawn and no channel is selected.
                val strip = view?.findViewById<LinearLayout>(R.id.llChannel) ?: return
                strip.removeAllViews()
                for (channel in channels) {
                    val tab = layoutInflater.inflate(R.layout.item_circle_channel, strip, false) as TextView
                    tab.text = channel.name
                    // Each tab captures its own channel, so a tap selects that channel's id.
                    tab.setOnClickListener { selectChannel(channel.id) }
                    strip.addView(tab)
                }
                // An empty reply leaves the strip empty and channelId empty.
                channels.firstOrNull()?.let { selectChannel(it.id) }
            }
        })
    }

    /** Shows channel id: its tab marked, its posts from the first page. */
    internal fun selectChannel(id: String) {
        channelId = id
        // channelId is set before the view check, so a later onResume still refreshes this
        // channel.
        val strip = view?.findViewById<LinearLayout>(R.id.llChannel) ?: return
        for (i in 0 until strip.childCount) {
            (strip.getChildAt(i) as TextView).setTextColor(if (channels[i].id == id) 0xFF7F84FE.toInt() else 0xFF333333.toInt())
        }
        // The new adapter starts with no rows from the previous channel.
        list.clear()
        // The pinned label shows in the channel that pins (circle_list_10002).
        adapter = CircleAda("circle_list_$id", list)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        refresh()
    }

    internal fun refresh() {
        page = 1
        getList()
        // The authors reload alongside every page-1 load, apart from the post list.
        CirclePostApi(activity).getAuthorRecommend(object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) {
                authors.clear()
                authors.addAll(t ?: arrayListOf())
                authorAdapter.notifyDataSetChanged()
            }
        })
    }

    internal fun getList() {
        // The channel is captured when the request is made. If the user switches channel before
        // the reply, the check below discards that reply.
        val requested = channelId
        CirclePostApi(activity).getCircleList(requested, page, object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) {
                val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) ?: return
                // Both finish calls run for every reply, whatever started it, so the spinner stops
                // even when the reply is discarded.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (requested != channelId) return
                val rows = t ?: arrayListOf()
                // Example: after page 2 has loaded, a pull to refresh sets page 1, so the reply
                // clears the list and replaces it instead of appending.
                if (page == 1) list.clear()
                list.addAll(rows)
                adapter?.notifyDataSetChanged()
                // a short page is the last one
                refreshLayout.setEnableLoadMore(rows.size >= 10)
            }

            override fun onError(status: Int, message: String) {
                super.onError(status, message)
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    finishRefresh()
                    finishLoadMore()
                }
                // Undoes the load-more step, so the next load-more asks for the same page again.
                // Page 1 is never lowered.
                if (page > 1) page--
            }
        })
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        // The three refresh keys reload both lists. The other keys change counts or follow state
        // on the loaded rows only, matching event.value against community_id or user_id.
        when (event.key) {
            "main_click_circle_refresh", "login_refresh", "logout_refresh" -> refresh()
            "circle_praise" -> update { if (it.community_id == event.value) { it.is_yt_praise = "1"; it.praise_num = (it.praise_num.toInt() + 1).toString() } }
            "circle_comment" -> update { if (it.community_id == event.value) it.comment_num = (it.comment_num.toInt() + 1).toString() }
            "circle_author_attention" -> update { if (it.user_id == event.value) it.is_concern = "1" }
            "circle_author_cancel_attention" -> update { if (it.user_id == event.value) it.is_concern = "0" }
        }
    }

    /**
     * Applies change to every loaded row and redraws once. Rows loaded later bring the server's
     * values.
     */
    private fun update(change: (ListBean) -> Unit) {
        list.forEach(change)
        adapter?.notifyDataSetChanged()
    }
}
