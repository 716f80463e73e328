/*
 * Shows a single-choice list of prize names. Tapping a row marks only that entry as selected in
 * the shared list, redraws every row from the flags, then reports the tapped position.
 */
package com.obsarix.butterfly.adapter.fc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.bean.FC.PrizeInfo
import com.obsarix.butterfly.utils.textview.TypeFaceUtils

class SelectAdapter(
    private val items: List<PrizeInfo>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<SelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_k8_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TypeFaceUtils.setDinBoldItalic(holder.textView.context, holder.textView)
        val item = items[position]
        holder.textView.text = item.name
        // isSelect must be non-null here, because the !! throws on null.
        holder.textView.isSelected = item.isSelect!!

        holder.itemView.setOnClickListener {
            // Every other flag is cleared, so exactly one entry stays selected. For example,
            // tapping position 2 of 4 leaves the flags false, false, true, false.
            items.forEachIndexed { index, content ->
                content.isSelect = index == position
            }
            // A full refresh also redraws the previously selected row as unselected. It runs
            // before the callback, so the callback already sees the new flags.
            notifyDataSetChanged()
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_text)
    }
}
