/*
 * Binds one row of the two teams' per-game averages. Both figures appear as text, and two progress
 * bars (home left, away right) split the pair's total by share.
 */
package com.obsarix.butterfly.adapter.basketball;

import android.widget.ProgressBar;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBAveragesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Per-game averages of the two basketball teams, one figure a row, with bars sharing 100 between
 * home (left) and away (right), as TechnicalStatisticsListAdapter.
 */
public class MatchBBDataTeamComparisonAdapter extends BaseQuickAdapter<MatchBBAveragesBean.DataBean.TeamDateBean, BaseViewHolder> {
    public MatchBBDataTeamComparisonAdapter(int layoutResId, List<MatchBBAveragesBean.DataBean.TeamDateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBAveragesBean.DataBean.TeamDateBean item) {
        ProgressBar progress_left = helper.getView(R.id.progress_left);
        ProgressBar progress_right = helper.getView(R.id.progress_right);
        helper.setText(R.id.tv_home_left, item.home)
                .setText(R.id.tv_away_right, item.away)
                .setText(R.id.tv_tech_name, item.name);
        // Both figures must be numeric text; a null or non-numeric value makes Double.valueOf
        // throw.
        double home = Double.valueOf(item.home);
        double away = Double.valueOf(item.away);
        if (home + away == 0) {
            progress_left.setProgress(0);
            progress_right.setProgress(0);
        } else {
            // Each share is truncated, and the right bar is capped at what the left leaves. For
            // example, home 105.3 and away 98.7 give 51 and min(48, 49) = 48, so the two bars may
            // sum to less than 100 but never more.
            int homePro = (int) (home / (home + away) * 100);
            progress_left.setProgress(homePro);
            progress_right.setProgress(Math.min((int) (away / (home + away) * 100), 100 - homePro));
        }
    }
}
