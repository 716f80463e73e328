/*
 * Loads one tab of a user's page from ReporterApi.getPage, page by page, and shows it through the
 * adapter each subclass makes over the shared list. The page counter is the only paging state:
 * refresh sets it to 1, load-more raises it before asking, and a refused request lowers it back.
 * Rows are parsed from JSON with rowType, so each subclass passes the class matching its T. The
 * three subclasses differ only in tab name, row class and adapter.
 */
package com.obsarix.butterfly.ui.reporter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.ReporterApi
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.entity.TopicBean
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.ui.circle.activity.CircleTopicDetailAct
import com.obsarix.butterfly.ui.circle.adapter.ChannelListAda
import com.obsarix.butterfly.ui.circle.adapter.CircleAda
import com.obsarix.butterfly.ui.circle.adapter.CircleCommentAda
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.lang.reflect.Type

/**
 * One tab of a user's page (ReporterOldAct, extra "reporter_id"): tab "post", "topic" or "comment",
 * rows of rowType, paged (pull to refresh, more at the bottom).
 */
abstract class ReporterPageFra<T>(private val tab: String, private val rowType: Type) : Fragment() {

    internal val list = ArrayList<T>()
    private var page = 1
    /**
     * Set in onViewCreated before the first getList, so every callback finds it initialised.
     */
    private lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    abstract fun createAdapter(list: List<T>): BaseQuickAdapter<T, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reporter_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter(list)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReporterPageFra.adapter
        }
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
        getList()
    }

    private fun getList() {
        // reporter_id is read from the hosting activity's intent on every call, not from fragment
        // arguments.
        ReporterApi(activity).getPage(tab, activity?.intent?.getStringExtra("reporter_id"), page, object : ApiClient.Reply {
            override fun success(data: JsonElement?, count: String) {
                val root = view ?: return
                // T is erased at run time, so the list type is built from rowType, for example
                // ArrayList<ListBean> for ReporterPostFra; a null parse result gives no rows.
                val rows = ApiClient.parse<ArrayList<T>>(data, TypeToken.getParameterized(ArrayList::class.java, rowType).type) ?: arrayListOf()
                // Only page 1 clears, so a refresh replaces the rows and a load-more appends them.
                if (page == 1) list.clear()
                list.addAll(rows)
                adapter.notifyDataSetChanged()
                root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    finishRefresh()
                    finishLoadMore()
                    // A page of fewer than 10 rows is taken as the last: 7 rows turns load-more
                    // off, while 10 keeps it on for page + 1.
                    setEnableLoadMore(rows.size >= 10)
                }
                root.findViewById<TextView>(R.id.tvEmpty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun refused(status: Int, message: String) {
                // A failed load-more gives back its page: page 3 refused drops to 2, so the next
                // load-more asks for 3 again, and page 1 stays 1.
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    finishRefresh()
                    finishLoadMore()
                }
                ApiClient.toast(activity, message)
            }
        })
    }
}

/** 动态: the user's posts. */
class ReporterPostFra : ReporterPageFra<ListBean>("post", ListBean::class.java) {
    override fun createAdapter(list: List<ListBean>): BaseQuickAdapter<ListBean, BaseViewHolder> = CircleAda("reporter_post", list)
}

/** 话题: the topics the user has posted in; a tap opens the topic. */
class ReporterTopicFra : ReporterPageFra<TopicBean.TopicData.TopicList>("topic", TopicBean.TopicData.TopicList::class.java) {
    override fun createAdapter(list: List<TopicBean.TopicData.TopicList>): BaseQuickAdapter<TopicBean.TopicData.TopicList, BaseViewHolder> =
        ChannelListAda(list).apply {
            // position indexes the fragment's list, the same one ChannelListAda was given, so it
            // names the tapped topic.
            setOnItemClickListener { _, _, position ->
                startActivity(Intent(context, CircleTopicDetailAct::class.java).putExtra("topic_id", this@ReporterTopicFra.list[position].topic_id))
            }
        }
}

/** 评论: the user's comments. */
class ReporterCommentFra : ReporterPageFra<ListBean>("comment", ListBean::class.java) {
    override fun createAdapter(list: List<ListBean>): BaseQuickAdapter<ListBean, BaseViewHolder> = CircleCommentAda(list)
}
