/*
 * Binds one basketball analysis statistic per row: its name, the home and away values as text, and
 * two progress bars showing each side's share of their sum in whole percent. Both values go
 * through Integer.valueOf before any arithmetic. The away share fills progress_left and the home
 * share fills progress_right, matching the tv_away_left and tv_home_right labels.
 */
package com.obsarix.butterfly.adapter;

import android.widget.ProgressBar;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBAnalysisBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TechnicalStatisticsListBBAdapter extends BaseQuickAdapter<MatchBBAnalysisBean.DataBean.AnalysisBean, BaseViewHolder> {
    public TechnicalStatisticsListBBAdapter(int layoutResId, List<MatchBBAnalysisBean.DataBean.AnalysisBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBAnalysisBean.DataBean.AnalysisBean item) {
        ProgressBar progress_left = helper.getView(R.id.progress_left);
        ProgressBar progress_right = helper.getView(R.id.progress_right);

        helper.setText(R.id.tv_home_right, item.home + "")
                .setText(R.id.tv_away_left, item.away + "")
                .setText(R.id.tv_tech_name, item.name);

        int totalCount = Integer.valueOf(item.home) + Integer.valueOf(item.away);
        // When the sum is zero, both bars are set to 0 instead of dividing by zero.
        if (totalCount == 0) {
            progress_left.setProgress(0);
            progress_right.setProgress(0);
        } else {
            double homeTeamPro = Integer.valueOf(item.home) / (double) (Integer.valueOf(item.home) + Integer.valueOf(item.away));
            double awayTeamPro = Integer.valueOf(item.away) / (double) (Integer.valueOf(item.home) + Integer.valueOf(item.away));

            // The casts truncate. Home 5 and away 3 give 62.5 and 37.5, which become 62 and 37, so
            // the two bars total 99.
            int homePro = (int) (homeTeamPro * 100);
            int awayTeamProgress = (int) (awayTeamPro * 100);

            // Trims the away share so the two bars never total more than 100.
            if ((homePro + awayTeamProgress) > 100) {
                awayTeamProgress = 100 - homePro;
            }

            // The sides are swapped relative to how the shares were computed: the away share goes
            // to the left bar and the home share to the right.
            progress_left.setProgress(awayTeamProgress);
            progress_right.setProgress(homePro);
        }
    }
}
