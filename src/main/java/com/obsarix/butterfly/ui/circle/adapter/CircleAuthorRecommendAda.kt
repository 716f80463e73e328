/*
 * Binds recommended authors into item_circle_author_recommend rows with nickname, avatar and an
 * approval badge. When isMore is true, the row at layout position 4 (the fifth) is drawn as a "更多"
 * entry with a fixed icon and no badge, instead of that author's data. Its click handler still
 * receives that row's item.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.utils.CircleTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//作者推荐
class CircleAuthorRecommendAda /*列表来源*/
	(private val from: String, internal val isMore: Boolean/*第5项是否显示为更多*/, data: List<ListBean>) :
	BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_circle_author_recommend, data) {

	override fun convert(helper: BaseViewHolder, item: ListBean) {
		// The badge shows when approve_state is "3" or user_identity is "2". The image prefers the
		// reporter icon for identity "2", so resource 0 is chosen only when neither holds and the
		// badge is already hidden.
		helper.setText(R.id.tv_nickname, if (isMore && helper.layoutPosition == 4) "更多" else item.nickname)
			.setGone(R.id.img_approve, (item.approve_state == "3" || item.user_identity == "2") && !(isMore && helper.layoutPosition == 4))
			.setImageResource(R.id.img_approve, if (item.user_identity == "2") R.mipmap.icon_reporter_avatar_approve else
				if (item.approve_state == "3") R.drawable.icon_circle_approve else 0)

		//头像
		Glide.with(mContext)
			.load(if (isMore && helper.layoutPosition == 4) R.mipmap.btn_circle_author_more else item.url_head)
			.apply(
				RequestOptions.bitmapTransform(CircleTransform())
					.placeholder(R.drawable.icon_circle_default_avatar)
					.error(R.drawable.icon_circle_default_avatar)
			)
			.into(helper.getView<ImageView>(R.id.img_avatar))

		helper.getView<ConstraintLayout>(R.id.cl_item)
			.setOnClickListener(AuthorItemClick(item, this@CircleAuthorRecommendAda, helper))
	}

}
