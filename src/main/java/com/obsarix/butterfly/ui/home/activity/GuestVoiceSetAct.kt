/*
 * Lets the user pick one of three guest goal sounds. init reads guest_voice from foot_set_voice
 * and passes it to setState with flag true, so the stored choice is highlighted and also copied
 * into tag. onClick wires the rows, and onKey writes tag back to guest_voice and closes the
 * screen, so tag holds the pending choice between opening and saving.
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
class GuestVoiceSetAct : BaseAct() {
    /**
     * Pending sound id, "1" to "3". It starts at "1", and that is what onKey saves if the stored
     * value matched none of the three.
     */
    internal var tag = "1"

    override fun init() {
        val mTitle= findViewById<NormalTextView>(R.id.tvTitle)
        mTitle.text = "客队进球声"
        setHomeVoice(false)
        // Example: a stored "2" sets tag to "2" and highlights the second row. A missing key reads
        // as "1".
        setState(SPUtils.getInstance("foot_set_voice").getString("guest_voice", "1"), true)
    }

    override fun getLayoutId(): Int {
        return R.layout.voice_set_act
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(GuestVoiceFinishClickListener(this))
        findViewById<NormalTextView>(R.id.save).setOnClickListener(GuestVoiceSaveClickListener(this))
        findViewById<RelativeLayout>(R.id.ll1).setOnClickListener(GuestVoiceDefaultClickListener(this))
        findViewById<RelativeLayout>(R.id.ll2).setOnClickListener(GuestVoiceHuanhuClickListener(this))
        findViewById<RelativeLayout>(R.id.ll3).setOnClickListener(GuestVoiceLuoguClickListener(this))
    }

    override fun onKey() {
        super.onKey()
        // Each branch writes the same string as tag, so only "1", "2" or "3" can reach
        // guest_voice. finish runs in every case.
        when(tag){
            "1"->{
                SPUtils.getInstance("foot_set_voice").put("guest_voice", "1")
            }
            "2"->{
                SPUtils.getInstance("foot_set_voice").put("guest_voice", "2")
            }
            "3"->{
                SPUtils.getInstance("foot_set_voice").put("guest_voice", "3")
            }
        }
        finish()
    }

    // Highlights the given voice; with flag set it also becomes the choice to save
    internal fun setState(state:String, flag:Boolean) {
        // Each branch restyles all three rows, so exactly one text gets the selected color and
        // icon and the other two are reset. An unknown state changes nothing and leaves tag as it
        // was.
        when (state) {
            "1" -> {
                // With flag false only the highlight moves and tag keeps its earlier value, so a
                // later save stores that earlier choice.
                if (flag){
                    tag = "1"
                }
                findViewById<TextView>(R.id.default_tv).setTextColor(-0x9e980a)
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(R.drawable.ic_foot_set_img)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(0)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(0)
            }
            "2" -> {
                if (flag){
                    tag = "2"
                }
                findViewById<TextView>(R.id.default_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(0)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(-0x9e980a)
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(R.drawable.ic_foot_set_img)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(0)
            }
            "3" -> {
                if (flag){
                    tag = "3"
                }
                findViewById<TextView>(R.id.default_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img1).setBackgroundResource(0)
                findViewById<TextView>(R.id.huanhu_tv).setTextColor(-0xcccccd)
                findViewById<ImageView>(R.id.voice_img2).setBackgroundResource(0)
                findViewById<TextView>(R.id.luogu_tv).setTextColor(-0x9e980a)
                findViewById<ImageView>(R.id.voice_img3).setBackgroundResource(R.drawable.ic_foot_set_img)
            }
            else -> {}
        }
    }
}
