/*
 * Shows one row per match of a scheme on sale, copying its date, competition and home and away
 * team names into the row as they are.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.AnchorSaleSchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnchorSchemeMatchTextListAdapter extends BaseQuickAdapter<AnchorSaleSchemeListBean.DataBean.MatchBean, BaseViewHolder> {

    private final List<AnchorSaleSchemeListBean.DataBean.MatchBean> data;

    public AnchorSchemeMatchTextListAdapter(int layoutResId, List<AnchorSaleSchemeListBean.DataBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorSaleSchemeListBean.DataBean.MatchBean item) {
        helper.setText(R.id.tv_event_type, item.match_date).setText(R.id.tv_event_name, item.competition_name)
                .setText(R.id.tv_home_team_name, item.home_name)
                .setText(R.id.tv_away_team_name, item.away_name);
    }

    @Override
    public int getItemCount() {
        // The row count is always the size of the list given to the constructor.
        super.getItemCount();
        return data.size();

    }
}
