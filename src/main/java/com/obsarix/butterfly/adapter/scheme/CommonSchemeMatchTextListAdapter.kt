/*
 * Binds each Match to a text row with its date, competition and home and away team names. Scheme
 * rows use it as their nested match list.
 */
package com.obsarix.butterfly.adapter.scheme

import com.obsarix.butterfly.R
import com.obsarix.butterfly.bean.scheme.Match
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 预测赛事列表
 */
class CommonSchemeMatchTextListAdapter(layoutResId: Int, private val data: List<Match>?) :
    BaseQuickAdapter<Match, BaseViewHolder>(layoutResId, data) {

    override fun getItemCount(): Int {
        super.getItemCount()
        // The count comes straight from the constructor list, so this adapter needs a non-null
        // list; a null list throws here.
        return data!!.size
    }

    override fun convert(helper: BaseViewHolder, item: Match) {
        helper.setText(R.id.tv_event_type, item.matchDate)
            .setText(R.id.tv_event_name, item.competitionName)
            .setText(R.id.tv_home_team_name, item.homeName)
            .setText(R.id.tv_away_team_name, item.awayName)
    }
}
