/*
 * Binds one coupon row whose look depends on two values fixed at construction. mType chooses
 * between the normal style and a greyed style. Within mType 1, mIntentType decides whether a
 * selection mark is shown. The text fields are filled the same way in every mode.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MyCouponsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponsListBean.DataBean, BaseViewHolder> {
    /**
     * Both modes are set once in the constructor, so every row in the list follows the same mode.
     */
    private final int mIntentType;
    private final int mType;

    public MyCouponListAdapter(int layoutResId, List<MyCouponsListBean.DataBean> data, int type, int intentType) {
        super(layoutResId, data);
        mType = type;
        mIntentType = intentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsListBean.DataBean item) {
        TextView btnUse = helper.getView(R.id.btn_use);
        ImageView ivSelectStatus = helper.getView(R.id.iv_select_status);
        // mType 1 with mIntentType 1 hides both the mark and the use button. With any other
        // intent, the mark shows ic_select2 or ic_unselect2 from is_select.
        if (mType == 1) {
            if (mIntentType == 1) {
                ivSelectStatus.setVisibility(View.GONE);
                btnUse.setVisibility(View.GONE);
            } else {
                ivSelectStatus.setVisibility(View.VISIBLE);
                btnUse.setVisibility(View.GONE);
                // A change to is_select appears only once this row is bound again, for example
                // after notifyItemChanged.
                if (item.is_select) {
                    ivSelectStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_select2));
                } else {
                    ivSelectStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_unselect2));
                }
            }
        } else {
            // Any mType other than 1 hides the button and greys the date, both prices and the type
            // text with color999999.
            btnUse.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_coupons_start_end_time, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.tv_coupons_first_price, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.tv_coupons_second_price, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.tv_coupons_coupon_type, mContext.getResources().getColor(R.color.color999999));
        }
        helper.setText(R.id.tv_coupons_activity_name, item.activity_name)
                .setText(R.id.tv_coupons_start_end_time, "有效期至 " + item.end_time)
                .setText(R.id.tv_coupons_first_price, item.first_price)
                .setText(R.id.tv_coupons_second_price, item.second_price)
                .setText(R.id.tv_coupons_coupon_type, item.coupon_type);
    }
}
