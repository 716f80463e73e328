/*
 * Binds one basketball match row: a status label chosen from status_id, either the score or a
 * versus mark, and the follow button and scheme label shown according to the match's flags. Taps
 * on the follow button reach the adapter's child-click listener.
 */
package com.obsarix.butterfly.adapter.basketball;

import android.view.View;
import android.widget.TextView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Basketball match row of the score lists and the match search: status with the quarter clock,
 * away team on the left and its score first (as HotMatchBBAdapter), follow button while the match
 * is not followed.
 */
public class MatchBBImmediatelyAdapter extends BaseQuickAdapter<MatchBBImmediatelyListBean.DataBean, BaseViewHolder> {

    /**
     * Indexed by status_id / 2 - 1, so in-play ids 2, 4, 6 and 8 land on 0 to 3, and
     * finished-quarter ids 3, 5 and 7 land on 0 to 2.
     */
    private static final String[] QUARTERS = {"第一节", "第二节", "第三节", "第四节"};

    public MatchBBImmediatelyAdapter(int layoutResId, List<MatchBBImmediatelyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBBImmediatelyListBean.DataBean item) {
        TextView tvMatchStatus = helper.getView(R.id.tv_match_status);
        // Stays true for live and finished states. States 1 and 11 to 15 clear it, so the versus
        // mark replaces the score. A status_id outside 1 to 15 matches no case and leaves the
        // label's text as the recycled view had it.
        boolean score = true;
        switch (item.status_id) {
            case 1:
                tvMatchStatus.setText("未");
                score = false;
                break;
            // section_time must be integer seconds as text; a non-numeric value makes
            // Integer.valueOf throw.
            case 2:
            case 4:
            case 6:
            case 8:
                //进行中的节数带时间
                tvMatchStatus.setText(QUARTERS[item.status_id / 2 - 1] + TimeUtils.convertSecondsToMinutesSeconds(Integer.valueOf(item.section_time)));
                break;
            case 3:
            case 5:
            case 7:
                tvMatchStatus.setText(QUARTERS[item.status_id / 2 - 1] + " 完");
                break;
            case 9:
                tvMatchStatus.setText("加时");
                break;
            case 10:
                tvMatchStatus.setText("完场");
                break;
            case 11:
                tvMatchStatus.setText("中断");
                score = false;
                break;
            case 12:
                tvMatchStatus.setText("取消");
                score = false;
                break;
            case 13:
                tvMatchStatus.setText("延期");
                score = false;
                break;
            case 14:
                tvMatchStatus.setText("腰斩");
                score = false;
                break;
            case 15:
                tvMatchStatus.setText("待定");
                score = false;
                break;
        }
        // In play (2 to 9) red, the others grey.
        tvMatchStatus.setTextColor(mContext.getResources().getColor(item.status_id >= 2 && item.status_id <= 9 ? R.color.colorEA4E4F : R.color.color999999));
        // setGone shows a view when its flag is true: the score only when score is set, the follow
        // button only while is_focus is not 1, and the scheme label only when is_scheme is 1. The
        // score text is filled even while it is hidden.
        helper.setGone(R.id.iv_vs, !score)
                .setGone(R.id.tv_current_score, score)
                .setText(R.id.tv_current_score, item.away_team.total + "-" + item.home_team.total)
                .setGone(R.id.btn_match_follow, item.is_focus != 1)
                .setGone(R.id.tv_scheme, item.is_scheme == 1)
                .setText(R.id.tv_scheme, "方案" + item.scheme_number)
                .setText(R.id.tv_fb_com_name, item.bb_com_name)
                .setText(R.id.tv_match_times, item.match_times)
                .setText(R.id.tv_guest_team_name, item.away_team.name)
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .addOnClickListener(R.id.btn_match_follow);
    }
}
