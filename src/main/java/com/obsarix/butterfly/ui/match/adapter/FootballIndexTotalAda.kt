/*
 * Binds each BsBean to the item_match_index_ball layout, with early values from index[0] in one
 * row and instant values from index[1] in the other. The instant values get the same
 * column-by-column coloring as in the other index adapters.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootballIndexTotalAda(data: List<FootballBean.DataBean.BsBean>)
    : BaseQuickAdapter<FootballBean.DataBean.BsBean, BaseViewHolder>(R.layout.item_match_index_ball, data) {
    override fun convert(holder: BaseViewHolder, data: FootballBean.DataBean.BsBean) {
        // Each color call passes the early value first and the instant value second, column for
        // column; a short index list throws here.
        holder.setText(R.id.tv_company, data.company_name)
            .setText(R.id.tv_earlyOne, data.index[0][0])
            .setText(R.id.tv_earlyTwo, data.index[0][1])
            .setText(R.id.tv_earlyThree, data.index[0][2])

            .setText(R.id.tv_instantOne, data.index[1][0])
            .setText(R.id.tv_instantTwo, data.index[1][1])
            .setText(R.id.tv_instantThree, data.index[1][2])

            .setTextColor(R.id.tv_instantOne, IndexColorHelper.getIndexColor(data.index[0][0], data.index[1][0]))
            .setTextColor(R.id.tv_instantTwo, IndexColorHelper.getIndexColor(data.index[0][1], data.index[1][1]))
            .setTextColor(R.id.tv_instantThree, IndexColorHelper.getIndexColor(data.index[0][2], data.index[1][2]))
    }
}
