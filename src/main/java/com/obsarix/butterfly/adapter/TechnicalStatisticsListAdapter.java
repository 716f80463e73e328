/*
 * Binds one statistic per row: its name, the home and away counts as text, and two progress bars
 * that show each team's share of the total in whole percent. The home share fills progress_left
 * and the away share fills progress_right.
 */
package com.obsarix.butterfly.adapter;

import android.widget.ProgressBar;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.TechnicalStatisticsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 技术统计list
 */
public class TechnicalStatisticsListAdapter extends BaseQuickAdapter<TechnicalStatisticsListBean.DataBean, BaseViewHolder> {
    public TechnicalStatisticsListAdapter(int layoutResId, List<TechnicalStatisticsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicalStatisticsListBean.DataBean item) {
        ProgressBar progress_left = helper.getView(R.id.progress_left);
        ProgressBar progress_right = helper.getView(R.id.progress_right);

        helper.setText(R.id.tv_home_left, item.home_team_count + "")
                .setText(R.id.tv_away_right, item.away_team_count + "")
                .setText(R.id.tv_tech_name, item.name);

        int totalCount = item.home_team_count + item.away_team_count;
        // When both counts are zero, both bars are set to 0 instead of dividing by zero.
        if (totalCount == 0) {
            progress_left.setProgress(0);
            progress_right.setProgress(0);
        } else {
            double homeTeamPro = item.home_team_count / (double) (item.home_team_count + item.away_team_count);
            double awayTeamPro = item.away_team_count / (double) (item.home_team_count + item.away_team_count);

            // The casts truncate. Home 1 and away 2 give 33.33 and 66.66, which become 33 and 66,
            // so the two bars total 99.
            int homePro = (int) (homeTeamPro * 100);
            int awayTeamProgress = (int) (awayTeamPro * 100);

            // Trims the away share so the two bars never total more than 100.
            if ((homePro + awayTeamProgress) > 100) {
                awayTeamProgress = 100 - homePro;
            }

            progress_left.setProgress(homePro);
            progress_right.setProgress(awayTeamProgress);
        }
    }
}
