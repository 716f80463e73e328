/*
 * Binds tool list cards: the texts, the optional free and label marks, a partly highlighted
 * comment line and the cover image, then attaches a new ToolClickListener on each bind.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.text.Html
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.util.AppUtil
import com.chad.library.adapter.base.BaseViewHolder

class ToolAda(data: List<ListBean>) : BaseAda(data, R.layout.item_tool) {
    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // img_markM shows only when group_id is "1", and img_markT only when label_pic is
        // non-empty. tv_info shows when any comment text is non-empty. Only the second text sits
        // inside the red font tag, so parts "a", "b", "c" render as a, red b, c.
        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tv_describe, data.description)
            .setText(R.id.tv_use, "${data.visit_num}人使用")
            .setGone(R.id.img_markM, data.group_id == "1")
            .setGone(R.id.img_markT, data.label_pic.isNotEmpty())
            .setGone(
                R.id.tv_info,
                data.comment_txt1.isNotEmpty() or data.comment_txt2.isNotEmpty() or data.comment_txt3.isNotEmpty()
            )
            .setText(
                R.id.tv_info,
                Html.fromHtml(
                    "${if (data.comment_txt1.isEmpty()) "" else data.comment_txt1}" +
                            "<font color = '#ED5155'>${if (data.comment_txt2.isEmpty()) "" else data.comment_txt2}</font>" +
                            if (data.comment_txt3.isEmpty()) "" else data.comment_txt3
                )
            )

        // Both marks are loaded even when their views are gone.
        AppUtil.loadImage(mContext, data.free_pic, holder.getView<ImageView>(R.id.img_markM))
        AppUtil.loadImage(mContext, data.label_pic, holder.getView<ImageView>(R.id.img_markT))
        //封面
        Glide.with(mContext)
            .load(data.img_url)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.icon_tool_list_placeholder)
                    .error(R.mipmap.icon_tool_list_placeholder)
            )
            .into(holder.getView<ImageView>(R.id.img_cover))

        // The listener gets the card data, this adapter and the holder.
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener(
            ToolClickListener(
                data,
                this,
                holder
            )
        )
    }
}
