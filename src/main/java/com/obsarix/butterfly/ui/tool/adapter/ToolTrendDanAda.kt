/*
 * Shows a multi-select list of match type chips, where each item's isFlag holds its selected state
 * and drives its text color and background. attachCallback seeds the shared list with the adapter
 * data and stores the callback. Every later click flips isFlag, updates that list, redraws only
 * the clicked row and sends the whole list as a JSON string. attachCallback must run before the
 * first click, because callback is lateinit and reading it earlier throws.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.MatchTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ToolTrendDanAda(data: List<MatchTypeBean.TypeNumBean>) : BaseQuickAdapter<MatchTypeBean.TypeNumBean, BaseViewHolder>(
    R.layout.tools_match_type_item, data) {

    /**
     * Holds the items reported to the callback; it stays empty until attachCallback copies all
     * data into it.
     */
    private var list: ArrayList<MatchTypeBean.TypeNumBean> = arrayListOf()
    private lateinit var callback: AcceptCallback<String>

    inner class DanClickListener(private val item: MatchTypeBean.TypeNumBean, private val helper: BaseViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            item.isFlag = !item.isFlag
            if (item.isFlag){
                list.add(item)
            }else{
                // When the flag is cleared, the item is removed if present; if it is absent, it is
                // added instead.
                if (list.contains(item))
                    list.remove(item)
                else
                    list.add(item)
            }
            notifyItemChanged(helper.adapterPosition)
            // fastjson serialises the entire list on each click, so the receiver always gets the
            // full set rather than the single change.
            callback.onReceived(JSON.toJSONString(list))
        }
    }

    fun attachCallback(callback: AcceptCallback<String>){
        list.addAll(data)
        this.callback = callback
    }

    override fun convert(helper: BaseViewHolder, item: MatchTypeBean.TypeNumBean) {
        helper.apply {
            setText(R.id.typeName, item.scope_name)
                .setGone(R.id.tv, layoutPosition == 0)
                .setTextColor(
                    R.id.typeName,
                    if (item.isFlag) -0x1 else -0x99999a
                )
                .setBackgroundRes(
                    R.id.typeName,
                    if (item.isFlag) R.drawable.tool_select_back else R.drawable.tool_unselect_back
                )
        }
        // A fresh listener is attached on every bind so that a click acts on the item this
        // recycled holder currently shows.
        helper.getView<TextView>(R.id.typeName).setOnClickListener(DanClickListener(item,helper))
    }
}
