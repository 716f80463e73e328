/*
 * Chooses between ordering matches by league and by time. init turns the stored is_sort flag in
 * the foot_set store into tag and highlights the matching row, and onKey writes tag back as
 * is_sort and finishes.
 */
package com.obsarix.butterfly.ui.home.activity

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView

@SuppressLint("Registered")
class MatchSortAct : BaseAct() {
    internal var tag = 0 //0:联赛排序  1:时间排序

    override fun init() {
        // is_sort true gives tag 0 and highlights the league row (the sclass views); otherwise tag
        // is 1 and the time row is highlighted. Each branch also clears the other row's color and
        // icon.
        if (SPUtils.getInstance("foot_set").getBoolean("is_sort")){
           tag = 0
            findViewById<TextView>(R.id.time_sort).setTextColor(-0xcccccd)
            findViewById<ImageView>(R.id.time_img).setBackgroundResource(0)
            findViewById<TextView>(R.id.sclass_sort).setTextColor(-0x9e980a)
            findViewById<ImageView>(R.id.sclass_img).setBackgroundResource(R.drawable.ic_foot_set_img)
        }else{
            tag = 1
            findViewById<TextView>(R.id.time_sort).setTextColor(-0x9e980a)
            findViewById<ImageView>(R.id.time_img).setBackgroundResource(R.drawable.ic_foot_set_img)
            findViewById<TextView>(R.id.sclass_sort).setTextColor(-0xcccccd)
            findViewById<ImageView>(R.id.sclass_img).setBackgroundResource(0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.match_set_act
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(MatchSortFinishClickListener(this))
        findViewById<RelativeLayout>(R.id.ll1).setOnClickListener(MatchSortTimeClickListener(this))
        findViewById<RelativeLayout>(R.id.ll2).setOnClickListener(MatchSortClassClickListener(this))
        findViewById<NormalTextView>(R.id.save_tv).setOnClickListener(MatchSortSaveClickListener(this))
    }

    override fun onKey() {
        super.onKey()
        setBackIntercept(true)
        // Only tag 0 stores true, so any other value saves time order. FootSetAct shows the
        // league-name label only when is_sort is true.
        if (tag==0){
            SPUtils.getInstance("foot_set").put("is_sort", true)
        }else{
            SPUtils.getInstance("foot_set").put("is_sort", false)
        }
        finish()
    }
}
