package com.obsarix.butterfly.ui.account.activity

import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import kotlinx.android.synthetic.main.activity_login.*

class BindPhoneAct : BaseAct() {

    // Same layout as LoginAct; only the title text is set here.
    override fun init() {
        tvTitle.text = "绑定手机号"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
