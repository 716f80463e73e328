/*
 * Binds each company's two-value basketball index into a list row, with the early pair shown
 * beside the instant pair.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.BasketballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketballIndexCompensateAda(data: List<BasketballBean.DataBean.EuBean>) :
    BaseQuickAdapter<BasketballBean.DataBean.EuBean, BaseViewHolder>(
        R.layout.item_basketball_index_compensate,
        data
    ) {
    /**
     * index needs at least two rows of two values: row 0 fills the early cells and row 1 the
     * instant ones, and each instant cell is colored by passing its early value first and its
     * instant value second.
     */
    override fun convert(holder: BaseViewHolder, data: BasketballBean.DataBean.EuBean) {
        holder.setText(R.id.tv_company, data.company_name)
            .setText(R.id.tv_earlyOne, data.index[0][0])
            .setText(R.id.tv_earlyTwo, data.index[0][1])
            .setText(R.id.tv_instantOne, data.index[1][0])
            .setText(R.id.tv_instantTwo, data.index[1][1])
            .setTextColor(
                R.id.tv_instantOne,
                IndexColorHelper.getTrendColor(data.index[0][0], data.index[1][0])
            )
            .setTextColor(
                R.id.tv_instantTwo,
                IndexColorHelper.getTrendColor(data.index[0][1], data.index[1][1])
            )
    }
}
