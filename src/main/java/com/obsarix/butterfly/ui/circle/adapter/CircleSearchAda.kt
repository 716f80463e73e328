/*
 * Binds each search result row: the time, the class name coloured by sclass_color, a comment count
 * capped at 999+, and the team text with the search term highlighted in #7f84fe wherever it
 * occurs. contains is case-sensitive, and an empty search matches every team. Tapping the row
 * opens the post detail screen for the row's id.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.author.adapter.KeywordHighlighter
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct as PostDetailActivity
import com.obsarix.butterfly.util.NoDoubleClickListener
import com.chad.library.adapter.base.BaseViewHolder

class CircleSearchAda(
    private val search: String,
    data: List<ListBean>
) : BaseAda(data, R.layout.item_circle_search) {

    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // parseColor throws IllegalArgumentException if sclass_color isn't a colour string, and
        // toInt throws if comment_num isn't a number. A count of 1000 shows as 999+ and 999 shows
        // as itself.
        holder.setText(R.id.tv_time, data.open_time)
            .setText(R.id.tv_match, data.sclass_name)
            .setTextColor(R.id.tv_match, Color.parseColor(data.sclass_color))
            .setText(
                R.id.tv_comments,
                "${
                    if (data.comment_num.toInt() > 999) "999+" else data.comment_num
                } 评论"
            ).setText(
                R.id.tv_team,
                if (data.team.contains(search)) KeywordHighlighter.highlight(
                    Color.parseColor("#7f84fe"),
                    data.team,
                    search
                )
                else data.team
            )
        holder.getView<LinearLayout>(R.id.ll_item)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    PostDetailActivity.actionStart(mContext, data.id)


                }
            })

    }
}
