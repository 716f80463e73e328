/*
 * Binds match-event rows where position picks the layout part: "0" is a middle row with the score
 * and a status label, "1" fills the views whose ids end in H, and "2" fills their mirror ending in
 * G. Within a side, type decides the flags passed to setGone for the goal, substitution and other
 * blocks, and which icon the goal image shows. Positions outside "0" to "2" bind nothing.
 */
package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootballBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootballEventAda(data: List<FootballBean.DataBean.ImportBean>) :
    BaseQuickAdapter<FootballBean.DataBean.ImportBean, BaseViewHolder>(R.layout.item_football_event, data) {
    override fun convert(holder: BaseViewHolder, data: FootballBean.DataBean.ImportBean) {
        if (data.position == "0") {
            // The flag is true only for type "11" or "12", the two types that get a status label
            // below.
            holder.setGone(
                R.id.ll_match,
                data.type == "11" || data.type == "12"
            )

            holder.setText(
                R.id.tv_score,
                data.home_score + "-" + data.guest_score
            )

            // Starts empty so any type other than "11" or "12" writes a blank label instead of
            // leaving earlier text in place.
            var type: String = ""
            when (data.type) {
                "11" -> {
                    type = "中场"
                }

                "12" -> {
                    type = "结束"
                }
            }
            holder.setText(R.id.tv_match, type)
        }


        if (data.position == "1") {
            // The minute goes to all three time views (goal, substitution, other), since type
            // decides which block is switched on.
            holder.setText(R.id.tv_timeGoalH, data.minutes)

            holder.setText(R.id.tv_goalOtherH, data.assist1_name)
            // The assist line's flag follows whether an assist name exists; a goal with an empty
            // assist1_name passes false.
            holder.setGone(
                R.id.ll_goalOtherH, data.assist1_name.isNotEmpty()
            )

            // The goal block flag covers types "1", "8" and "17"; the icon checks below also
            // handle "16", whose goal flag is false here while its ll_otherH flag is true.
            holder.setGone(
                R.id.ll_goalH,
                data.type == "1" || data.type == "8" || data.type == "17"
            )
            // The home text puts the score after the name, such as "Name(2-1)"; the "2" branch
            // reverses the order.
            holder.setText(
                R.id.tv_goalH,
                data.player_name + "(" + data.home_score + "-" + data.guest_score + ")"
            )
            if (data.type == "1") {
                holder.setImageResource(R.id.img_goalH, R.drawable.icon_football_goal)
            }
            if (data.type == "8") {
                holder.setImageResource(R.id.img_goalH, R.drawable.icon_football_penalty)
            }
            if (data.type == "17") {
                holder.setImageResource(R.id.img_goalH, R.drawable.icon_football_own_goal)
            }
            if (data.type == "16") {
                holder.setImageResource(R.id.img_goalH, R.drawable.icon_football_penalty_no)
            }


            holder.setText(R.id.tv_timeChangeH, data.minutes)
            // Only type "9" sets the substitution flag, yet the in and out names below are written
            // for every type.
            holder.setGone(R.id.ll_changeH, data.type == "9")

            holder.setText(R.id.tv_changeNameTH, data.in_player_name)
            holder.setText(R.id.tv_changeNameBH, data.out_player_name)

            holder.setText(R.id.tv_timeOtherH, data.minutes)
            holder.setText(R.id.tv_otherNameH, data.player_name)

            val type = data.type
            // TypeIconMapper picks this icon from the raw type string for every type, even when
            // the ll_otherH flag is false.
            holder.setImageResource(R.id.img_otherH, TypeIconMapper.getIconRes(type))

            // Type "17" is also in the goal list, so such a row passes true to both the goal and
            // the other setGone calls.
            holder.setGone(
                R.id.ll_otherH,
                data.type == "3" || data.type == "4" || data.type == "15" || data.type == "16" || data.type == "17"
            )
        }

        if (data.position == "2") {
            // Repeats the "1" branch on the G views; only the order of the goal text differs.
            holder.setText(R.id.tv_timeGoalG, data.minutes)

            holder.setText(R.id.tv_goalOtherG, data.assist1_name)
            holder.setGone(
                R.id.ll_goalOtherG, data.assist1_name.isNotEmpty()
            )

            holder.setGone(
                R.id.ll_goalG,
                data.type == "1" || data.type == "8" || data.type == "17"
            )
            // Score first, then name, as in "(2-1)Name", so the guest line mirrors the home text.
            holder.setText(
                R.id.tv_goalG,
                "(" + data.home_score + "-" + data.guest_score + ")" + data.player_name
            )

            if (data.type == "1") {
                holder.setImageResource(R.id.img_goalG, R.drawable.icon_football_goal)
            }
            if (data.type == "8") {
                holder.setImageResource(R.id.img_goalG, R.drawable.icon_football_penalty)
            }
            if (data.type == "17") {
                holder.setImageResource(R.id.img_goalG, R.drawable.icon_football_own_goal)
            }
            if (data.type == "16") {
                holder.setImageResource(R.id.img_goalG, R.drawable.icon_football_penalty_no)
            }


            holder.setText(R.id.tv_timeChangeG, data.minutes)
            holder.setGone(R.id.ll_changeG, data.type == "9")

            holder.setText(R.id.tv_changeNameTG, data.in_player_name)
            holder.setText(R.id.tv_changeNameBG, data.out_player_name)

            holder.setText(R.id.tv_timeOtherG, data.minutes)
            holder.setText(R.id.tv_otherNameG, data.player_name)

            val type = data.type
            holder.setImageResource(R.id.img_otherG, TypeIconMapper.getIconRes(type))

            holder.setGone(
                R.id.ll_otherG,
                data.type == "3" || data.type == "4" || data.type == "15" || data.type == "16" || data.type == "17"
            )
        }

    }

    // Every row gets its own view type, so rows are never recycled into each other.
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
