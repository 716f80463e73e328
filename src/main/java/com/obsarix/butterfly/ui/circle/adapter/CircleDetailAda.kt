/*
 * Binds one comment row in a post's comment list. It switches the author mark, the deleted state,
 * the inline replies and the "view all" link on or off, fills in the texts and praise state, loads
 * the round avatar and nests a reply list. The row's community_id is kept as the tag of v_reply,
 * and the avatar, nickname, reply area, whole row and reply text all read that tag on tap to open
 * CircleDetailActivity in COMMENT_TYPE. A praise tap only flips the in-memory flag and asks the
 * adapter to rebind the row.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct as CircleDetailActivity
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.utils.CircleTransform
import com.obsarix.butterfly.util.NoDoubleClickListener
import com.chad.library.adapter.base.BaseViewHolder

class CircleDetailAda(data: List<ListBean>) : BaseAda(data, R.layout.item_circle_comment) {

    /**
     * Runs on every bind of a row, so each listener and the nested reply adapter are created anew
     * each time rather than reused.
     */
    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // setGone shows a view when its flag is true and hides it as GONE otherwise. tv_report is
        // always hidden, and a deleted comment swaps tv_content for group_delete. A
        // multistage_count of "5" shows both ll_reply and ll_replyNum, reading 查看全部5条回复 under two
        // inline replies, while "2" shows only the inline replies. A non-numeric count throws
        // NumberFormatException from toInt. A praise_num of "0" shows the label 赞 instead of the
        // number.
        holder.setGone(R.id.tv_report, false)
            .setGone(R.id.tv_mark, "1" == data.is_author)
            .setGone(R.id.tv_content, "1" != data.is_delete)
            .setGone(R.id.group_delete, "1" == data.is_delete)
            .setGone(R.id.ll_reply, data.multistage_count.toInt() > 0)
            .setGone(R.id.ll_replyNum, data.multistage_count.toInt() > 2)
            .setText(R.id.tv_time, data.times)
            .setText(R.id.tv_content, data.contents)
            .setText(R.id.tv_nickname, data.nickname)
            .setText(R.id.tv_replyNum, "查看全部" + data.multistage_count + "条回复")
            .setText(R.id.tv_praise, if ("0" == data.praise_num) "赞" else data.praise_num)
            .setImageResource(
                R.id.img_praise,
                if ("1" == data.is_comment_praise) R.drawable.btn_circle_praise_hot
                else R.drawable.btn_circle_un_praise_hot
            )
        // The inner list doesn't scroll by itself and its size doesn't change with its content, so
        // the outer comment list handles all scrolling.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_reply)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // Only the first two replies are shown inline
        val reply = CircleDetailReplyAda(data.multistage_comment_list.take(2))
        // Holds at most two replies, or fewer if the list is shorter.
        recyclerView.adapter = reply
        recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Picks the badge on img_approve from the user's identity and approval state.
        AppUtil.setApproveIcon(
            data.user_identity,
            data.approve_state,
            holder.getView(R.id.img_approve)
        )
        // Crops the avatar to a circle and shows the default avatar while loading and on failure.
        Glide.with(mContext).load(data.url_head).apply(
            RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar)
                .error(R.drawable.icon_circle_default_avatar)
        ).into(holder.getView<ImageView>(R.id.img_avatar))

        // The comment's post, which the row's clicks open (CircleDetailActivity.actionStart).
        holder.getView<View>(R.id.v_reply).tag = data.community_id
        holder.getView<LinearLayout>(R.id.ll_praise).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                var position = 0
                // layoutPosition is -1 while the holder has no laid-out position, so the adapter
                // position is used in that case.
                if (holder.layoutPosition == -1) {
                    position = holder.adapterPosition
                } else {
                    position = holder.layoutPosition
                }
                // Only is_comment_praise flips between "1" and "0"; praise_num and its text stay
                // as they were.
                data.is_comment_praise = if ("1" == data.is_comment_praise) "0" else "1"
                // Rebinding the row through convert picks the hot or plain praise icon from the
                // new flag.
                notifyItemChanged(position)
            }

        })
        // This handler and the next four do the same thing: each reads the post id from the
        // v_reply tag at tap time and opens the detail screen for it.
        holder.getView<ImageView>(R.id.img_avatar)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    CircleDetailActivity.actionStart(
                        mContext, CircleDetailActivity.COMMENT_TYPE,
                        holder.getView<android.view.View>(R.id.v_reply).tag.toString()
                    )

                }

            })
        holder.getView<TextView>(R.id.tv_nickname)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    CircleDetailActivity.actionStart(
                        mContext, CircleDetailActivity.COMMENT_TYPE,
                        holder.getView<android.view.View>(R.id.v_reply).tag.toString()
                    )
                }
            })


        holder.getView<View>(R.id.v_reply)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    CircleDetailActivity.actionStart(
                        mContext, CircleDetailActivity.COMMENT_TYPE,
                        holder.getView<android.view.View>(R.id.v_reply).tag.toString()
                    )
                }
            })
        holder.getView<ConstraintLayout>(R.id.cl_item)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    CircleDetailActivity.actionStart(
                        mContext, CircleDetailActivity.COMMENT_TYPE,
                        holder.getView<android.view.View>(R.id.v_reply).tag.toString()
                    )
                }

            })
        holder.getView<TextView>(R.id.tv_reply)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    CircleDetailActivity.actionStart(
                        mContext, CircleDetailActivity.COMMENT_TYPE,
                        holder.getView<android.view.View>(R.id.v_reply).tag.toString()
                    )
                }

            })

    }
}
