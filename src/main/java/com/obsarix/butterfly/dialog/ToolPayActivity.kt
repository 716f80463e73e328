package com.obsarix.butterfly.dialog

import android.widget.EditText
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ImageUploader

/**
 * Top-up for a tool (ToolPayDialog sends here when the price is above the balance): the balance,
 * and a top-up of the amount entered. Top-up is billing: the server answers whether it was paid.
 */
class ToolPayActivity : BaseAct() {

    override fun getLayoutId() = R.layout.activity_tool_pay

    override fun init() {
        findViewById<TextView>(R.id.tvTitle).text = "充值"
    }

    override fun onResume() {
        super.onResume()
        ImageUploader(this).getUserData(BalanceCallback(this))
    }

    override fun onClick() {
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            val money = findViewById<EditText>(R.id.etMoney).text.toString().toIntOrNull()
            if (money == null || money <= 0) {
                setToast("请输入充值金额")
            } else {
                ImageUploader(this).recharge("1", money, RechargeCallback(this))
            }
        }
        findViewById<TextView>(R.id.tvBack).setOnClickListener { finish() }
    }

    /** The signed-in user's balance. */
    class BalanceCallback(act: ToolPayActivity) : SResultJsonCallback<UserBean.UserInfo>(act) {
        override fun onSuccess(t: UserBean.UserInfo?) {
            mActivity?.findViewById<TextView>(R.id.tvBalance)?.text = "余额：${t?.balance ?: "0"} 金币"
        }
    }

    /** A paid top-up: the balance is shown again. */
    class RechargeCallback(private val act: ToolPayActivity) : SResultJsonCallback<Any>(act) {
        override fun onSuccess(t: Any?) {
            ImageUploader(act).getUserData(BalanceCallback(act))
        }
    }
}
