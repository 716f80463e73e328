/*
 * Binds the tiles of a post being composed. The entry whose path is "add" is the tile for picking
 * another picture, and every other entry is a picked picture with its upload state. Taps on
 * rl_item and img_delete go to the adapter's child-click listener, so their handling lives with
 * whoever sets that listener.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.CirCleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CirclePostAda(data: List<CirCleBean.DataBean.UploadBean>) :
    BaseQuickAdapter<CirCleBean.DataBean.UploadBean, BaseViewHolder>(
        R.layout.item_circle_post_cover,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CirCleBean.DataBean.UploadBean) {
        // The "add" entry is the placeholder tile for picking a new picture
        helper.addOnClickListener(R.id.rl_item).addOnClickListener(R.id.img_delete)
            .setGone(R.id.img_delete, item.path != "add")
            .setGone(R.id.v_progress, item.upload != 1 && item.path != "add")
            .setGone(R.id.tv_progress, item.upload != 1 && item.path != "add")
            .setText(R.id.tv_progress, if (item.upload == 2) "上传失败" else "${item.progress}%")
        val imageView: ImageView = helper.getView<View>(R.id.img_cover) as ImageView
        // The add icon is stretched to fill the tile, while pictures are cropped to it.
        imageView.scaleType =
            if (item.path == "add") ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
        var layoutParams: ViewGroup.LayoutParams
        val rl_item: RelativeLayout? = helper.getView<RelativeLayout>(R.id.rl_item)
        if (rl_item != null) {
            layoutParams = rl_item.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Integer division makes each tile a quarter of ScreenUtils.getScreenWidth() minus 120, so 1080 gives 240.
            layoutParams.height = (ScreenUtils.getScreenWidth() - 120) / 4
            rl_item.layoutParams = layoutParams
        }
        // A picture's path goes straight to Glide, and the add tile loads the bundled add icon.
        Glide.with(mContext).load(if (item.path != "add") item.path else R.mipmap.btn_circle_post_add)
            .into(helper.getView<ImageView>(R.id.img_cover))
    }
}
