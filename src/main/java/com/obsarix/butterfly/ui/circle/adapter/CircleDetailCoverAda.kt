/*
 * Sizes each cover picture of a post to full width, with a height taken from the picture's own
 * height-to-width ratio or from 0.62 when there is no URL or no height. Tiles with no URL load a
 * bundled error image instead of a remote one. Tapping any tile passes every picture URL and the
 * tapped position to AppUtil.setMVIPicture.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.CirCleBean
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.util.NoDoubleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Shows cover pictures of a post. Each tile's height comes from the base width ScreenUtils.getScreenWidth() - 60.
 */
class CircleDetailCoverAda(data: List<CirCleBean.DataBean.PictureBean>) : BaseQuickAdapter<CirCleBean.DataBean.PictureBean, BaseViewHolder>(
    R.layout.item_circle_detail_cover, data
) {
    override fun convert(helper: BaseViewHolder, item: CirCleBean.DataBean.PictureBean) {
        val view = helper.getView<ImageView>(R.id.img_cover)
        // The cast holds only when img_cover is the row's root view inside the RecyclerView.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        if (item.pic_url.isEmpty()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Without a picture, a fixed 0.62 ratio is used. If ScreenUtils.getScreenWidth() returns 1080, the base is
            // 1020 and the height is 632.
            layoutParams.height = (ScreenUtils.getScreenWidth() - 60).times(0.62).toInt()
        }
        // For a picture 800 wide and 600 high on a 1080-pixel screen, the ratio is 0.75 and the
        // height is 1020 × 0.75 = 765. A null or empty height falls back to 0.62, but width isn't
        // checked and must parse as a number.
        if (item.pic_url.isNotEmpty()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Keep the picture's aspect ratio when its size is known
            layoutParams.height = if (item.height != null) {
                if (item.height.isEmpty()) {
                    (ScreenUtils.getScreenWidth() - 60).times(0.62).toInt()
                } else {
                    (ScreenUtils.getScreenWidth() - 60).times(
                        item.height.toDouble().div(
                            item.width.toDouble()
                        )
                    ).toInt()
                }
            } else {
                (ScreenUtils.getScreenWidth() - 60).times(0.62)
                    .toInt()
            }
        }
        // Setting the params back makes the view request a new layout with the new height.
        view.layoutParams = layoutParams
        Glide.with(mContext).load(
            if (item.pic_url.isEmpty()) R.mipmap.icon_circle_detail_cover_error
            else item.pic_url
        ).apply(
            RequestOptions().placeholder(R.mipmap.icon_gray_placeholder)
                .error(R.mipmap.icon_gray_placeholder)
        ).into(helper.getView<ImageView>(R.id.img_cover))
        helper.getView<ImageView>(R.id.img_cover)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The URL list keeps empty entries, so the tapped position still matches the
                    // list index.
                    AppUtil.setMVIPicture(
                        mContext,
                        ArrayList(mData.map { it.pic_url }), helper.layoutPosition
                    )
                }

            })
    }
}
