/*
 * Shows the name-editing screen: init focuses the name field and keeps the soft keyboard shown.
 * onClick hands the finish and save buttons to listener classes that receive this activity.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.view.WindowManager
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import kotlinx.android.synthetic.main.set_name.*

@SuppressLint("Registered")
class SetNameAct : BaseAct() {


    override fun init() {
        name.isFocusable = true
        name.isFocusableInTouchMode = true
        name.requestFocus() //获取焦点 光标出现
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onClick() {
        llFinish.setOnClickListener(FinishClick(this))
        save_tv.setOnClickListener(SaveClick(this))

    }


    override fun getLayoutId(): Int {
        return R.layout.set_name
    }
}
