/*
 * Binds a sectioned list of football match rows for a RecyclerView. Header rows show their header
 * text only when it contains a fixed marker, and each match row maps one entry's string fields
 * onto its views. Most fields arrive as strings, so empty-string checks decide what shows, and
 * numeric fields are parsed only after a non-empty check. Display preferences are read from
 * SPUtils stores on every bind. Each bind also swaps the row's attach-state listener, keeping the
 * current one in the row's tag so the next bind can remove it.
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
 * The base class gets the item layout first and the header layout second; rows appear in the order
 * of the given list.
 */
class FootZcAda(
   data:List<ExamZcSection>
) : BaseSectionQuickAdapter<ExamZcSection, BaseViewHolder>(
      R.layout.match_foot_item,
      R.layout.section_head_view ,
      data
   )
{

   override fun convertHead(holder:BaseViewHolder,item:ExamZcSection)
   {
      // One test drives both calls: headers without the marker get empty text and have their
      // visibility switched off, and headers with it show the full header string.
      holder.setText(R.id.week_tv,if (item.header.contains("已结束"))item.header else "")
         .setGone(R.id.week_tv,item.header.contains("已结束"))
   }

   /**
    * Fades the view from transparent to fully opaque over one second and restarts the fade
    * forever, until the caller clears the view's animation.
    */
   fun startBlink(mView:View)
   {
      val mAnimation = AlphaAnimation(0.0f,1.0f).apply {
         duration = 1000L
         repeatCount = Animation.INFINITE
      }
      mView.startAnimation(mAnimation)
   }

   /**
    * Runs for every non-header row, including rows whose holder is being reused for another entry.
    */
   override fun convert(holder:BaseViewHolder,item:ExamZcSection)
   {

      //取消监听
      val mView=holder.getView<LinearLayout>(R.id.ll_item)
      // A non-null tag is the listener added by an earlier bind of this reused holder. Removing it
      // first keeps listeners from piling up on recycled rows.
      if (mView.tag != null)
      {
         holder.getView<LinearLayout>(R.id.ll_item).removeOnAttachStateChangeListener(mView.tag as View.OnAttachStateChangeListener)
      }
      // A new listener is created for each bind and tied to this holder.
      val listener=AttachStateListener(holder)
      //设置监听
      holder.getView<LinearLayout>(R.id.ll_item).addOnAttachStateChangeListener(listener)
      // Stored in the tag so the next convert call on this holder can find and remove it.
      holder.getView<LinearLayout>(R.id.ll_item).tag=listener
      val data=item.t

      Glide.with(mContext).load(data.url_pic).into(holder.getView<ImageView>(R.id.adView))
      // Counts longer than 4 characters collapse to "1w+", so "12345" shows "1w+" and "9999" shows
      // as it is. An empty sclass_color falls back to opaque 0xFF333333. open_time keeps only the
      // characters from index 11 onward, so it must be at least 11 characters long. Each card
      // count needs non-empty text, a parsed value above 0 and the is_red_yellow_open flag
      // (default true). The int "tab" picks one serial column: 3 for bd, 4 for zc, 2 for rx9, and
      // any other value shows none. A rank shows only if it is under 3 characters, so "12" becomes
      // "[12]" and "120" becomes "".
      holder.setGone(R.id.adView,data.site!=null)
         .setText(R.id.interact_num,if(data.interact_num.length>4)"1w+" else data.interact_num)
         .setGone(R.id.interact_ll,data.interact_num!="0")
         .setText(R.id.match_name,data.sclass_name)
         .setTextColor(R.id.match_name,
            if (data.sclass_color!="")Color.parseColor(data.sclass_color) else 0xFF333333.toInt())
         .setText(R.id.open_time,data.open_time.substring(11,data.open_time.length))
         .setText(R.id.team1,data.home_team)
         .setText(R.id.team2,data.guest_team)
         .setText(R.id.score,if(data.home_common_score=="" && data.guest_common_score=="")"VS" else
            data.home_common_score+"-"+data.guest_common_score)
         .setGone(R.id.attention_img,
            data.match_state=="1"|| data.match_state=="2"||data.match_state=="3"
                    ||data.match_state=="4"||data.match_state=="5"||data.match_state=="6"||
                    data.match_state=="7")
         .setImageResource(R.id.attention_img,
            if (data.is_concern_match=="1")R.drawable.ic_collect_home else R.drawable.ic_uncollect_home
         )
         .setGone(R.id.middle_tv,data.is_neutral=="1")
         .setGone(R.id.team1_red,
            if(data.home_red_card_count!="")(data.home_red_card_count.toInt()>0 &&
                    SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true)) else false)
         .setGone(R.id.team1_yellow,
            if(data.home_yellow_card_count!="")(data.home_yellow_card_count.toInt()>0 &&
                    SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true)) else false)
         .setGone(R.id.team2_red,
            if(data.guest_red_card_count!="")(data.guest_red_card_count.toInt()>0 &&
                    SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true)) else false)
         .setGone(R.id.team2_yellow,
            if(data.guest_yellow_card_count!="")(data.guest_yellow_card_count.toInt()>0 &&
                    SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open",true)) else false)
         .setText(R.id.team1_red,data.home_red_card_count)
         .setText(R.id.team1_yellow,data.home_yellow_card_count)
         .setText(R.id.team2_red,data.guest_red_card_count)
         .setText(R.id.team2_yellow,data.guest_yellow_card_count)
         .setGone(R.id.corner_num,(data.home_corner_num!="" && data.home_corner_num.toInt()>0)||
                 (data.guest_corner_num!="" && data.guest_corner_num.toInt()>0))
         .setGone(R.id.point_num,data.home_point_score!="" ||data.guest_point_score!="")
         .setGone(R.id.extra_num,data.is_overtime=="1" && (data.home_extra_score!="" ||data.guest_extra_score!=""))
         .setText(R.id.half_num,if(data.home_half_score=="" && data.guest_half_score=="")"" else
            "半:"+data.home_half_score+"-"+data.guest_half_score)
         .setText(R.id.corner_num,"角:${data.home_corner_num}-${data.guest_corner_num}")
         .setText(R.id.extra_num,"加:"+data.home_extra_score+"-"+data.guest_extra_score)
         .setText(R.id.point_num,"点:"+data.home_point_score+"-"+data.guest_point_score)
         .setGone(R.id.bd_num,SPUtils.getInstance("home_foot").getInt("tab")==3)
         .setGone(R.id.zc_num,SPUtils.getInstance("home_foot").getInt("tab")==4)
         .setGone(R.id.rx9_num,SPUtils.getInstance("home_foot").getInt("tab")==2)
         .setText(R.id.bd_num,data.bd_serial_num)
         .setText(R.id.zc_num,data.zc_serial_num)
         .setText(R.id.rx9_num,data.serial_num)
         .setGone(R.id.go_tv,data.is_cartoon=="0")
         .setGone(R.id.cartoon,data.is_cartoon=="1")
         .setBackgroundRes(R.id.go_tv, R.drawable.ic_go_img)
         .setBackgroundRes(R.id.cartoon, R.drawable.ic_live_img)
         .setTextColor(R.id.score,
            Color.parseColor(if(data.home_common_score==""&&data.guest_common_score == "")
               "#a5a5a5" else "#ed4e4e")
         )
         .setTextColor(R.id.match_state_tv,
            Color.parseColor(
               if(data.match_state=="2" || data.match_state=="4" || data.match_state=="3" ||
                  data.match_state=="5" || data.match_state=="7") "#ed4e4e" else
                  "#a5a5a5")
         )

         .setText(R.id.time_view,if(data.match_state=="2"||data.match_state=="4") "\'" else "")

         .setText(R.id.home_rank,
            if(data.home_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true)&&
               data.home_ranking.length<3)"["+data.home_ranking+"]" else "")
         .setText(R.id.guest_rank,
            if(data.guest_ranking!="" && SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open",true)&&
               data.guest_ranking.length<3)"["+data.guest_ranking+"]" else "")
.setText(
   R.id.match_state_tv,
   when(data.match_state)
   {
      "1"-> "未"
      "2"->if(item.t.is_injured == "1")"45+"
         else{if(item.t.time_of_play.toFloat().toInt()>45)"45+"
         else item.t.time_of_play.toFloat().toInt().toString()}
      "3"->"中"
      "4"->if(item.t.is_injured == "1")"90+" else{
         // For states 2 and 4, a match time is floored, then capped at 45 or 90, and is_injured
         // "1" forces the capped label. For example, state "4" with "93.5" floors to 93, which is
         // over 90, so "90+" shows, while "67.0" shows "67". time_play must parse as a float here.
         if(item.t.time_of_play.toFloat().toInt()>90)"90+"
         else item.t.time_of_play.toFloat().toInt().toString()
      }
      "5"-> "加时"
      "6"-> ""
      "7"-> "点球"
      "8"-> "完"
      "9"-> "推迟"
      "10"->"中断"
      "11"->"腰斩"
      "12"->"取消"
      "13"->"待定"
      else-> "比赛异常"
   }



   )
         .setOnClickListener(R.id.ll_item,ItemClickListener2(item.t,this,holder))
         .setOnClickListener(R.id.adView,AdClickListener2(item.t,this,holder))
         .setOnClickListener(2131230832, ExtraClickListener(item.t, this, holder))


   }


}
