/*
 * Walks from the 比赛 tab into a match's details and checks that the header and each tab show the
 * server's data for that match: once for football (match 3001) and once for basketball (match
 * 4003). The details screen is built from the intent the list row actually started, so it gets the
 * extras the row set. Fragments are fetched by class together with a match_id key and value, and
 * rows are read from their lists. Text and requests that appear only after data loads are awaited
 * with idleUntil before being read.
 */
package com.obsarix.butterfly.activity.match;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.fragment.MatchFragment;
import com.obsarix.butterfly.fragment.match.MatchTestCase;
import com.obsarix.butterfly.fragment.match.basketball.MatchBBImmediatelyFragment;
import com.obsarix.butterfly.fragment.match.basketball.details.MatchBBDataFragment;
import com.obsarix.butterfly.fragment.match.football.MatchFBImmediatelyFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.ImportantEventFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.TechnicalStatisticsFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.WorldLiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Match details, opened from a row of 比赛 (MatchFragment hosted as MainActivity
 * hosts it): each tab shows what the server holds for that match id.
 */
public class MatchDetailsTest extends MatchTestCase {

    /**
     * Takes the next activity the given screen started, checks it is the expected class, and
     * builds it through its whole lifecycle with setup() from that same intent.
     * getNextStartedActivity removes the intent it returns, so a second call yields the following
     * launch.
     */
    private <T extends FragmentActivity> T open(AppCompatActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads a view's text by id; it throws a ClassCastException if the id is not a TextView.
     */
    private static String shown(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void footballMatchTabsShowThatMatch() {
        // A logged-in user, so the follow at the end can succeed.
        login("13800000001");
        AppCompatActivity list = matchTab();
        MatchFBImmediatelyFragment inPlay = fragment(list, MatchFBImmediatelyFragment.class, null, null);
        for (View row : rows(inPlay, R.id.rv_immediately_list, 3)) {
            // Only the 曼城 row is clicked, so the details intent carries that match.
            if (textOf(row, R.id.tv_home_team_name).equals("曼城")) click(row);
        }
        MatchFBDetailsActivity details = open(list, MatchFBDetailsActivity.class);
        // Waits until the header shows the home team before reading the other header fields.
        idleUntil(() -> shown(details, R.id.tv_left_team_name).equals("曼城"));
        assertEquals("阿森纳", shown(details, R.id.tv_right_team_name));
        assertEquals("1-0", shown(details, R.id.tv_match_score));
        assertEquals("32'", shown(details, R.id.tv_match_status));
        assertEquals("英超", shown(details, R.id.tv_column_title));

        // The first tab, important events, must be the one for match 3001; it first lists a goal
        // and a yellow card.
        ImportantEventFragment events = fragment(details, ImportantEventFragment.class, "match_id", "3001");
        List<View> rows = rows(events, R.id.rb_important_event, 2);
        assertEquals("17'", textOf(rows.get(0), R.id.tv_event_time));
        assertEquals("进球 哈兰德", textOf(rows.get(0), R.id.tv_home_event));
        assertEquals("黄牌 罗德里", textOf(rows.get(1), R.id.tv_home_event));
        // The switch filters the events: afterwards only the goal row remains.
        click(events.getView().findViewById(R.id.switch_button));
        rows = rows(events, R.id.rb_important_event, 1);
        assertEquals("进球 哈兰德", textOf(rows.get(0), R.id.tv_home_event));

        tab(details.findViewById(R.id.match_tab), "技术统计");
        rows = rows(fragment(details, TechnicalStatisticsFragment.class, "match_id", "3001"), R.id.rv_technical_statistics, 3);
        assertEquals("射门", textOf(rows.get(0), R.id.tv_tech_name));
        assertEquals("7", textOf(rows.get(0), R.id.tv_home_left));
        assertEquals("2", textOf(rows.get(0), R.id.tv_away_right));
        // The statistics request carries home_team_id as well as the match; for this match the
        // home team id is 107.
        assertEquals("107", server.last("events/v1/fb/info/get_match_count").param("home_team_id"));

        tab(details.findViewById(R.id.match_tab), "文字直播");
        rows = rows(fragment(details, WorldLiveFragment.class, "match_id", "3001"), R.id.rv_world_live, 2);
        // The second live-text row holds the goal's line.
        assertEquals("第17分钟，哈兰德头球破门，曼城1-0领先", textOf(rows.get(1), R.id.tv_world_live_content));

        tab(details.findViewById(R.id.match_tab), "方案");
        // The 首页 tab behind asks for schemes too: wait for this match's request.
        idleUntil(() -> server.last("scheme/v2/scheme/getSchemeListV4") != null
                && "3001".equals(server.last("scheme/v2/scheme/getSchemeListV4").param("match_id")));
        // play_type fb marks the football scheme list, against bb in the basketball test.
        assertEquals("fb", server.last("scheme/v2/scheme/getSchemeListV4").param("play_type"));

        // Follow from the top bar.
        TextView follow = details.findViewById(R.id.tv_column_right);
        // A new follow reads 关注 and turns to 已关注 once the server accepts it.
        assertEquals("关注", follow.getText().toString());
        click(follow);
        idleUntil(() -> follow.getText().toString().equals("已关注"));
    }

    @Test
    public void basketballMatchShowsItsAnalysis() {
        // No login is needed, since this path only reads data.
        AppCompatActivity list = matchTab();
        // Switches 比赛 from football to basketball by its 篮球 label.
        click(text(fragment(list, MatchFragment.class, null, null).getView(), "篮球"));
        // Opens the first of the in-play basketball rows.
        click(rows(fragment(list, MatchBBImmediatelyFragment.class, null, null), R.id.rv_immediately_list, 2).get(0));
        MatchBBDetailsActivity details = open(list, MatchBBDetailsActivity.class);
        idleUntil(() -> shown(details, R.id.tv_left_team_name).equals("热火"));
        assertEquals("凯尔特人", shown(details, R.id.tv_right_team_name));
        assertEquals("50-56", shown(details, R.id.tv_match_score));

        // The data tab is fetched for match 4003, showing the row opened that id.
        MatchBBDataFragment data = fragment(details, MatchBBDataFragment.class, "match_id", "4003");
        View view = data.getView();
        // The comparison block fills on its own, so the test waits for the home team's name there.
        idleUntil(() -> ((TextView) view.findViewById(R.id.tv_home_team_name1)).getText().toString().equals("凯尔特人"));
        List<View> rows = rows(data, R.id.rv_team_comparison, 1);
        assertEquals("得分", textOf(rows.get(0), R.id.tv_tech_name));
        assertEquals("118.4", textOf(rows.get(0), R.id.tv_home_left));
        // The average comparison button widens the comparison list from one row to six.
        click(view.findViewById(R.id.btn_average_comparison));
        rows(data, R.id.rv_team_comparison, 6);

        // The head-to-head total reads one meeting.
        idleUntil(() -> ((TextView) view.findViewById(R.id.tv_history_event_total)).getText().toString().equals("1场"));
        // Away first, as the score: the away team's name left of it, the home team's right.
        View record = rows(data, R.id.rv_cross_swords, 1).get(0);
        assertEquals("97-116", textOf(record, R.id.tv_cg_bf));
        assertTrue(record.findViewById(R.id.tv_away_team_name).getLeft() < record.findViewById(R.id.tv_home_team_name).getLeft());
        idleUntil(() -> ((TextView) view.findViewById(R.id.tv_home_recent_event_total)).getText().toString().equals("2场"));
        // The home team's recent form: two matches, two wins and no losses.
        assertEquals("2胜0负", ((TextView) view.findViewById(R.id.tv_home_recent_jq_sq)).getText().toString());
        idleUntil(() -> ((TextView) view.findViewById(R.id.tv_away_recent_event_total)).getText().toString().equals("2场"));
        // The away recent block names 热火, the team shown left in the header.
        assertEquals("热火", ((TextView) view.findViewById(R.id.tv_away_team_name3)).getText().toString());

        tab(details.findViewById(R.id.match_tab), "方案");
        // The 首页 tab behind asks for schemes too: wait for this match's request.
        idleUntil(() -> server.last("scheme/v2/scheme/getSchemeListV4") != null
                && "4003".equals(server.last("scheme/v2/scheme/getSchemeListV4").param("match_id")));
        // bb is the basketball play type for the scheme list.
        assertEquals("bb", server.last("scheme/v2/scheme/getSchemeListV4").param("play_type"));
    }
}
