package com.obsarix.butterfly.module.tool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.dialog.toList
import com.obsarix.butterfly.entity.MatchTypeBean
import com.obsarix.butterfly.request.AbstractKsnetModelClient
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.request.Store
import com.obsarix.butterfly.ui.tool.adapter.ToolTrendDanAda

/**
 * The single-pick trend of ToolDanTrendAct (argument "type"): the match types it covers, all
 * picked at first (ToolTrendDanAda), and the trend chart of the picked ones, a page of the WAP host.
 */
class ToolDanTrendFragment : Fragment() {

    private val list = arrayListOf<MatchTypeBean.TypeNumBean>()
    private lateinit var adapter: ToolTrendDanAda
    private var type = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tool_dan_trend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString("type") ?: ""
        adapter = ToolTrendDanAda(list)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@ToolDanTrendFragment.adapter
        }
        view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        MatchRequest(activity).getMatchTypeList(false, TypeListClient(this))
    }

    /** Shows the chart of the picked match types (their ids, comma separated). */
    internal fun loadChart(scope: String) {
        val sp = SPUtils.getInstance()
        view?.findViewById<WebView>(R.id.webView)?.loadUrl(Api.WAP_HOST + "wap/chart?type=$type&scope=$scope" +
                "&platform=1&version=${AppUtils.getAppVersionName()}&token=${sp.getString("token")}&user_id=${sp.getString("user_id")}")
    }

    /** The match types: each picked, then the chart of them all. */
    class TypeListClient(private val fragment: ToolDanTrendFragment) : AbstractKsnetModelClient<MatchTypeBean>() {
        override fun onResultSuccess(httpResult: Store<MatchTypeBean>) {
            val types = httpResult.jdata?.match_data ?: return
            types.forEach { it.isFlag = true }
            fragment.list.clear()
            fragment.list.addAll(types)
            fragment.adapter.notifyDataSetChanged()
            fragment.adapter.attachCallback(ScopeCallback(fragment))
            fragment.loadChart(types.joinToString(",") { it.match_type_id })
        }
    }

    /** The picked match types changed (as JSON): the chart follows. */
    class ScopeCallback(private val fragment: ToolDanTrendFragment) : AcceptCallback<String> {
        override fun run(t: String) {
            fragment.loadChart(t.toList(MatchTypeBean.TypeNumBean::class.java).joinToString(",") { it.match_type_id })
        }
    }
}
