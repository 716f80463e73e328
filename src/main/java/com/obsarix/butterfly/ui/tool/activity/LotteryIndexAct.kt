/*
 * Shows a paged, pull-to-refresh list of lottery index rows for one tool and lets the user follow
 * or unfollow that tool. Each load goes through getList, which hands MatchRequest a
 * LotteryIndexListCallback built with this activity. The internal fields (mList, mPage,
 * sectionList, mAdapter, isConcern) are left open to the callbacks and listeners that receive
 * this. initList turns mList into date headers, each followed by its rows. isConcern is flipped
 * before AttentionRequest is sent, and the two set*Back methods restyle the attention button.
 */
package com.obsarix.butterfly.ui.tool.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.FootSectionBean
import com.obsarix.butterfly.entity.ToolLotteryBean
import com.obsarix.butterfly.ui.tool.adapter.LotteryIndexAda
import com.obsarix.butterfly.util.AppUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.lottery_index.*

class LotteryIndexAct : BaseAct(), OnRefreshListener, OnLoadMoreListener {

    // Holds "1" or "2" once requestAttention has run; an empty or any other value counts as not
    // "1", so the next toggle sends "1".
    internal var isConcern = ""
    private var toolsId = ""
    // One-based page number sent with every list request; reset by onRefresh and advanced by
    // onLoadMore.
    internal var mPage = 1
    internal var mList = arrayListOf<ToolLotteryBean.LotteryIndexBean>()
    internal var mAdapter: LotteryIndexAda? = null

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "share_foot_index_screen" -> {
                svShare?.visibility = View.VISIBLE
                // The listener is attached only after svShare is made visible, so it fires on the
                // layout pass that includes the shown view.
                svShare.viewTreeObserver.addOnGlobalLayoutListener(LotteryIndexScrollListener(this))
            }
            "login_refresh", "tool_trend_attention_refresh" -> {
                // Reloads at the current mPage with the loading indicator, without clearing mList
                // or resetting the page.
                getList(true)
            }
        }
    }

    // Backing list handed to LotteryIndexAda in initRecyclerView, so the adapter reads this same
    // instance.
    internal var sectionList = arrayListOf<FootSectionBean>()

    // 按 origin_serial_num 前6位分组
    private fun dataGroup(): List<ToolLotteryBean> {
        // dateList and cacheDate fill in step, so groups keep the order in which each
        // six-character key first appears in mList. For example, serials "123456001", "654321001",
        // "123456002" give groups "123456" (two rows) then "654321" (one row). A serial shorter
        // than six characters makes substring throw.
        val mDividedList = ArrayList<ToolLotteryBean>()
        val cacheDate = ArrayList<String>()
        val dateList = ArrayList<String>()
        for (items in mList) {
            val date = items.origin_serial_num.substring(0, 6)
            if (!dateList.contains(date)) {
                dateList.add(items.origin_serial_num.substring(0, 6))
                cacheDate.add(items.origin_serial_num.substring(0, 6))
            }
        }
        for (d in cacheDate) {
            val data = ArrayList<ToolLotteryBean.LotteryIndexBean>()
            for (items in mList) {
                val it = items.origin_serial_num.substring(0, 6)
                if (d == it) {
                    data.add(items)
                }
            }
            // Never zero here, since every key came from at least one item, but empty groups would
            // be skipped.
            if (data.size != 0) {
                val bean = ToolLotteryBean()
                bean.date = d
                bean.data = data
                mDividedList.add(bean)
            }
        }
        return mDividedList
    }

    private var date = ""

    internal fun initList(): List<FootSectionBean> {
        val mData = arrayListOf<FootSectionBean>()
        val listSection = dataGroup()

        for (item in listSection) {
            if (item.data.size != 0) {
                // The true-flagged entry is the header for its group; the rows of that group
                // follow it directly.
                mData.add(FootSectionBean(true, item.date))
                for (i in item.data) {
                    mData.add(FootSectionBean(i))
                }
            }
        }
        return mData
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the request means the first page replaces rather than appends to the old
        // rows.
        mList.clear()
        mPage = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so it stays advanced whether or not the request
        // succeeds.
        mPage++
        getList(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.lottery_index
    }

    override fun init() {

        attentionLL.visibility = View.VISIBLE

        titleTv.text = intent.getStringExtra("title")

        // The launching intent must carry "tools_id"; without it the !! throws during init.
        toolsId = intent.getStringExtra("tools_id")!!

    }

    override fun initRecyclerView() {
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        mAdapter = LotteryIndexAda(sectionList)
        recyclerView.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter
        // The first load runs with the loading indicator once the adapter is attached.
        getList(true)
    }

    override fun onClick() {

        backGroup.setOnClickListener(LotteryIndexBackClickListener(this))
        attentionLL.setOnClickListener(LotteryIndexAttentionClickListener(this))
        shareGroup.setOnClickListener(LotteryIndexShareClickListener(this))

    }

    override fun reconnect() {
        getList(true)
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, not only on first creation.
        AppUtil.recordEvent(arrayOf(25001, 4))
    }

    internal fun setUnAttentionBack() {
        attentionImg.visibility = View.VISIBLE
        // -0x807b02 is ARGB 0xFF7F84FE, the same unfollowed text colour ToolDanTrendAct uses.
        attentionTv.setTextColor(-0x807b02)
        attentionLL.setBackgroundResource(R.drawable.tool_attention_share)
        attentionTv.text = "关注"
    }

    internal fun setAttentionBack() {
        attentionImg.visibility = View.GONE
        attentionTv.text = "已关注"
        // -0x1 is ARGB 0xFFFFFFFF, opaque white.
        attentionTv.setTextColor(-0x1)
        attentionLL.setBackgroundResource(R.drawable.tool_attention_fouce)
    }

    internal fun requestAttention() {
        // Toggles locally first, so "1" becomes "2" and anything else becomes "1"; the new value
        // is what the request carries.
        isConcern = if (isConcern == "1") {
            "2"
        } else {
            "1"
        }
        AttentionRequest(getContext())
                .sendRequest(toolsId, "3",
                        isConcern,
                        true, LotteryIndexAttentionCallback(this))
    }

    internal fun getList(isShowLoading: Boolean) {
        // The key is set before every request, including reconnect and event-driven reloads.
        setKey("error_tool_foot_index_list")
        MatchRequest(this).sendRequest(mPage, isShowLoading, LotteryIndexListCallback(this))
    }

}
