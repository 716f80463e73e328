/*
 * Lets the user pick one of three prompt sounds and keeps the pick under key home_voice in the
 * foot_set_voice preferences. init highlights the saved row through setState, and each row tap
 * moves both the highlight and the pending tag. Only the save button writes tag back and closes
 * the page; leaving through llFinish drops the pick.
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
class VoiceSetAct : BaseAct() {
    /**
     * Pending choice; it starts at "1", the same default init reads with, so a stored value
     * outside "1"–"3" still saves as "1" unless a row is tapped.
     */
    private var tag: String = "1"

    override fun getLayoutId(): Int = R.layout.voice_set_act

    override fun init() {
        setHomeVoice(true)
        // Read before setState so the saved row is highlighted on open; a value outside "1"–"3"
        // matches no branch and leaves every row plain.
        val voice = SPUtils.getInstance("foot_set_voice").getString("home_voice", "1")
        setState(voice, true)
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener { finish() }
        // Saves tag through onKey, which then closes the page.
        findViewById<NormalTextView>(R.id.save).setOnClickListener { onKey() }
        findViewById<RelativeLayout>(R.id.ll1).setOnClickListener { setState("1", true) }
        findViewById<RelativeLayout>(R.id.ll2).setOnClickListener { setState("2", true) }
        findViewById<RelativeLayout>(R.id.ll3).setOnClickListener { setState("3", true) }
    }

    // 保存当前选中的提示音后关闭页面
    override fun onKey() {
        super.onKey()
        // tag is only ever assigned "1", "2" or "3" in this class, so exactly one branch writes,
        // storing the same string as tag.
        when (tag) {
            "1" -> SPUtils.getInstance("foot_set_voice").put("home_voice", "1")
            "2" -> SPUtils.getInstance("foot_set_voice").put("home_voice", "2")
            "3" -> SPUtils.getInstance("foot_set_voice").put("home_voice", "3")
        }
        finish()
    }

    // 高亮选中项；flag 为 true 时同时记录选中值
    private fun setState(state: String, flag: Boolean) {
        when (state) {
            "1" -> {
                if (flag) tag = "1"
                // These hex literals exceed Int range and are Longs, so toInt yields the signed
                // ARGB int that setTextColor takes; 6167F6 marks the chosen row and 333333 the
                // others.
                findViewById<TextView>(R.id.default_tv).setTextColor(0xFF6167F6.toInt())
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(R.drawable.ic_foot_set_img)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(0xFF333333.toInt())
                // Resource id 0 clears the check image, so each branch leaves exactly one of the
                // three images set.
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(0)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(0xFF333333.toInt())
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(0)
            }
            "2" -> {
                if (flag) tag = "2"
                findViewById<TextView>(R.id.default_tv).setTextColor(0xFF333333.toInt())
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(0)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(0xFF6167F6.toInt())
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(R.drawable.ic_foot_set_img)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(0xFF333333.toInt())
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(0)
            }
            "3" -> {
                if (flag) tag = "3"
                findViewById<TextView>(R.id.default_tv).setTextColor(0xFF333333.toInt())
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(0)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(0xFF333333.toInt())
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(0)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(0xFF6167F6.toInt())
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(R.drawable.ic_foot_set_img)
            }
        }
    }
}
