package com.obsarix.butterfly.activity.scheme

import android.view.View
import android.widget.TextView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseActivity

/**
 * 支付结果, opened once order_pay answers paySuccess: for a scheme (recommendation_id) its button
 * goes back to the details, which reload with the paid content; for a membership plan it closes.
 */
class PayResultActivity : BaseActivity() {
    override fun initLayout(): Int {
        return R.layout.activity_pay_result
    }

    override fun initView() {
        setTranslucentStatus()
        setStatusBarFontDark(true)
        findViewById<TextView>(R.id.tv_column_title).text = "支付结果"
        findViewById<View>(R.id.rl_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_finish).setOnClickListener { finish() }
    }

    override fun initData() {
        if (intent.getStringExtra("recommendation_id") != null) {
            findViewById<TextView>(R.id.btn_finish).text = "查看方案"
        }
    }

    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
