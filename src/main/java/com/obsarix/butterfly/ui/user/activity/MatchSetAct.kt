/*
 * Football match settings screen: init puts its title in the title bar, and onClick makes the
 * llFinish area close the activity; it does nothing else.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView

@SuppressLint("Registered")
class MatchSetAct : BaseAct() {
    override fun getLayoutId() = R.layout.match_set
    override fun init() {
        (findViewById(R.id.tvTitle) as NormalTextView).text = "足球比赛"

    }

    override fun onClick() {
        (findViewById(R.id.llFinish) as LinearLayout).setOnClickListener { finish() }

    }
}
