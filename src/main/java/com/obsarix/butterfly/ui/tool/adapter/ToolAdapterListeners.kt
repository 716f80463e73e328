package com.obsarix.butterfly.ui.tool.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.entity.FootSectionBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.entity.MatchTypeBean
import com.obsarix.butterfly.entity.ToolLotteryBean
import com.obsarix.butterfly.entity.ToolPlayBean
import com.obsarix.butterfly.ui.match.activity.FootballAct
import com.obsarix.butterfly.ui.tool.fragment.ToolFragment

// The click listeners the tool adapters give their rows.

/** A tool of the tools tab: it opens, or is paid for first (ToolFragment.open). */
class ToolClickListener(private val data: ListBean, private val adapter: ToolAda, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ToolFragment.open(holder.itemView.context, data)
    }
}

/** A match of the lottery index opens its football detail (FootballAct, by schedule_id). */
class LotteryIndexClickListener(
    private val bean: ToolLotteryBean.LotteryIndexBean,
    private val adapter: LotteryIndexAda,
    private val holder: BaseViewHolder,
    private val item: FootSectionBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = holder.itemView.context
        context.startActivity(Intent(context, FootballAct::class.java).putExtra("id", bean.schedule_id))
    }
}

/** A match type becomes the selected one and goes to the callback. */
class MatchTypeClickListener(private val item: MatchTypeBean.TypeNumBean, private val adapter: MatchTypeAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.setData(item.type)
        adapter.notifyDataSetChanged()
        adapter.callback?.onReceived(item.type)
    }
}

/** A team becomes the highlighted one and goes to the callback. */
class TeamItemClick(private val bean: ToolPlayBean, private val adapter: ToolsTeamAda, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.setData(bean.team_id)
        adapter.notifyDataSetChanged()
        adapter.callback?.onReceived(bean.team_id)
    }
}
