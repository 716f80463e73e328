/*
 * Binds the pay channel rows. The chosen channel is stored only in each bean's is_default, so code
 * that changes it must call notifyDataSetChanged to redraw the marks.
 */
package com.obsarix.butterfly.ui.user.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.RechargeBean

/** The pay channels of RechargeAct: logo, name, and the mark of the chosen one (is_default "1"). */
class RechargePayAda(data: List<RechargeBean.DataBean.PayChannelBean>) :
        BaseQuickAdapter<RechargeBean.DataBean.PayChannelBean, BaseViewHolder>(R.layout.item_recharge_pay, data) {

    override fun convert(helper: BaseViewHolder, item: RechargeBean.DataBean.PayChannelBean) {
        helper.setText(R.id.tv_name, item.name)
                .setImageResource(R.id.iv_select, if (item.is_default == "1") R.drawable.ic_select else R.drawable.ic_unselect)
        if (!item.url_pic.isNullOrEmpty()) Glide.with(mContext).load(item.url_pic).into(helper.getView<ImageView>(R.id.img_pay))
    }
}
