/*
 * Binds one recharge option per row: the gold amount, the price prefixed with ¥, an optional bonus
 * label, and a background that marks the selected option. Selection is held in each item's
 * isSelect flag. To move the highlight, the caller changes the flags and refreshes the adapter.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.RechargeMenuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WalletTopUpMenuAdapter extends BaseQuickAdapter<RechargeMenuBean.DataBean, BaseViewHolder> {
    public WalletTopUpMenuAdapter(int layoutResId, List<RechargeMenuBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeMenuBean.DataBean item) {
        RelativeLayout rl_wallet_menu = holder.getView(R.id.rl_wallet_menu);
        TextView tv_gift_ratio = holder.getView(R.id.tv_gift_ratio);

        // Selected rows get the bordered white background and all others the plain one. Both
        // branches set a background because rows are recycled.
        if (item.isSelect)
            rl_wallet_menu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_6dp_border_db2b23));
        else
            rl_wallet_menu.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f8f8f9_6dp));

        //是否活动 1:活动 0或不传递：非活动
        if (item.is_activity == 1) {
            tv_gift_ratio.setVisibility(View.VISIBLE);
            // A gift_ratio of 10 shows as 赠送10金币.
            tv_gift_ratio.setText("赠送" + item.gift_ratio + "金币");
        } else {
            tv_gift_ratio.setVisibility(View.GONE);
        }

        // The price gets a ¥ prefix, so a price of 6 shows as ¥6.
        holder.setText(R.id.tv_recharge_gold, item.gold)
                .setText(R.id.tv_recharge_money, "¥" + item.price);
    }
}
