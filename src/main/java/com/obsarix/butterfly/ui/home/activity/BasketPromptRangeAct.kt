/*
 * Lets the user choose whether prompts cover the all_match range or the attention_match range. The
 * choice is kept as the is_attention flag in the basket_set_voice preferences. init reads the flag
 * into matchFilter and highlights the matching row. The row listeners are built with this
 * activity, and onKey writes matchFilter back to the flag before finishing.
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
class BasketPromptRangeAct : BaseAct() {
    /**
     * 0 stands for attention_match and 1 for all_match, as both init and onKey use it.
     */
    internal var matchFilter = 0
    override fun getLayoutId(): Int {
        return R.layout.prompt_set_act
    }

    override fun init() {
        // When nothing is stored, getBoolean returns false, so the screen starts on all_match with
        // matchFilter set to 1.
        if (SPUtils.getInstance("basket_set_voice").getBoolean("is_attention")) {
            matchFilter = 0
            // The selected row gets the 0xFF6167F6 text colour and the check drawable. The other
            // row gets 0xFF333333 and no background.
            findViewById<TextView>(R.id.all_match).setTextColor(0xFF333333.toInt())
            findViewById<ImageView>(R.id.img1).setBackgroundResource(0)
            findViewById<TextView>(R.id.attention_match).setTextColor(0xFF6167F6.toInt())
            findViewById<ImageView>(R.id.img2).setBackgroundResource(R.drawable.ic_foot_set_img)
        } else {
            findViewById<TextView>(R.id.all_match).setTextColor(0xFF6167F6.toInt())
            findViewById<ImageView>(R.id.img1).setBackgroundResource(R.drawable.ic_foot_set_img)
            findViewById<TextView>(R.id.attention_match).setTextColor(0xFF333333.toInt())
            findViewById<ImageView>(R.id.img2).setBackgroundResource(0)
            matchFilter = 1
        }
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(FinishClickListener2(this))

        findViewById<RelativeLayout>(R.id.ll1).setOnClickListener(AllMatchClickListener(this))

        findViewById<RelativeLayout>(R.id.ll2).setOnClickListener(AttentionMatchClickListener(this))

        findViewById<NormalTextView>(R.id.save_tv).setOnClickListener(SaveClickListener2(this))
    }

    // Save the chosen match range when leaving the screen
    override fun onKey() {
        super.onKey()
        // matchFilter 0 stores true and any other value stores false, so init highlights the same
        // row on the next visit.
        if (matchFilter == 0) {
            SPUtils.getInstance("basket_set_voice").put("is_attention", true)
        } else {
            SPUtils.getInstance("basket_set_voice").put("is_attention", false)
        }
        finish()
    }
}
