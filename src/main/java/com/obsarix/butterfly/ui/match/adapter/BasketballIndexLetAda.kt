/*
 * Binds each company's three-value basketball index of type AsiaBean into a row of
 * item_match_index_ball, showing early values beside instant values.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.BasketballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketballIndexLetAda(data: List<BasketballBean.DataBean.AsiaBean>) :
    BaseQuickAdapter<BasketballBean.DataBean.AsiaBean, BaseViewHolder>(
        R.layout.item_match_index_ball,
        data
    ) {
    /**
     * index needs at least two rows of three values, or the lookups throw; row 0 fills the early
     * cells, row 1 the instant cells, and each instant cell's color comes from its early value
     * passed first and its instant value second.
     */
    override fun convert(holder: BaseViewHolder, data: BasketballBean.DataBean.AsiaBean) {
        holder.setText(R.id.tv_company, data.company_name)
            .setText(R.id.tv_earlyOne, data.index[0][0])
            .setText(R.id.tv_earlyTwo, data.index[0][1])
            .setText(R.id.tv_earlyThree, data.index[0][2])
            .setText(R.id.tv_instantOne, data.index[1][0])
            .setText(R.id.tv_instantTwo, data.index[1][1])
            .setText(R.id.tv_instantThree, data.index[1][2])
            .setTextColor(
                R.id.tv_instantOne,
                IndexColorHelper.getTrendColor(data.index[0][0], data.index[1][0])
            )
            .setTextColor(
                R.id.tv_instantTwo,
                IndexColorHelper.getTrendColor(data.index[0][1], data.index[1][1])
            )
            .setTextColor(
                R.id.tv_instantThree,
                IndexColorHelper.getTrendColor(data.index[0][2], data.index[1][2])
            )
    }
}
