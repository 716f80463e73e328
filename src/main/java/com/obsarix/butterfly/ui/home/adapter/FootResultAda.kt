/*
 * Binds football match results to a sectioned list, with header rows for groups of matches and one
 * item row per match. The adapter gets its list, a today flag and a date string at construction,
 * and the base section adapter calls convertHead for headers and convert for match rows. convert
 * turns each match's string fields into texts, colours and visibility flags, most of them keyed on
 * match_state. It also reads the saved "tab" value from the "home_foot_result" SPUtils store to
 * pick which serial number to show, and hands clicks on the row and on the follow icon to separate
 * listener classes.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.FootSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The constructor takes the item layout before the header layout. today is compared only with 1,
 * and date is matched as a substring of each header's text.
 */
class FootResultAda(data: List<FootSection>, private var today: Int, private var date: String) :
    BaseSectionQuickAdapter<FootSection, BaseViewHolder>(
    R.layout.match_foot_item,
    R.layout.section_head_view,
    data) {

    /**
     * The header is shown only when its text contains date. Because this is a plain substring
     * test, a date that appears inside a longer header still matches.
     */
    override fun convertHead(helper: BaseViewHolder, item: FootSection) {
        helper.setGone(R.id.section, !item.header.contains(date))
        // When today is 1, a day word is put in front of the header. For example, header "A" with
        // is_today "1" becomes "今天  A", and any other is_today value gives "明天  A".
        if (today == 1){
            helper.setText(R.id.section, "${if (item.is_today == "1") "今天  " else "明天  "}${item.header}")
        } else {
            helper.setText(R.id.section, item.header)
        }
    }

    /**
     * Every row is bound from scratch and nothing carries over between rows. The saved "tab" value
     * picks the serial number: 2 shows serial_num, 3 shows bd_serial_num and 4 shows
     * zc_serial_num, so at most one of the three is visible. Each listener gets the match, this
     * adapter and the holder.
     */
    override fun convert(helper: BaseViewHolder, item: FootSection) {
        // t is the match object that the section item wraps, and every field used below comes from
        // it.
        val data = item.t
        // States 1 to 5 count as not started: the score shows VS and the details stay hidden.
        val notStarted = data.match_state in listOf("1", "2", "3", "4", "5")
        // Counts longer than four characters are cut short, so "12345" shows "1w+" while "9999"
        // shows as it is. The count row's flag is false only when the count is exactly "0".
        helper.setText(R.id.interact_num, if (data.interact_num.length > 4) "1w+" else data.interact_num)
            .setGone(R.id.interact_ll, data.interact_num != "0")
                /**
                 *联赛名字
                 */
            .setText(R.id.match_name, data.sclass_name)
            .setTextColor(R.id.match_name, Color.parseColor(data.sclass_color))
                /**
                 * 比赛时间
                 */
            .setText(R.id.open_time, data.open_time.substring(11, data.open_time.length))
            .setText(R.id.team1, data.home_team)
            .setText(R.id.team2, data.guest_team)
                /**
                 * 比分
                 */
            .setText(R.id.score, when {
                // The score is joined only when the match has started and at least one side has a
                // score. With home "2" and guest "" the row still shows "2-", because only the
                // case where both are empty falls back to VS.
                notStarted -> "VS"
                data.home_common_score == "" && data.guest_common_score == "" -> "VS"
                else -> {
                    "${data.home_common_score}-${data.guest_common_score}"
                }
            })
                /**
                 * 关注
                 */
            .setGone(R.id.attention_img, data.match_state in listOf("1", "2", "3", "4", "5", "6", "7"))
            .setImageResource(R.id.attention_img, if (data.is_concern_match == "1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home)
                /**
                 * 中立
                 */
            .setGone(R.id.middle_tv, data.is_neutral == "1")
                /**
                 * 红黄牌
                 */
            .setGone(R.id.team1_red, if (notStarted) false else data.home_red_card_count != "" && data.home_red_card_count != "0")
            .setGone(R.id.team1_yellow, if (notStarted) false else data.home_yellow_card_count != "" && data.home_yellow_card_count != "0")
            .setGone(R.id.team2_red, if (notStarted) false else data.guest_red_card_count != "" && data.guest_red_card_count != "0")
            .setGone(R.id.team2_yellow, if (notStarted) false else data.guest_yellow_card_count != "" && data.guest_yellow_card_count != "0")
            .setText(R.id.team1_red, data.home_red_card_count)
            .setText(R.id.team1_yellow, data.home_yellow_card_count)
            .setText(R.id.team2_red, data.guest_red_card_count)
            .setText(R.id.team2_yellow, data.guest_yellow_card_count)
            /**
             * 角球
             */
            .setGone(R.id.corner_num,
                    if (notStarted) false else {
                        // The corner line is shown if either side has more than zero corners. The
                        // home side is checked first, so home "0" with guest "3" still shows it.
                        // Any non-empty value that is not a number makes toInt throw here.
                        when {
                            data.home_corner_num != "" && data.home_corner_num.toInt() > 0 -> true
                            // An empty guest count ends the test with false, so toInt is never
                            // called on an empty string.
                            data.guest_corner_num == "" -> false
                            else -> data.guest_corner_num.toInt() > 0
                        }
                    })
            .setGone(R.id.point_num, if (notStarted) false else (data.home_point_score != "" || data.guest_point_score != ""))
            .setGone(R.id.extra_num, if (notStarted) false else (data.is_overtime == "1" && (data.home_extra_score != "" || data.guest_extra_score != "")))
            /**
             * 半场比分，角球比分，加时比分，点球比分
             */
            .setText(R.id.half_num, if (notStarted || (data.home_half_score == "" && data.guest_half_score == ""))  "" else "半:${data.home_half_score}-${data.guest_half_score}")
            .setText(R.id.corner_num, "角:${data.home_corner_num}-${data.guest_corner_num}")
            .setText(R.id.extra_num, "加:${data.home_extra_score}-${data.guest_extra_score}")
            .setText(R.id.point_num, "点:${data.home_point_score}-${data.guest_point_score}")
                /**
                 * 期号
                 */
            .setGone(R.id.bd_num, SPUtils.getInstance("home_foot_result").getInt("tab") == 3)
            .setGone(R.id.zc_num, SPUtils.getInstance("home_foot_result").getInt("tab") == 4)
            .setGone(R.id.serial_num, SPUtils.getInstance("home_foot_result").getInt("tab") == 2)
            .setText(R.id.bd_num, data.bd_serial_num)
            .setText(R.id.zc_num, data.zc_serial_num)
            .setText(R.id.serial_num, data.serial_num)
                /**
                 * 赛事状态
                 */
            .setGone(R.id.go_tv, data.is_cartoon == "0")
            .setGone(R.id.cartoon, data.is_cartoon == "1")
            .setBackgroundRes(R.id.go_tv, R.drawable.ic_go_img)
            .setBackgroundRes(R.id.cartoon, R.drawable.ic_live_img)
            .setTextColor(R.id.score, if (notStarted) Color.parseColor("#a5a5a5") else Color.parseColor(
                    when {
                        // This uses the same both-empty test as the score text, so a started match
                        // that shows VS stays grey, and any row with a score turns red.
                        data.home_common_score == "" && data.guest_common_score == "" -> "#a5a5a5"
                        else -> "#ed4e4e"
                    }))
            .setTextColor(R.id.match_state_tv, Color.parseColor(when (data.match_state) {
                "2", "4", "3" -> "#ed4e4e"
                else -> "#a5a5a5"
            }))
            /**
             * 排名
             */
            .setText(R.id.home_rank, if (data.home_ranking != "" && data.home_ranking.length < 3) "[${data.home_ranking}]" else "")
            .setText(R.id.guest_rank, if (data.guest_ranking != "" && data.guest_ranking.length < 3) "[${data.guest_ranking}]" else "")
                /**
                 * 比赛状态
                 */
            .setText(R.id.match_state_tv, when (data.match_state) {
                "1" -> "未"
                "2", "3", "4", "5" -> "进行中"
                "6" -> ""
                "7" -> "点球"
                "8" -> "完"
                "9" -> "推迟"
                "10" -> "中断"
                "11" -> "腰斩"
                "12" -> "取消"
                "13" -> "待定"
                else -> "比赛异常"
            })
            /**
             * item点击事件
             */
            .getView<LinearLayout>(R.id.ll_item).setOnClickListener(MatchItemClickListener(data, this@FootResultAda, helper))
                /**
                 * 关注
                 */
        helper.getView<ImageView>(R.id.attention_img)
                .setOnClickListener(AttentionClickListener(data, this@FootResultAda, helper))
    }
}
