/*
 * Shows one company per row: its name, the three early values from index[0], and the three instant
 * values from index[1]. Each instant value is colored by IndexColorHelper, which compares it with
 * the early value in the same column.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootballIndexCompensateAda(data: List<FootballBean.DataBean.EuBean>)
    : BaseQuickAdapter<FootballBean.DataBean.EuBean, BaseViewHolder>(R.layout.item_football_index_compensate, data) {
    override fun convert(holder: BaseViewHolder, data: FootballBean.DataBean.EuBean) {

        // index must hold at least two rows of at least three strings each; a shorter list throws
        // IndexOutOfBoundsException during binding.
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
