/*
 * Lists reporters through ReporterAda and reloads them from ReporterApi when the view is created,
 * on pull to refresh and on the event main_click_reporter_refresh. Whether a listener was set
 * before the view exists picks the mode. Without one, the message button shows and the channel
 * strip is filled; with one, only a back button shows, and it calls onBack. The channel_id
 * argument, when present, narrows the list request to one channel, and every callback finds its
 * views again and stops when the view is gone.
 */
package com.obsarix.butterfly.ui.reporter.fragment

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
import com.obsarix.butterfly.api.ReporterApi
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.reporter.activity.ReporterListAct
import com.obsarix.butterfly.ui.reporter.activity.ReporterMessageAct
import com.obsarix.butterfly.ui.reporter.adapter.ReporterAda
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 记者: the reporter tab of MainBottomView (every reporter, the channels on top, each opening its
 * ReporterListAct, and 消息 the user's messages), or with the argument "channel_id" one channel's
 * reporters (ReporterListAct, whose back goes to the listener).
 */
class ReporterFragment : Fragment() {

    interface OnReporterListener {
        fun onBack()
    }

    /**
     * Must be set with setListener before onViewCreated runs, which reads it once to choose the
     * mode; a later set only changes what a tap on back calls.
     */
    private var listener: OnReporterListener? = null
    /**
     * Shared with the adapter: it is filled in place and notified, never replaced, so the adapter
     * keeps seeing the same rows.
     */
    internal val list = arrayListOf<ListBean>()
    private val adapter = ReporterAda("", list)

    fun setListener(listener: OnReporterListener) {
        this.listener = listener
    }

    private val channelId get() = arguments?.getString("channel_id")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reporter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReporterFragment.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { getList() }
        view.findViewById<View>(R.id.ll_back).apply {
            visibility = if (listener == null) View.GONE else View.VISIBLE
            setOnClickListener { listener?.onBack() }
        }
        view.findViewById<View>(R.id.tvMessage).apply {
            visibility = if (listener == null) View.VISIBLE else View.GONE
            setOnClickListener { startActivity(Intent(context, ReporterMessageAct::class.java)) }
        }
        // Registered here and unregistered in onDestroyView, so each view lifetime has one
        // registration and events after the view is gone do not reach getList.
        EventBus.getDefault().register(this)
        if (listener == null) getChannels()
        getList()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun getChannels() {
        ReporterApi(activity).getChannels(object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) {
                val strip = view?.findViewById<LinearLayout>(R.id.llChannel) ?: return
                // Cleared first so that a second call does not add the tabs twice; a null result
                // leaves the strip empty.
                strip.removeAllViews()
                for (channel in t ?: arrayListOf()) {
                    val tab = layoutInflater.inflate(R.layout.item_circle_channel, strip, false) as TextView
                    tab.text = channel.name
                    // channel is captured per tab, so each tab passes its own id.
                    tab.setOnClickListener {
                        startActivity(Intent(context, ReporterListAct::class.java).putExtra("channel_id", channel.id))
                    }
                    strip.addView(tab)
                }
            }
        })
    }

    internal fun getList() {
        // Without the channel_id argument, channelId is null and the request carries no channel.
        ReporterApi(activity).getList(channelId, object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                // The whole list is replaced by the result; a null result empties it.
                list.clear()
                list.addAll(t ?: arrayListOf())
                adapter.notifyDataSetChanged()
            }

            override fun onError(status: Int, message: String) {
                super.onError(status, message)
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

            // A failed request only ends the refresh animation and keeps the old rows; unlike
            // onError, the base handling is not called.
            override fun onFail(e: Throwable) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        })
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        if (event.key == "main_click_reporter_refresh") getList()
    }
}
