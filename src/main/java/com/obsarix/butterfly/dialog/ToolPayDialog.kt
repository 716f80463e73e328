/*
 * Presents purchase options with the user's coin balance and turns the pay tap into either a
 * top-up screen or a "play_pay" event. init reads "type", "balance" and a serializable "list" of
 * options from the arguments, then takes the default option's id and price. Tapping an option
 * moves the is_default flag to it and updates id and price, which PayButtonListener later compares
 * against balance.
 */
package com.obsarix.butterfly.dialog

import android.text.Html
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ToolPayInfoBean
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.widget.NormalTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlin.TypeCastException

import org.greenrobot.eventbus.EventBus

class ToolPayDialog : BaseDialogFra() {

    private val list:ArrayList<ToolPayInfoBean.DataBean> = arrayListOf()
    private var type:String = ""
    /**
     * Empty until an option is marked default or tapped; an empty id blocks payment in
     * PayButtonListener.
     */
    private var id:String = ""
    private var price:String = ""
    private var balance:String = ""

    override fun init() {
        bindRootView(requireView().findViewById<ConstraintLayout>(R.id.clPay))
        type = arguments!!.getString("type")!!
        balance = arguments!!.getString("balance")!!
        // A missing "list" throws here; otherwise the value is cast without element checks to a
        // list of options.
        val serializable = arguments!!.getSerializable("list") ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<com.obsarix.butterfly.entity.ToolPayInfoBean.DataBean>")
        list.addAll(serializable as List<ToolPayInfoBean.DataBean>)
        // balance must parse as a number or this throws; it shows truncated, so "128.9" displays
        // as 128.
        requireView().findViewById<NormalTextView>(R.id.tvBalance).text = Html.fromHtml("余额：<font color='#7F84FE'>${balance.toDouble().toInt()}</font> 金币")
        // If several options carry is_default "1", the last one wins; if none does, id and price
        // stay empty.
        list.forEach {
            if (it.is_default == "1") {
                id = it.id
                price = it.price
            }
        }
        val payAdapter = ToolPayAda(list)
        payAdapter.setOnItemClickListener(PayItemClickListener(payAdapter, this))
        AppUtil.setupRecyclerView(requireView().findViewById(R.id.recyclerView), activity!!, payAdapter)
    }

    class ToolPayAda(data: List<ToolPayInfoBean.DataBean>):BaseQuickAdapter<ToolPayInfoBean.DataBean, BaseViewHolder>(R.layout.item_tool_pay, data) {
        override fun convert(helper: BaseViewHolder, item: ToolPayInfoBean.DataBean) {
            helper.setText(R.id.tv_time, item.txt_1)
                    .setText(R.id.tv_money, item.price)
                    .setVisible(R.id.v_select, item.is_default == "1")
        }
    }

    class PayItemClickListener(
            private val payAdapter: ToolPayAda,
            private val dialog: ToolPayDialog
    ) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, p: Int) {
            val list = (adapter as ToolPayAda).data
            // Tapping the already selected option does nothing. Otherwise every option is
            // rewritten: tapping p=2 of four marks index 2 "1" and the rest "0", copies its id and
            // price to the dialog, then redraws.
            if (list[p].is_default == "0") {
                list.forEachIndexed { index, dataBean ->
                    dataBean.is_default = if (index == p) {
                        dialog.id = dataBean.id
                        dialog.price = dataBean.price
                        "1"
                    } else {
                        "0"
                    }
                }

                payAdapter.notifyDataSetChanged()
            }
        }
    }

    class PayCloseListener(private val dialog: ToolPayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.onViewClick(dialog.requireView().findViewById(R.id.tvCancel))
        }
    }

    class PayLinearCloseListener(private val dialog: ToolPayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.onViewClick(dialog.requireView().findViewById(R.id.llClose))
        }
    }

    class PayButtonListener(private val dialog: ToolPayDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when {
                // Branches are checked in order, and price and balance are compared as numbers
                // (no price chosen reads 0). The top-up branch runs before the empty-id check.
                (dialog.price.toDoubleOrNull() ?: 0.0) > dialog.balance.toDouble() -> {
                    // For example a price of 30 against a balance of 20.5 opens ToolPayActivity
                    // and closes this dialog without posting anything.
                    dialog.openActivity(ToolPayActivity::class.java)
                    dialog.onViewClick(dialog.requireView().findViewById(R.id.llClose))
                }
                dialog.id == "" -> dialog.showMessage("请选择充值金额")
                else -> {
                    // The payload is the chosen option's id followed by the "type" argument.
                    EventBus.getDefault().post(EventBean("play_pay", arrayListOf(dialog.id, dialog.type)))
                    dialog.onViewClick(dialog.requireView().findViewById(R.id.llClose))
                }
            }
        }
    }

    /**
     * Both close targets go through the base class's onViewClick with a view looked up at click
     * time; tvPay runs the price check.
     */
    override fun onClick() {
        requireView().findViewById<View>(R.id.vClose).setOnClickListener(PayCloseListener(this))
        requireView().findViewById<LinearLayout>(R.id.llClose).setOnClickListener(PayLinearCloseListener(this))
        requireView().findViewById<NormalTextView>(R.id.tvPay).setOnClickListener(PayButtonListener(this))
    }

    override fun getLayoutId(): Int = R.layout.dialog_tool_pay

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
