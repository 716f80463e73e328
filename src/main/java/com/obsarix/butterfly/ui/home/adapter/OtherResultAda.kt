/*
 * Shows each OtherSclassBean as a grid cell and marks whether its id is stored in the SPUtils
 * store picked by type. Each bind reads that store to choose ic_select or ic_unselect. Each tap on
 * click_item adds or removes the id in the same store, then passes the tapped view to the
 * BasePopupWindow update method for that type. The selection is kept in SharedPreferences, not in
 * the adapter, so it lasts across rebinds and across adapters that use the same type.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.OtherSclassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OtherResultAda(list: List<OtherSclassBean>, var type: String) :
    BaseQuickAdapter<OtherSclassBean, BaseViewHolder>(R.layout.select_child_item, list) {

    override fun convert(helper: BaseViewHolder, item: OtherSclassBean) {
        helper.setText(R.id.item_tv, item?.name)
        // The cell starts as selected and changes to ic_unselect below when the stored value does
        // not match. A key that was never written therefore shows as unselected.
        var isSelect = R.drawable.ic_select
        // Each type has its own selection key: "2" uses select_jc_result, "3" uses
        // select_bd_result, and any other value uses select_zc_result. An id counts as selected
        // when getString returns that same id.
        when (type) {
            "2" -> {
                if (SPUtils.getInstance("select_jc_result").getString(item!!.id) != item?.id) {
                    isSelect = R.drawable.ic_unselect
                }
            }
            "3" -> {
                if (SPUtils.getInstance("select_bd_result").getString(item!!.id) != item?.id) {
                    isSelect = R.drawable.ic_unselect
                }
            }
            else -> {
                if (SPUtils.getInstance("select_zc_result").getString(item!!.id) != item?.id) {
                    isSelect = R.drawable.ic_unselect
                }
            }
        }
        helper.setBackgroundRes(R.id.item_tv, isSelect)
        val clickItem = helper.getView<LinearLayout>(R.id.click_item)
        // The tap adds or removes the id. If the entry is missing or does not match, it is written
        // as id → id; if it matches, it is removed. For example, with type "3" and id "17", the
        // first tap stores "17" under key "17" in select_bd_result and the second tap removes it.
        // Only types "1", "2" and "3" are handled here. Any other type changes nothing on tap,
        // even though binding falls back to select_zc_result.
        clickItem.setOnClickListener(View.OnClickListener { view: View? ->
            if ("1" == type) {
                if (SPUtils.getInstance("select_zc_result").getString(item!!.id) != item?.id) {
                    SPUtils.getInstance("select_zc_result").put(item!!.id, item.id)
                } else {
                    SPUtils.getInstance("select_zc_result").remove(item!!.id)
                }
                BasePopupWindow.upBallSCZCUI(clickItem)
            } else if ("2" == type) {
                if (SPUtils.getInstance("select_jc_result").getString(item!!.id) != item?.id) {
                    SPUtils.getInstance("select_jc_result").put(item!!.id, item.id)
                } else {
                    SPUtils.getInstance("select_jc_result").remove(item!!.id)
                }
                BasePopupWindow.upBallSCJCUI(clickItem)
            } else if ("3" == type) {
                if (SPUtils.getInstance("select_bd_result").getString(item!!.id) != item?.id) {
                    SPUtils.getInstance("select_bd_result").put(item!!.id, item.id)
                } else {
                    SPUtils.getInstance("select_bd_result").remove(item!!.id)
                }
                BasePopupWindow.upBallSCBDUI(clickItem)
            }
        })
    }
}
