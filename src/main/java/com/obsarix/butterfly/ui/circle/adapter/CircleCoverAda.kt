package com.obsarix.butterfly.ui.circle.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R

/** The pictures of a post in the circle list, one URL each (the row's cover overlay takes the taps). */
class CircleCoverAda(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_cover, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(mContext).load(item)
            .apply(RequestOptions().placeholder(R.mipmap.icon_gray_placeholder).error(R.mipmap.icon_gray_placeholder))
            .into(helper.getView<ImageView>(R.id.img_cover))
    }
}
