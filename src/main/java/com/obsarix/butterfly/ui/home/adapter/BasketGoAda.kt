/*
 * Fills one basketball match row per HomeBasketGoBean: team names, totals, a short state label
 * with its colour, a live clock, a favourite icon, a point value and a serial number, then
 * attaches click handlers for the whole row and for the favourite button. The serial number's
 * visibility flag comes from the "tab" int stored in the "home_basket" preferences, so it follows
 * whatever tab was last saved there. formatSeconds turns the item's elapsed seconds into the mm:ss
 * clock text.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.dao.entity.HomeBasketGoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketGoAda(list: List<HomeBasketGoBean>) : BaseQuickAdapter<HomeBasketGoBean, BaseViewHolder>(R.layout.match_basket_item, list) {

    override fun convert(helper: BaseViewHolder, item: HomeBasketGoBean) {
        // Counts longer than four characters are capped as text, so "12345" shows as "1w+".
        helper.setText(R.id.interact_num, if (item.interact_num.length > 4) "1w+" else item.interact_num)
            .setGone(R.id.interact_ll, (item.interact_num != "0"))
            .setText(R.id.sclass_name, item.sclass_name)
            .setText(R.id.open_time, item.open_time.substring(11, item.open_time.length))
            .setText(R.id.guest_team_name, item.guest_team)
            .setText(R.id.home_order, item.home_team)
            .setImageResource(R.id.attention_img, if (item.is_concern_match == "1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home)
            .setVisible(R.id.r_point1, item.point.contains("-") && item.point != "")
            .setVisible(R.id.r_point2, !item.point.contains("-") && item.point != "")
            .setText(R.id.r_point1, if (item.point.contains("-")) item.point.substring(1) else item.point)
            .setText(R.id.r_point2, if (item.point.contains("-")) item.point.substring(1) else item.point)
            .setTextColor(R.id.match_state_tv, if ("23456789".contains(item.match_state)) 0xFFED4E4E.toInt() else 0xFFA5A5A5.toInt())
            .setText(R.id.match_time, if ("24689".contains(item.match_state) && item.time != null) formatSeconds(item.time.toInt()) else "")
            .setGone(R.id.match_time, "24689".contains(item.match_state))
            .setGone(R.id.go_tv, (item.is_cartoon == "0"))
            .setGone(R.id.cartoon, (item.is_cartoon == "1"))
            .setGone(R.id.serial_num, SPUtils.getInstance("home_basket").getInt("tab") == 3)
            .setText(R.id.serial_num, item.serial_num)
            .setText(R.id.total_guest_score, item.guest_total)
            .setText(R.id.total_home_score, item.home_total)
            .setTextColor(R.id.guest_team_name, 0xFF333333.toInt())
            .setTextColor(R.id.home_order, 0xFF333333.toInt())
            .setText(
                R.id.match_state_tv, when (item.match_state) {
                    "1" -> "未"
                    "2" -> "第一节"
                    "3" -> "第一节 完"
                    "4" -> "第二节"
                    "5" -> "第二节 完"
                    "6" -> "第三节"
                    "7" -> "第三节 完"
                    "8" -> "第四节"
                    "9" -> "加时"
                    "10" -> "完"
                    "11" -> "中断"
                    "12" -> "取消"
                    "13" -> "延期"
                    "14" -> "腰斩"
                    "15" -> "待定"
                    else -> "比赛异常"
                }
            )
        // Runs after the setter chain, so any view it changes keeps its value over the one set
        // above.
        BasketItemStyler.style(helper, item)
        // 点击比赛item
        helper.getView<LinearLayout>(R.id.ll_item).setOnClickListener(ItemClickListener(item, this, helper))
        // 点击收藏
        helper.getView<LinearLayout>(R.id.ll_attention).setOnClickListener(AttentionClickListener(item, this, helper))
    }


    /**
     * 秒换算成 00:00
     */
    fun formatSeconds(seconds: Int): String {
        // Remainder within the hour; whole hours are never shown, only minutes and seconds.
        val fSecond = seconds % 3600
        // Above one hour, minutes come from the remainder: 3725 gives 125, so 2 minutes and
        // "02:05"; 3630 gives 30, so 0 and "00:30".
        val show_m: Int = if (seconds > 3600) {
            if (fSecond == 0 || fSecond <= 60) {
                0
            } else {
                fSecond / 60
            }
        } else {
            // Up to exactly 3600, minutes are not wrapped, so 3600 gives "60:00".
            seconds / 60
        }
//        计算多余的秒
        val show_s = if (show_m < 10) {
            val syS = seconds % 60
            if (syS < 10) {
                "0$show_m:0$syS"
            } else {
                "0$show_m:$syS"
            }
        } else {
            val syS = seconds % 60
            if (syS < 10) {
                "$show_m:0$syS"
            } else {
                "$show_m:$syS"
            }
        }
        return show_s
    }
}
