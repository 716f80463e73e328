package com.obsarix.butterfly.ui.tool.activity

import android.view.View
import android.view.ViewTreeObserver
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AttentionSwitchBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ToolLotteryBean
import kotlinx.android.synthetic.main.lottery_index.*
import org.greenrobot.eventbus.EventBus

// The listeners and callbacks LotteryIndexAct hands to its views and requests.

/** One page of the lottery index: page 1 replaces the rows, later pages add to them; a short page ends load-more. */
class LotteryIndexListCallback(act: LotteryIndexAct) : SResultJsonCallback<ToolLotteryBean>(act) {
    override fun onSuccess(t: ToolLotteryBean?) {
        val act = mActivity as LotteryIndexAct
        act.refreshLayout.finishRefresh()
        act.refreshLayout.finishLoadMore()
        val bean = t ?: return
        act.isConcern = bean.is_concern ?: ""
        if (act.isConcern == "1") act.setAttentionBack() else act.setUnAttentionBack()
        val rows = bean.data ?: emptyList()
        if (act.mPage == 1) act.mList.clear()
        act.mList.addAll(rows)
        act.sectionList.clear()
        act.sectionList.addAll(act.initList())
        act.mAdapter?.notifyDataSetChanged()
        act.refreshLayout.setEnableLoadMore(rows.size >= PAGE_SIZE)
    }

    override fun onError(status: Int, message: String) {
        super.onError(status, message)
        val act = mActivity as LotteryIndexAct
        act.refreshLayout.finishRefresh()
        act.refreshLayout.finishLoadMore()
        // The page asked for did not come: the next load-more asks for it again.
        if (act.mPage > 1) act.mPage--
    }

    companion object {
        /** The rows of a full page (the server's default page size). */
        const val PAGE_SIZE = 10
    }
}

/** The follow request went through: the button shows the state that was sent. */
class LotteryIndexAttentionCallback(act: LotteryIndexAct) : SResultJsonCallback<AttentionSwitchBean>(act) {
    override fun onSuccess(t: AttentionSwitchBean?) {
        val act = mActivity as LotteryIndexAct
        if (act.isConcern == "1") act.setAttentionBack() else act.setUnAttentionBack()
        act.setToast(t?.content)
    }

    override fun onError(status: Int, message: String) {
        super.onError(status, message)
        // Not sent: the state goes back to what the button shows.
        val act = mActivity as LotteryIndexAct
        act.isConcern = if (act.isConcern == "1") "2" else "1"
    }
}

class LotteryIndexAttentionClickListener(private val act: LotteryIndexAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.requestAttention()
    }
}

class LotteryIndexBackClickListener(private val act: LotteryIndexAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.finish()
    }
}

/** Share: the screen lays out its share picture (event "share_foot_index_screen"). */
class LotteryIndexShareClickListener(private val act: LotteryIndexAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventBean("share_foot_index_screen"))
    }
}

/** The share picture is laid out: it is taken and handed to sharing, then hidden again. */
class LotteryIndexScrollListener(private val act: LotteryIndexAct) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        act.svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ToolShare.share(act, act.svShare)
    }
}
