/*
 * Shows a single-select list of match type chips, where the shared typeId decides which rows draw
 * as selected, because convert compares each item's type to it. A click or a write to
 * currentSelect sets typeId and redraws the whole list, and both then notify the
 * TypeSelectListener. Only a click also sends the type string to the AcceptCallback. Every row
 * whose type equals typeId is highlighted, so rows with duplicate types light up together.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.view.View
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.MatchTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ToolsMatchTypeAda(data: List<MatchTypeBean.TypeNumBean>) : BaseQuickAdapter<MatchTypeBean.TypeNumBean, BaseViewHolder>(
    R.layout.tools_match_type_item, data) {

    private var typeId = ""
    private var callback: AcceptCallback<String>? = null

    /** Told of each type that becomes selected, by a click or by [currentSelect]. */
    interface TypeSelectListener {
        fun onTypeSelect(item: MatchTypeBean.TypeNumBean, position: Int)
    }

    private var listener: TypeSelectListener? = null

    /**
     * The position of the selected type. Setting it selects that row, redraws the list and tells
     * the listener.
     */
    var currentSelect: Int = -1
        set(value) {
            field = value
            // An out-of-range value is still stored but leaves typeId, the display and the
            // listener unchanged; the default -1 selects nothing.
            if (value !in data.indices) return
            typeId = data[value].type
            notifyDataSetChanged()
            listener?.onTypeSelect(data[value], value)
        }

    inner class TypeClickListener(private val item: MatchTypeBean.TypeNumBean,private val helper: BaseViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val position = helper.adapterPosition
            typeId = item.type
            // The callback gets the type before the redraw and before the listener is told.
            callback?.onReceived(typeId)
            notifyDataSetChanged()
            listener?.onTypeSelect(item, position)
        }
    }

    fun setCallback(callback: AcceptCallback<String>){
        this.callback = callback
    }

    /**
     * This overload of setCallback takes the selection listener rather than the string callback;
     * each setter replaces any earlier one.
     */
    fun setCallback(listener: TypeSelectListener) {
        this.listener = listener
    }

    /**
     * Stores the id without redrawing, so it shows only on rows bound afterwards or once the
     * caller notifies the adapter.
     */
    fun setTypeId(typeId:String){
        this.typeId = typeId
    }

    override fun convert(helper: BaseViewHolder, item: MatchTypeBean.TypeNumBean) {
        helper.apply {
            // The row at layout position 0 hides its R.id.tv view.
            setGone(R.id.tv, layoutPosition == 0)
                .setText(R.id.typeName, item.match_type_name)
                .setTextColor(
                    R.id.typeName,
                    if (item.type == typeId) -0x1 else -0x99999a
                )
                .setBackgroundRes(
                    R.id.typeName,
                    if (typeId == item.type) R.drawable.tool_select_back else R.drawable.tool_unselect_back
                )
        }
        helper.getView<TextView>(R.id.typeName).setOnClickListener(TypeClickListener(item,helper))
    }
}
