/*
 * Renders a sectioned list of football matches: header rows show a coloured section title, and
 * content rows show a match's teams, score, status, cards, corners, rankings and lottery serial
 * numbers. Each bind reads display switches from SPUtils stores "foot_set_voice" and "home_foot",
 * so changed settings show up when rows are rebound. The host sets two flags through the setters,
 * and these change the visibility of the league name and of the attention icon. Row, ad and
 * cartoon clicks go to separate listener objects, each given the match data, this adapter and the
 * holder.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ExamCourseSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FootAda(data: List<ExamCourseSection>) : BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder>(
    R.layout.match_foot_item,R.layout.home_head_view,data){

    /**
     * Decides whether the league name is visible. The setter does not notify the adapter, so the
     * change appears only on rows bound after it.
     */
    private var isAttention: Boolean = false
    /**
     * When true, status becomes 1 for every row, whatever the match state. Like isAttention, it
     * takes effect only on the next bind.
     */
    private var isShow: Boolean = false
    fun setAttention(attention: Boolean){
        isAttention = attention
    }

    fun setShow(show:Boolean){
        isShow = show
    }

    /**
     * Falls back to opaque 0xFF333333 when the section has no colour; Color.parseColor throws on a
     * malformed colour string.
     */
    override fun convertHead(holder: BaseViewHolder, item: ExamCourseSection) {
        holder.setText(R.id.name,item.header).setTextColor(R.id.name, if (item.color != null) Color.parseColor(item.color) else 0xFF333333.toInt())
    }

    override fun convert(holder: BaseViewHolder, item: ExamCourseSection) {

        // Recycled holders keep the attach listener from their previous bind in the row's tag.
        // Removing it first leaves exactly one AttachStateListener2 per view; without this,
        // listeners would pile up with each rebind.
        if (holder.getView<LinearLayout>(R.id.ll_item).tag!=null){
            holder.getView<LinearLayout>(R.id.ll_item).removeOnAttachStateChangeListener(holder.getView<LinearLayout>(R.id.ll_item).tag as View.OnAttachStateChangeListener)
        }
        val attachListener = AttachStateListener2(holder)
        holder.getView<LinearLayout>(R.id.ll_item).addOnAttachStateChangeListener(attachListener)
        holder.getView<LinearLayout>(R.id.ll_item).setTag(attachListener)
        // The match entity wrapped by the section item; every field read below comes from it.
        var data = item.t
        Glide.with(mContext).load(data.url_pic).into(holder.getView<ImageView>(R.id.adView))
        // 1 when the item is forced visible or the match state is one of "2345671"
        var status = if (isShow) 1 else (if (isShow) 0 else (if ("2345671".contains(data.match_state)) 1 else 0))
        var spStr = ""
        // Counts longer than four characters collapse to "1w+": "12345" becomes "1w+", while
        // "9999" is shown as is.
        holder.setGone(R.id.adView,data.site != null)
                .setText(R.id.interact_num, if (data.interact_num.length > 4) "1w+" else data.interact_num)
                .setGone(R.id.interact_ll,data.interact_num != "0")
                .setText(R.id.match_name,data.sclass_name).setVisible(R.id.match_name,isAttention)
                .setTextColor(R.id.match_name,if (data.sclass_color != "") Color.parseColor(data.sclass_color) else 0xFF333333.toInt())

                .setText(R.id.open_time, data.open_time.substring(11,data.open_time.length))
                .setText(R.id.team1, data.home_team)
                .setText(R.id.team2, data.guest_team)
                .setText(R.id.score, if (data.home_common_score == "" && data.guest_common_score == "") "VS" else "${data.home_common_score}-${data.guest_common_score}")

                .setGone(R.id.attention_img, status == 1)
                .setImageResource(R.id.attention_img, if (data.is_concern_match == "1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home)

                .setGone(R.id.middle_tv, data.is_neutral == "1")
                .setGone(R.id.team1_red, data.home_red_card_count !="" && data.home_red_card_count.toInt() > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team1_yellow, data.home_yellow_card_count !="" && data.home_yellow_card_count.toInt() > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team2_red, data.guest_red_card_count !="" && data.guest_red_card_count.toInt() > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team2_yellow, data.guest_yellow_card_count !="" && data.guest_yellow_card_count.toInt() > 0 && SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setText(R.id.team1_red,data.home_red_card_count)
                .setText(R.id.team1_yellow,data.home_yellow_card_count)
                .setText(R.id.team2_red,data.guest_red_card_count)
                .setText(R.id.team2_yellow,data.guest_yellow_card_count)

                .setGone(R.id.corner_num, (data.home_corner_num != "" && data.home_corner_num.toInt() > 0) || (data.guest_corner_num != "" && data.guest_corner_num.toInt() > 0))
                .setGone(R.id.point_num, data.home_point_score != "" || data.guest_point_score != "")
                .setGone(R.id.extra_num, data.is_overtime == "1" && (data.home_extra_score != "" || data.guest_extra_score != ""))

                .setText(R.id.half_num, if (data.home_half_score == "" && data.guest_half_score == "") "" else "半:${data.home_half_score}-${data.guest_half_score}")
                .setText(R.id.corner_num, "角:${data.home_corner_num}-${data.guest_corner_num}")
                .setText(R.id.extra_num, "加:${data.home_extra_score}-${data.guest_extra_score}")
                .setText(R.id.point_num, "点:${data.home_point_score}-${data.guest_point_score}")

                .setGone(R.id.bd_num, SPUtils.getInstance("home_foot").getInt("tab") == 3)
                .setGone(R.id.zc_num, SPUtils.getInstance("home_foot").getInt("tab") == 4)
                .setGone(R.id.rx9_num, SPUtils.getInstance("home_foot").getInt("tab") == 2)
                .setText(R.id.bd_num, data.bd_serial_num)
                .setText(R.id.zc_num, data.zc_serial_num)
                .setText(R.id.rx9_num, data.serial_num)

                .setGone(R.id.go_tv,data.is_cartoon == "0")
                .setGone(R.id.cartoon,data.is_cartoon == "1")
                .setBackgroundRes(R.id.go_tv,R.drawable.ic_go_img)
                .setBackgroundRes(R.id.cartoon,R.drawable.ic_live_img)

                .setTextColor(R.id.score, Color.parseColor(if (data.home_common_score == "" && data.guest_common_score == "") "#a5a5a5" else "#ed4e4e"))
                .setTextColor(R.id.match_state_tv, Color.parseColor(if (data.match_state == "2" || data.match_state == "4" || data.match_state == "3" || data.match_state == "5" || data.match_state == "7") "#ed4e4e" else "#a5a5a5"))
                .setText(R.id.time_view, if (data.match_state == "2" || data.match_state == "4") "'" else "")

                .setText(R.id.home_rank, if (data.home_ranking != "" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && data.home_ranking.length <3) "[${data.home_ranking}]" else "")
                .setText(R.id.guest_rank, if (data.guest_ranking != "" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && data.guest_ranking.length <3) "[${data.guest_ranking}]" else "")

        // Maps the state code to the label shown in match_state_tv. Any code not listed, such as
        // "0", falls to the "比赛异常" label.
        when (data.match_state) {
            "1" -> {
                spStr = "未"// 1未
            }
            "2" -> {
                // In the first half, injury time or minutes past 45 show "45+". Otherwise
                // time_of_play is parsed as a float and truncated, so "30.7" shows "30" and "46.5"
                // shows "45+".
                spStr = if (data.is_injured == "1") {
                    "45+"
                } else {
                    if ((data.time_of_play.toFloat()).toInt() > 45) "45+" else "${(data.time_of_play.toFloat()).toInt()}"// 2上半
                }
            }
            "3" -> {
                spStr = "中"// 3中场
            }
            "4" -> {
                // Same rule for the second half, capped at 90, so "91.2" shows "90+".
                spStr = if (data.is_injured == "1") {
                    "90+"
                } else {
                    if ((data.time_of_play.toFloat()).toInt() > 90) "90+" else "${(data.time_of_play.toFloat()).toInt()}"
                }
            }
            "5" -> {
                spStr = "加时"// 5加时
            }
            "6" -> {
                spStr = ""
            }
            "8" -> {
                spStr = "完"// 8完
            }
            "7" -> {
                spStr = "点球"// 7点球
            }
            "9" -> {
                spStr = "推迟"// 9推迟
            }
            "10" -> {
                spStr = "中断"// 10中断
            }
            "11" -> {
                spStr = "腰斩"// 11腰斩
            }
            "12" -> {
                spStr = "取消"// 12取消
            }
            "13" -> {
                spStr = "待定"// 13待定
            }
            else -> {
                spStr = "比赛异常"
            }
        }
        // Set after the chain because spStr is only known once the when block has run.
        holder.setText(R.id.match_state_tv,spStr)

        // New listeners are created on every bind and replace the previous ones, so each click
        // acts on the data of the row's current item.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(ItemClickListener5(data,this,holder))
        holder.getView<ImageView>(R.id.adView).setOnClickListener(AdClickListener5(data,this,holder))
        holder.getView<LinearLayout>(R.id.cartoon).setOnClickListener(CartoonClickListener(data,this,holder))
    }
}
