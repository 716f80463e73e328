/*
 * Binds the away team's recent match records in striped rows. Each row shows the event, the teams,
 * the full-time and half-time scores, two odds lines with their results, and the total score. A
 * result label is hidden when its value is null, and a null odds value shows as "-".
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchDataAwayRecentRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MatchDataAwayRecentRecordAdapter extends BaseQuickAdapter<MatchDataAwayRecentRecordBean.DataBean.MLBean,BaseViewHolder> {
    public MatchDataAwayRecentRecordAdapter(int layoutResId, @Nullable List<MatchDataAwayRecentRecordBean.DataBean.MLBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDataAwayRecentRecordBean.DataBean.MLBean item) {
        LinearLayout llRecentRecordLayout = helper.getView(R.id.ll_recent_record_item);

        // Even layout positions get a white background and odd ones grey.
        if (helper.getLayoutPosition() % 2 == 0) {
            //设置偶数色值
            llRecentRecordLayout.setBackground(mContext.getResources().getDrawable(R.color.colorWhite));
        } else {
            //设置奇数色值
            llRecentRecordLayout.setBackground(mContext.getResources().getDrawable(R.color.colorF3F3F3));
        }

        // Visibility is set in both branches so recycled rows show or hide the label correctly for
        // this item.
        if (item.zs_result == null) {
            helper.getView(R.id.tv_zs_result).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_zs_result).setVisibility(View.VISIBLE);
        }

        if (item.dx_result == null) {
            helper.getView(R.id.tv_dx_result).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_dx_result).setVisibility(View.VISIBLE);
        }

        // Scores are written home first: home cg_bf 2 and away 1 give "2-1", and the jq fields are
        // joined the same way. jq_count is turned into a string by adding "".
        helper.setText(R.id.tv_match_time_info, item.match_time_info)
                .setText(R.id.tv_event_name, item.fb_com.name_zh)
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .setText(R.id.tv_away_team_name, item.away_team.name)
                .setText(R.id.tv_cg_bf, item.home_team.cg_bf + "-" + item.away_team.cg_bf)
                .setText(R.id.tv_bc_bf, item.home_team.bc_bf + "-" + item.away_team.bc_bf)
                .setText(R.id.tv_zs_odds, item.zs_odds == null ? "-" : item.zs_odds)
                .setText(R.id.tv_zs_result, item.zs_result)
                .setText(R.id.tv_dx_odds, item.dx_odds == null ? "-" : item.dx_odds)
                .setText(R.id.tv_dx_result, item.dx_result)
                .setText(R.id.tv_jq_total, item.jq_count + "")
                .setText(R.id.tv_jq_bf, item.home_team.jq + "-" + item.away_team.jq);

    }
}
