/*
 * Binds a sectioned list of football matches. Header rows show a colored title. Each match row is
 * filled from the item's t data, from saved preferences and from match_state. convert first swaps
 * the attach-state listener kept in the row's tag. It then sets texts, colors, visibility and
 * images in one chained call, and finally attaches click listeners built from the current item,
 * the adapter and the holder. The preference files foot_set_voice and home_foot are read on every
 * bind, so a changed setting only shows on rows bound after the change.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.ExamZcSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Match rows use match_foot_item and section headers use home_head_view.
 */
class HomeFootZcAda(data: List<ExamZcSection>) : BaseSectionQuickAdapter<ExamZcSection, BaseViewHolder>(R.layout.match_foot_item,R.layout.home_head_view, data) {


    override fun convertHead(holder: BaseViewHolder, item: ExamZcSection) {

        // A non-null getColor() string goes through Color.parseColor, so it must be a color string
        // such as "#ed4e4e"; a null color falls back to opaque dark gray 0xFF333333.
        holder.setText(R.id.header, item.header)
                .setTextColor(R.id.header, if (item.getColor()!=null) Color.parseColor(item.getColor()) else 0xFF333333.toInt())
    }

    /**
     * 渐显动画，时长1000毫秒，无限重复
     */
    fun alpha(mView: View) {
        val mHiddenAction: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        mHiddenAction.setDuration(1000);
        // The default restart mode makes each cycle jump back to fully transparent rather than
        // fading out.
        mHiddenAction.setRepeatCount(Animation.INFINITE);
        mView.startAnimation(mHiddenAction);
    }

    override  fun convert(holder: BaseViewHolder, item: ExamZcSection) {
        // 复用时先移除旧的附着监听，再注册新的
        if (holder.getView<LinearLayout>(R.id.ll_item).tag != null) {
            holder.getView<LinearLayout>(R.id.ll_item)
                .removeOnAttachStateChangeListener(holder.getView<LinearLayout>(R.id.ll_item).tag as View.OnAttachStateChangeListener)
        }
        // The new listener is kept in the view tag so the next bind of this recycled holder can
        // find and remove it; without that, one more listener would pile up on the same view at
        // every bind.
        val listener = ItemAttachListener(holder)
        holder.getView<LinearLayout>(R.id.ll_item).addOnAttachStateChangeListener(listener)
        holder.getView<LinearLayout>(R.id.ll_item).tag = listener

        // t holds all match fields this row displays.
        val t = item.t
        // 加载图片
        Glide.with(mContext).load(t.url_pic).into(holder.getView<ImageView>(R.id.adView))
        // setGone shows a view when its condition is true and hides it otherwise. interact_num
        // longer than 4 characters becomes "1w+", so "12345" shows "1w+" and "9999" shows as is.
        // open_time keeps only the text from index 11 onward, so "YYYY-MM-DD HH:mm" yields
        // "HH:mm". The score reads "VS" only when both common scores are empty; "2" and "1" give
        // "2-1". Card badges need a non-empty positive count and is_red_yellow_open, which
        // defaults to true. Only one serial number shows, chosen by the home_foot tab value 3, 4
        // or 2; any other value shows none. A rank shows in brackets only when it is under 3
        // characters, so "5" gives "[5]" and "123" gives "".
        holder.setGone(R.id.adView,t.site!=null)
                .setText(R.id.interact_num,
                    if (t.interact_num.length>4) "1w+" else
            t.interact_num
                )
                .setGone(R.id.interact_ll,t.interact_num!="0")
                .setText(R.id.match_name,t.sclass_name)
                .setVisible(R.id.match_name,false)
                .setTextColor(R.id.match_name, if (t.sclass_color!="") android.graphics.Color.parseColor(t.sclass_color) else 0xFF333333.toInt())
                .setText(R.id.open_time,t.open_time.substring(11,t.open_time.length))
                .setText(R.id.team1,t.home_team)
                .setText(R.id.team2,t.guest_team)
                .setText(R.id.score,if (t.home_common_score=="" && t.guest_common_score=="") "VS" else t.home_common_score+"-"+t.guest_common_score)
                .setGone(R.id.attention_img,t.match_state=="1"||t.match_state=="2"||t.match_state=="3"||t.match_state=="4"  ||t.match_state=="5"||t.match_state=="6" ||t.match_state=="7")
                .setImageResource(R.id.attention_img,if (t.is_concern_match=="1") R.drawable.ic_collect_home else R.drawable.ic_uncollect_home)
                .setGone(R.id.middle_tv,t.is_neutral=="1")
                .setGone(R.id.team1_red,(t.home_red_card_count !="") && t.home_red_card_count.toInt()>0 &&  SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team1_yellow,(t.home_yellow_card_count !="") && t.home_yellow_card_count.toInt()>0 &&  SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team2_red,(t.guest_red_card_count !="") && t.guest_red_card_count.toInt()>0 &&  SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setGone(R.id.team2_yellow,(t.guest_yellow_card_count !="") && t.guest_yellow_card_count.toInt()>0 &&  SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true))
                .setText(R.id.team1_red,t.home_red_card_count)
                .setText(R.id.team1_yellow,t.home_yellow_card_count)
                .setText(R.id.team2_red,t.guest_red_card_count)
                .setText(R.id.team2_yellow,t.guest_yellow_card_count)
                .setGone(R.id.corner_num,(t.home_corner_num !="") && t.home_corner_num.toInt()>0 || (t.guest_corner_num !="") && t.guest_corner_num.toInt()>0)
                .setGone(R.id.point_num,(t.home_point_score !="" || t.guest_point_score != ""))
                .setGone(R.id.extra_num,t.is_overtime=="1" && (t.home_extra_score !="" || t.guest_extra_score != ""))
                .setText(R.id.half_num,if (t.home_half_score=="" && t.guest_half_score=="") "" else "半:"+t.home_half_score+"-"+t.guest_half_score)
                .setText(R.id.corner_num,"角:"+t.home_corner_num+"-"+t.guest_corner_num)
                .setText(R.id.extra_num,"加:"+t.home_extra_score+"-"+t.guest_extra_score)
                .setText(R.id.point_num,"点:"+t.home_point_score+"-"+t.guest_point_score)
                .setGone(R.id.bd_num,SPUtils.getInstance("home_foot").getInt("tab")==3)
                .setGone(R.id.zc_num,SPUtils.getInstance("home_foot").getInt("tab")==4)
                .setGone(R.id.rqspf_num,SPUtils.getInstance("home_foot").getInt("tab")==2)
                .setText(R.id.bd_num,t.bd_serial_num)
                .setText(R.id.zc_num,t.zc_serial_num)
                .setText(R.id.rqspf_num,t.serial_num)
                .setGone(R.id.go_tv,t.is_cartoon=="0")
                .setGone(R.id.cartoon,t.is_cartoon=="1")
                .setBackgroundRes(R.id.go_tv,R.drawable.ic_go_img)
                .setBackgroundRes(R.id.cartoon,R.drawable.ic_live_img)
                .setTextColor(R.id.score, if (t.home_common_score=="" && t.guest_common_score=="") Color.parseColor("#a5a5a5") else Color.parseColor("#ed4e4e"))
                .setTextColor(R.id.match_state_tv,if (t.match_state=="2"||t.match_state=="4" ||t.match_state=="3"||t.match_state=="5" ||t.match_state=="7") Color.parseColor("#ed4e4e") else Color.parseColor("#a5a5a5"))
                .setText(R.id.time_view,if (t.match_state=="2" || t.match_state=="4") "'" else "")
                .setText(R.id.home_rank,if (t.home_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && t.home_ranking.length<3) "["+t.home_ranking+"]" else "")
                .setText(R.id.guest_rank,if (t.guest_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true) && t.guest_ranking.length<3) "["+t.guest_ranking+"]" else "")
                .setText(R.id.match_state_tv,when(t.match_state) { //赛事状态：1:未开赛  2：上半场 3：中场休息 4：下半场 5：加时 6:加时 7:点球 8：完场 9:推迟 10:中断   11:腰斩   12:取消  13:待定
                    "1"->"未"
                    "2"->{
                        // In state "2", is_injured "1" forces "45+" whatever the minute.
                        if (t.is_injured=="1"){
                            "45+"
                        }else{
                            // time_of_play is parsed as a float and truncated, so "46.0" gives 46,
                            // which is above 45 and shows "45+", while "30.7" shows "30".
                            if ( t.time_of_play.toFloat().toInt() >45){
                                "45+"
                            }else{
                                "${t.time_of_play.toFloat().toInt()}"
                            }
                        }
                    }
                    "3"->"中"
                    "4"->{
                        // In state "4", is_injured "1" forces "90+".
                        if (t.is_injured=="1"){
                            "90+"
                        }else{
                            // Same truncation as in the first half, capped at 90: "93.2" shows
                            // "90+", and "88.9" shows "88".
                            if ( t.time_of_play.toFloat().toInt() >90){
                                "90+"
                            }else{
                                "${t.time_of_play.toFloat().toInt()}"
                            }
                        }
                    }
                    "5"->"加时"
                    "6"->""
                    "7"->"点球"
                    "8"->"完"
                    "9"->"推迟"
                    "10"->"中断"
                    "11"->"腰斩"
                    "12"->"取消"
                    "13"->"待定"
                    else -> {"比赛异常"}
                })
        // Click listeners are created again on each bind, so a recycled row always refers to the
        // item it currently shows.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener(ItemClickListener3(t, this, holder))
        holder.getView<ImageView>(R.id.adView).setOnClickListener(AdClickListener3(t, this, holder))
        holder.getView<LinearLayout>(R.id.action_view).setOnClickListener(ActionClickListener(t, this, holder))

        }
}
