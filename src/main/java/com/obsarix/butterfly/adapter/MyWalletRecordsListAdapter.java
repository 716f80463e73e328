/*
 * Binds one wallet record row: key, time, description and a signed gold amount.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.AccountInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWalletRecordsListAdapter extends BaseQuickAdapter<AccountInfoListBean.DataBean.AccountInfoBean, BaseViewHolder> {
    public MyWalletRecordsListAdapter(int layoutResId, List<AccountInfoListBean.DataBean.AccountInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfoListBean.DataBean.AccountInfoBean item) {
        // A consume_type of "1" prefixes the amount with "+" and any other value with "-", so gold
        // 50 shows "+50" or "-50". equals is called on consume_type, so it must be non-null.
        helper.setText(R.id.consume_key, item.consume_key)
                .setText(R.id.tv_consume_time, item.consume_time)
                .setText(R.id.tv_consume_desc, item.consume_desc)
                .setText(R.id.tv_consume_amount,item.consume_type.equals("1")?"+"+item.gold:"-"+item.gold);
    }
}
