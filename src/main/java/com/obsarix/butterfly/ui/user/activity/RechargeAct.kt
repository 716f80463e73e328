/*
 * Runs the recharge screen: a three-column grid of price options above a vertical list of pay
 * channels, each adapter backed by a list this activity owns. init builds the adapters and then
 * starts the config request. The balance is requested on every resume, and reconnect repeats both
 * the balance and config requests. Listeners are separate classes that receive this activity, and
 * recharge reads price and the default channel from this shared state.
 */
package com.obsarix.butterfly.ui.user.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.ConfigRequest
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.RechargeBean
import com.obsarix.butterfly.ui.user.adapter.RechargePayAda
import com.obsarix.butterfly.ui.user.adapter.RechargePriceAda
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_recharge.*

class RechargeAct : BaseAct() {

    internal lateinit var adapterPrice: RechargePriceAda
    internal lateinit var adapterPay: RechargePayAda
    // Chosen amount as text. recharge converts it with toInt, so it must hold a whole number by
    // then; an empty or decimal string throws.
    internal var price = ""
    internal val listPay = ArrayList<RechargeBean.DataBean.PayChannelBean>()
    internal val listPrice = ArrayList<RechargeBean.DataBean.RechargePriceBean>()

    override fun init() {
        initAdapter()
        rechargeConfig()
        tvTitle.text = "充值"
        tvFunction.text = "交易明细"
        tvFunction.visibility = View.VISIBLE
    }

    override fun onClick() {
        tvQuestion.setOnClickListener(QuestionClick(this))
        tvFunction.setOnClickListener(FunctionClick(this))
        tvPay.setOnClickListener(PayClick(this))
        etMoney.onFocusChangeListener = MoneyFocusChange(this)
        etMoney.addTextChangedListener(MoneyTextWatcher(this))
    }

    override fun reconnect() {
        balance()
        rechargeConfig()
    }

    override fun onResume() {
        super.onResume()
        balance()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    private fun balance() {
        // Each request assigns the inherited key first, so the request started last decides its
        // value.
        key = "error_user_balance"
        ImageUploader(context).getBalance(BalanceCallback(this))
    }

    private fun initAdapter() {
        // The adapters wrap these same list instances, so adding to listPay or listPrice changes
        // what they display.
        adapterPay = RechargePayAda(listPay)
        adapterPrice = RechargePriceAda(listPrice)

        rvPrice.setHasFixedSize(true)
        rvPrice.adapter = adapterPrice
        rvPrice.isNestedScrollingEnabled = false
        rvPrice.layoutManager = GridLayoutManager(rvPrice.context, 3)
        rvPay.setHasFixedSize(true)
        rvPay.adapter = adapterPay
        rvPay.isNestedScrollingEnabled = false
        rvPay.layoutManager = LinearLayoutManager(rvPay.context, LinearLayoutManager.VERTICAL, false)

        adapterPay.setOnItemClickListener(PayItemClick(this))
        adapterPrice.setOnItemClickListener(PriceItemClick(this))
    }

    internal fun recharge() {
        // type of the default pay channel: "1" when its id is "1", otherwise "2"
        val type = Ref.ObjectRef<String>()
        type.element = ""
        // If several channels are marked default, the last one wins; with none, type stays empty.
        // Example: with ids "1" and "3" and "3" as default, type is "2".
        for (item in listPay) {
            if (item.is_default == "1") {
                type.element = if (item.id == "1") "1" else "2"
            }
        }
        // The same Ref holder is given to RechargeCallback, so the callback reads the type chosen
        // here.
        ImageUploader(context).recharge(type.element, price.toInt(), RechargeCallback(this, type))
    }

    private fun rechargeConfig() {
        showLoading()
        key = "error_recharge"
        ConfigRequest().getConfig(ConfigCallback(this))
    }
}
