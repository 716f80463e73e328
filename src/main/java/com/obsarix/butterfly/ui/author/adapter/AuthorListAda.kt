/*
 * Binds each AuthorListBean to one row of the author_list_item layout. convert sets the texts and
 * counters, picks the gender and identity icons, and shows or hides the location, name, age and
 * info block from user_identity and approve_state. It loads the avatar with Glide and attaches
 * click listeners that receive the item, the adapter and the holder. On every bind it reads the
 * stored "user_id" through SPUtils to decide whether the follow button shows.
 */
package com.obsarix.butterfly.ui.author.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.AuthorBean.AuthorListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AuthorListAda(data: List<AuthorListBean>) : BaseQuickAdapter<AuthorListBean, BaseViewHolder>(
    R.layout.author_list_item, data
){
    override fun convert(helper: BaseViewHolder, item: AuthorListBean) {

        helper.setText(R.id.nickname,item.nickname)
        // names longer than four characters are cut to three plus an ellipsis
        helper.setText(R.id.name,if (item.name.length>4)item.name.substring(0,3)+"..." else item.name)
        helper.setText(R.id.town,if(item.town=="")"--" else item.town)
        helper.setText(R.id.age,item.age+"岁")
        helper.setText(R.id.praise_num,"赞同 "+item.praise_num)
        helper.setText(R.id.comment_num,"评论 "+item.comment_num)
        helper.setText(R.id.publish_num,"发布 "+item.publish_num)
        helper.setText(R.id.fans_num,"粉丝 "+item.fans)
        helper.setBackgroundRes(
            R.id.gender,
            if (item.gender == "1") R.mipmap.icon_circle_male else R.mipmap.icon_circle_female
        )

        // Resource 0 clears the image. That case (user_identity not "2" and approve_state not "3")
        // is also hidden by the setGone call below.
        helper.setImageResource(
            R.id.identity,
            if (item.user_identity == "2") {
                R.mipmap.icon_reporter_avatar_approve
            } else {
                if (item.approve_state=="3") R.drawable.icon_circle_approve else {
                    0
                }
            }
        )
        // setGone shows the view when true and removes it from layout when false. Traced:
        // user_identity "2" keeps the identity icon and drops the town, name, age and dividers.
        // approve_state "3" with another identity shows all of them.
        helper.setGone(R.id.town,item.user_identity != "2")
        helper.setGone(R.id.view1, item.user_identity != "2")
        helper.setGone(R.id.view2,item.approve_state == "3" && item.user_identity != "2")
        helper.setGone(R.id.name,item.approve_state == "3" && item.user_identity != "2")
        helper.setGone(R.id.age,item.approve_state == "3" && item.user_identity != "2")
        helper.setGone(R.id.identity,item.user_identity == "2" || item.approve_state == "3")
        helper.setVisible(R.id.info_ll,item.approve_state == "3" && item.user_identity != "2")


        // the follow button is shown only for other users who are not followed yet
        helper.setVisible(R.id.concern_btn,item.user_id!= SPUtils.getInstance().getString("user_id") && item.is_concern == "0")


        // Placeholder and error use the same drawable, so a missing or failing url_head still
        // shows the default avatar.
        Glide.with(mContext).load(item.url_head).apply(
            RequestOptions().placeholder(
                R.drawable.icon_circle_default_avatar
            )
                .error(R.drawable.icon_circle_default_avatar)
        ).into(helper.getView<ImageView>(R.id.headimg))


        // The listeners are rebuilt on each bind, so a recycled row acts on its current item.
        helper.getView<LinearLayout>(R.id.author_item_ll).setOnClickListener(AuthorItemClickListener(item,this,helper))
        helper.getView<LinearLayout>(R.id.concern_btn).setOnClickListener(FollowClickListener(item,this,helper))




    }





}
