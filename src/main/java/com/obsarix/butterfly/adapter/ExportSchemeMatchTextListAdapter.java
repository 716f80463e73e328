/*
 * Binds a match's date, competition and team names into a plain text row.
 */
package com.obsarix.butterfly.adapter;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.ExpertInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExportSchemeMatchTextListAdapter extends BaseQuickAdapter<ExpertInfoBean.DataBean.SchemeBean.MatchBean, BaseViewHolder> {

    /**
     * The constructor's list is kept to size the adapter, so it must be non-null or getItemCount
     * throws.
     */
    private final List<ExpertInfoBean.DataBean.SchemeBean.MatchBean> data;

    public ExportSchemeMatchTextListAdapter(int layoutResId, @Nullable List<ExpertInfoBean.DataBean.SchemeBean.MatchBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfoBean.DataBean.SchemeBean.MatchBean item) {

        helper
                .setText(R.id.tv_event_type, item.match_date)
                .setText(R.id.tv_event_name, item.competition_name)
                .setText(R.id.tv_home_team_name, item.home_name)
                .setText(R.id.tv_away_team_name, item.away_name);
    }

    /**
     * Returns the size of the constructor's list, so any header, footer or empty-view rows that
     * super would count are left out; the result of the super call is discarded.
     */
    @Override
    public int getItemCount() {
        super.getItemCount();
        return data.size();
    }
}
