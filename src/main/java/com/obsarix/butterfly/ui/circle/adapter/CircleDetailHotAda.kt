/*
 * Fills one item_circle_comment row from a ListBean each time the base adapter binds a position.
 * String flags on the bean decide which views show, the praise icon and count, and the approval
 * badge. The avatar loads as a circle through Glide. Five click listeners each receive the bean,
 * this adapter and the holder, so a handler can act on the row it came from.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.util.ApproveStateUtil
import com.obsarix.butterfly.utils.CircleTransform
import com.chad.library.adapter.base.BaseViewHolder

class CircleDetailHotAda(val context: Activity, data: List<ListBean>) : BaseAda(data, R.layout.item_circle_comment) {
    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // setGone(id, true) shows a view and false hides it. Flags match only the exact string
        // "1", so null or any other value counts as not deleted, and a comment_type other than "1"
        // hides both comment views. A praise_num of "12" prints 12, while "0" prints the word for
        // like.
        holder.setGone(R.id.tv_report, false)
                .setGone(R.id.tv_content, data.is_delete != "1")
                .setGone(R.id.group_delete, data.is_delete == "1")
                .setGone(R.id.tv_comments, data.comment_type == "1" && data.comment_num != "0")
                .setGone(R.id.tv_comment, data.comment_type == "1" && data.comment_num == "0")
                .setText(R.id.tv_time, data.times)
                .setText(R.id.tv_content, data.contents)
                .setText(R.id.tv_nickname, data.nickname)
                .setText(R.id.tv_comments, "${data.comment_num}评论")
                .setText(R.id.tv_praise, if (data.praise_num == "0") "赞" else data.praise_num)
                .setImageResource(R.id.img_praise, if (data.is_comment_praise == "1")
                    R.mipmap.btn_circle_praise
                else
                    R.mipmap.btn_circle_un_praise)
        val img_approve = holder.getView<ImageView>(R.id.img_approve)
        ApproveStateUtil.setApproveState(data.user_identity, data.approve_state, img_approve)
        // Placeholder and error use the same default avatar, so a missing or failing url still
        // shows it.
        Glide.with(context)
                .load(data.url_head)
                .apply(RequestOptions.bitmapTransform(CircleTransform())
                        .placeholder(R.drawable.icon_circle_default_avatar)
                        .error(R.drawable.icon_circle_default_avatar))
                .into(holder.getView<ImageView>(R.id.img_avatar))
        //点击
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener(ItemClickListener(data, this, holder))
        //赞
        holder.getView<LinearLayout>(R.id.ll_praise).setOnClickListener(PraiseClickListener(data, this, holder))
        //评论
        holder.getView<TextView>(R.id.tv_comment).setOnClickListener(CommentClickListener(data, this, holder))
        // Listeners are set again on every bind, replacing the ones a recycled row held for its
        // earlier bean.
        holder.getView<ImageView>(R.id.img_avatar).setOnClickListener(AvatarClickListener(data, this, holder))
        holder.getView<TextView>(R.id.tv_nickname).setOnClickListener(NicknameClickListener(data, this, holder))
    }
}
