/*
 * Binds a searchable match row with the competition name, match time and both team names, all
 * copied straight from the item.
 */
package com.obsarix.butterfly.adapter;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.AnchorSelectMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveSearchSelectMatchAdapter extends BaseQuickAdapter<AnchorSelectMatchBean.DataBean,BaseViewHolder> {
    public LiveSearchSelectMatchAdapter(int layoutResId, @Nullable List<AnchorSelectMatchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorSelectMatchBean.DataBean item) {
        // Each field is passed to setText as is, so the bean must supply the strings ready to
        // display.
        helper.setText(R.id.tv_fb_com_name, item.name_zh)
                .setText(R.id.tv_match_times, item.match_time)
                .setText(R.id.tv_home_team_name, item.home_team)
                .setText(R.id.tv_guest_team_name, item.away_team);
    }
}
