/*
 * Shows a list of teams in item_team rows: each row gets the team name, a logo loaded with Glide
 * and a rank that appears as a badge for the first three rows and as a plain number after them.
 * The team whose id was stored by setData is drawn highlighted. A tap on a row goes to
 * TeamItemClick, which receives the bean, this adapter and the row holder.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.ToolPlayBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ToolsTeamAda(data: List<ToolPlayBean>, var type: String) : BaseQuickAdapter<ToolPlayBean, BaseViewHolder>(R.layout.item_team, data) {
    /**
     * Id of the highlighted team, compared with each row's team_id on every bind.
     */
    private var teamId = ""
    internal var callback: AcceptCallback<String>? = null

    /**
     * Later setGone calls for the same view override earlier ones, so the last three decide rank
     * visibility: with type "1" at position 0, only teamRankSpf shows; with any type at position
     * 5, only teamRankNum shows.
     */
    override fun convert(helper: BaseViewHolder, bean: ToolPlayBean?) {
        if (bean != null) {
            // the first three rows show a rank badge, the others show the plain rank number
            helper.setGone(R.id.teamRankSpf, type == "1")
                    .setGone(R.id.teamRankTotal, type != "1")
                    .setGone(R.id.teamBack, bean.team_id == teamId)
                    .setGone(R.id.dotView, bean.team_id == teamId)
                    .setTextColor(R.id.teamName, if (bean.team_id == teamId) 0xFF6267F5.toInt() else 0xFF666666.toInt())
                    .setText(R.id.teamName, bean.team_name)
                    .setText(R.id.teamRankSpf, bean.first_rank)
                    .setText(R.id.teamRankTotal, bean.first_rank)
                    .setText(R.id.teamRankNum, bean.first_rank)
                    .setGone(R.id.teamRankSpf, type == "1" && (helper.layoutPosition == 0 || helper.layoutPosition == 1 || helper.layoutPosition == 2))
                    .setGone(R.id.teamRankTotal, type != "1" && (helper.layoutPosition == 0 || helper.layoutPosition == 1 || helper.layoutPosition == 2))
                    .setGone(R.id.teamRankNum, helper.layoutPosition != 0 && helper.layoutPosition != 1 && helper.layoutPosition != 2)
            // The same default image is used while loading and on failure.
            Glide.with(mContext).load(bean.team_img_url).apply(RequestOptions().placeholder(R.mipmap.tool_team_default).error(R.mipmap.tool_team_default)).into(helper.getView<ImageView>(R.id.teamImg))
            val llArticle = helper.getView<LinearLayout>(R.id.itemLL)
            llArticle.setOnClickListener(TeamItemClick(bean, this, helper))
        }
    }

    /**
     * Returns the position of the team with the given id, or -1 if it is not in the list.
     */
    fun getPositionForSection(section: String): Int {
        // A linear scan that returns the first match, so a repeated team_id yields its earliest
        // index.
        var i = 0
        val size = mData.size
        while (i < size) {
            if (section == mData[i].team_id)
                return i
            i++
        }
        return -1
    }

    fun setCallback(callback: AcceptCallback<String>) {
        this.callback = callback
    }

    /**
     * Only stores the id; rows already on screen keep their old highlight until they are bound
     * again.
     */
    fun setData(teamId: String) {
        this.teamId = teamId
    }
}
