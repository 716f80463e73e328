/*
 * Shows the football settings screen. In onResume it fills the text labels for match order, alert
 * range and the home and guest goal sounds from the foot_set and foot_set_voice preference stores,
 * and in init it sets the six switches from stored values. The labels are read again on every
 * resume because MatchSortAct, PromptRangeAct and GuestVoiceSetAct write the same keys (is_sort,
 * is_attention, guest_voice), so coming back from one of those screens shows the new value.
 * onClick gives each row and each switch its own listener object, built with this activity.
 */
package com.obsarix.butterfly.ui.home.activity

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.SwitchButton

class FootSetAct : BaseAct() {
    override fun onResume() {
        super.onResume()
        val mSortText= findViewById<TextView>(R.id.sort_tv)
        // is_sort true means matches are ordered by league name. A missing key reads as false and
        // shows the match-time label.
        if (SPUtils.getInstance("foot_set").getBoolean("is_sort", false)){
            mSortText.text = "按联赛名称排序"
        }else{
            mSortText.text = "按比赛时间排序"
        }

        val mPromptText= findViewById<TextView>(R.id.prompt_tv)
        // A missing is_attention key reads as false and shows the all-matches label.
        if (SPUtils.getInstance("foot_set").getBoolean("is_attention", false)){
            mPromptText.text = "关注的比赛"
        }else{
            mPromptText.text = "全部比赛"
        }

        val mHomeText= findViewById<TextView>(R.id.home_voice)
        // Sound ids are stored as strings. "1" and "2" each have their own label, and every other
        // value, "3" included, falls to the third label; a missing key reads as "1".
        when(SPUtils.getInstance("foot_set_voice").getString("home_voice", "1")){
            "1"->{
                mHomeText.text = "默认"
            }
            "2"->{
                mHomeText.text = "欢呼"
            }
            else->{
                mHomeText.text = "叮咚"
            }
        }

        val mGuestText= findViewById<TextView>(R.id.guest_voice)
        // Uses the same mapping as the home sound, but reads guest_voice, the key that
        // GuestVoiceSetAct saves.
        when(SPUtils.getInstance("foot_set_voice").getString("guest_voice", "1")){
            "1"->{
                mGuestText.text = "默认"
            }
            "2"->{
                mGuestText.text = "欢呼"
            }
            else->{
                mGuestText.text = "叮咚"
            }
        }

    }
    override fun init() {
        // The switches are set only here, not in onResume. With nothing stored, goal sound,
        // red/yellow and rank start on and the other three start off.
        val mGoalVoice= findViewById<SwitchButton>(R.id.goal_voice_switch)
        mGoalVoice.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_goal_voice_open", true)

        val mGoalShake= findViewById<SwitchButton>(R.id.goal_shake_switch)
        mGoalShake.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_goal_shake_open", false)

        val mRedVoice= findViewById<SwitchButton>(R.id.red_voice)
        mRedVoice.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_red_voice_open", false)

        val mRedShake= findViewById<SwitchButton>(R.id.red_shake)
        mRedShake.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_red_shake_open", false)

        val mRedYellow= findViewById<SwitchButton>(R.id.red_yellow)
        mRedYellow.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_red_yellow_open", true)

        val mRankBto= findViewById<SwitchButton>(R.id.rank_bto)
        mRankBto.isChecked = SPUtils.getInstance("foot_set_voice").getBoolean("is_rank_open", true)
    }

    override fun getLayoutId(): Int {
        return R.layout.foot_set
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.back_img).setOnClickListener(FootBackClickListener(this))
        findViewById<RelativeLayout>(R.id.sort_ll).setOnClickListener(FootSortClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_home).setOnClickListener(FootHomeVoiceClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_guest).setOnClickListener(FootGuestVoiceClickListener(this))
        findViewById<RelativeLayout>(R.id.prompt_ll).setOnClickListener(FootPromptClickListener(this))
        findViewById<SwitchButton>(R.id.goal_voice_switch).setOnClickListener(FootGoalVoiceSwitchListener(this))
        findViewById<SwitchButton>(R.id.goal_shake_switch).setOnClickListener(FootGoalShakeSwitchListener(this))
        findViewById<SwitchButton>(R.id.red_voice).setOnClickListener(FootRedVoiceSwitchListener(this))
        findViewById<SwitchButton>(R.id.red_shake).setOnClickListener(FootRedShakeSwitchListener(this))
        findViewById<SwitchButton>(R.id.red_yellow).setOnClickListener(FootRedYellowSwitchListener(this))
        findViewById<SwitchButton>(R.id.rank_bto).setOnClickListener(FootRankSwitchListener(this))
    }
}
