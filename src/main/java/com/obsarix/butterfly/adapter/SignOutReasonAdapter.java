/*
 * Binds each sign-out reason's title and content into a row. It registers btn_handle so that taps
 * on it reach the adapter's child-click listener.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.LogoutInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignOutReasonAdapter extends BaseQuickAdapter<LogoutInfoBean.DataBean.ReasonBean, BaseViewHolder> {
    public SignOutReasonAdapter(int layoutResId, List<LogoutInfoBean.DataBean.ReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogoutInfoBean.DataBean.ReasonBean item) {
        helper.setText(R.id.tv_logout_title, item.title)
                .setText(R.id.tv_logout_content, item.content)
                .addOnClickListener(R.id.btn_handle);
    }
}
