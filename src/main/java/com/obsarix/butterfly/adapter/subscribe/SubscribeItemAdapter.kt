/*
 * A RecyclerView adapter that makes subscription plan rows behave as a single choice. Tapping a
 * row sets isSelect true on that SubscribeInfo only, redraws every row from those flags, and then
 * passes the item to onItemClick. The selection lives in the items themselves, so whoever owns the
 * list keeps it.
 */
package com.obsarix.butterfly.adapter.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.bean.expert.SubscribeInfo
import com.obsarix.butterfly.databinding.ItemSubExperItemBinding

class SubscribeItemAdapter(
    private val subscribeInfos: List<SubscribeInfo>?,
    private val onItemClick: (SubscribeInfo) -> Unit

) : RecyclerView.Adapter<SubscribeItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sub_exper_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so a bind only happens when the list exists.
        val item = subscribeInfos!![position]
        holder.bind(item)

        // Example: tapping position 2 of 3 leaves the flags as false, false, true. The position is
        // captured at bind time; the full redraw rebinds every row, which also refreshes these
        // listeners.
        holder.binding.root.setOnClickListener {
            // 更新点击状态
            subscribeInfos.forEachIndexed { index, subscribeInfo ->
                subscribeInfo.isSelect = index == position
            }
            // Every row is redrawn because the row that was selected before must also lose its
            // state.
            notifyDataSetChanged()  // 通知所有项更新状态

            // 执行点击回调
            onItemClick(item)
        }
    }

    override fun getItemCount() = subscribeInfos?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused for each item bound to it.
         */
        val binding = ItemSubExperItemBinding.bind(itemView)

        fun bind(item: SubscribeInfo) {
            // 设置选中状态
            binding.root.isSelected = item.isSelect

            // 设置文本内容
            binding.tvDays.text = "${item.expirationDate}天"
            // The price string is shown unchanged, with no unit added.
            binding.tvCoins.text = item.price
            binding.tvUnitPrice.text = "${item.average}金币/篇"
            binding.tvCount.text = "${item.total}篇"
        }
    }
}
