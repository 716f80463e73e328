/*
 * Checks the football list on the scores tab of the home host in its default time order, with
 * scores and states, and that a row opens its match. It also checks the basketball tab, and that a
 * basketball row opens the odds list when the app config asks for it. Further tests cover the goal
 * banner shown when a reload finds a changed score, and the follow tab's login gate. Tests change
 * rows on the server, trigger a reload by an EventBus event or by calling load, and wait for the
 * view before asserting.
 */
package com.obsarix.butterfly.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.entity.EventBean;
import com.obsarix.butterfly.ui.ScoresTestCase;
import com.obsarix.butterfly.ui.home.activity.OddsListAct;
import com.obsarix.butterfly.ui.home.adapter.BasketAda;
import com.obsarix.butterfly.ui.home.adapter.FootSectionAda;
import com.obsarix.butterfly.ui.match.activity.FootballAct;
import com.obsarix.butterfly.ui.other.activity.SplashAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

/** 比分: the live lists of the scores tab, the match a row opens, the goal prompt of a live reload. */
public class ScoresHomeTest extends ScoresTestCase {

    /**
     * Waits until the adapter is of the given class and holds at least one item.
     */
    private RecyclerView loaded(Host host, Class<?> adapter) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        idleUntil(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void todaysMatchesAreListedAndARowOpensItsMatch() {
        Host host = home();
        RecyclerView list = loaded(host, FootSectionAda.class);
        // by time (the default order), under today's header
        assertEquals(Arrays.asList("上海海港", "浦和红钻", "曼城", "皇马"), texts(list, R.id.team1));
        assertEquals(Arrays.asList("2-2", "0-1", "1-0", "VS"), texts(list, R.id.score));
        // States line up with scores: 完 for the finished 2-2, minutes 70 and 30 for live games, 未
        // beside VS for the match not started.
        assertEquals(Arrays.asList("完", "70", "30", "未"), texts(list, R.id.match_state_tv));

        // Position 3 counts the day header as 0, so it is the 曼城 row, whose id 1001 is the match
        // the goal test changes.
        Views.click(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_item));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(FootballAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("id"));

        Views.click(host.findViewById(R.id.tvBasketball));
        list = loaded(host, BasketAda.class);
        assertEquals(Arrays.asList("湖人", "广东", "凯尔特人"), texts(list, R.id.home_team));
        // The third game has no score yet and shows an empty total.
        assertEquals(Arrays.asList("52", "100", ""), texts(list, R.id.total_home_score));
    }

    @Test
    public void aBasketballRowOpensTheOddsWhenTheServerSaysSo() {
        // The splash is run to the end before the home screen, after home_ad_list is set to 2; the
        // odds intent below carries that 2 as its type extra.
        server.store.table("app_config").get(0).addProperty("home_ad_list", "2");
        SplashAct splash = start(SplashAct.class);
        idleUntil(splash::isFinishing);
        Host host = home();
        loaded(host, FootSectionAda.class);
        Views.click(host.findViewById(R.id.tvBasketball));
        RecyclerView list = loaded(host, BasketAda.class);
        // withText returns the team name view; the loop climbs its parents up to the ll_item row,
        // which is the view clicked.
        View row = withText(list, R.id.home_team, "湖人");
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        Views.click(row);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OddsListAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("type"));
    }

    @Test
    public void aGoalFoundByALiveReloadIsPrompted() {
        Host host = home();
        loaded(host, FootSectionAda.class);
        TextView goal = host.findViewById(R.id.tvGoal);
        assertEquals(View.GONE, goal.getVisibility());

        // Match 1001 was 1-0; raising the home score to 2 gives the 2-0 shown in the banner.
        match("score_football", "1001").addProperty("home_common_score", "2");
        // This reload is triggered by the EventBus event, not by calling load.
        EventBus.getDefault().post(new EventBean("main_click_home_refresh"));
        idleUntil(() -> goal.getVisibility() == View.VISIBLE);
        assertEquals("进球 曼城 2-0 阿森纳", goal.getText().toString());
    }

    @Test
    public void promptsForFollowedMatchesOnlySkipTheOthers() {
        // Written before home(), so the screen starts with the followed-matches-only prompt
        // setting.
        SPUtils.getInstance("foot_set").put("is_attention", true);
        Host host = home();
        RecyclerView list = loaded(host, FootSectionAda.class);

        JsonObject urawa = match("score_football", "1004");
        // Match 1004 is 浦和红钻 at 0-1; a home score of 1 makes it 1-1, but it is not followed.
        urawa.addProperty("home_common_score", "1");
        host.home.load();
        // Waiting for 1-1 in the list shows the reload ran, so the hidden banner is checked after
        // the changed score arrived.
        idleUntil(() -> texts(list, R.id.score).contains("1-1"));
        assertEquals(View.GONE, host.findViewById(R.id.tvGoal).getVisibility());
    }

    @Test
    public void theFollowTabNeedsALoginAndListsTheFollowedMatches() {
        Host host = home();
        loaded(host, FootSectionAda.class);
        Views.click(host.findViewById(R.id.tvTabFollow));
        TextView empty = host.findViewById(R.id.tvEmpty);
        // Without a login the follow tab shows only this prompt text.
        assertEquals("登录后查看关注的比赛", empty.getText().toString());

        JsonObject user = loginB("13800000001");
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", user.get("id").getAsString());
        follow.addProperty("type", "1");
        follow.addProperty("target_id", "1005");
        // A type 1 follow of match 1005 is inserted for the logged-in user, so 利物浦 is the only
        // row.
        server.store.insert("attentions", follow);
        host.home.load();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("利物浦"), texts(list, R.id.team1));
        assertFalse(empty.getVisibility() == View.VISIBLE);
        // The last footballList request must carry a non-empty token, which ties the followed list
        // to the login.
        assertTrue(server.last("match/v1/footballList").param("token").length() > 0);
    }
}
