package com.obsarix.butterfly.ui.user.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.QuestionListBean
import com.obsarix.butterfly.entity.RechargeBean
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.other.activity.WapRechargeAct
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

// The listeners and callbacks of RechargeAct (充值), and the configuration callback it shares with
// QuestionAct (常见问题).

/** The amount typed by hand: the "其它金额" entry of the price grid. */
private const val OTHER = "其它金额"

/** 常见问题. */
class QuestionClick(private val act: RechargeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, QuestionAct::class.java))
    }
}

/** 交易明细. */
class FunctionClick(private val act: RechargeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, TransactionDetailsAct::class.java))
    }
}

/** 立即充值: needs a signed-in user (else the login screen opens) and a whole amount above 0. */
class PayClick(private val act: RechargeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (SPUtils.getInstance().getString("user_id").isEmpty()) {
            act.startActivity(Intent(act, LoginAct::class.java))
            return
        }
        if ((act.price.toIntOrNull() ?: 0) <= 0) {
            Toast.makeText(act, "请选择或输入充值金额", Toast.LENGTH_SHORT).show()
            return
        }
        act.recharge()
    }
}

/** Typing an amount selects the "其它金额" entry; the amount becomes the price. */
class MoneyFocusChange(private val act: RechargeAct) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        act.listPrice.forEach { it.is_default = if (it.recharge_fee == OTHER) "1" else "0" }
        act.adapterPrice.notifyDataSetChanged()
        act.price = act.findViewById<EditText>(R.id.etMoney).text.toString().trim()
    }
}

class MoneyTextWatcher(private val act: RechargeAct) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (act.listPrice.any { it.recharge_fee == OTHER && it.is_default == "1" }) act.price = s.toString().trim()
    }
}

/** A pay channel picked: it becomes the default (the one recharge() pays by). */
class PayItemClick(private val act: RechargeAct) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        act.listPay.forEachIndexed { i, item -> item.is_default = if (i == position) "1" else "0" }
        act.adapterPay.notifyDataSetChanged()
    }
}

/** A price picked: it becomes the price; "其它金额" takes the amount typed. */
class PriceItemClick(private val act: RechargeAct) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        act.listPrice.forEachIndexed { i, item -> item.is_default = if (i == position) "1" else "0" }
        act.adapterPrice.notifyDataSetChanged()
        val etMoney = act.findViewById<EditText>(R.id.etMoney)
        val fee = act.listPrice[position].recharge_fee
        if (fee == OTHER) {
            etMoney.requestFocus()
            act.price = etMoney.text.toString().trim()
        } else {
            etMoney.clearFocus()
            act.price = fee
        }
    }
}

/** The balance: RechargeAct has no place for it, the user centre shows it (event "user_balance"). */
class BalanceCallback(private val act: RechargeAct) : SResultJsonCallback<UserBean.UserInfo>(act) {
    override fun onSuccess(t: UserBean.UserInfo?) {
        EventBus.getDefault().post(EventBean("user_balance", t?.balance ?: "0"))
    }
}

/**
 * The server's answer to a recharge: the payment page of the channel (type "1" 易宝, "2" 支付宝),
 * opened in WapRechargeAct. A refused recharge (no payment service) shows its message and nothing
 * is credited.
 */
class RechargeCallback(private val act: RechargeAct, private val type: Ref.ObjectRef<String>) : SResultJsonCallback<String>(act) {
    override fun onSuccess(t: String?) {
        if (t.isNullOrEmpty()) return
        act.startActivity(Intent(act, WapRechargeAct::class.java).putExtra("type", type.element).putExtra("url", t))
    }
}

/**
 * The app's configuration (set/v1/config): RechargeAct takes its price grid and pay channels, the
 * default price becoming the price; QuestionAct takes the questions.
 */
class ConfigCallback(private val act: BaseAct) : SResultJsonCallback<JsonObject>(act) {
    override fun onSuccess(t: JsonObject?) {
        act.hideLoading()
        val config = t ?: JsonObject()
        if (act is RechargeAct) {
            val prices: List<RechargeBean.DataBean.RechargePriceBean>? = read(config, "recharge_price")
            val channels: List<RechargeBean.DataBean.PayChannelBean>? = read(config, "pay_channel")
            act.listPrice.clear()
            act.listPrice.addAll(prices ?: emptyList())
            act.listPay.clear()
            act.listPay.addAll(channels ?: emptyList())
            act.price = act.listPrice.lastOrNull { it.is_default == "1" && it.recharge_fee != OTHER }?.recharge_fee ?: ""
            act.adapterPrice.notifyDataSetChanged()
            act.adapterPay.notifyDataSetChanged()
        } else if (act is QuestionAct) {
            val questions: List<QuestionListBean>? = read(config, "question_list")
            act.list.clear()
            act.list.addAll(questions ?: emptyList())
            act.findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
        }
    }

    override fun onError(status: Int, message: String) {
        act.hideLoading()
        super.onError(status, message)
    }

    override fun onFail(e: Throwable) {
        act.showErrorNet()
    }

    private inline fun <reified T> read(config: JsonObject, name: String): T? =
        config.get(name)?.let { ApiClient.gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
}
