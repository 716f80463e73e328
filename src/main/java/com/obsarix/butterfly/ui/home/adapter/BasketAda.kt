/*
 * Binds basketball match rows and their section headers for a sectioned list, filling each row
 * from item.t. The match_state code drives the state label, its colour, the running clock and
 * whether the attention icon shows. Three views in each row open a detail screen that is chosen at
 * click time from the home_ad_list preference.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.HomeBasketSection
import com.obsarix.butterfly.ui.home.activity.AnalyseAct
import com.obsarix.butterfly.ui.home.activity.MatchBasketAct
import com.obsarix.butterfly.ui.home.activity.OddsListAct
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * When isAttention is true the attention icon shows on every row whatever the match state;
 * otherwise it shows only for states "1"–"9".
 */
class BasketAda(list: List<HomeBasketSection>, private var isAttention: Boolean) : BaseSectionQuickAdapter<HomeBasketSection, BaseViewHolder>(
    R.layout.match_basket_item, R.layout.section_head_view, list) {

    override fun convertHead(helper: BaseViewHolder, item: HomeBasketSection) {
        // setGone shows the header when its flag is true and hides it (GONE) otherwise, so headers
        // appear only for color "2" or "3", and color "2" also prefixes 明天 to the text.
        helper.setText(
            R.id.header,
            if (item.color == "2") "明天  " + item.header else item.header
        ).setGone(R.id.header, item.color == "2" || item.color == "3")
    }

    /**
     * Formats seconds as mm:ss, zero padding minute and second below 10. Above 3600 the minutes
     * come from the remainder after whole hours, and a remainder of 60 or less gives minute 0:
     * 3725 leaves 125 and gives "02:05", 3630 gives "00:30". Otherwise it is plain division: 754
     * gives "12:34", 3600 gives "60:00".
     */
    private fun getMinutes(second: Int): String {

        var time = ""
        var minute = 0

        val hour = second % 3600 //剩余秒数
        minute = if (second > 3600) { //秒数大于小时
            if (hour == 0 || hour <= 60) 0 else hour/60//剩余秒数为零或不超过60秒时为0
        } else {
            second /60
        }

        time = if (minute < 10) { //小于10分钟
            val sencod = second % 60
            if (sencod < 10) {
                "0$minute:0$sencod"
            } else{
                "0$minute:$sencod"
            }
        } else {
            val sencod = second % 60
            if (sencod < 10) {
                "$minute:0$sencod"
            } else{
                "$minute:$sencod"
            }
        }

        return time
    }

    /**
     * match_state codes "1"–"15" map to fixed labels, and any other code maps to a fallback. The
     * label turns red when the code is a substring of "23456789", so "4" is red while "1" and "10"
     * stay grey. The clock shows only for "2", "4", "6", "8" and "9"; time must parse as an Int or
     * toInt throws, and a null time leaves it empty.
     */
    override fun convert(helper: BaseViewHolder, item: HomeBasketSection) {
        val data = item.t

        // The image loads on every bind; only its visibility depends on site being non-null.
        Glide.with(mContext).load(data.url_pic).into(helper.getView<ImageView>(R.id.adView))
        // An interact count longer than four characters shows as "1w+", and the block hides on
        // "0". open_time keeps everything from index 11, such as the "HH:mm" of "yyyy-MM-dd
        // HH:mm", and substring throws if it is shorter. A point containing "-" goes to r_point1
        // minus its first character ("-3.5" shows "3.5"), any other non-empty point to r_point2,
        // so only one shows. serial_num shows only when the home_basket tab is 3.
        helper.setGone(R.id.adView, data.site != null)
            .setText(
                R.id.interact_num,
                if (data.interact_num.length > 4) "1w+" else data.interact_num
            )
            .setGone(R.id.interact_ll, data.interact_num != "0")
            .setText(R.id.sclass_name, data.sclass_name)
            .setText(R.id.open_time, data.open_time.substring(11, data.open_time.length))
            .setText(R.id.guest_team, data.guest_team)
            .setText(R.id.home_team, data.home_team)
            .setGone(R.id.attention_img, isAttention ||
                !isAttention && (data.match_state == "1" ||
                        data.match_state == "2" ||
                        data.match_state == "3" ||
                        data.match_state == "4" ||
                        data.match_state == "5" ||
                        data.match_state == "6" ||
                        data.match_state == "7" ||
                        data.match_state == "8" ||
                        data.match_state == "9"))
            .setImageResource(
                R.id.attention_img,
                if (data.is_concern_match == "1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home
            )
            .setVisible(
                R.id.r_point1,
                data.point.contains("-") && data.point != ""
            )
            .setVisible(
                R.id.r_point2,
                !data.point.contains("-") && data.point != ""
            )
            .setText(
                R.id.r_point1,
                if (data.point.contains("-")) data.point.substring(1) else data.point
            )
            .setText(
                R.id.r_point2,
                if (data.point.contains("-")) data.point.substring(1) else data.point
            )
            .setTextColor(R.id.match_state_tv,
                when{
                    "23456789".contains(data.match_state) -> 0xFFED4E4E
                    else ->0xFFA5A5A5
                }.toInt())
            .setGone(R.id.go_tv,data.is_cartoon == "0")
            .setGone(R.id.cartoon,data.is_cartoon == "1")
                .setBackgroundRes(R.id.go_tv, R.drawable.ic_go_img)
                .setBackgroundRes(R.id.cartoon, R.drawable.ic_live_img)
        .setText(
                R.id.match_time,
                when{
                    "24689".contains(data.match_state) && data.time != null -> getMinutes(data.time.toInt())
                    else ->  ""
                }
            )
            .setGone(
                R.id.match_time,
                "24689".contains(data.match_state)
            )
            .setGone(R.id.serial_num, SPUtils.getInstance("home_basket").getInt("tab") == 3)
            .setText(R.id.serial_num, data.serial_num)
            .setText(R.id.total_guest_score, data.guest_total)
            .setText(R.id.total_home_score, data.home_total)
            .setTextColor(
                R.id.guest_team,
                0xFF333333.toInt()
            )
            .setTextColor(R.id.home_team, 0xFF333333.toInt())
            .setText(
                R.id.match_state_tv,
                when (data.match_state) {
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
        BasketItemBinder.bind(helper,data)

        // The preference is read on each click, not at bind time. "1" opens MatchBasketAct with
        // mid and state, "2" opens OddsListAct with type as the String "2", and "3" opens
        // AnalyseAct with type as the Int 0. Any other value does nothing.
        helper.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            when(SPUtils.getInstance("home_ad").getString("home_ad_list","1")){
                "1"->mContext.startActivity(Intent(mContext,MatchBasketAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("state", data.match_state)
                })
                "2"->mContext.startActivity(Intent(mContext,OddsListAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("type", "2")
                })
                "3"->mContext.startActivity(Intent(mContext,AnalyseAct::class.java).apply {
                    putExtra("mid",data.id)
                    putExtra("type",0)
                    putExtra("state",data.match_state)
                })
            }
            }
        // Uses the same routing as the row click, so the ad image and the row open the same
        // screen.
        helper.getView<ImageView>(R.id.adView).setOnClickListener {
            when(SPUtils.getInstance("home_ad").getString("home_ad_list","1")){
                "1"->mContext.startActivity(Intent(mContext,MatchBasketAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("state", data.match_state)
                })
                "2"->mContext.startActivity(Intent(mContext,OddsListAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("type", "2")
                })
                "3"->mContext.startActivity(Intent(mContext,AnalyseAct::class.java).apply {
                    putExtra("mid",data.id)
                    putExtra("type",0)
                    putExtra("state",data.match_state)
                })
            }
        }
        // action_ll repeats that routing too; a change to one of the three when blocks must be
        // copied to the other two.
        helper.getView<LinearLayout>(R.id.action_ll).setOnClickListener {
            when(SPUtils.getInstance("home_ad").getString("home_ad_list","1")){
                "1"->mContext.startActivity(Intent(mContext, MatchBasketAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("state", data.match_state)
                })
                "2"->mContext.startActivity(Intent(mContext,OddsListAct::class.java).apply {
                    putExtra("mid", data.id)
                    putExtra("type", "2")
                })
                "3"->mContext.startActivity(Intent(mContext,AnalyseAct::class.java).apply {
                    putExtra("mid",data.id)
                    putExtra("type",0)
                    putExtra("state",data.match_state)
                })
            }
        }
    }
}
