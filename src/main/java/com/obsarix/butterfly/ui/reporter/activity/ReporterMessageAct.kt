/*
 * Shows a vertical list of reporter messages fetched through MessageListApi. The list loads when
 * the activity starts, after a logout_refresh event, and on reconnect. The adapter is built over
 * the list field, and each request reports to a MessageListCallback that holds this activity.
 */
package com.obsarix.butterfly.ui.reporter.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.MessageListApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ReporterMessageBean
import com.obsarix.butterfly.ui.reporter.adapter.ReporterNewsAda
import kotlinx.android.synthetic.main.reporter_message_act.*

class ReporterMessageAct: BaseAct() {

    internal var adapter: ReporterNewsAda? = null
    internal var list: ArrayList<ReporterMessageBean.MessageBean> = arrayListOf()

    override fun init() {
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        adapter = ReporterNewsAda(list)
        recyclerView.adapter = adapter
        getList()
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        // Only logout_refresh triggers a reload here, and the base class handles every event
        // first.
        when(event.key){
            "logout_refresh"-> {
                getList()
            }
        }
    }

    fun getList(){
        // The key is assigned to the same value before every request, whichever path called
        // getList.
        key = "error_reporter_message_list"
        MessageListApi(mContext).apply {
            // Inside apply, this is the api, so the activity is passed as this@ReporterMessageAct.
            getData(true, MessageListCallback(this@ReporterMessageAct))
        }
    }

    override fun onClick() {
        ll_finish.setOnClickListener(FinishClickListener(this))
        rlRefresh.setOnClickListener  (RefreshClickListener(this))
    }

    override fun reconnect() {
        getList()
    }

    override fun getLayoutId(): Int {
        return R.layout.reporter_message_act
    }

}
