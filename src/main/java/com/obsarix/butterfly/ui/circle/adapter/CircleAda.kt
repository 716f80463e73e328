/*
 * Binds one post into an item_circle row. First, convert sets visibility, text and icons from the
 * post's "0"/"1" string flags. It then loads the avatar with Glide, fills a three-column picture
 * grid, and attaches new click handlers to each tappable region. The from string is fixed per
 * adapter and decides two things: whether the pinned label can appear, and whether the avatar and
 * nickname get handlers. Each handler receives the item, this adapter and the holder.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.utils.CircleTransform
import com.chad.library.adapter.base.BaseViewHolder

class CircleAda(val from: String/*列表来源*/, data: List<ListBean>) :
	BaseAda(data, R.layout.item_circle) {

	override fun convert(holder: BaseViewHolder, item: ListBean) {
		// setGone shows a view when its condition is true and hides it otherwise. A deleted post
		// (is_delete "1") shows only group_delete. The comment preview groups also need is_comment
		// "1", and each preview count row hides when its count is "0". The follow button shows
		// only for unfollowed authors whose user_id differs from the stored "user_id". Counts of
		// "0" become the labels "赞" and "评论", while praise_num "12" shows as 12.
		holder.addOnClickListener(R.id.ll_share)
			.setGone(R.id.tv_content, item.is_delete == "0")
			.setGone(R.id.group_delete, item.is_delete == "1")
			.setGone(R.id.rv_cover, item.is_delete == "0" && item.picture.isNotEmpty())
			.setGone(R.id.group_comment, item.is_delete == "0" && item.is_comment == "1")
			.setGone(R.id.tv_top, item.is_stick == "1" && from == "circle_list_10002")
			.setGone(
				R.id.group_praiseC,
				item.is_delete == "0" && item.is_comment == "1" && item.comment.praise_num != "0"
			)
			.setGone(
				R.id.group_commentC,
				item.is_delete == "0" && item.is_comment == "1" && item.comment.comment_num != "0"
			)
			.setGone(
				R.id.ll_attention,
				item.is_concern == "0" && item.user_id != SPUtils.getInstance().getString("user_id")
			)
			.setText(R.id.tv_time, item.times)
			.setText(R.id.tv_nickname, item.nickname)
			.setText(R.id.tv_praiseC, item.comment.praise_num)
			.setText(R.id.tv_nicknameC, item.comment.nickname)
			.setText(R.id.tv_commentsC, item.comment.comment_num)
			.setText(R.id.tv_contentC, item.comment.comment_contents)
			.setText(
				R.id.tv_praise,
				if (item.praise_num == "0") "赞" else item.praise_num
			)
			.setText(
				R.id.tv_comments,
				if (item.comment_num == "0") "评论" else item.comment_num
			)
			.setImageResource(
				R.id.img_praise,
				if (item.is_yt_praise == "1") R.drawable.btn_circle_praise else R.drawable.btn_circle_un_praise
			)
			.setImageResource(
				R.id.img_praiseC, if (item.comment.is_comment_praise == "1")
					R.drawable.icon_circle_praise_hot else R.drawable.icon_circle_un_praise_hot
			)
		//头像图标
		AppUtil.setApproveIcon(item.user_identity, item.approve_state, holder.getView(R.id.img_approve))

		//没有话题时直接显示文本，否则带话题链接
		if (item.topic.isEmpty() && item.topic_label_name.isEmpty()) {
			holder.getView<TextView>(R.id.tv_content).text = item.contents
		}
		// This condition is the negation of the one above, so exactly one branch writes tv_content
		// on every bind and a recycled row never keeps the previous post's text.
		if (item.topic.isNotEmpty() || item.topic_label_name.isNotEmpty()) {
			TopicLinkHelper.bind(
				mContext,
				item.match_id,
				item.topic_label_id,
				item.reporter_id,
				item.type_id,
				item.topic_label_name,
				item.topic,
				item.contents,
				holder.getView(R.id.tv_content)
			)
		}

		//头像
		Glide.with(mContext).load(item.url_head)
			.apply(
				RequestOptions.bitmapTransform(CircleTransform())
					.placeholder(R.drawable.icon_circle_default_avatar)
					.error(R.drawable.icon_circle_default_avatar)
			)
			.into(holder.getView<ImageView>(R.id.img_avatar))
		//图片
		if (item.picture.isNotEmpty()) holder.getView<RecyclerView>(R.id.rv_cover).apply {
			// Fixed size and disabled nested scrolling keep the inner grid from scrolling on its
			// own inside the outer list.
			setHasFixedSize(true)
			isNestedScrollingEnabled = false
			val mPictureStr = item.picture
			// A string such as "a.jpg,b.jpg,c.jpg,d.jpg" yields four entries, which the
			// three-column grid lays out as one full row and a second row holding one.
			val data = mPictureStr.split(",")
			adapter = CircleCoverAda(data)
			layoutManager = GridLayoutManager(mContext, 3)
		}
		// Listeners are built anew on every bind, so a recycled row acts on its current item and
		// holder rather than on the post it showed before.
		holder.getView<LinearLayout>(R.id.ll_praise).setOnClickListener(PraiseClick(item, this@CircleAda, holder))
		holder.getView<LinearLayout>(R.id.ll_attention).setOnClickListener(
			AttentionClick(item, this@CircleAda, holder)
		)
		holder.getView<LinearLayout>(R.id.ll_comment).setOnClickListener(
			CommentClick(item, this@CircleAda, holder)
		)
		// Because from never changes for an adapter, either every row gets avatar and nickname
		// handlers or none does; rows in the "my_public" list get none.
		if (from != "my_public") {
			holder.getView<ImageView>(R.id.img_avatar).setOnClickListener(AvatarClick(item, this@CircleAda, holder))
			holder.getView<TextView>(R.id.tv_nickname).setOnClickListener(NicknameClick(item, this@CircleAda, holder))
		}
		holder.getView<View>(R.id.v_cover).setOnClickListener(CoverClick(item, this@CircleAda, holder))
		holder.getView<TextView>(R.id.tv_content).setOnClickListener(ContentClick(item, this@CircleAda, holder))
		holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener(
			ItemClick(item, this@CircleAda, holder)
		)
	}

}
