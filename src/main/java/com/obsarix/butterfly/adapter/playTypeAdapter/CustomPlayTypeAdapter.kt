/*
 * Displays play-type options as a list, choosing one of two row layouts from each item's play type
 * and tinting each row by its light flag. A separate lookup reports how many spans an item takes.
 * An optional click listener receives the tapped position and item.
 */
package com.obsarix.butterfly.adapter.playTypeAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.bean.scheme.PlayDirectionTxtBean

import kotlin.math.max

//自定义玩法选号
class CustomPlayTypeAdapter(private val itemList: List<PlayDirectionTxtBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This listener is only attached to rows bound after it is set, so set it before rows are
     * shown or refresh afterwards.
     */
    private var onItemClickListener: OnItemClickListener? = null

    // 定义点击接口
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: PlayDirectionTxtBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // The mapped value is used as the view type. A value of -1 selects the first layout in
        // onCreateViewHolder, and any other value selects the second.
        return GamePlayType.getValueByCode(itemList[position].playType)
    }

    /**
     * Clamps span to at least 1. For example, span 0 or -2 gives 1, and span 3 gives 3.
     */
    fun getSpanItemViewType(position: Int): Int {
        // span 至少为 1
        return max(itemList[position].span, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        if (viewType == -1) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_play, parent, false)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_play_2, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: PlayDirectionTxtBean = itemList[position]
        if (holder is ViewHolder) {
            holder.bind(item)

            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    // Reports the position and item captured when this row was bound.
                    onItemClickListener!!.onItemClick(position, item)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myTextView: TextView = itemView.findViewById(R.id.tv_play_type)
        var context: Context = this.itemView.context

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(playDirectionTxtBean: PlayDirectionTxtBean) {
            // 设置数据到视图
            val name: String? = playDirectionTxtBean.name
            myTextView.text = name

            // Only an isLight value of exactly 1 counts as highlighted, giving white text on the
            // highlight shape. Every other value, including 0, gets the muted colour and
            // background.
            if (playDirectionTxtBean.isLight == 1) {
                myTextView.setTextColor(context.resources.getColor(R.color.white))
                itemView.background =
                    context.resources.getDrawable(R.drawable.shape_ff875b_db2b23)
            } else {
                myTextView.setTextColor(context.resources.getColor(R.color.color7E879D))
                itemView.background =
                    context.resources.getDrawable(R.drawable.shape_e9edf6_e0e7f5)
            }
        }
    }
}
