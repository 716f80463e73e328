/*
 * Binds a coupon offered during payment: activity name, expiry text, the two price fields and the
 * coupon type. It has no selection or greyed state.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MyCouponsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayBonusListAdapter extends BaseQuickAdapter<MyCouponsListBean.DataBean, BaseViewHolder> {
    public PayBonusListAdapter(int layoutResId, List<MyCouponsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsListBean.DataBean item) {
        // The date line shows only end_time after "有效期至" and a space, the same text the coupon
        // list rows use.
        helper.setText(R.id.tv_coupons_activity_name, item.activity_name)
                .setText(R.id.tv_coupons_start_end_time, "有效期至 " + item.end_time)
                .setText(R.id.tv_coupons_first_price, item.first_price)
                .setText(R.id.tv_coupons_second_price, item.second_price)
                .setText(R.id.tv_coupons_coupon_type, item.coupon_type);
    }
}
