/*
 * Binds recharge price options to item_recharge_price rows, marking the default option and giving
 * the "其它金额" entry its own layout.
 */
package com.obsarix.butterfly.ui.user.adapter

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.RechargeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargePriceAda(data: List<RechargeBean.DataBean.RechargePriceBean>) :
        BaseQuickAdapter<RechargeBean.DataBean.RechargePriceBean,
                BaseViewHolder>(R.layout.item_recharge_price, data) {

    /**
     * A fee of "50" gives "50金币" and "￥50". The "其它金额" entry shows tv_other and hides
     * group_recharge, and every other entry does the reverse. An is_default of "1" shows the
     * selection marker and gives all three texts one highlight color; otherwise each text uses its
     * own unselected color.
     */
    override fun convert(helper: BaseViewHolder, item: RechargeBean.DataBean.RechargePriceBean) {
        helper.setText(R.id.tv_name, item.recharge_fee + "金币")
                .setText(R.id.tv_price, "￥" + item.recharge_fee)
                .setVisible(R.id.v_select, item.is_default == "1")
                .setGone(R.id.tv_other, item.recharge_fee == "其它金额")
                .setGone(R.id.group_recharge, item.recharge_fee != "其它金额")
                .setTextColor(R.id.tv_name, if (item.is_default == "1") 0xFF626AEE.toInt() else 0xFF333333.toInt())
                .setTextColor(R.id.tv_price, if (item.is_default == "1") 0xFF626AEE.toInt() else 0xFFA5A5A5.toInt())
                .setTextColor(R.id.tv_other, if (item.is_default == "1") 0xFF626AEE.toInt() else 0xFF333333.toInt())
    }
}
