/*
 * Settings screen that sets its title in init and, in the BaseAct onClick hook, attaches listeners
 * for finishing, user info, the agreement and logging out.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct

@SuppressLint("Registered")
class UserSettingAct : BaseAct() {

    override fun getLayoutId(): Int {
        return R.layout.user_setting
    }

    override fun init() {
        findViewById<TextView>(R.id.tvTitle).text = "设置"
    }

    /**
     * Each of the four listeners is given this activity, and what happens on a tap is defined in
     * those listener classes.
     */
    override fun onClick() {
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener(FinishClickListener(this))
        findViewById<RelativeLayout>(R.id.ll_user).setOnClickListener(UserInfoClickListener(this))
        findViewById<RelativeLayout>(R.id.user_agree).setOnClickListener(AgreeClickListener(this))
        findViewById<TextView>(R.id.exit_login).setOnClickListener(ExitLoginClickListener(this))
    }

}
