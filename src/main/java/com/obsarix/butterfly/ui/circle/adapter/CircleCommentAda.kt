/*
 * Binds comments into item_circle_comment rows: author, time, praise count and icon, an author
 * mark, and a deleted-state group in place of the body. Avatars load through Glide with a circular
 * crop. Separate handlers go on the row, praise, avatar, nickname and report views; all except the
 * row handler receive the comment.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.utils.CircleTransform
import com.chad.library.adapter.base.BaseViewHolder

class CircleCommentAda(data: List<ListBean>) : BaseAda(data, R.layout.item_circle_comment) {

	override fun convert(holder: BaseViewHolder, data: ListBean) {
		val nicknameReply = data.by_critics_nickname
		// When by_critics_nickname is "abc", the body reads "回复", then a gray "abc:", then the
		// contents. When it is empty, only a gray blank precedes the contents. The reply block
		// ll_reply is always hidden.
		holder.setText(R.id.tv_time, data.times)
			.setText(R.id.tv_nickname, data.nickname)
			.setText(R.id.tv_praise, if (data.praise_num == "0") "赞" else data.praise_num)
			.setText(
				R.id.tv_content, Html.fromHtml(
					(if (nicknameReply.isEmpty()) "" else "回复") +
					"<font color='#939393'> " + (if (nicknameReply.isEmpty()) "" else "  $nicknameReply:  ") + " </font>" + data.contents
				)
			)
			.setGone(R.id.ll_reply, false)
			.setGone(R.id.tv_mark, data.is_author == "1")
			.setGone(R.id.tv_content, data.is_delete != "1")
			.setGone(R.id.group_delete, data.is_delete == "1")
			.setImageResource(
				R.id.img_praise,
				if (data.is_comment_praise == "1") R.drawable.btn_circle_praise_hot else
					R.drawable.btn_circle_un_praise_hot
			)
		// A very large line count lifts any line limit from the layout, so long comments show in
		// full.
		holder.getView<TextView>(R.id.tv_content).maxLines = 10000 //放开最大行数限制

		//头像图标
		AppUtil.setApproveIcon(data.user_identity, data.approve_state, holder.getView(R.id.img_approve))

		//头像
		Glide.with(mContext).load(data.url_head)
			.apply(
				RequestOptions.bitmapTransform(CircleTransform())
					.placeholder(R.drawable.icon_circle_default_avatar)
					.error(R.drawable.icon_circle_default_avatar)
			)
			.into(holder.getView<ImageView>(R.id.img_avatar))

		//列表点击
		holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener(CommentItemClick(this@CircleCommentAda, holder))

		//点赞
		holder.getView<LinearLayout>(R.id.ll_praise).setOnClickListener(CommentPraiseClick(data, this@CircleCommentAda, holder))
		//跳转作者页面
		holder.getView<ImageView>(R.id.img_avatar).setOnClickListener(CommentAvatarClick(data, this@CircleCommentAda, holder))
		holder.getView<TextView>(R.id.tv_nickname).setOnClickListener(CommentNicknameClick(data, this@CircleCommentAda, holder))
		//举报
		holder.getView<TextView>(R.id.tv_report).setOnClickListener(CommentReportClick(data, this@CircleCommentAda, holder))
	}

}
