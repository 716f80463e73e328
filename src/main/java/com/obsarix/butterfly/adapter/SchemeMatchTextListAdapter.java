/*
 * Binds each match's date, competition name, and home and away team names into the text views of
 * one row, with no images or click targets.
 */
package com.obsarix.butterfly.adapter;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.SchemeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 填充详情list
 */
@Deprecated
public class SchemeMatchTextListAdapter extends BaseQuickAdapter<SchemeListBean.DataBean.SchemeBean.MatchBean, BaseViewHolder> {
    /**
     * The same list reference that the constructor passes to the base adapter. getItemCount reads
     * its size, so it must not be null.
     */
    private final List<SchemeListBean.DataBean.SchemeBean.MatchBean> data;

    public SchemeMatchTextListAdapter(int layoutResId, List<SchemeListBean.DataBean.SchemeBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchemeListBean.DataBean.SchemeBean.MatchBean item) {
        helper.setText(R.id.tv_event_type, item.match_date)
                .setText(R.id.tv_event_name, item.competition_name)
                .setText(R.id.tv_home_team_name, item.home_name)
                .setText(R.id.tv_away_team_name, item.away_name);
    }

    /**
     * Returns the size of the list passed to the constructor. If the base adapter is later given a
     * different list, this count still follows the original one.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        return data.size();
    }
}
