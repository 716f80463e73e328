/*
 * Lists the topics of every channel in one list and hands the one picked back as an event.
 * reconnect, called from init, loads them. Tapping a row posts circle_post_topic_select with
 * "id,name" and closes the screen.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.TopicBean
import com.obsarix.butterfly.ui.circle.adapter.ChannelListAda
import org.greenrobot.eventbus.EventBus

/** 选择话题: every topic; the one picked goes back to the post editor as "id,name" (circle_post_topic_select). */
class SelectTopicAct : BaseAct() {
    /**
     * Shared with the adapter; clearing and refilling the same instance lets notifyDataSetChanged
     * show the change.
     */
    private val list = ArrayList<TopicBean.TopicData.TopicList>()
    private val adapter = ChannelListAda(list)

    override fun getLayoutId() = R.layout.activity_select_topic

    override fun init() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(EventBean("circle_post_topic_select", "${list[position].topic_id},${list[position].topic_name}"))
            finish()
        }
        reconnect()
    }

    override fun onClick() {
        findViewById<View>(R.id.ll_finish).setOnClickListener { finish() }
    }

    override fun reconnect() {
        setKey("error_select_topic")
        CirclePostApi(this).getTopicList(true, object : SResultJsonCallback<ArrayList<TopicBean.TopicData>>(this) {
            override fun onSuccess(t: ArrayList<TopicBean.TopicData>?) {
                list.clear()
                // Channels are flattened in order: a channel of 3 topics followed by one of 2
                // gives 5 rows. A null reply leaves the list empty.
                t?.forEach { list.addAll(it.topic_list) }
                adapter.notifyDataSetChanged()
            }
        })
    }
}
