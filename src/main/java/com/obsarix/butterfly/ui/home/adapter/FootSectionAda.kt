/*
 * Binds a sectioned list of matches, where each section entry is either a header row or a wrapped
 * match record. Header rows only set a title, while match rows fill one item layout from the
 * record's string fields. Each match row also reads settings from two SPUtils stores while it
 * binds: one store gates the card counts and rankings, and the other picks which serial number
 * view depends on the saved tab. The row's root view keeps its current attach listener in its tag,
 * so each rebind can detach the listener from the previous bind first.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ExamCourseSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootSectionAda(data: List<ExamCourseSection>) : BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder>(R.layout.match_foot_item, R.layout.section_head_view, data) {
    /**
     * When color is "2", the title gets a "明天" prefix. The title's setGone call is keyed on color
     * being "2" or "3", so other header values leave the title in the opposite visibility state.
     */
    override fun convertHead(holder: BaseViewHolder, item: ExamCourseSection) {
        holder.setText(R.id.title_t, if (item.color=="2") "明天  "+item.header else item.header)
                .setGone(R.id.title_t,item.color == "2" || item.color == "3")
    }

    override fun convert(holder: BaseViewHolder, item: ExamCourseSection) {
        // a recycled holder still carries the attach listener from its previous binding
        if (holder.getView<LinearLayout>(R.id.ll_item).tag!=null) {
            // Removing the listener stored in the tag keeps each rebind from stacking another
            // listener on a recycled row.
            holder.getView<LinearLayout>(R.id.ll_item).removeOnAttachStateChangeListener(holder.getView<LinearLayout>(R.id.ll_item).tag as View.OnAttachStateChangeListener)
        }
        val attachListener = HolderAttachListener(holder)
        holder.getView<LinearLayout>(R.id.ll_item).addOnAttachStateChangeListener(attachListener)
        // The tag is the only handle on this listener, and the removal at the top of the next bind
        // depends on it.
        holder.getView<LinearLayout>(R.id.ll_item).tag = attachListener
        // item.t is the match record for a non-header row, and every field below is read from it
        // as a string.
        val bean = item.t
        Glide.with(mContext).load(bean.url_pic).into(holder.getView<ImageView>(R.id.adView))
        // open_time keeps everything after its first 11 characters, so a 16-character value leaves
        // 5, and a value shorter than 11 throws. Integer.parseInt is guarded against empty strings
        // only, so a non-numeric card or corner count throws. An empty sclass_color falls back to
        // 0xFF333333, and a malformed one makes Color.parseColor throw. An interact_num longer
        // than 4 characters shows as "1w+", so "12345" becomes "1w+" while "9999" stays. A ranking
        // shows only if it is shorter than 3 characters, so "7" becomes "[7]" and "120" shows
        // nothing. For states "2" and "4", time_of_play is parsed as a float and truncated: "47.5"
        // gives 47, which is above 45, so it shows "45+", and "30.9" shows "30". The is_injured
        // flag "1" forces the plus label, and an empty or non-numeric time_of_play throws in these
        // two states. The tab read from "home_foot" decides which serial view's setGone is true: 3
        // for bd, 4 for zc and 2 for serial. A tab outside these values makes all three false.
        holder.setGone(R.id.adView, bean.site != null)
                .setText(R.id.match_name, bean.sclass_name)
                .setTextColor(R.id.match_name, if (bean.sclass_color != "") Color.parseColor(bean.sclass_color) else 0xFF333333.toInt())
                .setText(R.id.open_time, bean.open_time.substring(11, bean.open_time.length))
                .setText(R.id.team1, bean.home_team)
                .setText(R.id.team2, bean.guest_team)
                .setText(R.id.score, if (bean.home_common_score == "" && bean.guest_common_score == "") "VS" else bean.home_common_score + "-" + bean.guest_common_score)
                .setGone(R.id.attention_img, bean.match_state == "1" || bean.match_state == "2" || bean.match_state == "3" || bean.match_state == "4" || bean.match_state == "5" || bean.match_state == "6" || bean.match_state == "7")
                .setImageResource(R.id.attention_img, if (bean.is_concern_match == "1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home  )
                .setGone(R.id.middle_tv, bean.is_neutral == "1")
                .setGone(R.id.team1_red, if (bean.home_red_card_count!="") Integer.parseInt(bean.home_red_card_count)>0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true) else false )
                .setGone(R.id.team1_yellow, if (bean.home_yellow_card_count!="") Integer.parseInt(bean.home_yellow_card_count)>0  && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true) else false)
                .setGone(R.id.team2_red, if (bean.guest_red_card_count != "") Integer.parseInt(bean.guest_red_card_count) > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open", true) else false)
                .setGone(R.id.team2_yellow, if (bean.guest_yellow_card_count != "") Integer.parseInt(bean.guest_yellow_card_count) > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open", true) else false)
                .setText(R.id.interact_num, if (bean.interact_num.length > 4) "1w+" else bean.interact_num)
                .setGone(R.id.interact_ll, bean.interact_num != "0")
                .setText(R.id.team1_red, bean.home_red_card_count)
                .setText(R.id.team1_yellow, bean.home_yellow_card_count)
                .setText(R.id.team2_red, bean.guest_red_card_count)
                .setText(R.id.team2_yellow, bean.guest_yellow_card_count)
                .setGone(R.id.corner_num, if (bean.home_corner_num!="" && Integer.parseInt(bean.home_corner_num)>0) true else { if (bean.guest_corner_num!="" && Integer.parseInt(bean.guest_corner_num) > 0 ) true else false } )
                .setGone(R.id.point_num, bean.home_point_score != "" || bean.guest_point_score != "")
                .setGone(R.id.extra_num, bean.is_overtime == "1" && (bean.home_extra_score != "" || bean.guest_extra_score != ""))
                .setText(R.id.half_num, if (bean.home_half_score == "" && bean.guest_half_score == "") "" else "半:" + bean.home_half_score + "-" + bean.guest_half_score)
                .setText(R.id.corner_num, "角:" + bean.home_corner_num + "-" + bean.guest_corner_num)
                .setText(R.id.extra_num, "加:" + bean.home_extra_score + "-" + bean.guest_extra_score)
                .setText(R.id.point_num, "点:" + bean.home_point_score + "-" + bean.guest_point_score)
                .setGone(R.id.bd_num, SPUtils.getInstance( "home_foot").getInt("tab")==3 )
                .setGone(R.id.zc_num, SPUtils.getInstance( "home_foot").getInt("tab")==4 )
                .setGone(R.id.serial_num, SPUtils.getInstance( "home_foot").getInt("tab")==2 )
                .setText(R.id.bd_num, bean.bd_serial_num)
                .setText(R.id.zc_num, bean.zc_serial_num)
                .setText(R.id.serial_num, bean.serial_num)
                .setGone(R.id.go_tv, bean.is_cartoon == "0")
                .setGone(R.id.cartoon, bean.is_cartoon == "1")
                .setBackgroundRes(R.id.go_tv,R.drawable.ic_go_img )
                .setBackgroundRes(R.id.cartoon, R.drawable.ic_live_img)
                .setTextColor(R.id.score, if (bean.home_common_score == "" && bean.guest_common_score == "") Color.parseColor("#a5a5a5") else Color.parseColor("#ed4e4e"))
                .setTextColor(R.id.match_state_tv, if (bean.match_state == "2" || bean.match_state == "4" || bean.match_state == "3" || bean.match_state == "5" || bean.match_state == "7" ) Color.parseColor("#ed4e4e") else Color.parseColor("#a5a5a5"))
                .setText(R.id.time_view , if (bean.match_state == "2" || bean.match_state == "4"  ) "'" else   "" )
                .setText(R.id.home_rank , if (bean.home_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && bean.home_ranking.length < 3 ) "[" + bean.home_ranking + "]" else   "" )
                .setText(R.id.guest_rank , if (bean.guest_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && bean.guest_ranking.length < 3 ) "[" + bean.guest_ranking + "]" else   "" )
                .setText(R.id.match_state_tv, when (bean.match_state) {
                    "1" -> "未"
                    "2" -> if (bean.is_injured=="1") "45+" else if ((bean.time_of_play.toFloat().toInt()>45)) "45+" else (bean.time_of_play.toFloat().toInt().toString())
                    "3" -> "中"
                    "4" -> if (bean.is_injured=="1") "90+" else if ((bean.time_of_play.toFloat().toInt()>90)) "90+" else (bean.time_of_play.toFloat().toInt().toString())
                    "5" -> "加时"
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
                // These click listeners are created again on every bind, so each one replaces the
                // one from the previous bind and receives the current record and holder.
                holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(ItemClickListener(bean,this,holder))
                holder.getView<ImageView>(R.id.adView).setOnClickListener(AdClickListener(bean,this,holder))
                holder.getView<LinearLayout>(R.id.bg).setOnClickListener(DetailClickListener(bean, this, holder))
        }
}
