/*
 * Shows the messages for one reporter in a vertical RecyclerView. init stores reporter_id, binds
 * MessageAda to the list field and sets the title to the reporter's name. It then requests the
 * current user's info and the message list. getList sends the request with reporterId and hands
 * the result to MessageListCallback with this activity. The list is reloaded on the
 * "refresh_message_list" and "logout_refresh" events and on reconnect. The finish, refresh and
 * comment rows get listener classes that receive this activity.
 */
package com.obsarix.butterfly.ui.reporter.activity

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.api.MessageListApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ReporterMessageBean
import com.obsarix.butterfly.ui.reporter.adapter.MessageAda
import com.obsarix.butterfly.widget.NormalTextView
import java.util.ArrayList

class MessageDetailAct : BaseAct() {
    
    override fun getLayoutId(): Int {
        return R.layout.message_act
    }

    internal var adapter: MessageAda? = null
    internal var reporterId = ""
    /**
     * The adapter is built on this exact instance, so callers must change its contents rather than
     * assign a new list, or the view would stop reflecting it.
     */
    internal var list = ArrayList<ReporterMessageBean.MessageBean>()

    private fun getMyInfo() {
        setKey("toast")
        AttentionRequest(context).getUserInfo(SPUtils.getInstance().getString("user_id"), MessageDetailInfoCallback(this))
    }

    /**
     * super runs first so the base class still handles every event before the two keys here
     * trigger a reload.
     */
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when(event.key) {
            "refresh_message_list" -> getList()
            "logout_refresh" -> getList()
        }
    }

    /**
     * Reconnecting reloads only the message list, not the user info.
     */
    override fun reconnect() {
        getList()
    }

    override fun init() {
        reporterId = intent.getStringExtra("reporter_id")

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = MessageAda(list)
        recyclerView.adapter = adapter

        val tvTitle = findViewById<NormalTextView>(R.id.tvTitle)
        tvTitle.text = intent.getStringExtra("reporter_name")
        getMyInfo()
        getList()
    }

    override fun onClick() {
        val finishGroup = findViewById<LinearLayout>(R.id.ll_finish)
        finishGroup.setOnClickListener(MessageDetailFinishClickListener(this))

        val refreshGroup = findViewById<RelativeLayout>(R.id.rlRefresh)
        refreshGroup.setOnClickListener(MessageDetailRefreshClickListener(this))

        val commentLl = findViewById<LinearLayout>(R.id.comment_ll)
        commentLl.setOnClickListener(MessageDetailCommentClickListener(this))
    }

    /**
     * reporterId must already be set by init; a call made earlier would request messages for the
     * empty default id.
     */
    fun getList() {
        setKey("error_message_detail_list")
        MessageListApi(context).getMessageList(reporterId, true, MessageListCallback(this))
    }
}
