/*
 * Binds each match statistics row into item_spf_list, copying teams, scores and serial number and
 * deriving the time, handicap and result text and colors from playType. Only playType "2" shows
 * the handicap, in parentheses. Types "1" and "2" turn result1 codes into labels, and other types
 * show result1 raw. Type "4" gives the result one fixed color, while the other types color it by
 * result1.
 */
package com.obsarix.butterfly.ui.tool.adapter

import android.graphics.Color
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.MatchStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ToolSPFListAda(list: List<MatchStatisticsBean.StatisticsBean.MatchListData>, private val playType: String) : BaseQuickAdapter<MatchStatisticsBean.StatisticsBean.MatchListData, BaseViewHolder>(
    R.layout.item_spf_list, list) {

    /**
     * For types "1" and "2", result1 "1" and "2" pick the first two labels, and any other value,
     * null included, picks the third. result2 always follows on a second line.
     */
    override fun convert(helper: BaseViewHolder, item: MatchStatisticsBean.StatisticsBean.MatchListData?) {
        // A null item skips all binding, so the recycled row keeps whatever it showed before.
        item?.apply {
            // Splits time around its fifth character, which is dropped, so "abcdXefg" shows as
            // "abcd" over "efg". A non-null time needs at least five characters or subSequence
            // throws. A concede containing "-" takes the first color and any other the second,
            // while a null concede gets color 0.
            helper.setText(R.id.tvMatchTime, if (time != null)("${time.subSequence(0,4)}\n${time.subSequence(5,time.length)}") else "")
                .setText(R.id.tvMatchNumber, origin_serial_num)
                .setText(R.id.tvHome, home_team)
                .setText(R.id.tvScore1, score)
                .setText(R.id.tvScore2, "(${half_score})")
                .setText(R.id.tvAway, guest_team)
                .setText(R.id.tvConcede,if (playType == "2") "(${concede})" else "").setTextColor(
                    R.id.tvConcede,if (concede != null) if (concede.contains("-")) Color.parseColor("#ff3dba9c") else Color.parseColor("#ffdc5d5a") else 0)
                .setText(R.id.tvResult,
                    when(playType){
                        "1" -> if("1" == result1) "赢\n" + (result2) else if("2" == result1) "平\n" + (result2) else "输\n" + (result2)
                        "2" -> if("1" == result1) "让胜\n" + (result2) else if("2" == result1) "让平\n" + (result2) else  "让负\n" + (result2)
                        else -> "${result1}\n" + (result2)
                    }
                )
                .setTextColor(R.id.tvResult,
                when (playType) {
                    "4" -> Color.parseColor("#ff333333")
                    else -> when("${result1}") {
                        "1" -> Color.parseColor("#ffdc5d5a")
                        "2" -> Color.parseColor("#ff3dba9c")
                        else -> Color.parseColor("#ff242441")
                    }
                }
            )
        }
    }
}
