/*
 * Shows the prompt settings: the range label, a voice switch and a shake switch, each backed by
 * SPUtils preferences. The switches are set from storage in init. The label is read again in
 * onResume, so it reflects any change to the is_attention flag made while this screen was in the
 * background.
 */
package com.obsarix.butterfly.ui.home.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.SwitchButton

@SuppressLint("Registered")
class BasketSetAct : BaseAct() {
    override fun getLayoutId(): Int {
        return R.layout.basket_set_act
    }

    override fun onResume() {
        super.onResume()
        val tv = findViewById<TextView>(R.id.prompt_tv)
        // The label shows the followed-matches text only when is_attention is true. Otherwise,
        // including when nothing is stored, it shows the all-matches text.
        val str = if (SPUtils.getInstance("basket_set_voice").getBoolean("is_attention", false)) "关注的比赛" else "全部比赛"
        tv.text = str
    }

    override fun init() {
        var box = findViewById<SwitchButton>(R.id.voice_switch)
        // Voice defaults to on and shake to off when unset. The two flags live in separate
        // preference files, and voice shares basket_set_voice with is_attention.
        box.isChecked = SPUtils.getInstance("basket_set_voice").getBoolean("is_open", true)

        box = findViewById<SwitchButton>(R.id.shake_switch)
        box.isChecked = SPUtils.getInstance("basket_set_shake").getBoolean("is_open", false)
    }

    override fun onClick() {
        findViewById<RelativeLayout>(R.id.prompt_ll).setOnClickListener(PromptClickListener(this))

        findViewById<LinearLayout>(R.id.back_img).setOnClickListener(BackClickListener(this))

        findViewById<SwitchButton>(R.id.voice_switch).setOnClickListener(VoiceSwitchClickListener(this))

        findViewById<SwitchButton>(R.id.shake_switch).setOnClickListener(ShakeSwitchClickListener(this))
    }
}
