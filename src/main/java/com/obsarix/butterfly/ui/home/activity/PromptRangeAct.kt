/*
 * Chooses whether alerts cover followed matches or all matches. init maps the stored is_attention
 * flag in foot_set to tag and highlights the matching row. onKey saves tag back as is_attention
 * and closes the screen, and FootSetAct reads that value on resume.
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
class PromptRangeAct : BaseAct() {
    internal var tag = 0 //0:关注比赛  1:所有比赛

    override fun init() {
        // is_attention true gives tag 0 and highlights the attention_match and img2 row. Otherwise
        // tag is 1 and the all_match and img1 row is highlighted. This matches onClick, where ll1
        // is wired to the all-matches listener and ll2 to the followed-matches listener.
        if (SPUtils.getInstance("foot_set").getBoolean("is_attention")){
            tag = 0
            findViewById<TextView>(R.id.all_match).setTextColor(-0xcccccd)
            findViewById<ImageView>(R.id.img1).setBackgroundResource(0)
            findViewById<TextView>(R.id.attention_match).setTextColor(-0x9e980a)
            findViewById<ImageView>(R.id.img2).setBackgroundResource(R.drawable.ic_foot_set_img)
        }else{
            tag = 1
            findViewById<TextView>(R.id.all_match).setTextColor(-0x9e980a)
            findViewById<ImageView>(R.id.img1).setBackgroundResource(R.drawable.ic_foot_set_img)
            findViewById<TextView>(R.id.attention_match).setTextColor(-0xcccccd)
            findViewById<ImageView>(R.id.img2).setBackgroundResource(0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.prompt_set_act
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(PromptRangeFinishClickListener(this))
        findViewById<RelativeLayout>(R.id.ll1).setOnClickListener(PromptRangeAllClickListener(this))
        findViewById<RelativeLayout>(R.id.ll2).setOnClickListener(PromptRangeAttentionClickListener(this))
        findViewById<NormalTextView>(R.id.save_tv).setOnClickListener(PromptRangeSaveClickListener(this))
    }

    override fun onKey() {
        super.onKey()
        // Any tag other than 0 saves false, which means all matches.
        if (tag==0){
            SPUtils.getInstance("foot_set").put("is_attention", true)
        }else{
            SPUtils.getInstance("foot_set").put("is_attention", false)
        }
        finish()
    }

}
