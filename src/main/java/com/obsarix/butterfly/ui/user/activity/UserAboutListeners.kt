package com.obsarix.butterfly.ui.user.activity

import android.view.View
import com.blankj.utilcode.util.SPUtils

/** 复制: copies the customer-service QQ the screen shows. */
class CopyClick(private val act: UserAboutAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.copy(SPUtils.getInstance("splash").getString("qq"))
    }
}
