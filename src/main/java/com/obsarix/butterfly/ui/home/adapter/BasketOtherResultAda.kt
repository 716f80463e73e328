/*
 * Shows one result-screen basketball competition as a labelled card, using the same
 * selected-or-unselected rule as the list adapter but with its own result preferences files. The
 * listener holds this adapter and the item, so selection here stays apart from the non-result
 * screen.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.LinearLayout

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.OtherSclassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketOtherResultAda(list: List<OtherSclassBean>, var type: String) : BaseQuickAdapter<OtherSclassBean, BaseViewHolder>(R.layout.select_child_item, list) {
    override fun convert(helper: BaseViewHolder, item: OtherSclassBean) {
        helper.setText(R.id.name_tv, item.name)
                .setBackgroundRes(R.id.name_tv, if (type == "2") {
                    if (SPUtils.getInstance("basket_select_nba_result").getString(item.id) == item.id) R.drawable.ic_select else R.drawable.ic_unselect
                } else {
                    if (SPUtils.getInstance("basket_select_jc_result").getString(item.id) == item.id) R.drawable.ic_select else R.drawable.ic_unselect
                })
        // The card gets a fresh listener on each bind, tied to this adapter and the current item.
        helper.getView<LinearLayout>(R.id.card).setOnClickListener(BasketOtherResultClickListener(this, item))
    }
}
