/*
 * Binds each past meeting of the two basketball teams to one row, reading only the item and the
 * row's layout position. It stripes the row, colours the handicap (zs) odds and result by whether
 * the result is "赢", colours the over/under (dx) odds and result by whether it is "大", and colours
 * the full-time score by which side won. It then fills the texts, writing "-" for missing odds.
 */
package com.obsarix.butterfly.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBClashesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The two basketball teams' meetings (history_clashes), in the row of the recent-record adapters:
 * away-first scores, the score drawn in colorEA4E4F when the home side of that game scored more.
 */
public class MatchDataBBCrossSwordsAdapter extends BaseQuickAdapter<MatchBBClashesBean.DataBean.MLBean, BaseViewHolder> {
    /**
     * data may be null and goes straight to BaseQuickAdapter; layoutResId must hold every id that
     * convert looks up, or a getView call returns nothing to style.
     */
    public MatchDataBBCrossSwordsAdapter(int layoutResId, @Nullable List<MatchBBClashesBean.DataBean.MLBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBClashesBean.DataBean.MLBean item) {
        LinearLayout llRecentRecordLayout = helper.getView(R.id.ll_recent_record_item);
        TextView tvZSOdds = helper.getView(R.id.tv_zs_odds);
        TextView tvZSResult = helper.getView(R.id.tv_zs_result);
        TextView tvDXOdds = helper.getView(R.id.tv_dx_odds);
        TextView tvDXResult = helper.getView(R.id.tv_dx_result);
        TextView tvCGBF = helper.getView(R.id.tv_cg_bf);

        // Even layout positions are white and odd ones colorF3F3F3, so rows 0, 1, 2 come out
        // white, grey, white.
        if (helper.getLayoutPosition() % 2 == 0) {
            llRecentRecordLayout.setBackground(mContext.getResources().getDrawable(R.color.colorWhite));
        } else {
            llRecentRecordLayout.setBackground(mContext.getResources().getDrawable(R.color.colorF3F3F3));
        }

        // A null zs_result hides the result text and leaves the odds colour untouched; "赢" turns
        // odds and result red, and any other text turns both green.
        if (item.zs_result == null) {
            helper.getView(R.id.tv_zs_result).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_zs_result).setVisibility(View.VISIBLE);
            if (item.zs_result.equals("赢")) {
                tvZSOdds.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                tvZSResult.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
            } else {
                tvZSOdds.setTextColor(mContext.getResources().getColor(R.color.color22AC38));
                tvZSResult.setTextColor(mContext.getResources().getColor(R.color.color22AC38));
            }
        }

        // The over/under side follows the same rule: "大" is red and every other result is green.
        if (item.dx_result == null) {
            helper.getView(R.id.tv_dx_result).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_dx_result).setVisibility(View.VISIBLE);
            if (item.dx_result.equals("大")) {
                tvDXOdds.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                tvDXResult.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
            } else {
                tvDXOdds.setTextColor(mContext.getResources().getColor(R.color.color22AC38));
                tvDXResult.setTextColor(mContext.getResources().getColor(R.color.color22AC38));
            }
        }

        // Both totals are parsed as numbers, so a null or non-numeric total throws and the row
        // does not bind. A tie is not a home win and is drawn green. For example, home 101 and
        // away 98 gives red, shown as "98-101".
        if (Double.valueOf(item.home_team.total) > Double.valueOf(item.away_team.total)) {
            tvCGBF.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
        } else {
            tvCGBF.setTextColor(mContext.getResources().getColor(R.color.color22AC38));
        }


        // Full and half scores are away first, as in the away team's list.
        helper.setText(R.id.tv_match_time_info, item.match_time_info)
                .setText(R.id.tv_event_name, item.fb_com_name)
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .setText(R.id.tv_away_team_name, item.away_team.name)
                .setText(R.id.tv_cg_bf, item.away_team.total + "-" + item.home_team.total)
                .setText(R.id.tv_bc_bf, item.away_team.bc_bf + "-" + item.home_team.bc_bf)
                .setText(R.id.tv_zs_odds, item.zs_odds == null ? "-" : item.zs_odds)
                .setText(R.id.tv_zs_result, item.zs_result)
                .setText(R.id.tv_dx_odds, item.dx_odds != null ? item.dx_odds : "-")
                .setText(R.id.tv_dx_result, item.dx_result);

    }
}
