/*
 * Basketball details, supplying the base activity's hooks: the game code "bb", the match_info
 * answer type, the tab titles and pages, and the header fill. The away team goes on the left and
 * the home team on the right. The score and state come from status_id. A "refresh_match_details"
 * event requests match_info again, which redraws only the header.
 */
package com.obsarix.butterfly.activity.match;

import androidx.fragment.app.Fragment;

import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.fragment.match.basketball.details.MatchBBDataFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.MatchSchemeListFragment;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Basketball match details (extra "match_id"): the teams (away first, as in the lists), score and
 * state from match_info, follow in the top bar, and the tabs 数据 (MatchBBDataFragment's analysis)
 * and 方案 (this match's schemes). A pull on 数据 ("refresh_match_details") reloads the header.
 */
public class MatchBBDetailsActivity extends MatchDetailsActivity<MatchBBImmediatelyListBean.DataBean> {

    @Override
    protected String type() {
        // Goes into both the match_info path (events/v1/bb/info/match_info) and the follow
        // request's "type".
        return "bb";
    }

    @Override
    protected Type infoType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the answer
        // can be parsed as BaseBeanK of the basketball DataBean.
        return new TypeToken<BaseBeanK<MatchBBImmediatelyListBean.DataBean>>() {
        }.getType();
    }

    @Override
    protected Class<MatchBBImmediatelyListBean.DataBean> matchClass() {
        // Must be the inner type of infoType, since viewSuccess recognizes the header answer by
        // this class.
        return MatchBBImmediatelyListBean.DataBean.class;
    }

    @Override
    protected String[] titles() {
        return new String[]{"数据", "方案"};
    }

    @Override
    protected List<Fragment> pages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MatchBBDataFragment.newInstance(match_id));
        // Second tab: this match's scheme list for game "bb".
        fragments.add(MatchSchemeListFragment.newInstance("0", "bb", match_id));
        return fragments;
    }

    @Override
    protected void showMatch() {
        tv_column_title.setText(match.bb_com_name);
        tv_column_right.setText(match.is_focus == 1 ? "已关注" : "关注");
        tv_left_team_name.setText(match.away_team.name);
        tv_right_team_name.setText(match.home_team.name);
        // "VS" before the start (1) and for any status above 10; otherwise away total then home
        // total, for example 88 and 92 give "88-92".
        tv_match_score.setText(match.status_id == 1 || match.status_id > 10 ? "VS" : match.away_team.total + "-" + match.home_team.total);
        // 1 shows "未开赛 " plus match_times, 10 shows 完场, anything else below 10 (including 0) shows
        // 进行中, and above 10 shows 待定.
        tv_match_status.setText(match.status_id == 1 ? "未开赛 " + match.match_times : match.status_id == 10 ? "完场" : match.status_id < 10 ? "进行中" : "待定");
    }

    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        if ("refresh_match_details".equals(bean.event_name)) {
            // The pager already has an adapter at this point, so the reply updates only the header
            // and follow label.
            requestMatchInfo();
        }
    }
}
