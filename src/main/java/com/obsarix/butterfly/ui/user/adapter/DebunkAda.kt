/*
 * Binds each feedback entry to a user_debunk_item row, showing the problem text, its time, a type
 * label and icon, and an optional reply block.
 */
package com.obsarix.butterfly.ui.user.adapter

import androidx.media.R.id.time
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.UserDebunkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DebunkAda(list: List<UserDebunkBean.UserDebunk>) : BaseQuickAdapter<UserDebunkBean.UserDebunk, BaseViewHolder>(R.layout.user_debunk_item, list) {
    /**
     * Type "1" selects the bug label and the bug icon, and any other value selects the other pair;
     * reply_ll is shown only when reply is non-empty.
     */
    override fun convert(helper: BaseViewHolder, item: UserDebunkBean.UserDebunk) {
        helper.setText(R.id.content, item.problem)
                .setGone(R.id.reply_ll, !item.reply.isNullOrEmpty())
                .setText(time, item.time)
                .setText(R.id.type_tv, if (item.type == "1") "吐槽bug" else "吐槽其它")
                .setText(R.id.reply_content, item.reply)
                .setText(R.id.reply_time, item.reply_time)
                .setBackgroundRes(R.id.img, if (item.type == "1") R.drawable.ic_debunk_bug else R.drawable.ic_debunk_other)
    }

}
