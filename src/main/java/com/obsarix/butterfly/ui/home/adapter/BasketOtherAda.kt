/*
 * Shows one selectable basketball competition as a labelled card in a list. The card's background
 * is the selected icon only when the preferences file chosen by `type` holds the item's own id
 * under the key `item.id`. Each bind gives the card a fresh click listener that holds this adapter
 * and the item.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.LinearLayout

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.OtherSclassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketOtherAda(list: List<OtherSclassBean>, var type: String) : BaseQuickAdapter<OtherSclassBean, BaseViewHolder>(R.layout.select_child_item, list) {
    override fun convert(helper: BaseViewHolder, item: OtherSclassBean) {
        helper.setText(R.id.name_tv, item.name)
                .setBackgroundRes(R.id.name_tv, if (type == "2") {
                    if (SPUtils.getInstance("basket_select_nba").getString(item.id) == item.id) R.drawable.ic_select else R.drawable.ic_unselect
                } else {
                    if (SPUtils.getInstance("basket_select_jc").getString(item.id) == item.id) R.drawable.ic_select else R.drawable.ic_unselect
                })
        // The listener gets this adapter and the bound item, so a click can reach the row's data.
        helper.getView<LinearLayout>(R.id.card).setOnClickListener(BasketOtherClickListener(this, item))
    }
}
