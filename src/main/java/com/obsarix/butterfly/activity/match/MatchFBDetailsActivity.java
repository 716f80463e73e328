/*
 * Football details, supplying the base activity's hooks: the game code "fb", the match_info answer
 * type, four tabs and the header fill. The home team goes on the left and the away team on the
 * right. The score comes from cg_bf, and the state label is chosen by a switch on status_id. The
 * statistics page needs both team ids, which exist only after match_info has answered.
 */
package com.obsarix.butterfly.activity.match;

import androidx.fragment.app.Fragment;

import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.fragment.match.football.details.outs.ImportantEventFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.MatchSchemeListFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.TechnicalStatisticsFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.WorldLiveFragment;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Football match details (extra "match_id"): the teams, score and state from match_info, follow
 * in the top bar, and the tabs 赛况 (key events), 技术统计, 文字直播 and 方案 (this match's schemes).
 */
public class MatchFBDetailsActivity extends MatchDetailsActivity<MatchFBImmediatelyListBean.DataBean> {

    @Override
    protected String type() {
        // Used in the match_info path and as the follow request's "type".
        return "fb";
    }

    @Override
    protected Type infoType() {
        // The anonymous subclass keeps the generic type, so the answer parses as BaseBeanK of the
        // football DataBean.
        return new TypeToken<BaseBeanK<MatchFBImmediatelyListBean.DataBean>>() {
        }.getType();
    }

    @Override
    protected Class<MatchFBImmediatelyListBean.DataBean> matchClass() {
        return MatchFBImmediatelyListBean.DataBean.class;
    }

    @Override
    protected String[] titles() {
        return new String[]{"赛况", "技术统计", "文字直播", "方案"};
    }

    @Override
    protected List<Fragment> pages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImportantEventFragment.newInstance(match_id));
        // Reads match, so it relies on the base class building pages only after match_info has set
        // it.
        fragments.add(TechnicalStatisticsFragment.newInstance(match_id, match.home_team.id, match.away_team.id));
        fragments.add(WorldLiveFragment.newInstance(match_id));
        // Fourth tab: the scheme list for game "fb" and this match.
        fragments.add(MatchSchemeListFragment.newInstance("0", "fb", match_id));
        return fragments;
    }

    @Override
    protected void showMatch() {
        tv_column_title.setText(match.fb_com_name);
        tv_column_right.setText(match.is_focus == 1 ? "已关注" : "关注");
        tv_left_team_name.setText(match.home_team.name);
        tv_right_team_name.setText(match.away_team.name);
        // Shows "VS" for status 1 and anything above 8; for 2 to 8 it shows home cg_bf then away
        // cg_bf, for example 2 and 1 give "2-1".
        tv_match_score.setText(match.status_id == 1 || match.status_id > 8 ? "VS" : match.home_team.cg_bf + "-" + match.away_team.cg_bf);
        switch (match.status_id) {
            case 1:
                tv_match_status.setText("未开赛 " + match.match_times);
                break;
            case 2:
                // First half: the running minute with an apostrophe, for example 35 gives "35'".
                tv_match_status.setText(match.first_half_time + "'");
                break;
            case 3:
                tv_match_status.setText("中场");
                break;
            case 4:
                tv_match_status.setText(match.second_half_time + "'");
                break;
            // 5, 6 and 7 all show 加时.
            case 5:
            case 6:
            case 7:
                tv_match_status.setText("加时");
                break;
            case 8:
                tv_match_status.setText("完场");
                break;
            // Any status not listed above, such as 0 or 9, shows 待定.
            default:
                tv_match_status.setText("待定");
                break;
        }
    }
}
